/*
 * An effect that asks the XML parser library for a new DocumentBuilderFactory on every apply; the
 * constructor holds no state, so any two instances behave alike.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import javax.xml.parsers.DocumentBuilderFactory;

final class DocumentBuilderFactoryNew extends Effect.Fn.FnBase<Types.Unit, DocumentBuilderFactory> {

    DocumentBuilderFactoryNew() {
    }

    @Override
    public final Lazy<DocumentBuilderFactory> apply(final Lazy<Types.Unit> input) {
        return Lazies.now(DocumentBuilderFactory.newInstance());
    }
}
