package io.github.ralvomex.tryfrege;

final class ToStringCall extends a.e.c.a_2 {
  final ToStringStep owner;
  final a.e.c text;

  ToStringCall(ToStringStep owner, a.e.c text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public final Object call() {
    // A null CharSequence from the text step throws NullPointerException here.
    return ((CharSequence) text.call()).toString();
  }
}
