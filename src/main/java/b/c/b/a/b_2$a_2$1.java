package b.c.b.a;

import android.support.v4.b.m;

/**
 * Yields the activity's support FragmentManager.
 */
public final class b_2$a_2$1 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, m> {
  final android.app.Activity activity;

  public b_2$a_2$1(android.app.Activity activity) {
    this.activity = activity;
  }

  @Override public final app.lazy.Lazy<m> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(new m(activity));
  }
}
