package io.github.ralvomex.tryfrege;

final class CompileStepSource extends a.e.c.a_2 {
  final CompileStep owner;

  CompileStepSource(CompileStep owner) {
    this.owner = owner;
  }

  /**
   * Defers reading the editor until this is called, so the text is taken at compile time.
   */
  @Override public final Object call() {
    return (a.d.b_2.a_2) ((a.e.d) null)
       .b(new LoadTextThunk(this))
       .call();
  }
}
