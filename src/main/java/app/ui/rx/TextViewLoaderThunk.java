/*
 * Chains the TextView cast into the routing step by flatMapping the castToTextView function for
 * the held view with TextViewCastFn, which selects the success or error branch.
 */
package app.ui.rx;

import android.view.View;
import app.lazy.Lazy;
import app.free.Effects;

final class TextViewLoaderThunk extends Lazy.LazyThunk {
  final TextViewLoader outer;
  final View view;
  TextViewLoaderThunk(final TextViewLoader outer, final View view) {
    this.outer = outer;
    this.view = view;
  }
  @Override
  public final Object call() {
    return Effects.Combinators.flatMap(TextViewRx.TextViewCaster.castToTextView(view), new TextViewCastFn(this));
  }
}
