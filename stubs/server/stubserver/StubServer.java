// Stands in for the app's HTTP backend (clientface, news, comment and push APIs) in tests: one in-process server.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every base URL of the app on 127.0.0.1 at a free port. Each module's endpoints live in
 * their own class with a static register() that adds routes; start() calls each once.
 */
public final class StubServer {

    /** One endpoint: answers a request through the Call helpers. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer server;
    private static State state;
    private static String base;

    private StubServer() {
    }

    /**
     * Starts the server once and returns its base URL. Sets the system property "cjj.server" to
     * it, so the app's ServerConfig sends all four APIs here.
     */
    public static synchronized String start() {
        if (base != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            state = new State(base);
            route("GET", "/pics/([\\w-]+\\.png)", c -> c.bytes("image/png", State.resource("pics/" + c.path(1))));
            route("GET", "/pages/(\\w+)", c -> c.text("text/html; charset=utf-8",
                    "<html><head><title>" + c.path(1) + "</title></head><body><h1>" + c.path(1) + "</h1></body></html>"));
            StartupApi.register();
            AccountApi.register();
            ArticleApi.register();
            CommentApi.register();
            NewsApi.register();
            SubjectApi.register();
            ColumnApi.register();
            PushApi.register();
            SearchApi.register();
            server.createContext("/", StubServer::dispatch);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        System.setProperty("cjj.server", base);
        return base;
    }

    /** The in-memory state; tests may read and change it (synchronize on it while the app runs). */
    public static synchronized State state() {
        start();
        return state;
    }

    /** Adds an endpoint: method and a regex over the whole path; groups are read with Call.path(n). */
    public static void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, pathRegex, handler));
    }

    private static void dispatch(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            Call call = null;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    call = new Call(exchange, m, state);
                    try {
                        synchronized (state) {
                            route.handler.handle(call);
                        }
                    } catch (Exception e) {
                        call.error(500, String.valueOf(e));
                    }
                    break;
                }
            }
            if (call == null) {
                new Call(exchange, null, state).error(404, "接口不存在：" + exchange.getRequestMethod() + " " + path);
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        } finally {
            exchange.close();
        }
    }
}
