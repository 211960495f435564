/*
 * Function step that EnterKeyHandler maps over the input field's reader action to get the entered
 * text as a String.
 */
package io.github.ralvomex.tryfrege;

// Converts a CharSequence to a String lazily.
final class CharSeqToString extends app.lazy.Effect.Fn.FnBase<CharSequence, String> {

    final EnterKeyHandler outer;

    CharSeqToString(EnterKeyHandler outer) {
        this.outer = outer;
    }

    @Override
    public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<CharSequence> textLazy) {
        // Nothing is read here; the CharSequence is forced only when the returned lazy value is
        // called.
        return app.lazy.Lazies.lazy(new CharSeqToStringThunk(this, textLazy));
    }
}
