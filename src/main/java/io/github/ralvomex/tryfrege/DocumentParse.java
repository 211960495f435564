/*
 * An effect that parses the stored input stream into a DOM Document with the stored builder; each
 * apply reads from the stream at whatever position it has reached.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;

final class DocumentParse extends Effect.Fn.FnBase<Types.Unit, Document> {

    DocumentParse(final DocumentBuilder builder, final InputStream stream) {
        this.builder = builder;
        this.stream = stream;
    }

    @Override
    public final Lazy<Document> apply(final Lazy<Types.Unit> input) {
        try {
            return Lazies.now(builder.parse(stream));
        } catch (Exception e) {
            throw Effects.Rethrow.wrap(e);
        }
    }

    final DocumentBuilder builder;
    final InputStream stream;
}
