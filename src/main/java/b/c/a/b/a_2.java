package b.c.a.b;

import android.support.v4.view.ViewPager;

import app.lazy.Lazies;

public final class a_2 {
  public static final class b_2 {
    /**
     * Shows the first page, the Console.
     */
    public static final a.e.b_2.a_2<a.f.c.a_2, Short> a(final ViewPager pager) {
      return new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
        @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
          pager.setCurrentItem(0);
          return Lazies.DONE;
        }
      };
    }
  }
}
