/*
 * An effect that fetches the node at the stored index and wraps it with Effects.of, which yields
 * the empty case when item returns null, as it does for an index out of range.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazy;
import app.free.Effects;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class NodeListItem extends Effect.Fn.FnBase<Types.Unit, Effects.Either<Node>> {

    NodeListItem(final NodeList list, final int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final Lazy<Effects.Either<Node>> apply(final Lazy<Types.Unit> input) {
        return Effects.of(list.item(index));
    }

    final NodeList list;
    final int index;
}
