package io.github.ralvomex.tryfrege;

import app.free.FreeMonads;

// Yields the action that returns the root view.
final class FontSetupThunk extends app.lazy.Lazy.LazyThunk {

    final FontSetup outer;

    FontSetupThunk(FontSetup outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() {
        // The root field is read only when this thunk is called.
        return FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now(this.outer.outer.root));
    }
}
