/*
 * Reads the text of a LineNumberEditText as an effect; the text is fetched on every apply, so each
 * run sees the widget's current contents.
 */
package app.ui.rx;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import me.mgottein.LineNumberEditText;

public final class GetLineNumberTextFn
        extends Effect.Fn.FnBase<Types.Unit, CharSequence> {

    final LineNumberEditText text;

    public GetLineNumberTextFn(final LineNumberEditText textView) {

        text = textView;
    }

    @Override
    public final Lazy<CharSequence> apply(final Lazy<Types.Unit> ignore) {

        return Lazies.now(text.getText());
    }
}
