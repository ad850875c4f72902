// Stand-in for the app's site backend, which can't be had: companies as job seekers see them,
// follows and subscriptions, shielded companies, browsing records, the person's applications,
// interviews and their video-call rooms.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The handlers of these paths; the records live in SiteStore (its follows and browsing records block). */
final class SiteCompanies {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How many companies a person may hide the resume from. */
    private static final int MAX_SHIELDS = 10;

    private final SiteServer server;
    private final SiteStore store;
    /** Video-call rooms by "interview:<id>" or "apply:<id>": room_id, opened (by the company). */
    private final Map<String, JsonObject> rooms = new HashMap<>();

    SiteCompanies(SiteServer server) {
        this.server = server;
        this.store = server.store();
        server.route("GET /api/subarea/company", request -> SiteStore.companyCategories());
        server.route("GET /api/company/list", this::companyList);
        server.route("GET /api/company/detail", this::companyDetail);
        server.route("GET /api/company/jobs", this::companyJobs);
        server.route("GET /api/company/subscribe/check", this::checkFollow);
        server.route("POST /api/company/subscribe", this::follow);
        server.route("GET /api/company/subscribed", this::followed);
        server.route("GET /api/subscribe/position", this::subscribedPositions);
        server.route("POST /api/subscribe/position/save", this::subscribePositions);
        server.route("GET /api/browse/following", this::browsedJobs);
        server.route("GET /api/browse/viewed-me", this::viewedMe);
        server.route("GET /api/shield/list", this::shieldList);
        server.route("GET /api/shield/search", this::shieldSearch);
        server.route("POST /api/shield/add", this::shieldAdd);
        server.route("POST /api/shield/remove", this::shieldRemove);
        server.route("GET /api/resume/get", this::resumeWithCounters);
        server.route("GET /api/job/applied", this::applied);
        server.route("POST /api/job/applied/delete", this::withdraw);
        server.route("GET /api/interview/list", this::interviewList);
        server.route("POST /api/interview/confirm", request -> answerInterview(request, 1));
        server.route("POST /api/interview/reject", request -> answerInterview(request, 2));
        server.route("GET /api/video-call/interview/room-id", this::interviewRoomId);
        server.route("GET /api/video-call/interview/room", request -> roomInfo("interview:"
                + SiteServer.parseInt(request.required("interview_id"), "interview_id")));
        server.route("GET /api/video-call/apply/room-id", this::applyRoomId);
        server.route("GET /api/video-call/apply/room", request -> roomInfo("apply:"
                + SiteServer.parseInt(request.required("apply_log_id"), "apply_log_id")));
    }

    // ---- companies ----

    /**
     * GET /api/company/list: one page of the companies matching site_id, area_code (region codes;
     * a city code takes its districts), subarea_code, welfare (every code) and keyword; a site or
     * area of -1 or 0 ("全部") is no filter.
     */
    private Object companyList(SiteRequest request) {
        String site = request.param("site_id");
        String areas = request.param("area_code");
        String subarea = request.param("subarea_code");
        String welfare = request.param("welfare");
        String keyword = request.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject c : store.companies()) {
                if (!blank(site) && SiteServer.parseInt(site, "site_id") > 0 && !site.equals(c.get("site_id").getAsString())
                        || !blank(areas) && !inAreas(c.get("region").getAsInt(), areas)
                        || !blank(subarea) && !subarea.equals(c.get("subarea_id").getAsString())
                        || !blank(welfare) && !hasAll(c.getAsJsonArray("welfare"), welfare)
                        || !blank(keyword) && !c.get("name").getAsString().contains(keyword.trim())
                        && !c.get("short_name").getAsString().contains(keyword.trim())) {
                    continue;
                }
                found.add(companyCard(c));
            }
        }
        return page(request, found);
    }

    /** GET /api/company/detail: the company page; a person's visit is noted as a browsing record. */
    private Object companyDetail(SiteRequest request) {
        JsonObject c = company(request.required("id"));
        SiteStore.User viewer = store.user(request.header("token"));
        if (viewer != null && viewer.type() == 1) {
            store.recordBrowse(viewer, "company", c.get("id").getAsInt());
        }
        synchronized (store) {
            JsonObject d = companyCard(c);
            d.addProperty("is_service", c.get("is_service").getAsInt());
            d.addProperty("auth", c.get("auth").getAsInt());
            d.addProperty("is_vip", c.get("is_vip").getAsBoolean());
            d.addProperty("intro", c.get("intro").getAsString());
            d.addProperty("contact_name", c.get("contact_name").getAsString());
            d.addProperty("address", c.get("address").getAsString());
            JsonObject place = new JsonObject();
            place.addProperty("display_name", c.get("name").getAsString());
            place.addProperty("display_address", c.get("address").getAsString());
            place.addProperty("address", c.get("address").getAsString());
            place.add("location", c.get("location").deepCopy());
            d.add("addressInfo", place);
            d.add("default_video", c.get("video").isJsonNull() ? JsonNull.INSTANCE : c.get("video").deepCopy());
            JsonArray album = new JsonArray();
            c.getAsJsonArray("album").forEach(url -> {
                JsonObject picture = new JsonObject();
                picture.add("url", url);
                album.add(picture);
            });
            d.add("elegantDemeanour", album);
            JsonObject account = new JsonObject();
            account.addProperty("id", c.get("user_id").getAsInt());
            d.add("userInfo", account);
            return d;
        }
    }

    /** GET /api/company/jobs: the company's released jobs as cards. */
    private Object companyJobs(SiteRequest request) {
        int id = company(request.required("company_id")).get("id").getAsInt();
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (JsonObject job : releasedJobs(id)) {
                items.add(SiteCards.job(store, job));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", 1);
        data.add("items", items);
        return data;
    }

    // ---- follows and job-category subscriptions ----

    private Object checkFollow(SiteRequest request) {
        SiteStore.User person = server.person(request);
        int id = company(request.required("company_id")).get("id").getAsInt();
        JsonObject data = new JsonObject();
        synchronized (store) {
            data.addProperty("subscribe", store.follows(person).contains(id));
        }
        return data;
    }

    /** POST /api/company/subscribe {company_id, subscribe}: follows or stops following. */
    private Object follow(SiteRequest request) {
        SiteStore.User person = server.person(request);
        int id = company(request.required("company_id")).get("id").getAsInt();
        synchronized (store) {
            if (Boolean.parseBoolean(request.required("subscribe"))) {
                store.follows(person).add(id);
            } else {
                store.follows(person).remove(id);
            }
        }
        return null;
    }

    /** GET /api/company/subscribed: the followed companies, latest first, paged. */
    private Object followed(SiteRequest request) {
        SiteStore.User person = server.person(request);
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            List<Integer> ids = new ArrayList<>(store.follows(person));
            Collections.reverse(ids);
            for (int id : ids) {
                JsonObject c = store.company(id);
                JsonObject card = companyCard(c);
                List<JsonObject> jobs = releasedJobs(id);
                card.addProperty("effective_jobs", jobs.size());
                JsonObject latest = new JsonObject();
                latest.addProperty("title", jobs.isEmpty() ? "" : jobs.get(jobs.size() - 1).get("title").getAsString());
                card.add("info", latest);
                JsonObject item = new JsonObject();
                item.addProperty("company_id", id);
                item.addProperty("company_name", c.get("name").getAsString());
                item.add("company", card);
                items.add(item);
            }
        }
        return page(request, items);
    }

    private Object subscribedPositions(SiteRequest request) {
        SiteStore.User person = server.person(request);
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (int id : store.positionSubscriptions(person)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                items.add(item);
            }
        }
        return items;
    }

    /** POST /api/subscribe/position/save {category: [ids]}: replaces the subscribed categories. */
    private Object subscribePositions(SiteRequest request) {
        SiteStore.User person = server.person(request);
        List<Integer> ids = new ArrayList<>();
        String sent = request.param("category");
        for (JsonElement e : sent == null ? new JsonArray() : JsonParser.parseString(sent).getAsJsonArray()) {
            if (!isCategory(e.getAsInt())) {
                throw new SiteError("400", "没有此职位类别: " + e.getAsInt());
            }
            ids.add(e.getAsInt());
        }
        synchronized (store) {
            store.positionSubscriptions(person).clear();
            store.positionSubscriptions(person).addAll(ids);
        }
        return null;
    }

    // ---- browsing records ----

    /** GET /api/browse/following: the jobs the person opened, latest first, each once. */
    private Object browsedJobs(SiteRequest request) {
        SiteStore.User person = server.person(request);
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            for (int jobId : latestTargets(b -> b.get("kind").getAsString().equals("job")
                    && b.get("viewer").getAsInt() == person.id(), "target")) {
                JsonObject job = store.job(jobId);
                if (job == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("info_id", jobId);
                item.addProperty("company_id", job.get("company_id").getAsInt());
                item.add("info", SiteCards.job(store, job));
                items.add(item);
            }
        }
        return page(request, items);
    }

    /** GET /api/browse/viewed-me: the companies whose accounts opened the person's resume. */
    private Object viewedMe(SiteRequest request) {
        SiteStore.User person = server.person(request);
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            List<Integer> companies = new ArrayList<>();
            for (int viewer : latestTargets(b -> b.get("kind").getAsString().equals("resume")
                    && b.get("target").getAsInt() == person.id(), "viewer")) {
                JsonObject c = store.companyOf(store.account(viewer));
                if (c != null && !companies.contains(c.get("id").getAsInt())) {
                    companies.add(c.get("id").getAsInt());
                    JsonObject item = new JsonObject();
                    item.addProperty("company_id", c.get("id").getAsInt());
                    item.add("company", companyCard(c));
                    items.add(item);
                }
            }
        }
        return page(request, items);
    }

    // ---- shielded companies ----

    private Object shieldList(SiteRequest request) {
        SiteStore.User person = server.person(request);
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (int id : store.shields(person)) {
                JsonObject company = new JsonObject();
                company.addProperty("name", store.company(id).get("name").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("company_id", id);
                item.add("company", company);
                items.add(item);
            }
        }
        return items(items);
    }

    /** GET /api/shield/search: the companies whose name holds the keyword; none for a blank one. */
    private Object shieldSearch(SiteRequest request) {
        server.person(request);
        String keyword = request.param("keyword");
        JsonArray items = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.companies()) {
                if (!blank(keyword) && c.get("name").getAsString().contains(keyword.trim())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.get("id").getAsInt());
                    item.addProperty("name", c.get("name").getAsString());
                    items.add(item);
                }
            }
        }
        return items(items);
    }

    private Object shieldAdd(SiteRequest request) {
        SiteStore.User person = server.person(request);
        int id = company(request.required("company_id")).get("id").getAsInt();
        synchronized (store) {
            if (!store.shields(person).contains(id) && store.shields(person).size() >= MAX_SHIELDS) {
                throw new SiteError("400", "最多只能屏蔽" + MAX_SHIELDS + "个企业");
            }
            store.shields(person).add(id);
        }
        return null;
    }

    /** POST /api/shield/remove: ok is false when the company was not shielded. */
    private Object shieldRemove(SiteRequest request) {
        SiteStore.User person = server.person(request);
        int id = SiteServer.parseInt(request.required("company_id"), "company_id");
        synchronized (store) {
            return ok(store.shields(person).remove(id));
        }
    }

    // ---- the personal centre, applications ----

    /**
     * GET /api/resume/get: the person's resume (as SiteResume serves it) with the personal centre's
     * counters: applications, interviews; chats and saved jobs are counted elsewhere (0 here).
     */
    private Object resumeWithCounters(SiteRequest request) {
        SiteStore.User person = server.person(request);
        JsonObject resume = store.resume(person);
        JsonObject counters = new JsonObject();
        synchronized (store) {
            counters.addProperty("deliver", applications(person).size());
            counters.addProperty("email", 0);
            counters.addProperty("interview", (int) store.interviews().stream()
                    .filter(i -> i.get("user_id").getAsInt() == person.id()).count());
            counters.addProperty("collect", 0);
        }
        resume.add("personal_center_data", counters);
        return resume;
    }

    /** GET /api/job/applied?tab=0 all, 1 not viewed, 2 viewed: the person's applications, paged. */
    private Object applied(SiteRequest request) {
        SiteStore.User person = server.person(request);
        String tab = request.param("tab");
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            List<JsonObject> mine = applications(person);
            Collections.reverse(mine);
            for (JsonObject a : mine) {
                boolean viewed = a.get("viewed").getAsBoolean();
                if ("1".equals(tab) && viewed || "2".equals(tab) && !viewed) {
                    continue;
                }
                JsonObject job = store.job(a.get("job_id").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("id", a.get("id").getAsInt());
                item.addProperty("info_id", a.get("job_id").getAsInt());
                item.addProperty("company_id", a.get("company_id").getAsInt());
                item.addProperty("resume_user_id", person.id());
                item.addProperty("updated_at", a.get("updated_at").getAsString());
                item.addProperty("viewed_status", viewed ? "已查看" : "未查看");
                item.add("video_interview_status", a.get("video_interview_status"));
                JsonObject card = SiteCards.job(store, job);
                item.add("info", card);
                JsonObject company = card.getAsJsonObject("company").deepCopy();
                company.addProperty("name", card.get("company_name").getAsString());
                item.add("company", company);
                items.add(item);
            }
        }
        return page(request, items);
    }

    /** POST /api/job/applied/delete {info_id}: withdraws the person's application to that job. */
    private Object withdraw(SiteRequest request) {
        SiteStore.User person = server.person(request);
        int job = SiteServer.parseInt(request.required("info_id"), "info_id");
        synchronized (store) {
            for (JsonObject a : applications(person)) {
                if (a.get("job_id").getAsInt() == job) {
                    a.addProperty("withdrawn", true);
                    return ok(true);
                }
            }
        }
        throw new SiteError("404", "投递记录不存在");
    }

    // ---- interviews ----

    /**
     * GET /api/interview/list?status=-1 all, 0 waiting, 1 accepted, 2 refused, 3 expired: a
     * person's invitations, or a company's sent ones; a waiting one past its date reads 3.
     */
    private Object interviewList(SiteRequest request) {
        SiteStore.User user = server.user(request);
        int status = SiteServer.parseInt(request.param("status") == null ? "-1" : request.param("status"), "status");
        JsonObject own = user.type() == 2 ? store.companyOf(user) : null;
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            List<JsonObject> all = store.interviews();
            Collections.reverse(all);
            for (JsonObject i : all) {
                boolean mine = own != null ? i.get("company_id").getAsInt() == own.get("id").getAsInt()
                        : i.get("user_id").getAsInt() == user.id();
                int shown = shownStatus(i);
                if (!mine || status != -1 && status != shown) {
                    continue;
                }
                JsonObject item = i.deepCopy();
                item.addProperty("status", shown);
                item.add("info_id", i.get("job_id"));
                item.addProperty("resume_id", i.get("user_id").getAsInt());
                JsonObject c = store.company(i.get("company_id").getAsInt());
                JsonObject company = new JsonObject();
                company.addProperty("name", c.get("name").getAsString());
                company.addProperty("logo", c.get("logo").getAsString());
                item.add("company", company);
                JsonObject info = new JsonObject();
                info.addProperty("title", i.get("job_id").isJsonNull() ? ""
                        : store.job(i.get("job_id").getAsInt()).get("title").getAsString());
                item.add("info", info);
                JsonObject r = store.resume(store.account(i.get("user_id").getAsInt()));
                JsonObject resume = new JsonObject();
                resume.addProperty("name", r.has("name") ? r.get("name").getAsString()
                        : store.account(i.get("user_id").getAsInt()).name());
                resume.add("user_photo", r.get("user_photo"));
                item.add("resume", resume);
                items.add(item);
            }
        }
        return page(request, items);
    }

    /** Accepts (1) or refuses (2) the person's own invitation while it waits and is not past. */
    private Object answerInterview(SiteRequest request, int answer) {
        SiteStore.User person = server.person(request);
        int id = SiteServer.parseInt(request.required("id"), "id");
        synchronized (store) {
            JsonObject i = interview(id);
            if (i == null || i.get("user_id").getAsInt() != person.id()) {
                throw new SiteError("404", "面试邀请不存在");
            }
            if (shownStatus(i) != 0) {
                throw new SiteError("400", shownStatus(i) == 3 ? "面试邀请已过期" : "面试邀请已处理");
            }
            i.addProperty("status", answer);
        }
        return null;
    }

    // ---- video-call rooms ----

    /**
     * GET /api/video-call/interview/room-id: the room of an accepted video interview, for its
     * person or its company; the company's call opens the room.
     */
    private Object interviewRoomId(SiteRequest request) {
        SiteStore.User user = server.user(request);
        int id = SiteServer.parseInt(request.required("interview_id"), "interview_id");
        synchronized (store) {
            JsonObject i = interview(id);
            if (i == null || !isParty(user, i.get("user_id").getAsInt(), i.get("company_id").getAsInt())) {
                throw new SiteError("404", "面试邀请不存在");
            }
            if (!"video".equals(i.get("type").getAsString()) || i.get("status").getAsInt() != 1) {
                throw new SiteError("400", "该面试不是已接受的视频面试");
            }
            return room("interview:" + id, user.type() == 2);
        }
    }

    /**
     * GET /api/video-call/apply/room-id: the room of an application's video interview (status 1
     * or 4); the company's call opens it, a person's before that answers 5004 (wait).
     */
    private Object applyRoomId(SiteRequest request) {
        SiteStore.User user = server.user(request);
        int id = SiteServer.parseInt(request.required("apply_id"), "apply_id");
        synchronized (store) {
            JsonObject a = null;
            for (JsonObject each : store.applications()) {
                a = each.get("id").getAsInt() == id ? each : a;
            }
            if (a == null || !isParty(user, a.get("user_id").getAsInt(), a.get("company_id").getAsInt())) {
                throw new SiteError("404", "投递记录不存在");
            }
            JsonElement video = a.get("video_interview_status");
            if (video.isJsonNull() || video.getAsInt() != 1 && video.getAsInt() != 4) {
                throw new SiteError("5001", "视频面试未开放");
            }
            JsonObject room = room("apply:" + id, user.type() == 2);
            if (!room.get("opened").getAsBoolean()) {
                throw new SiteError("5004", "面试官还未开启面试间");
            }
            return room;
        }
    }

    /** A room's state: 0 open (the company is in), 11 not opened yet; with its creator's IM id. */
    private Object roomInfo(String key) {
        synchronized (store) {
            JsonObject room = rooms.get(key);
            int company = key.startsWith("apply:") ? application(key) : interview(id(key)).get("company_id").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("status", room != null && room.get("opened").getAsBoolean() ? 0 : 11);
            data.addProperty("creator_im", String.valueOf(store.company(company).get("user_id").getAsInt()));
            data.addProperty("trtc_room_id", room == null ? 0 : room.get("room_id").getAsInt());
            return data;
        }
    }

    private JsonObject room(String key, boolean open) {
        JsonObject room = rooms.computeIfAbsent(key, k -> {
            JsonObject r = new JsonObject();
            r.addProperty("room_id", 10000 + rooms.size() + 1);
            r.addProperty("opened", false);
            return r;
        });
        if (open) {
            room.addProperty("opened", true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("room_id", room.get("room_id").getAsString());
        data.addProperty("opened", room.get("opened").getAsBoolean());
        return data;
    }

    // ---- helpers ----

    private int application(String key) {
        for (JsonObject a : store.applications()) {
            if (a.get("id").getAsInt() == id(key)) {
                return a.get("company_id").getAsInt();
            }
        }
        throw new SiteError("404", "投递记录不存在");
    }

    private static int id(String key) {
        return Integer.parseInt(key.substring(key.indexOf(':') + 1));
    }

    /** The person of the record, or an account of its company. */
    private boolean isParty(SiteStore.User user, int personId, int companyId) {
        JsonObject own = user.type() == 2 ? store.companyOf(user) : null;
        return own != null ? own.get("id").getAsInt() == companyId : user.id() == personId;
    }

    private JsonObject interview(int id) {
        for (JsonObject i : store.interviews()) {
            if (i.get("id").getAsInt() == id) {
                return i;
            }
        }
        throw new SiteError("404", "面试邀请不存在");
    }

    /** The status the person sees: a waiting invitation past its date is expired (3). */
    static int shownStatus(JsonObject interview) {
        int status = interview.get("status").getAsInt();
        return status == 0 && !LocalDateTime.parse(interview.get("date").getAsString(), TIME)
                .isAfter(LocalDateTime.now()) ? 3 : status;
    }

    /** The person's applications not withdrawn, oldest first. */
    private List<JsonObject> applications(SiteStore.User person) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : store.applications()) {
            if (a.get("user_id").getAsInt() == person.id() && !a.has("withdrawn")) {
                mine.add(a);
            }
        }
        return mine;
    }

    /** The given field of the matching browsing records, latest first, each value once. */
    private List<Integer> latestTargets(Predicate<JsonObject> match, String field) {
        List<Integer> values = new ArrayList<>();
        List<JsonObject> records = store.browses();
        Collections.reverse(records);
        for (JsonObject b : records) {
            if (match.test(b) && !values.contains(b.get(field).getAsInt())) {
                values.add(b.get(field).getAsInt());
            }
        }
        return values;
    }

    private JsonObject company(String id) {
        JsonObject c = store.company(SiteServer.parseInt(id, "company_id"));
        if (c == null) {
            throw new SiteError("404", "企业不存在");
        }
        return c;
    }

    private List<JsonObject> releasedJobs(int companyId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : store.jobs()) {
            if (job.get("company_id").getAsInt() == companyId && job.get("state").getAsInt() == 1) {
                found.add(job);
            }
        }
        return found;
    }

    /** A company as lists show it: name, logo, badges, scale, industry, welfare, open jobs. */
    private JsonObject companyCard(JsonObject c) {
        JsonObject card = new JsonObject();
        card.addProperty("id", c.get("id").getAsInt());
        card.addProperty("name", c.get("name").getAsString());
        JsonObject logo = new JsonObject();
        logo.addProperty("url", c.get("logo").getAsString());
        card.add("logo", logo);
        card.addProperty("is_service", c.get("is_service").getAsInt() == 1);
        card.addProperty("auth", c.get("auth").getAsInt());
        card.addProperty("labels", c.get("labels").getAsString());
        card.addProperty("scale_value", SiteCards.dictName(store, "COMPANY_SCALE_LIST", c.get("scale").getAsString()));
        JsonObject subarea = new JsonObject();
        String type = SiteCards.companyTypeName(c.get("subarea_id").getAsInt());
        if (!type.isEmpty()) {
            subarea.addProperty("name", type);
        }
        card.add("subarea", subarea);
        card.add("welfare_value", SiteCards.welfare(store, c.getAsJsonArray("welfare")));
        JsonArray jobs = new JsonArray();
        for (JsonObject job : releasedJobs(c.get("id").getAsInt())) {
            JsonObject info = new JsonObject();
            info.add("title", job.get("title"));
            jobs.add(info);
        }
        card.add("infoList", jobs);
        return card;
    }

    private boolean isCategory(int id) {
        for (JsonElement s : store.subareas()) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("infoCategory")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A region code in the comma list, or a district of a city code (ending in 00) in it. */
    private static boolean inAreas(int region, String areas) {
        for (String code : areas.split(",")) {
            int area = SiteServer.parseInt(code, "area_code");
            if (area <= 0 || area == region || area % 100 == 0 && area / 100 == region / 100) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasAll(JsonArray have, String codes) {
        for (String code : codes.split(",")) {
            if (!have.contains(new com.google.gson.JsonPrimitive(code.trim()))) {
                return false;
            }
        }
        return true;
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    /** One page (page, page_size; 1 and 10 by default) of the items: {pageIndex, items}. */
    private static JsonObject page(SiteRequest request, List<JsonObject> all) {
        int page = Math.max(1, SiteServer.parseInt(request.param("page") == null ? "1" : request.param("page"), "page"));
        int size = SiteServer.parseInt(request.param("page_size") == null ? "10" : request.param("page_size"), "page_size");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", page);
        data.add("items", items);
        return data;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    private static JsonObject ok(boolean ok) {
        JsonObject data = new JsonObject();
        data.addProperty("ok", ok);
        return data;
    }
}
