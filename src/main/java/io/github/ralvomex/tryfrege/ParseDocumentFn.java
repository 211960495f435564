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
      final DocumentBuilder builder = (DocumentBuilder)((a.e.b_2.a_2) new DocumentBuilders$1(factory)).a(unit).call();
      // The stream is forced only here, after the builder exists, so a factory or builder failure
      // leaves it unread.
      final InputStream input = (InputStream)this.stream.call();
      final Document doc = (Document)((a.e.b_2.a_2) new DocumentParsers$1(builder, input)).a(unit).call();
      final Element root = (Element)((a.e.b_2.a_2) new XmlDocuments$2(doc)).a(unit).call();
      final XmlDocuments$1 byTag = new XmlDocuments$1(doc, "text");
      ((Short)((a.e.b_2.a_2) new XmlElements$1(root)).a(unit).call()).shortValue();
      final a.e.b_2.a_2 nodes = new ElementByTag$NodeListTextFn(this, byTag);
      return ((a.e.d)null).c(new a.e.c.a_2() {
         @Override
         public final Object call() {
            return nodes.a(unit);
         }
      });
   }
}
