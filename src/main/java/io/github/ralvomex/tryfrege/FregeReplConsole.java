/*
 * Declares an empty public class with no fields or methods.
 */
package io.github.ralvomex.tryfrege;

public final class FregeReplConsole {}
