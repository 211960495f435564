/*
 * An effect that installs the stored adapter on the stored pager on each apply and returns the
 * shared evaluated short 0; the pager then takes its pages and page count from that adapter.
 */
package io.github.ralvomex.tryfrege;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Gives the pager its adapter.
 */
public final class ViewPagerSetAdapter extends Effect.Fn.FnBase<Types.Unit, Short> {
  final ViewPager pager;
  final FragmentPagerAdapter adapter;

  public ViewPagerSetAdapter(ViewPager pager, FragmentPagerAdapter adapter) {
    this.pager = pager;
    this.adapter = adapter;
  }

  @Override public final Lazy<Short> apply(final Lazy<Types.Unit> world) {
    pager.setAdapter(adapter);
    return Lazies.DONE;
  }
}
