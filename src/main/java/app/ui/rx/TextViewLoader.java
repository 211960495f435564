/*
 * Entry point for getting a TextView from a generic View: apply reads the view, then defers the
 * cast-and-route chain to TextViewLoaderThunk.
 */
package app.ui.rx;

import android.view.View;
import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

public final class TextViewLoader extends Effect.Fn.FnBase<View, Effect.Fn<Types.Unit, TextView>> {
  @Override
  public final Lazy<Effect.Fn<Types.Unit, TextView>> apply(final Lazy<View> viewLazy) {
    // The lazy view is forced at apply time, not when the thunk runs.
    final View view = viewLazy.call();
    return Lazies.defer(new TextViewLoaderThunk(this, view));
  }
}
