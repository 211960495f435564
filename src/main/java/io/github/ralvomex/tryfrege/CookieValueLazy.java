/*
 * Deferred session id. When forced, it reads the Set-Cookie string held by the stored Present
 * value and passes it to FregeEvalClient.cookieValue to cut out the part after the first '='.
 */
package io.github.ralvomex.tryfrege;

import app.free.Effects;

final class CookieValueLazy extends app.lazy.Lazy.LazyThunk {

   final ReadCookieFn outer;
   final Effects.Either.Present firstCookie;


   CookieValueLazy(ReadCookieFn parent, Effects.Either.Present firstCookie) {
      this.outer = parent;
      this.firstCookie = firstCookie;
   }

   @Override
   public final Object call() {
      return FregeEvalClient.cookieValue((String)this.firstCookie.lazy.call());
   }
}
