/*
 * Holds a factory for an effect that moves the given pager to page 0; the pager is captured when
 * the effect is made, and setCurrentItem runs each time the effect is applied.
 */
package io.github.ralvomex.tryfrege;

import android.support.v4.view.ViewPager;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

public final class ViewPagerRx {
  public static final class ViewPagerOps {
    /**
     * Shows the first page, the Console.
     */
    public static final Effect.Fn<Types.Unit, Short> showFirstPage(final ViewPager pager) {
      return new Effect.Fn.FnBase<Types.Unit, Short>() {
        @Override public final Lazy<Short> apply(final Lazy<Types.Unit> world) {
          pager.setCurrentItem(0);
          return Lazies.DONE;
        }
      };
    }
  }
}
