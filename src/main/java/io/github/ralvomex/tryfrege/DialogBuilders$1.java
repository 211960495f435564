package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import android.app.AlertDialog;

final class DialogBuilders$1 extends Effect.Fn.FnBase<Types.Unit, AlertDialog> {

    DialogBuilders$1(final android.app.AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final Lazy<AlertDialog> run(final Lazy<Types.Unit> input) {
        return Lazies.now(builder.create());
    }

    final android.app.AlertDialog.Builder builder;
}
