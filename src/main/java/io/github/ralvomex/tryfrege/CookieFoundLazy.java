/*
 * Branch ReadCookieFn chooses when a Set-Cookie entry is present. Forcing it applies the lifted
 * CookieValueLazy action to unit, which yields the session id.
 */
package io.github.ralvomex.tryfrege;

final class CookieFoundLazy extends app.lazy.Lazy.LazyThunk {

   final ReadCookieFn outer;
   final app.lazy.Effect.Fn fn;
   final app.lazy.Lazy unit;


   CookieFoundLazy(ReadCookieFn parent, app.lazy.Effect.Fn fn, app.lazy.Lazy unit) {
      this.outer = parent;
      this.fn = fn;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.fn.apply(this.unit);
   }
}
