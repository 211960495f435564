package app.types;

public final class Types {
    /**
     * The world an effect is applied to; no value of it is ever read.
     */
    public static final class Unit {}
}
