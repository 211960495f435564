package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

/**
 * Failure branch of the cast: ignores the exception and lazily yields the "Cast failed." outcome.
 */
final class FregeEvalClient$Supplier$ConnectFn$CastErrorFn extends a.e.b_2.a_2.a_3<ClassCastException, a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> {

   final FregeEvalClient$Supplier$ConnectFn this$1;


   FregeEvalClient$Supplier$ConnectFn$CastErrorFn(FregeEvalClient$Supplier$ConnectFn parent) {
      this.this$1 = parent;
   }

   @Override
   public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> a(a.e.c<ClassCastException> cce) {
      return a.e.d.b(new FregeEvalClient$Supplier$ConnectFn$CastErrorFn$CastErrorValue(this));
   }
}
