package io.github.ralvomex.tryfrege;

/**
 * Defers the pager step for a successful compile until call(), using the captured world.
 */
final class ViewPagerThunk extends a.e.c.a_2 {
  final ErrorPrefixStep owner;
  final a.e.b_2.a_2 step;
  final a.e.c world;

  ViewPagerThunk(ErrorPrefixStep owner, a.e.b_2.a_2 step, a.e.c world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.a(world);
  }
}
