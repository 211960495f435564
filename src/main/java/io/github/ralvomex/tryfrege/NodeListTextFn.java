package io.github.ralvomex.tryfrege;

import org.w3c.dom.NodeList;

/**
 * Looks up the "text" nodes, maps indices to their text through NodeIndexFn, and yields the
 * combined result trimmed.
 */
final class ElementByTag$NodeListTextFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final ParseDocumentFn this$0;
   final a.e.b_2.a_2 val$byTag;


   ElementByTag$NodeListTextFn(ParseDocumentFn parent, a.e.b_2.a_2 byTag) {
      this.this$0 = parent;
      this.val$byTag = byTag;
   }

   @Override
   public final a.e.c<String> a(a.e.c<a.f.c.a_2> unit) {
      NodeList nodes = (NodeList)this.val$byTag.a(unit).call();
      a.c.b_2.c nodeZoo = (a.c.b_2.c)((a.e.b_2.a_2)a.c.d.a(a.c.d.f.a(), a.c.d.f.a(), new ElementByTag$NodeListTextFn$NodeIndexFn(this, nodes),
            a.c.b_2.a_2.a(0, 10))).a(unit).call();
      // The trim is deferred: NodeTrimLazy only runs when ApplyLazy forces the step.
      a.e.b_2.a_2 trim = a.c.d.f.b(a.e.d.b(new ElementByTag$NodeListTextFn$NodeTrimLazy(this, nodeZoo)));
      return a.e.d.c(new ElementByTag$NodeListTextFn$ApplyLazy(this, trim, unit));
   }
}
