/*
 * An effect that sets the Typeface given at construction on a TextView each time it is applied,
 * ignoring its Unit input and returning Lazies.DONE.
 */
package app.ui.rx;

import android.graphics.Typeface;
import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

public final class TextViewSetTypeface
  extends Effect.Fn.FnBase<Types.Unit, Short> {
  final TextView view;
  final Typeface typeface;
  public TextViewSetTypeface(final TextView view, final Typeface typeface) {
    this.view = view;
    this.typeface = typeface;
  }
  @Override
  public final Lazy<Short> apply(Lazy<Types.Unit> dummyLazy) {
    view.setTypeface(this.typeface);
    return Lazies.DONE;
  }
}
