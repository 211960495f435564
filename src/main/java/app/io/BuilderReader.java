/*
 * Effect that returns the builder's contents as a String at the moment apply runs. Text appended
 * later is not reflected in a String already returned.
 */
package app.io;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

public final class BuilderReader extends Effect.Fn.FnBase {
    final StringBuilder builder;

    public BuilderReader(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Lazy apply(Lazy input) {
        return Lazies.now(this.builder.toString());
    }
}
