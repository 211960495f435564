package io.github.ralvomex.tryfrege;

import android.widget.EditText;
import b.e.a_2$b_2$2;

final class EditTextReaderThunk extends a.e.c.a_2 {
    final EditTextReaderFn outer;

    EditTextReaderThunk(EditTextReaderFn outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() {
        // Reaches EnterKeyHandler's input through the outer chain; nothing reads it yet.
        final EditText input = outer.outer.input;
        return new a_2$b_2$2(input);
    }
}
