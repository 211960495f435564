/*
 * When forced, it reads the index from NodeIndexLazy and returns FregeEvalClient.nodeTextAt for
 * that index of NodeIndexFn's node list.
 */
package io.github.ralvomex.tryfrege;

final class NodeIndexCall extends app.lazy.Lazy.LazyThunk {

   final NodeIndexLazy outer;


   NodeIndexCall(NodeIndexLazy parent) {
      this.outer = parent;
   }

   @Override
   public final Object call() {
      return FregeEvalClient.nodeTextAt(this.outer.outer.nodes, ((Integer)this.outer.i.call()).intValue());
   }
}
