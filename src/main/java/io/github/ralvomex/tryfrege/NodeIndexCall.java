package io.github.ralvomex.tryfrege;

final class NodeIndexCall extends app.lazy.Lazy.LazyThunk {

   final NodeIndexLazy this$3;


   NodeIndexCall(NodeIndexLazy parent) {
      this.this$3 = parent;
   }

   @Override
   public final Object call() {
      // Forces the boxed index here; a value that is not an Integer throws ClassCastException.
      return FregeEvalClient.nodeTextAt(this.this$3.this$2.val$nodes, ((Integer)this.this$3.val$i.call()).intValue());
   }
}
