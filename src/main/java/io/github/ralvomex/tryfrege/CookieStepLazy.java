package io.github.ralvomex.tryfrege;

/**
 * Forces ReadCookieFn with the unit of ReadCookieStep, so the cookie is read only after output is
 * enabled.
 */
final class CookieStepLazy extends app.lazy.Lazy.LazyThunk {

   final ReadCookieStep this$3;
   final app.lazy.Effect.Fn val$readCookie;
   final app.lazy.Lazy val$unit;


   CookieStepLazy(ReadCookieStep parent, app.lazy.Effect.Fn readCookie, app.lazy.Lazy unit) {
      this.this$3 = parent;
      this.val$readCookie = readCookie;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readCookie.apply(this.val$unit);
   }
}
