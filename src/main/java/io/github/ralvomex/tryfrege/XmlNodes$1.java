package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import org.w3c.dom.Node;

final class XmlNodes$1 extends Effect.Fn.FnBase<Types.Unit, String> {

    XmlNodes$1(final Node node) {
        this.node = node;
    }

    @Override
    public final Lazy<String> run(final Lazy<Types.Unit> input) {
        return Lazies.now(node.getTextContent());
    }

    final Node node;
}
