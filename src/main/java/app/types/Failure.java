/*
 * An unchecked exception for runtime failures; every constructor sets its code field to the fixed
 * value 2.
 */
package app.types;

/**
 * The runtime's unchecked failure.
 */
public class Failure extends RuntimeException {
    public final int code;

    public Failure(String message) {
        this(message, null);
    }

    public Failure(String message, Throwable cause) {
        super(message, cause);
        this.code = 2;
    }
}
