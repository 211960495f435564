/*
 * Thunk returned by ConnectFn.apply. Forcing it applies ReadResponseFn to the stored unit, which
 * starts the header-setting and cookie-reading steps.
 */
package io.github.ralvomex.tryfrege;

final class ConnectLazy extends app.lazy.Lazy.LazyThunk {

   final ConnectFn outer;
   final app.lazy.Effect.Fn readResponse;
   final app.lazy.Lazy unit;


   ConnectLazy(ConnectFn parent, app.lazy.Effect.Fn readResponse, app.lazy.Lazy unit) {
      this.outer = parent;
      this.readResponse = readResponse;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.readResponse.apply(this.unit);
   }
}
