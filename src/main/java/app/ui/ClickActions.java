/*
 * Wires a click handler to a view as a deferred effect, and looks up child views by id. bindClick
 * chains two steps through flatMap. The first step builds an OnClickListener whose onClick applies
 * the supplied action to the clicked view and forces the effect it returns. The second step yields
 * an effect that installs that listener on the target. Nothing touches the view until the returned
 * effect is applied.
 */
package app.ui;

import app.env.Coerce;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

import android.view.View;

public final class ClickActions {

    public static final Effect.Fn<Types.Unit, Short> bindClick(
            final View target,
            final Effect.Fn<View, Effect.Fn<Types.Unit, Short>> action)
    {
        return Effects.Combinators.<Types.Unit, View.OnClickListener, Short>flatMap(
                new Effect.Fn.FnBase<Types.Unit, View.OnClickListener>()
                {
                    @Override
                    public final Lazy<View.OnClickListener> apply(final Lazy<Types.Unit> unit) {

                        // The listener only captures action, so the action is applied and its
                        // effect forced on each click, never once at bind time.
                        return Lazies.now(new View.OnClickListener()
                        {
                            @Override
                            public final void onClick(final View view) {

                                try {

                                    Effects.Combinators.runFn(
                                            Coerce.toFn(
                                                    action.apply(Lazies.now(view)).call()
                                            )
                                    ).call();
                                }

                                catch (final RuntimeException x) {

                                    // The stack trace is printed and the same exception is
                                    // rethrown, so a failing action still propagates out of
                                    // onClick.
                                    x.printStackTrace();

                                    throw x;
                                }
                            }
                        });
                    }
                },
                new Effect.Fn.FnBase<View.OnClickListener, Effect.Fn<Types.Unit, Short>>()
                {
                    @Override
                    public final Lazy<Effect.Fn<Types.Unit, Short>> apply(final Lazy<View.OnClickListener> listenerLazy) {

                        // The listener lazy is forced as soon as this step is applied, while
                        // installing the listener stays deferred until the inner effect runs.
                        final View.OnClickListener listener = listenerLazy.call();

                        return Lazies.<Effect.Fn<Types.Unit, Short>>defer(
                                new Lazy.LazyThunk()
                                {
                                    @Override
                                    public final Object call() {

                                        return new Effect.Fn.FnBase<Types.Unit, Short>() {

                                            @Override
                                            public final Lazy<Short> apply(final Lazy<Types.Unit> unit) {

                                                // A view holds a single click listener, so applying
                                                // this effect again, or binding another action,
                                                // replaces the earlier one.
                                                target.setOnClickListener(listener);

                                                return Lazies.DONE;
                                            }
                                        };
                                    }
                                }
                        );
                    }
                }
        );
    }

    public static final class ViewFinder {

        public static final Effect.Fn<Types.Unit, View> findView(
                final View parent,
                final int id)
        {
            return new Effect.Fn.FnBase<Types.Unit, View>()
            {
                @Override
                public final Lazy<View> apply(final Lazy<Types.Unit> unit) {

                    // findViewById searches parent and its descendants and yields null when no
                    // view has the id, so the lazy may hold null; the lookup repeats on every
                    // apply.
                    return Lazies.now(parent.findViewById(id));
                }
            };
        }
    }
}
