// Stand-in for the app's site backend, which can't be had: account settings, role switch, account
// closing, phrases and customer service.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * User name, phone and password changes, real-name records, WeChat unbinding, account closing,
 * switching between the person and company accounts of one phone, user settings, greeting,
 * auto-reply and chat phrases, and the adviser card and service phone.
 */
final class SiteAccount {

    private static final String USER_NAME = "^[\\u4e00-\\u9fa5A-Za-z0-9·]{2,20}$";
    private static final String[] PHRASE_KINDS = {"USER_CHAT", "COMPANY_CHAT", "USER_GREET",
            "COMPANY_GREET", "AUTO_REPLY"};
    /** Most auto-reply phrases a user may keep. */
    private static final int MAX_AUTO_REPLY = 15;

    private final SiteServer server;
    private final SiteStore store;
    /** Phones whose SMS code sms/verify passed, with that code, for the change it guards. */
    private final Map<String, String> verified = new HashMap<>();
    /** Phrases: id, user_id (0 for the site's), kind (one of PHRASE_KINDS), content. */
    private final List<JsonObject> phrases = new ArrayList<>();
    private int nextPhraseId = 1;
    private final Map<Integer, Set<Integer>> chosenGreets = new HashMap<>();
    private final Map<Integer, Integer> chosenAutoReply = new HashMap<>();
    /** Advisers by company id: name, phone, headimg, wx_qrcode. */
    private final Map<Integer, JsonObject> advisers = new HashMap<>();

    SiteAccount(SiteServer server) {
        this.server = server;
        this.store = server.store();
        JsonObject seed = SiteStore.seed();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("phrases").entrySet()) {
            for (JsonElement content : e.getValue().getAsJsonArray()) {
                addPhrase(0, e.getKey(), content.getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("advisers")) {
            advisers.put(e.getAsJsonObject().get("company_id").getAsInt(), e.getAsJsonObject());
        }
        server.route("GET /api/user/check-login", request -> {
            server.user(request);
            return null;
        });
        server.route("POST /api/sms/verify", this::verifySms);
        server.route("GET /api/user/name/exist", this::nameExists);
        server.route("POST /api/user/name/change", this::changeName);
        server.route("POST /api/user/phone/change", this::changePhone);
        server.route("POST /api/resume/phone", this::changeResumePhone);
        server.route("POST /api/user/password/change", this::changePassword);
        server.route("GET /api/user/password/check", this::checkPassword);
        server.route("POST /api/user/real-name", this::realName);
        server.route("POST /api/user/wechat/unbind", this::unbindWechat);
        server.route("POST /api/user/log-off", this::logOff);
        server.route("GET /api/user/switch-type/check", this::switchCheck);
        server.route("POST /api/user/switch-type", this::switchType);
        server.route("POST /api/user/setting", this::updateSettings);
        server.route("GET /api/phrase/list", this::phraseList);
        server.route("POST /api/phrase/chat/save", this::saveChatPhrase);
        server.route("POST /api/phrase/delete", this::deletePhrase);
        server.route("POST /api/phrase/greet/save", this::saveGreets);
        server.route("POST /api/phrase/auto-reply/save", this::saveAutoReply);
        server.route("POST /api/phrase/auto-reply/choose", this::chooseAutoReply);
        server.route("GET /api/service/card", this::adviserCard);
        server.route("GET /api/service/phone", this::servicePhone);
    }

    // ---- account ----

    /** POST /api/sms/verify (phone, code): checks the code and keeps it for the change it guards. */
    private synchronized Object verifySms(SiteRequest request) {
        String phone = SiteServer.phone(request, "phone");
        String code = request.required("code").trim();
        if (!store.checkSms(phone, code, false)) {
            throw new SiteError("400", "短信验证码错误或已过期");
        }
        verified.put(phone, code);
        return true;
    }

    /** GET /api/user/name/exist?username=: {"id": owner} when an account has the name, else null. */
    private Object nameExists(SiteRequest request) {
        server.user(request);
        SiteStore.User owner = named(checkedName(request));
        if (owner == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", owner.id());
        return data;
    }

    /** POST /api/user/name/change (phone, code, username): the SMS code of the user's own phone. */
    private Object changeName(SiteRequest request) {
        SiteStore.User user = server.user(request);
        String name = checkedName(request);
        ownSms(request, user);
        synchronized (store) {
            if (named(name) != null) {
                throw new SiteError("400", "该用户名已存在，请更换");
            }
            user.name = name;
        }
        return user.id();
    }

    /**
     * POST /api/user/phone/change (phone): binds the phone whose SMS code sms/verify passed; no
     * other account of the user's type may have it. Real-name verification is lost.
     */
    private synchronized Object changePhone(SiteRequest request) {
        SiteStore.User user = server.user(request);
        String phone = SiteServer.phone(request, "phone");
        String code = verified.remove(phone);
        if (code == null || !store.checkSms(phone, code, true)) {
            throw new SiteError("400", "请先验证短信验证码");
        }
        synchronized (store) {
            if (store.account(phone, user.type()) != null) {
                throw new SiteError("400", "该手机号已存在");
            }
            boolean bound = user.phone != null && !user.phone.isEmpty();
            user.phone = phone;
            user.realNamed = false;
            return bound ? "修改成功" : "绑定成功";
        }
    }

    /** POST /api/resume/phone (phone): the resume's contact phone, once sms/verify passed its code. */
    private synchronized Object changeResumePhone(SiteRequest request) {
        SiteStore.User user = server.person(request);
        String phone = SiteServer.phone(request, "phone");
        String code = verified.remove(phone);
        if (code == null || !store.checkSms(phone, code, true)) {
            throw new SiteError("400", "请先验证短信验证码");
        }
        store.setResumePhone(user, phone);
        return null;
    }

    /**
     * POST /api/user/password/change (phone, code, password): sets (or first sets) the password
     * after the SMS check of the user's own phone; other sessions end. {"ok", "token"}.
     */
    private Object changePassword(SiteRequest request) {
        SiteStore.User user = server.user(request);
        String password = request.required("password");
        if (password.length() < 6 || password.length() > 20) {
            throw new SiteError("400", "密码长度为6-20位");
        }
        ownSms(request, user);
        store.setPassword(user, password);
        store.endSessions(user);
        JsonObject data = new JsonObject();
        data.addProperty("ok", true);
        data.addProperty("token", store.startSession(user));
        return data;
    }

    /** GET /api/user/password/check: {"show": true} while the user has no password. */
    private Object checkPassword(SiteRequest request) {
        SiteStore.User user = server.user(request);
        JsonObject data = new JsonObject();
        data.addProperty("show", user.password == null);
        return data;
    }

    /** POST /api/user/real-name (name, id_card, code): checks the ID number and the SMS code. */
    private Object realName(SiteRequest request) {
        SiteStore.User user = server.user(request);
        if (!request.required("name").trim().matches("^[\\u4e00-\\u9fa5·]{2,20}$")) {
            throw new SiteError("400", "请输入正确的姓名");
        }
        if (!validId(request.required("id_card").trim().toUpperCase())) {
            throw new SiteError("400", "身份证号码与姓名不匹配");
        }
        ownSms(request, user);
        synchronized (store) {
            user.realNamed = true;
        }
        return null;
    }

    /** A mainland ID number: 18 characters whose last is the ISO 7064 check digit. */
    private static boolean validId(String id) {
        if (!id.matches("^\\d{17}[0-9X]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** POST /api/user/wechat/unbind: forgets the user's WeChat identity. */
    private Object unbindWechat(SiteRequest request) {
        SiteStore.User user = server.user(request);
        synchronized (store) {
            if (user.unionid == null) {
                throw new SiteError("400", "当前账号未绑定微信");
            }
            user.unionid = null;
            user.openid = null;
        }
        return null;
    }

    /**
     * POST /api/user/log-off (reason, code): closes the account once the SMS code of its own phone
     * passes; it can no longer log in.
     */
    private Object logOff(SiteRequest request) {
        SiteStore.User user = server.user(request);
        request.required("reason");
        ownSms(request, user);
        store.closeAccount(user);
        return null;
    }

    /** GET /api/user/switch-type/check?type=: {} when the site lets one phone hold both roles. */
    private Object switchCheck(SiteRequest request) {
        SiteStore.User user = server.user(request);
        int type = SiteServer.parseInt(request.required("type"), "type");
        JsonElement allowed = store.config().get("one_phone_number_with_diffent_role");
        if (allowed == null || !allowed.getAsBoolean()) {
            throw new SiteError("403", "本站未开启身份切换");
        }
        if (type != 1 && type != 2 || type == user.type()) {
            throw new SiteError("400", "账号类型错误: " + type);
        }
        return new JsonObject();
    }

    /**
     * POST /api/user/switch-type (type): logs in the phone's account of that type, made (with the
     * same name and password) when there is none; the user info with its new token.
     */
    private Object switchType(SiteRequest request) {
        switchCheck(request);
        SiteStore.User user = server.user(request);
        int type = SiteServer.parseInt(request.required("type"), "type");
        SiteStore.User other;
        synchronized (store) {
            other = store.account(user.phone(), type);
            if (other == null) {
                other = store.createAccount(type, user.name(), user.phone(), null);
                other.password = user.password;
            }
        }
        return store.userInfo(other, store.startSession(other));
    }

    /** POST /api/user/setting (JSON of setting: boolean): stores them, answers the ones changed. */
    private synchronized Object updateSettings(SiteRequest request) {
        SiteStore.User user = server.user(request);
        Map<String, Object> changed = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : request.body().entrySet()) {
            if (!e.getKey().equals("auto_send_im_greet_switch") && !e.getKey().equals("im_auto_reply")) {
                throw new SiteError("400", "没有此设置: " + e.getKey());
            }
            boolean on = "true".equals(e.getValue()) || "1".equals(e.getValue());
            user.settings.put(e.getKey(), on);
            changed.put(e.getKey(), on);
        }
        return changed;
    }

    // ---- phrases ----

    private JsonObject addPhrase(int userId, String kind, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("id", nextPhraseId++);
        p.addProperty("user_id", userId);
        p.addProperty("kind", kind);
        p.addProperty("content", content);
        phrases.add(p);
        return p;
    }

    /** The phrase of that id and kind the user sees (the site's or the user's own), or 404. */
    private JsonObject visible(SiteStore.User user, int id, String kind) {
        for (JsonObject p : phrases) {
            int owner = p.get("user_id").getAsInt();
            if (p.get("id").getAsInt() == id && p.get("kind").getAsString().equals(kind)
                    && (owner == 0 || owner == user.id())) {
                return p;
            }
        }
        throw new SiteError("404", "话术不存在");
    }

    /** GET /api/phrase/list: each kind's phrases, the site's then the user's, with choose set. */
    private synchronized Object phraseList(SiteRequest request) {
        SiteStore.User user = server.user(request);
        JsonObject data = new JsonObject();
        for (String kind : PHRASE_KINDS) {
            data.add(kind, new JsonArray());
        }
        Set<Integer> greets = chosenGreets.getOrDefault(user.id(), Set.of());
        for (JsonObject p : phrases) {
            int owner = p.get("user_id").getAsInt();
            if (owner != 0 && owner != user.id()) {
                continue;
            }
            JsonObject item = p.deepCopy();
            String kind = item.remove("kind").getAsString();
            int id = item.get("id").getAsInt();
            item.addProperty("choose", kind.equals("AUTO_REPLY")
                    ? Integer.valueOf(id).equals(chosenAutoReply.get(user.id()))
                    : greets.contains(id));
            data.getAsJsonArray(kind).add(item);
        }
        return data;
    }

    /** POST /api/phrase/greet/save (ids, comma separated, may be empty): the chosen greetings. */
    private synchronized Object saveGreets(SiteRequest request) {
        SiteStore.User user = server.user(request);
        String kind = user.type() == 2 ? "COMPANY_GREET" : "USER_GREET";
        Set<Integer> ids = new LinkedHashSet<>();
        String text = request.param("ids");
        for (String id : text == null ? new String[0] : text.split(",")) {
            if (!id.isBlank()) {
                ids.add(visible(user, SiteServer.parseInt(id, "ids"), kind).get("id").getAsInt());
            }
        }
        chosenGreets.put(user.id(), ids);
        return null;
    }

    /** Adds (id 0) or changes one of the user's own phrases of that kind. */
    private JsonObject savePhrase(SiteStore.User user, SiteRequest request, String kind, int max) {
        String content = request.required("content").trim();
        if (content.length() > 150) {
            throw new SiteError("400", "话术不能超过150字");
        }
        int id = SiteServer.parseInt(request.required("id"), "id");
        if (id == 0) {
            long own = phrases.stream().filter(p -> p.get("user_id").getAsInt() == user.id()
                    && p.get("kind").getAsString().equals(kind)).count();
            if (own >= max) {
                throw new SiteError("400", "最多添加" + max + "条");
            }
            return addPhrase(user.id(), kind, content);
        }
        JsonObject p = visible(user, id, kind);
        if (p.get("user_id").getAsInt() != user.id()) {
            throw new SiteError("403", "系统话术不可修改");
        }
        p.addProperty("content", content);
        return p;
    }

    /** POST /api/phrase/chat/save (id, content). */
    private synchronized Object saveChatPhrase(SiteRequest request) {
        SiteStore.User user = server.user(request);
        savePhrase(user, request, user.type() == 2 ? "COMPANY_CHAT" : "USER_CHAT", Integer.MAX_VALUE);
        return null;
    }

    /** POST /api/phrase/auto-reply/save (id, content): at most 15 of the user's own. */
    private synchronized Object saveAutoReply(SiteRequest request) {
        savePhrase(server.user(request), request, "AUTO_REPLY", MAX_AUTO_REPLY);
        return null;
    }

    /** POST /api/phrase/auto-reply/choose (id): the auto reply sent; answers true. */
    private synchronized Object chooseAutoReply(SiteRequest request) {
        SiteStore.User user = server.user(request);
        chosenAutoReply.put(user.id(), visible(user, SiteServer.parseInt(request.required("id"), "id"),
                "AUTO_REPLY").get("id").getAsInt());
        return true;
    }

    /** POST /api/phrase/delete (id): only the user's own phrases. */
    private synchronized Object deletePhrase(SiteRequest request) {
        SiteStore.User user = server.user(request);
        int id = SiteServer.parseInt(request.required("id"), "id");
        if (!phrases.removeIf(p -> p.get("id").getAsInt() == id && p.get("user_id").getAsInt() == user.id())) {
            throw new SiteError("404", "话术不存在");
        }
        chosenAutoReply.remove(user.id(), id);
        chosenGreets.getOrDefault(user.id(), new LinkedHashSet<>()).remove(id);
        return null;
    }

    // ---- customer service ----

    /** GET /api/service/card: the adviser of the user's company; 404 when it has none. */
    private Object adviserCard(SiteRequest request) {
        JsonObject company = store.companyOf(server.user(request));
        JsonObject adviser = company == null ? null : advisers.get(company.get("id").getAsInt());
        if (adviser == null) {
            throw new SiteError("404", "暂无专属顾问");
        }
        JsonObject card = new JsonObject();
        card.addProperty("name", adviser.get("name").getAsString());
        card.addProperty("phone", adviser.get("phone").getAsString());
        card.addProperty("headimg", server.address(adviser.get("headimg").getAsString()));
        JsonObject qr = new JsonObject();
        qr.addProperty("url", server.address(adviser.get("wx_qrcode").getAsString()));
        card.add("wx_qrcode_image", qr);
        return card;
    }

    /** GET /api/service/phone: the site's service phone (landline, else mobile). */
    private Object servicePhone(SiteRequest request) {
        JsonObject config = store.config();
        String tel = config.has("kefu_tel") ? config.get("kefu_tel").getAsString() : "";
        return tel.isEmpty() ? config.get("kefu_mobile").getAsString() : tel;
    }

    // ---- helpers ----

    private static String checkedName(SiteRequest request) {
        String name = request.required("username").trim();
        if (!name.matches(USER_NAME)) {
            throw new SiteError("400", "用户名格式为2-20个汉字/数字/字母或者“·”");
        }
        return name;
    }

    /** The account with that user name, or null. */
    private SiteStore.User named(String name) {
        return store.accountNamed(name);
    }

    /** Checks (and uses up) the SMS code sent to the user's own phone; a phone sent must be it. */
    private void ownSms(SiteRequest request, SiteStore.User user) {
        String phone = request.param("phone") == null ? user.phone() : SiteServer.phone(request, "phone");
        if (!phone.equals(user.phone()) || !store.checkSms(phone, request.required("code").trim(), true)) {
            throw new SiteError("400", "短信验证码错误或已过期");
        }
    }
}
