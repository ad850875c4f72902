// Stand-in for the app's site backend, which can't be had: a small HTTP server on 127.0.0.1
// that answers the app's API paths from the in-memory SiteStore, and the WeChat sign-in web API.
package stubs.site;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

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

    /** A handler's data with a message of its own in place of "ok". */
    record Reply(String message, Object data) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The app's user-name rule: 2-20 Chinese characters, letters, digits or "·". */
    private static final String USER_NAME = "^[\\u4e00-\\u9fa5A-Za-z0-9·]{2,20}$";

    private final HttpServer http;
    private final SiteStore store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Other hosts' web APIs the app calls (the WeChat sign-in API): their replies go out as is. */
    private final Map<String, Handler> webRoutes = new LinkedHashMap<>();

    private SiteServer(HttpServer http, SiteStore store) {
        this.http = http;
        this.store = store;
        // The WeChat paths are matched by method and path alone on this local server, whatever
        // host the request names, unlike WeChat's own API, which is served over HTTPS from its own
        // host; a request for these paths reaches the stub only if the app is pointed here.
        webRoutes.put("GET /sns/oauth2/access_token", this::wechatAccessToken);
        webRoutes.put("GET /sns/userinfo", this::wechatUserInfo);
        route("GET /api/site-host", this::siteHost);
        route("GET /api/config", this::config);
        route("GET /api/page-config", this::pageConfig);
        route("POST /api/user/login-log", this::loginLog);
        // The app's other calls: registered, each answers "not served yet" until the issue of the
        // jobs that use it gives it its real handling.
        // dictionaries, home, shared lists
        route("GET /api/dict", request -> store.dict());
        route("GET /api/subarea/list", request -> store.subareas());
        route("GET /api/subarea/company", this::notServed);
        route("GET /api/company/category", this::notServed);
        route("GET /api/site/subsite", this::notServed);
        route("GET /api/job/pre-titles", this::notServed);
        // account
        route("GET /api/captcha/picture", this::picture);
        route("POST /api/captcha/check", this::checkPicture);
        route("GET /api/captcha/visible", this::captchaVisible);
        route("GET /api/user/phone/exist", this::phoneExists);
        route("POST /api/sms/send", this::sendSms);
        route("POST /api/sms/verify", this::verifySms);
        route("POST /api/user/login/phone", this::phoneLogin);
        route("POST /api/user/login/password", this::passwordLogin);
        route("POST /api/user/login/wechat", this::wechatLogin);
        route("POST /api/user/login/one-key", this::notServed);
        route("POST /api/user/login/child", this::childLogin);
        route("POST /api/user/register", this::register);
        route("POST /api/user/register/company", this::registerCompany);
        route("POST /api/user/wechat/bind/code", this::bindWechatByCode);
        route("POST /api/user/wechat/bind/password", this::bindWechatByPassword);
        route("POST /api/user/wechat/bind", this::bindWechatByToken);
        route("GET /api/user/info", this::userInfo);
        route("POST /api/user/password/reset", this::resetPassword);
        // jobs, person side
        route("GET /api/job/applied", this::notServed);
        route("POST /api/job/applied/delete", this::notServed);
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
        route("GET /api/resume/get", this::resumeGet);
        route("POST /api/resume/update", this::resumeUpdate);
        route("POST /api/resume/refresh", this::resumeRefresh);
        route("GET /api/resume/score", this::resumeScore);
        route("GET /api/resume/miss-info", this::resumeMissInfo);
        route("GET /api/resume/complete/check", this::resumeCompleteCheck);
        route("GET /api/resume/custom-field/list", this::customFieldList);
        route("POST /api/resume/custom-field/save", this::customFieldSave);
        route("POST /api/resume/custom-field/update", this::customFieldUpdate);
        route("POST /api/resume/work/add", this::resumeWorkAdd);
        route("POST /api/resume/work/update", this::resumeWorkUpdate);
        route("POST /api/resume/work/delete", this::resumeWorkDelete);
        route("POST /api/resume/edu/add", this::resumeEduAdd);
        route("POST /api/resume/edu/update", this::resumeEduUpdate);
        route("POST /api/resume/edu/delete", this::resumeEduDelete);
        route("POST /api/resume/project/add", this::resumeProjectAdd);
        route("POST /api/resume/project/update", this::resumeProjectUpdate);
        route("POST /api/resume/project/delete", this::resumeProjectDelete);
        route("POST /api/resume/train/add", this::resumeTrainAdd);
        route("POST /api/resume/train/update", this::resumeTrainUpdate);
        route("POST /api/resume/train/delete", this::resumeTrainDelete);
        // chat
        route("GET /api/company/pay/check", this::notServed);
        route("GET /api/video-call/apply/room-id", this::notServed);
        route("GET /api/video-call/apply/room", this::notServed);
        route("GET /api/video-call/interview/room-id", this::notServed);
        route("GET /api/video-call/interview/room", this::notServed);
        // interviews
        route("GET /api/interview/list", this::notServed);
        route("POST /api/interview/confirm", this::notServed);
        route("POST /api/interview/reject", this::notServed);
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
        new SiteResume(this);
        new SiteHome(this, http);
        new SiteJobs(this);
        new SiteCompanies(this);
        new SiteCompanyJobs(this);
        new SiteCompanyProfile(this);
        new SiteChat(this, new SiteAccount(this));
        new SiteResumeLibrary(this);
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

    /** A picture the site names by its own path ("/static/..."): its full address on this server. */
    String address(String path) {
        return path.startsWith("/") ? url() + path : path;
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

    /** The handler routed so far for the path (SiteResumeLibrary hands a person's calls on to it). */
    Handler handler(String methodAndPath) {
        return routes.get(methodAndPath);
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

    /**
     * GET /api/config: the app config, its siteId set to the site chosen by x-cloud-site-id, its
     * pictures that the app loads as they come as full addresses.
     */
    private Object config(SiteRequest request) {
        JsonObject config = store.config();
        config.addProperty("siteId", String.valueOf(site(request).id()));
        // The guide and the customer-service screen hand these to the image loader as they come.
        config.addProperty("kefu_code", address(config.get("kefu_code").getAsString()));
        for (JsonElement image : config.getAsJsonArray("appGuideImage")) {
            image.getAsJsonObject().addProperty("url", address(image.getAsJsonObject().get("url").getAsString()));
        }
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

    // ---- account: picture codes, SMS codes, login, registration ----

    /**
     * GET /api/captcha/picture?length=n: a new picture code, {"code": key, "image": data URI of a
     * PNG showing its text}.
     */
    private Object picture(SiteRequest request) {
        String length = request.param("length");
        String key = store.newPicture(length == null ? 4 : parseInt(length, "length"));
        JsonObject data = new JsonObject();
        data.addProperty("code", key);
        data.addProperty("image", "data:image/png;base64," + pictureImage(store.pictureText(key)));
        return data;
    }

    /** POST /api/captcha/check (code = typed text, key): {"captcha": token for one SMS}. */
    private Object checkPicture(SiteRequest request) {
        String token = store.checkPicture(request.param("key"), request.param("code"));
        if (token == null) {
            throw new SiteError("400", "图形验证码错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("captcha", token);
        return data;
    }

    /** GET /api/captcha/visible: whether an SMS request needs a picture check first. */
    private Object captchaVisible(SiteRequest request) {
        return store.captchaVisible();
    }

    /**
     * GET /api/user/phone/exist?phone=&type=: {"id": true} when an account of that type (any type
     * without one) has the phone; code 404 when none has.
     */
    private Object phoneExists(SiteRequest request) {
        String phone = phone(request, "phone");
        String type = request.param("type");
        if (store.account(phone, type == null || type.isBlank() ? null
                : parseInt(type, "type")) == null) {
            throw new SiteError("404", "该手机号尚未注册");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", true);
        return data;
    }

    /**
     * POST /api/sms/send (phone, captcha, length, type): keeps a new code for the phone. While
     * the picture check is on, captcha must be a token the check handed out; either way a given
     * token must be good. Answers {"code_type": type, "time": seconds before a resend}.
     */
    private Object sendSms(SiteRequest request) {
        String phone = phone(request, "phone");
        String captcha = request.param("captcha");
        boolean given = captcha != null && !captcha.isBlank();
        if ((given || store.captchaVisible()) && !store.useCaptchaToken(captcha)) {
            throw new SiteError("400", "请先通过图形验证码校验");
        }
        String type = request.param("type");
        int codeType = type == null || type.isBlank() ? 0 : parseInt(type, "type");
        store.sendSms(phone, codeType);
        JsonObject data = new JsonObject();
        data.addProperty("code_type", codeType);
        data.addProperty("time", 60);
        return data;
    }

    /** POST /api/sms/verify (phone, code): checks the code, leaving it for the change it guards. */
    private Object verifySms(SiteRequest request) {
        checkSms(request, "code", false);
        return true;
    }

    /** POST /api/user/login/phone (phone, code): logs in the phone's account. */
    private Object phoneLogin(SiteRequest request) {
        String phone = phone(request, "phone");
        SiteStore.User user = store.account(phone, null);
        if (user == null) {
            throw new SiteError("404", "该手机号尚未注册");
        }
        checkSms(request, "code", true);
        return loggedIn(user);
    }

    /** POST /api/user/login/password (account = phone or user name, password). */
    private Object passwordLogin(SiteRequest request) {
        String token = store.login(request.required("account"), request.required("password"));
        if (token == null) {
            throw new SiteError("400", "账号或密码错误");
        }
        return store.userInfo(store.user(token), token);
    }

    /** POST /api/user/login/wechat (unionid, openid): code 10011 when no account has it bound. */
    private Object wechatLogin(SiteRequest request) {
        SiteStore.User user = store.wechatAccount(request.required("unionid"));
        if (user == null) {
            throw new SiteError("10011", "该微信尚未绑定账号");
        }
        return loggedIn(user);
    }

    /**
     * POST /api/user/login/child (JSON: phone, smscode, captcha, main_account_id): logs in a
     * child account of the company whose main account has that id.
     */
    private Object childLogin(SiteRequest request) {
        String phone = phone(request, "phone");
        SiteStore.User user = store.childAccount(
                parseInt(request.required("main_account_id").trim(), "main_account_id"), phone);
        if (user == null) {
            throw new SiteError("404", "该主账号下没有此子账号");
        }
        checkSms(request, "smscode", true);
        return loggedIn(user);
    }

    /** POST /api/user/register (username, phone, code, type 1|2): creates the account, logs in. */
    private Object register(SiteRequest request) {
        String type = request.required("type");
        return createAccount(request, parseInt(type, "type"), null);
    }

    /** POST /api/user/register/company (username, company_name, phone, code). */
    private Object registerCompany(SiteRequest request) {
        return createAccount(request, 2, request.required("company_name").trim());
    }

    /** POST /api/user/wechat/bind/code (phone, code, unionid, openid, headimgurl): binds, logs in. */
    private Object bindWechatByCode(SiteRequest request) {
        String phone = phone(request, "phone");
        SiteStore.User user = store.account(phone, null);
        if (user == null) {
            throw new SiteError("404", "该手机号尚未注册");
        }
        checkSms(request, "code", true);
        bindWechat(request, user);
        return loggedIn(user);
    }

    /** POST /api/user/wechat/bind/password (account, password, unionid, openid, headimgurl). */
    private Object bindWechatByPassword(SiteRequest request) {
        String token = store.login(request.required("account"), request.required("password"));
        if (token == null) {
            throw new SiteError("400", "账号或密码错误");
        }
        SiteStore.User user = store.user(token);
        bindWechat(request, user);
        return store.userInfo(user, token);
    }

    /** POST /api/user/wechat/bind (unionid, openid, headimgurl): binds to the logged-in user. */
    private Object bindWechatByToken(SiteRequest request) {
        SiteStore.User user = user(request);
        bindWechat(request, user);
        return store.userInfo(user, request.header("token"));
    }

    /** GET /api/user/info: the logged-in user. */
    private Object userInfo(SiteRequest request) {
        return store.userInfo(user(request), request.header("token"));
    }

    /**
     * POST /api/user/password/reset (phone, code, password): sets the password of the phone's
     * accounts after the SMS check; their old sessions end. {"ok": true, "token": new session}.
     */
    private Object resetPassword(SiteRequest request) {
        String phone = phone(request, "phone");
        String password = request.required("password");
        if (password.length() < 6 || password.length() > 20) {
            throw new SiteError("400", "密码长度为6-20位");
        }
        SiteStore.User user = store.account(phone, null);
        if (user == null) {
            throw new SiteError("404", "该手机号尚未注册");
        }
        checkSms(request, "code", true);
        for (int type = 1; type <= 2; type++) {
            SiteStore.User account = store.account(phone, type);
            if (account != null) {
                store.setPassword(account, password);
                store.endSessions(account);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ok", true);
        data.addProperty("token", store.startSession(user));
        return data;
    }

    // ---- resume, person side ----

    /** The logged-in person; a company account answers 403. */
    SiteStore.User person(SiteRequest request) {
        SiteStore.User user = user(request);
        if (user.type() != 1) {
            throw new SiteError("403", "仅求职者可操作简历");
        }
        return user;
    }

    /** GET /api/resume/get: the person's resume (score 0 while none is saved). */
    private Object resumeGet(SiteRequest request) {
        return store.resume(person(request));
    }

    /** POST /api/resume/update: sets the basic fields sent; a name must follow the user-name rule. */
    private Object resumeUpdate(SiteRequest request) {
        SiteStore.User user = person(request);
        String name = request.body().get("name");
        if (name != null && !name.trim().matches(USER_NAME)) {
            throw new SiteError("400", "姓名格式为2-20个汉字/数字/字母或者“·”");
        }
        String from = request.body().get("job_salary_from");
        String to = request.body().get("job_salary_to");
        if (from != null && to != null && parseInt(to, "job_salary_to") != 0
                && parseInt(from, "job_salary_from") > parseInt(to, "job_salary_to")) {
            throw new SiteError("400", "最低薪资不能高于最高薪资");
        }
        store.updateResume(user, request.body());
        // the missing-info form sends custom fields along
        request.body().forEach((key, value) -> {
            if (key != null && store.isCustomField(key)) {
                store.setCustomField(user, key, value);
            }
        });
        return null;
    }

    /** POST /api/resume/refresh: only the person's own, created resume; answers it refreshed. */
    private Object resumeRefresh(SiteRequest request) {
        SiteStore.User user = person(request);
        if (parseInt(request.required("resume_id"), "resume_id") != user.id() || !store.hasResume(user)) {
            throw new SiteError("404", "简历不存在");
        }
        store.refreshResume(user);
        return store.resume(user);
    }

    /** GET /api/resume/score: the parts of the score, each with whether it is filled in. */
    private Object resumeScore(SiteRequest request) {
        JsonObject r = store.resume(person(request));
        String[][] parts = {{"name", "填写姓名"}, {"gender", "选择性别"}, {"birthday", "选择出生日期"},
                {"edu", "选择最高学历"}, {"work_exp", "选择工作经验"}, {"info_category", "选择期望职位"},
                {"job_region", "选择期望工作地点"}, {"description", "填写自我描述"}};
        JsonArray items = new JsonArray();
        for (String[] part : parts) {
            items.add(scoreItem(part[1], r.has(part[0]) && !r.get(part[0]).getAsString().isBlank()
                    && !"0".equals(r.get(part[0]).getAsString())));
        }
        items.add(scoreItem("添加工作经历", r.getAsJsonArray("works").size() > 0));
        items.add(scoreItem("添加教育经历", r.getAsJsonArray("educations").size() > 0));
        return items;
    }

    private static JsonObject scoreItem(String tip, boolean complete) {
        JsonObject item = new JsonObject();
        item.addProperty("tip", tip);
        item.addProperty("score", "10");
        item.addProperty("complete", complete);
        return item;
    }

    /**
     * GET /api/resume/miss-info: the resume fields the site asks before applying and the required
     * custom fields that the person has left empty.
     */
    private Object resumeMissInfo(SiteRequest request) {
        JsonArray customs = new JsonArray();
        for (com.google.gson.JsonElement e : store.customFields(person(request))) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("required") && f.get("required").getAsBoolean() && f.get("value").getAsString().isEmpty()) {
                // as the form reads it: asked (switch on), type "1" typed, "2" chosen
                f.addProperty("switch", true);
                f.addProperty("type", f.get("text").getAsBoolean() ? "1" : "2");
                customs.add(f);
            }
        }
        JsonObject data = new JsonObject();
        data.add("errorFields", store.applyMissing(person(request)));
        data.add("customs", customs);
        return data;
    }

    /** GET /api/resume/complete/check: show the "complete your resume" prompt below a score of 0.6. */
    private Object resumeCompleteCheck(SiteRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("show", store.resume(person(request)).get("score").getAsDouble() <= 0.6);
        return data;
    }

    /** GET /api/resume/custom-field/list: the site's custom fields with the person's values. */
    private Object customFieldList(SiteRequest request) {
        return store.customFields(person(request));
    }

    /** POST /api/resume/custom-field/save: sets one field (key, value); answers the list. */
    private Object customFieldSave(SiteRequest request) {
        SiteStore.User user = person(request);
        String key = request.required("key");
        if (!store.isCustomField(key)) {
            throw new SiteError("400", "没有此自定义字段: " + key);
        }
        store.setCustomField(user, key, request.param("value"));
        return store.customFields(user);
    }

    /** POST /api/resume/custom-field/update: sets every field of the JSON map sent. */
    private Object customFieldUpdate(SiteRequest request) {
        SiteStore.User user = person(request);
        for (String key : request.body().keySet()) {
            if (!store.isCustomField(key)) {
                throw new SiteError("400", "没有此自定义字段: " + key);
            }
        }
        request.body().forEach((key, value) -> store.setCustomField(user, key, value));
        return null;
    }

    private Object resumeItemAdd(SiteRequest request, String list, String... required) {
        SiteStore.User user = person(request);
        for (String name : required) {
            request.required(name);
        }
        return store.addResumeItem(user, list, request.body());
    }

    private Object resumeItemUpdate(SiteRequest request, String list, String... required) {
        SiteStore.User user = person(request);
        int id = parseInt(request.required("id"), "id");
        for (String name : required) {
            request.required(name);
        }
        if (!store.updateResumeItem(user, list, id, request.body())) {
            throw new SiteError("404", "记录不存在");
        }
        return null;
    }

    private Object resumeItemDelete(SiteRequest request, String list) {
        SiteStore.User user = person(request);
        if (!store.deleteResumeItem(user, list, parseInt(request.required("id"), "id"))) {
            throw new SiteError("404", "记录不存在");
        }
        return null;
    }

    private Object resumeWorkAdd(SiteRequest request) {
        return resumeItemAdd(request, "works", "company", "job", "join_at");
    }

    private Object resumeWorkUpdate(SiteRequest request) {
        return resumeItemUpdate(request, "works", "company", "job", "join_at");
    }

    private Object resumeWorkDelete(SiteRequest request) {
        return resumeItemDelete(request, "works");
    }

    private Object resumeEduAdd(SiteRequest request) {
        return resumeItemAdd(request, "educations", "school", "education", "join_at");
    }

    private Object resumeEduUpdate(SiteRequest request) {
        return resumeItemUpdate(request, "educations", "school", "education", "join_at");
    }

    private Object resumeEduDelete(SiteRequest request) {
        return resumeItemDelete(request, "educations");
    }

    private Object resumeProjectAdd(SiteRequest request) {
        return resumeItemAdd(request, "projects", "name", "join_at");
    }

    private Object resumeProjectUpdate(SiteRequest request) {
        return resumeItemUpdate(request, "projects", "name", "join_at");
    }

    private Object resumeProjectDelete(SiteRequest request) {
        return resumeItemDelete(request, "projects");
    }

    private Object resumeTrainAdd(SiteRequest request) {
        return resumeItemAdd(request, "trains", "name");
    }

    private Object resumeTrainUpdate(SiteRequest request) {
        return resumeItemUpdate(request, "trains", "name");
    }

    private Object resumeTrainDelete(SiteRequest request) {
        return resumeItemDelete(request, "trains");
    }

    /**
     * A path the app calls whose real handling is still to come: answers the error envelope
     * {"code":"503","message":"尚未提供: <path>","data":null}, never data.
     */
    private Object notServed(SiteRequest request) {
        throw new SiteError("503", "尚未提供: " + request.path());
    }

    // ---- helpers ----

    SiteStore.Site site(SiteRequest request) {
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

    /** A new session for the user: the user info with its token. */
    private JsonObject loggedIn(SiteStore.User user) {
        return store.userInfo(user, store.startSession(user));
    }

    /** Registration: checks the name, the phone's SMS code and that the phone is free. */
    private JsonObject createAccount(SiteRequest request, int type, String companyName) {
        if (type != 1 && type != 2) {
            throw new SiteError("400", "账号类型错误: " + type);
        }
        String name = request.required("username").trim();
        if (!name.matches(USER_NAME)) {
            throw new SiteError("400", "用户名格式为2-20个汉字/数字/字母或者“·”");
        }
        String phone = phone(request, "phone");
        if (store.account(phone, type) != null) {
            throw new SiteError("400", "该手机号已注册");
        }
        checkSms(request, "code", true);
        SiteStore.User user = store.createAccount(type, name, phone, companyName);
        if (user == null) {
            throw new SiteError("400", "该手机号已注册");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id());
        data.addProperty("token", store.startSession(user));
        data.addProperty("username", user.name());
        return data;
    }

    private void bindWechat(SiteRequest request, SiteStore.User user) {
        if (!store.bindWechat(user, request.required("unionid"), request.param("openid"),
                request.param("headimgurl"))) {
            throw new SiteError("400", "该微信已绑定其他账号");
        }
    }

    /** Checks the request's SMS code (parameter name) for its phone; code 400 when it fails. */
    private void checkSms(SiteRequest request, String name, boolean consume) {
        if (!store.checkSms(phone(request, "phone"), request.required(name).trim(), consume)) {
            throw new SiteError("400", "短信验证码错误或已过期");
        }
    }

    /** A mainland mobile number parameter; code 400 when missing or malformed. */
    static String phone(SiteRequest request, String name) {
        String phone = request.required(name).trim();
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new SiteError("400", "请输入正确的手机号");
        }
        return phone;
    }

    static int parseInt(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new SiteError("400", "参数错误: " + name);
        }
    }

    /** A PNG (base64) of the text drawn on a light ground, as a picture code shows it. */
    private static String pictureImage(String text) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(new Color(0xEEF2FA));
            g.fillRect(0, 0, 100, 40);
            g.setColor(new Color(0x3F7CF9));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
            g.drawString(text, 12, 29);
        } catch (RuntimeException | Error e) {
            // no fonts on this machine: the picture stays plain; its text is still in the store
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** WeChat sign-in, step one: the code the WeChat app handed out, for a token and openid. */
    private Object wechatAccessToken(SiteRequest request) {
        // Only the code parameter is read here, so the appid, secret and grant_type parameters are
        // ignored and any app id or secret passes in this stub, unlike WeChat's access_token
        // endpoint, which requires them and checks them.
        return store.wechatAccessToken(request.param("code"));
    }

    /** WeChat sign-in, step two: the profile of the token's WeChat user. */
    private Object wechatUserInfo(SiteRequest request) {
        return store.wechatUserInfo(request.param("access_token"), request.param("openid"));
    }

    /** A handler's reply that goes out as it is (a stored file), not in the JSON envelope. */
    record Raw(String contentType, byte[] bytes) {
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject reply;
        Object data = null;
        try {
            SiteRequest request = SiteRequest.read(exchange);
            Handler handler = routes.get(request.method() + " " + request.path());
            if (handler == null) {
                // a file in a folder route, e.g. "GET /files/*"
                handler = routes.get(request.method() + " " + request.path().replaceAll("/[^/]*$", "/*"));
            }
            Handler web = webRoutes.get(request.method() + " " + request.path());
            if (web != null) {
                reply = (JsonObject) web.handle(request);
            } else if (handler == null) {
                reply = envelope("404", "接口不存在: " + request.path(), null);
            } else {
                data = handler.handle(request);
                reply = data instanceof Raw ? null
                        : data instanceof Reply ? envelope("200", ((Reply) data).message(), ((Reply) data).data())
                        : envelope("200", "ok", data);
            }
        } catch (SiteError e) {
            reply = envelope(e.code(), e.getMessage(), e.data());
        } catch (RuntimeException e) {
            reply = envelope("500", "服务器错误: " + e, null);
        }
        Raw raw = reply == null ? (Raw) data : new Raw("application/json; charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        byte[] bytes = raw.bytes();
        exchange.getResponseHeaders().set("Content-Type", raw.contentType());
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
