/*
 * An effect that returns the stored document's root element as an evaluated value, reading it
 * again on each apply; the world argument plays no part.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class XmlDocumentElement extends Effect.Fn.FnBase<Types.Unit, Element> {

    XmlDocumentElement(final Document document) {
        this.document = document;
    }

    @Override
    public final Lazy<Element> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(document.getDocumentElement());
    }

    final Document document;
}
