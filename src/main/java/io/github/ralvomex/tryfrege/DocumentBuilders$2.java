package io.github.ralvomex.tryfrege;

import app.base.Types;
import app.eval.Effect;
import app.eval.Lazies;
import app.eval.Lazy;
import javax.xml.parsers.DocumentBuilderFactory;

final class DocumentBuilders$2 extends Effect.Fn.FnBase<Types.Unit, DocumentBuilderFactory> {

    DocumentBuilders$2() {
    }

    @Override
    public final Lazy<DocumentBuilderFactory> run(final Lazy<Types.Unit> input) {
        return Lazies.now(DocumentBuilderFactory.newInstance());
    }
}
