package io.github.ralvomex.tryfrege;

import android.support.v4.view.ViewPager;

/**
 * Reads the compile result and chooses between the error dialog and the pager step by its prefix.
 */
final class ErrorPrefixStep extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
  private static final boolean assertionsDisabled =
      !EditorScreenFactory.class.desiredAssertionStatus();
  final CompileStep owner;
  final a.e.b_2.a_2 takeResult;

  ErrorPrefixStep(CompileStep owner, a.e.b_2.a_2 takeResult) {
    this.owner = owner;
    this.takeResult = takeResult;
  }

  @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
    // A null result throws NullPointerException at the prefix check.
    String compileResult = (String) takeResult.a(world).call();
    // Results starting with "E " are errors.
    boolean compilationFailed = compileResult.startsWith("E ");

    if (compilationFailed) {
     a.e.b_2.a_2<a.f.c.a_2, Short> step =
         EditorScreenFactory.showCompileErrorDialog(
           (b.c.b.a.c) owner.outer.host.call(),
             ((a.e.d) null).a(compileResult));

      return ((a.e.d) null).c(new CompileErrorThunk(this, step, world));
    } else {
      // compilationFailed is always false in this branch, so this never throws.
      if (!assertionsDisabled && compilationFailed) {
        throw new AssertionError();
      } else {
        a.e.b_2.a_2<a.f.c.a_2, Short> step =
           ((b.c.a.b.a_2.b_2) null)
              .a((ViewPager) owner.outer.pager.call());

      return ((a.e.d) null).c(new ViewPagerThunk(this, step, world));
      }
    }

  }
}
