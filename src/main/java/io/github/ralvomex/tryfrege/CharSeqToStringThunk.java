/*
 * Holds one pending input for CharSeqToString and converts it only when it is called.
 */
package io.github.ralvomex.tryfrege;

// Deferred toString of a lazily given CharSequence.
final class CharSeqToStringThunk extends app.lazy.Lazy.LazyThunk {
    final CharSeqToString outer;
    final app.lazy.Lazy textLazy;

    CharSeqToStringThunk(CharSeqToString outer, app.lazy.Lazy textLazy) {
        this.outer = outer;
        this.textLazy = textLazy;
    }

    @Override
    public final Object call() {
        // textLazy is forced first; a non-CharSequence value throws ClassCastException and a null
        // one throws NullPointerException.
        return ((CharSequence) this.textLazy.call()).toString();
    }
}
