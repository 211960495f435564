/*
 * An effect that returns the text content of the stored node, which for an element is the joined
 * text of all its descendants, as an evaluated value.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import org.w3c.dom.Node;

final class XmlNodeText extends Effect.Fn.FnBase<Types.Unit, String> {

    XmlNodeText(final Node node) {
        this.node = node;
    }

    @Override
    public final Lazy<String> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(node.getTextContent());
    }

    final Node node;
}
