package io.github.ralvomex.tryfrege;

import app.free.Effects;
import app.free.FreeMonads;

/**
 * Action over a source step. If the source offers a value, it yields that node's text trimmed;
 * otherwise it takes the other branch.
 */
final class ParseResultFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final app.lazy.Effect.Fn source;


   ParseResultFn(app.lazy.Effect.Fn source) {
      this.source = source;
   }

   @Override
   public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
      Effects.Either src = (Effects.Either)this.source.apply(unit).call();
      Effects.Either.Present val = src.present();
      app.lazy.Lazy.LazyThunk<app.lazy.Lazy<String>> tmp;
      // A non-null present() means a value is present. Its node is wrapped lazily by ResultValueLazy and
      // only trimmed when the result is demanded.
      if(val != null) {
         final app.lazy.Effect.Fn maybe = (app.lazy.Effect.Fn)FreeMonads.mapLazy(FreeMonads.ReaderMonadInstance.getInstance(), new app.lazy.Effect.Fn.FnBase<String, String>() {
            @Override
            public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<String> text) {
               return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                  @Override
                  public final Object call() {
                     return text.call().trim();
                  }
               });
            }
         }, app.lazy.Lazies.lazy(new ResultValueLazy(this, val)));
         tmp = new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call() {
               return maybe.apply(unit);
            }
         };
      } else {
         // In this branch none() is expected to be non-null; the assert only checks this when
         // assertions are enabled.
         Effects.Either.Empty node = src.none();

         assert node != null;

         final app.lazy.Effect.Fn fail = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now(""));
         tmp = new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call() {
               return fail.apply(unit);
            }
         };
      }

      return app.lazy.Lazies.defer(tmp);
   }
}
