/*
 * Holds three empty nested classes with no members or behaviour.
 */
package app.concurrent;

public final class ConcurrentHolder {
    public static final class ExecutorOps {}

    public static final class BlockingQueueOps {}

    public static final class QueueFactory {}
}
