/*
 * An effect that turns the stored builder into an AlertDialog on each apply; every run calls
 * create again, so two runs give two dialogs.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import android.app.AlertDialog;

final class DialogCreate extends Effect.Fn.FnBase<Types.Unit, AlertDialog> {

    DialogCreate(final android.app.AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final Lazy<AlertDialog> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(builder.create());
    }

    final android.app.AlertDialog.Builder builder;
}
