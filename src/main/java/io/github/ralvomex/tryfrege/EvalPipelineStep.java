package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;

// Evaluates the entered text into a fresh queue and hands the queue's
// result to ReplEval for printing.
final class EvalPipelineStep extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {

    final EvalPipeline outer;
    final a.e.b_2.a_2 evalFn;
    final String text;

    EvalPipelineStep(EvalPipeline outer, a.e.b_2.a_2 evalFn,
                     String text) {
        this.outer = outer;
        this.evalFn = evalFn;
        this.text = text;
    }

    @Override
    public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
        // Runs evalFn at once, taking the string from the shared queue, and passes it to QueueEval
        // as its inputLazy.
        final a.e.c queuedText =
                a.e.d.a((String) this.evalFn.a(world).call());
        final a.e.c text = a.e.d.a(this.text);
        // A new queue is made for every click, so one evaluation's result cannot be read by
        // another click.
        final a.e.b_2.a_2 newQueue =
                (a.e.b_2.a_2) ExecutorSupport.QueueOps.newQueue().call();
        final BlockingQueue<String> queue =
                (BlockingQueue) new QueueEval(newQueue, text, queuedText).a(world).call();
        final a.e.c inputLazy = a.e.d.a(this.outer.outer.input);
        final a.e.c printerLazy = a.e.d.a(this.outer.outer.outer.printer);
        a.e.d.a(this.outer.outer.outer.scroller);
        // ReplEval reads from this per-click queue, not from the shared one.
        final a.e.b_2.a_2 takeInput =
                ExecutorSupport.QueueOps.takeFrom(queue);
        // Fields come from the outer chain: the input is EnterKeyHandler's and the printer is
        // ConsoleBinder's.
        final ReplEval repl = new ReplEval(takeInput, printerLazy, inputLazy);
        final EvalPipelineStepThunk takeLoop = new EvalPipelineStepThunk(this, repl, world);
        return a.e.d.c(takeLoop);
    }
}
