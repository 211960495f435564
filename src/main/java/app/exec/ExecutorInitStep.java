/*
 * Effect that fetches the executor from its provider at once when applied. It returns a deferred
 * ExecutorInitCall that shuts that executor down when forced. Applying the step therefore shuts
 * nothing down; forcing its result does. ExecutorInit creates the step, and
 * ExecutorSupport.executorEffect wraps that ExecutorInit.
 */
package app.exec;

import app.concurrent.ExecutorShutdown;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.ExecutorService;

final class ExecutorInitStep extends Effect.Fn.FnBase<Types.Unit, Short> {
    final Effect.Fn<Types.Unit, ExecutorService> provider;    
    final ExecutorInit owner;

    ExecutorInitStep(
        ExecutorInit owner, Effect.Fn<Types.Unit, ExecutorService> provider
    ) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> unit) {
        final ExecutorService executor = provider.apply(unit).call();
        final Effect.Fn<Types.Unit, Short> shutdown = new ExecutorShutdown(executor);
        return Lazies.defer(new ExecutorInitCall(this, shutdown, unit));
    }
}
