package io.github.ralvomex.tryfrege;

import org.w3c.dom.NodeList;

import app.kind.DeferredValues.DeferredValue;

/**
 * Maps an index to a deferred step that reads the text of that node. The index itself is only
 * forced later.
 */
final class ElementByTag$NodeListTextFn$NodeIndexFn extends a.e.b_2.a_2.a_3<Integer, DeferredValue<a.e.b_2.a_2<a.f.c.a_2, ?>, String>> {

   final ElementByTag$NodeListTextFn this$1;
   final NodeList val$nodes;


   ElementByTag$NodeListTextFn$NodeIndexFn(ElementByTag$NodeListTextFn parent, NodeList nodes) {
      this.this$1 = parent;
      this.val$nodes = nodes;
   }

   @Override
   public final a.e.c<DeferredValue<a.e.b_2.a_2<a.f.c.a_2, ?>, String>> a(a.e.c<Integer> i) {
      return a.e.d.b(new ElementByTag$NodeListTextFn$NodeIndexFn$NodeIndexLazy(this, i));
   }
}
