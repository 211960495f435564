package io.github.ralvomex.tryfrege;

import app.free.Effects;

final class FregeEvalClient$Supplier$ConnectFn$CastErrorFn$CastErrorValue extends app.lazy.Lazy.LazyThunk {

   final FregeEvalClient$Supplier$ConnectFn$CastErrorFn this$2;


   FregeEvalClient$Supplier$ConnectFn$CastErrorFn$CastErrorValue(FregeEvalClient$Supplier$ConnectFn$CastErrorFn parent) {
      this.this$2 = parent;
   }

   @Override
   public final Object call() {
      // Built only when forced, so the failure outcome costs nothing when the cast succeeds.
      return Effects.fail("Cast failed.");
   }
}
