/*
 * Forces the lazy message and passes it to Effects.fail; a source yielding anything other than a
 * String or null makes the cast throw ClassCastException.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazy;
import app.free.Effects;

final class TextViewErrorMessageThunk extends Lazy.LazyThunk {
  final TextViewErrorMessageFn outer;
  final Lazy source;

  TextViewErrorMessageThunk(final TextViewErrorMessageFn outer, final Lazy source) {
    this.outer = outer;
    this.source = source;
  }

  @Override
  public final Object call() {
    return Effects.fail((String) source.call());
  }
}
