/*
 * Chains the cast into the routing step by flatMapping the castToScrollView function for the held
 * view with ScrollViewCastFn, which picks the success or error branch.
 */
package app.ui.rx;

import android.view.View;
import app.lazy.Lazy;
import app.free.Effects;

final class ScrollViewLoaderThunk extends Lazy.LazyThunk {
  final ScrollViewLoader outer;
  final View view;
  ScrollViewLoaderThunk(final ScrollViewLoader outer, final View view) {
    this.outer = outer;
    this.view = view;
  }
  @Override
  public final Object call() {
    return Effects.Combinators.flatMap(ScrollViewRx.ScrollViewCaster.castToScrollView(view), new ScrollViewCastFn(this));
  }
}
