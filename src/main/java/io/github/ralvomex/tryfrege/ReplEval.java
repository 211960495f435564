/*
 * Final stage of one click. It takes the evaluation result through evalFn and clears the input
 * field at once. It then defers a step that turns the append of the result and a new prompt into a
 * Runnable and gives it to TextViewPost for the console. The console update waits until the
 * returned value is called, but the clear has already happened by then.
 */
package io.github.ralvomex.tryfrege;

import android.widget.EditText;
import android.widget.TextView;
import app.ui.rx.SetTextFn;

import app.io.Actions;
import app.ui.rx.TextViewPost;
import app.ui.rx.TextViewRx;

// Appends an evaluation result and a new prompt to the console view
// and clears the input field.
final class ReplEval
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
    final app.lazy.Effect.Fn evalFn;
    final app.lazy.Lazy printerLazy;
    final app.lazy.Lazy inputLazy;

    ReplEval(app.lazy.Effect.Fn evalFn, app.lazy.Lazy printerLazy, app.lazy.Lazy inputLazy) {
        this.evalFn = evalFn;
        this.printerLazy = printerLazy;
        this.inputLazy = inputLazy;
    }

    @Override
    public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // evalFn takes from the queue that QueueEval filled for this click.
        final String s = (String) this.evalFn.apply(world).call();
        // The appended text is the result, a newline, then the prompt frege> ; this only builds
        // the action, and nothing is appended yet.
        final app.lazy.Effect.Fn print = Actions.RunnableBuilder
                .toRunnable(TextViewRx.TextViewOps
                        .appendText((TextView) this.printerLazy.call(),
                                s + "\n" + "frege> "));
        final EditText input = (EditText) this.inputLazy.call();
        // Clears the input now, before the console update runs.
        new SetTextFn(input, "").apply(world).call().shortValue();
        final app.lazy.Effect.Fn loop = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
            @Override
            public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> printLazy) {
                // Running print yields the Runnable that does the append, and TextViewPost
                // receives it together with the printer.
                final Runnable barFn = (Runnable) print.apply(printLazy).call();
                final TextView printer = (TextView) ReplEval.this.printerLazy.call();
                final app.lazy.Effect.Fn scroll = new TextViewPost(printer, barFn);
                return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                    @Override
                    public final Object call(){
                        return scroll.apply(printLazy);
                    }
                });
            }
        };
        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call(){
                // loop runs only when the returned value is called.
                return loop.apply(world);
            }
        });
    }
}
