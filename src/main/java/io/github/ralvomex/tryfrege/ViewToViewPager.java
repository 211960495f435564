package io.github.ralvomex.tryfrege;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Turns a view into an effect that yields it as a ViewPager.
 */
public final class ViewToViewPager extends Effect.Fn.FnBase<View, Effect.Fn<Types.Unit, ViewPager>> {
  @Override
  public final Lazy<Effect.Fn<Types.Unit, ViewPager>> apply(final Lazy<View> view) {
    return Lazies.now(new Effect.Fn.FnBase<Types.Unit, ViewPager>() {
      @Override
      public final Lazy<ViewPager> apply(final Lazy<Types.Unit> unit) {
        // The cast runs when the effect runs, so a view of another type fails there.
        return Lazies.now((ViewPager) view.call());
      }
    });
  }
}
