/*
 * Failed-cast handler that Effects.select in ConnectFn can pick. It ignores the ClassCastException
 * and returns a lazy CastErrorValue, which yields a failing effect.
 */
package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

final class CastErrorFn extends app.lazy.Effect.Fn.FnBase<ClassCastException, app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> {

   final ConnectFn outer;


   CastErrorFn(ConnectFn parent) {
      this.outer = parent;
   }

   @Override
   public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> apply(app.lazy.Lazy<ClassCastException> cce) {
      return app.lazy.Lazies.lazy(new CastErrorValue(this));
   }
}
