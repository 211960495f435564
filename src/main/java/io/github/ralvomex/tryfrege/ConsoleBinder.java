package io.github.ralvomex.tryfrege;

import android.support.v4.b.h;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import app.ui.fragments.ScreenFragments$Defaults$1;

import app.lazy.Effect;
import app.ui.ClickActions;

// Wires the eval button's click handler, then applies the console font.
final class ConsoleBinder
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, View> {
    final ConsoleBuilder outer;
    final a.e.b_2.a_2 inputFn;
    final View root;
    final TextView printer;
    final ScrollView scroller;

    ConsoleBinder(ConsoleBuilder outer, a.e.b_2.a_2 inputFn,
                  View root, TextView printer, ScrollView scroller) {
        this.outer = outer;
        this.inputFn = inputFn;
        this.root = root;
        this.printer = printer;
        this.scroller = scroller;
    }

    @Override
    public final a.e.c<View> a(final a.e.c<a.f.c.a_2> world) {
        final EditText input = (EditText) this.inputFn.a(world).call();
        // Looked up by R.id.eval and run at once, because the click handler needs the button now.
        final View evalButton =
                (View) ((a.e.b_2.a_2) ClickActions.ViewFinder.findView(root, R.id.eval)).a(world).call();
        // printerLazy holds the fragment from ConsoleFragmentFactory, so the cast is to h.
        final h rootOwner =
                (h) this.outer.printerLazy.call();
        // Despite its name, this is passed to FontSetup as rootFn, and FontSetup casts its result
        // to Context.
        final ScreenFragments$Defaults$1 scrollBottom =
                new ScreenFragments$Defaults$1(rootOwner);
        ((Short) ClickActions
                .bindClick(evalButton, (Effect.Fn) new EnterKeyHandler(this, input))
                .a(world).call()).shortValue();
        // The click handler is attached before the font step is built.
        final a.e.b_2.a_2 setFont =
                new FontSetup(this, scrollBottom);
        return a.e.d.c(new ViewThunk(this, setFont, world));
    }
}
