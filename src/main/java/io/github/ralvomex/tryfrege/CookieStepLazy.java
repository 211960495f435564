package io.github.ralvomex.tryfrege;

/**
 * Forces ReadCookieFn with the unit of ReadCookieStep, so the cookie is read only after output is
 * enabled.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$CookieStepLazy extends a.e.c.a_2 {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep this$3;
   final a.e.b_2.a_2 val$readCookie;
   final a.e.c val$unit;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$CookieStepLazy(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep parent, a.e.b_2.a_2 readCookie, a.e.c unit) {
      this.this$3 = parent;
      this.val$readCookie = readCookie;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readCookie.a(this.val$unit);
   }
}
