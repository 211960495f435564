/*
 * Effect that blocks in put until the queue has room for the captured item, then returns
 * Lazies.DONE. On a capacity-1 queue from ArrayQueueCreate, a put waits while an earlier item is
 * still untaken.
 */
package app.concurrent;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import java.util.concurrent.BlockingQueue;

public final class QueuePut extends Effect.Fn.FnBase< Types.Unit, Short > {
    final BlockingQueue queue;
    final Object item;

    public QueuePut(BlockingQueue queue, Object item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final Lazy< Short > apply(Lazy< Types.Unit > unit) {
        try {
            queue.put(item);
            return Lazies.DONE;
        } catch (java.lang.InterruptedException e) {
            // Interruption becomes an unchecked Rethrow whose cause is the InterruptedException.
            throw Effects.Rethrow.wrap(e);
        }
    }
}
