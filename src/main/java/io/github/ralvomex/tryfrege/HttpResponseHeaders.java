/*
 * An effect that returns the stored connection's response header map, keyed by header name with
 * every value of each header in a list, as an evaluated value on each apply.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

final class HttpResponseHeaders extends Effect.Fn.FnBase<Types.Unit, Map<String, List<String>>> {

    HttpResponseHeaders(final HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Lazy<Map<String, List<String>>> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(connection.getHeaderFields());
    }

    final HttpURLConnection connection;
}
