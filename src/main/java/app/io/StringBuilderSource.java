/*
 * Effect that returns a new StringBuilder holding the captured text on every apply, so separate
 * applications never share a builder.
 */
package app.io;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

public final class StringBuilderSource extends Effect.Fn.FnBase {
    final String text;

    public StringBuilderSource(String text) {
        this.text = text;
    }

    @Override
    public final Lazy apply(Lazy input) {
        return Lazies.now(new StringBuilder(this.text));
    }
}
