package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import android.content.Context;

final class DialogBuilders$2 extends Effect.Fn.FnBase<Types.Unit, android.app.AlertDialog.Builder> {

    DialogBuilders$2(final Context context) {
        this.context = context;
    }

    @Override
    public final Lazy<android.app.AlertDialog.Builder> run(final Lazy<Types.Unit> input) {
        return Lazies.now(new android.app.AlertDialog.Builder(context));
    }

    final Context context;
}
