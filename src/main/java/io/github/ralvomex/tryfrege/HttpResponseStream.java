/*
 * An effect that opens the response body stream of the stored connection when applied; an error
 * status or a network failure surfaces as an IOException, which is rethrown as Effects.Rethrow.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class HttpResponseStream extends Effect.Fn.FnBase<Types.Unit, InputStream> {

    HttpResponseStream(final HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Lazy<InputStream> apply(final Lazy<Types.Unit> input) {
        try {
            return Lazies.now(connection.getInputStream());
        } catch (IOException e) {
            throw Effects.Rethrow.wrap(e);
        }
    }

    final HttpURLConnection connection;
}
