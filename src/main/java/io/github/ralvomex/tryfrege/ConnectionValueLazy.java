package io.github.ralvomex.tryfrege;

import app.free.FreeMonads;
import app.lazy.Lazy;

final class ConnectionValueLazy extends app.lazy.Lazy.LazyThunk {

   final ConnectionValueFn this$2;
   final app.lazy.Lazy val$connection;


   ConnectionValueLazy(ConnectionValueFn parent, app.lazy.Lazy connection) {
      this.this$2 = parent;
      this.val$connection = connection;
   }

   @Override
   public final Object call() {
      // Hands the still-deferred connection to ReaderMonadInstance.lift without forcing it.
      return FreeMonads.ReaderMonadInstance.lift(this.val$connection);
   }
}
