/*
 * Lazy source of a node's text for ParseResultFn. It builds a ResultValueCall, forces it at once
 * and returns the XmlNodeText action as a DeferredValue, which ParseResultFn then maps to trimmed
 * text.
 */
package io.github.ralvomex.tryfrege;

import app.free.Effects;
import app.kind.DeferredValues.DeferredValue;

final class ResultValueLazy extends app.lazy.Lazy.LazyThunk {

   final ParseResultFn outer;
   final Effects.Either.Present value;


   ResultValueLazy(ParseResultFn parent, Effects.Either.Present value) {
      this.outer = parent;
      this.value = value;
   }

   @Override
   public final Object call() {
      return (DeferredValue)app.lazy.Lazies.lazy(new ResultValueCall(this)).call();
   }
}
