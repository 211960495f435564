/*
 * Effect that reads the list's first element when applied and returns it as an Either, which is
 * Empty when the element is null. An empty list throws IndexOutOfBoundsException.
 */
package app.io;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazy;

import java.util.List;

public final class ListGet extends Effect.Fn.FnBase {
    final List list;
    final int index;

    public ListGet(List list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final Lazy apply(Lazy input) {
        return Effects.of(list.get(index));
    }
}
