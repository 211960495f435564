/*
 * Converts a view into an effect that yields it as a LineNumberEditText or fails. The incoming
 * view is forced at once, and all remaining work sits behind a deferred thunk. That thunk chains
 * the caster's effect through flatMap into a step that reads the Ready result. Effects.select then
 * sends a Left to a branch that builds a failing effect with a fixed message. It sends a Right to
 * a branch that lifts the cast widget into a reader returning it. Because both branches return the
 * same effect type, the caller receives a single effect regardless of how the cast turned out.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.free.FreeMonads;
import app.types.Types;

import android.view.View;

import me.mgottein.LineNumberEditText;

/**
 * View -> Reader<Unit, LineNumberEditText>.
 * expected to delegate to caster
 */
public final class ViewToLineNumberEditText
        extends Effect.Fn.FnBase<View, Effect.Fn<Types.Unit, LineNumberEditText>>
{

    @Override
    public final Lazy<Effect.Fn<Types.Unit, LineNumberEditText>> apply(final Lazy<View> viewLazy) {

        // The view is read eagerly so the thunk below captures a plain value; every later call of
        // the returned lazy casts that same view.
        final View view = viewLazy.call();

        return Lazies.defer(new Lazy.LazyThunk()
        {
            @Override
            public final Object call() {

                // flatMap runs the caster first and feeds its Ready result to the selecting step,
                // whose returned effect is what ultimately yields the widget.
                return Effects.Combinators.flatMap(
                        LineNumberActions.LineNumberCaster.toLineNumberEditText(view),
                        new Effect.Fn.FnBase<Effects.Ready<ClassCastException, LineNumberEditText>, Effect.Fn<Types.Unit, LineNumberEditText>>()
                        {
                            @Override
                            public final Lazy<Effect.Fn<Types.Unit, LineNumberEditText>> apply(
                                    final Lazy<Effects.Ready<ClassCastException, LineNumberEditText>> readyLazy)
                            {
                                // Deferring here means the Ready value, and with it the branch
                                // decision, is forced only when the result is actually demanded.
                                return Lazies.defer(
                                        new Lazy.LazyThunk()
                                        {
                                            @Override
                                            public final Object call() {

                                                // Arguments follow the order Left handler, Right
                                                // handler, then the Ready value; both handlers share
                                                // one return type so the flatMap sees a single
                                                // effect type.
                                                return Effects.<Effect.Fn<Types.Unit, LineNumberEditText>, ClassCastException, LineNumberEditText>select(
                                                        new Effect.Fn.FnBase<ClassCastException, Effect.Fn<Types.Unit, LineNumberEditText>>()
                                                        {
                                                            @Override
                                                            public final Lazy<Effect.Fn<Types.Unit, LineNumberEditText>> apply(
                                                                    final Lazy<ClassCastException> exceptionLazy)
                                                            {
                                                                // mapTask feeds the lazy message string into the
                                                                // function below, which turns it into a failing
                                                                // effect shaped like the success result.
                                                                return Effects.mapTask(
                                                                        new Effect.Fn.FnBase<String, Effect.Fn<Types.Unit, LineNumberEditText>>()
                                                                        {
                                                                            @Override
                                                                            public final Lazy<Effect.Fn<Types.Unit, LineNumberEditText>> apply(
                                                                                    final Lazy<String> message)
                                                                            {
                                                                                return Lazies.<Effect.Fn<Types.Unit, LineNumberEditText>>defer(
                                                                                        new Lazy.LazyThunk()
                                                                                        {
                                                                                            @Override
                                                                                            public final Object call() {

                                                                                                // fail carries the reader type so this branch
                                                                                                // type-checks against the success branch; the
                                                                                                // message is forced only when this thunk is called.
                                                                                                return Effects.<Effect.Fn<Types.Unit, LineNumberEditText>>fail(
                                                                                                        message.call()
                                                                                                );
                                                                                            }
                                                                                        }
                                                                                );
                                                                            }
                                                                        },
                                                                        Lazies.now("Cast failed.")
                                                                );
                                                            }
                                                        },
                                                        new Effect.Fn.FnBase<LineNumberEditText, Effect.Fn<Types.Unit, LineNumberEditText>>()
                                                        {
                                                            @Override
                                                            public final Lazy<Effect.Fn<Types.Unit, LineNumberEditText>> apply(
                                                                    final Lazy<LineNumberEditText> editTextLazy)
                                                            {
                                                                // The cast widget stays as an unforced lazy on
                                                                // success, and lifting waits until this deferred
                                                                // value is called.
                                                                return Lazies.<Effect.Fn<Types.Unit, LineNumberEditText>>defer(
                                                                        new Lazy.LazyThunk()
                                                                        {
                                                                            @Override
                                                                            public final Object call() {

                                                                                // lift wraps the lazy widget in a reader over Unit
                                                                                // that returns it, the same effect type the failure
                                                                                // branch yields.
                                                                                return FreeMonads.ReaderMonadInstance.<Types.Unit, LineNumberEditText>lift(editTextLazy);
                                                                            }
                                                                        }
                                                                );
                                                            }
                                                        },
                                                        readyLazy.call()
                                                );
                                            }
                                        }
                                );
                            }
                        });
            }
        });
    }
}
