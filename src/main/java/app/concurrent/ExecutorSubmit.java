/*
 * Effect that submits the captured Runnable to the captured executor when applied and returns
 * Lazies.DONE without waiting for the task. The Future from submit is dropped, so an exception
 * thrown inside the task does not reach this caller.
 */
package app.concurrent;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorSubmit extends Effect.Fn.FnBase< Types.Unit, Short > {
    final ExecutorService executor;
    final Runnable task;

    public ExecutorSubmit(ExecutorService executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final Lazy< Short > apply(Lazy< Types.Unit > unit) {
        try {
            executor.submit(task);
            return Lazies.DONE;
        } catch (RejectedExecutionException e) {
            // A RejectedExecutionException, for example from an executor that has been shut down,
            // goes through unwrap, which returns it unchanged, and is rethrown as is.
            throw Effects.Rethrow.unwrap(e);
        }
    }
}
