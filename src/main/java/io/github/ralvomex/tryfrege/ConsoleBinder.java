/*
 * Second stage of console setup, run with the views that ConsoleBuilder found. Its apply forces
 * the input field, finds the eval button and binds an EnterKeyHandler to it. It then defers to
 * FontSetup, which sets the console font and returns the root view. The binding runs inside apply,
 * but the font step runs only when the returned lazy value is called.
 */
package io.github.ralvomex.tryfrege;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import app.ui.fragments.FragmentContext;

import app.lazy.Effect;
import app.ui.ClickActions;

// Wires the eval button's click handler, then applies the console font.
final class ConsoleBinder
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, View> {
    final ConsoleBuilder outer;
    final app.lazy.Effect.Fn inputFn;
    final View root;
    final TextView printer;
    final ScrollView scroller;

    ConsoleBinder(ConsoleBuilder outer, app.lazy.Effect.Fn inputFn,
                  View root, TextView printer, ScrollView scroller) {
        this.outer = outer;
        this.inputFn = inputFn;
        this.root = root;
        this.printer = printer;
        this.scroller = scroller;
    }

    @Override
    public final app.lazy.Lazy<View> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // inputFn was built by ConsoleBuilder from R.id.console_input, and the cast expects it to
        // yield an EditText.
        final EditText input = (EditText) this.inputFn.apply(world).call();
        final View evalButton =
                ClickActions.ViewFinder.findView(root, R.id.eval).apply(world).call();
        // fragmentLazy holds the fragment from ConsoleFragmentFactory, so the cast is to Fragment.
        final Fragment rootOwner =
                (Fragment) this.outer.fragmentLazy.call();
        // FontSetup loads the console font through the fragment's context.
        final FragmentContext contextFn =
                new FragmentContext(rootOwner);
        // call and shortValue run the binding at once instead of leaving it in a pending value.
        ClickActions
                .bindClick(evalButton, new EnterKeyHandler(this, input))
                .apply(world).call().shortValue();
        final app.lazy.Effect.Fn setFont =
                new FontSetup(this, contextFn);
        // Font setup is wrapped in ViewThunk, so it waits for the caller.
        return app.lazy.Lazies.defer(new ViewThunk(this, setFont, world));
    }
}
