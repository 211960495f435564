/*
 * Parses an XML response stream and passes the elements named "text" to NodeListTextFn. apply
 * builds the factory and DocumentBuilder, forces the stream, parses it and normalizes the root
 * element, then defers text extraction. The tag lookup is only an action here; NodeListTextFn runs
 * it when the returned lazy is forced.
 */
package io.github.ralvomex.tryfrege;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class ParseDocumentFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String> {

   final app.lazy.Effect.Fn factory;
   final app.lazy.Lazy stream;


   ParseDocumentFn(app.lazy.Effect.Fn factory, app.lazy.Lazy stream) {
      this.factory = factory;
      this.stream = stream;
   }

   @Override
   public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
      final DocumentBuilderFactory factory = (DocumentBuilderFactory)this.factory.apply(unit).call();
      final DocumentBuilder builder = new DocumentBuilderNew(factory).apply(unit).call();
      // The stream lazy is forced only at this point, after the builder exists. A failure to get
      // the stream therefore surfaces when this action runs, not when parseResult is called.
      final InputStream input = (InputStream)this.stream.call();
      final Document doc = new DocumentParse(builder, input).apply(unit).call();
      final Element root = new XmlDocumentElement(doc).apply(unit).call();
      final XmlElementsByTagName byTag = new XmlElementsByTagName(doc, "text");
      // Normalization runs on the root now, before the deferred lookup that NodeListTextFn
      // performs.
      new XmlElementNormalize(root).apply(unit).call().shortValue();
      final app.lazy.Effect.Fn nodes = new NodeListTextFn(this, byTag);
      return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
         @Override
         public final Object call() {
            return nodes.apply(unit);
         }
      });
   }
}
