package app.lazy;

/**
 * A value that may still need work. call() forces it; a ready value gives itself or its result at
 * once.
 */
public interface Lazy< T > {
    T call();

    boolean isReady();

    /**
     * The memoising cell behind this value, or null when it is not one.
     */
    Lazies< T > step();

    /**
     * A computation that has not run: never ready, and not a cell. Wrap it in Lazies to memoise it.
     */
    abstract class LazyThunk< T > implements Lazy< T > {
        @Override
        public final boolean isReady() {
            return false;
        }

        @Override
        public final Lazies< T > step() {
            return null;
        }
    }
}
