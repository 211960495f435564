/*
 * Handles the failed branch of the ScrollView cast by building a failure from the fixed message
 * "Cast failed." through ScrollViewErrorMessageFn.
 */
package app.ui.rx;

import android.widget.ScrollView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

final class ScrollViewCastErrorFn extends Effect.Fn.FnBase<ClassCastException, Effect.Fn<Types.Unit, ScrollView>> {
  final ScrollViewCastThunk outer;
  ScrollViewCastErrorFn(final ScrollViewCastThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, ScrollView>> apply(final Lazy<ClassCastException> error) {
    // The ClassCastException is not read; only the constant message reaches Effects.mapTask.
    return Effects.mapTask(new ScrollViewErrorMessageFn(this), Lazies.now("Cast failed."));
  }
}
