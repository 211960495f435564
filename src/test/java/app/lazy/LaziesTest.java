/*
 * Checks two rules of forcing a deferred value: the deferred thunk runs only once, and forcing
 * goes on through any lazy it returns. It also checks that forcing stops at values that are their
 * own lazy and hands back that same object.
 */
package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.free.Effects;
import org.junit.Test;

public class LaziesTest {
    /**
     * Wraps a known result as a thunk so each test can defer it; the unchecked cast lets one
     * helper serve any result type.
     */
    private static < T > Lazy< T > thunk(final Object result) {
        return new Lazy.LazyThunk< T >() {
            @Override
            public T call() {
                return (T) result;
            }
        };
    }

    @Test
    public void forcingRunsTheThunkOnceAndGoesOnThroughTheLazyItGives() {
        final int[] runs = {0};
        Lazies< Integer > cell = Lazies.defer(new Lazy.LazyThunk< Object >() {
            @Override
            public Object call() {
                runs[0]++;
                // The thunk returns a lazy around a second thunk whose result is already ready, so
                // forcing must pass two layers to reach 42.
                return Lazies.lazy(thunk(Lazies.now(42)));
            }
        });
        assertFalse(cell.isReady());
        assertEquals(42, (int) cell.call());
        assertEquals(42, (int) cell.call());
        assertEquals(1, runs[0]);
        assertTrue(cell.isReady());
    }

    @Test
    public void forcingStopsAtValuesThatAreTheirOwnLazy() {
        Effect.Fn< Object, String > fn = Effects.Combinators.pureStep(Lazies.now("x"));
        assertSame(fn, Lazies.defer(thunk(fn)).call());
        Effects.Either< String > either = Effects.of("x");
        assertSame(either, Lazies.defer(thunk(either)).call());
        Lazy< String > ready = Lazies.now("v");
        // A lazy that is already ready comes back as the same object rather than being wrapped
        // again.
        assertSame(ready, Lazies.lazy(ready));
    }
}
