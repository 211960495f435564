/*
 * Effect that ignores its unit input and returns the ExecutorService that ExecutorProvider.get()
 * gives at the moment apply runs, wrapped as an already computed value.
 */
package app.concurrent;

import app.env.ExecutorProvider;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvide
extends Effect.Fn.FnBase< Types.Unit, ExecutorService > {
    @Override
    public final Lazy< ExecutorService > apply(Lazy< Types.Unit > unit) {
        ExecutorService executor = ExecutorProvider.get();
        return Lazies.now(executor);
    }
}
