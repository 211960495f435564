/*
 * Extracts the content of an Either. For Empty it returns fallback.call(), so the fallback is
 * computed only in that case; for Present it returns the forced value.
 */
package app.free;

import app.lazy.Lazy;

public final class Force {
    public static final < T >
    T force(Lazy< T > fallback, Effects.Either< T > either) {
        Effects.Either.Empty< T > empty = either.none();
        if (null != empty) {
            return fallback.call();
        }
        Effects.Either.Present< T > present = either.present();
        assert null != present;
        return present.lazy.call();
    }
}
