/*
 * Final step of the session request, which picks one of three deferred outcomes. A missing
 * Set-Cookie key or no entry from ListGet each leads to an action built from its own
 * pattern-failure message. Otherwise the action is a lifted CookieValueLazy, which extracts the
 * session id from the entry.
 */
package io.github.ralvomex.tryfrege;


import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.free.Effects;
import app.free.FreeMonads;
import app.io.ListGet;
import app.io.MapLookup;

/**
 * Last step: evaluates the response code, reads the response headers and yields
 * the session id from Set-Cookie.
 */
final class ReadCookieFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final ReadCookieStep outer;


   ReadCookieFn(ReadCookieStep parent) {
      this.outer = parent;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      // The response code is read first so the request completes before the headers are looked up.
      // The value itself is not used.
      app.lazy.Effect.Fn responseCode = this.outer.outer.responseCode;
      ((Integer)responseCode.apply(unit).call()).intValue();
      HttpURLConnection connection = this.outer.outer.connection;
      // The header map is looked up with the exact key "Set-Cookie". A null present() means the
      // key is absent and selects CookieMissingLazy.
      Effects.Either.Present cookieLookup = ((Effects.Either)MapLookup.Lookup.lookup((Map)new HttpResponseHeaders(connection).apply(unit).call(), "Set-Cookie").apply(unit)
            .call()).present();
      app.lazy.Lazy.LazyThunk tmp;
      if(cookieLookup != null) {
         List cookies = (List)cookieLookup.lazy.call();
         // A null present() from ListGet means no entry was found in the header's value list, and
         // leads to CookieEmptyLazy.
         Effects.Either.Present firstCookie = ((Effects.Either)new ListGet(cookies).apply(unit).call()).present();
         if(firstCookie != null) {
            app.lazy.Effect.Fn fn = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.lazy(new CookieValueLazy(this, firstCookie)));
            tmp = new CookieFoundLazy(this, fn, unit);
         } else {
            // The two failure branches carry different messages, so the message tells which check
            // failed: no entry here, and no header in the branch below.
            app.lazy.Effect.Fn fn = FreeMonads.ReaderMonad.fromName("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 19");
            tmp = new CookieEmptyLazy(this, fn, unit);
         }
      } else {
         app.lazy.Effect.Fn fn = FreeMonads.ReaderMonad.fromName("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 18");
         tmp = new CookieMissingLazy(this, fn, unit);
      }

      return app.lazy.Lazies.defer(tmp);
   }
}
