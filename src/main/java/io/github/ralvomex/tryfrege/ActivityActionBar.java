/*
 * An effect that reads the activity's action bar on every apply rather than at construction, and
 * returns it as an already evaluated value without reading the world argument.
 */
package io.github.ralvomex.tryfrege;

import android.app.ActionBar;
import android.app.Activity;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Yields the activity's action bar.
 */
public final class ActivityActionBar extends Effect.Fn.FnBase<Types.Unit, ActionBar> {
  final Activity activity;

  public ActivityActionBar(Activity activity) {
    this.activity = activity;
  }

  @Override public final Lazy<ActionBar> apply(final Lazy<Types.Unit> world) {
    return Lazies.now(activity.getActionBar());
  }
}
