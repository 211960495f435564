/*
 * Thunk that yields a GetTextFn for the EditText held by the enclosing EnterKeyHandler.
 */
package io.github.ralvomex.tryfrege;

import android.widget.EditText;
import app.ui.rx.GetTextFn;

final class EditTextReaderThunk extends app.lazy.Lazy.LazyThunk {
    final EditTextReaderFn outer;

    EditTextReaderThunk(EditTextReaderFn outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() {
        // Reaches the field through EditTextReaderFn, then EnterKeyHandler.
        final EditText input = outer.outer.input;
        return new GetTextFn(input);
    }
}
