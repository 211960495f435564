package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import org.w3c.dom.Element;

final class XmlElements$1 extends Effect.Fn.FnBase<Types.Unit, Short> {

    XmlElements$1(final Element element) {
        this.element = element;
    }

    @Override
    public final Lazy<Short> run(final Lazy<Types.Unit> input) {
        element.normalize();

        return Lazies.UNIT;
    }

    final Element element;
}
