/*
 * An effect that makes a DocumentBuilder from the stored factory when applied and returns it
 * already evaluated; the factory's settings at that moment decide the builder's configuration.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

final class DocumentBuilderNew extends Effect.Fn.FnBase<Types.Unit, DocumentBuilder> {

    DocumentBuilderNew(final DocumentBuilderFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Lazy<DocumentBuilder> apply(final Lazy<Types.Unit> input) {
        try {
            return Lazies.now(factory.newDocumentBuilder());
        } catch (ParserConfigurationException e) {
            // The checked configuration error cannot leave apply as it is, so it is wrapped in the
            // unchecked Effects.Rethrow and thrown.
            throw Effects.Rethrow.wrap(e);
        }
    }

    final DocumentBuilderFactory factory;
}
