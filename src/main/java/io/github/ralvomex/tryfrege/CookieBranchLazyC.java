package io.github.ralvomex.tryfrege;

/**
 * Deferred failure branch for a response without a Set-Cookie header; it runs the failure step
 * when forced.
 */
final class CookieBranchLazyC extends app.lazy.Lazy.LazyThunk {

   final ReadCookieFn this$4;
   final app.lazy.Effect.Fn val$fn;
   final app.lazy.Lazy val$unit;


   CookieBranchLazyC(ReadCookieFn parent, app.lazy.Effect.Fn fn, app.lazy.Lazy unit) {
      this.this$4 = parent;
      this.val$fn = fn;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$fn.apply(this.val$unit);
   }
}
