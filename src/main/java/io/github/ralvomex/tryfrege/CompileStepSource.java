/*
 * Supplies the editor text source for CompileStep: forcing it builds a GetLineNumberTextFn through
 * LoadTextThunk and returns it as a DeferredValue.
 */
package io.github.ralvomex.tryfrege;

import app.kind.DeferredValues.DeferredValue;

final class CompileStepSource extends app.lazy.Lazy.LazyThunk {
  final CompileStep owner;

  CompileStepSource(CompileStep owner) {
    this.owner = owner;
  }

  @Override public final Object call() {
    return (DeferredValue) app.lazy.Lazies
       .lazy(new LoadTextThunk(this))
       .call();
  }
}
