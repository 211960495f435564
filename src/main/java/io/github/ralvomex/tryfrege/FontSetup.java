package io.github.ralvomex.tryfrege;

import android.view.View;
import b.a.a_2$a_3$1;

import app.ui.rx.TextViewSetTypeface;

// Loads the Terminus font from the assets, sets it on the console view
// and continues with the root view.
final class FontSetup
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, View> {
    final ConsoleBinder outer;
    final a.e.b_2.a_2 rootFn;

    FontSetup(ConsoleBinder outer, a.e.b_2.a_2 rootFn) {
        this.outer = outer;
        this.rootFn = rootFn;
    }

    @Override
    public final a.e.c<View> a(final a.e.c<a.f.c.a_2> world) {
        // Whatever rootFn yields must be a Context, or the cast throws ClassCastException.
        final android.content.Context ctx =
                (android.content.Context) this.rootFn.a(world).call();
        final android.content.res.AssetManager assets =
                (android.content.res.AssetManager) new a_2$a_3$1(ctx).a(world).call();
        // The font path is relative to the app's assets; the file must exist there.
        final android.graphics.Typeface typeface =
                (android.graphics.Typeface) new b.b.a_2$a_3$1(assets, "fonts/TerminusTTF.ttf").a(world).call();
        final android.widget.TextView appliedPrinter =
                this.outer.printer;
        ((Short) ((a.e.b_2.a_2) new TextViewSetTypeface(appliedPrinter, typeface))
                .a(world).call()).shortValue();
        // Forced now, but it holds only the step that yields the root view.
        final a.e.b_2.a_2 printerText =
                (a.e.b_2.a_2) a.e.d
                        .b(new FontSetupThunk(this))
                        .call();
        final FontSetupApplyThunk applied =
                new FontSetupApplyThunk(this, printerText, world);
        return a.e.d.c(applied);
    }
}
