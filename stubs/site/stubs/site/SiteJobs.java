// Stand-in for the app's site backend, which can't be had: the job seeker's side of jobs:
// search with its filters, detail, stars, applying, contact numbers, reports, trade areas.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Handlers of the job paths; jobs, applications and reports live in the SiteStore. */
final class SiteJobs {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A job stays open this many days after its last update. */
    private static final int OPEN_DAYS = 60;
    /** A resume not refreshed for this many days gets the refresh prompt before applying. */
    private static final int REFRESH_DAYS = 7;
    /** How long a virtual (relay) number stays bound to a caller. */
    static final int RELAY_MINUTES = 3;

    private final SiteServer server;
    private final SiteStore store;
    /** Starred job ids by person id, newest last. */
    private final Map<Integer, Set<Integer>> stars = new HashMap<>();
    /** Relay numbers handed out: "person:job" to {extension, expires}. */
    private final Map<String, String[]> relays = new HashMap<>();
    private int nextExtension = 1001;

    SiteJobs(SiteServer server) {
        this.server = server;
        this.store = server.store();
        server.route("GET /api/job/list", this::list);
        server.route("GET /api/job/detail", this::detail);
        server.route("GET /api/job/similar", this::similar);
        server.route("GET /api/job/status", this::status);
        server.route("POST /api/job/star", this::star);
        server.route("POST /api/job/unstar", this::unstar);
        server.route("GET /api/job/starred", this::starred);
        server.route("GET /api/job/apply/refresh-check", this::refreshCheck);
        server.route("GET /api/job/apply/ban", this::ban);
        server.route("POST /api/job/apply", this::apply);
        server.route("GET /api/job/contact", this::contact);
        server.route("POST /api/report", this::report);
        server.route("GET /api/im/user-id", this::imUserId);
        server.route("GET /api/trade-area/list", this::tradeAreas);
    }

    // ---- search ----

    /**
     * GET /api/job/list: released jobs passing every filter sent (comma lists; non-positive ids
     * mean "all"), newest first; topped ones go in itemsTop on page 1. With lat/lng each card has
     * its distance in metres, and a positive distance keeps only jobs that near.
     */
    private Object list(SiteRequest r) {
        int page = page(r);
        int size = pageSize(r);
        Set<String> sites = ids(r.param("site_id"));
        Set<String> areas = ids(r.param("area_id"));
        Set<String> subareas = ids(r.param("subarea_left_id"));
        Set<String> categories = ids(r.param("subarea_right_id"));
        Set<String> welfare = ids(r.param("welfare"));
        Set<String> exp = ids(r.param("work_exp"));
        Set<String> edu = ids(r.param("education"));
        Set<String> labels = ids(r.param("company_label"));
        Set<String> workTypes = ids(r.param("work_type"));
        String tradeArea = tradeAreaName(r.param("trade_area_id"));
        String keyword = blank(r.param("keyword")) ? null : r.param("keyword").trim();
        Integer low = number(r.param("salary_low"));
        Integer high = number(r.param("salary_high"));
        boolean face = "1".equals(r.param("salary_face"));
        boolean fresh = "1".equals(r.param("fresh_graduate"));
        String model = blank(r.param("salary_model")) ? null : r.param("salary_model");
        double[] from = point(r);
        Integer distance = number(r.param("distance"));
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> top = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : released()) {
                JsonObject company = store.company(job.get("company_id").getAsInt());
                int from0 = job.get("salary_from").getAsInt();
                int to0 = job.get("salary_to").getAsInt();
                if (!sites.isEmpty() && !sites.contains(job.get("site_id").getAsString())
                        || !areas.isEmpty() && !inRegion(job.get("region").getAsInt(), areas)
                        || tradeArea != null && !tradeArea.equals(job.get("trading_area").getAsString())
                        || !categories.isEmpty() && !categories.contains(job.get("category_id").getAsString())
                        || categories.isEmpty() && !subareas.isEmpty() && !subareas.contains(job.get("subarea_id").getAsString())
                        || face && (from0 != 0 || to0 != 0)
                        || low != null && to0 != 0 && to0 < low || low != null && from0 == 0 && to0 == 0
                        || high != null && from0 > high || high != null && from0 == 0 && to0 == 0
                        || !welfare.isEmpty() && !anyOf(job.getAsJsonArray("welfare"), welfare)
                        || !exp.isEmpty() && !exp.contains(job.get("work_years").getAsString())
                        || fresh && !"0".equals(job.get("work_years").getAsString())
                        || !edu.isEmpty() && !edu.contains(job.get("edu").getAsString())
                        || !labels.isEmpty() && !anyOf(company.get("labels").getAsString(), labels)
                        || !workTypes.isEmpty() && !workTypes.contains(job.get("work_type").getAsString())
                        || model != null && !(job.has("salary_model") && model.equals(job.get("salary_model").getAsString()))
                        || keyword != null && !job.get("title").getAsString().contains(keyword)
                                && !company.get("name").getAsString().contains(keyword)) {
                    continue;
                }
                JsonObject card = SiteCards.job(store, job);
                int metres = from == null ? -1 : metres(from, company.getAsJsonArray("location"));
                if (from != null && distance != null && distance > 0 && metres > distance) {
                    continue;
                }
                card.addProperty("distance", metres);
                (job.get("top").getAsBoolean() ? top : found).add(card);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", page);
        data.add("items", slice(found, page, size));
        JsonArray itemsTop = new JsonArray();
        if (page == 1) {
            for (JsonObject card : top) {
                JsonObject item = new JsonObject();
                item.addProperty("info_id", card.get("id").getAsInt());
                item.addProperty("is_super", 0);
                item.add("jobInfo", card);
                itemsTop.add(item);
            }
        }
        data.add("itemsTop", itemsTop);
        return data;
    }

    // ---- detail ----

    /**
     * GET /api/job/detail?id=: the job as the detail page reads it; counts the view, and notes a
     * person's view as a browsing record.
     */
    private Object detail(SiteRequest r) {
        synchronized (store) {
            JsonObject job = job(r.required("id"));
            SiteStore.User viewer = store.user(r.header("token"));
            if (viewer != null && viewer.type() == 1) {
                store.recordBrowse(viewer, "job", job.get("id").getAsInt());
            }
            job.addProperty("views", job.get("views").getAsInt() + 1);
            JsonObject company = store.company(job.get("company_id").getAsInt());
            JsonObject d = SiteCards.job(store, job);
            d.addProperty("user_id", company.get("user_id").getAsInt());
            d.addProperty("company_id", company.get("id").getAsInt());
            d.addProperty("content", job.get("content").getAsString());
            d.addProperty("contact_name", company.get("contact_name").getAsString());
            d.addProperty("address", company.get("address").getAsString());
            d.addProperty("views", job.get("views").getAsInt());
            d.addProperty("is_validated", 1);
            d.addProperty("has_top", job.get("top").getAsBoolean());
            d.addProperty("updated_at", job.get("updated_at").getAsString());
            // A stopped job reads as expired since its last update.
            LocalDateTime updated = LocalDateTime.parse(job.get("updated_at").getAsString(), TIME);
            d.addProperty("expired_at", (job.get("state").getAsInt() == 1 ? updated.plusDays(OPEN_DAYS) : updated).format(TIME));
            JsonObject category = new JsonObject();
            category.addProperty("id", job.get("category_id").getAsInt());
            d.add("info_category", category);
            d.getAsJsonObject("addressInfo").addProperty("display_address", company.get("address").getAsString());
            JsonObject badges = d.getAsJsonObject("company");
            badges.addProperty("short_name", company.get("short_name").getAsString());
            badges.addProperty("scale_value", SiteCards.dictName(store, "COMPANY_SCALE_LIST", company.get("scale").getAsString()));
            JsonObject subarea = new JsonObject();
            subarea.addProperty("name", SiteCards.companyTypeName(company.get("subarea_id").getAsInt()));
            badges.add("subarea", subarea);
            return d;
        }
    }

    /** GET /api/job/similar?category_id=: other released jobs of that category's subarea. */
    private Object similar(SiteRequest r) {
        int category = SiteServer.parseInt(r.required("category_id"), "category_id");
        JsonArray items = new JsonArray();
        synchronized (store) {
            int subarea = -1;
            for (JsonObject job : store.jobs()) {
                if (job.get("category_id").getAsInt() == category) {
                    subarea = job.get("subarea_id").getAsInt();
                }
            }
            for (JsonObject job : released()) {
                if (job.get("subarea_id").getAsInt() == subarea && items.size() < 10) {
                    items.add(SiteCards.job(store, job));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    /** GET /api/job/status?ids=1,2: whether the person applied for and starred each job. */
    private Object status(SiteRequest r) {
        SiteStore.User user = server.person(r);
        JsonArray items = new JsonArray();
        for (String id : ids(r.required("ids"))) {
            int jobId = SiteServer.parseInt(id, "ids");
            JsonObject item = new JsonObject();
            item.addProperty("id", jobId);
            item.addProperty("is_applying", store.application(user.id(), jobId) != null);
            item.addProperty("is_staring", starsOf(user).contains(jobId));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    // ---- stars ----

    /** POST /api/job/star (job_id): stars a released job; {"ok": true}. */
    private Object star(SiteRequest r) {
        SiteStore.User user = server.person(r);
        JsonObject job = job(r.required("job_id"));
        if (job.get("state").getAsInt() != 1) {
            throw new SiteError("400", "该职位已停止招聘");
        }
        synchronized (stars) {
            starsOf(user).remove(job.get("id").getAsInt());
            starsOf(user).add(job.get("id").getAsInt());
        }
        return ok();
    }

    /** POST /api/job/unstar (job_id): {"ok": whether it was starred}. */
    private Object unstar(SiteRequest r) {
        SiteStore.User user = server.person(r);
        int jobId = SiteServer.parseInt(r.required("job_id"), "job_id");
        JsonObject data = new JsonObject();
        synchronized (stars) {
            data.addProperty("ok", starsOf(user).remove(jobId));
        }
        return data;
    }

    /** GET /api/job/starred: the person's starred jobs, newest first, paged. */
    private Object starred(SiteRequest r) {
        SiteStore.User user = server.person(r);
        List<Integer> ids;
        synchronized (stars) {
            ids = new ArrayList<>(starsOf(user));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject job = store.job(ids.get(i));
            if (job != null) {
                rows.add(row(job));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", page(r));
        data.add("items", slice(rows, page(r), pageSize(r)));
        return data;
    }

    // ---- applying ----

    /** GET /api/job/apply/refresh-check: code 202401 while the resume is not refreshed lately. */
    private Object refreshCheck(SiteRequest r) {
        String at = store.resumeRefreshedAt(server.person(r));
        if (at == null || LocalDateTime.parse(at, TIME).isBefore(LocalDateTime.now().minusDays(REFRESH_DAYS))) {
            throw new SiteError("202401", "您的简历已超过" + REFRESH_DAYS + "天未刷新，刷新后再投递更容易被企业看到");
        }
        return ok();
    }

    /** GET /api/job/apply/ban: code 1100 with the remark when the resume failed review. */
    private Object ban(SiteRequest r) {
        String remark = store.resumeRemark(server.person(r));
        if (remark != null) {
            throw new SiteError("1100", "简历未通过审核", remarkData(remark));
        }
        return remarkData("");
    }

    /**
     * POST /api/job/apply (job_id, from_chat): stores the application for the job's company. No
     * resume: 202400; basic fields or the job intention missing: 202500 with "basic" or
     * "intention"; a stopped job or one applied for already: 400.
     */
    private Object apply(SiteRequest r) {
        SiteStore.User user = server.person(r);
        JsonObject job = job(r.required("job_id"));
        if (job.get("state").getAsInt() != 1) {
            throw new SiteError("400", "该职位已停止招聘");
        }
        if (!store.hasResume(user)) {
            throw new SiteError("202400", "您还没有简历，请先完善简历再投递");
        }
        JsonObject resume = store.resume(user);
        if (!filled(resume, "name", "gender", "birthday")) {
            throw new SiteError("202500", "请先完善简历的基本信息", "basic");
        }
        if (!filled(resume, "info_category", "job_region")) {
            throw new SiteError("202500", "请先完善简历的求职意向", "intention");
        }
        JsonObject application = store.addApplication(user, job.get("id").getAsInt(), job.get("company_id").getAsInt());
        if (application == null) {
            throw new SiteError("400", "您已投递过该职位");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", application.get("id").getAsInt());
        JsonObject sent = new JsonObject();
        sent.addProperty("id", user.id());
        sent.addProperty("name", resume.get("name").getAsString());
        sent.addProperty("gender", SiteServer.parseInt(resume.get("gender").getAsString(), "gender"));
        List<String> wanted = new ArrayList<>();
        resume.getAsJsonArray("infoCateforyArrObj").forEach(c -> wanted.add(c.getAsJsonObject().get("name").getAsString()));
        sent.addProperty("catalog", String.join("、", wanted));
        data.add("resume", sent);
        return data;
    }

    // ---- contact, chat, report ----

    /**
     * GET /api/job/contact?job_id=: the recruiter's numbers; code 800410 when the company shows
     * them only to applicants. A company with privacy_number gets a relay number with an
     * extension bound to the caller for RELAY_MINUTES; a call after that gets a new one.
     */
    private Object contact(SiteRequest r) {
        SiteStore.User user = server.person(r);
        JsonObject job = job(r.required("job_id"));
        int jobId = job.get("id").getAsInt();
        JsonObject company = store.company(job.get("company_id").getAsInt());
        if (has(company, "contact_after_apply") && store.application(user.id(), jobId) == null) {
            throw new SiteError("800410", "投递简历后才能查看联系方式，是否立即申请该职位？");
        }
        JsonObject data = new JsonObject();
        if (!has(company, "privacy_number")) {
            data.addProperty("privacyNumber", false);
            data.addProperty("contact_mobile", company.get("contact_phone").getAsString());
            data.addProperty("contact_phone", company.has("contact_tel") ? company.get("contact_tel").getAsString() : "");
            return data;
        }
        String[] relay;
        synchronized (relays) {
            relay = relays.get(user.id() + ":" + jobId);
            if (relay == null || !LocalDateTime.parse(relay[1], TIME).isAfter(LocalDateTime.now())) {
                relay = new String[]{String.valueOf(nextExtension++),
                        LocalDateTime.now().plusMinutes(RELAY_MINUTES).format(TIME)};
                relays.put(user.id() + ":" + jobId, relay);
            }
        }
        data.addProperty("privacyNumber", true);
        data.addProperty("contact_mobile", company.get("relay_number").getAsString());
        data.addProperty("phone_b_extension", relay[0]);
        data.addProperty("phone_a", user.phone());
        data.addProperty("expire_time", relay[1]);
        return data;
    }

    /** GET /api/im/user-id (user_id, job_id): the chat id of the job's recruiter. */
    private Object imUserId(SiteRequest r) {
        server.user(r);
        SiteStore.User to = store.account(SiteServer.parseInt(r.required("user_id"), "user_id"));
        if (to == null) {
            throw new SiteError("404", "用户不存在");
        }
        // A company may have to buy the chat with a job seeker first (SiteChat).
        JsonObject company = store.companyOf(server.user(r));
        String buy = company == null || to.type() != 1 ? null : SiteChat.buyReason(store, company.get("id").getAsInt(), to);
        if (buy != null) {
            throw new SiteError("501", buy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("imUserId", store.imUserId(to));
        // One's own chat id comes with the IM signature (the session's token); the IM service
        // gets the account's name as nickname, as the site imports its accounts there.
        if (to.id() == server.user(r).id()) {
            data.addProperty("userSig", r.header("token"));
            com.tencent.imsdk.v2.IMServerApi.setUserProfile(store.imUserId(to), to.name(), null);
        }
        return data;
    }

    /**
     * POST /api/report (job_id, company_id, user_id, reason, description, name, phone): stores a
     * report of a job, company or job seeker; a reason and a good phone are required.
     */
    private Object report(SiteRequest r) {
        SiteStore.User user = server.user(r);
        String reason = r.required("reason");
        String phone = SiteServer.phone(r, "phone");
        JsonObject report = new JsonObject();
        report.addProperty("reporter", user.id());
        for (String key : new String[]{"job_id", "company_id", "user_id"}) {
            report.addProperty(key, blank(r.param(key)) ? 0 : SiteServer.parseInt(r.param(key), key));
        }
        if (report.get("job_id").getAsInt() == 0 && report.get("company_id").getAsInt() == 0
                && report.get("user_id").getAsInt() == 0) {
            throw new SiteError("400", "缺少举报对象");
        }
        report.addProperty("reason", reason);
        report.addProperty("description", r.param("description") == null ? "" : r.param("description"));
        report.addProperty("name", r.param("name") == null ? "" : r.param("name"));
        report.addProperty("phone", phone);
        store.addReport(report);
        return null;
    }

    /** GET /api/trade-area/list?site_id=: the trade areas of the site (all without one). */
    private Object tradeAreas(SiteRequest r) {
        String site = r.param("site_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.tradeAreas()) {
            JsonObject area = e.getAsJsonObject();
            if (blank(site) || site.equals(area.get("site_id").getAsString())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", area.get("id").getAsInt());
                item.addProperty("name", area.get("name").getAsString());
                list.add(item);
            }
        }
        return list;
    }

    // ---- helpers ----

    /** A job row of the starred list (ResumeDeliveryBean.Items). */
    private JsonObject row(JsonObject job) {
        JsonObject card = SiteCards.job(store, job);
        JsonObject company = store.company(job.get("company_id").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("id", job.get("id").getAsInt());
        row.addProperty("info_id", job.get("id").getAsInt());
        row.addProperty("company_id", company.get("id").getAsInt());
        row.addProperty("updated_at", job.get("updated_at").getAsString());
        row.add("info", card);
        JsonObject badges = card.getAsJsonObject("company").deepCopy();
        badges.addProperty("name", company.get("name").getAsString());
        row.add("company", badges);
        return row;
    }

    private Set<Integer> starsOf(SiteStore.User user) {
        synchronized (stars) {
            return stars.computeIfAbsent(user.id(), k -> new LinkedHashSet<>());
        }
    }

    private JsonObject job(String id) {
        JsonObject job = store.job(SiteServer.parseInt(id, "id"));
        if (job == null) {
            throw new SiteError("404", "职位不存在");
        }
        return job;
    }

    /** Released jobs, newest update first. */
    private List<JsonObject> released() {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : store.jobs()) {
            if (job.get("state").getAsInt() == 1) {
                jobs.add(job);
            }
        }
        jobs.sort((a, b) -> b.get("updated_at").getAsString().compareTo(a.get("updated_at").getAsString()));
        return jobs;
    }

    private String tradeAreaName(String id) {
        if (blank(id) || !id.trim().matches("[1-9]\\d*")) {
            return null;
        }
        for (JsonElement e : store.tradeAreas()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        throw new SiteError("400", "商圈不存在: " + id);
    }

    /** A region code matches itself, and a city code (ending in 00) its districts. */
    private static boolean inRegion(int region, Set<String> codes) {
        return codes.contains(String.valueOf(region)) || codes.contains(String.valueOf(region / 100 * 100));
    }

    private static boolean anyOf(JsonArray values, Set<String> wanted) {
        for (JsonElement v : values) {
            if (wanted.contains(v.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyOf(String commaList, Set<String> wanted) {
        return ids(commaList).stream().anyMatch(wanted::contains);
    }

    private static boolean filled(JsonObject resume, String... keys) {
        for (String key : keys) {
            if (!resume.has(key) || resume.get(key).getAsString().isBlank() || "-1".equals(resume.get(key).getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static boolean has(JsonObject o, String flag) {
        return o.has(flag) && o.get(flag).getAsBoolean();
    }

    /** The positive ids of a comma list ("0", "-1", "-200" stand for "all"). */
    private static Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (id.trim().matches("[1-9]\\d*")) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static Integer number(String value) {
        return blank(value) ? null : (int) Double.parseDouble(value.trim());
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    private static int page(SiteRequest r) {
        return blank(r.param("page")) ? 1 : Math.max(1, SiteServer.parseInt(r.param("page"), "page"));
    }

    private static int pageSize(SiteRequest r) {
        return blank(r.param("page_size")) ? 10 : Math.max(1, SiteServer.parseInt(r.param("page_size"), "page_size"));
    }

    private static JsonArray slice(List<JsonObject> all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return items;
    }

    /** The lat/lng sent, or null. */
    private static double[] point(SiteRequest r) {
        if (blank(r.param("lat")) || blank(r.param("lng"))) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lng"))};
        } catch (NumberFormatException e) {
            throw new SiteError("400", "参数错误: lat/lng");
        }
    }

    /** Great-circle metres from lat/lng to a [lng, lat] location. */
    static int metres(double[] from, JsonArray location) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(location.get(1).getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(location.get(0).getAsDouble() - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static JsonObject ok() {
        JsonObject data = new JsonObject();
        data.addProperty("ok", true);
        return data;
    }

    private static JsonObject remarkData(String remark) {
        JsonObject data = new JsonObject();
        data.addProperty("remark", remark);
        return data;
    }
}
