/*
 * Thunk that builds an ExecutorInitStep around a new ExecutorProvide when called. It does not
 * touch any executor; that happens only when the step is applied.
 */
package app.exec;

import app.concurrent.ExecutorProvide;
import app.lazy.Effect;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.ExecutorService;

final class ExecutorInit extends Lazy.LazyThunk {
    @Override
    public final Object call() {
        final Effect.Fn<Types.Unit, ExecutorService> provider = new ExecutorProvide();
        return new ExecutorInitStep(this, provider);
    }
}
