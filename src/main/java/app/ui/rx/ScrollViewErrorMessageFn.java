/*
 * Turns the message for a failed ScrollView cast into a failure: apply wraps the lazy message in a
 * ScrollViewErrorMessageThunk, whose call passes it to Effects.fail.
 */
package app.ui.rx;

import android.widget.ScrollView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

final class ScrollViewErrorMessageFn extends Effect.Fn.FnBase<String, Effect.Fn<Types.Unit, ScrollView>> {
  final ScrollViewCastErrorFn outer;
  ScrollViewErrorMessageFn(final ScrollViewCastErrorFn scrollViewCastErrorFn) {
    this.outer = scrollViewCastErrorFn;
  }
  @Override
  public final Lazy<Effect.Fn<Types.Unit, ScrollView>> apply(final Lazy<String> message) {
    return Lazies.defer(new ScrollViewErrorMessageThunk(this, message));
  }
}
