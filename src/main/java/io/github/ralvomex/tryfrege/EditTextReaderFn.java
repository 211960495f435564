package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

// Builds the action that reads the text of the input field.
final class EditTextReaderFn extends app.lazy.Lazy.LazyThunk {

    final EnterKeyHandler outer;

    EditTextReaderFn(EnterKeyHandler outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() {
        // Forces the inner thunk now, so each call yields a new reader for the same field.
        return (DeferredValue) app.lazy.Lazies
                .lazy(new EditTextReaderThunk(this))
                .call();
    }
}
