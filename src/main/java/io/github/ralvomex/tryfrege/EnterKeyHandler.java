/*
 * Built in ConsoleBinder.apply around the input EditText. Each apply, given the clicked view,
 * returns a new EvalPipeline and does no work of its own.
 */
package io.github.ralvomex.tryfrege;

import android.view.View;
import android.widget.EditText;

import app.free.FreeMonads;
import app.lazy.Effect;

// Click handler of the eval button: reads the input field's text and
// runs the evaluation pipeline on it.
final class EnterKeyHandler
        extends app.lazy.Effect.Fn.FnBase<View, app.lazy.Effect.Fn<app.types.Types.Unit, Short>> {

    final ConsoleBinder outer;
    final EditText input;

    EnterKeyHandler(ConsoleBinder outer, EditText input) {
        this.outer = outer;
        this.input = input;
    }

    @Override
    public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, Short>> apply(final app.lazy.Lazy<View> viewLazy) {
        // Maps CharSeqToString over the reader action from EditTextReaderFn, which gives an action
        // that yields the input text as a String; the clicked view is not used.
        final app.lazy.Effect.Fn readText = (app.lazy.Effect.Fn) FreeMonads.mapLazy(
                FreeMonads.ReaderMonadInstance.getInstance(),
                new CharSeqToString(this),
                app.lazy.Lazies.lazy(new EditTextReaderFn(this)));
        return new EvalPipeline(this, readText);
    }
}
