package a.e;

import app.lazy.Lazies;
import app.lazy.Lazy;

public final class d {
  public static final <T> Lazy<T> a(T value) {
    return Lazies.now(value);
  }

  public static final <T> Lazy<T> b(Lazy value) {
    return Lazies.lazy(value);
  }

  public static final <T> Lazy<T> c(Lazy value) {
    return Lazies.defer(value);
  }
}
