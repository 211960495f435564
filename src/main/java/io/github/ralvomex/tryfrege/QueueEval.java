/*
 * Starts one evaluation. It runs queueFn to get a queue and builds a remote evaluation from the
 * entered text and the value taken from the shared queue. It hands ExecutorSupport.wrapExecutor an
 * action that evaluates and puts the String into that queue. It returns a lazy value yielding the
 * queue itself, so the caller can take the result from it.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.FreeMonads;
import app.lazy.Lazy;

// Evaluates the entered text, puts the result into the queue and
// returns the queue.
final class QueueEval
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, BlockingQueue<String>> {
    final app.lazy.Effect.Fn queueFn;
    final app.lazy.Lazy textLazy;
    /**
     * Value taken from the shared queue; it goes to FregeEvalClient.evalRemote unforced, along
     * with the text.
     */
    final app.lazy.Lazy inputLazy;

    QueueEval(app.lazy.Effect.Fn queueFn,
              app.lazy.Lazy textLazy, app.lazy.Lazy inputLazy) {
        this.queueFn = queueFn;
        this.textLazy = textLazy;
        this.inputLazy = inputLazy;
    }

    @Override
    public final app.lazy.Lazy<BlockingQueue<String>> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // Runs queueFn once, so the put action and the returned result share the same queue.
        final BlockingQueue queue =
                (BlockingQueue) this.queueFn.apply(world).call();
        final app.lazy.Effect.Fn evaluation =
                FregeEvalClient.evalRemote((String) this.textLazy.call(),
                        this.inputLazy);
        // The evaluation is not run directly here; it runs when the wrapped action runs, under its
        // own innerWorld.
        ExecutorSupport.wrapExecutor(new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
            @Override
            public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> innerWorld) {
                final String s = (String) evaluation.apply(innerWorld).call();
                // Puts the evaluated String into the queue captured above, which is the one
                // returned to the caller.
                final app.lazy.Effect.Fn put = ExecutorSupport.QueueOps.putInto(queue, s);
                return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                    @Override
                    public final Object call(){
                        return put.apply(innerWorld);
                    }
                });
            }
        }).apply(world).call().shortValue();
        // Builds a reader action that yields the queue already created above.
        final app.lazy.Effect.Fn result = (app.lazy.Effect.Fn) app.lazy.Lazies
                .lazy(new app.lazy.Lazy.LazyThunk() {
                    @Override
                    public final Object call(){
                        return FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now(queue));
                    }
                }).call();
        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call(){
                return result.apply(world);
            }
        });
    }
}
