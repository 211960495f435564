/*
 * Deferred step for EvalPipelineStep: calling it applies the stored ReplEval to the stored world.
 */
package io.github.ralvomex.tryfrege;

final class EvalPipelineStepThunk extends app.lazy.Lazy.LazyThunk {
    final EvalPipelineStep outer;
    final app.lazy.Effect.Fn evalFn;
    final app.lazy.Lazy world;

    EvalPipelineStepThunk(EvalPipelineStep outer, app.lazy.Effect.Fn evalFn, app.lazy.Lazy world) {
        this.outer = outer;
        this.evalFn = evalFn;
        this.world = world;
    }

    @Override
    public final Object call() {
        // Returns the lazy result without forcing it; the caller decides when it runs.
        return evalFn.apply(world);
    }
}
