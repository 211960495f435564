/*
 * Effect that appends the captured text to the Appendable when applied and returns what append
 * returns; the input is ignored. An IOException is rethrown unchecked as a Rethrow with the
 * IOException as cause.
 */
package app.io;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

import java.io.IOException;

public final class AppendTask extends Effect.Fn.FnBase {
    final Appendable out;
    final String text;

    public AppendTask(Appendable out, String text) {
        this.out = out;
        this.text = text;
    }

    @Override
    public final Lazy apply(Lazy input) {
        try {
            return Lazies.now(out.append(text));
        } catch (IOException e) {
            throw Effects.Rethrow.wrap(e);
        }
    }
}
