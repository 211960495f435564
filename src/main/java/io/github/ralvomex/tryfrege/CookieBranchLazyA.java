package io.github.ralvomex.tryfrege;

/**
 * Deferred success branch: applies the cookie-value step to the unit only when the outer action is
 * forced.
 */
final class CookieBranchLazyA extends app.lazy.Lazy.LazyThunk {

   final ReadCookieFn this$4;
   final app.lazy.Effect.Fn val$fn;
   final app.lazy.Lazy val$unit;


   CookieBranchLazyA(ReadCookieFn parent, app.lazy.Effect.Fn fn, app.lazy.Lazy unit) {
      this.this$4 = parent;
      this.val$fn = fn;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$fn.apply(this.val$unit);
   }
}
