/*
 * Second stage of one click. It takes a value from the shared queue through evalFn, then passes
 * that value and the entered text to QueueEval, which starts the evaluation and returns a new
 * queue. It then defers to ReplEval, which takes from the new queue, prints the result and clears
 * the input.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;

// Evaluates the entered text into a fresh queue and hands the queue's
// result to ReplEval for printing.
final class EvalPipelineStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {

    final EvalPipeline outer;
    final app.lazy.Effect.Fn evalFn;
    final String text;

    EvalPipelineStep(EvalPipeline outer, app.lazy.Effect.Fn evalFn,
                     String text) {
        this.outer = outer;
        this.evalFn = evalFn;
        this.text = text;
    }

    @Override
    public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // evalFn is the shared-queue reader from EvalPipeline; its value becomes QueueEval's
        // inputLazy argument.
        final app.lazy.Lazy queuedText =
                app.lazy.Lazies.now((String) this.evalFn.apply(world).call());
        final app.lazy.Lazy text = app.lazy.Lazies.now(this.text);
        // Each apply creates its own queue, and ReplEval below takes only from that one.
        final app.lazy.Effect.Fn newQueue =
                ExecutorSupport.QueueOps.newQueue().call();
        final BlockingQueue<String> queue =
                (BlockingQueue) new QueueEval(newQueue, text, queuedText).apply(world).call();
        final app.lazy.Lazy inputLazy = app.lazy.Lazies.now(this.outer.outer.input);
        final app.lazy.Lazy printerLazy = app.lazy.Lazies.now(this.outer.outer.outer.printer);
        app.lazy.Lazies.now(this.outer.outer.outer.scroller);
        final app.lazy.Effect.Fn takeInput =
                ExecutorSupport.QueueOps.takeFrom(queue);
        final ReplEval repl = new ReplEval(takeInput, printerLazy, inputLazy);
        final EvalPipelineStepThunk takeLoop = new EvalPipelineStepThunk(this, repl, world);
        // ReplEval runs only when the returned value is called.
        return app.lazy.Lazies.defer(takeLoop);
    }
}
