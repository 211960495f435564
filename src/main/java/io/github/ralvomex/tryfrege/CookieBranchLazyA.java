package io.github.ralvomex.tryfrege;

/**
 * Deferred success branch: applies the cookie-value step to the unit only when the outer action is
 * forced.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA extends app.lazy.Lazy.LazyThunk {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn this$4;
   final app.lazy.Effect.Fn val$fn;
   final app.lazy.Lazy val$unit;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn parent, app.lazy.Effect.Fn fn, app.lazy.Lazy unit) {
      this.this$4 = parent;
      this.val$fn = fn;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$fn.apply(this.val$unit);
   }
}
