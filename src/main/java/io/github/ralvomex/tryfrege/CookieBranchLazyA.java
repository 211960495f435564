package io.github.ralvomex.tryfrege;

/**
 * Deferred success branch: applies the cookie-value step to the unit only when the outer action is
 * forced.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA extends a.e.c.a_2 {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn this$4;
   final a.e.b_2.a_2 val$fn;
   final a.e.c val$unit;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn parent, a.e.b_2.a_2 fn, a.e.c unit) {
      this.this$4 = parent;
      this.val$fn = fn;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$fn.a(this.val$unit);
   }
}
