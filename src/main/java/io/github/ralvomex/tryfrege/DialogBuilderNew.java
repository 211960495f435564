/*
 * An effect that creates a fresh AlertDialog.Builder for the stored context on each apply;
 * DialogCreate takes such a builder to produce the dialog.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import android.content.Context;

final class DialogBuilderNew extends Effect.Fn.FnBase<Types.Unit, android.app.AlertDialog.Builder> {

    DialogBuilderNew(final Context context) {
        this.context = context;
    }

    @Override
    public final Lazy<android.app.AlertDialog.Builder> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(new android.app.AlertDialog.Builder(context));
    }

    final Context context;
}
