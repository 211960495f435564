/*
 * Handles the successful ScrollView cast: apply wraps the lazy ScrollView in a
 * ScrollViewSuccessThunk, which passes it to FreeMonads.ReaderMonadInstance.lift to form the
 * branch's result.
 */
package app.ui.rx;

import android.widget.ScrollView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

final class ScrollViewSuccessFn extends Effect.Fn.FnBase<ScrollView, Effect.Fn<Types.Unit, ScrollView>> {
  final ScrollViewCastThunk outer;
  ScrollViewSuccessFn(final ScrollViewCastThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, ScrollView>> apply(final Lazy<ScrollView> scrollViewLazy) {
    return Lazies.defer(new ScrollViewSuccessThunk(this, scrollViewLazy));
  }
}
