package io.github.ralvomex.tryfrege;

import android.app.Activity;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Sets the activity's layout; the views that the start looks up are in it.
 */
public final class ActivitySetContentView extends Effect.Fn.FnBase<Types.Unit, Short> {
  final Activity activity;

  public ActivitySetContentView(Activity activity) {
    this.activity = activity;
  }

  @Override public final Lazy<Short> apply(final Lazy<Types.Unit> world) {
    activity.setContentView(R.layout.activity_main);
    return Lazies.DONE;
  }
}
