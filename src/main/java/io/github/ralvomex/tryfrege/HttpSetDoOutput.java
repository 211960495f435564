/*
 * An effect that marks the stored connection as one that sends a request body; doOutput is always
 * true, set by the constructor, and this call must come before the connection connects.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import java.net.HttpURLConnection;

final class HttpSetDoOutput extends Effect.Fn.FnBase<Types.Unit, Short> {

    HttpSetDoOutput(final HttpURLConnection connection) {
        this.connection = connection;
        this.doOutput = true;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> input) {
        connection.setDoOutput(doOutput);

        return Lazies.DONE;
    }

    final HttpURLConnection connection;
    final boolean doOutput;
}
