package a.f;

/**
 * A pattern-match failure: no equation of function matched value.
 */
public final class b_2 extends app.types.Failure {
  public b_2(String function, int line, Object value) {
    super("pattern match failure in " + function + " at line " + line + ": " + value);
  }
}
