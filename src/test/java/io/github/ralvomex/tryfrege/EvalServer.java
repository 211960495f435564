package io.github.ralvomex.tryfrege;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the evaluation server's stand-in (stubs/server) once on a free port, and points the app
 * at it through its address setting.
 */
final class EvalServer {
    private static String address;

    static synchronized void start() throws IOException {
        if (address == null) {
            Process server = new ProcessBuilder("python3", System.getProperty("eval.server"),
                    "--frege", System.getProperty("frege.jar"))
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String ready = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            address = "http://127.0.0.1:" + ready.substring("port ".length());
        }
        System.setProperty("tryfrege.server", address);
    }
}
