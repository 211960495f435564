package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

/**
 * Defers the per-index lookup through NodeIndexCall until this step is forced.
 */
final class ElementByTag$NodeListTextFn$NodeIndexFn$NodeIndexLazy extends a.e.c.a_2 {

   final ElementByTag$NodeListTextFn$NodeIndexFn this$2;
   final a.e.c val$i;


   ElementByTag$NodeListTextFn$NodeIndexFn$NodeIndexLazy(ElementByTag$NodeListTextFn$NodeIndexFn parent, a.e.c i) {
      this.this$2 = parent;
      this.val$i = i;
   }

   @Override
   public final Object call() {
      return (DeferredValue)a.e.d.b(new ParseResultFn$ResultValueLazy$ResultValueCall$NodeIndexCall(this)).call();
   }
}
