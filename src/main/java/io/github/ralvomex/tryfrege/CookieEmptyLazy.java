/*
 * Branch ReadCookieFn chooses when Set-Cookie exists but ListGet finds no entry. Forcing it
 * applies the action built from the pattern-failure message to unit.
 */
package io.github.ralvomex.tryfrege;

final class CookieEmptyLazy extends app.lazy.Lazy.LazyThunk {

   final ReadCookieFn outer;
   final app.lazy.Effect.Fn fn;
   final app.lazy.Lazy unit;


   CookieEmptyLazy(ReadCookieFn parent, app.lazy.Effect.Fn fn, app.lazy.Lazy unit) {
      this.outer = parent;
      this.fn = fn;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.fn.apply(this.unit);
   }
}
