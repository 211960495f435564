/*
 * Runnable built by Actions.RunnableBuilder. run() coerces the stored action, runs it through
 * Effects.Combinators.runFn with unit input, forces the result and discards the short status.
 */
package app.io;

import app.env.Coerce;
import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazy;

final class RunnableTask implements Runnable {
    final Effect.Fn action;

    RunnableTask(Effect.Fn action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Effect.Fn<Object, Short> fn = Coerce.toFn(this.action);
        Lazy<Short> code = Effects.Combinators.runFn(fn);
        code.call().shortValue();
    }
}
