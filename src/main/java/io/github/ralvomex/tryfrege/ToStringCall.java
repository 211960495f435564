/*
 * Forces the lazy text, casts it to CharSequence and returns its String form; a value that is not
 * a CharSequence fails the cast.
 */
package io.github.ralvomex.tryfrege;

final class ToStringCall extends app.lazy.Lazy.LazyThunk {
  final ToStringStep owner;
  final app.lazy.Lazy text;

  ToStringCall(ToStringStep owner, app.lazy.Lazy text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public final Object call() {
    return ((CharSequence) text.call()).toString();
  }
}
