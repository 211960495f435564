/*
 * Thunk returned by ReadCookieStep after output is enabled. Forcing it applies ReadCookieFn to the
 * stored unit, which reads the response code and then the Set-Cookie header.
 */
package io.github.ralvomex.tryfrege;

final class CookieStepLazy extends app.lazy.Lazy.LazyThunk {

   final ReadCookieStep outer;
   final app.lazy.Effect.Fn readCookie;
   final app.lazy.Lazy unit;


   CookieStepLazy(ReadCookieStep parent, app.lazy.Effect.Fn readCookie, app.lazy.Lazy unit) {
      this.outer = parent;
      this.readCookie = readCookie;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.readCookie.apply(this.unit);
   }
}
