/*
 * An effect that reads the HTTP status code from the stored connection when applied; asking for
 * the code makes the connection send the request if it has not been sent yet.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import java.io.IOException;
import java.net.HttpURLConnection;

final class HttpResponseCode extends Effect.Fn.FnBase<Types.Unit, Integer> {

    HttpResponseCode(final HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Lazy<Integer> apply(final Lazy<Types.Unit> input) {
        try {
            return Lazies.now(connection.getResponseCode());
        } catch (IOException e) {
            // I/O failures are rethrown unchecked.
            throw Effects.Rethrow.wrap(e);
        }
    }

    final HttpURLConnection connection;
}
