package a.e;

/**
 * The base of app.lazy.Lazy under the name the console and editor code uses.
 */
public interface c<T> {
  T call();

  abstract class a_2<T> extends app.lazy.Lazy.LazyThunk<T> {
  }
}
