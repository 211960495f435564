package b.b;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Loads a typeface from a font file in the assets.
 */
public final class a_2$a_3$1 extends a.e.b_2.a_2.a_3<a.f.c.a_2, Typeface> {
  final AssetManager assets;
  final String path;

  public a_2$a_3$1(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
  }

  @Override public final a.e.c<Typeface> a(final a.e.c<a.f.c.a_2> world) {
    return a.e.d.a(Typeface.createFromAsset(assets, path));
  }
}
