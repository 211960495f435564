/*
 * Handles the successful TextView cast: apply wraps the lazy TextView in a TextViewSuccessThunk,
 * which passes it to FreeMonads.ReaderMonadInstance.lift to form the result.
 */
package app.ui.rx;

import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

final class TextViewSuccessFn
  extends Effect.Fn.FnBase<TextView, Effect.Fn<Types.Unit, TextView>> {
  final TextViewCastThunk outer;
  TextViewSuccessFn(final TextViewCastThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, TextView>> apply(final Lazy<TextView> textViewLazy) {
    return Lazies.defer(new TextViewSuccessThunk(this, textViewLazy));
  }
}
