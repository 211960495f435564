package io.github.ralvomex.tryfrege;

/**
 * Enables output on the connection, then defers to ReadCookieFn. Enabling must come before the
 * headers are read, since reading them connects.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn this$2;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn parent) {
      this.this$2 = parent;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      ((Short)this.this$2.val$enable.apply(unit).call()).shortValue();
      FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn fn = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn(this);
      return app.lazy.Lazies.defer(new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$CookieStepLazy(this, fn, unit));
   }
}
