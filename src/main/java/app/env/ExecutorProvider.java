package app.env;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    // Daemon threads, so a forked effect never keeps the process alive.
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    public static final ExecutorService get() {
        return EXECUTOR;
    }
}
