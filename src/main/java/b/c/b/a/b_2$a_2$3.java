package b.c.b.a;

import android.view.View;

/**
 * Yields the activity's view with the given id.
 */
public final class b_2$a_2$3 extends a.e.b_2.a_2.a_3<a.f.c.a_2, View> {
  final c activity;
  final int id;

  public b_2$a_2$3(c activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override public final a.e.c<View> a(final a.e.c<a.f.c.a_2> world) {
    return a.e.d.a(activity.findViewById(id));
  }
}
