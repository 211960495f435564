package io.github.ralvomex.tryfrege;

// Converts a CharSequence to a String lazily.
final class CharSeqToString extends a.e.b_2.a_2.a_3<CharSequence, String> {

    final EnterKeyHandler outer;

    CharSeqToString(EnterKeyHandler outer) {
        this.outer = outer;
    }

    @Override
    public final a.e.c<String> a(final a.e.c<CharSequence> textLazy) {
        // Nothing is read until the returned value is called.
        return a.e.d.b(new CharSeqToStringThunk(this, textLazy));
    }
}
