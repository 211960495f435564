/*
 * Bridges plain Java to the runtime for tests: fn applies a java.util.function.Function to the
 * forced input, and list walks a Deferred sequence cell by cell.
 */
package app.free;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Test helpers: a Java function as an Effect.Fn, and a sequence as a list. */
final class Fns {
    static < A, B > Effect.Fn< A, B > fn(final Function< A, B > f) {
        return new Effect.Fn.FnBase< A, B >() {
            @Override
            public Lazy< B > apply(Lazy< A > x) {
                return Lazies.now(f.apply(x.call()));
            }
        };
    }

    static < A > List< A > list(Effects.Deferred< A > sequence) {
        List< A > items = new ArrayList<>();
        // Each cell's next is forced and its value read, and a null value ends the walk, so the
        // whole sequence is forced and must be finite.
        for (Effects.Deferred.Suspend< A > cell = sequence.value(); cell != null; cell = cell.next.call().value()) {
            items.add(cell.op.call());
        }
        return items;
    }
}
