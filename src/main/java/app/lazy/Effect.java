package app.lazy;

import app.kind.DeferredValues.DeferredValue;

public final class Effect {
    /**
     * A function between lazies. It is a lazy value of itself, so forcing stops at it.
     */
    public interface Fn< A, B >
    extends Lazy< Fn< A, B > >, DeferredValue< Fn< A, ? >, B > {
        Lazy< B > apply(Lazy< A > input);

        abstract class FnBase< A, B > implements Fn< A, B > {
            @Override
            public final Fn< A, B > call() {
                return this;
            }

            @Override
            public final boolean isReady() {
                return true;
            }

            @Override
            public final Lazies< Fn< A, B > > step() {
                return null;
            }
        }
    }
}
