/*
 * Middle step of the response chain. Applying it enables output on the connection at once, then
 * defers ReadCookieFn, which reads the response code and the Set-Cookie header.
 */
package io.github.ralvomex.tryfrege;

final class ReadCookieStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final ReadResponseFn outer;


   ReadCookieStep(ReadResponseFn parent) {
      this.outer = parent;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      ((Short)this.outer.enable.apply(unit).call()).shortValue();
      ReadCookieFn fn = new ReadCookieFn(this);
      return app.lazy.Lazies.defer(new CookieStepLazy(this, fn, unit));
   }
}
