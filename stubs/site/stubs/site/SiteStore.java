// Stand-in for the app's site backend, which can't be had: all of its state, in memory.
package stubs.site;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The site's data, seeded from the class-path resource site-data.json: sites, the app config,
 * page configs by alias and users. Sessions (token to user) and each user's login log live
 * here too. Methods are synchronized, since the HTTP server and a test may call at once;
 * JSON objects handed out are copies.
 */
public final class SiteStore {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One site (sub-station) of the platform. */
    public static final class Site {
        int id;
        String name;
        /** Web address of the site, used by the app for share links. */
        String host;
        String region;

        public int id() {
            return id;
        }

        public String name() {
            return name;
        }

        public String host() {
            return host;
        }

        public String region() {
            return region;
        }
    }

    /** An account; type 1 is a person (job seeker), type 2 a company. */
    public static final class User {
        int id;
        String phone;
        String password;
        int type;
        String name;

        public int id() {
            return id;
        }

        public String phone() {
            return phone;
        }

        public int type() {
            return type;
        }

        public String name() {
            return name;
        }
    }

    private final List<Site> sites;
    private final JsonObject config;
    private final Map<String, JsonObject> pageConfigs = new HashMap<>();
    private final List<User> users;
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<Integer, List<String>> loginLogs = new HashMap<>();

    private SiteStore(JsonObject data) {
        sites = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("sites"), Site[].class)));
        users = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("users"), User[].class)));
        config = data.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("page_configs").entrySet()) {
            pageConfigs.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    /** A fresh store seeded from site-data.json next to this class. */
    public static SiteStore load() {
        try (InputStream in = SiteStore.class.getResourceAsStream("site-data.json")) {
            if (in == null) {
                throw new IllegalStateException("site-data.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new SiteStore(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The site with the given id (as sent in the x-cloud-site-id header); the first site when
     * the id is null or blank; null when no site has that id.
     */
    public synchronized Site site(String id) {
        if (id == null || id.isBlank()) {
            return sites.get(0);
        }
        for (Site site : sites) {
            if (String.valueOf(site.id).equals(id.trim())) {
                return site;
            }
        }
        return null;
    }

    public synchronized List<Site> sites() {
        return new ArrayList<>(sites);
    }

    /** A copy of the app config; its keys are those of the app's config bean. */
    public synchronized JsonObject config() {
        return config.deepCopy();
    }

    private final Set<String> usedWechatCodes = new HashSet<>();
    private final Map<String, String> wechatTokens = new HashMap<>();

    /**
     * The WeChat API's answer for a sign-in code: each code stands for one WeChat user (the one
     * the WeChat app signed in) and can be used once.
     */
    public synchronized JsonObject wechatAccessToken(String code) {
        JsonObject reply = new JsonObject();
        if (code == null || code.isEmpty()) {
            reply.addProperty("errcode", 40029);
            reply.addProperty("errmsg", "invalid code");
        } else if (!usedWechatCodes.add(code)) {
            reply.addProperty("errcode", 40163);
            reply.addProperty("errmsg", "code been used");
        } else {
            String token = UUID.randomUUID().toString();
            wechatTokens.put(token, code);
            reply.addProperty("access_token", token);
            reply.addProperty("expires_in", 7200);
            reply.addProperty("openid", "openid-" + code);
            reply.addProperty("unionid", "unionid-" + code);
            reply.addProperty("scope", "snsapi_userinfo");
        }
        return reply;
    }

    /** The WeChat profile behind an access token. */
    public synchronized JsonObject wechatUserInfo(String token, String openid) {
        JsonObject reply = new JsonObject();
        String code = wechatTokens.get(token);
        if (code == null || !("openid-" + code).equals(openid)) {
            reply.addProperty("errcode", 40001);
            reply.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return reply;
        }
        reply.addProperty("openid", openid);
        reply.addProperty("nickname", "微信用户" + code);
        reply.addProperty("sex", 0);
        reply.addProperty("province", "");
        reply.addProperty("city", "");
        reply.addProperty("country", "CN");
        reply.addProperty("headimgurl", "");
        reply.addProperty("unionid", "unionid-" + code);
        return reply;
    }

    /** Changes one config setting, as the site's admin would. */
    public synchronized void setConfig(String key, boolean value) {
        config.addProperty(key, value);
    }

    /** A copy of the page config with that alias, or null when there is none. */
    public synchronized JsonObject pageConfig(String alias) {
        JsonObject page = pageConfigs.get(alias);
        return page == null ? null : page.deepCopy();
    }

    /** Starts a session for the user with that phone and password; the token, or null. */
    public synchronized String login(String phone, String password) {
        for (User user : users) {
            if (user.phone.equals(phone) && user.password.equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, user);
                return token;
            }
        }
        return null;
    }

    /** The user of a session token, or null for a missing or unknown token. */
    public synchronized User user(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Appends the current time to the user's login log. */
    public synchronized void recordLogin(User user) {
        loginLogs.computeIfAbsent(user.id, id -> new ArrayList<>())
                .add(LocalDateTime.now().format(TIME));
    }

    /** The login log ("yyyy-MM-dd HH:mm:ss" times, oldest first) of the token's user. */
    public synchronized List<String> loginLog(String token) {
        User user = user(token);
        if (user == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(loginLogs.getOrDefault(user.id, new ArrayList<>()));
    }
}
