package io.github.ralvomex.tryfrege;

/**
 * Deferred failure branch for a Set-Cookie header whose list yields no element; it runs the
 * failure step when forced.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyB extends a.e.c.a_2 {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn this$4;
   final a.e.b_2.a_2 val$fn;
   final a.e.c val$unit;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyB(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn parent, a.e.b_2.a_2 fn, a.e.c unit) {
      this.this$4 = parent;
      this.val$fn = fn;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$fn.a(this.val$unit);
   }
}
