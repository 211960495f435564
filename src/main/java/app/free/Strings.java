package app.free;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

public final class Strings {
    /**
     * The strings of the sequence, one per line: the runtime's own intersperse, then a left fold
     * that concatenates.
     */
    public static final String joinLines(Effects.Deferred< String > strings) {
        return FreeOps.foldValue(new Effect.Fn.FnBase< String, Effect.Fn< String, String > >() {
            @Override
            public final Lazy< Effect.Fn< String, String > > apply(final Lazy< String > joined) {
                return Lazies.now(new Effect.Fn.FnBase< String, String >() {
                    @Override
                    public final Lazy< String > apply(final Lazy< String > next) {
                        return Lazies.now(joined.call() + next.call());
                    }
                });
            }
        }, "", FreeOps.alt(Lazies.now("\n"), strings));
    }
}
