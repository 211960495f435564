package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.ui.rx.TextViewRx;

// Echoes the entered text to the console, then continues with its
// evaluation.
final class EvalPipeline
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
    final EnterKeyHandler outer;
    final a.e.b_2.a_2 evalFn;

    EvalPipeline(EnterKeyHandler outer, a.e.b_2.a_2 evalFn) {
        this.outer = outer;
        this.evalFn = evalFn;
    }

    @Override
    public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
        // The entered text is read before the echo and the evaluation.
        final String text = (String) this.evalFn.a(world).call();
        // Reads from the queue held in ConsoleBuilder.inputLazy, which all clicks share.
        final a.e.b_2.a_2 takeInput =
                IoActions.fromQueue(
                        ((BlockingQueue) this.outer.outer.outer.inputLazy.call()));
        ((Short) ((a.e.b_2.a_2) TextViewRx.TextViewOps
                .appendText(this.outer.outer.printer, text + "\n"))
                .a(world).call()).shortValue();
        // The echo has already run by this point, so "1+1" appears as "1+1\n" before its result
        // and prompt.
        final EvalPipelineStep printLoop =
                new EvalPipelineStep(this, takeInput, text);
        return a.e.d.c(new EvalPipelineThunk(this, printLoop, world));
    }
}
