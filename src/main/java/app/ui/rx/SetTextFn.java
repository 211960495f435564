/*
 * Writes a fixed string into an EditText as an effect; the string is captured at construction, set
 * each time the function is applied, and the result is Lazies.DONE.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import android.widget.EditText;

public final class SetTextFn
        extends Effect.Fn.FnBase<Types.Unit, Short> {

    final EditText text;
    final String value;

    public SetTextFn(
            final EditText textView,
            final String newText)
    {
        text = textView;
        value = newText;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> ignore) {

        text.setText(value);

        return Lazies.DONE;
    }
}
