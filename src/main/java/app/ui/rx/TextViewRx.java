/*
 * Groups TextView effects: appendText returns an effect that appends text when applied, and
 * TextViewCaster supplies the checked View-to-TextView cast used by TextViewLoaderThunk.
 */
package app.ui.rx;

import android.view.View;
import android.widget.TextView;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

public final class TextViewRx {
  public static final class TextViewOps {
    /**
     * Each apply appends the text again, so applying the returned function twice adds the text
     * twice.
     */
    public static final Effect.Fn<Types.Unit, Short> appendText(final TextView view, final String text) {
      return new Effect.Fn.FnBase<Types.Unit, Short>() {
        @Override
        public final Lazy<Short> apply(Lazy<Types.Unit> dummyLazy) {
          view.append(text);
          return Lazies.DONE;
        }
      };
    }
  }

  public static final class TextViewCaster {
    public static final TextViewCaster INSTANCE = new TextViewCaster();

    public static final Effect.Fn<Types.Unit, Effects.Ready<ClassCastException, TextView>> castToTextView(final View view) {
      return new Effect.Fn.FnBase<Types.Unit, Effects.Ready<ClassCastException, TextView>>() {
        @Override
        public final Lazy<Effects.Ready<ClassCastException, TextView>>
        apply(@SuppressWarnings("unused") Lazy<Types.Unit> dummy) {
          // A failed cast gives a Left holding the exception and success a Right holding the view;
          // a null view casts without error and gives a Right with null.
          try {
            return Effects.Ready.Right.of(Lazies.now((TextView)view));
          } catch (ClassCastException e) {
            return Effects.Ready.Left.of(Lazies.now(e));
          }
        }
      };
    }
  }
}
