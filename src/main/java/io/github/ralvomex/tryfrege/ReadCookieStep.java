package io.github.ralvomex.tryfrege;

/**
 * Enables output on the connection, then defers to ReadCookieFn. Enabling must come before the
 * headers are read, since reading them connects.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn this$2;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn parent) {
      this.this$2 = parent;
   }

   @Override
   public final a.e.c<String> a(a.e.c<a.f.c.a_2> unit) {
      ((Short)this.this$2.val$enable.a(unit).call()).shortValue();
      FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn fn = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn(this);
      return a.e.d.c(new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$CookieStepLazy(this, fn, unit));
   }
}
