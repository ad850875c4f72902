// Stand-in for the app's site backend, which can't be had: a small HTTP server on 127.0.0.1
// that answers the app's API paths from the in-memory SiteStore, and the WeChat sign-in web API.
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
    /** Other hosts' web APIs the app calls (the WeChat sign-in API): their replies go out as is. */
    private final Map<String, Handler> webRoutes = new LinkedHashMap<>();

    private SiteServer(HttpServer http, SiteStore store) {
        this.http = http;
        this.store = store;
        webRoutes.put("GET /sns/oauth2/access_token", this::wechatAccessToken);
        webRoutes.put("GET /sns/userinfo", this::wechatUserInfo);
        route("GET /api/site-host", this::siteHost);
        route("GET /api/config", this::config);
        route("GET /api/page-config", this::pageConfig);
        route("POST /api/user/login-log", this::loginLog);
        // The app's other calls: registered, each answers "not served yet" until the issue of the
        // jobs that use it gives it its real handling.
        // dictionaries, home, shared lists
        route("GET /api/config/switch", this::notServed);
        route("GET /api/dict", this::notServed);
        route("GET /api/dict/category", this::notServed);
        route("GET /api/home/icon", this::notServed);
        route("GET /api/home/statistics", this::notServed);
        route("GET /api/banner", this::notServed);
        route("GET /api/announcement/list", this::notServed);
        route("GET /api/announcement/detail", this::notServed);
        route("GET /api/special/list", this::notServed);
        route("GET /api/user/guide", this::notServed);
        route("GET /api/company/vip-list", this::notServed);
        route("GET /api/home/subarea", this::notServed);
        route("GET /api/subarea/list", this::notServed);
        route("GET /api/subarea/company", this::notServed);
        route("GET /api/subarea/custom", this::notServed);
        route("POST /api/subarea/custom/update", this::notServed);
        route("GET /api/company/category", this::notServed);
        route("GET /api/trade-area/list", this::notServed);
        route("GET /api/site/subsite", this::notServed);
        route("GET /api/job/pre-titles", this::notServed);
        route("GET /api/resume/template", this::notServed);
        route("GET /api/service/card", this::notServed);
        route("GET /api/service/phone", this::notServed);
        // account
        route("GET /api/captcha/picture", this::notServed);
        route("POST /api/captcha/check", this::notServed);
        route("GET /api/captcha/visible", this::notServed);
        route("GET /api/user/phone/exist", this::notServed);
        route("POST /api/sms/send", this::notServed);
        route("POST /api/sms/verify", this::notServed);
        route("POST /api/user/login/phone", this::notServed);
        route("POST /api/user/login/password", this::notServed);
        route("POST /api/user/login/wechat", this::notServed);
        route("POST /api/user/login/one-key", this::notServed);
        route("POST /api/user/login/child", this::notServed);
        route("POST /api/user/register", this::notServed);
        route("POST /api/user/register/company", this::notServed);
        route("POST /api/user/wechat/bind/code", this::notServed);
        route("POST /api/user/wechat/bind/password", this::notServed);
        route("POST /api/user/wechat/bind", this::notServed);
        route("POST /api/user/wechat/unbind", this::notServed);
        route("GET /api/user/info", this::notServed);
        route("GET /api/user/check-login", this::notServed);
        route("GET /api/user/name/exist", this::notServed);
        route("POST /api/user/name/change", this::notServed);
        route("POST /api/user/phone/change", this::notServed);
        route("POST /api/user/password/change", this::notServed);
        route("POST /api/user/password/reset", this::notServed);
        route("GET /api/user/password/check", this::notServed);
        route("POST /api/user/real-name", this::notServed);
        route("POST /api/user/log-off", this::notServed);
        route("GET /api/user/switch-type/check", this::notServed);
        route("POST /api/user/switch-type", this::notServed);
        route("POST /api/user/setting", this::notServed);
        // jobs, person side
        route("GET /api/job/list", this::notServed);
        route("GET /api/job/nearby", this::notServed);
        route("GET /api/job/urgent", this::notServed);
        route("GET /api/job/latest", this::notServed);
        route("GET /api/job/interest", this::notServed);
        route("GET /api/job/detail", this::notServed);
        route("GET /api/job/similar", this::notServed);
        route("GET /api/job/status", this::notServed);
        route("GET /api/job/contact", this::notServed);
        route("POST /api/job/star", this::notServed);
        route("POST /api/job/unstar", this::notServed);
        route("GET /api/job/starred", this::notServed);
        route("POST /api/job/apply", this::notServed);
        route("GET /api/job/apply/ban", this::notServed);
        route("GET /api/job/apply/refresh-check", this::notServed);
        route("GET /api/job/applied", this::notServed);
        route("POST /api/job/applied/delete", this::notServed);
        route("POST /api/report", this::notServed);
        route("GET /api/im/user-id", this::notServed);
        // companies, person side
        route("GET /api/company/list", this::notServed);
        route("GET /api/company/detail", this::notServed);
        route("GET /api/company/jobs", this::notServed);
        route("GET /api/company/subscribe/check", this::notServed);
        route("POST /api/company/subscribe", this::notServed);
        route("GET /api/company/subscribed", this::notServed);
        route("GET /api/subscribe/position", this::notServed);
        route("POST /api/subscribe/position/save", this::notServed);
        route("GET /api/company/verification/status", this::notServed);
        route("GET /api/company/verification/site", this::notServed);
        route("POST /api/company/verification/apply", this::notServed);
        route("GET /api/browse/following", this::notServed);
        route("GET /api/browse/viewed-me", this::notServed);
        route("GET /api/shield/list", this::notServed);
        route("GET /api/shield/search", this::notServed);
        route("POST /api/shield/add", this::notServed);
        route("POST /api/shield/remove", this::notServed);
        // resume, person side
        route("GET /api/resume/get", this::notServed);
        route("POST /api/resume/update", this::notServed);
        route("POST /api/resume/refresh", this::notServed);
        route("GET /api/resume/score", this::notServed);
        route("GET /api/resume/miss-info", this::notServed);
        route("GET /api/resume/complete/check", this::notServed);
        route("GET /api/resume/download", this::notServed);
        route("GET /api/resume/custom-field/list", this::notServed);
        route("POST /api/resume/custom-field/save", this::notServed);
        route("POST /api/resume/custom-field/update", this::notServed);
        route("POST /api/resume/phone", this::notServed);
        route("POST /api/resume/work/add", this::notServed);
        route("POST /api/resume/work/update", this::notServed);
        route("POST /api/resume/work/delete", this::notServed);
        route("POST /api/resume/edu/add", this::notServed);
        route("POST /api/resume/edu/update", this::notServed);
        route("POST /api/resume/edu/delete", this::notServed);
        route("POST /api/resume/project/add", this::notServed);
        route("POST /api/resume/project/update", this::notServed);
        route("POST /api/resume/project/delete", this::notServed);
        route("POST /api/resume/train/add", this::notServed);
        route("POST /api/resume/train/update", this::notServed);
        route("POST /api/resume/train/delete", this::notServed);
        // chat
        route("POST /api/im/chat-job", this::notServed);
        route("GET /api/im/conv/role", this::notServed);
        route("GET /api/im/conv/data", this::notServed);
        route("GET /api/im/conv/info", this::notServed);
        route("GET /api/im/invite-apply/check", this::notServed);
        route("POST /api/im/read-time", this::notServed);
        route("GET /api/phrase/list", this::notServed);
        route("POST /api/phrase/chat/save", this::notServed);
        route("POST /api/phrase/delete", this::notServed);
        route("POST /api/phrase/greet/save", this::notServed);
        route("POST /api/phrase/auto-reply/save", this::notServed);
        route("POST /api/phrase/auto-reply/choose", this::notServed);
        route("POST /api/im/blacklist", this::notServed);
        route("POST /api/im/buy-record", this::notServed);
        route("POST /api/im/buy-record/resume", this::notServed);
        route("GET /api/company/pay/check", this::notServed);
        route("GET /api/video-call/apply/room-id", this::notServed);
        route("GET /api/video-call/apply/room", this::notServed);
        route("GET /api/video-call/interview/room-id", this::notServed);
        route("GET /api/video-call/interview/room", this::notServed);
        // interviews
        route("GET /api/interview/list", this::notServed);
        route("POST /api/interview/confirm", this::notServed);
        route("POST /api/interview/reject", this::notServed);
        route("POST /api/interview/create", this::notServed);
        route("POST /api/interview/invite", this::notServed);
        // company, employer side
        route("GET /api/company/mine", this::notServed);
        route("GET /api/company/info", this::notServed);
        route("POST /api/company/info/update", this::notServed);
        route("POST /api/company/album/update", this::notServed);
        route("POST /api/company/licence/update", this::notServed);
        route("GET /api/company/video", this::notServed);
        route("GET /api/company/video/signature", this::notServed);
        route("POST /api/company/video/delete", this::notServed);
        route("POST /api/upload/image", this::notServed);
        route("POST /api/upload/video", this::notServed);
        route("GET /api/company/rights", this::notServed);
        route("GET /api/company/auth-center", this::notServed);
        route("GET /api/company/auth-center/resume", this::notServed);
        route("POST /api/company/sms/exchange", this::notServed);
        route("POST /api/company/coin/buy", this::notServed);
        route("POST /api/company/coin/order", this::notServed);
        route("GET /api/company/vip/meals", this::notServed);
        route("POST /api/company/vip/order", this::notServed);
        route("POST /api/pay/wechat/sign", this::notServed);
        route("GET /api/company/log/meal-order", this::notServed);
        route("GET /api/company/log/money-recharge", this::notServed);
        route("GET /api/company/log/money-pay", this::notServed);
        route("GET /api/company/log/resume-recharge", this::notServed);
        route("GET /api/company/log/resume-pay", this::notServed);
        route("GET /api/company/log/release-num", this::notServed);
        route("GET /api/company/resume-download/check", this::notServed);
        // positions
        route("GET /api/company/job/list", this::notServed);
        route("POST /api/company/job/release", this::notServed);
        route("POST /api/company/job/edit", this::notServed);
        route("GET /api/company/job/detail", this::notServed);
        route("POST /api/company/job/stop", this::notServed);
        route("POST /api/company/job/delete", this::notServed);
        route("POST /api/company/job/refresh", this::notServed);
        route("POST /api/company/job/refresh/again", this::notServed);
        route("POST /api/company/job/refresh/auto", this::notServed);
        route("POST /api/company/job/top", this::notServed);
        route("POST /api/company/job/top/pre", this::notServed);
        route("POST /api/company/job/top/cancel", this::notServed);
        route("GET /api/company/job/top/price", this::notServed);
        route("GET /api/company/job/top/sum", this::notServed);
        // resumes, employer side
        route("GET /api/resume/list", this::notServed);
        route("GET /api/resume/detail", this::notServed);
        route("GET /api/resume/apply", this::notServed);
        route("GET /api/resume/contact", this::notServed);
        route("POST /api/resume/collect", this::notServed);
        route("POST /api/resume/collect/delete", this::notServed);
        route("POST /api/resume/download/buy", this::notServed);
        route("POST /api/resume/follow", this::notServed);
        route("GET /api/resume-label/list", this::notServed);
        route("POST /api/resume-label/add", this::notServed);
        route("POST /api/resume-label/edit", this::notServed);
        route("POST /api/resume-label/delete", this::notServed);
        route("POST /api/resume-label/set", this::notServed);
        route("POST /api/resume/remark", this::notServed);
        route("POST /api/resume/invite-complete", this::notServed);
        route("GET /api/company/resume/received", this::notServed);
        route("GET /api/company/resume/viewed", this::notServed);
        route("GET /api/company/resume/starred", this::notServed);
        route("GET /api/company/resume/followed", this::notServed);
        // map
        route("GET /api/address/list", this::notServed);
        route("POST /api/address/create", this::notServed);
        route("POST /api/address/edit", this::notServed);
        route("POST /api/address/delete", this::notServed);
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

    /**
     * A path the app calls whose real handling is still to come: answers the error envelope
     * {"code":"503","message":"尚未提供: <path>","data":null}, never data.
     */
    private Object notServed(SiteRequest request) {
        throw new SiteError("503", "尚未提供: " + request.path());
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

    /** WeChat sign-in, step one: the code the WeChat app handed out, for a token and openid. */
    private Object wechatAccessToken(SiteRequest request) {
        return store.wechatAccessToken(request.param("code"));
    }

    /** WeChat sign-in, step two: the profile of the token's WeChat user. */
    private Object wechatUserInfo(SiteRequest request) {
        return store.wechatUserInfo(request.param("access_token"), request.param("openid"));
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            SiteRequest request = SiteRequest.read(exchange);
            Handler handler = routes.get(request.method() + " " + request.path());
            Handler web = webRoutes.get(request.method() + " " + request.path());
            if (web != null) {
                reply = (JsonObject) web.handle(request);
            } else if (handler == null) {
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
