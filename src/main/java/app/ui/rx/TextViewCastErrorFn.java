/*
 * Handles the failed branch of the TextView cast by building a failure from the fixed message
 * "Cast failed." through TextViewErrorMessageFn.
 */
package app.ui.rx;

import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

final class TextViewCastErrorFn extends Effect.Fn.FnBase<ClassCastException, Effect.Fn<Types.Unit, TextView>> {
  final TextViewCastThunk outer;
  TextViewCastErrorFn(final TextViewCastThunk outer) {
    this.outer = outer;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, TextView>> apply(final Lazy<ClassCastException> error) {
    // The ClassCastException is not read; only the constant message reaches Effects.mapTask.
    return Effects.mapTask(new TextViewErrorMessageFn(this), Lazies.now("Cast failed."));
  }
}
