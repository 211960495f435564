package io.github.ralvomex.tryfrege;

import android.view.View;

import app.ui.rx.TextViewSetTypeface;

// Loads the Terminus font from the assets, sets it on the console view
// and continues with the root view.
final class FontSetup
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, View> {
    final ConsoleBinder outer;
    final app.lazy.Effect.Fn contextFn;

    FontSetup(ConsoleBinder outer, app.lazy.Effect.Fn contextFn) {
        this.outer = outer;
        this.contextFn = contextFn;
    }

    @Override
    public final app.lazy.Lazy<View> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // Whatever contextFn yields must be a Context, or the cast throws ClassCastException.
        final android.content.Context ctx =
                (android.content.Context) this.contextFn.apply(world).call();
        final android.content.res.AssetManager assets =
                new ContextAssets(ctx).apply(world).call();
        // The font path is relative to the app's assets; the file must exist there.
        final android.graphics.Typeface typeface =
                new TypefaceFromAsset(assets, "fonts/TerminusTTF.ttf").apply(world).call();
        final android.widget.TextView appliedPrinter =
                this.outer.printer;
        new TextViewSetTypeface(appliedPrinter, typeface)
                .apply(world).call().shortValue();
        // Forced now, but it holds only the step that yields the root view.
        final app.lazy.Effect.Fn printerText =
                (app.lazy.Effect.Fn) app.lazy.Lazies
                        .lazy(new FontSetupThunk(this))
                        .call();
        final FontSetupApplyThunk applied =
                new FontSetupApplyThunk(this, printerText, world);
        return app.lazy.Lazies.defer(applied);
    }
}
