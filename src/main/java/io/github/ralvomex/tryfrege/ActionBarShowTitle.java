/*
 * An effect that enables title display on the held action bar on each apply, ignores the world
 * argument and returns the shared evaluated short 0.
 */
package io.github.ralvomex.tryfrege;

import android.app.ActionBar;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Shows the title in the action bar.
 */
public final class ActionBarShowTitle extends Effect.Fn.FnBase<Types.Unit, Short> {
  final ActionBar actionBar;

  public ActionBarShowTitle(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  @Override public final Lazy<Short> apply(final Lazy<Types.Unit> world) {
    actionBar.setDisplayShowTitleEnabled(true);
    return Lazies.DONE;
  }
}
