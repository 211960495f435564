package io.github.ralvomex.tryfrege;

import app.free.Effects;

final class CastErrorValue extends app.lazy.Lazy.LazyThunk {

   final CastErrorFn this$2;


   CastErrorValue(CastErrorFn parent) {
      this.this$2 = parent;
   }

   @Override
   public final Object call() {
      // Built only when forced, so the failure outcome costs nothing when the cast succeeds.
      return Effects.fail("Cast failed.");
   }
}
