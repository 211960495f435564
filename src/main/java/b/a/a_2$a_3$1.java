package b.a;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Yields the assets of a context.
 */
public final class a_2$a_3$1 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, AssetManager> {
  final Context context;

  public a_2$a_3$1(Context context) {
    this.context = context;
  }

  @Override public final app.lazy.Lazy<AssetManager> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    return app.lazy.Lazies.now(context.getAssets());
  }
}
