/*
 * An effect that looks up the view with the stored id in the activity on each apply and returns it
 * already evaluated; the lookup sees only views in the layout set by then.
 */
package io.github.ralvomex.tryfrege;

import android.app.Activity;
import android.view.View;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Yields the activity's view with the given id.
 */
public final class ActivityFindView extends Effect.Fn.FnBase<Types.Unit, View> {
  final Activity activity;
  final int id;

  public ActivityFindView(Activity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override public final Lazy<View> apply(final Lazy<Types.Unit> world) {
    return Lazies.now(activity.findViewById(id));
  }
}
