/*
 * An effect that normalizes the stored element in place, merging adjacent text nodes and dropping
 * empty ones below it, then returns Lazies.DONE.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import org.w3c.dom.Element;

final class XmlElementNormalize extends Effect.Fn.FnBase<Types.Unit, Short> {

    XmlElementNormalize(final Element element) {
        this.element = element;
    }

    @Override
    public final Lazy<Short> apply(final Lazy<Types.Unit> input) {
        element.normalize();

        return Lazies.DONE;
    }

    final Element element;
}
