/*
 * Exercises the sequence operations on small integer ranges, turning each result into a list with
 * Fns.list and comparing it with the expected elements: taking and dropping, chunking, appending,
 * both folds, mapping, interspersing, and mapFree over a reader.
 */
package app.free;

import static app.free.Fns.fn;
import static app.free.Fns.list;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import app.free.Effects.Deferred;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class FreeOpsTest {
    private static Deferred< Integer > range(int from, int to) {
        return Effects.IntOps.range(from, to);
    }

    @Test
    public void runStepsTakesAndSkipStepsDrops() {
        // runSteps(2) on 1..3 keeps 1 and 2; a count of zero keeps nothing, and skipSteps past the
        // end gives an empty sequence.
        assertEquals(asList(1, 2), list(FreeOps.Steps.runSteps(2, range(1, 3))));
        assertEquals(Collections.emptyList(), list(FreeOps.Steps.runSteps(0, range(1, 3))));
        assertEquals(asList(3), list(FreeOps.Steps.skipSteps(2, range(1, 3))));
        assertEquals(Collections.emptyList(), list(FreeOps.Steps.skipSteps(5, range(1, 3))));
    }

    @Test
    public void repeatSplitsIntoChunksOfN() {
        List< List< Integer > > chunks = new ArrayList<>();
        for (Deferred< Integer > chunk : list(FreeOps.repeat(2, range(1, 5)))) {
            chunks.add(list(chunk));
        }
        // Five items in chunks of two give 1 2, then 3 4, then a last short chunk holding 5.
        assertEquals(asList(asList(1, 2), asList(3, 4), asList(5)), chunks);
    }

    @Test
    public void flatMapAppendsTheRestAndForcesItOnlyWhenReached() {
        final int[] forced = {0};
        Lazy< Deferred< Integer > > rest = Lazies.defer(new Lazy.LazyThunk< Deferred< Integer > >() {
            @Override
            public Deferred< Integer > call() {
                forced[0]++;
                return range(3, 3);
            }
        });
        Deferred< Integer > joined = FreeOps.Bind.flatMap(range(1, 2), rest);
        // Reading the first element must not force the appended rest; the counter stays at 0 until
        // list walks into it.
        assertEquals(1, (int) joined.value().op.call());
        assertEquals(0, forced[0]);
        assertEquals(asList(1, 2, 3), list(joined));
    }

    @Test
    public void foldLazyIsARightFoldThatStopsWhereTheRestIsNotUsed() {
        Effect.Fn< Integer, Effect.Fn< String, String > > nest = fn(x -> fn(rest -> x + "(" + rest + ")"));
        // The fold nests from the right: 1 wraps 2, which wraps 3, which wraps the seed, giving
        // 1(2(3(.))).
        assertEquals("1(2(3(.)))", FreeOps.foldLazy(nest, Lazies.now("."), range(1, 3)).call());
        Effect.Fn< Integer, Effect.Fn< String, String > > upToTwo = fn(x -> new Effect.Fn.FnBase< String, String >() {
            @Override
            public Lazy< String > apply(Lazy< String > rest) {
                return Lazies.now(x == 2 ? "2" : x + " " + rest.call());
            }
        });
        // The range runs to Integer.MAX_VALUE, yet at 2 the function ignores rest, so the fold
        // stops after two elements and finishes.
        assertEquals("1 2", FreeOps.foldLazy(upToTwo, Lazies.now(""), range(1, Integer.MAX_VALUE)).call());
    }

    @Test
    public void foldValueIsALeftFoldWithTheAccumulatorFirst() {
        Effect.Fn< Integer, Effect.Fn< Integer, Integer > > minus = fn(acc -> fn(x -> acc - x));
        // A left fold with the accumulator first: ((10 - 1) - 2) - 3 = 4.
        assertEquals(4, (int) FreeOps.foldValue(minus, 10, range(1, 3)));
    }

    @Test
    public void mapAndAlt() {
        assertEquals(asList(10, 20, 30), list(FreeOps.map(fn((Integer x) -> x * 10), range(1, 3))));
        // alt puts the separator only between elements: none after the last one, none for a single
        // element, and nothing at all for an empty range.
        assertEquals(asList(1, 0, 2, 0, 3), list(FreeOps.alt(Lazies.now(0), range(1, 3))));
        assertEquals(asList(1), list(FreeOps.alt(Lazies.now(0), range(1, 1))));
        assertEquals(Collections.emptyList(), list(FreeOps.alt(Lazies.now(0), range(1, 0))));
    }

    @Test
    public void mapFreeKeepsTheOrderAcrossChunks() {
        Effect.Fn< Integer, Object > twice = fn(x -> FreeMonads.ReaderMonadInstance.lift(Lazies.now(x * 2)));
        // With a thousand elements, the test checks that every doubled value comes out in input
        // order once the reader is applied to unit.
        Object reader = FreeMonads.mapFree(FreeMonads.ReaderMonadInstance.getInstance(),
                FreeMonads.ReaderMonadInstance.getInstance(), (Effect.Fn) twice, range(1, 1000));
        List< Integer > doubled = list((Deferred< Integer >) ((Effect.Fn) reader).apply(Lazies.unit()).call());
        List< Integer > expected = new ArrayList<>();
        for (int i = 1; i <= 1000; i++) {
            expected.add(i * 2);
        }
        assertEquals(expected, doubled);
    }
}
