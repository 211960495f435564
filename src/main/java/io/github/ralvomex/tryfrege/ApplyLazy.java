package io.github.ralvomex.tryfrege;

final class ApplyLazy extends app.lazy.Lazy.LazyThunk {

   final NodeListTextFn this$1;
   final app.lazy.Effect.Fn val$trim;
   final app.lazy.Lazy val$unit;


   ApplyLazy(NodeListTextFn parent, app.lazy.Effect.Fn trim, app.lazy.Lazy unit) {
      this.this$1 = parent;
      this.val$trim = trim;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      // Runs the trim step with the same unit that the enclosing NodeListTextFn call received.
      return this.val$trim.apply(this.val$unit);
   }
}
