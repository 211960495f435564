/*
 * Receives the lazy Ready produced by the ScrollView cast and hands it to a ScrollViewCastThunk,
 * which later chooses between the error and success branches.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;
import android.widget.ScrollView;

final class ScrollViewCastFn extends Effect.Fn.FnBase<Effects.Ready<ClassCastException, ScrollView>, Effect.Fn<Types.Unit, ScrollView>> {
  final ScrollViewLoaderThunk outer;
  ScrollViewCastFn(final ScrollViewLoaderThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, ScrollView>> apply(final Lazy<Effects.Ready<ClassCastException, ScrollView>> sourceLazy) {
    // The Ready is not read here; ScrollViewCastThunk calls it only when its own call runs.
    return Lazies.defer(new ScrollViewCastThunk(this, sourceLazy));
  }

}
