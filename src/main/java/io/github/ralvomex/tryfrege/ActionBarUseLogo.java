/*
 * An effect that makes the held action bar use its logo whenever it is applied; the world argument
 * is unused, and the shared Lazies.DONE value is returned.
 */
package io.github.ralvomex.tryfrege;

import android.app.ActionBar;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Shows the logo in the action bar's home entry.
 */
public final class ActionBarUseLogo extends Effect.Fn.FnBase<Types.Unit, Short> {
  final ActionBar actionBar;

  public ActionBarUseLogo(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  @Override public final Lazy<Short> apply(final Lazy<Types.Unit> world) {
    actionBar.setDisplayUseLogoEnabled(true);
    return Lazies.DONE;
  }
}
