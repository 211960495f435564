package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

/**
 * Defers the per-index lookup through NodeIndexCall until this step is forced.
 */
final class ElementByTag$NodeListTextFn$NodeIndexFn$NodeIndexLazy extends app.lazy.Lazy.LazyThunk {

   final ElementByTag$NodeListTextFn$NodeIndexFn this$2;
   final app.lazy.Lazy val$i;


   ElementByTag$NodeListTextFn$NodeIndexFn$NodeIndexLazy(ElementByTag$NodeListTextFn$NodeIndexFn parent, app.lazy.Lazy i) {
      this.this$2 = parent;
      this.val$i = i;
   }

   @Override
   public final Object call() {
      return (DeferredValue)app.lazy.Lazies.lazy(new ParseResultFn$ResultValueLazy$ResultValueCall$NodeIndexCall(this)).call();
   }
}
