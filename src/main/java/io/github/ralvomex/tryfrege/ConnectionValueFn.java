/*
 * Success branch of the cast in ConnectFn. It receives the deferred HttpURLConnection and returns
 * a lazy ConnectionValueLazy, which lifts that connection into a reader action.
 */
package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

final class ConnectionValueFn extends app.lazy.Effect.Fn.FnBase<HttpURLConnection, app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> {

   final ConnectFn outer;


   ConnectionValueFn(ConnectFn parent) {
      this.outer = parent;
   }

   @Override
   public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> apply(app.lazy.Lazy<HttpURLConnection> connection) {
      return app.lazy.Lazies.lazy(new ConnectionValueLazy(this, connection));
   }
}
