package io.github.ralvomex.tryfrege;

import a.b.b_2$a_2$1;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Last step: evaluates the value in the responseCode slot, reads the response headers and yields
 * the session id from Set-Cookie.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep this$3;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieStep parent) {
      this.this$3 = parent;
   }

   @Override
   public final a.e.c<String> a(a.e.c<a.f.c.a_2> unit) {
      a.e.b_2.a_2 Con = this.this$3.this$2.val$responseCode;
      ((Integer)Con.a(unit).call()).intValue();
      HttpURLConnection CookieConnection = this.this$3.this$2.val$hc2;
      // Reading the headers connects, so every request property must already have been set by the
      // earlier steps.
      a.c.b_2.d.a_2 cookieLookup = ((a.c.b_2.d)a.b.b_2.b_3.a((Map)new ResponseHeaders(CookieConnection).a(unit).call(), "Set-Cookie").a(unit)
            .call()).c();
      a.e.c.a_2 tmp;
      // If there is no Set-Cookie header, the result is an action built from a failure message
      // rather than a session id.
      if(cookieLookup != null) {
         List cookieLs = (List)cookieLookup.a_4.call();
         a.c.b_2.d.a_2 cookieZoo = ((a.c.b_2.d)new b_2$a_2$1(cookieLs).a(unit).call()).c();
         // If the header is present but its list gives no element, the same failure path is taken
         // with a different message.
         if(cookieZoo != null) {
            // cookieValue runs lazily, so a malformed header only throws when the session id is
            // used.
            a.e.b_2.a_2 fn = a.c.d.f.b(a.e.d.b(new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieValueLazy(this, cookieZoo)));
            tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA(this, fn, unit);
         } else {
            a.e.b_2.a_2 fn = a.c.d.e.a("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 19");
            tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyB(this, fn, unit);
         }
      } else {
         a.e.b_2.a_2 fn = a.c.d.e.a("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 18");
         tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyC(this, fn, unit);
      }

      return a.e.d.c(tmp);
   }
}
