package b.c.b.a;

import android.view.View;

/**
 * Yields the activity's view with the given id.
 */
public final class b_2$a_2$3 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, View> {
  final android.app.Activity activity;
  final int id;

  public b_2$a_2$3(android.app.Activity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override public final app.lazy.Lazy<View> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(activity.findViewById(id));
  }
}
