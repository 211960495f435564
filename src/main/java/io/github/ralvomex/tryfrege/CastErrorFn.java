package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;

/**
 * Failure branch of the cast: ignores the exception and lazily yields the "Cast failed." outcome.
 */
final class FregeEvalClient$Supplier$ConnectFn$CastErrorFn extends app.lazy.Effect.Fn.FnBase<ClassCastException, app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> {

   final FregeEvalClient$Supplier$ConnectFn this$1;


   FregeEvalClient$Supplier$ConnectFn$CastErrorFn(FregeEvalClient$Supplier$ConnectFn parent) {
      this.this$1 = parent;
   }

   @Override
   public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> apply(app.lazy.Lazy<ClassCastException> cce) {
      return app.lazy.Lazies.lazy(new FregeEvalClient$Supplier$ConnectFn$CastErrorFn$CastErrorValue(this));
   }
}
