/*
 * An effect that shows the stored dialog whenever it is applied and returns the shared evaluated
 * short 0, ignoring the world argument.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import android.app.AlertDialog;

final class DialogShow extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogShow(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> input) {
        dialog.show();

        return Lazies.DONE;
    }

    final AlertDialog dialog;
}
