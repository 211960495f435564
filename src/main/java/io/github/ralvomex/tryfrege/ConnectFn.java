package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.free.Effects;

/**
 * Opens the connection for the session request and sets the method, then hands the remaining steps
 * to ReadResponseFn.
 */
final class ConnectFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final EvalActionSupplier outer;
   final app.lazy.Effect.Fn u;


   ConnectFn(EvalActionSupplier parent, app.lazy.Effect.Fn u) {
      this.outer = parent;
      this.u = u;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      URL url = (URL)this.u.apply(unit).call();
      URLConnection uc = IoActions.UrlConnections.openConnection(url).apply(unit).call();
      app.lazy.Effect.Fn ecs = IoActions.asHttpConnection(uc);
      Effects.Ready uo = (Effects.Ready)ecs.apply(unit).call();
      // Casts the opened connection to HttpURLConnection. If the cast fails, CastErrorFn supplies
      // a failure instead of a connection.
      HttpURLConnection hc2 = (HttpURLConnection)((app.lazy.Effect.Fn)Effects.select(new CastErrorFn(this),
            new ConnectionValueFn(this), uo).call()).apply(unit).call();
      HttpResponseCode hc = new HttpResponseCode(hc2);
      app.lazy.Effect.Fn enable = IoActions.HttpConnections.enableOutput(hc2);
      app.lazy.Effect.Fn encoding = IoActions.HttpConnections.withRequestProperty(hc2, "Accept-Charset", "UTF-8");
      // Despite its name, this sets the request method and runs now. encoding and enable run later
      // in ReadResponseFn, still before any header is read.
      app.lazy.Effect.Fn cookie = IoActions.HttpConnections.withRequestMethod(hc2, "GET");
      ((Short)cookie.apply(unit).call()).shortValue();
      // hc is passed in the responseCode slot; ReadCookieFn evaluates it before reading headers.
      ReadResponseFn instream = new ReadResponseFn(this, encoding, enable, hc, hc2);
      return app.lazy.Lazies.defer(new ConnectLazy(this, instream, unit));
   }
}
