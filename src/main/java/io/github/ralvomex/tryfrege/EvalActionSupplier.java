package io.github.ralvomex.tryfrege;

import java.net.URL;

final class FregeEvalClient$Supplier extends a.e.c.a_2 {

   FregeEvalClient$Supplier() {}

   @Override
   public final Object call() {
      // The request carries empty cmd and stdin; only its Set-Cookie header is used afterwards.
      a.e.b_2.a_2 u = IoActions.UrlConnections.parseUrl(FregeEvalClient.evalUrl() + "?cmd=&stdin=");
      return new FregeEvalClient$Supplier$ConnectFn(this, u);
   }
}
