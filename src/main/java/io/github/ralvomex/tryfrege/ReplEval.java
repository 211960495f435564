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
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
    final a.e.b_2.a_2 evalFn;
    final a.e.c printerLazy;
    final a.e.c inputLazy;

    ReplEval(a.e.b_2.a_2 evalFn, a.e.c printerLazy, a.e.c inputLazy) {
        this.evalFn = evalFn;
        this.printerLazy = printerLazy;
        this.inputLazy = inputLazy;
    }

    @Override
    public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
        // The string from evalFn is fetched first; everything printed below depends on it.
        final String s = (String) this.evalFn.a(world).call();
        // The console gets the result, a newline and a fresh prompt, so a result "3" is written as
        // "3\nfrege> " and the next input starts after the prompt.
        final a.e.b_2.a_2 print = ((Actions.RunnableBuilder) null)
                .toRunnable(((TextViewRx.TextViewOps) null)
                        .appendText((TextView) this.printerLazy.call(),
                                s + "\n" + "frege> "));
        // The input step on the next line runs at once and its Short is dropped; a null result
        // throws NullPointerException on unboxing.
        final EditText input = (EditText) this.inputLazy.call();
        ((Short) (((a.e.b_2.a_2) new SetTextFn(input, "")).a(world).call())).shortValue();
        // The print and scroll steps are only built here; nothing in them runs until the value
        // returned below is called.
        final a.e.b_2.a_2 loop = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
            @Override
            public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> printLazy) {
                // The Runnable produced by printing is handed, with the console view, to the
                // scroll step.
                final Runnable barFn = (Runnable) print.a(printLazy).call();
                final TextView printer = (TextView) ReplEval.this.printerLazy.call();
                final a.e.b_2.a_2 scroll = new TextViewPost(printer, barFn);
                return ((a.e.d) null).c(new a.e.c.a_2() {
                    @Override
                    public final Object call(){
                        return scroll.a(printLazy);
                    }
                });
            }
        };
        // Defers the loop, so printing and scrolling happen only when the caller calls the result.
        return ((a.e.d) null).c(new a.e.c.a_2() {
            @Override
            public final Object call(){
                return loop.a(world);
            }
        });
    }
}
