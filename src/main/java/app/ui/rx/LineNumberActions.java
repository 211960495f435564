/*
 * Turns a view into a LineNumberEditText without throwing. The cast is attempted when the returned
 * effect is applied and reported as a Ready value: Right holding the cast view, or Left holding
 * the ClassCastException.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import app.types.Types;

import android.view.View;

import me.mgottein.LineNumberEditText;

public final class LineNumberActions {

    public static final class LineNumberHolder {}

    public static final class LineNumberCaster {

        public static final LineNumberCaster instance = new LineNumberCaster();

        public static final Effect.Fn<Types.Unit, Effects.Ready<ClassCastException, LineNumberEditText>> toLineNumberEditText(
                final View view)
        {
            return new Effect.Fn.FnBase<Types.Unit, Effects.Ready<ClassCastException, LineNumberEditText>>()
            {
                @Override
                public final Lazy<Effects.Ready<ClassCastException, LineNumberEditText>> apply(final Lazy<Types.Unit> unit) {

                    // A null view casts without error, so it ends up as a Right holding null.
                    try {

                        return Effects.Ready.Right.<ClassCastException, LineNumberEditText>of(
                                Lazies.<LineNumberEditText>now((LineNumberEditText) view)
                        );
                    }

                    catch (final ClassCastException x) {

                        // Only the cast is guarded, and the caught exception becomes the Left, so
                        // callers choose a branch instead of catching it.
                        return Effects.Ready.Left.<ClassCastException, LineNumberEditText>of(
                                Lazies.<ClassCastException>now(x)
                        );
                    }
                }
            };
        }
    }

}
