package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

final class HttpConnections$5 extends Effect.Fn.FnBase<Types.Unit, Map<String, List<String>>> {

    HttpConnections$5(final HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Lazy<Map<String, List<String>>> run(final Lazy<Types.Unit> input) {
        return Lazies.now(connection.getHeaderFields());
    }

    final HttpURLConnection connection;
}
