/*
 * Tests the eval client's helpers and how it fails against servers that answer badly. Effects run
 * through the same combinator the app uses. Parsing is fed XML from memory, and the network cases
 * point the client at a server through the tryfrege.server property. That property is cleared
 * after each test, so an address from one test never reaches the next.
 */
package io.github.ralvomex.tryfrege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.free.Effects;
import app.lazy.Effect;
import app.types.Failure;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;

public class FregeEvalClientTest {
    // Runs one of the app's effects the way the app runs its start.
    private static Object run(Object effect) {
        return Effects.Combinators.runFn((Effect.Fn) effect).call();
    }

    private static Object parse(String xml) {
        // Feeds the XML as a ready UTF-8 byte stream and runs the parse effect, giving its string.
        return run(FregeEvalClient.parseResult(app.lazy.Lazies.now(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))));
    }

    @After
    public void forgetServer() {
        System.clearProperty("tryfrege.server");
    }

    @Test
    public void cookieValueIsBetweenTheFirstEqualsAndTheFirstSemicolon() {
        assertEquals("ab12", FregeEvalClient.cookieValue("JSESSIONID=ab12; Path=/"));
        // Only the first equals sign splits off the cookie name, so an equals sign inside the
        // value stays in it.
        assertEquals("a=b", FregeEvalClient.cookieValue("JSESSIONID=a=b; Path=/"));
    }

    @Test
    public void replyIsUpToElevenTrimmedTextElementsJoinedByNewlines() {
        // Twelve text elements go in and only the first eleven come out, each trimmed of the
        // newline and spaces around it.
        StringBuilder twelve = new StringBuilder("<result>");
        for (int i = 1; i <= 12; i++) {
            twelve.append("<text>\n  line ").append(i).append("  </text>");
        }
        assertEquals("line 1\nline 2\nline 3\nline 4\nline 5\nline 6\nline 7\nline 8\nline 9\nline 10\nline 11",
                parse(twelve.append("</result>").toString()));
        // Trimming touches only the ends of each element, so the inner newline and indent of a
        // multi-line message survive. An empty result element gives an empty string.
        assertEquals("E first\n    more\nsecond", parse("<result><text> E first\n    more</text><text>second</text></result>"));
        assertEquals("", parse("<result/>"));
    }

    @Test
    public void sessionReplyWithoutSetCookieFailsWithTheLine18PatternFailure() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers 200 with no body (length
        // -1) and no Set-Cookie header.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/eval", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("tryfrege.server", "http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("pattern failed in do block, io.github.ralvomex.tryfrege.Net line 18",
                    assertThrows(Failure.class, () -> run(new EvalActionSupplier().call())).getMessage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void connectionThatIsNotHttpFailsWithCastFailed() {
        // A file URL opens a connection that is not HTTP, so both the session request and a direct
        // eval fail with the same cast message.
        System.setProperty("tryfrege.server", "file:///tmp");
        assertEquals("Cast failed.", assertThrows(Failure.class, () -> run(new EvalActionSupplier().call())).getMessage());
        assertEquals("Cast failed.",
                assertThrows(Failure.class, () -> run(FregeEvalClient.evalRemote("1", app.lazy.Lazies.now("id")))).getMessage());
    }
}
