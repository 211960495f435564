/*
 * Deferred step that, when forced, applies the stored trim action to the stored unit, giving the
 * final trimmed text for NodeListTextFn.
 */
package io.github.ralvomex.tryfrege;

final class ApplyLazy extends app.lazy.Lazy.LazyThunk {

   final NodeListTextFn outer;
   final app.lazy.Effect.Fn trim;
   final app.lazy.Lazy unit;


   ApplyLazy(NodeListTextFn parent, app.lazy.Effect.Fn trim, app.lazy.Lazy unit) {
      this.outer = parent;
      this.trim = trim;
      this.unit = unit;
   }

   @Override
   public final Object call() {
      return this.trim.apply(this.unit);
   }
}
