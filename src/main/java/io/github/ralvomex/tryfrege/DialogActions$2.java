package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import android.app.AlertDialog;

final class DialogActions$2 extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogActions$2(final AlertDialog dialog, final String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final Lazy<Short> run(final Lazy<Types.Unit> input) {
        dialog.setMessage(message);

        return Lazies.UNIT;
    }

    final AlertDialog dialog;
    final String message;
}
