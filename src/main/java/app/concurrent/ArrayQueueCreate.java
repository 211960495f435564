/*
 * Effect that creates a new ArrayBlockingQueue with capacity 1 each time it is applied and returns
 * it. The input is ignored.
 */
package app.concurrent;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

import java.util.concurrent.ArrayBlockingQueue;

public final class ArrayQueueCreate extends Effect.Fn.FnBase {
    final int capacity;

    public ArrayQueueCreate() {
        this.capacity = 1;
    }

    @Override
    public final Lazy apply(Lazy input) {
        ArrayBlockingQueue q = new ArrayBlockingQueue(this.capacity);
        return Lazies.now(q);
    }
}
