package app.lazy;

/**
 * The memoising cell. Forcing runs the thunk once and goes on forcing what it returns until a value
 * that is not a Lazy, or a Lazy that is its own value (data, Effect.Fn, Effects values), is reached.
 */
public final class Lazies< T > implements Lazy< T > {
    /**
     * The evaluated (short) 0 that effects return.
     */
    public static final Lazies< Short > DONE = now((short) 0);

    private volatile Lazy< ? > thunk;
    private T value;

    private Lazies(Lazy< ? > thunk, T value) {
        this.thunk = thunk;
        this.value = value;
    }

    public static final < T > Lazies< T > now(T value) {
        return new Lazies< T >(null, value);
    }

    /**
     * A ready value needs no cell, so it is returned as it is.
     */
    public static final < T > Lazy< T > lazy(Lazy value) {
        if (value.isReady()) {
            return value;
        }
        return new Lazies< T >(value, null);
    }

    /**
     * For a thunk whose result is itself still to be evaluated; it is forced along with it.
     */
    public static final < T > Lazies< T > defer(Lazy value) {
        return new Lazies< T >(value, null);
    }

    public static final < T > Lazies< T > unit() {
        return (Lazies< T >) DONE;
    }

    @Override
    public final boolean isReady() {
        return null == thunk;
    }

    @Override
    public final Lazies< T > step() {
        return this;
    }

    @Override
    public final synchronized T call() {
        final Lazy< ? > pending = thunk;
        if (null != pending) {
            Object result = pending.call();
            while (result instanceof Lazy) {
                final Object next = ((Lazy< ? >) result).call();
                if (next == result) {
                    break;
                }
                result = next;
            }
            value = (T) result;
            thunk = null;
        }
        return value;
    }
}
