package io.github.ralvomex.tryfrege;

/**
 * Forces the cookie-reading step with the same unit, which keeps the steps in sequence.
 */
final class ReadResponseLazy extends app.lazy.Lazy.LazyThunk {

   final ReadResponseFn this$2;
   final app.lazy.Effect.Fn val$readCookie;
   final app.lazy.Lazy val$unit;


   ReadResponseLazy(ReadResponseFn parent, app.lazy.Effect.Fn readCookie, app.lazy.Lazy unit) {
      this.this$2 = parent;
      this.val$readCookie = readCookie;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readCookie.apply(this.val$unit);
   }
}
