package b.c.a.b;

import android.support.v4.view.ViewPager;

import app.lazy.Lazies;

public final class a_2 {
  public static final class b_2 {
    /**
     * Shows the first page, the Console.
     */
    public static final app.lazy.Effect.Fn<app.types.Types.Unit, Short> a(final ViewPager pager) {
      return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
        @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
          pager.setCurrentItem(0);
          return Lazies.DONE;
        }
      };
    }
  }
}
