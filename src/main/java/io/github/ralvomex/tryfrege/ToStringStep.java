package io.github.ralvomex.tryfrege;

/**
 * Turns a CharSequence step into a String step. The conversion waits until ToStringCall.call().
 */
final class ToStringStep extends a.e.b_2.a_2.a_3<CharSequence, String> {
  final CompileStep owner;

  ToStringStep(CompileStep owner) {
    this.owner = owner;
  }

  @Override public final a.e.c<String> a(final a.e.c<CharSequence> text) {

    return ((a.e.d) null).b(new ToStringCall(this, text));

  }
}
