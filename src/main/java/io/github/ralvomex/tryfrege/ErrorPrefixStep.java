/*
 * Last stage of a compile: it takes the compile result string from the per-run queue and picks
 * what the user sees. A result starting with "E " opens the error dialog on the host activity,
 * with the whole result as its message; any other result switches the pager to its first page.
 */
package io.github.ralvomex.tryfrege;

import android.support.v4.view.ViewPager;

final class ErrorPrefixStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  private static final boolean assertionsDisabled =
      !EditorScreenFactory.class.desiredAssertionStatus();
  final CompileStep owner;
  final app.lazy.Effect.Fn takeResult;

  ErrorPrefixStep(CompileStep owner, app.lazy.Effect.Fn takeResult) {
    this.owner = owner;
    this.takeResult = takeResult;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    String compileResult = (String) takeResult.apply(world).call();
    // Results starting with "E " are errors.
    boolean compilationFailed = compileResult.startsWith("E ");

    // For example, "E parse error" takes the dialog branch, while "Error" does not, because its
    // second character is r and not a space.
    if (compilationFailed) {
     app.lazy.Effect.Fn<app.types.Types.Unit, Short> step =
         EditorScreenFactory.showCompileErrorDialog(
           (android.app.Activity) owner.outer.host.call(),
             app.lazy.Lazies.now(compileResult));

      return app.lazy.Lazies.defer(new CompileErrorThunk(this, step, world));
    } else {
      if (!assertionsDisabled && compilationFailed) {
        throw new AssertionError();
      } else {
        app.lazy.Effect.Fn<app.types.Types.Unit, Short> step =
           ViewPagerRx.ViewPagerOps
              .showFirstPage((ViewPager) owner.outer.pager.call());

      return app.lazy.Lazies.defer(new ViewPagerThunk(this, step, world));
      }
    }

  }
}
