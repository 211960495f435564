/*
 * When forced, it reads the DOM Node held by ResultValueLazy's Present value and wraps it in an
 * XmlNodeText action for ParseResultFn.
 */
package io.github.ralvomex.tryfrege;

import org.w3c.dom.Node;

final class ResultValueCall extends app.lazy.Lazy.LazyThunk {

   final ResultValueLazy outer;


   ResultValueCall(ResultValueLazy parent) {
      this.outer = parent;
   }

   @Override
   public final Object call() {
      Node node = (Node)this.outer.value.lazy.call();
      return new XmlNodeText(node);
   }
}
