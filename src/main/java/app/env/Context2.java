package app.env;

import app.lazy.Effect;

public final class Context2 {
    /**
     * Unchecked: a function value of another declared type is taken as the Effect.Fn it is.
     */
    public static final < A, B > Effect.Fn< A, B > run(Object function) {
        return (Effect.Fn< A, B >) function;
    }
}
