/*
 * Turns a view into an EditText without throwing. The cast runs when the returned effect is
 * applied, and its outcome comes back as a Ready value: Right on success, or Left carrying the
 * ClassCastException.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

import android.view.View;
import android.widget.EditText;

public final class EditTextActions {

    public static final class TextHolder {}

    public static final class EditTextCaster {

        public static final EditTextCaster instance = new EditTextCaster();

        public static final Effect.Fn<Types.Unit, Effects.Ready<ClassCastException, EditText>> toEditText(
                final View view)
        {
            return new Effect.Fn.FnBase<Types.Unit, Effects.Ready<ClassCastException, EditText>>()
            {
                @Override
                public final Lazy<Effects.Ready<ClassCastException, EditText>> apply(final Lazy<Types.Unit> unit) {

                    // A null view passes the cast, so it yields a Right holding null rather than a
                    // Left.
                    try {

                        return Effects.Ready.Right.<ClassCastException, EditText>of(
                                Lazies.<EditText>now((EditText) view)
                        );
                    }

                    catch (final ClassCastException x) {

                        // Only the cast is guarded, and the caught exception becomes the Left, so
                        // callers branch on the result instead of catching.
                        return Effects.Ready.Left.<ClassCastException, EditText>of(
                                Lazies.<ClassCastException>now(x)
                        );
                    }
                }
            };
        }
    }

}
