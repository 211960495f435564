package io.github.ralvomex.tryfrege;

// Deferred toString of a lazily given CharSequence.
final class CharSeqToStringThunk extends a.e.c.a_2 {
    final CharSeqToString outer;
    final a.e.c textLazy;

    CharSeqToStringThunk(CharSeqToString outer, a.e.c textLazy) {
        this.outer = outer;
        this.textLazy = textLazy;
    }

    @Override
    public final Object call() {
        // A null text throws NullPointerException, and a non-CharSequence throws
        // ClassCastException.
        return ((CharSequence) this.textLazy.call()).toString();
    }
}
