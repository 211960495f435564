/*
 * Collects the text of the nodes returned by the tag lookup. apply runs the lookup, maps
 * NodeIndexFn over Effects.IntOps.range(0, 10) to get per-position text actions, and then defers a
 * lifted NodeTrimLazy that joins and trims them.
 */
package io.github.ralvomex.tryfrege;

import org.w3c.dom.NodeList;

import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Effect;

final class NodeListTextFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final ParseDocumentFn outer;
   final app.lazy.Effect.Fn byTag;


   NodeListTextFn(ParseDocumentFn parent, app.lazy.Effect.Fn byTag) {
      this.outer = parent;
      this.byTag = byTag;
   }

   @Override
   public final app.lazy.Lazy<String> apply(app.lazy.Lazy<app.types.Types.Unit> unit) {
      NodeList nodes = (NodeList)this.byTag.apply(unit).call();
      // The mapping result is applied to unit and forced here, so the per-index actions are built
      // before the trim step. The range bounds are fixed and do not depend on the list's length.
      Effects.Deferred nodeTexts = (Effects.Deferred)((app.lazy.Effect.Fn)FreeMonads.mapFree(FreeMonads.ReaderMonadInstance.getInstance(), FreeMonads.ReaderMonadInstance.getInstance(), (Effect.Fn) new NodeIndexFn(this, nodes),
            Effects.IntOps.range(0, 10))).apply(unit).call();
      app.lazy.Effect.Fn trim = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.lazy(new NodeTrimLazy(this, nodeTexts)));
      return app.lazy.Lazies.defer(new ApplyLazy(this, trim, unit));
   }
}
