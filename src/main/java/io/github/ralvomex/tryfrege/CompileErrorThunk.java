package io.github.ralvomex.tryfrege;

/**
 * Defers the error dialog step until call(), applying it to the world captured by ErrorPrefixStep.
 */
final class CompileErrorThunk extends a.e.c.a_2 {
  final ErrorPrefixStep owner;
  final a.e.b_2.a_2 step;
  final a.e.c world;

  CompileErrorThunk(ErrorPrefixStep owner, a.e.b_2.a_2 step, a.e.c world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.a(world);
  }
}
