/*
 * Maps lazy editor text to a lazy String for CompileStep; the conversion in ToStringCall runs only
 * when the returned Lazy is forced.
 */
package io.github.ralvomex.tryfrege;

final class ToStringStep extends app.lazy.Effect.Fn.FnBase<CharSequence, String> {
  final CompileStep owner;

  ToStringStep(CompileStep owner) {
    this.owner = owner;
  }

  @Override public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<CharSequence> text) {

    return app.lazy.Lazies.lazy(new ToStringCall(this, text));

  }
}
