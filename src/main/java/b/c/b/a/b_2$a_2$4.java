package b.c.b.a;

import app.lazy.Lazies;
import io.github.ralvomex.tryfrege.R;

/**
 * Sets the activity's layout; the views that the start looks up are in it.
 */
public final class b_2$a_2$4 extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final android.app.Activity activity;

  public b_2$a_2$4(android.app.Activity activity) {
    this.activity = activity;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
    activity.setContentView(R.layout.activity_main);
    return Lazies.DONE;
  }
}
