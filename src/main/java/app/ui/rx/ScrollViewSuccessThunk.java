/*
 * Passes the lazy ScrollView to FreeMonads.ReaderMonadInstance.lift without calling it here; the
 * lifted value is what the success branch returns.
 */
package app.ui.rx;

import app.lazy.Lazy;
import app.free.FreeMonads;

final class ScrollViewSuccessThunk extends Lazy.LazyThunk {
  final ScrollViewSuccessFn outer;
  final Lazy source;

  ScrollViewSuccessThunk(final ScrollViewSuccessFn outer, final Lazy source) {
    this.outer = outer;
    this.source = source;
  }

  @Override
  public final Object call() {
    return FreeMonads.ReaderMonadInstance.lift(source);
  }
}
