package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

/**
 * Second request step: sets Accept-Charset, then defers to ReadCookieStep, which enables output
 * and reads the cookie.
 */
final class ReadResponseFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final ConnectFn this$1;
   final app.lazy.Effect.Fn val$encoding;
   final app.lazy.Effect.Fn val$enable;
   final app.lazy.Effect.Fn val$responseCode;
   final HttpURLConnection val$hc2;


   ReadResponseFn(ConnectFn parent, app.lazy.Effect.Fn encoding, app.lazy.Effect.Fn enable, app.lazy.Effect.Fn responseCode, HttpURLConnection hc2) {
      this.this$1 = parent;
      this.val$encoding = encoding;
      this.val$enable = enable;
      this.val$responseCode = responseCode;
      this.val$hc2 = hc2;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      ((Short)this.val$encoding.apply(unit).call()).shortValue();
      // Accept-Charset has already been applied above. It must precede ReadCookieFn, which reads
      // headers and so connects.
      ReadCookieStep readCookie = new ReadCookieStep(this);
      return app.lazy.Lazies.defer(new ReadResponseLazy(this, readCookie, unit));
   }
}
