/*
 * Lookup.lookup builds an effect that reads key from the captured map on each apply. It returns
 * Present with the value, or Empty whenever get returns null, whether the key is missing or mapped
 * to null. The input is ignored, and Unit has no members.
 */
package app.io;

import app.free.Effects;
import app.lazy.Effect;
import app.lazy.Lazy;

import java.util.Map;

public final class MapLookup {
    public static final class Unit {}

    public static final class Lookup {
        public static final < V, K, S > Effect.Fn< S, Effects.Either< V > > lookup(
            final Map< K, V > map, final K key
        ) {
            return new Effect.Fn.FnBase< S, Effects.Either< V > >() {
                @Override
                public final Lazy< Effects.Either< V > > apply(Lazy< S > input) {
                    return Effects.of(map.get(key));
                }
            };
        }
    }
}
