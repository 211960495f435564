/*
 * Thunk returned by ReadResponseFn once Accept-Charset is set. Forcing it applies ReadCookieStep
 * to the stored unit, which enables output and then defers the cookie read.
 */
package io.github.ralvomex.tryfrege;

final class ReadResponseLazy extends app.lazy.Lazy.LazyThunk {

   final ReadResponseFn outer;
   final app.lazy.Effect.Fn readCookie;
   final app.lazy.Lazy unit;


   ReadResponseLazy(ReadResponseFn parent, app.lazy.Effect.Fn readCookie, app.lazy.Lazy unit) {
      this.outer = parent;
      this.readCookie = readCookie;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.readCookie.apply(this.unit);
   }
}
