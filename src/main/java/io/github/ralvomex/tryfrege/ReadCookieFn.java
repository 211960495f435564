package io.github.ralvomex.tryfrege;


import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.free.Effects;
import app.free.FreeMonads;
import app.io.ListGet;
import app.io.MapLookup;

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
      Effects.Either.Present cookieLookup = ((Effects.Either)MapLookup.Lookup.lookup((Map)((a.e.b_2.a_2) new HttpConnections$5(CookieConnection)).a(unit).call(), "Set-Cookie").a(unit)
            .call()).present();
      a.e.c.a_2 tmp;
      // If there is no Set-Cookie header, the result is an action built from a failure message
      // rather than a session id.
      if(cookieLookup != null) {
         List cookieLs = (List)cookieLookup.lazy.call();
         Effects.Either.Present cookieZoo = ((Effects.Either)new ListGet(cookieLs).a(unit).call()).present();
         // If the header is present but its list gives no element, the same failure path is taken
         // with a different message.
         if(cookieZoo != null) {
            // cookieValue runs lazily, so a malformed header only throws when the session id is
            // used.
            a.e.b_2.a_2 fn = FreeMonads.ReaderMonadInstance.lift(a.e.d.b(new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieValueLazy(this, cookieZoo)));
            tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyA(this, fn, unit);
         } else {
            a.e.b_2.a_2 fn = FreeMonads.ReaderMonad.fromName("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 19");
            tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyB(this, fn, unit);
         }
      } else {
         a.e.b_2.a_2 fn = FreeMonads.ReaderMonad.fromName("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 18");
         tmp = new FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadCookieFn$CookieBranchLazyC(this, fn, unit);
      }

      return a.e.d.c(tmp);
   }
}
