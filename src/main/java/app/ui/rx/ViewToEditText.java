/*
 * Converts a view into an effect that yields it as an EditText or fails. The view is forced as
 * soon as apply runs, but everything else is deferred. When the outer lazy is called, it builds a
 * flatMap of the caster's effect with a step that inspects the caster's Ready result.
 * Effects.select then picks a branch: on Left it builds a failing effect carrying a fixed message,
 * and on Right it lifts the cast view into a reader that returns it. Both branches share one
 * result type, so callers get one effect to run whichever way the cast went.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.free.FreeMonads;
import app.types.Types;

import android.view.View;
import android.widget.EditText;

/**
 * View -> Reader<Unit, EditText>.
 * expected to delegate to caster
 */
public final class ViewToEditText
        extends Effect.Fn.FnBase<View, Effect.Fn<Types.Unit, EditText>>
{

    @Override
    public final Lazy<Effect.Fn<Types.Unit, EditText>> apply(final Lazy<View> viewLazy) {

        // Forcing the view here pins it before deferral; the thunk below captures this value, so
        // every later call of the returned lazy works on the same view.
        final View view = viewLazy.call();

        return Lazies.defer(new Lazy.LazyThunk()
        {
            @Override
            public final Object call() {

                // flatMap sequences the two effects: the caster's Ready result is handed to the
                // selecting step, which returns the effect that finally produces the EditText.
                return Effects.Combinators.flatMap(
                        EditTextActions.EditTextCaster.toEditText(view),
                        new Effect.Fn.FnBase<Effects.Ready<ClassCastException, EditText>, Effect.Fn<Types.Unit, EditText>>()
                        {
                            @Override
                            public final Lazy<Effect.Fn<Types.Unit, EditText>> apply(
                                    final Lazy<Effects.Ready<ClassCastException, EditText>> readyLazy)
                            {
                                // The Ready value is not forced until this thunk is called, so the
                                // cast outcome is examined only when the result is demanded.
                                return Lazies.defer(
                                        new Lazy.LazyThunk()
                                        {
                                            @Override
                                            public final Object call() {

                                                // select takes the Left handler, then the Right
                                                // handler, then the Ready value to branch on; both
                                                // handlers return the same effect type, so either
                                                // outcome fits the flatMap.
                                                return Effects.<Effect.Fn<Types.Unit, EditText>, ClassCastException, EditText>select(
                                                        new Effect.Fn.FnBase<ClassCastException, Effect.Fn<Types.Unit, EditText>>()
                                                        {
                                                            @Override
                                                            public final Lazy<Effect.Fn<Types.Unit, EditText>> apply(
                                                                    final Lazy<ClassCastException> exceptionLazy)
                                                            {
                                                                // mapTask applies the message function to the lazy
                                                                // message, turning the string into a failing effect
                                                                // of the EditText reader type.
                                                                return Effects.mapTask(
                                                                        new Effect.Fn.FnBase<String, Effect.Fn<Types.Unit, EditText>>()
                                                                        {
                                                                            @Override
                                                                            public final Lazy<Effect.Fn<Types.Unit, EditText>> apply(
                                                                                    final Lazy<String> message)
                                                                            {
                                                                                return Lazies.<Effect.Fn<Types.Unit, EditText>>defer(
                                                                                        new Lazy.LazyThunk()
                                                                                        {
                                                                                            @Override
                                                                                            public final Object call() {

                                                                                                // fail is parameterized with the reader type so the
                                                                                                // failure matches the success branch's type; the
                                                                                                // message is forced only when this thunk runs.
                                                                                                return Effects.<Effect.Fn<Types.Unit, EditText>>fail(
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
                                                        new Effect.Fn.FnBase<EditText, Effect.Fn<Types.Unit, EditText>>()
                                                        {
                                                            @Override
                                                            public final Lazy<Effect.Fn<Types.Unit, EditText>> apply(
                                                                    final Lazy<EditText> editTextLazy)
                                                            {
                                                                // On success the cast view stays unforced, and the
                                                                // lift happens only when this deferred value is
                                                                // called.
                                                                return Lazies.<Effect.Fn<Types.Unit, EditText>>defer(
                                                                        new Lazy.LazyThunk()
                                                                        {
                                                                            @Override
                                                                            public final Object call() {

                                                                                // lift turns the lazy EditText into a reader over
                                                                                // Unit that returns it, matching the effect type the
                                                                                // failure branch produces.
                                                                                return FreeMonads.ReaderMonadInstance.<Types.Unit, EditText>lift(editTextLazy);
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
