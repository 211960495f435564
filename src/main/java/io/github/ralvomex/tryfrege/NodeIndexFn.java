/*
 * Function that NodeListTextFn maps over an index range. For each deferred index it returns a lazy
 * NodeIndexLazy, which ends in the nodeTextAt action for that position of the stored node list.
 */
package io.github.ralvomex.tryfrege;

import org.w3c.dom.NodeList;

import app.kind.DeferredValues.DeferredValue;

final class NodeIndexFn extends app.lazy.Effect.Fn.FnBase<Integer, DeferredValue<app.lazy.Effect.Fn<app.types.Types.Unit, ?>, String>> {

   final NodeListTextFn outer;
   final NodeList nodes;


   NodeIndexFn(NodeListTextFn parent, NodeList nodes) {
      this.outer = parent;
      this.nodes = nodes;
   }

   @Override
   public final app.lazy.Lazy<DeferredValue<app.lazy.Effect.Fn<app.types.Types.Unit, ?>, String>> apply(app.lazy.Lazy<Integer> i) {
      return app.lazy.Lazies.lazy(new NodeIndexLazy(this, i));
   }
}
