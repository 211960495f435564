/*
 * Deferred body of the success branch: when forced, it applies the show-first-page step to the
 * world captured in ErrorPrefixStep.apply.
 */
package io.github.ralvomex.tryfrege;

final class ViewPagerThunk extends app.lazy.Lazy.LazyThunk {
  final ErrorPrefixStep owner;
  final app.lazy.Effect.Fn step;
  final app.lazy.Lazy world;

  ViewPagerThunk(ErrorPrefixStep owner, app.lazy.Effect.Fn step, app.lazy.Lazy world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.apply(world);
  }
}
