package b.c.b.a;

import app.lazy.Lazies;

/**
 * Shows the logo in the action bar's home entry.
 */
public final class a_2$a_3$3 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final android.app.ActionBar actionBar;

  public a_2$a_3$3(android.app.ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    actionBar.setDisplayUseLogoEnabled(true);
    return Lazies.DONE;
  }
}
