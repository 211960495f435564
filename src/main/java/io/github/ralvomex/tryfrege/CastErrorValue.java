/*
 * Deferred value that, when forced, returns Effects.fail with the message "Cast failed." for
 * CastErrorFn.
 */
package io.github.ralvomex.tryfrege;

import app.free.Effects;

final class CastErrorValue extends app.lazy.Lazy.LazyThunk {

   final CastErrorFn outer;


   CastErrorValue(CastErrorFn parent) {
      this.outer = parent;
   }

   @Override
   public final Object call() {
      return Effects.fail("Cast failed.");
   }
}
