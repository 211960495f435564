package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

/**
 * Second request step: sets Accept-Charset, then defers to ReadCookieStep, which enables output
 * and reads the cookie.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final FregeEvalClient$Supplier$ConnectFn this$1;
   final a.e.b_2.a_2 val$encoding;
   final a.e.b_2.a_2 val$enable;
   final a.e.b_2.a_2 val$responseCode;
   final HttpURLConnection val$hc2;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn(FregeEvalClient$Supplier$ConnectFn parent, a.e.b_2.a_2 encoding, a.e.b_2.a_2 enable, a.e.b_2.a_2 responseCode, HttpURLConnection hc2) {
      this.this$1 = parent;
      this.val$encoding = encoding;
      this.val$enable = enable;
      this.val$responseCode = responseCode;
      this.val$hc2 = hc2;
   }

   @Override
   public final a.e.c<String> a(a.e.c<a.f.c.a_2> unit) {
      ((Short)this.val$encoding.a(unit).call()).shortValue();
      // Accept-Charset has already been applied above. It must precede ReadCookieFn, which reads
      // headers and so connects.
      FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep readCookie = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep(this);
      return a.e.d.c(new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadResponseLazy(this, readCookie, unit));
   }
}
