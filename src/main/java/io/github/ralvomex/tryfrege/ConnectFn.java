/*
 * Opens the connection for the session request and returns a deferred action that finishes it.
 * apply parses the URL, opens the connection and turns it into an HttpURLConnection through
 * Effects.select. It then sets the request method at once. The Accept-Charset and output-enable
 * actions, and the response-code reader, go to ReadResponseFn, which runs them only when the
 * returned lazy is forced.
 */
package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.free.Effects;

final class ConnectFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final EvalActionSupplier outer;
   final app.lazy.Effect.Fn urlFn;


   ConnectFn(EvalActionSupplier parent, app.lazy.Effect.Fn urlFn) {
      this.outer = parent;
      this.urlFn = urlFn;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      URL url = (URL)this.urlFn.apply(unit).call();
      URLConnection urlConnection = IoActions.UrlConnections.openConnection(url).apply(unit).call();
      app.lazy.Effect.Fn asHttp = IoActions.asHttpConnection(urlConnection);
      Effects.Ready castResult = (Effects.Ready)asHttp.apply(unit).call();
      // select gets CastErrorFn for a ClassCastException result and ConnectionValueFn for a
      // connection. The chosen action is then applied to unit to get the HttpURLConnection.
      HttpURLConnection connection = (HttpURLConnection)((app.lazy.Effect.Fn)Effects.select(new CastErrorFn(this),
            new ConnectionValueFn(this), castResult).call()).apply(unit).call();
      // Only constructed here; the code is read later, in ReadCookieFn.
      HttpResponseCode responseCode = new HttpResponseCode(connection);
      app.lazy.Effect.Fn enable = IoActions.HttpConnections.enableOutput(connection);
      app.lazy.Effect.Fn encoding = IoActions.HttpConnections.withRequestProperty(connection, "Accept-Charset", "UTF-8");
      // Sets the request method and runs now. encoding and enable run later in ReadResponseFn,
      // still before any header is read.
      app.lazy.Effect.Fn setMethod = IoActions.HttpConnections.withRequestMethod(connection, "GET");
      ((Short)setMethod.apply(unit).call()).shortValue();
      // ReadCookieFn evaluates responseCode before reading headers.
      ReadResponseFn readResponse = new ReadResponseFn(this, encoding, enable, responseCode, connection);
      return app.lazy.Lazies.defer(new ConnectLazy(this, readResponse, unit));
   }
}
