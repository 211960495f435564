/*
 * Holds the checked View-to-ScrollView cast used by ScrollViewLoaderThunk; the cast runs only when
 * the returned function is applied, not when castToScrollView is called.
 */
package app.ui.rx;

import android.view.View;
import android.widget.ScrollView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

public final class ScrollViewRx {
  public static final class ScrollViewHolder {
  }

  public static final class ScrollViewCaster {
    public static final ScrollViewCaster INSTANCE = new ScrollViewCaster();

    public static final Effect.Fn<Types.Unit, Effects.Ready<ClassCastException, ScrollView>> castToScrollView(final View view) {
      return new Effect.Fn.FnBase<Types.Unit, Effects.Ready<ClassCastException, ScrollView>>() {
        @Override
        public final Lazy<Effects.Ready<ClassCastException, ScrollView>>
        apply(@SuppressWarnings("unused") Lazy<Types.Unit> dummy) {
          // A failed cast gives a Left holding the exception and success a Right holding the view;
          // a null view casts without error and gives a Right with null.
          try {
            return Effects.Ready.Right.of(Lazies.now((ScrollView)view));
          } catch (ClassCastException e) {
            return Effects.Ready.Left.of(Lazies.now(e));
          }
        }
      };
    }
  }
}
