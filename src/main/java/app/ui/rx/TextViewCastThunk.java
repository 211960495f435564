/*
 * Evaluates the TextView cast result and routes it with Effects.select: a Left goes to
 * TextViewCastErrorFn, a Right to TextViewSuccessFn.
 */
package app.ui.rx;

import app.lazy.Lazy;
import app.free.Effects;

final class TextViewCastThunk extends Lazy.LazyThunk {
  final TextViewCastFn outer;
  final Lazy source;
TextViewCastThunk(final TextViewCastFn outer, final Lazy source) {    this.outer = outer;
    this.source = source;
  }

  @Override
  public final Object call() {
    return Effects.select(new TextViewCastErrorFn(this), new TextViewSuccessFn(this), (Effects.Ready) source.call());
  }
}
