/*
 * Effect that blocks in take until the captured queue holds an element, then removes that element
 * and returns it. The input is ignored, and interruption surfaces as an unchecked Rethrow.
 */
package app.concurrent;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

import java.util.concurrent.BlockingQueue;

public final class QueueTake extends Effect.Fn.FnBase {
    final BlockingQueue queue;

    public QueueTake(BlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public final Lazy apply(Lazy input) {
        try {
            Object value = this.queue.take();
            return Lazies.now(value);
        } catch (java.lang.InterruptedException e) {
            throw Effects.Rethrow.wrap(e);
        }
    }
}
