// Stand-in for the app's site backend, which can't be had: a small HTTP server on 127.0.0.1
// that answers the app's API paths from the in-memory SiteStore.
package stubs.site;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes "METHOD path" to a handler. Every reply is HTTP 200 with the envelope
 * {"code":"200","message":"ok","data":...}; a failure carries another code and a message
 * (401 not logged in, 404 unknown path or item, 400 bad parameter, 500 server fault), so the
 * app's converter, which reads the code from the body, sees it.
 */
public final class SiteServer {

    /** Handles one request; returns the reply's data (anything Gson can write, or null). */
    interface Handler {
        Object handle(SiteRequest request);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final SiteStore store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private SiteServer(HttpServer http, SiteStore store) {
        this.http = http;
        this.store = store;
        route("GET /api/site-host", this::siteHost);
        route("GET /api/config", this::config);
        route("GET /api/page-config", this::pageConfig);
        route("POST /api/user/login-log", this::loginLog);
        http.createContext("/", this::serve);
    }

    /** Starts a server with freshly seeded data on 127.0.0.1; port 0 takes any free port. */
    public static SiteServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            SiteServer server = new SiteServer(http, SiteStore.load());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:18080". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public SiteStore store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        SiteServer server = start(port);
        System.out.println(server.url());
    }

    void route(String methodAndPath, Handler handler) {
        routes.put(methodAndPath, handler);
    }

    // ---- handlers ----

    /** GET /api/site-host: name and web address of the site chosen by x-cloud-site-id. */
    private Object siteHost(SiteRequest request) {
        SiteStore.Site site = site(request);
        JsonObject data = new JsonObject();
        data.addProperty("site_name", site.name());
        data.addProperty("host", site.host());
        return data;
    }

    /** GET /api/config: the app config, its siteId set to the site chosen by x-cloud-site-id. */
    private Object config(SiteRequest request) {
        JsonObject config = store.config();
        config.addProperty("siteId", String.valueOf(site(request).id()));
        return config;
    }

    /** GET /api/page-config?alias=...: the layout config of one page. */
    private Object pageConfig(SiteRequest request) {
        String alias = request.required("alias");
        JsonObject page = store.pageConfig(alias);
        if (page == null) {
            throw new SiteError("404", "页面配置不存在: " + alias);
        }
        return page;
    }

    /** POST /api/user/login-log: notes that the logged-in user opened the app now. */
    private Object loginLog(SiteRequest request) {
        store.recordLogin(user(request));
        return null;
    }

    // ---- helpers ----

    private SiteStore.Site site(SiteRequest request) {
        String id = request.header("x-cloud-site-id");
        SiteStore.Site site = store.site(id);
        if (site == null) {
            throw new SiteError("404", "站点不存在: " + id);
        }
        return site;
    }

    /** The user of the request's token header; answers 401 when there is none. */
    SiteStore.User user(SiteRequest request) {
        SiteStore.User user = store.user(request.header("token"));
        if (user == null) {
            throw new SiteError("401", "请先登录");
        }
        return user;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            SiteRequest request = SiteRequest.read(exchange);
            Handler handler = routes.get(request.method() + " " + request.path());
            if (handler == null) {
                reply = envelope("404", "接口不存在: " + request.path(), null);
            } else {
                reply = envelope("200", "ok", handler.handle(request));
            }
        } catch (SiteError e) {
            reply = envelope(e.code(), e.getMessage(), null);
        } catch (RuntimeException e) {
            reply = envelope("500", "服务器错误: " + e, null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(String code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }
}
