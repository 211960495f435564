package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import android.app.AlertDialog;

final class DialogActions$3 extends Effect.Fn.FnBase<Types.Unit, Short> {

    DialogActions$3(final AlertDialog dialog, final String title) {
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public final Lazy<Short> run(final Lazy<Types.Unit> input) {
        dialog.setTitle(title);

        return Lazies.UNIT;
    }

    final AlertDialog dialog;
    final String title;
}
