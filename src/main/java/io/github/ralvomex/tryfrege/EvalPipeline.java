/*
 * Runs on each click. It reads the input text and echoes it with a newline to the console. It then
 * defers to EvalPipelineStep, passing the text and the action that reads from the shared queue.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.ui.rx.TextViewRx;

// Echoes the entered text to the console, then continues with its
// evaluation.
final class EvalPipeline
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
    final EnterKeyHandler outer;
    final app.lazy.Effect.Fn evalFn;

    EvalPipeline(EnterKeyHandler outer, app.lazy.Effect.Fn evalFn) {
        this.outer = outer;
        this.evalFn = evalFn;
    }

    @Override
    public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // evalFn is the read-text action from EnterKeyHandler; the echo and the later evaluation
        // both use this value.
        final String text = (String) this.evalFn.apply(world).call();
        // Reads from the queue held in ConsoleBuilder.queueLazy, which all clicks share.
        final app.lazy.Effect.Fn takeInput =
                IoActions.fromQueue(
                        ((BlockingQueue) this.outer.outer.outer.queueLazy.call()));
        // Runs the append at once instead of deferring it.
        TextViewRx.TextViewOps
                .appendText(this.outer.outer.printer, text + "\n")
                .apply(world).call().shortValue();
        final EvalPipelineStep printLoop =
                new EvalPipelineStep(this, takeInput, text);
        // EvalPipelineStep runs only when the returned value is called.
        return app.lazy.Lazies.defer(new EvalPipelineThunk(this, printLoop, world));
    }
}
