/*
 * Wraps View.post as an effect: applying it queues the stored Runnable on the TextView's message
 * queue and returns Lazies.DONE without waiting for it to run.
 */
package app.ui.rx;

import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

public final class TextViewPost extends Effect.Fn.FnBase<Types.Unit, Short> {
  final TextView view;
  final Runnable action;

  public TextViewPost(final TextView view, final Runnable action) {
    this.view = view;
    this.action = action;
  }

  @Override
  public final Lazy<Short> apply(Lazy<Types.Unit> dummyLazy) {
    view.post(action);
    return Lazies.DONE;
  }


}
