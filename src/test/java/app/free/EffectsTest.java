/*
 * Checks the basic Effects helpers: how of handles null, which branch select chooses, the
 * exception fail throws, the inclusive range and its upper-bound edge, and that Rethrow wraps only
 * once.
 */
package app.free;

import static app.free.Fns.fn;
import static app.free.Fns.list;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.types.Failure;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;

public class EffectsTest {
    @Test
    public void ofGivesEmptyForNullAndPresentForAValue() {
        assertNotNull(Effects.of(null).none());
        assertEquals("x", Effects.of("x").present().lazy.call());
    }

    @Test
    public void selectAppliesTheBranchOfTheChoice() {
        Effect.Fn< Integer, String > left = fn(x -> "left " + x);
        Effect.Fn< Integer, String > right = fn(x -> "right " + x);
        // A Left choice goes to the first function and a Right to the second, each applied to the
        // held value.
        assertEquals("left 1", Effects.select(left, right, Effects.Ready.Left.< Integer, Integer >of(Lazies.now(1))).call());
        assertEquals("right 2", Effects.select(left, right, Effects.Ready.Right.< Integer, Integer >of(Lazies.now(2))).call());
    }

    @Test
    public void failThrowsAFailureWithTheMessage() {
        assertEquals("boom", assertThrows(Failure.class, () -> Effects.fail("boom")).getMessage());
    }

    @Test
    public void rangeIncludesBothEndsAndNeverStepsPastTheBound() {
        assertEquals(asList(1, 2, 3), list(Effects.IntOps.range(1, 3)));
        // A start greater than the end gives an empty range.
        assertEquals(Collections.emptyList(), list(Effects.IntOps.range(3, 1)));
        int max = Integer.MAX_VALUE;
        // A range ending at Integer.MAX_VALUE stops there instead of stepping past it, while succ
        // of that value throws a Failure that names the bound.
        assertEquals(asList(max - 1, max), list(Effects.IntOps.range(max - 1, max)));
        assertEquals("succ Int.maxBound", assertThrows(Failure.class, () -> Effects.IntOps.succ(max)).getMessage());
    }

    @Test
    public void rethrowWrapsACauseOnce() {
        IOException cause = new IOException();
        Effects.Rethrow wrapped = Effects.Rethrow.wrap(cause);
        assertSame(cause, wrapped.getCause());
        // Wrapping an existing Rethrow gives back the same object, so its cause is not nested
        // again.
        assertSame(wrapped, Effects.Rethrow.wrap(wrapped));
    }
}
