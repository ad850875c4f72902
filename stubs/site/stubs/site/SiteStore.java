// Stand-in for the app's site backend, which can't be had: all of its state, in memory.
package stubs.site;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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

    /**
     * An account; type 1 is a person (job seeker), type 2 a company. A company's child account is
     * a type 2 account whose mainId is the id of its company's main account.
     */
    public static final class User {
        int id;
        String phone;
        String password;
        int type;
        String name;
        String companyName;
        Integer mainId;
        String unionid;
        String openid;
        String avatar;
        /** Whether the user passed real-name verification. */
        boolean realNamed;
        /** The user's settings (auto_send_im_greet_switch, im_auto_reply); off until set. */
        final Map<String, Boolean> settings = new HashMap<>();

        public String companyName() {
            return companyName;
        }

        /** Id of the main account of a child account; null for a main account. */
        public Integer mainId() {
            return mainId;
        }

        /** The WeChat identity bound to the account, or null. */
        public String unionid() {
            return unionid;
        }

        public boolean hasPassword(String password) {
            return this.password != null && this.password.equals(password);
        }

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
    /** Each person's resume, by user id; a person has none until the first save. */
    private final Map<Integer, JsonObject> resumes = new HashMap<>();
    private int nextResumeItemId = 1;
    private final JsonArray customFieldDefs;
    /** The site's dictionaries (code to name lists), as api/dict serves them. */
    private final JsonObject dict;
    /** Job categories: subareas, each with its categories (infoCategory). */
    private final JsonArray subareas;
    /** Companies and jobs, as the store keeps them (see site-data.json); mutable in place. */
    private final List<JsonObject> companies = new ArrayList<>();
    private final List<JsonObject> jobs = new ArrayList<>();

    private SiteStore(JsonObject data) {
        sites = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("sites"), Site[].class)));
        users = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("users"), User[].class)));
        config = data.getAsJsonObject("config");
        dict = data.has("dict") ? data.getAsJsonObject("dict") : new JsonObject();
        customFieldDefs = data.has("resume_custom_fields")
                ? data.getAsJsonArray("resume_custom_fields") : new JsonArray();
        subareas = data.getAsJsonArray("subareas");
        data.getAsJsonArray("companies").forEach(c -> companies.add(c.getAsJsonObject()));
        data.getAsJsonArray("jobs").forEach(j -> jobs.add(j.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("page_configs").entrySet()) {
            pageConfigs.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        tradeAreas = data.getAsJsonArray("trade_areas");
        applyRequired = data.getAsJsonArray("apply_required_fields");
    }

    /** A fresh store seeded from site-data.json next to this class. */
    public static SiteStore load() {
        return new SiteStore(seed());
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

    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();

    /**
     * What the WeChat app does when its user (e.g. "wx-alice") agrees to sign in to this app:
     * hands out a new sign-in code that stands for that WeChat user. Answers the code.
     */
    public synchronized String wechatCode(String wechatUser) {
        String code = UUID.randomUUID().toString();
        wechatCodes.put(code, wechatUser);
        return code;
    }

    /**
     * The WeChat API's answer for a sign-in code: only a code the WeChat app handed out is good,
     * once, for the WeChat user it stands for.
     */
    public synchronized JsonObject wechatAccessToken(String code) {
        JsonObject reply = new JsonObject();
        // A code here stays good until it is used, with no time limit, unlike WeChat, whose
        // sign-in codes also lapse after five minutes unused. No app id or secret is asked for or
        // checked, though the WeChat endpoint requires both alongside the code.
        String wechatUser = code == null ? null : wechatCodes.remove(code);
        if (wechatUser == null) {
            reply.addProperty("errcode", 40029);
            reply.addProperty("errmsg", "invalid code");
        } else {
            String token = UUID.randomUUID().toString();
            wechatTokens.put(token, wechatUser);
            // The reply promises 7200 seconds, but wechatUserInfo keeps accepting the token for as
            // long as the store lives, while WeChat stops accepting an access token once that time
            // is up. The reply also lacks the refresh_token that WeChat's answer carries.
            reply.addProperty("access_token", token);
            reply.addProperty("expires_in", 7200);
            reply.addProperty("openid", "openid-" + wechatUser);
            reply.addProperty("unionid", "unionid-" + wechatUser);
            reply.addProperty("scope", "snsapi_userinfo");
        }
        return reply;
    }

    /** The WeChat profile behind an access token. */
    public synchronized JsonObject wechatUserInfo(String token, String openid) {
        JsonObject reply = new JsonObject();
        String wechatUser = wechatTokens.get(token);
        if (wechatUser == null || !("openid-" + wechatUser).equals(openid)) {
            reply.addProperty("errcode", 40001);
            reply.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return reply;
        }
        reply.addProperty("openid", openid);
        reply.addProperty("nickname", "微信用户" + wechatUser);
        reply.addProperty("sex", 0);
        reply.addProperty("province", "");
        reply.addProperty("city", "");
        reply.addProperty("country", "CN");
        reply.addProperty("headimgurl", "");
        reply.addProperty("unionid", "unionid-" + wechatUser);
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

    /**
     * Starts a session for the user whose phone or user name is the account and whose password
     * matches; the token, or null.
     */
    public synchronized String login(String account, String password) {
        for (User user : users) {
            if ((user.phone.equals(account) || account.equals(user.name))
                    && user.hasPassword(password)) {
                return startSession(user);
            }
        }
        return null;
    }

    /** Starts a session for the user; the new token. */
    public synchronized String startSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** Ends every session of the user (after a password reset). */
    synchronized void endSessions(User user) {
        sessions.values().removeIf(u -> u == user);
    }

    /** The account with that phone, of the given type (any type when null); null when none. */
    public synchronized User account(String phone, Integer type) {
        for (User user : users) {
            if (user.phone.equals(phone) && (type == null || user.type == type)) {
                return user;
            }
        }
        return null;
    }

    /** The account with that id, or null. */
    public synchronized User account(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** Number of accounts. */
    public synchronized int accountCount() {
        return users.size();
    }

    /**
     * Creates an account (type 1 person, 2 company; companyName for a company); null when that
     * phone already has an account of that type.
     */
    public synchronized User createAccount(int type, String name, String phone,
                                           String companyName) {
        if (account(phone, type) != null) {
            return null;
        }
        User user = new User();
        for (User other : users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        user.type = type;
        user.name = name;
        user.phone = phone;
        user.companyName = companyName;
        users.add(user);
        return user;
    }

    /** Sets the password of the account. */
    public synchronized void setPassword(User user, String password) {
        user.password = password;
    }

    /** The account bound to that WeChat identity, or null. */
    public synchronized User wechatAccount(String unionid) {
        for (User user : users) {
            if (unionid != null && unionid.equals(user.unionid)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Binds the WeChat identity to the account; false when it is bound to another account
     * already.
     */
    public synchronized boolean bindWechat(User user, String unionid, String openid,
                                           String avatar) {
        User bound = wechatAccount(unionid);
        if (bound != null && bound != user) {
            return false;
        }
        user.unionid = unionid;
        user.openid = openid;
        if (avatar != null && !avatar.isEmpty()) {
            user.avatar = avatar;
        }
        return true;
    }

    /** The child account with that phone under the main account with that id, or null. */
    public synchronized User childAccount(int mainId, String phone) {
        for (User user : users) {
            if (user.phone.equals(phone) && user.mainId != null && user.mainId == mainId) {
                return user;
            }
        }
        return null;
    }

    /** The user as the app's user-info bean reads it, with the session token. */
    public synchronized JsonObject userInfo(User user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("pid", String.valueOf(user.mainId != null ? user.mainId : user.id));
        info.addProperty("username", user.name);
        info.addProperty("phone", user.phone);
        info.addProperty("avatar", user.avatar == null ? "" : user.avatar);
        info.addProperty("icon", "");
        info.addProperty("type", user.type);
        info.addProperty("roleid", user.type);
        info.addProperty("token", token);
        info.addProperty("real_name_auth", user.realNamed ? 1 : 0);
        info.addProperty("openid", user.openid);
        info.addProperty("unionid", user.unionid);
        info.addProperty("default_pwd", false);
        info.addProperty("invalid_pwd", user.password == null);
        info.addProperty("is_vip", false);
        JsonObject settings = new JsonObject();
        for (String name : new String[]{"auto_send_im_greet_switch", "im_auto_reply"}) {
            settings.addProperty(name, user.settings.getOrDefault(name, false) ? 1 : 0);
        }
        info.add("settings", settings);
        return info;
    }

    // ---- picture codes and SMS codes ----

    /** How long an SMS code stays good. */
    static final long SMS_LIFETIME_MILLIS = 5 * 60 * 1000;
    private static final String PICTURE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private final boolean captchaVisible = true;
    /** Picture key to its text; a picture is checked once. */
    private final Map<String, String> pictures = new HashMap<>();
    /** Captcha tokens handed out for a passed picture check, each good for one SMS. */
    private final Set<String> captchaTokens = new HashSet<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();

    private static final class SmsCode {
        String code;
        int type;
        long sentAt;
    }

    /** Whether an SMS request needs a passed picture check first. */
    public synchronized boolean captchaVisible() {
        return captchaVisible;
    }

    /** A new picture code of that many characters; its key. Read its text with pictureText. */
    public synchronized String newPicture(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Math.max(1, Math.min(length, 8)); i++) {
            text.append(PICTURE_CHARS.charAt(random.nextInt(PICTURE_CHARS.length())));
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        pictures.put(key, text.toString());
        return key;
    }

    /** The text of the picture with that key (what the user reads off it), or null. */
    public synchronized String pictureText(String key) {
        return key == null ? null : pictures.get(key);
    }

    /**
     * Checks the typed text of a picture (case ignored); the picture is used up either way. A
     * captcha token for one SMS request when it matches, else null.
     */
    public synchronized String checkPicture(String key, String text) {
        String expected = key == null ? null : pictures.remove(key);
        if (expected == null || text == null || !expected.equalsIgnoreCase(text.trim())) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        captchaTokens.add(token);
        return token;
    }

    /** Uses up a captcha token; false when it was not handed out or was used already. */
    public synchronized boolean useCaptchaToken(String token) {
        return token != null && captchaTokens.remove(token);
    }

    /** Sends (keeps) a new 4-digit SMS code for the phone, replacing an earlier one. */
    public synchronized String sendSms(String phone, int type) {
        SmsCode sms = new SmsCode();
        sms.code = String.format("%04d", random.nextInt(10000));
        sms.type = type;
        sms.sentAt = System.currentTimeMillis();
        smsCodes.put(phone, sms);
        return sms.code;
    }

    /** The SMS code last sent to the phone and still good, or null (what the user's phone shows). */
    public synchronized String smsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null || System.currentTimeMillis() - sms.sentAt > SMS_LIFETIME_MILLIS ? null : sms.code;
    }

    /**
     * Checks an SMS code for the phone: false when none was sent, it expired or it differs. A
     * matching code is used up when consume is set.
     */
    public synchronized boolean checkSms(String phone, String code, boolean consume) {
        String good = smsCode(phone);
        if (good == null || !good.equals(code)) {
            return false;
        }
        if (consume) {
            smsCodes.remove(phone);
        }
        return true;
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

    /** The site's dictionaries. */
    public synchronized JsonObject dict() {
        return dict.deepCopy();
    }

    // ---- resumes ----

    /** The resume's basic fields a save may set; anything else in a request is left alone. */
    private static final Set<String> RESUME_FIELDS = new HashSet<>(Arrays.asList(
            "name", "gender", "birthday", "edu", "work_exp", "marriage", "privacy", "photo",
            "info_category", "info_subarea", "job_salary_from", "job_salary_to", "job_region",
            "job_instant", "work_type", "skill", "description"));
    /** The entry lists of a resume and the fields each entry keeps. */
    private static final Map<String, List<String>> RESUME_LISTS = Map.of(
            "works", List.of("company", "job", "join_at", "leave_at", "content"),
            "educations", List.of("school", "education", "major", "join_at", "leave_at"),
            "projects", List.of("name", "join_at", "leave_at", "content"),
            "trains", List.of("name", "certificate", "description"));

    private JsonObject resumeOf(User user) {
        return resumes.computeIfAbsent(user.id, id -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("phone", user.phone);
            for (String list : RESUME_LISTS.keySet()) {
                r.add(list, new JsonArray());
            }
            r.add("custom_fields", new JsonObject());
            return r;
        });
    }

    /** Whether the person has saved anything to a resume yet. */
    public synchronized boolean hasResume(User user) {
        return resumes.containsKey(user.id);
    }

    /**
     * The person's resume as the app reads it, with its score (one tenth per part filled in:
     * name, gender, birthday, education, work experience, expected position, work place, a work
     * entry, an education entry, a self description); 0 while there is no resume.
     */
    public synchronized JsonObject resume(User user) {
        boolean exists = hasResume(user);
        JsonObject r = resumeOf(user).deepCopy();
        if (!exists) {
            resumes.remove(user.id);
        }
        String[] parts = {"name", "gender", "birthday", "edu", "work_exp", "info_category",
                "job_region", "description"};
        int filled = 0;
        for (String part : parts) {
            if (r.has(part) && !r.get(part).getAsString().isBlank() && !"0".equals(r.get(part).getAsString())) {
                filled++;
            }
        }
        filled += r.getAsJsonArray("works").size() > 0 ? 1 : 0;
        filled += r.getAsJsonArray("educations").size() > 0 ? 1 : 0;
        // Codes not chosen yet read -1, as the app's screens expect; no photo reads an empty URL.
        for (String code : new String[]{"edu", "work_exp", "marriage", "privacy", "work_type", "job_instant"}) {
            if (!r.has(code) || r.get(code).getAsString().isBlank()) {
                r.addProperty(code, -1);
            }
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("url", uploadUrl(r.has("photo") ? r.get("photo").getAsString() : null));
        r.add("user_photo", photo);
        // The mine tab's counters (applications, chats, interviews, saved jobs): none is kept yet.
        JsonObject counters = new JsonObject();
        for (String counter : new String[]{"deliver", "email", "interview", "collect"}) {
            counters.addProperty(counter, 0);
        }
        r.add("personal_center_data", counters);
        if (r.has("birthday") && r.get("birthday").getAsString().matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            r.addProperty("age", java.time.Period.between(java.time.LocalDate.parse(
                    r.get("birthday").getAsString().substring(0, 10)), java.time.LocalDate.now()).getYears());
        }
        // Each chosen code also goes out with its name from the dictionaries.
        String[][] named = {{"edu", "EDU_LIST"}, {"work_exp", "WORK_EXP_LIST"}, {"marriage", "MARRIAGE_LIST"},
                {"privacy", "PRIVACY_LIST"}, {"work_type", "WORK_TYPE_LIST"}, {"job_instant", "WORK_STATE_LIST"}};
        for (String[] n : named) {
            JsonObject names = dict.has(n[1]) ? dict.getAsJsonObject(n[1]) : new JsonObject();
            String code = r.get(n[0]).getAsString();
            r.addProperty(n[0] + "_value", names.has(code) ? names.get(code).getAsString() : "");
        }
        JsonObject degrees = dict.has("EDU_LIST") ? dict.getAsJsonObject("EDU_LIST") : new JsonObject();
        for (JsonElement e : r.getAsJsonArray("educations")) {
            JsonElement code = e.getAsJsonObject().get("education");
            String degree = code == null || code.isJsonNull() ? "" : code.getAsString();
            e.getAsJsonObject().addProperty("education_value", degrees.has(degree) ? degrees.get(degree).getAsString() : "");
        }
        double score = exists ? filled / 10.0 : 0;
        r.addProperty("score", score);
        r.addProperty("complete_percent", score);
        if (r.has("job_region")) {
            JsonArray regions = new JsonArray();
            // Sent as "440300,440100" (or a JSON list of them): the codes in their order.
            for (String id : r.get("job_region").getAsString().split(",")) {
                String digits = id.replaceAll("[^0-9]", "");
                if (!digits.isEmpty()) {
                    regions.add(Integer.parseInt(digits));
                }
            }
            r.add("job_regions", regions);
        }
        // The expected positions (category ids "101,203") also go out as their categories.
        JsonArray positions = new JsonArray();
        for (String id : r.has("info_category") ? r.get("info_category").getAsString().split(",") : new String[0]) {
            for (JsonElement subarea : subareas) {
                for (JsonElement category : subarea.getAsJsonObject().getAsJsonArray("infoCategory")) {
                    if (category.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                        positions.add(category.deepCopy());
                    }
                }
            }
        }
        r.add("infoCateforyArrObj", positions);
        JsonObject custom = r.getAsJsonObject("custom_fields");
        r.remove("custom_fields");
        for (Map.Entry<String, JsonElement> e : custom.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        return r;
    }

    /** Sets the basic fields given (only those in RESUME_FIELDS); creates the resume. */
    public synchronized void updateResume(User user, Map<String, String> fields) {
        JsonObject r = resumeOf(user);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (RESUME_FIELDS.contains(e.getKey())) {
                r.addProperty(e.getKey(), e.getValue());
            }
        }
    }

    /** Adds an entry to a list ("works", "educations", "projects", "trains"); answers its id. */
    public synchronized int addResumeItem(User user, String list, Map<String, String> fields) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextResumeItemId++);
        for (String key : RESUME_LISTS.get(list)) {
            item.addProperty(key, fields.get(key));
        }
        resumeOf(user).getAsJsonArray(list).add(item);
        return item.get("id").getAsInt();
    }

    /** Changes an entry of the person's list; false when the person has no entry of that id. */
    public synchronized boolean updateResumeItem(User user, String list, int id, Map<String, String> fields) {
        JsonObject item = resumeItem(user, list, id);
        if (item == null) {
            return false;
        }
        for (String key : RESUME_LISTS.get(list)) {
            item.addProperty(key, fields.get(key));
        }
        return true;
    }

    /** Deletes an entry of the person's list; false when the person has no entry of that id. */
    public synchronized boolean deleteResumeItem(User user, String list, int id) {
        JsonObject item = resumeItem(user, list, id);
        return item != null && resumeOf(user).getAsJsonArray(list).remove(item);
    }

    private JsonObject resumeItem(User user, String list, int id) {
        if (!resumes.containsKey(user.id)) {
            return null;
        }
        for (JsonElement e : resumes.get(user.id).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The custom fields the site asks of a resume (from site-data.json), with the person's values. */
    public synchronized JsonArray customFields(User user) {
        JsonArray fields = customFieldDefs.deepCopy();
        JsonObject values = resumes.containsKey(user.id)
                ? resumes.get(user.id).getAsJsonObject("custom_fields") : new JsonObject();
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            String key = f.get("key").getAsString();
            f.addProperty("value", values.has(key) ? values.get(key).getAsString() : "");
        }
        return fields;
    }

    /** Whether the site asks a custom field of this key. */
    public synchronized boolean isCustomField(String key) {
        for (JsonElement e : customFieldDefs) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Sets one custom field's value; creates the resume. */
    public synchronized void setCustomField(User user, String key, String value) {
        resumeOf(user).getAsJsonObject("custom_fields").addProperty(key, value == null ? "" : value);
    }

    /** Marks the resume refreshed now; answers the time. */
    public synchronized String refreshResume(User user) {
        String now = LocalDateTime.now().format(TIME);
        resumeOf(user).addProperty("refreshed_at", now);
        return now;
    }

    /** When the resume was last refreshed, or null. */
    public synchronized String resumeRefreshedAt(User user) {
        JsonObject r = resumes.get(user.id);
        return r == null || !r.has("refreshed_at") ? null : r.get("refreshed_at").getAsString();
    }

    // ---- job categories, companies, jobs ----

    /** The job categories: subareas, each with its categories (infoCategory). */
    public synchronized JsonArray subareas() {
        return subareas.deepCopy();
    }

    /**
     * The companies. Records are the store's own: fields id, user_id (main account), name,
     * short_name, logo, subarea_id, scale, labels, welfare (codes), auth, is_vip, is_service, intro,
     * contact_name, contact_phone, region, site_id, address, location [lng, lat], video, album;
     * optional: contact_tel, contact_after_apply (numbers only for applicants), privacy_number
     * with relay_number (calls go through a relay).
     * Callers change them under the store's lock (synchronized (store) {...}).
     */
    public synchronized List<JsonObject> companies() {
        return new ArrayList<>(companies);
    }

    /** The company of that id; a child account's user id names its main account's company. */
    public synchronized JsonObject company(int id) {
        User child = account(id);
        int owner = child != null && child.mainId != null ? child.mainId : id;
        for (JsonObject company : companies) {
            if (company.get("id").getAsInt() == owner) {
                return company;
            }
        }
        return null;
    }

    /** The company of a company account (a child account's is its main account's); or null. */
    public synchronized JsonObject companyOf(User user) {
        int owner = user.mainId != null ? user.mainId : user.id;
        for (JsonObject company : companies) {
            if (company.get("user_id").getAsInt() == owner) {
                return company;
            }
        }
        return null;
    }

    /**
     * Adds a company record; its id is its main account's user id (user_id), as the app takes a
     * company's id for its account's. Answers the record.
     */
    public synchronized JsonObject addCompany(JsonObject company) {
        company.addProperty("id", company.get("user_id").getAsInt());
        companies.add(company);
        return company;
    }

    /**
     * The jobs, posted or stopped. Records are the store's own: fields id, company_id, title,
     * subarea_id, category_id, salary_from, salary_to (0 and 0: negotiable), work_years, edu,
     * welfare (codes), work_type, region, site_id, trading_area, urgent, content, state (1
     * released, 2 stopped), top, views, created_at, updated_at, optional salary_model (part-time
     * settlement: day, week, month, endAll). Callers change them under the
     * store's lock.
     */
    public synchronized List<JsonObject> jobs() {
        return new ArrayList<>(jobs);
    }

    public synchronized JsonObject job(int id) {
        for (JsonObject job : jobs) {
            if (job.get("id").getAsInt() == id) {
                return job;
            }
        }
        return null;
    }

    /** Adds a job record; gives it the next id and its times, answers the record. */
    public synchronized JsonObject addJob(JsonObject job) {
        int id = 0;
        for (JsonObject other : jobs) {
            id = Math.max(id, other.get("id").getAsInt());
        }
        String now = LocalDateTime.now().format(TIME);
        job.addProperty("id", id + 1);
        job.addProperty("created_at", now);
        job.addProperty("updated_at", now);
        jobs.add(job);
        return job;
    }

    public synchronized boolean removeJob(int id) {
        return jobs.removeIf(job -> job.get("id").getAsInt() == id);
    }

    // ---- uploaded files (a resume photo, a resume PDF) ----

    /** A stored file: its key (its name where the server serves it), content type and bytes. */
    public record Upload(String key, String type, byte[] bytes) {
    }

    private final Map<String, Upload> uploads = new HashMap<>();
    private String filesUrl = "";

    /** Keeps a file under a new key, e.g. "img3.png"; answers it. */
    public synchronized Upload addUpload(String prefix, String extension, String type, byte[] bytes) {
        Upload upload = new Upload(prefix + (uploads.size() + 1) + "." + extension, type, bytes);
        uploads.put(upload.key(), upload);
        return upload;
    }

    /** The stored file of that key, or null. */
    public synchronized Upload upload(String key) {
        return uploads.get(key);
    }

    /** Where the server serves the file of that key; "" when there is none. */
    public synchronized String uploadUrl(String key) {
        return key != null && uploads.containsKey(key) ? filesUrl + key : "";
    }

    synchronized void setFilesUrl(String url) {
        filesUrl = url;
    }

    /** Sets the phone the resume shows; creates the resume. */
    public synchronized void setResumePhone(User user, String phone) {
        resumeOf(user).addProperty("phone", phone);
    }

    // ---- applications, reports, resume review, trade areas, ads, page configs ----

    private final JsonArray tradeAreas;
    /** The resume parts (names as the app shows them) the site asks before an application. */
    private final JsonArray applyRequired;
    private final List<JsonObject> applications = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** Why a person's resume failed review, by user id; none while it passes. */
    private final Map<Integer, String> resumeRemarks = new HashMap<>();

    /** Trade areas: id, name, region, site_id. */
    public synchronized JsonArray tradeAreas() {
        return tradeAreas.deepCopy();
    }

    /**
     * The applications, withdrawn ones included (field withdrawn): id, user_id (the person),
     * job_id, company_id, created_at, updated_at, viewed (false until the company opens it) and
     * video_interview_status (null: none asked; 0 asked, 1 and 4 room open to join, 2 refused,
     * 3 done). Records are the store's own; change them under the store's lock.
     */
    public synchronized List<JsonObject> applications() {
        return new ArrayList<>(applications);
    }

    /** The person's application for the job, or null. */
    public synchronized JsonObject application(int userId, int jobId) {
        for (JsonObject a : applications) {
            if (a.get("user_id").getAsInt() == userId && a.get("job_id").getAsInt() == jobId) {
                return a;
            }
        }
        return null;
    }

    /** Stores a new, unviewed application; null when the person has applied for the job already. */
    public synchronized JsonObject addApplication(User user, int jobId, int companyId) {
        if (application(user.id, jobId) != null) {
            return null;
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", applications.size() + 1);
        a.addProperty("user_id", user.id);
        a.addProperty("job_id", jobId);
        a.addProperty("company_id", companyId);
        String now = LocalDateTime.now().format(TIME);
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        a.addProperty("viewed", false);
        a.add("video_interview_status", JsonNull.INSTANCE);
        applications.add(a);
        return a;
    }

    /** Reports: reporter, job_id, company_id, user_id (0 when not about one), reason, description, name, phone. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized void addReport(JsonObject report) {
        reports.add(report);
    }

    /** Marks the resume failed review with the reason (null: passed). */
    public synchronized void setResumeRemark(User user, String remark) {
        if (remark == null) {
            resumeRemarks.remove(user.id);
        } else {
            resumeRemarks.put(user.id, remark);
        }
    }

    public synchronized String resumeRemark(User user) {
        return resumeRemarks.get(user.id);
    }

    /** Sets the layout config of one page, as the site's admin would. */
    public synchronized void setPageConfig(String alias, JsonObject page) {
        pageConfigs.put(alias, page.deepCopy());
    }

    /** The chat (IM) id of an account. */
    public String imUserId(User user) {
        return "im_" + user.id;
    }

    /** The parts of applyRequired the person's resume leaves empty. */
    public synchronized JsonArray applyMissing(User user) {
        Map<String, String> keys = new HashMap<>();
        String[][] pairs = {{"姓名", "name"}, {"性别", "gender"}, {"出生日期", "birthday"}, {"学历", "edu"},
                {"工作经验", "work_exp"}, {"期望岗位", "info_category"}, {"期望地点", "job_region"},
                {"期望薪资", "job_salary_from"}, {"头像", "photo"}, {"工作经历", "works"}, {"教育经历", "educations"}};
        for (String[] p : pairs) {
            keys.put(p[0], p[1]);
        }
        JsonObject r = resume(user);
        JsonArray missing = new JsonArray();
        for (JsonElement e : applyRequired) {
            JsonElement v = r.get(keys.get(e.getAsString()));
            boolean empty = v == null || v.isJsonNull() || (v.isJsonArray() ? v.getAsJsonArray().size() == 0
                    : v.getAsString().isBlank() || "-1".equals(v.getAsString()));
            if (empty) {
                missing.add(e.getAsString());
            }
        }
        return missing;
    }

    // ---- follows, job-category subscriptions, shielded companies, browsing records,
    // and interviews ----

    /** Companies each person follows, by user id, in the order followed. */
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** Job categories each person subscribed to, by user id. */
    private final Map<Integer, List<Integer>> positionSubscriptions = new HashMap<>();
    /** Companies each person hides the resume from, by user id. */
    private final Map<Integer, Set<Integer>> shields = new HashMap<>();
    /** Browsing records, oldest first: viewer (user id), kind ("company", "job", "resume"), target, time. */
    private final List<JsonObject> browses = new ArrayList<>();
    private final List<JsonObject> interviews = new ArrayList<>();

    /** The company ids the person follows (a live set; change it under the store's lock). */
    public synchronized Set<Integer> follows(User person) {
        return follows.computeIfAbsent(person.id, id -> new java.util.LinkedHashSet<>());
    }

    /** The job category ids the person subscribed to (a live list). */
    public synchronized List<Integer> positionSubscriptions(User person) {
        return positionSubscriptions.computeIfAbsent(person.id, id -> new ArrayList<>());
    }

    /** The company ids the person hides the resume from (a live set). */
    public synchronized Set<Integer> shields(User person) {
        return shields.computeIfAbsent(person.id, id -> new java.util.LinkedHashSet<>());
    }

    /**
     * Notes that a user opened something: a person a company ("company") or a job ("job"), a
     * company account a person's resume ("resume", target the person's user id).
     */
    public synchronized void recordBrowse(User viewer, String kind, int target) {
        JsonObject record = new JsonObject();
        record.addProperty("viewer", viewer.id);
        record.addProperty("kind", kind);
        record.addProperty("target", target);
        record.addProperty("time", LocalDateTime.now().format(TIME));
        browses.add(record);
    }

    /** The browsing records, oldest first (copies). */
    public synchronized List<JsonObject> browses() {
        List<JsonObject> copy = new ArrayList<>();
        browses.forEach(b -> copy.add(b.deepCopy()));
        return copy;
    }

    /** Stores a person's application to a job as the apply path does (addApplication). */
    public synchronized JsonObject addApplication(User person, int jobId) {
        return addApplication(person, jobId, job(jobId).get("company_id").getAsInt());
    }

    /**
     * Stores an interview a company sent a person: fields id, user_id, company_id, job_id (or
     * null), date ("yyyy-MM-dd HH:mm:ss"), address, remark, type ("offline" or "video"), status
     * (0 waiting, 1 accepted, 2 refused). Answers the record.
     */
    public synchronized JsonObject addInterview(int companyId, User person, Integer jobId, String date,
                                                String address, String remark, String type) {
        JsonObject i = new JsonObject();
        i.addProperty("id", interviews.size() + 1);
        i.addProperty("user_id", person.id);
        i.addProperty("company_id", companyId);
        i.addProperty("job_id", jobId);
        i.addProperty("date", date);
        i.addProperty("address", address);
        i.addProperty("remark", remark);
        i.addProperty("type", type);
        i.addProperty("status", 0);
        interviews.add(i);
        return i;
    }

    /** The interviews; records are the store's own. */
    public synchronized List<JsonObject> interviews() {
        return new ArrayList<>(interviews);
    }

    // ---- coins paid for tops, from the company's rights (e_money) ----

    /** A company's coin balance. */
    public synchronized int coins(int companyId) {
        return companyRights(companyId).get("e_money").getAsInt();
    }

    public synchronized void setCoins(int companyId, int amount) {
        companyRights(companyId).addProperty("e_money", amount);
    }

    /**
     * Takes sum coins and logs the spend in the money-pay log (sum and amount added); false,
     * changing nothing, when too few.
     */
    public synchronized boolean spendCoins(int companyId, int sum, JsonObject spend) {
        if (coins(companyId) < sum) {
            return false;
        }
        setCoins(companyId, coins(companyId) - sum);
        spend.addProperty("sum", sum);
        spend.addProperty("amount", String.valueOf(sum));
        addCompanyLog(companyId, "money-pay", spend);
        return true;
    }

    /** The company's coin spends, newest first. */
    public synchronized List<JsonObject> coinLog(int companyId) {
        return companyLog(companyId, "money-pay");
    }

    // ---- company rights (VIP, coins, resume downloads, SMS, tickets), orders, logs ----

    private final Map<Integer, JsonObject> companyRights = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, List<JsonObject>> companyLogs = new HashMap<>();
    private JsonObject rightsSeed;

    /** A fresh copy of all of site-data.json next to this class. */
    static JsonObject seed() {
        try (InputStream in = SiteStore.class.getResourceAsStream("site-data.json")) {
            if (in == null) {
                throw new IllegalStateException("site-data.json is not on the class path");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A top-level entry of site-data.json that the constructor does not keep. */
    static JsonElement seed(String key) {
        return seed().get(key);
    }

    /** The VIP packages on sale (site-data.json "vip_meals"): id, name, price, days and what they give. */
    public synchronized JsonArray vipMeals() {
        return seed("vip_meals").getAsJsonArray();
    }

    /**
     * A company's rights: e_money (coins), sms_count, view_resumes (resume downloads left),
     * fair_ticket, and meal_id and vip_expired_at while a VIP package runs; seeded from
     * site-data.json "company_rights", else all 0. Callers change it under the store's lock.
     */
    public synchronized JsonObject companyRights(int companyId) {
        if (rightsSeed == null) {
            rightsSeed = seed("company_rights").getAsJsonObject();
        }
        return companyRights.computeIfAbsent(companyId, id -> {
            JsonObject r = rightsSeed.has(String.valueOf(id))
                    ? rightsSeed.getAsJsonObject(String.valueOf(id)).deepCopy() : new JsonObject();
            for (String key : new String[]{"e_money", "sms_count", "view_resumes", "fair_ticket"}) {
                if (!r.has(key)) {
                    r.addProperty(key, 0);
                }
            }
            return r;
        });
    }

    /**
     * Adds an entry, stamped now, to a company's log: "money-recharge", "money-pay",
     * "resume-recharge", "resume-pay" or "release-num" (VIP orders are their own log).
     */
    public synchronized void addCompanyLog(int companyId, String log, JsonObject entry) {
        entry.addProperty("created_at", LocalDateTime.now().format(TIME));
        companyLogs.computeIfAbsent(companyId + "/" + log, k -> new ArrayList<>()).add(0, entry);
    }

    /** A company's log, newest first; "meal-order" lists its VIP orders. */
    public synchronized List<JsonObject> companyLog(int companyId, String log) {
        List<JsonObject> list = new ArrayList<>();
        if ("meal-order".equals(log)) {
            for (JsonObject order : orders.values()) {
                if (order.get("company_id").getAsInt() == companyId && "vip".equals(order.get("kind").getAsString())) {
                    list.add(order.deepCopy());
                }
            }
            list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            return list;
        }
        for (JsonObject entry : companyLogs.getOrDefault(companyId + "/" + log, list)) {
            list.add(entry.deepCopy());
        }
        return list;
    }

    /**
     * Keeps a new unpaid order (status 0): company_id, kind "vip" (meal: the package) or "coin"
     * (coins), amount in yuan. Gives it an id and its number "no", the prepay id WeChat Pay uses.
     */
    public synchronized JsonObject addOrder(JsonObject order) {
        order.addProperty("id", orders.size() + 1);
        order.addProperty("no", "wx" + UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("status", 0);
        order.addProperty("created_at", LocalDateTime.now().format(TIME));
        orders.put(order.get("no").getAsString(), order);
        return order;
    }

    /** The order with that number (the store's own record), or null. */
    public synchronized JsonObject order(String no) {
        return no == null ? null : orders.get(no);
    }

    /** The orders of a company, oldest first (copies). */
    public synchronized List<JsonObject> orders(int companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("company_id").getAsInt() == companyId) {
                list.add(order.deepCopy());
            }
        }
        list.sort((a, b) -> a.get("id").getAsInt() - b.get("id").getAsInt());
        return list;
    }

    /**
     * Marks an order paid, as the payment service's notice would, and gives what it bought: the
     * VIP package (is_vip, its days, coins, SMS, resume downloads, tickets) or the coins. Only a
     * test calls this; false when no unpaid order has that number.
     */
    public synchronized boolean payOrder(String no) {
        JsonObject order = order(no);
        if (order == null || order.get("status").getAsInt() != 0) {
            return false;
        }
        order.addProperty("status", 1);
        int companyId = order.get("company_id").getAsInt();
        JsonObject rights = companyRights(companyId);
        JsonObject log = new JsonObject();
        if ("vip".equals(order.get("kind").getAsString())) {
            JsonObject meal = order.getAsJsonObject("meal");
            company(companyId).addProperty("is_vip", true);
            rights.addProperty("meal_id", meal.get("id").getAsInt());
            rights.addProperty("vip_expired_at", LocalDateTime.now().plusDays(meal.get("days").getAsInt()).format(TIME));
            for (String key : new String[]{"e_money", "sms_count", "view_resumes", "fair_ticket"}) {
                rights.addProperty(key, rights.get(key).getAsInt() + meal.get(key).getAsInt());
            }
            log.addProperty("num", meal.get("view_resumes").getAsInt());
            log.addProperty("remark", "开通" + meal.get("name").getAsString());
            addCompanyLog(companyId, "resume-recharge", log);
        } else {
            rights.addProperty("e_money", rights.get("e_money").getAsInt() + order.get("coins").getAsInt());
            log.addProperty("amount", order.get("coins").getAsString());
            log.addProperty("remark", "充值");
            addCompanyLog(companyId, "money-recharge", log);
        }
        return true;
    }

    // ---- account settings ----

    /** The account with that user name, or null. */
    public synchronized User accountNamed(String name) {
        for (User user : users) {
            if (name.equals(user.name)) {
                return user;
            }
        }
        return null;
    }

    /** Closes the account: it is removed and its sessions end, so it can no longer log in. */
    public synchronized void closeAccount(User user) {
        users.remove(user);
        endSessions(user);
    }

    // ---- chats with job seekers that companies bought with coins ----

    private final Set<String> boughtChats = new HashSet<>();

    /** Sets a number in the app config, as the site's admin would. */
    public synchronized void setConfig(String key, int value) {
        config.addProperty(key, value);
    }

    /** The coins the company still pays to chat with the person: config im_chat_price until bought. */
    public synchronized int chatPrice(int companyId, User person) {
        return boughtChats.contains(companyId + ":" + person.id) ? 0 : config.get("im_chat_price").getAsInt();
    }

    /** Buys the chat with coins, logged as a spend; false, changing nothing, when too few. */
    public synchronized boolean buyChat(int companyId, User person, JsonObject spend) {
        if (!spendCoins(companyId, chatPrice(companyId, person), spend)) {
            return false;
        }
        boughtChats.add(companyId + ":" + person.id);
        return true;
    }

    // ---- company types (one list for the profile's type, the company filter and cards) ----

    private static JsonArray companyCategories;

    /** The company type groups, each with its companyCategory list; a company's subarea_id and category_id name them. */
    static synchronized JsonArray companyCategories() {
        if (companyCategories == null) {
            companyCategories = seed("company_categories").getAsJsonArray();
        }
        return companyCategories;
    }

    // ---- a site without sub-sites, the parts asked before applying ----

    /** Replaces one dictionary list, as the site's admin would (an empty SITE_LIST: no sub-sites). */
    public synchronized void setDict(String key, JsonElement value) {
        dict.add(key, value.deepCopy());
    }

    /** Adds a custom resume field, as the site's admin would: key, name, label, text, required, options. */
    public synchronized void addCustomField(JsonObject field) {
        customFieldDefs.add(field.deepCopy());
    }

    /** Sets the resume parts (names as the app shows them) the site asks before an application. */
    public synchronized void setApplyRequired(String... parts) {
        while (applyRequired.size() > 0) {
            applyRequired.remove(0);
        }
        for (String part : parts) {
            applyRequired.add(part);
        }
    }
}
