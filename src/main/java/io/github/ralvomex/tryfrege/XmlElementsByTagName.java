/*
 * An effect that returns, as a NodeList in document order, every element with the stored tag name
 * anywhere in the document; the name "*" matches every element.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

final class XmlElementsByTagName extends Effect.Fn.FnBase<Types.Unit, NodeList> {

    XmlElementsByTagName(final Document document, final String tagName) {
        this.document = document;
        this.tagName = tagName;
    }

    @Override
    public final Lazy<NodeList> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(document.getElementsByTagName(tagName));
    }

    final Document document;
    final String tagName;
}
