/*
 * Thunk for one index. It builds a NodeIndexCall, forces it at once and returns the resulting
 * nodeTextAt action as a DeferredValue.
 */
package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

final class NodeIndexLazy extends app.lazy.Lazy.LazyThunk {

   final NodeIndexFn outer;
   final app.lazy.Lazy i;


   NodeIndexLazy(NodeIndexFn parent, app.lazy.Lazy i) {
      this.outer = parent;
      this.i = i;
   }

   @Override
   public final Object call() {
      return (DeferredValue)app.lazy.Lazies.lazy(new NodeIndexCall(this)).call();
   }
}
