/*
 * Reaches the editor widget through CompileStepSource, CompileStep and CompileAndRunFn, forces it,
 * and wraps it in a GetLineNumberTextFn, which CompileStep maps to a String.
 */
package io.github.ralvomex.tryfrege;

import app.ui.rx.GetLineNumberTextFn;

import me.mgottein.LineNumberEditText;

final class LoadTextThunk extends app.lazy.Lazy.LazyThunk {
  final CompileStepSource owner;

  LoadTextThunk(CompileStepSource owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    LineNumberEditText editText =
       (LineNumberEditText) owner.owner.outer.editor.call();
    return new GetLineNumberTextFn(editText);
  }
}
