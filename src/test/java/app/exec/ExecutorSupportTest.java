/*
 * Tests the executor helpers by running their effects on the unit world. Queues made by newQueue
 * are distinct and pass an item through. A wrapped effect is submitted only when its result is
 * forced, and it then runs on another thread.
 */
package app.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ExecutorSupportTest {
    /**
     * Runs an effect by turning it into a lazy with runFn and forcing it on the calling thread.
     */
    private static < A > A run(Effect.Fn< Types.Unit, A > effect) {
        return (A) Effects.Combinators.runFn((Effect.Fn) effect).call();
    }

    @Test
    public void eachNewQueueIsFreshAndHandsOverWhatIsPut() {
        Effect.Fn< Types.Unit, BlockingQueue< String > > newQueue = ExecutorSupport.QueueOps.newQueue();
        BlockingQueue< String > queue = run(newQueue);
        assertNotSame(queue, run(newQueue));
        run(ExecutorSupport.QueueOps.putInto(queue, "x"));
        // The queue holds exactly one item, so one put uses up its capacity.
        assertEquals(0, queue.remainingCapacity());
        assertEquals("x", run(ExecutorSupport.QueueOps.takeFrom(queue)));
        assertTrue(queue.isEmpty());
    }

    @Test
    public void forkSubmitsWhenForcedAndRunsOnAnotherThread() throws Exception {
        final BlockingQueue< Thread > ran = new ArrayBlockingQueue<>(1);
        Effect.Fn< Types.Unit, Short > action = new Effect.Fn.FnBase< Types.Unit, Short >() {
            @Override
            public Lazy< Short > apply(Lazy< Types.Unit > unit) {
                ran.add(Thread.currentThread());
                return Lazies.DONE;
            }
        };
        Lazy< Short > pending = ExecutorSupport.wrapExecutor((Lazy) action).apply(Lazies.unit());
        // Waits 200 ms to show that applying the wrapper alone has not started the action.
        assertNull(ran.poll(200, TimeUnit.MILLISECONDS));
        pending.call();
        assertNotSame(Thread.currentThread(), ran.poll(10, TimeUnit.SECONDS));
    }
}
