package io.github.ralvomex.tryfrege;

final class ElementByTag$NodeListTextFn$ApplyLazy extends a.e.c.a_2 {

   final ElementByTag$NodeListTextFn this$1;
   final a.e.b_2.a_2 val$trim;
   final a.e.c val$unit;


   ElementByTag$NodeListTextFn$ApplyLazy(ElementByTag$NodeListTextFn parent, a.e.b_2.a_2 trim, a.e.c unit) {
      this.this$1 = parent;
      this.val$trim = trim;
      this.val$unit = unit;
   }

   @Override
   public final Object call() {
      // Runs the trim step with the same unit that the enclosing NodeListTextFn call received.
      return this.val$trim.a(this.val$unit);
   }
}
