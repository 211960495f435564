package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

/**
 * Success branch of the cast: wraps the connection in a deferred step so it is passed on
 * unchanged.
 */
final class FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn extends a.e.b_2.a_2.a_3<HttpURLConnection, a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> {

   final FregeEvalClient$Supplier$ConnectFn this$1;


   FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn(FregeEvalClient$Supplier$ConnectFn parent) {
      this.this$1 = parent;
   }

   @Override
   public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> a(a.e.c<HttpURLConnection> connection) {
      return a.e.d.b(new FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn$ConnectionValueLazy(this, connection));
   }
}
