package io.github.ralvomex.tryfrege;

/**
 * Starts ReadResponseFn with the unit that ConnectFn received, after the request method is set.
 */
final class FregeEvalClient$Supplier$ConnectFn$ConnectLazy extends a.e.c.a_2 {

   final FregeEvalClient$Supplier$ConnectFn this$1;
   final a.e.b_2.a_2 val$readResponse;
   final a.e.c val$unit;


   FregeEvalClient$Supplier$ConnectFn$ConnectLazy(FregeEvalClient$Supplier$ConnectFn parent, a.e.b_2.a_2 readResponse, a.e.c unit) {
      this.this$1 = parent;
      this.val$readResponse = readResponse;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readResponse.a(this.val$unit);
   }
}
