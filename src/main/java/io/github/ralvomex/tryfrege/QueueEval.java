package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.FreeMonads;
import app.lazy.Lazy;

// Evaluates the entered text, puts the result into the queue and
// returns the queue.
final class QueueEval
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, BlockingQueue<String>> {
    final a.e.b_2.a_2 queueFn;
    final a.e.c textLazy;
    final a.e.c inputLazy;

    QueueEval(a.e.b_2.a_2 queueFn,
              a.e.c textLazy, a.e.c inputLazy) {
        this.queueFn = queueFn;
        this.textLazy = textLazy;
        this.inputLazy = inputLazy;
    }

    @Override
    public final a.e.c<BlockingQueue<String>> a(final a.e.c<a.f.c.a_2> world) {
        // The queue comes from queueFn before any evaluation, so the put below always targets this
        // queue.
        final BlockingQueue queue =
                (BlockingQueue) this.queueFn.a(world).call();
        // Reads the text now but passes inputLazy on unforced to evalRemote. The block that
        // follows runs immediately; a null Short from it throws NullPointerException.
        final a.e.b_2.a_2 evaluation =
                FregeEvalClient.evalRemote((String) this.textLazy.call(),
                        this.inputLazy);
        ((Short) ((ExecutorSupport) null).wrapExecutor((Lazy) new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
            @Override
            public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> innerWorld) {
                final String s = (String) evaluation.a(innerWorld).call();
                // Each evaluation puts exactly one string into the queue.
                final a.e.b_2.a_2 put = ((ExecutorSupport.QueueOps) null).putInto(queue, s);
                return ((a.e.d) null).c(new a.e.c.a_2() {
                    @Override
                    public final Object call(){
                        return put.a(innerWorld);
                    }
                });
            }
        }).a(world).call()).shortValue();
        // Built only after the put step has run, so the queue passed on has already been through
        // the put.
        final a.e.b_2.a_2 result = (a.e.b_2.a_2) ((a.e.d) null)
                .b(new a.e.c.a_2() {
                    @Override
                    public final Object call(){
                        return ((FreeMonads.ReaderMonadInstance) null).lift(((a.e.d) null).a(queue));
                    }
                }).call();
        // The returned value runs result with the outer world only when called.
        return ((a.e.d) null).c(new a.e.c.a_2() {
            @Override
            public final Object call(){
                return result.a(world);
            }
        });
    }
}
