/*
 * Builds the session action: it parses the evaluation URL with empty cmd and stdin parameters and
 * wraps that parse step in a new ConnectFn.
 */
package io.github.ralvomex.tryfrege;

import java.net.URL;

final class EvalActionSupplier extends app.lazy.Lazy.LazyThunk {

   EvalActionSupplier() {}

   @Override
   public final Object call() {
      app.lazy.Effect.Fn urlFn = IoActions.UrlConnections.parseUrl(FregeEvalClient.evalUrl() + "?cmd=&stdin=");
      return new ConnectFn(this, urlFn);
   }
}
