/*
 * Evaluates the ScrollView cast result and routes it with Effects.select: a Left goes to
 * ScrollViewCastErrorFn, a Right to ScrollViewSuccessFn.
 */
package app.ui.rx;

import app.lazy.Lazy;
import app.free.Effects;

final class ScrollViewCastThunk extends Lazy.LazyThunk {
  final ScrollViewCastFn outer;
  final Lazy source;
  ScrollViewCastThunk(final ScrollViewCastFn outer, final Lazy source) {
    this.outer = outer;
    this.source = source;
  }

  @Override
  public final Object call() {
    return Effects.select(new ScrollViewCastErrorFn(this), new ScrollViewSuccessFn(this), (Effects.Ready) source.call());
  }
}
