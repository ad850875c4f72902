// Stand-in for the app's site backend, which can't be had: the employer's own company (profile,
// album, licence, video, uploads), its rights, VIP and coin orders (never paid here), money logs
// and platform verification.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Handlers of the company paths. The company record lives in SiteStore (companyOf); this class
 * adds to it logo, category_id, scale, welfare, contact fields, album [{id, url}] with default_img,
 * licence [{id, url}], video {id, url, cover, status} and verification. The auth field is 0 no
 * licence sent, 1 approved, 2 refused, 3 licence under review. Rights, orders and logs are in
 * SiteStore's issue-15 block.
 */
final class SiteCompanyProfile {

    /**
     * Registers the company routes on a SiteServer and answers them from its shared SiteStore.
     * Each handler first gets the caller's company through company(), which rejects accounts whose
     * type is not 2 and adds a default record on first use; it then reads or edits that JsonObject
     * while holding the store's lock. Album, licence, logo and default-picture ids arrive as comma
     * lists and are resolved by pictures() against kept entries or the store's uploads, and
     * sending a licence puts a company that is not approved under review (auth 3). A video upload
     * must carry a one-time signature from videoSignatures, and parts() splits its multipart body.
     * Coin and VIP orders are stored unpaid, and wechatSign() signs the sorted fields with MD5
     * only for an unpaid order of the caller's company.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** WeChat Pay's merchant of this site and the key its signatures use. */
    private static final String APP_ID = "wx-site-app";
    private static final String MCH_ID = "1900000109";
    private static final String PAY_KEY = "site-pay-key";
    private static final int VIDEO_APP_ID = 1400000001;

    private final SiteServer server;
    private final SiteStore store;
    /** Video upload signatures handed out, to the user id; each is good for one upload. */
    private final Map<String, Integer> videoSignatures = new HashMap<>();

    SiteCompanyProfile(SiteServer server) {
        this.server = server;
        this.store = server.store();
        server.route("GET /api/company/mine", this::mine);
        server.route("GET /api/company/info", this::info);
        server.route("POST /api/company/info/update", this::infoUpdate);
        server.route("POST /api/company/album/update", this::albumUpdate);
        server.route("POST /api/company/licence/update", this::licenceUpdate);
        server.route("GET /api/company/video", this::video);
        server.route("GET /api/company/video/signature", this::videoSignature);
        server.route("POST /api/company/video/delete", this::videoDelete);
        server.route("POST /api/upload/video", this::uploadVideo);
        server.route("GET /api/company/rights", this::rights);
        server.route("GET /api/company/auth-center", this::authCenter);
        server.route("GET /api/company/pay/check", this::payCheck);
        server.route("POST /api/company/sms/exchange", this::smsExchange);
        server.route("POST /api/company/coin/buy", this::coinBuy);
        server.route("POST /api/company/coin/order", this::coinOrder);
        server.route("GET /api/company/vip/meals", request -> store.vipMeals());
        server.route("POST /api/company/vip/order", this::vipOrder);
        server.route("POST /api/pay/wechat/sign", this::wechatSign);
        for (String log : new String[]{"meal-order", "money-recharge", "money-pay", "resume-recharge",
                "resume-pay", "release-num"}) {
            server.route("GET /api/company/log/" + log, request -> log(request, log));
        }
        server.route("GET /api/company/verification/status", this::verificationStatus);
        server.route("GET /api/company/verification/site", this::verificationSite);
        server.route("POST /api/company/verification/apply", this::verificationApply);
    }

    // ---- the company record ----

    /** The company of the logged-in company account; a main account without one gets it now. */
    private JsonObject company(SiteRequest request) {
        SiteStore.User user = server.user(request);
        if (user.type() != 2) {
            throw new SiteError("403", "仅企业账号可操作");
        }
        synchronized (store) {
            JsonObject company = store.companyOf(user);
            if (company == null) {
                company = new JsonObject();
                company.addProperty("user_id", user.mainId() != null ? user.mainId() : user.id());
                company.addProperty("name", user.companyName() == null ? user.name() : user.companyName());
                company.addProperty("short_name", "");
                company.addProperty("logo", "");
                company.addProperty("subarea_id", 0);
                company.addProperty("scale", "");
                company.addProperty("labels", "");
                company.add("welfare", new JsonArray());
                company.addProperty("auth", 0);
                company.addProperty("is_vip", false);
                company.addProperty("is_service", 0);
                company.addProperty("intro", "");
                company.addProperty("contact_name", "");
                company.addProperty("contact_phone", "");
                company.addProperty("region", 0);
                company.addProperty("site_id", server.site(request).id());
                company.addProperty("address", "");
                company.add("location", JsonNull.INSTANCE);
                company.add("video", JsonNull.INSTANCE);
                company.add("album", new JsonArray());
                company = store.addCompany(company);
            }
            return company;
        }
    }

    /** GET /api/company/mine: the company as the app's company bean reads it. */
    private Object mine(SiteRequest request) {
        JsonObject c = company(request);
        synchronized (store) {
            JsonObject b = new JsonObject();
            for (String key : new String[]{"id", "name", "short_name", "is_vip", "is_service", "labels", "auth",
                    "contact_name", "phone", "email", "qq", "region", "address", "address_id", "intro"}) {
                if (c.has(key)) {
                    b.add(key, c.get(key));
                }
            }
            b.addProperty("mobile", text(c, "contact_phone"));
            b.add("logo", text(c, "logo").isEmpty() ? JsonNull.INSTANCE : url(text(c, "logo")));
            int auth = c.get("auth").getAsInt();
            if (auth != 0) {
                JsonObject authentication = new JsonObject();
                authentication.addProperty("status", auth == 3 ? 1 : auth == 2 ? 2 : 3);
                b.add("authentication", authentication);
            }
            JsonObject[] type = category(c);
            if (type != null) {
                b.add("subarea", type[0]);
                b.add("category", type[1]);
            }
            String scale = text(c, "scale");
            b.addProperty("scale", scale.isEmpty() ? 0 : Integer.parseInt(scale));
            b.addProperty("scale_value", SiteCards.dictName(store, "COMPANY_SCALE_LIST", scale));
            JsonObject welfare = new JsonObject();
            StringBuilder codes = new StringBuilder();
            for (JsonElement code : c.getAsJsonArray("welfare")) {
                codes.append(codes.length() == 0 ? "" : ",").append(code.getAsString());
                welfare.addProperty(code.getAsString(), SiteCards.dictName(store, "WELFARE_LIST", code.getAsString()));
            }
            b.addProperty("welfare", codes.toString());
            b.add("welfare_value", welfare.size() == 0 ? JsonNull.INSTANCE : welfare);
            if (c.has("location") && c.get("location").isJsonArray()) {
                JsonArray loc = c.getAsJsonArray("location");
                b.addProperty("location", loc.get(1).getAsString() + "," + loc.get(0).getAsString());
            }
            JsonArray licence = list(c, "licence");
            b.addProperty("certificate_id", ids(licence));
            b.add("certificate", licence);
            JsonArray album = list(c, "album");
            b.addProperty("elegant_demeanour", ids(album));
            b.add("elegantDemeanour", album);
            JsonArray albumBeans = new JsonArray();
            for (JsonElement e : album) {
                JsonObject photo = e.getAsJsonObject().deepCopy();
                photo.addProperty("defaultPic", photo.get("id").getAsString().equals(text(c, "default_img")));
                if (photo.get("defaultPic").getAsBoolean()) {
                    b.add("default_img", c.get("default_img"));
                }
                albumBeans.add(photo);
            }
            b.add("album", albumBeans);
            b.add("video", c.has("video") ? c.get("video").deepCopy() : JsonNull.INSTANCE);
            return b;
        }
    }

    /** GET /api/company/info: the header of the recruiter's dashboard, with the balances. */
    private Object info(SiteRequest request) {
        JsonObject c = company(request);
        synchronized (store) {
            JsonObject rights = store.companyRights(c.get("id").getAsInt());
            JsonObject b = new JsonObject();
            b.addProperty("company_id", c.get("id").getAsInt());
            b.add("name", c.get("name"));
            b.add("address", c.get("address"));
            b.add("is_service", c.get("is_service"));
            b.add("is_vip", c.get("is_vip"));
            b.add("score", rights.get("e_money"));
            b.add("e_balance", rights.get("e_money"));
            b.add("messageCount", rights.get("sms_count"));
            b.add("sms_count", rights.get("sms_count"));
            b.add("resumeBalance", rights.get("view_resumes"));
            b.addProperty("not_view_resumes", store.applications().stream().filter(a -> !a.get("viewed").getAsBoolean()
                    && !a.has("withdrawn") && a.get("company_id").getAsInt() == c.get("id").getAsInt()).count());
            b.add("zhaoliren_coupon_lastday", rights.get("fair_ticket"));
            b.add("logo_image", url(text(c, "logo")));
            b.addProperty("todayCreateUpdateCount", java.time.LocalDate.now().toString()
                    .equals(text(c, "refresh_date")) ? c.get("refreshes").getAsInt() : 0);
            return b;
        }
    }

    /**
     * POST /api/company/info/update (JSON): sets the fields sent. An id must be the user's own
     * company; a logo or default picture must be an upload of the user's.
     */
    private Object infoUpdate(SiteRequest request) {
        JsonObject c = company(request);
        Map<String, String> f = request.body();
        SiteStore.User user = server.user(request);
        if (f.containsKey("id") && SiteServer.parseInt(f.get("id"), "id") != c.get("id").getAsInt()) {
            throw new SiteError("403", "只能修改自己的公司");
        }
        if (f.containsKey("intro") && f.get("intro").length() > 20000) {
            throw new SiteError("400", "公司介绍不能超过20000个字");
        }
        if (f.containsKey("address") && f.get("address").length() > 200) {
            throw new SiteError("400", "公司地址不能超过200个字");
        }
        if (f.containsKey("scale") && SiteCards.dictName(store, "COMPANY_SCALE_LIST", f.get("scale")).isEmpty()) {
            throw new SiteError("400", "公司规模错误");
        }
        JsonArray welfare = new JsonArray();
        if (f.containsKey("welfare")) {
            for (String code : f.get("welfare").split(",")) {
                if (!code.isBlank() && SiteCards.dictName(store, "WELFARE_LIST", code.trim()).isEmpty()) {
                    throw new SiteError("400", "福利错误: " + code);
                }
                if (!code.isBlank()) {
                    welfare.add(code.trim());
                }
            }
        }
        String logo = f.containsKey("logo_id") ? image(user, f.get("logo_id")).get("url").getAsString() : null;
        synchronized (store) {
            for (String key : new String[]{"short_name", "scale", "intro", "address", "contact_name", "phone", "email", "qq"}) {
                if (f.containsKey(key)) {
                    c.addProperty(key, f.get(key).trim());
                }
            }
            for (String key : new String[]{"subarea_id", "category_id", "site_id", "region", "address_id"}) {
                if (f.containsKey(key)) {
                    String value = f.get(key).trim();
                    c.addProperty(key, value.isEmpty() ? 0 : SiteServer.parseInt(value, key));
                }
            }
            if (f.containsKey("mobile")) {
                c.addProperty("contact_phone", f.get("mobile").trim());
            }
            if (f.containsKey("welfare")) {
                c.add("welfare", welfare);
            }
            if (logo != null) {
                c.addProperty("logo", logo);
            }
            // the album may be saved at the same time: a default must be a picture of it or an upload
            if (f.containsKey("default_img") && !f.get("default_img").isBlank()) {
                c.add("default_img", pictures(user, f.get("default_img"), list(c, "album")).get(0)
                        .getAsJsonObject().get("id"));
            }
        }
        if (f.containsKey("certificate_id") && !f.get("certificate_id").isBlank()) {
            setLicence(user, c, f.get("certificate_id"));
        }
        return null;
    }

    /** POST /api/company/album/update (ids): the album, in that order, at most 5 of the user's uploads. */
    private Object albumUpdate(SiteRequest request) {
        JsonObject c = company(request);
        JsonArray album;
        synchronized (store) {
            album = pictures(server.user(request), request.param("ids"), list(c, "album"));
        }
        if (album.size() > 5) {
            throw new SiteError("400", "公司相册最多5张");
        }
        synchronized (store) {
            c.add("album", album);
        }
        return null;
    }

    /** POST /api/company/licence/update (ids): the licence pictures; a company not approved goes to review. */
    private Object licenceUpdate(SiteRequest request) {
        setLicence(server.user(request), company(request), request.required("ids"));
        return null;
    }

    private void setLicence(SiteStore.User user, JsonObject c, String ids) {
        JsonArray licence;
        synchronized (store) {
            licence = pictures(user, ids, list(c, "licence"));
        }
        if (licence.size() == 0 || licence.size() > 5) {
            throw new SiteError("400", "请上传1-5张营业执照");
        }
        synchronized (store) {
            c.add("licence", licence);
            if (c.get("auth").getAsInt() != 1) {
                c.addProperty("auth", 3);
            }
        }
    }

    // ---- uploads and video ----

    /** GET /api/company/video/signature: a signature for one video upload. */
    private Object videoSignature(SiteRequest request) {
        company(request);
        String signature = UUID.randomUUID().toString().replace("-", "");
        synchronized (videoSignatures) {
            videoSignatures.put(signature, server.user(request).id());
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", VIDEO_APP_ID);
        data.addProperty("signature", signature);
        return data;
    }

    /**
     * POST /api/upload/video (multipart from the cloud upload stand-in: video, cover, signature):
     * the company's video, with a signature handed out to the user; {id, url, cover}. The video and
     * a cover picture are kept and served as uploads, at full addresses; a video sent without a
     * cover gets the plain placeholder picture as its cover, as the cloud service makes one.
     */
    private Object uploadVideo(SiteRequest request) {
        JsonObject c = company(request);
        Map<String, Part> parts = parts(request);
        Part video = parts.get("video");
        Part signature = parts.get("signature");
        synchronized (videoSignatures) {
            if (signature == null || !Integer.valueOf(server.user(request).id())
                    .equals(videoSignatures.remove(new String(signature.bytes, StandardCharsets.UTF_8)))) {
                throw new SiteError("400", "上传签名无效");
            }
        }
        if (video == null || video.bytes.length == 0) {
            throw new SiteError("400", "请选择视频");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        SiteStore.Upload file = store.addUpload("video", "mp4", "video/mp4", video.bytes);
        record.addProperty("url", store.uploadUrl(file.key()));
        Part cover = parts.get("cover");
        String[] coverType = cover == null ? null : SiteResume.imageType(cover.bytes);
        record.addProperty("cover", coverType == null ? server.address("/static/video-cover.png")
                : store.uploadUrl(store.addUpload("img", coverType[0], coverType[1], cover.bytes).key()));
        record.addProperty("status", "FINISH");
        synchronized (store) {
            c.add("video", record);
        }
        return record;
    }

    /** GET /api/company/video: the company's video {id, url, cover, status}; 404 when none. */
    private Object video(SiteRequest request) {
        JsonObject c = company(request);
        synchronized (store) {
            if (!c.has("video") || !c.get("video").isJsonObject()) {
                throw new SiteError("404", "暂无视频");
            }
            return c.get("video").deepCopy();
        }
    }

    /** POST /api/company/video/delete. */
    private Object videoDelete(SiteRequest request) {
        JsonObject c = company(request);
        synchronized (store) {
            c.add("video", JsonNull.INSTANCE);
        }
        return new JsonObject();
    }

    // ---- rights, authentication, money ----

    /** GET /api/company/rights?company_id=: the VIP package and the balances. */
    private Object rights(SiteRequest request) {
        JsonObject c = company(request);
        String id = request.param("company_id");
        if (id != null && !id.isBlank() && SiteServer.parseInt(id, "company_id") != c.get("id").getAsInt()) {
            throw new SiteError("403", "只能查看自己公司的权益");
        }
        synchronized (store) {
            JsonObject r = store.companyRights(c.get("id").getAsInt());
            JsonObject meal = r.has("meal_id") ? meal(r.get("meal_id").getAsInt()) : null;
            boolean vip = c.get("is_vip").getAsBoolean() && meal != null;
            JsonObject b = new JsonObject();
            b.addProperty("is_vip", vip ? "1" : "0");
            for (String key : new String[]{"e_money", "sms_count", "view_resumes", "fair_ticket"}) {
                b.add(key, r.get(key));
            }
            b.addProperty("site_list", "");
            if (vip) {
                String expires = r.get("vip_expired_at").getAsString();
                b.add("meal_name", meal.get("name"));
                b.addProperty("vip_expired_at", expires);
                b.addProperty("vip_max_time", expires);
                b.addProperty("remain_days", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(
                        LocalDateTime.now(), LocalDateTime.parse(expires, TIME)))));
                b.add("create_update_count", meal.get("release_num"));
                b.add("surplus_create_update_count", meal.get("release_num"));
                b.add("max_download_num", meal.get("download_num"));
                b.add("surplus_download_num", meal.get("download_num"));
                JsonObject details = new JsonObject();
                details.add("name", meal.get("name"));
                b.add("currentVipDetails", details);
            }
            return b;
        }
    }

    /**
     * GET /api/company/auth-center?type=: the licence review as comCertItem1.cert_status (0 none,
     * 1 under review, 3 approved, 4 refused). With a type (an act to do) a company not approved
     * answers 800400 while under review, else 400.
     */
    private Object authCenter(SiteRequest request) {
        int auth;
        synchronized (store) {
            auth = company(request).get("auth").getAsInt();
        }
        String type = request.param("type");
        if (type != null && !type.isBlank() && auth != 1) {
            throw auth == 3 ? new SiteError("800400", "请等待客服审核") : new SiteError("400", "请先上传营业执照完成企业认证");
        }
        JsonObject item = new JsonObject();
        item.addProperty("cert_status", auth == 0 ? 0 : auth == 1 ? 3 : auth == 2 ? 4 : 1);
        JsonObject data = new JsonObject();
        data.add("comCertItem1", item);
        return data;
    }

    /** GET /api/company/pay/check: whether the company may pay (payments on, company approved). */
    private Object payCheck(SiteRequest request) {
        JsonObject c = company(request);
        if (!store.config().get("pay_switch").getAsBoolean()) {
            return false;
        }
        synchronized (store) {
            if (c.get("auth").getAsInt() != 1) {
                throw new SiteError("400", "请先完成企业认证");
            }
        }
        return true;
    }

    /** POST /api/company/sms/exchange (amount: coins to spend): SMS at the configured price. */
    private Object smsExchange(SiteRequest request) {
        JsonObject c = company(request);
        int amount = SiteServer.parseInt(request.required("amount"), "amount");
        synchronized (store) {
            boolean vip = c.get("is_vip").getAsBoolean();
            int price = store.config().get(vip ? "vip_exchange_sms_price" : "exchange_sms_price").getAsInt();
            JsonObject r = store.companyRights(c.get("id").getAsInt());
            if (amount <= 0 || price <= 0 || amount < price) {
                throw new SiteError("400", "兑换数量错误");
            }
            if (amount > r.get("e_money").getAsInt()) {
                throw new SiteError("400", "企业点不足");
            }
            int sms = amount / price;
            r.addProperty("e_money", r.get("e_money").getAsInt() - sms * price);
            r.addProperty("sms_count", r.get("sms_count").getAsInt() + sms);
            JsonObject log = new JsonObject();
            log.addProperty("amount", String.valueOf(sms * price));
            log.addProperty("remark", "兑换短信" + sms + "条");
            store.addCompanyLog(c.get("id").getAsInt(), "money-pay", log);
            JsonObject data = new JsonObject();
            data.addProperty("code", 200);
            data.addProperty("message", "兑换成功，获得短信" + sms + "条");
            return data;
        }
    }

    /** POST /api/company/coin/buy (JSON: virtualMoneys yuan, selectType): an unpaid coin order; {id}. */
    private Object coinBuy(SiteRequest request) {
        JsonObject c = company(request);
        double money;
        try {
            money = Double.parseDouble(request.required("virtualMoneys"));
        } catch (NumberFormatException e) {
            throw new SiteError("400", "参数错误: virtualMoneys");
        }
        int yuan = (int) money;
        if (yuan <= 0 || yuan != money) {
            throw new SiteError("400", "请输入正确的金额");
        }
        JsonObject order = new JsonObject();
        synchronized (store) {
            boolean vip = c.get("is_vip").getAsBoolean();
            int price = store.config().get(vip ? "vip_buy_virtual_currency_price" : "buy_virtual_currency_price").getAsInt();
            order.addProperty("company_id", c.get("id").getAsInt());
            order.addProperty("kind", "coin");
            order.addProperty("amount", yuan + ".00");
            order.addProperty("coins", yuan * price);
            store.addOrder(order);
        }
        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        return data;
    }

    /** POST /api/company/coin/order (JSON: id of the coin order): its WeChat Pay prepay fields. */
    private Object coinOrder(SiteRequest request) {
        JsonObject c = company(request);
        int id = SiteServer.parseInt(request.required("id"), "id");
        synchronized (store) {
            for (JsonObject order : store.orders(c.get("id").getAsInt())) {
                if (order.get("id").getAsInt() == id && "coin".equals(order.get("kind").getAsString())) {
                    return prepay(order);
                }
            }
        }
        throw new SiteError("404", "订单不存在");
    }

    /** POST /api/company/vip/order (JSON: id of the package): an unpaid VIP order, its prepay fields. */
    private Object vipOrder(SiteRequest request) {
        JsonObject c = company(request);
        JsonObject meal = meal(SiteServer.parseInt(request.required("id"), "id"));
        if (meal == null) {
            throw new SiteError("404", "套餐不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("company_id", c.get("id").getAsInt());
        order.addProperty("kind", "vip");
        order.add("amount", meal.get("price"));
        order.add("meal", meal);
        return prepay(store.addOrder(order));
    }

    private static JsonObject prepay(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("appid", APP_ID);
        data.addProperty("mch_id", MCH_ID);
        data.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        data.add("prepay_id", order.get("no"));
        return data;
    }

    /**
     * POST /api/pay/wechat/sign (JSON: appid, noncestr, partnerid, prepayid, timestamp, package):
     * the fields for the WeChat client, signed; only for an unpaid order of the user's company.
     */
    private Object wechatSign(SiteRequest request) {
        JsonObject c = company(request);
        Map<String, String> fields = new TreeMap<>();
        for (String key : new String[]{"appid", "noncestr", "partnerid", "prepayid", "timestamp", "package"}) {
            fields.put(key, request.required(key));
        }
        synchronized (store) {
            JsonObject order = store.order(fields.get("prepayid"));
            if (order == null || order.get("company_id").getAsInt() != c.get("id").getAsInt()
                    || !APP_ID.equals(fields.get("appid")) || !MCH_ID.equals(fields.get("partnerid"))) {
                throw new SiteError("404", "订单不存在");
            }
            if (order.get("status").getAsInt() != 0) {
                throw new SiteError("400", "订单已支付");
            }
        }
        StringBuilder text = new StringBuilder();
        fields.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        JsonObject data = new JsonObject();
        fields.forEach((k, v) -> data.addProperty(k, v));
        data.addProperty("sign", md5(text.append("key=").append(PAY_KEY).toString()));
        return data;
    }

    /** GET /api/company/log/<log>?page=&page_size=: one page of a company log, newest first. */
    private Object log(SiteRequest request, String log) {
        JsonObject c = company(request);
        int page = Math.max(1, SiteServer.parseInt(request.param("page") == null ? "1" : request.param("page"), "page"));
        int size = Math.max(1, SiteServer.parseInt(request.param("page_size") == null ? "20" : request.param("page_size"), "page_size"));
        List<JsonObject> all = store.companyLog(c.get("id").getAsInt(), log);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", all.size());
        return data;
    }

    // ---- platform verification ----

    /**
     * The verification record of the company_id's company: the user's own when it is the
     * company account's id (as the verification screen sends it), else the company of that id
     * (as a job's detail sends it); only the own one when own is set.
     */
    private JsonObject verification(SiteRequest request, boolean own) {
        SiteStore.User user = server.user(request);
        int id = SiteServer.parseInt(request.required("company_id"), "company_id");
        boolean mine = user.type() == 2 && (id == user.id() || Integer.valueOf(id).equals(user.mainId()));
        if (own && !mine) {
            throw new SiteError("403", "只能核验自己的公司");
        }
        JsonObject c = mine ? company(request) : store.company(id);
        if (c == null) {
            throw new SiteError("404", "公司不存在");
        }
        synchronized (store) {
            if (!c.has("verification")) {
                JsonObject v = new JsonObject();
                v.addProperty("company_auth", false);
                v.addProperty("field_auth", false);
                v.add("user_id", c.get("user_id"));
                c.add("verification", v);
            }
            return c.getAsJsonObject("verification");
        }
    }

    /** GET /api/company/verification/status?company_id=: enterprise, real-name and on-site checks. */
    private Object verificationStatus(SiteRequest request) {
        JsonObject v = verification(request, false);
        JsonObject data = new JsonObject();
        synchronized (store) {
            data.add("isCompanyAuth", v.get("company_auth"));
            data.add("isFieldAuth", v.get("field_auth"));
        }
        SiteStore.User owner = store.account(v.get("user_id").getAsInt());
        data.addProperty("isRealNameAuth", store.userInfo(owner, null).get("real_name_auth").getAsInt() == 1);
        return data;
    }

    /** GET /api/company/verification/site?company_id=: the company's on-site checks passed. */
    private Object verificationSite(SiteRequest request) {
        JsonObject v = verification(request, false);
        JsonArray checks = new JsonArray();
        synchronized (store) {
            if (v.get("field_auth").getAsBoolean()) {
                JsonObject check = new JsonObject();
                check.addProperty("type", "field");
                checks.add(check);
            }
        }
        return checks;
    }

    /**
     * POST /api/company/verification/apply (company_id): starts the enterprise credit check; the
     * credit service's page address (apply_result) and the check's number (biz_no). The service
     * reports the outcome to the site, which sets company_auth.
     */
    private Object verificationApply(SiteRequest request) {
        JsonObject v = verification(request, true);
        synchronized (store) {
            if (v.get("company_auth").getAsBoolean()) {
                throw new SiteError("400", "企业已核验");
            }
            String biz = "ZM" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            v.addProperty("biz_no", biz);
            JsonObject data = new JsonObject();
            data.addProperty("apply_result", "https://zmcredit.site.example/verify?biz_no=" + biz);
            data.addProperty("biz_no", biz);
            return data;
        }
    }

    // ---- helpers ----

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject url(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static String ids(JsonArray pictures) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : pictures) {
            ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsString());
        }
        return ids.toString();
    }

    /** The company's {id, name} type group and type, or null when it has none. */
    private JsonObject[] category(JsonObject c) {
        for (JsonElement e : SiteStore.companyCategories()) {
            JsonObject subarea = e.getAsJsonObject();
            if (subarea.get("id").getAsInt() != (c.has("subarea_id") ? c.get("subarea_id").getAsInt() : 0)) {
                continue;
            }
            for (JsonElement k : subarea.getAsJsonArray("companyCategory")) {
                if (c.has("category_id") && k.getAsJsonObject().get("id").getAsInt() == c.get("category_id").getAsInt()) {
                    JsonObject left = new JsonObject();
                    left.add("id", subarea.get("id"));
                    left.add("name", subarea.get("name"));
                    JsonObject right = new JsonObject();
                    right.add("id", k.getAsJsonObject().get("id"));
                    right.add("name", k.getAsJsonObject().get("name"));
                    return new JsonObject[]{left, right};
                }
            }
        }
        return null;
    }

    private JsonObject meal(int id) {
        for (JsonElement e : store.vipMeals()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An uploaded picture (api/upload/image), by id; 400 when there is none. */
    private JsonObject image(SiteStore.User user, String id) {
        String url = store.uploadUrl(id.trim());
        if (url.isEmpty()) {
            throw new SiteError("400", "图片不存在: " + id);
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", url);
        return image;
    }

    /** A comma list of ids, kept pictures or the user's uploads, as [{id, url}] in that order. */
    private JsonArray pictures(SiteStore.User user, String ids, JsonArray kept) {
        JsonArray pictures = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.isBlank()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("id", id.trim());
                for (JsonElement e : kept) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                        picture.add("url", e.getAsJsonObject().get("url"));
                    }
                }
                if (!picture.has("url")) {
                    picture.add("url", image(user, id).get("url"));
                }
                pictures.add(picture);
            }
        }
        return pictures;
    }

    /** One part of a multipart body. */
    static final class Part {
        String filename = "";
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> parts(SiteRequest request) {
        String type = String.valueOf(request.header("content-type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new SiteError("400", "请求不是文件上传");
        }
        byte[] body = request.raw();
        // ISO-8859-1 keeps one char a byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        Map<String, Part> parts = new HashMap<>();
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(text.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                Part part = new Part();
                part.filename = file.find() ? file.group(1) : "";
                part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                parts.put(name.group(1), part);
            }
            start = text.indexOf(boundary, next + 2);
        }
        return parts;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
