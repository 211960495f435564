package io.github.ralvomex.tryfrege;

/**
 * Defers ErrorPrefixStep until call(), so the result is taken only after ReadInputStep has been
 * started.
 */
final class FinishThunk extends a.e.c.a_2 {
  final CompileStep owner;
  final a.e.b_2.a_2 step;
  final a.e.c world;

  FinishThunk(CompileStep owner, a.e.b_2.a_2 step, a.e.c world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.a(world);
  }
}
