package app.env;

import app.lazy.Effect;

public final class Coerce {
    /**
     * Unchecked: a function value of another declared type is taken as the Effect.Fn it is.
     */
    public static final < A, B > Effect.Fn< A, B > toFn(Object function) {
        return (Effect.Fn< A, B >) function;
    }
}
