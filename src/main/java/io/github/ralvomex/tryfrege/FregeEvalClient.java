/*
 * HTTP GET client for a remote evaluation server, built from actions that do their work when
 * applied to unit. evalAction gets a session id from the Set-Cookie header of an empty request.
 * evalRemote sends one command with that id as the JSESSIONID cookie and parses the XML reply into
 * text through parseResult and nodeTextAt. Some request steps run at once and others sit in
 * deferred thunks, so the order in which the thunks are forced decides when each header is set and
 * when the response body is read.
 */
package io.github.ralvomex.tryfrege;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.w3c.dom.NodeList;

import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Lazy;

public final class FregeEvalClient {

   // Session id read from the Set-Cookie header of an empty evaluation request.
   public static final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, String>> evalAction = app.lazy.Lazies.lazy(new EvalActionSupplier());

   /**
    * Returns an action that builds a DOM parser from a new DocumentBuilderFactory, parses the
    * stream and yields the trimmed text of the "text" elements. The stream is forced only when the
    * action runs.
    */
   public static final app.lazy.Effect.Fn<app.types.Types.Unit, String> parseResult(app.lazy.Lazy<InputStream> stream) {
      return new ParseDocumentFn(new DocumentBuilderFactoryNew(), stream);
   }

   /**
    * Builds the action for one evaluation request. Applying it opens the connection and sets GET
    * at once. The Accept-Charset header, the Cookie header, output enabling and body parsing
    * follow in that order, each as its deferred thunk is forced. sessionId is forced while the
    * Cookie action is built, before any request header is set.
    */
   public static final app.lazy.Effect.Fn<app.types.Types.Unit, String> evalRemote(final String cmd, final app.lazy.Lazy<String> sessionId) {
      // Applying this UrlEncode to unit inside apply gives the string placed in the cmd query
      // parameter, so each application of the returned action computes it again.
      final app.lazy.Effect.Fn eval = new UrlEncode(cmd, "UTF-8");
      return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String>() {
         @Override
         public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
            // Builds evalUrl() + "?cmd=" + encoded command + "&stdin=", parses it, opens the
            // connection and attempts the HttpURLConnection cast. Each step is applied to unit and
            // forced immediately.
            Effects.Ready castResult = (Effects.Ready) IoActions.asHttpConnection(IoActions.UrlConnections.openConnection(IoActions.UrlConnections.parseUrl(evalUrl() + "?cmd="
                  + (String) eval.apply(unit).call() + "&stdin=").apply(unit).call()).apply(unit).call()).apply(unit).call();
            // Same choice as in ConnectFn: the first function fails with "Cast failed." for a
            // ClassCastException, and the second lifts the connection. The chosen action is
            // applied to unit.
            HttpURLConnection connection = (HttpURLConnection) ((app.lazy.Effect.Fn) Effects
                  .select(new app.lazy.Effect.Fn.FnBase<ClassCastException, app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>>() {
               @Override
               public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> apply(app.lazy.Lazy<ClassCastException> error) {
                  return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                     @Override
                     public final Object call() {
                        return (app.lazy.Effect.Fn) Effects.fail("Cast failed.");
                     }
                  });
               }
            }, new app.lazy.Effect.Fn.FnBase<HttpURLConnection, app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>>() {
               @Override
               public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, HttpURLConnection>> apply(final app.lazy.Lazy<HttpURLConnection> value) {
                  return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                     @Override
                     public final Object call() {
                        return FreeMonads.ReaderMonadInstance.lift((Lazy) value);
                     }
                  });
               }
            }, castResult).call()).apply(unit).call();
            // Only built here; the body stream is taken in afterEnable, after every header step
            // has run.
            final app.lazy.Effect.Fn responseStream = new HttpResponseStream(connection);
            final app.lazy.Effect.Fn enable = IoActions.HttpConnections.enableOutput(connection);
            final app.lazy.Effect.Fn cookie = IoActions.HttpConnections.withRequestProperty(connection, "Cookie",
                  "JSESSIONID=" + sessionId.call());
            final app.lazy.Effect.Fn encoding = IoActions.HttpConnections.withRequestProperty(connection, "Accept-Charset", "UTF-8");
            // The request method is the only request step run before the returned lazy is forced;
            // its Short result is discarded.
            IoActions.HttpConnections.withRequestMethod(connection, "GET").apply(unit).call().shortValue();
            // Runs the remaining request steps in order, then parses the response body.
            final app.lazy.Effect.Fn afterMethod = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String>() {
               @Override
               public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
                  ((Short) encoding.apply(unit).call()).shortValue();
                  // Each nested function runs one step and then defers the next. Forcing the
                  // thunks in turn therefore sets Accept-Charset, then Cookie, then enables
                  // output, then parses the body.
                  final app.lazy.Effect.Fn afterCharset = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String>() {
                     @Override
                     public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
                        ((Short) cookie.apply(unit).call()).shortValue();
                        final app.lazy.Effect.Fn afterCookie = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String>() {
                           @Override
                           public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
                              ((Short) enable.apply(unit).call()).shortValue();
                              final app.lazy.Effect.Fn afterEnable = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, String>() {
                                 @Override
                                 public final app.lazy.Lazy<String> apply(final app.lazy.Lazy<app.types.Types.Unit> unit) {
                                    // The response stream is forced here and wrapped with
                                    // Lazies.now, so it is obtained only after all earlier steps
                                    // in the chain have run.
                                    final app.lazy.Effect.Fn parsed = FregeEvalClient.parseResult(app.lazy.Lazies
                                          .now((InputStream) responseStream.apply(unit).call()));
                                    // Parsing is deferred once more; the parsed text appears only
                                    // when this thunk is forced.
                                    return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                                       @Override
                                       public final Object call() {
                                          return parsed.apply(unit);
                                       }
                                    });
                                 }
                              };
                              return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                                 @Override
                                 public final Object call() {
                                    return afterEnable.apply(unit);
                                 }
                              });
                           }
                        };
                        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                           @Override
                           public final Object call() {
                              return afterCookie.apply(unit);
                           }
                        });
                     }
                  };
                  return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                     @Override
                     public final Object call() {
                        return afterCharset.apply(unit);
                     }
                  });
               }
            };
            // Nothing after the request method happens until this lazy is forced.
            return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
               @Override
               public final Object call() {
                  return afterMethod.apply(unit);
               }
            });
         }
      };
   }

   /**
    * Action for position i of nodes. ParseResultFn yields the node's trimmed text when
    * NodeListItem reports a node there, and an empty string when it reports none.
    */
   public static final app.lazy.Effect.Fn<app.types.Types.Unit, String> nodeTextAt(NodeList nodes, int i) {
      NodeListItem o = new NodeListItem(nodes, i);
      return new ParseResultFn(o);
   }

   // The evaluation server's address: the system property tryfrege.server, or the public server.
   static final String evalUrl() {
      // The property is read on every call, so a change affects later requests; "/eval" is
      // appended to whichever base is used.
      return System.getProperty("tryfrege.server", "http://try.frege-lang.org") + "/eval";
   }

   // Value between the first '=' and the first ';' (or the end) of a Set-Cookie header.
   public static final String cookieValue(String set) {
      // Example: "JSESSIONID=ab12; Path=/" gives "ab12", and "JSESSIONID=ab12" gives "ab12". With
      // a ';' before the first '=', substring throws StringIndexOutOfBoundsException. With no '=',
      // the value starts at index 0.
      final int end = set.indexOf(";", 0);
      return set.substring(set.indexOf("=", 0) + 1, end < 0 ? set.length() : end);
   }

}
