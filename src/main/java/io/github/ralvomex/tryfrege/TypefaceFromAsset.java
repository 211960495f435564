/*
 * An effect that loads a Typeface from the font file at the stored asset path on every apply, so
 * each run reads the asset again; the world argument is ignored.
 */
package io.github.ralvomex.tryfrege;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

/**
 * Loads a typeface from a font file in the assets.
 */
public final class TypefaceFromAsset extends Effect.Fn.FnBase<Types.Unit, Typeface> {
  final AssetManager assets;
  final String path;

  public TypefaceFromAsset(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
  }

  @Override public final Lazy<Typeface> apply(final Lazy<Types.Unit> world) {
    return Lazies.now(Typeface.createFromAsset(assets, path));
  }
}
