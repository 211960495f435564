/*
 * An effect that scrolls a ScrollView to the end of its content when applied, ignoring its Unit
 * input and returning Lazies.DONE.
 */
package app.ui.rx;

import android.view.View;
import android.widget.ScrollView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

public final class ScrollViewFullScroll
  extends Effect.Fn.FnBase<Types.Unit, Short> {
  final ScrollView view;
  final int direction;
  public ScrollViewFullScroll(final ScrollView view) {
    this.view = view;
    // The direction is fixed here; FOCUS_DOWN makes fullScroll go to the bottom.
    this.direction = View.FOCUS_DOWN;
  }

  @Override
  public final Lazy<Short> apply(Lazy<Types.Unit> dummyLazy) {
    view.fullScroll(this.direction);
    return Lazies.DONE;
  }
}
