/*
 * Thunk built by ConnectionValueFn. When forced, it turns the deferred connection into a reader
 * action, so applying that action to unit gives ConnectFn its HttpURLConnection.
 */
package io.github.ralvomex.tryfrege;

import app.free.FreeMonads;
import app.lazy.Lazy;

final class ConnectionValueLazy extends app.lazy.Lazy.LazyThunk {

   final ConnectionValueFn outer;
   final app.lazy.Lazy connection;


   ConnectionValueLazy(ConnectionValueFn parent, app.lazy.Lazy connection) {
      this.outer = parent;
      this.connection = connection;
   }

   @Override
   public final Object call() {
      // Hands the still-deferred connection to ReaderMonadInstance.lift without forcing it.
      return FreeMonads.ReaderMonadInstance.lift(this.connection);
   }
}
