/*
 * Deferred put for ReadInputStep: when forced, it applies the queue put action to the captured
 * world, so the result is posted only at that point.
 */
package io.github.ralvomex.tryfrege;

final class ReadInputThunk extends app.lazy.Lazy.LazyThunk {
  final ReadInputStep owner;
  final app.lazy.Effect.Fn step;
  final app.lazy.Lazy world;

  ReadInputThunk(ReadInputStep owner, app.lazy.Effect.Fn step, app.lazy.Lazy world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.apply(world);
  }
}
