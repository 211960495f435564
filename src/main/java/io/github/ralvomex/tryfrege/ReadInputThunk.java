package io.github.ralvomex.tryfrege;

/**
 * Defers the posting step until call(), applying it to the world captured at construction.
 */
final class ReadInputThunk extends a.e.c.a_2 {
  final ReadInputStep owner;
  final a.e.b_2.a_2 step;
  final a.e.c world;

  ReadInputThunk(ReadInputStep owner, a.e.b_2.a_2 step, a.e.c world) {
    this.owner = owner;
    this.step = step;
    this.world = world;
  }

  @Override
  public final Object call() {
    return step.a(world);
  }
}
