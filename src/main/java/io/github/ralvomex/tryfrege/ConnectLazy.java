package io.github.ralvomex.tryfrege;

/**
 * Starts ReadResponseFn with the unit that ConnectFn received, after the request method is set.
 */
final class ConnectLazy extends app.lazy.Lazy.LazyThunk {

   final ConnectFn this$1;
   final app.lazy.Effect.Fn val$readResponse;
   final app.lazy.Lazy val$unit;


   ConnectLazy(ConnectFn parent, app.lazy.Effect.Fn readResponse, app.lazy.Lazy unit) {
      this.this$1 = parent;
      this.val$readResponse = readResponse;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readResponse.apply(this.val$unit);
   }
}
