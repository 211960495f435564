/*
 * Receives the lazy Ready from the TextView cast and hands it to a TextViewCastThunk, which later
 * chooses the error or success branch.
 */
package app.ui.rx;

import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

final class TextViewCastFn extends Effect.Fn.FnBase<Effects.Ready<ClassCastException, TextView>, Effect.Fn<Types.Unit, TextView>> {
  final TextViewLoaderThunk outer;
  TextViewCastFn(final TextViewLoaderThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, TextView>> apply(final Lazy<Effects.Ready<ClassCastException, TextView>> sourceLazy) {
    // The Ready stays unread here; TextViewCastThunk calls it only when its own call runs.
    return Lazies.defer(new TextViewCastThunk(this, sourceLazy));
  }

}
