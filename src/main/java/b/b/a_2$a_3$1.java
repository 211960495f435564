package b.b;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Loads a typeface from a font file in the assets.
 */
public final class a_2$a_3$1 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Typeface> {
  final AssetManager assets;
  final String path;

  public a_2$a_3$1(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
  }

  @Override public final app.lazy.Lazy<Typeface> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(Typeface.createFromAsset(assets, path));
  }
}
