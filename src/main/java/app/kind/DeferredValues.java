package app.kind;

public final class DeferredValues {
    /**
     * Marks a value of kind F applied to X, so that monad code can work over F.
     */
    public interface DeferredValue< F, X > {}
}
