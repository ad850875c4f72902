// Stand-in for the app's site backend, which can't be had: the recruiter's positions, their
// top promotions paid in coins, the release gate, saved work addresses and company categories.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Positions are the store's job records (state 1 released, 2 stopped; top), extended with the
 * release form's fields. Tops are paid from the company's coin balance (SiteStore.coins).
 */
final class SiteCompanyJobs {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Auto-refresh periods in hours the app offers (0: off). */
    /** A position is shown this many days after its last refresh. */
    private static final int EXPIRY_DAYS = 30;
    private static final List<Integer> CYCLES = List.of(0, 1, 2, 3, 4, 5, 6, 8, 12, 24);

    private final SiteServer server;
    private final SiteStore store;
    /** Saved work addresses (id, company_id, city_id, name, address, house_number, lat, lng). */
    private final List<JsonObject> addresses = new ArrayList<>();
    private int addressId;

    SiteCompanyJobs(SiteServer server) {
        this.server = server;
        this.store = server.store();
        server.route("GET /api/company/category", request -> SiteStore.companyCategories());
        server.route("GET /api/job/pre-titles", this::preTitles);
        server.route("GET /api/site/subsite", this::subsite);
        server.route("GET /api/company/job/list", this::list);
        server.route("POST /api/company/job/release", this::release);
        server.route("POST /api/company/job/edit", this::edit);
        server.route("GET /api/company/job/detail", this::detail);
        server.route("POST /api/company/job/stop", this::stop);
        server.route("POST /api/company/job/delete", this::delete);
        server.route("POST /api/company/job/refresh", this::refresh);
        server.route("POST /api/company/job/refresh/again", this::republish);
        server.route("POST /api/company/job/refresh/auto", this::autoRefresh);
        server.route("POST /api/company/job/top", request -> top(request, false));
        server.route("POST /api/company/job/top/pre", request -> top(request, true));
        server.route("POST /api/company/job/top/cancel", this::topCancel);
        server.route("GET /api/company/job/top/price", this::topPrice);
        server.route("GET /api/company/job/top/sum", this::topSum);
        server.route("GET /api/address/list", this::addressList);
        server.route("POST /api/address/create", request -> addressSave(request, false));
        server.route("POST /api/address/edit", request -> addressSave(request, true));
        server.route("POST /api/address/delete", this::addressDelete);
    }

    // ---- company ----

    /** The logged-in company account's company; 403 for persons, 404 when it has none. */
    private JsonObject company(SiteRequest request) {
        SiteStore.User user = server.user(request);
        if (user.type() != 2) {
            throw new SiteError("403", "请使用企业账号操作");
        }
        JsonObject company = store.companyOf(user);
        if (company == null) {
            throw new SiteError("404", "企业信息不存在");
        }
        return company;
    }

    /** GET /api/job/pre-titles: the client companies a service company recruits for. */
    private Object preTitles(SiteRequest request) {
        JsonObject c = company(request);
        return c.has("pre_titles") ? c.get("pre_titles").deepCopy() : new JsonArray();
    }

    /** GET /api/site/subsite: the sites the company may post to: its own site. */
    private Object subsite(SiteRequest request) {
        JsonObject company = company(request);
        JsonArray list = new JsonArray();
        SiteStore.Site site = store.site(company.get("site_id").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("id", site.id());
        item.addProperty("name", site.name());
        list.add(item);
        JsonObject data = new JsonObject();
        data.add("SITE_LIST", list);
        return data;
    }

    // ---- positions ----

    /** The company's own job of the request's id parameter; 404 for any other. */
    private JsonObject ownJob(SiteRequest request, JsonObject company) {
        JsonObject job = store.job(SiteServer.parseInt(request.required("id"), "id"));
        if (job == null || job.get("company_id").getAsInt() != company.get("id").getAsInt()) {
            throw new SiteError("404", "职位不存在");
        }
        untopIfExpired(job);
        return job;
    }

    private static void untopIfExpired(JsonObject job) {
        if (job.get("top").getAsBoolean() && job.has("top_expired_at")
                && LocalDateTime.parse(job.get("top_expired_at").getAsString(), TIME).isBefore(LocalDateTime.now())) {
            job.addProperty("top", false);
        }
    }

    /** GET /api/company/job/list?status=1|2|3&page&page_size: released, stopped or topped. */
    private Object list(SiteRequest request) {
        JsonObject company = company(request);
        int status = SiteServer.parseInt(request.required("status"), "status");
        int page = Math.max(1, SiteServer.parseInt(request.required("page"), "page"));
        int size = Math.max(1, SiteServer.parseInt(request.required("page_size"), "page_size"));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : store.jobs()) {
                if (job.get("company_id").getAsInt() != company.get("id").getAsInt()) {
                    continue;
                }
                untopIfExpired(job);
                int state = job.get("state").getAsInt();
                boolean top = job.get("top").getAsBoolean();
                if (status == 1 && state == 1 || status == 2 && state == 2 || status == 3 && state == 1 && top) {
                    mine.add(job);
                }
            }
            mine.sort((a, b) -> b.get("updated_at").getAsString().compareTo(a.get("updated_at").getAsString()));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                items.add(item(mine.get(i), company));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("pageIndex", page);
            return data;
        }
    }

    /** A position as the management list reads it (JobReleaseBean.Items). */
    private JsonObject item(JsonObject job, JsonObject company) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "company_id", "title", "content", "views", "updated_at", "region"}) {
            item.add(key, job.get(key));
        }
        item.add("company_name", company.get("name"));
        item.addProperty("expired_at", LocalDateTime.parse(job.get("updated_at").getAsString(), TIME)
                .plusDays(EXPIRY_DAYS).format(TIME));
        item.addProperty("expired_status_code", 1);
        item.addProperty("match_resume_num", matches(job));
        item.addProperty("is_validated", validated(job));
        item.addProperty("refresh_cron", job.has("refresh_cron") ? job.get("refresh_cron").getAsInt() : 0);
        item.addProperty("info_updated_at", job.get("updated_at").getAsString());
        item.addProperty("work_years", Integer.parseInt(job.get("work_years").getAsString()));
        item.addProperty("work_years_value", SiteCards.dictName(store, "WORK_EXP_LIST", job.get("work_years").getAsString()));
        item.addProperty("edu", Integer.parseInt(job.get("edu").getAsString()));
        item.addProperty("edu_value", SiteCards.dictName(store, "EDU_LIST", job.get("edu").getAsString()));
        boolean top = job.get("top").getAsBoolean();
        item.addProperty("has_tops", top);
        JsonArray tops = new JsonArray();
        if (top) {
            JsonObject t = new JsonObject();
            t.addProperty("is_super", "super".equals(str(job, "top_type")) ? 1 : 0);
            t.addProperty("expired_at", str(job, "top_expired_at"));
            tops.add(t);
        }
        item.add("has_top", tops);
        item.add("info_subarea", category(job.get("subarea_id").getAsInt(), 0));
        JsonObject region = new JsonObject();
        region.addProperty("site_id", job.get("site_id").getAsInt());
        region.addProperty("name", regionName(job.get("region").getAsInt()));
        item.add("regionInfo", region);
        JsonObject logo = new JsonObject();
        logo.add("logo", company.get("logo"));
        item.add("company", logo);
        return item;
    }

    /** Job seekers whose resume wants the job's category. */
    private int matches(JsonObject job) {
        int count = 0;
        for (int id = 1; id <= store.accountCount(); id++) {
            SiteStore.User user = store.account(id);
            if (user != null && user.type() == 1 && store.hasResume(user) && List.of(
                    str(store.resume(user), "info_category").split(",")).contains(job.get("category_id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    private static int validated(JsonObject job) {
        return job.has("is_validated") ? job.get("is_validated").getAsInt() : 1;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String join(JsonArray codes) {
        List<String> list = new ArrayList<>();
        codes.forEach(c -> list.add(c.getAsString()));
        return String.join(",", list);
    }

    /** {id, name} of a subarea (category 0) or of a category within it; 400 when unknown. */
    private JsonObject category(int subareaId, int categoryId) {
        for (JsonElement s : store.subareas()) {
            JsonObject subarea = s.getAsJsonObject();
            if (subarea.get("id").getAsInt() != subareaId) {
                continue;
            }
            if (categoryId == 0) {
                return named(subarea);
            }
            for (JsonElement c : subarea.getAsJsonArray("infoCategory")) {
                if (c.getAsJsonObject().get("id").getAsInt() == categoryId) {
                    return named(c.getAsJsonObject());
                }
            }
        }
        throw new SiteError("400", "职位类别不存在");
    }

    private static JsonObject named(JsonObject o) {
        JsonObject n = new JsonObject();
        n.add("id", o.get("id"));
        n.add("name", o.get("name"));
        return n;
    }

    /** The REGION_LIST_V2 entry of a region code; 400 when the site has none. */
    private JsonObject region(int code) {
        for (JsonElement r : store.dict().getAsJsonArray("REGION_LIST_V2")) {
            if (r.getAsJsonObject().get("value").getAsInt() == code) {
                return r.getAsJsonObject();
            }
        }
        throw new SiteError("400", "工作区域不存在");
    }

    private String regionName(int code) {
        return region(code).get("label").getAsString();
    }

    /**
     * Sets the release form's fields on a job record after checking them: title 2-50 characters,
     * a known category, work type, region, content and a contact mobile.
     */
    private void fill(JsonObject job, SiteRequest request) {
        Map<String, String> p = request.body();
        String title = request.required("title").trim();
        String name = title.substring(title.indexOf(':') + 1);
        if (name.length() < 2 || name.length() > 50) {
            throw new SiteError("400", "职位名称长度在2-50个字符");
        }
        int subarea = SiteServer.parseInt(request.required("subarea_id"), "subarea_id");
        int category = SiteServer.parseInt(request.required("category_id"), "category_id");
        category(subarea, category);
        int region = SiteServer.parseInt(request.required("region"), "region");
        JsonObject regionEntry = region(region);
        boolean face = "1".equals(p.get("salary_face"));
        int low = face || blank(p.get("salary_low")) ? 0 : SiteServer.parseInt(p.get("salary_low"), "salary_low");
        int high = face || blank(p.get("salary_high")) ? 0 : SiteServer.parseInt(p.get("salary_high"), "salary_high");
        if (high != 0 && low > high) {
            throw new SiteError("400", "最低薪资不能高于最高薪资");
        }
        job.addProperty("title", title);
        job.addProperty("subarea_id", subarea);
        job.addProperty("category_id", category);
        job.addProperty("salary_from", low);
        job.addProperty("salary_to", high);
        job.addProperty("work_type", SiteServer.parseInt(request.required("work_type"), "work_type"));
        job.addProperty("work_years", request.required("work_years"));
        job.addProperty("edu", request.required("edu"));
        job.addProperty("region", region);
        job.addProperty("site_id", regionEntry.get("site_id").getAsInt());
        job.addProperty("content", request.required("content"));
        JsonArray welfare = new JsonArray();
        if (!blank(p.get("welfare"))) {
            for (String code : p.get("welfare").split(",")) {
                welfare.add(code.trim());
            }
        }
        job.add("welfare", welfare);
        for (String key : new String[]{"salary_model", "address", "contact_name", "contact_phone",
                "contact_email", "qq"}) {
            job.addProperty(key, p.getOrDefault(key, ""));
        }
        job.addProperty("contact_mobile", request.required("contact_mobile"));
        for (String key : new String[]{"salary_face", "salary_unit", "peoples", "fresh_graduate",
                "is_privacy", "refresh_cron", "is_refresh_cron", "address_id"}) {
            job.addProperty(key, blank(p.get(key)) ? 0 : SiteServer.parseInt(p.get(key), key));
        }
        if (!CYCLES.contains(job.get("refresh_cron").getAsInt())) {
            throw new SiteError("400", "自动刷新周期错误");
        }
        int area = blank(p.get("trading_area_id")) ? 0 : SiteServer.parseInt(p.get("trading_area_id"), "trading_area_id");
        if (area != 0 || !job.has("trading_area")) {
            job.addProperty("trading_area_id", area);
            job.addProperty("trading_area", "");
            for (JsonElement a : store.tradeAreas()) {
                if (a.getAsJsonObject().get("id").getAsInt() == area
                        && a.getAsJsonObject().get("site_id").equals(job.get("site_id"))) {
                    job.add("trading_area", a.getAsJsonObject().get("name"));
                }
            }
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /**
     * POST /api/company/job/release (JSON form): a new released position; it is validated at
     * once for a certified company, else it waits for review. Answers {id, is_validated}.
     */
    private Object release(SiteRequest request) {
        JsonObject company = company(request);
        JsonObject job = new JsonObject();
        fill(job, request);
        job.addProperty("company_id", company.get("id").getAsInt());
        job.addProperty("urgent", false);
        job.addProperty("state", 1);
        job.addProperty("top", false);
        job.addProperty("views", 0);
        job.addProperty("is_validated", company.get("auth").getAsInt() == 1 ? 1 : 0);
        synchronized (store) {
            store.addJob(job);
        }
        JsonObject data = new JsonObject();
        data.add("id", job.get("id"));
        data.add("is_validated", job.get("is_validated"));
        return data;
    }

    /** POST /api/company/job/edit (JSON form with id): changes the company's own position. */
    private Object edit(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            JsonObject changed = job.deepCopy();
            fill(changed, request);
            changed.addProperty("updated_at", LocalDateTime.now().format(TIME));
            changed.entrySet().forEach(e -> job.add(e.getKey(), e.getValue()));
        }
        return new JsonObject();
    }

    /** GET /api/company/job/detail?id=: the position as the edit form reads it. */
    private Object detail(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            JsonObject d = new JsonObject();
            for (String key : new String[]{"title", "content", "work_type", "salary_model", "address",
                    "contact_name", "contact_mobile", "contact_phone", "contact_email", "qq"}) {
                d.addProperty(key, str(job, key));
            }
            for (String key : new String[]{"salary_unit", "peoples", "fresh_graduate", "is_privacy",
                    "refresh_cron", "is_refresh_cron"}) {
                d.addProperty(key, job.has(key) ? job.get(key).getAsInt() : 0);
            }
            boolean face = job.get("salary_from").getAsInt() == 0 && job.get("salary_to").getAsInt() == 0;
            d.addProperty("salary_face", face ? 1 : 0);
            d.add("salary_low", job.get("salary_from"));
            d.add("salary_high", job.get("salary_to"));
            d.addProperty("work_type_value", SiteCards.dictName(store, "WORK_TYPE_LIST", job.get("work_type").getAsString()));
            d.addProperty("edu", Integer.parseInt(job.get("edu").getAsString()));
            d.addProperty("edu_value", SiteCards.dictName(store, "EDU_LIST", job.get("edu").getAsString()));
            d.addProperty("work_years", Integer.parseInt(job.get("work_years").getAsString()));
            d.addProperty("work_years_value", SiteCards.dictName(store, "WORK_EXP_LIST", job.get("work_years").getAsString()));
            d.add("info_subarea", category(job.get("subarea_id").getAsInt(), 0));
            d.add("info_category", category(job.get("subarea_id").getAsInt(), job.get("category_id").getAsInt()));
            d.addProperty("welfare", join(job.getAsJsonArray("welfare")));
            d.add("welfare_value", SiteCards.welfare(store, job.getAsJsonArray("welfare")));
            JsonObject region = new JsonObject();
            region.add("code", job.get("region"));
            region.add("site_id", job.get("site_id"));
            d.add("regionInfo", region);
            JsonObject area = new JsonObject();
            area.addProperty("id", job.has("trading_area_id") ? job.get("trading_area_id").getAsInt() : 0);
            area.addProperty("name", str(job, "trading_area"));
            d.add("trading_area", area);
            JsonObject address = addressOf(job.has("address_id") ? job.get("address_id").getAsInt() : 0);
            if (address != null) {
                JsonObject info = new JsonObject();
                info.add("id", address.get("id"));
                info.add("name", address.get("name"));
                JsonArray location = new JsonArray();
                location.add(address.get("lng"));
                location.add(address.get("lat"));
                info.add("location", location);
                d.add("addressInfo", info);
            }
            return d;
        }
    }

    /** POST /api/company/job/stop (id): stops a released position; its top ends unrefunded. */
    private Object stop(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            if (job.get("state").getAsInt() != 1) {
                throw new SiteError("400", "职位已停止招聘");
            }
            job.addProperty("state", 2);
            job.addProperty("top", false);
        }
        return null;
    }

    /** POST /api/company/job/delete (id): removes the company's own position. */
    private Object delete(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            store.removeJob(ownJob(request, company).get("id").getAsInt());
        }
        return null;
    }

    /** POST /api/company/job/refresh (id): a released, validated position moves to now. */
    private Object refresh(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            if (job.get("state").getAsInt() != 1 || validated(job) != 1) {
                throw new SiteError("400", "职位未在招聘中或未通过审核");
            }
            job.addProperty("updated_at", LocalDateTime.now().format(TIME));
        }
        synchronized (this) {
            String today = LocalDate.now().toString();
            company.addProperty("refreshes", today.equals(SiteCompanyProfile.text(company, "refresh_date"))
                    ? company.get("refreshes").getAsInt() + 1 : 1);
            company.addProperty("refresh_date", today);
        }
        return null;
    }

    /** POST /api/company/job/refresh/again (id): a stopped position is released again. */
    private Object republish(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            if (job.get("state").getAsInt() != 2) {
                throw new SiteError("400", "职位正在招聘中");
            }
            job.addProperty("state", 1);
            job.addProperty("updated_at", LocalDateTime.now().format(TIME));
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", 200);
        data.addProperty("message", "职位已重新发布");
        return data;
    }

    /** POST /api/company/job/refresh/auto (id, cycle hours, 0 off). */
    private Object autoRefresh(SiteRequest request) {
        JsonObject company = company(request);
        int cycle = SiteServer.parseInt(request.required("cycle"), "cycle");
        if (!CYCLES.contains(cycle)) {
            throw new SiteError("400", "自动刷新周期错误");
        }
        synchronized (store) {
            ownJob(request, company).addProperty("refresh_cron", cycle);
        }
        return null;
    }

    /** Price per day of a top type for the company: the config's VIP or normal price. */
    private int dayPrice(JsonObject company, String type) {
        String key = ("super".equals(type) ? "super_top_job_price" : "top_job_price");
        if (!"super".equals(type) && !"normal".equals(type)) {
            throw new SiteError("400", "置顶类型错误");
        }
        return store.config().get(company.get("is_vip").getAsBoolean() ? "vip_" + key : key).getAsInt();
    }

    private static int days(SiteRequest request) {
        int days = SiteServer.parseInt(request.required("days"), "days");
        if (days < 1 || days > 31) {
            throw new SiteError("400", "置顶天数为1-31天");
        }
        return days;
    }

    /**
     * POST /api/company/job/top[/pre] (id, days, type normal|super): pays days times the day
     * price in coins and tops the released position (a renewal runs on from the old end). pre
     * is for a position still under review: paid now, topped once it passes.
     */
    private Object top(SiteRequest request, boolean pre) {
        JsonObject company = company(request);
        int companyId = company.get("id").getAsInt();
        String type = request.required("type");
        int days = days(request);
        int sum = dayPrice(company, type) * days;
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            if (job.get("state").getAsInt() != 1) {
                throw new SiteError("400", "职位未在招聘中");
            }
            if (pre != (validated(job) != 1)) {
                throw new SiteError("400", pre ? "职位已通过审核，请直接置顶" : "职位未审核，请使用预置顶");
            }
            JsonObject spend = new JsonObject();
            spend.add("job_id", job.get("id"));
            spend.addProperty("type", type);
            spend.addProperty("days", days);
            spend.addProperty("remark", "职位置顶" + days + "天");
            if (!store.spendCoins(companyId, sum, spend)) {
                throw new SiteError("400", "虚拟币余额不足，需要" + sum + "，可用" + store.coins(companyId));
            }
            LocalDateTime from = LocalDateTime.now();
            if (job.get("top").getAsBoolean() && job.has("top_expired_at")) {
                from = LocalDateTime.parse(job.get("top_expired_at").getAsString(), TIME);
            }
            job.addProperty("top", !pre);
            job.addProperty("pre_top", pre);
            job.addProperty("top_type", type);
            job.addProperty("top_expired_at", from.plusDays(days).format(TIME));
        }
        return null;
    }

    /** POST /api/company/job/top/cancel (id): ends a top; the coins are not refunded. */
    private Object topCancel(SiteRequest request) {
        JsonObject company = company(request);
        synchronized (store) {
            JsonObject job = ownJob(request, company);
            if (!job.get("top").getAsBoolean()) {
                throw new SiteError("400", "职位未置顶");
            }
            job.addProperty("top", false);
            job.remove("top_expired_at");
        }
        return null;
    }

    /** GET /api/company/job/top/price?job_id=: day prices {normal, super}. */
    private Object topPrice(SiteRequest request) {
        JsonObject company = company(request);
        JsonObject data = new JsonObject();
        data.addProperty("normal", dayPrice(company, "normal"));
        data.addProperty("super", dayPrice(company, "super"));
        return data;
    }

    /** GET /api/company/job/top/sum?job_id&days&type: {sum, moneys: the coin balance}. */
    private Object topSum(SiteRequest request) {
        JsonObject company = company(request);
        JsonObject data = new JsonObject();
        data.addProperty("sum", dayPrice(company, request.required("type")) * days(request));
        data.addProperty("moneys", store.coins(company.get("id").getAsInt()));
        return data;
    }

    // ---- saved work addresses ----

    private synchronized JsonObject addressOf(int id) {
        for (JsonObject a : addresses) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** GET /api/address/list: the company's saved addresses, newest first. */
    private synchronized Object addressList(SiteRequest request) {
        int companyId = company(request).get("id").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = addresses.size() - 1; i >= 0; i--) {
            JsonObject a = addresses.get(i);
            if (a.get("company_id").getAsInt() == companyId) {
                JsonObject item = a.deepCopy();
                JsonArray location = new JsonArray();
                location.add(a.get("lng"));
                location.add(a.get("lat"));
                item.add("location", location);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * POST /api/address/create | edit (id, city_id, name, address, house_number, lat, lng): name
     * and address required, a position on the map; an edit keeps a city_id of 0 as it was.
     */
    private synchronized Object addressSave(SiteRequest request, boolean edit) {
        int companyId = company(request).get("id").getAsInt();
        JsonObject a;
        if (edit) {
            a = addressOf(SiteServer.parseInt(request.required("id"), "id"));
            if (a == null || a.get("company_id").getAsInt() != companyId) {
                throw new SiteError("404", "地址不存在");
            }
        } else {
            a = new JsonObject();
            a.addProperty("city_id", 0);
        }
        String name = request.required("name").trim();
        String address = request.required("address").trim();
        double lat = Double.parseDouble(request.required("lat"));
        double lng = Double.parseDouble(request.required("lng"));
        if (lat == 0 || lng == 0) {
            throw new SiteError("400", "请在地图上选择位置");
        }
        int city = SiteServer.parseInt(request.required("city_id"), "city_id");
        if (city != 0) {
            a.addProperty("city_id", city);
        }
        a.addProperty("name", name);
        a.addProperty("address", address);
        a.addProperty("house_number", request.param("house_number") == null ? "" : request.param("house_number"));
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        if (!edit) {
            a.addProperty("id", ++addressId);
            a.addProperty("company_id", companyId);
            addresses.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("id", a.get("id"));
        return data;
    }

    /** POST /api/address/delete (id): removes one of the company's saved addresses. */
    private synchronized Object addressDelete(SiteRequest request) {
        int companyId = company(request).get("id").getAsInt();
        JsonObject a = addressOf(SiteServer.parseInt(request.required("id"), "id"));
        if (a == null || a.get("company_id").getAsInt() != companyId) {
            throw new SiteError("404", "地址不存在");
        }
        addresses.remove(a);
        return null;
    }
}
