/*
 * Turns the message for a failed TextView cast into a failure: apply wraps the lazy message in a
 * TextViewErrorMessageThunk, whose call passes it to Effects.fail.
 */
package app.ui.rx;

import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

final class TextViewErrorMessageFn extends Effect.Fn.FnBase<String, Effect.Fn<Types.Unit, TextView>> {
  final TextViewCastErrorFn outer;
  TextViewErrorMessageFn(final TextViewCastErrorFn textViewCastErrorFn) {
    this.outer = textViewCastErrorFn;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, TextView>> apply(final Lazy<String> message) {
    return Lazies.defer(new TextViewErrorMessageThunk(this, message));
  }
}
