package io.github.ralvomex.tryfrege;

import org.w3c.dom.NodeList;

import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Effect;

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
      Effects.Deferred nodeZoo = (Effects.Deferred)((a.e.b_2.a_2)FreeMonads.mapFree(FreeMonads.ReaderMonadInstance.getInstance(), FreeMonads.ReaderMonadInstance.getInstance(), (Effect.Fn) new ElementByTag$NodeListTextFn$NodeIndexFn(this, nodes),
            Effects.IntOps.range(0, 10))).a(unit).call();
      // The trim is deferred: NodeTrimLazy only runs when ApplyLazy forces the step.
      a.e.b_2.a_2 trim = FreeMonads.ReaderMonadInstance.lift(a.e.d.b(new ElementByTag$NodeListTextFn$NodeTrimLazy(this, nodeZoo)));
      return a.e.d.c(new ElementByTag$NodeListTextFn$ApplyLazy(this, trim, unit));
   }
}
