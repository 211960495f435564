package a.f;

public final class c {
  /**
   * The world that console and editor effects are applied to.
   */
  public static final class a_2 {
  }
}
