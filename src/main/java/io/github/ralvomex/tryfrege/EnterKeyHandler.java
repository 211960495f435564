package io.github.ralvomex.tryfrege;

import android.view.View;
import android.widget.EditText;

import app.free.FreeMonads;
import app.lazy.Effect;

// Click handler of the eval button: reads the input field's text and
// runs the evaluation pipeline on it.
final class EnterKeyHandler
        extends a.e.b_2.a_2.a_3<View, a.e.b_2.a_2<a.f.c.a_2, Short>> {

    final ConsoleBinder outer;
    final EditText input;

    EnterKeyHandler(ConsoleBinder outer, EditText input) {
        this.outer = outer;
        this.input = input;
    }

    @Override
    public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, Short>> a(final a.e.c<View> viewLazy) {
        // Built again on every click, so the text is read fresh each time rather than captured
        // once.
        final a.e.b_2.a_2 readText = (a.e.b_2.a_2) FreeMonads.mapLazy(
                FreeMonads.ReaderMonadInstance.getInstance(),
                (Effect.Fn) new CharSeqToString(this),
                a.e.d.b(new EditTextReaderFn(this)));
        // Returned unrun; EvalPipeline runs readText before anything else.
        return new EvalPipeline(this, readText);
    }
}
