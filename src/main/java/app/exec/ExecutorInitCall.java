/*
 * Deferred thunk that ExecutorInitStep returns. When called, it applies the captured
 * ExecutorShutdown effect to the captured unit, so the executor is shut down only at that point.
 * The owner field is stored but never read here.
 */
package app.exec;

import app.lazy.Effect;
import app.lazy.Lazy;
import app.types.Types;

final class ExecutorInitCall extends Lazy.LazyThunk {
    final Lazy< Types.Unit > unit;    
    final Effect.Fn< Types.Unit, Short > shutdown;
    final ExecutorInitStep owner;

    ExecutorInitCall(
        ExecutorInitStep owner, Effect.Fn< Types.Unit, Short > shutdown,
        Lazy< Types.Unit > unit
    ) {
        this.owner = owner;
        this.shutdown = shutdown;
        this.unit = unit;
    }

    @Override
    public final Object call() {
        return shutdown.apply(unit);
    }
}
