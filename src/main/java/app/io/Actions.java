/*
 * RunnableBuilder adapts an effect into a Runnable. Each apply wraps the action in a new
 * RunnableTask without running it, so the action runs only when run() is called. Placeholder and
 * Marker have no members.
 */
package app.io;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

public final class Actions {
    public static final class RunnableBuilder {
        public static final <S> Effect.Fn<S, Runnable> toRunnable(
            final Effect.Fn<S, Short> action
        ) {
            return new Effect.Fn.FnBase<S, Runnable>() {
                @Override
                public final Lazy<Runnable> apply(final Lazy<S> input) {
                    return Lazies.now(new RunnableTask(action));
                }
            };
        }
    }

    public static final class Placeholder {}

    public static final class Marker {}
}
