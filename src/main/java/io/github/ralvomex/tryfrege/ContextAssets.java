/*
 * An effect that ignores its world argument and gives the context's asset manager, fetched anew
 * each time it is applied.
 */
package io.github.ralvomex.tryfrege;

import android.content.Context;
import android.content.res.AssetManager;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Yields the assets of a context.
 */
public final class ContextAssets extends Effect.Fn.FnBase<Types.Unit, AssetManager> {
  final Context context;

  public ContextAssets(Context context) {
    this.context = context;
  }

  @Override public final Lazy<AssetManager> apply(final Lazy<Types.Unit> world) {
    // Lazies.now makes a ready cell, so forcing the result never calls getAssets again.
    return Lazies.now(context.getAssets());
  }
}
