package io.github.ralvomex.tryfrege;

import app.free.FreeMonads;
import app.lazy.Lazy;

final class FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn$ConnectionValueLazy extends app.lazy.Lazy.LazyThunk {

   final FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn this$2;
   final app.lazy.Lazy val$connection;


   FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn$ConnectionValueLazy(FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn parent, app.lazy.Lazy connection) {
      this.this$2 = parent;
      this.val$connection = connection;
   }

   @Override
   public final Object call() {
      // Hands the still-deferred connection to a.c.d.f.b without forcing it.
      return FreeMonads.ReaderMonadInstance.lift(this.val$connection);
   }
}
