package b.c.b.a;

/**
 * Yields the activity's action bar.
 */
public final class b_2$a_2$2 extends a.e.b_2.a_2.a_3<a.f.c.a_2, android.support.v7.a.a_2> {
  final c activity;

  public b_2$a_2$2(c activity) {
    this.activity = activity;
  }

  @Override public final a.e.c<android.support.v7.a.a_2> a(final a.e.c<a.f.c.a_2> world) {
    return a.e.d.a(new android.support.v7.a.a_2(activity.getActionBar()));
  }
}
