package a.e;

public final class b_2 {
  /**
   * The base of app.lazy.Effect.Fn under the name the console and editor code uses.
   */
  public interface a_2<A, B> extends c<a_2<A, B>> {
    c<B> a(c<A> input);

    abstract class a_3<A, B> extends app.lazy.Effect.Fn.FnBase<A, B> {
      @Override
      public abstract c<B> a(c<A> input);

      @Override
      public final app.lazy.Lazy<B> apply(app.lazy.Lazy<A> input) {
        return (app.lazy.Lazy<B>) a(input);
      }
    }
  }
}
