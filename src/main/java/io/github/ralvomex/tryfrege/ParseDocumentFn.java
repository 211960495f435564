package io.github.ralvomex.tryfrege;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Action that parses the response stream into a DOM document and yields the trimmed text gathered
 * from its "text" elements.
 */
final class ParseDocumentFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, String> {

   final a.e.b_2.a_2 factory;
   final a.e.c stream;


   ParseDocumentFn(a.e.b_2.a_2 factory, a.e.c stream) {
      this.factory = factory;
      this.stream = stream;
   }

   @Override
   public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
      final DocumentBuilderFactory factory = (DocumentBuilderFactory)this.factory.a(unit).call();
      final DocumentBuilder builder = (DocumentBuilder)(new NewDocumentBuilder(factory)).a(unit).call();
      // The stream is forced only here, after the builder exists, so a factory or builder failure
      // leaves it unread.
      final InputStream input = (InputStream)this.stream.call();
      final Document doc = (Document)(new ParseDocument(builder, input)).a(unit).call();
      final Element root = (Element)(new DocumentRoot(doc)).a(unit).call();
      final ElementByTag byTag = new ElementByTag(doc, "text");
      ((Short)(new ElementFlag(root)).a(unit).call()).shortValue();
      final a.e.b_2.a_2 nodes = new ElementByTag$NodeListTextFn(this, byTag);
      return ((a.e.d)null).c(new a.e.c.a_2() {
         @Override
         public final Object call() {
            return nodes.a(unit);
         }
      });
   }
}
