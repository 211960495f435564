package io.github.ralvomex.tryfrege;

import app.free.Strings;

import app.free.Effects;

final class NodeTrimLazy extends app.lazy.Lazy.LazyThunk {

   final NodeListTextFn outer;
   final Effects.Deferred nodeTexts;


   NodeTrimLazy(NodeListTextFn parent, Effects.Deferred nodeTexts) {
      this.outer = parent;
      this.nodeTexts = nodeTexts;
   }

   @Override
   public final Object call() {
      // Trims the text that Strings.joinLines produces from the collected nodes. trim drops only
      // leading and trailing whitespace.
      return Strings.joinLines(this.nodeTexts).trim();
   }
}
