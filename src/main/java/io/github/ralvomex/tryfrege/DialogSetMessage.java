/*
 * An effect that sets the stored message text on the dialog when applied and returns the shared
 * evaluated short 0; the message is fixed at construction and is not read from the world argument.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import android.app.AlertDialog;

final class DialogSetMessage extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogSetMessage(final AlertDialog dialog, final String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> input) {
        dialog.setMessage(message);

        return Lazies.DONE;
    }

    final AlertDialog dialog;
    final String message;
}
