package b.c.b.a;

import android.support.v4.b.m;

/**
 * Yields the activity's support FragmentManager.
 */
public final class b_2$a_2$1 extends a.e.b_2.a_2.a_3<a.f.c.a_2, m> {
  final c activity;

  public b_2$a_2$1(c activity) {
    this.activity = activity;
  }

  @Override public final a.e.c<m> a(final a.e.c<a.f.c.a_2> world) {
    return a.e.d.a(new m(activity));
  }
}
