package b.c.a.b;

import android.support.v4.view.ViewPager;

import app.lazy.Lazies;

public final class a_2 {
  public static final class b_2 {
    /**
     * Shows the first page, the Console.
     */
    public static final app.lazy.Effect.Fn<a.f.c.a_2, Short> a(final ViewPager pager) {
      return new app.lazy.Effect.Fn.FnBase<a.f.c.a_2, Short>() {
        @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<a.f.c.a_2> world) {
          pager.setCurrentItem(0);
          return Lazies.DONE;
        }
      };
    }
  }
}
