package io.github.ralvomex.tryfrege;

import app.free.e;

import app.free.Effects;

final class ElementByTag$NodeListTextFn$NodeTrimLazy extends app.lazy.Lazy.LazyThunk {

   final ElementByTag$NodeListTextFn this$1;
   final Effects.Deferred val$nodeZoo;


   ElementByTag$NodeListTextFn$NodeTrimLazy(ElementByTag$NodeListTextFn parent, Effects.Deferred nodeZoo) {
      this.this$1 = parent;
      this.val$nodeZoo = nodeZoo;
   }

   @Override
   public final Object call() {
      // Trims the text that e.a produces from the collected nodes. trim drops only leading and
      // trailing whitespace.
      return e.a(this.val$nodeZoo).trim();
   }
}
