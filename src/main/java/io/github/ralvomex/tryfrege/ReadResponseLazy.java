package io.github.ralvomex.tryfrege;

/**
 * Forces the cookie-reading step with the same unit, which keeps the steps in sequence.
 */
final class FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadResponseLazy extends a.e.c.a_2 {

   final FregeEvalClient$Supplier$ConnectFn$ReadResponseFn this$2;
   final a.e.b_2.a_2 val$readCookie;
   final a.e.c val$unit;


   FregeEvalClient$Supplier$ConnectFn$ReadResponseFn$ReadResponseLazy(FregeEvalClient$Supplier$ConnectFn$ReadResponseFn parent, a.e.b_2.a_2 readCookie, a.e.c unit) {
      this.this$2 = parent;
      this.val$readCookie = readCookie;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      return this.val$readCookie.a(this.val$unit);
   }
}
