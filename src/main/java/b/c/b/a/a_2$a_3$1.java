package b.c.b.a;

import app.lazy.Lazies;

/**
 * Shows the home entry in the action bar.
 */
public final class a_2$a_3$1 extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
  final android.support.v7.a.a_2 actionBar;

  public a_2$a_3$1(android.support.v7.a.a_2 actionBar) {
    this.actionBar = actionBar;
  }

  @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
    actionBar.setDisplayShowHomeEnabled(true);
    return Lazies.DONE;
  }
}
