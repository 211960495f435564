package b.c.b.a;

/**
 * Yields the activity's action bar.
 */
public final class b_2$a_2$2 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, android.support.v7.a.a_2> {
  final c activity;

  public b_2$a_2$2(c activity) {
    this.activity = activity;
  }

  @Override public final app.lazy.Lazy<android.support.v7.a.a_2> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(new android.support.v7.a.a_2(activity.getActionBar()));
  }
}
