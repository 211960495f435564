package b.c.b.a;

/**
 * Yields the activity's action bar.
 */
public final class b_2$a_2$2 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, android.app.ActionBar> {
  final android.app.Activity activity;

  public b_2$a_2$2(android.app.Activity activity) {
    this.activity = activity;
  }

  @Override public final app.lazy.Lazy<android.app.ActionBar> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(activity.getActionBar());
  }
}
