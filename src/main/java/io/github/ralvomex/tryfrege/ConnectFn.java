package io.github.ralvomex.tryfrege;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.free.Effects;

/**
 * Opens the connection for the session request and sets the method, then hands the remaining steps
 * to ReadResponseFn.
 */
final class FregeEvalClient$Supplier$ConnectFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final FregeEvalClient$Supplier this$0;
   final a.e.b_2.a_2 val$u;


   FregeEvalClient$Supplier$ConnectFn(FregeEvalClient$Supplier parent, a.e.b_2.a_2 u) {
      this.this$0 = parent;
      this.val$u = u;
   }

   @Override
   public final a.e.c<String> a(a.e.c<a.f.c.a_2> unit) {
      URL url = (URL)this.val$u.a(unit).call();
      URLConnection uc = (URLConnection)((a.e.b_2.a_2)IoActions.UrlConnections.openConnection(url)).a(unit).call();
      a.e.b_2.a_2 ecs = IoActions.asHttpConnection(uc);
      Effects.Ready uo = (Effects.Ready)ecs.a(unit).call();
      // Casts the opened connection to HttpURLConnection. If the cast fails, CastErrorFn supplies
      // a failure instead of a connection.
      HttpURLConnection hc2 = (HttpURLConnection)((a.e.b_2.a_2)Effects.select(new FregeEvalClient$Supplier$ConnectFn$CastErrorFn(this),
            new FregeEvalClient$Supplier$ConnectFn$ConnectionValueFn(this), uo).call()).a(unit).call();
      HttpConnections$3 hc = new HttpConnections$3(hc2);
      a.e.b_2.a_2 enable = IoActions.HttpConnections.enableOutput(hc2);
      a.e.b_2.a_2 encoding = IoActions.HttpConnections.withRequestProperty(hc2, "Accept-Charset", "UTF-8");
      // Despite its name, this sets the request method and runs now. encoding and enable run later
      // in ReadResponseFn, still before any header is read.
      a.e.b_2.a_2 cookie = IoActions.HttpConnections.withRequestMethod(hc2, "GET");
      ((Short)cookie.a(unit).call()).shortValue();
      // hc is passed in the responseCode slot; ReadCookieFn evaluates it before reading headers.
      FregeEvalClient$Supplier$ConnectFn$ReadResponseFn instream = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn(this, encoding, enable, hc, hc2);
      return a.e.d.c(new FregeEvalClient$Supplier$ConnectFn$ConnectLazy(this, instream, unit));
   }
}
