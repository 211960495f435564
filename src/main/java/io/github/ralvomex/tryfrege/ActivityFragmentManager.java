/*
 * Each apply constructs a fresh FragmentManager around the stored activity and returns it already
 * evaluated, so repeated runs never share one instance; the world argument is ignored.
 */
package io.github.ralvomex.tryfrege;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Yields the activity's support FragmentManager.
 */
public final class ActivityFragmentManager extends Effect.Fn.FnBase<Types.Unit, FragmentManager> {
  final Activity activity;

  public ActivityFragmentManager(Activity activity) {
    this.activity = activity;
  }

  @Override public final Lazy<FragmentManager> apply(final Lazy<Types.Unit> world) {
    return Lazies.now(new FragmentManager(activity));
  }
}
