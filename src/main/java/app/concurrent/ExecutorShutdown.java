/*
 * Effect that calls shutdown() on the executor captured at construction as soon as apply runs,
 * then returns Lazies.DONE. The unit input is never read.
 */
package app.concurrent;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdown extends Effect.Fn.FnBase< Types.Unit, Short > {
    final ExecutorService executor;

    public ExecutorShutdown(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Lazy< Short > apply(Lazy< Types.Unit > unit) {
        executor.shutdown();
        return Lazies.DONE;
    }
}
