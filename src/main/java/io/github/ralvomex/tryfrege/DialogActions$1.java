package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import android.app.AlertDialog;

final class DialogActions$1 extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogActions$1(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Lazy<Short> run(final Lazy<Types.Unit> input) {
        dialog.show();

        return Lazies.UNIT;
    }

    final AlertDialog dialog;
}
