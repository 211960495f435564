package io.github.ralvomex.tryfrege;

import org.w3c.dom.Node;

final class ResultValueCall extends app.lazy.Lazy.LazyThunk {

   final ResultValueLazy this$1;


   ResultValueCall(ResultValueLazy parent) {
      this.this$1 = parent;
   }

   @Override
   public final Object call() {
      // Forces the stored value and casts it to a DOM Node; a non-Node value throws
      // ClassCastException here.
      Node node = (Node)this.this$1.val$value.lazy.call();
      return new XmlNodeText(node);
   }
}
