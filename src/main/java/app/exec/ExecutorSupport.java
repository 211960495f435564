/*
 * Entry points that combine the concurrent effects. executorEffect lazily holds the step that
 * shuts the provided executor down. wrapExecutor turns an effect into a Runnable and submits it to
 * the provided executor. QueueOps builds take, put and new-queue effects over blocking queues. The
 * returned effects do their setup when apply runs and leave the last step (shutdown, submit, or
 * handing back the queue) to a deferred thunk, which acts only when the result is forced.
 */
package app.exec;

import app.concurrent.ArrayQueueCreate;
import app.concurrent.ExecutorProvide;
import app.concurrent.ExecutorSubmit;
import app.concurrent.QueuePut;
import app.concurrent.QueueTake;
import app.env.Coerce;
import app.free.FreeMonads;
import app.io.Actions;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

public final class ExecutorSupport {
    /**
     * Forcing this yields an effect whose own forced result shuts the provided executor down.
     */
    public static final Lazy<Effect.Fn<Types.Unit, Short>> executorEffect = Lazies.lazy(new ExecutorInit());

    /**
     * Each apply obtains an executor and builds a new Runnable right away, and forces lazyExecutor
     * to do so. The wrapped effect runs only later, when the Runnable runs on the executor.
     */
    public static final Effect.Fn<Types.Unit, Short> wrapExecutor(
        final Lazy<Effect.Fn<Types.Unit, Short>> lazyExecutor
    ) {
        final Effect.Fn<Types.Unit, ExecutorService> provider = new ExecutorProvide();
        return new Effect.Fn.FnBase<Types.Unit, Short>() {
            @Override
            public final Lazy<Short> apply(final Lazy<Types.Unit> unit) {
                ExecutorService executor = provider.apply(unit).call();
                // build runnable from expression
                Runnable task = Actions.RunnableBuilder.toRunnable(
                    lazyExecutor.call()
                ).apply(
                    unit
                ).call();
                // submit the task to the executor
                final Effect.Fn<Types.Unit, Short> submit = new ExecutorSubmit(executor, task);
                // Submission happens only when this thunk is forced, not when apply returns.
                return Lazies.defer(new Lazy.LazyThunk() {
                    @Override
                    public final Object call() {
                        return submit.apply(unit);
                    }
                });
            }
        };
    }

    /**
     * Typed factories over the raw-typed QueueTake, QueuePut and ArrayQueueCreate effects. The
     * element type A is not checked at runtime.
     */
    public static abstract class QueueOps {
        public static final < A > Effect.Fn< Types.Unit, A > takeFrom(
            BlockingQueue< A > queue
        ) {
            return new QueueTake(queue);
        }

        public static final < A > Effect.Fn< Types.Unit, Short > putInto(
            BlockingQueue< A > queue, A item
        ) {
            return new QueuePut(queue, item);
        }

        /**
         * Each apply of the returned effect creates a new capacity-1 queue, so applying it twice
         * yields two distinct queues.
         */
        public static final < A > Effect.Fn< Types.Unit, BlockingQueue< A > > newQueue() {
            final Effect.Fn< Types.Unit, BlockingQueue< A > > queue = (
                Coerce.< Types.Unit, BlockingQueue< A > >toFn(new ArrayQueueCreate())
            );
            return new Effect.Fn.FnBase< Types.Unit, BlockingQueue< A > >() {
                @Override
                public final Lazy< BlockingQueue< A > > apply(
                    final Lazy< Types.Unit > input
                ) {
                    // The queue is created here, when apply runs, not when the returned value is
                    // forced.
                    final Lazy< BlockingQueue< A > > queueEffect = queue.apply(input);
                    BlockingQueue< A > queueValue = queueEffect.call();
                    final Effect.Fn< Types.Unit, BlockingQueue< A > > bind = (
                        FreeMonads.ReaderMonadInstance.< Types.Unit, BlockingQueue< A > >lift(
                            Lazies.now(queueValue)
                        )
                    );
                    return Lazies.defer(new Lazy.LazyThunk() {
                        @Override
                        final public Object call() {
                            return bind.apply(input);
                        }
                    });
                }
            };
        }
    }
}
