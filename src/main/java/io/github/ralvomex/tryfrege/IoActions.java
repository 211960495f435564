/*
 * Wraps networking and queue operations as effect functions from Unit whose side effects run only
 * when apply is called, with results handed back as Lazy values. Their outputs chain: parseUrl's
 * URL feeds openConnection, whose connection feeds asHttpConnection, whose HttpURLConnection is
 * configured by the HttpConnections setters. Those setters return Lazies.DONE as a Short
 * completion marker. A failed cast becomes a Left value, while checked exceptions are thrown
 * wrapped by Effects.Rethrow.wrap.
 */
package io.github.ralvomex.tryfrege;

import app.types.Types;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.exec.ExecutorSupport;
import app.free.Effects;
import app.free.FreeMonads;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.BlockingQueue;

public final class IoActions {

    /**
     * The cast happens inside apply, not when the function is built, so a non-HTTP connection such
     * as a file: URL's comes back as a Left holding the ClassCastException rather than throwing.
     */
    public static final Effect.Fn<Types.Unit, Effects.Ready<ClassCastException, HttpURLConnection>> asHttpConnection(final URLConnection connection) {
        return new Effect.Fn.FnBase<Types.Unit, Effects.Ready<ClassCastException, HttpURLConnection>>() {
            @Override
            public final Lazy<Effects.Ready<ClassCastException, HttpURLConnection>> apply(Lazy<Types.Unit> input) {
                try {
                    return Effects.Ready.Right.of(Lazies.now((HttpURLConnection) connection));
                } catch (ClassCastException e) {
                    return Effects.Ready.Left.of(Lazies.now(e));
                }
            }
        };
    }

    // Takes a value from the queue, puts it back into the queue and yields it.
    public static final <A> Effect.Fn<Types.Unit, A> fromQueue(final BlockingQueue<A> queue) {
        // Built once per fromQueue call and reused by every apply on the returned function.
        final Effect.Fn<Types.Unit, A> taker = ExecutorSupport.QueueOps.takeFrom(queue);

        return new Effect.Fn.FnBase<Types.Unit, A>() {
            @Override
            public final Lazy<A> apply(final Lazy<Types.Unit> input) {
                // call() forces the take immediately, so the value is removed before the result is
                // handed back.
                final A value = taker.apply(input).call();

                // Putting the same value back leaves the queue as it was, so every later apply
                // yields that value again; shortValue() only forces the put's completion result.
                ExecutorSupport.QueueOps.putInto(queue, value).apply(input).call().shortValue();

                // The value is lifted through the reader monad instance, and the thunk is forced
                // at once, so rest is ready before the deferred result is built.
                final Effect.Fn<Types.Unit, A> rest = (Effect.Fn<Types.Unit, A>) Lazies.lazy(new Lazy.LazyThunk() {
                    @Override
                    public final Object call() {
                        return FreeMonads.ReaderMonadInstance.lift(Lazies.now(value));
                    }
                }).call();

                // Only rest.apply is deferred; the take and put above have already run by the time
                // this Lazy exists.
                return Lazies.defer(new Lazy.LazyThunk() {
                    @Override
                    public final Object call() {
                        return rest.apply(input);
                    }
                });
            }
        };
    }

    public static final class UrlEncoding {

    }

    public static final class UrlConnections {

        /**
         * Parsing waits until apply; a malformed string throws a wrapped MalformedURLException
         * instead of yielding a Left.
         */
        public static final Effect.Fn<Types.Unit, URL> parseUrl(final String url) {
            return new Effect.Fn.FnBase<Types.Unit, URL>() {
                @Override
                public final Lazy<URL> apply(Lazy<Types.Unit> input) {
                    try {
                        return Lazies.now(new URL(url));
                    } catch (MalformedURLException e) {
                        throw Effects.Rethrow.wrap(e);
                    }
                }
            };
        }

        /**
         * URL.openConnection creates the connection object without contacting the server, so an
         * IOException here comes from setting it up rather than from network traffic.
         */
        public static final Effect.Fn<Types.Unit, URLConnection> openConnection(final URL url) {
            return new Effect.Fn.FnBase<Types.Unit, URLConnection>() {
                @Override
                public final Lazy<URLConnection> apply(Lazy<Types.Unit> input) {
                    try {
                        return Lazies.now(url.openConnection());
                    } catch (IOException e) {
                        throw Effects.Rethrow.wrap(e);
                    }
                }
            };
        }
    }

    public static final class HttpConnections {

        public static final Effect.Fn<Types.Unit, Short> enableOutput(final HttpURLConnection connection) {
            return new HttpSetDoOutput(connection);
        }

        /**
         * HttpURLConnection rejects an unknown method name, or any change once connected, with a
         * ProtocolException, which is rethrown wrapped.
         */
        public static final Effect.Fn<Types.Unit, Short> withRequestMethod(final HttpURLConnection connection, final String method) {
            return new Effect.Fn.FnBase<Types.Unit, Short>() {
                @Override
                public final Lazy<Short> apply(Lazy<Types.Unit> input) {
                    try {
                        connection.setRequestMethod(method);

                        return Lazies.DONE;
                    } catch (ProtocolException e) {
                        throw Effects.Rethrow.wrap(e);
                    }
                }
            };
        }

        /**
         * setRequestProperty throws IllegalStateException if the connection is already open;
         * nothing here catches it, so it leaves apply unwrapped.
         */
        public static final Effect.Fn<Types.Unit, Short> withRequestProperty(final HttpURLConnection connection, final String name, final String value) {
            return new Effect.Fn.FnBase<Types.Unit, Short>() {
                @Override
                public final Lazy<Short> apply(Lazy<Types.Unit> input) {
                    connection.setRequestProperty(name, value);

                    return Lazies.DONE;
                }
            };
        }

    }

    public static final class NodeLists {

    }

    public static final class XmlNodes {

    }

    public static final class XmlElements {

    }

    public static final class XmlDocuments {

    }

    public static final class DocumentParsers {

    }

    public static final class DocumentBuilders {

    }

    public static final class DialogBuilders {

    }

    public static final class DialogActions {

    }
}
