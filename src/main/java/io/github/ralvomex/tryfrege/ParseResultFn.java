package io.github.ralvomex.tryfrege;

import app.free.Effects;
import app.free.FreeMonads;

/**
 * Action over a source step. If the source offers a value, it yields that node's text trimmed;
 * otherwise it takes the other branch.
 */
final class ParseResultFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final a.e.b_2.a_2 source;


   ParseResultFn(a.e.b_2.a_2 source) {
      this.source = source;
   }

   @Override
   public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
      Effects.Either src = (Effects.Either)this.source.a(unit).call();
      Effects.Either.Present val = src.present();
      a.e.c.a_2<a.e.c<String>> tmp;
      // A non-null c() means a value is present. Its node is wrapped lazily by ResultValueLazy and
      // only trimmed when the result is demanded.
      if(val != null) {
         final a.e.b_2.a_2 maybe = (a.e.b_2.a_2)((FreeMonads)null).mapLazy(((FreeMonads.ReaderMonadInstance) null).getInstance(), new a.e.b_2.a_2.a_3<String, String>() {
            @Override
            public final a.e.c<String> a(final a.e.c<String> text) {
               return ((a.e.d)null).b(new a.e.c.a_2() {
                  @Override
                  public final Object call() {
                     return ((String)text.call()).trim();
                  }
               });
            }
         }, ((a.e.d)null).b(new ParseResultFn$ResultValueLazy(this, val)));
         tmp = new a.e.c.a_2() {
            @Override
            public final Object call() {
               return maybe.a(unit);
            }
         };
      } else {
         // In this branch d() is expected to be non-null; the assert only checks this when
         // assertions are enabled.
         Effects.Either.Empty node = src.none();

         assert node != null;

         final a.e.b_2.a_2 fail = ((FreeMonads.ReaderMonadInstance) null).lift(((a.e.d)null).a(""));
         tmp = new a.e.c.a_2() {
            @Override
            public final Object call() {
               return fail.a(unit);
            }
         };
      }

      return ((a.e.d)null).c(tmp);
   }
}
