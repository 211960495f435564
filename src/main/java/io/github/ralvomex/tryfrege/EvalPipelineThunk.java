package io.github.ralvomex.tryfrege;

final class EvalPipelineThunk extends a.e.c.a_2 {

    final EvalPipeline outer;
    final a.e.b_2.a_2 evalFn;
    final a.e.c world;

    EvalPipelineThunk(EvalPipeline outer, a.e.b_2.a_2 evalFn, a.e.c world) {
        this.outer = outer;
        this.evalFn = evalFn;
        this.world = world;
    }

    @Override
    public final Object call() {
        // Runs evalFn with the captured world on every call; calling this twice runs evalFn twice.
        return evalFn.a(world);
    }
}
