package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

/**
 * Defers the per-index lookup through NodeIndexCall until this step is forced.
 */
final class NodeIndexLazy extends app.lazy.Lazy.LazyThunk {

   final NodeIndexFn this$2;
   final app.lazy.Lazy val$i;


   NodeIndexLazy(NodeIndexFn parent, app.lazy.Lazy i) {
      this.this$2 = parent;
      this.val$i = i;
   }

   @Override
   public final Object call() {
      return (DeferredValue)app.lazy.Lazies.lazy(new NodeIndexCall(this)).call();
   }
}
