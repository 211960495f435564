package io.github.ralvomex.tryfrege;

import app.free.Strings;

import app.free.Effects;

final class NodeTrimLazy extends app.lazy.Lazy.LazyThunk {

   final NodeListTextFn this$1;
   final Effects.Deferred val$nodeZoo;


   NodeTrimLazy(NodeListTextFn parent, Effects.Deferred nodeZoo) {
      this.this$1 = parent;
      this.val$nodeZoo = nodeZoo;
   }

   @Override
   public final Object call() {
      // Trims the text that Strings.joinLines produces from the collected nodes. trim drops only
      // leading and trailing whitespace.
      return Strings.joinLines(this.val$nodeZoo).trim();
   }
}
