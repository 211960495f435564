/*
 * An effect that sets the stored title on the dialog each time it is applied and returns
 * Lazies.DONE; both the dialog and the title are fixed when it is built.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import android.app.AlertDialog;

final class DialogSetTitle extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogSetTitle(final AlertDialog dialog, final String title) {
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> input) {
        dialog.setTitle(title);

        return Lazies.DONE;
    }

    final AlertDialog dialog;
    final String title;
}
