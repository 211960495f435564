/*
 * Deferred body of the error branch: when forced, it applies the error-dialog step to the world
 * captured in ErrorPrefixStep.apply and returns that step's result.
 */
package io.github.ralvomex.tryfrege;

final class CompileErrorThunk extends app.lazy.Lazy.LazyThunk {
  final ErrorPrefixStep owner;
  final app.lazy.Effect.Fn step;
  final app.lazy.Lazy world;

  CompileErrorThunk(ErrorPrefixStep owner, app.lazy.Effect.Fn step, app.lazy.Lazy world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.apply(world);
  }
}
