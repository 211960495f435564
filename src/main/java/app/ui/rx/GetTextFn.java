/*
 * Reads an EditText's text as an effect; getText runs on every apply, not at construction, so the
 * result reflects the field at run time.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import android.widget.EditText;

public final class GetTextFn
        extends Effect.Fn.FnBase<Types.Unit, CharSequence> {

    final EditText text;

    public GetTextFn(final EditText textView) {

        text = textView;
    }

    @Override
    public final Lazy<CharSequence> apply(final Lazy<Types.Unit> ignore) {

        return Lazies.now(text.getText());
    }
}
