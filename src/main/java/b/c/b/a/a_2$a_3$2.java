package b.c.b.a;

import app.lazy.Lazies;

/**
 * Shows the title in the action bar.
 */
public final class a_2$a_3$2 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final android.app.ActionBar actionBar;

  public a_2$a_3$2(android.app.ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    actionBar.setDisplayShowTitleEnabled(true);
    return Lazies.DONE;
  }
}
