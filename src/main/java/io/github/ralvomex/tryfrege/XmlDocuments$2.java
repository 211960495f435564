package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class XmlDocuments$2 extends Effect.Fn.FnBase<Types.Unit, Element> {

    XmlDocuments$2(final Document document) {
        this.document = document;
    }

    @Override
    public final Lazy<Element> run(final Lazy<Types.Unit> input) {
        return Lazies.now(document.getDocumentElement());
    }

    final Document document;
}
