/*
 * Deferred tail of CompileStep: when forced, it applies the ErrorPrefixStep it holds to the
 * captured world and returns that step's lazy result.
 */
package io.github.ralvomex.tryfrege;

final class FinishThunk extends app.lazy.Lazy.LazyThunk {
  final CompileStep owner;
  final app.lazy.Effect.Fn step;
  final app.lazy.Lazy world;

  FinishThunk(CompileStep owner, app.lazy.Effect.Fn step, app.lazy.Lazy world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.apply(world);
  }
}
