package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import java.net.HttpURLConnection;

final class HttpConnections$6 extends Effect.Fn.FnBase<Types.Unit, Short> {

    HttpConnections$6(final HttpURLConnection connection) {
        this.connection = connection;
        this.doOutput = true;
    }

    @Override
    public final Lazy<Short> run(final Lazy<Types.Unit> input) {
        connection.setDoOutput(doOutput);

        return Lazies.UNIT;
    }

    final HttpURLConnection connection;
    final boolean doOutput;
}
