/*
 * Forces the lazy message and passes it to Effects.fail; a source yielding anything other than a
 * String or null makes the cast in call throw ClassCastException.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazy;
import app.free.Effects;

final class ScrollViewErrorMessageThunk extends Lazy.LazyThunk {
  final ScrollViewErrorMessageFn outer;
  final Lazy source;

  ScrollViewErrorMessageThunk(final ScrollViewErrorMessageFn outer, final Lazy source) {
    this.outer = outer;
    this.source = source;
  }

  @Override
  public final Object call() {
    return Effects.fail((String) source.call());
  }
}
