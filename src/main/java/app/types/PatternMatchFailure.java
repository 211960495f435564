package app.types;

/**
 * A pattern-match failure: no equation of function matched value.
 */
public final class PatternMatchFailure extends Failure {
  public PatternMatchFailure(String function, int line, Object value) {
    super("pattern match failure in " + function + " at line " + line + ": " + value);
  }
}
