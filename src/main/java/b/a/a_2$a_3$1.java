package b.a;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Yields the assets of a context.
 */
public final class a_2$a_3$1 extends a.e.b_2.a_2.a_3<a.f.c.a_2, AssetManager> {
  final Context context;

  public a_2$a_3$1(Context context) {
    this.context = context;
  }

  @Override public final a.e.c<AssetManager> a(final a.e.c<a.f.c.a_2> world) {
    return a.e.d.a(context.getAssets());
  }
}
