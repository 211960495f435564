/*
 * First deferred step after ConnectFn sets GET. apply sets the Accept-Charset header immediately
 * and returns a lazy that runs ReadCookieStep. It holds the remaining request actions and the
 * connection, which ReadCookieStep and ReadCookieFn reach through their outer links.
 */
package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

final class ReadResponseFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final ConnectFn outer;
   final app.lazy.Effect.Fn encoding;
   final app.lazy.Effect.Fn enable;
   final app.lazy.Effect.Fn responseCode;
   final HttpURLConnection connection;


   ReadResponseFn(ConnectFn parent, app.lazy.Effect.Fn encoding, app.lazy.Effect.Fn enable, app.lazy.Effect.Fn responseCode, HttpURLConnection connection) {
      this.outer = parent;
      this.encoding = encoding;
      this.enable = enable;
      this.responseCode = responseCode;
      this.connection = connection;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      ((Short)this.encoding.apply(unit).call()).shortValue();
      ReadCookieStep readCookie = new ReadCookieStep(this);
      return app.lazy.Lazies.defer(new ReadResponseLazy(this, readCookie, unit));
   }
}
