package io.github.ralvomex.tryfrege;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.w3c.dom.NodeList;

import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Lazy;

/**
 * Client for the remote evaluation service. evalAction fetches a session id; evalRemote sends a
 * command under that session and returns the parsed reply text.
 */
public final class FregeEvalClient {

   // Session id read from the Set-Cookie header of an empty evaluation request.
   public static final a.e.c<a.e.b_2.a_2<a.f.c.a_2, String>> evalAction = a.e.d.b(new FregeEvalClient$Supplier());

   /**
    * Wraps a lazily supplied response stream into an action that parses it as XML and yields the
    * extracted text. Nothing is read until the action runs.
    */
   public static final a.e.b_2.a_2<a.f.c.a_2, String> parseResult(a.e.c<InputStream> stream) {
      DocumentBuilders$2 o = new DocumentBuilders$2();
      return new ParseDocumentFn(o, stream);
   }

   /**
    * Builds, without running it, an action that sends cmd to the eval endpoint with the session
    * cookie and returns the parsed reply. sessionId is only forced when the action runs.
    */
   public static final a.e.b_2.a_2<a.f.c.a_2, String> evalRemote(final String cmd, final a.e.c<String> sessionId) {
      // cmd goes through UrlStringFn with UTF-8 before it is appended to the query string.
      final a.e.b_2.a_2 eval = new UrlEncoding$1(cmd, "UTF-8");
      return new a.e.b_2.a_2.a_3<a.f.c.a_2, String>() {
         @Override
         public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
            Effects.Ready castResult = (Effects.Ready) ((a.e.b_2.a_2) IoActions.asHttpConnection((URLConnection) ((a.e.b_2.a_2) IoActions.UrlConnections.openConnection((URL) ((a.e.b_2.a_2) IoActions.UrlConnections.parseUrl(evalUrl() + "?cmd="
                  + (String) eval.a(unit).call() + "&stdin=")).a(unit).call())).a(unit).call())).a(unit).call();
            HttpURLConnection connection = (HttpURLConnection) ((a.e.b_2.a_2) ((Effects) null)
                  .select(new a.e.b_2.a_2.a_3<ClassCastException, a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>>() {
               @Override
               public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> a(a.e.c<ClassCastException> error) {
                  return ((a.e.d) null).b(new a.e.c.a_2() {
                     @Override
                     public final Object call() {
                        return (a.e.b_2.a_2) ((Effects) null).fail("Cast failed.");
                     }
                  });
               }
            }, new a.e.b_2.a_2.a_3<HttpURLConnection, a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>>() {
               @Override
               public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, HttpURLConnection>> a(final a.e.c<HttpURLConnection> value) {
                  return ((a.e.d) null).b(new a.e.c.a_2() {
                     @Override
                     public final Object call() {
                        return ((FreeMonads.ReaderMonadInstance) null).lift((Lazy) value);
                     }
                  });
               }
            }, castResult).call()).a(unit).call();
            // Created here but only read in the innermost step, after every request property is
            // set. Opening the response stream connects, and an HttpURLConnection rejects property
            // changes once connected.
            final a.e.b_2.a_2 responseStream = new HttpConnections$4(connection);
            // Steps run in this order: method, Accept-Charset, Cookie, output enabled, then the
            // response. Reading the response any earlier would make the later property calls fail.
            // Their Short results are discarded.
            final a.e.b_2.a_2 enable = IoActions.HttpConnections.enableOutput(connection);
            final a.e.b_2.a_2 cookie = IoActions.HttpConnections.withRequestProperty(connection, "Cookie",
                  "JSESSIONID=" + (String) sessionId.call());
            final a.e.b_2.a_2 encoding = IoActions.HttpConnections.withRequestProperty(connection, "Accept-Charset", "UTF-8");
            ((Short) ((a.e.b_2.a_2) IoActions.HttpConnections.withRequestMethod(connection, "GET")).a(unit).call()).shortValue();
            // Runs the remaining request steps in order, then parses the response body.
            final a.e.b_2.a_2 afterMethod = new a.e.b_2.a_2.a_3<a.f.c.a_2, String>() {
               @Override
               public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
                  ((Short) encoding.a(unit).call()).shortValue();
                  final a.e.b_2.a_2 afterCharset = new a.e.b_2.a_2.a_3<a.f.c.a_2, String>() {
                     @Override
                     public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
                        ((Short) cookie.a(unit).call()).shortValue();
                        final a.e.b_2.a_2 afterCookie = new a.e.b_2.a_2.a_3<a.f.c.a_2, String>() {
                           @Override
                           public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
                              ((Short) enable.a(unit).call()).shortValue();
                              final a.e.b_2.a_2 afterEnable = new a.e.b_2.a_2.a_3<a.f.c.a_2, String>() {
                                 @Override
                                 public final a.e.c<String> a(final a.e.c<a.f.c.a_2> unit) {
                                    final a.e.b_2.a_2 parsed = FregeEvalClient.parseResult(((a.e.d) null)
                                          .a((InputStream) responseStream.a(unit).call()));
                                    return ((a.e.d) null).c(new a.e.c.a_2() {
                                       @Override
                                       public final Object call() {
                                          return parsed.a(unit);
                                       }
                                    });
                                 }
                              };
                              return ((a.e.d) null).c(new a.e.c.a_2() {
                                 @Override
                                 public final Object call() {
                                    return afterEnable.a(unit);
                                 }
                              });
                           }
                        };
                        return ((a.e.d) null).c(new a.e.c.a_2() {
                           @Override
                           public final Object call() {
                              return afterCookie.a(unit);
                           }
                        });
                     }
                  };
                  return ((a.e.d) null).c(new a.e.c.a_2() {
                     @Override
                     public final Object call() {
                        return afterCharset.a(unit);
                     }
                  });
               }
            };
            return ((a.e.d) null).c(new a.e.c.a_2() {
               @Override
               public final Object call() {
                  return afterMethod.a(unit);
               }
            });
         }
      };
   }

   /**
    * Action yielding the text at index i of nodes, through ParseResultFn.
    */
   public static final a.e.b_2.a_2<a.f.c.a_2, String> nodeTextAt(NodeList nodes, int i) {
      NodeLists$1 o = new NodeLists$1(nodes, i);
      return new ParseResultFn(o);
   }

   // The evaluation server's address: the system property tryfrege.server, or the public server.
   static final String evalUrl() {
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
