/*
 * An effect that form-encodes the stored value with the named character encoding, so "a b&c"
 * becomes "a+b%26c" in UTF-8; an unknown encoding name is rethrown unchecked as Effects.Rethrow.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.free.Effects;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class UrlEncode extends Effect.Fn.FnBase<Types.Unit, String> {

    UrlEncode(final String value, final String encoding) {
        this.value = value;
        this.encoding = encoding;
    }

    @Override
    public final Lazy<String> apply(final Lazy<Types.Unit> input) {
        try {
            return Lazies.now(URLEncoder.encode(value, encoding));
        } catch (UnsupportedEncodingException e) {
            throw Effects.Rethrow.wrap(e);
        }
    }

    final String value;
    final String encoding;
}
