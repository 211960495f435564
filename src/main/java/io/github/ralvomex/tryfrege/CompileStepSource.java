package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

final class CompileStepSource extends a.e.c.a_2 {
  final CompileStep owner;

  CompileStepSource(CompileStep owner) {
    this.owner = owner;
  }

  /**
   * Defers reading the editor until this is called, so the text is taken at compile time.
   */
  @Override public final Object call() {
    return (DeferredValue) ((a.e.d) null)
       .b(new LoadTextThunk(this))
       .call();
  }
}
