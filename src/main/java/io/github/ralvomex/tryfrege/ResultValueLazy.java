package io.github.ralvomex.tryfrege;

/**
 * Deferred step that wraps the value's node in a NodeWrap once forced, via ResultValueCall.
 */
final class ParseResultFn$ResultValueLazy extends a.e.c.a_2 {

   final ParseResultFn this$0;
   final a.c.b_2.d.a_2 val$value;


   ParseResultFn$ResultValueLazy(ParseResultFn parent, a.c.b_2.d.a_2 value) {
      this.this$0 = parent;
      this.val$value = value;
   }

   @Override
   public final Object call() {
      return (a.d.b_2.a_2)a.e.d.b(new ParseResultFn$ResultValueLazy$ResultValueCall(this)).call();
   }
}
