package io.github.ralvomex.tryfrege;

import app.free.FreeMonads;

// Yields the action that returns the root view.
final class FontSetupThunk extends a.e.c.a_2 {

    final FontSetup outer;

    FontSetupThunk(FontSetup outer) {
        this.outer = outer;
    }

    @Override
    public final Object call() {
        // The root field is read only when this thunk is called.
        return FreeMonads.ReaderMonadInstance.lift(a.e.d.a(this.outer.outer.root));
    }
}
