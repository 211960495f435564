package b.c.a.b;

import android.support.v4.b.q;
import android.support.v4.view.ViewPager;

import app.lazy.Lazies;

/**
 * Gives the pager its adapter.
 */
public final class a_2$b_2$2 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final ViewPager pager;
  final q adapter;

  public a_2$b_2$2(ViewPager pager, q adapter) {
    this.pager = pager;
    this.adapter = adapter;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    pager.setAdapter(adapter);
    return Lazies.DONE;
  }
}
