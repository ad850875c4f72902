// Stand-in for the app's site backend, which can't be had: the home page, search words,
// announcements, specials and the plain web pages the app opens.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Home modules by site: an item with site_id 0 belongs to every site, and the first site (the
 * main site) shows every site's items. Banners, icons, announcements, specials and search words
 * come from site-data.json; statistics, VIP companies and the job lists from the store. Each
 * user's chosen (custom) subareas are kept here.
 */
final class SiteHome {

    /** Nearby jobs lie within this many metres unless the request gives a distance. */
    private static final int NEARBY_METRES = 50_000;
    private static final int MAX_CUSTOM_SUBAREAS = 8;

    private final SiteServer server;
    private final SiteStore store;
    private final JsonObject seed;
    /** User id to the subarea ids the user chose for the home page, in their order. */
    private final Map<Integer, List<Integer>> customSubareas = new HashMap<>();

    SiteHome(SiteServer server, HttpServer http) {
        this.server = server;
        this.store = server.store();
        seed = SiteStore.seed();
        server.route("GET /api/config/switch", request -> seed.get("home_switch"));
        server.route("GET /api/dict/category", request -> seed.get("dict_categories"));
        server.route("GET /api/banner", this::banners);
        server.route("GET /api/home/icon", this::icons);
        server.route("GET /api/home/statistics", this::statistics);
        server.route("GET /api/announcement/list", this::announcements);
        server.route("GET /api/announcement/detail", this::announcement);
        server.route("GET /api/special/list", this::specials);
        server.route("GET /api/company/vip-list", this::vipCompanies);
        server.route("GET /api/home/subarea", this::homeSubareas);
        server.route("GET /api/subarea/custom", request -> customOf(server.user(request)));
        server.route("POST /api/subarea/custom/update", this::updateCustom);
        server.route("GET /api/job/latest", this::latestJobs);
        server.route("GET /api/job/urgent", this::urgentJobs);
        server.route("GET /api/job/nearby", this::nearbyJobs);
        server.route("GET /api/job/interest", this::interestJobs);
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("web_pages").entrySet()) {
            String title = page.getValue().getAsString();
            http.createContext(page.getKey(), exchange -> webPage(exchange, title));
        }
        http.createContext("/static/", SiteHome::picture);
        http.createContext("/seekwap/special", this::specialPage);
    }

    /** Whether an item of the given site_id shows on the request's site. */
    private Predicate<JsonObject> onSite(SiteRequest request) {
        SiteStore.Site site = server.site(request);
        boolean main = site.id() == store.sites().get(0).id();
        return item -> main || item.get("site_id").getAsInt() == 0 || item.get("site_id").getAsInt() == site.id();
    }

    private List<JsonObject> seedList(String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** One page of the list: {pageIndex, pageSize, total, items}; page and page_size default to 1 and 10. */
    private static JsonObject page(SiteRequest request, List<JsonObject> all) {
        int page = request.param("page") == null ? 1 : SiteServer.parseInt(request.param("page"), "page");
        int size = request.param("page_size") == null ? 10 : SiteServer.parseInt(request.param("page_size"), "page_size");
        if (page < 1 || size < 1) {
            throw new SiteError("400", "参数错误: page");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", page);
        data.addProperty("pageSize", size);
        data.addProperty("total", all.size());
        data.add("items", items);
        return data;
    }

    /**
     * GET /api/banner?positions=23,24: {items: [], ads: {ad23: [...], ...}} of the site, their
     * pictures at full addresses.
     */
    private Object banners(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        JsonObject ads = new JsonObject();
        for (String position : request.required("positions").split(",")) {
            JsonArray slot = new JsonArray();
            for (JsonObject banner : seedList("banners")) {
                if (banner.get("position").getAsString().equals(position.trim()) && onSite.test(banner)) {
                    slot.add(addressed(banner, "image"));
                }
            }
            ads.add("ad" + position.trim(), slot);
        }
        JsonObject data = new JsonObject();
        data.add("items", new JsonArray());
        data.add("ads", ads);
        return data;
    }

    /** A copy of the seed item whose picture (the field) names its full address on the stand-in. */
    private JsonObject addressed(JsonObject item, String field) {
        JsonObject shown = item.deepCopy();
        shown.addProperty(field, server.address(item.get(field).getAsString()));
        return shown;
    }

    /** GET /api/home/icon: the icon row, its pictures at full addresses. */
    private Object icons(SiteRequest request) {
        JsonArray icons = seed.getAsJsonArray("home_icons").deepCopy();
        for (JsonElement icon : icons) {
            JsonObject image = icon.getAsJsonObject().getAsJsonObject("icon_image");
            image.addProperty("url", server.address(image.get("url").getAsString()));
        }
        return icons;
    }

    /** GET /api/home/statistics: the site's companies and released jobs, and the resumes made. */
    private Object statistics(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        int resumes = 0;
        for (int id = 1; id <= store.accountCount(); id++) {
            SiteStore.User user = store.account(id);
            if (user != null && user.type() == 1 && store.hasResume(user)) {
                resumes++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("companyCount", store.companies().stream().filter(onSite).count());
        data.addProperty("infoCount", releasedJobs(request).size());
        data.addProperty("resumeCount", resumes);
        return data;
    }

    /** GET /api/announcement/list: the site's announcements, newest first, without their bodies' extras. */
    private Object announcements(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : seedList("announcements")) {
            if (onSite.test(a)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "title", "type", "content", "created_at"}) {
                    item.add(key, a.get(key));
                }
                list.add(item);
            }
        }
        list.sort(Comparator.comparing((JsonObject a) -> a.get("created_at").getAsString()).reversed());
        return page(request, list);
    }

    /** GET /api/announcement/detail?id=: counts a view; body, attachments, linked companies and jobs. */
    private Object announcement(SiteRequest request) {
        int id = SiteServer.parseInt(request.required("id"), "id");
        JsonObject a = null;
        for (JsonObject item : seedList("announcements")) {
            if (item.get("id").getAsInt() == id && onSite(request).test(item)) {
                a = item;
            }
        }
        if (a == null) {
            throw new SiteError("404", "公告不存在");
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            a.addProperty("views", a.get("views").getAsInt() + 1);
            data.add("views", a.get("views"));
        }
        data.add("title", a.get("title"));
        data.add("content", a.get("content"));
        data.add("updated_at", a.get("created_at"));
        data.add("attachments", a.get("attachments").deepCopy());
        JsonArray companies = new JsonArray();
        for (JsonElement cid : a.getAsJsonArray("company_ids")) {
            JsonObject company = store.company(cid.getAsInt());
            if (company != null) {
                JsonObject c = new JsonObject();
                c.add("id", company.get("id"));
                c.add("name", company.get("name"));
                companies.add(c);
            }
        }
        JsonArray jobs = new JsonArray();
        for (JsonElement jid : a.getAsJsonArray("job_ids")) {
            JsonObject job = store.job(jid.getAsInt());
            if (job != null && job.get("state").getAsInt() == 1) {
                JsonObject j = new JsonObject();
                j.add("id", job.get("id"));
                j.add("title", job.get("title"));
                jobs.add(j);
            }
        }
        data.add("companyList", companies);
        data.add("jobList", jobs);
        return data;
    }

    /** GET /api/special/list?type=: the site's specials (type 0: all types), their pictures at full addresses. */
    private Object specials(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        int type = request.param("type") == null ? 0 : SiteServer.parseInt(request.param("type"), "type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : seedList("specials")) {
            if (onSite.test(s) && (type == 0 || s.get("type").getAsInt() == type)) {
                list.add(addressed(s, "special_url"));
            }
        }
        return page(request, list);
    }

    /** GET /api/company/vip-list: the site's VIP companies with their released job counts. */
    private Object vipCompanies(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject company : store.companies()) {
            if (!company.get("is_vip").getAsBoolean() || !onSite.test(company)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "short_name", "is_vip", "is_service"}) {
                item.add(key, company.get(key));
            }
            JsonObject logo = new JsonObject();
            logo.add("url", company.get("logo"));
            item.add("logo", logo);
            item.add("welfare_value", SiteCards.welfare(store, company.getAsJsonArray("welfare")));
            item.addProperty("effective_jobs", store.jobs().stream().filter(j -> j.get("state").getAsInt() == 1
                    && j.get("company_id").getAsInt() == company.get("id").getAsInt()).count());
            list.add(item);
        }
        return page(request, list);
    }

    /** The user's chosen subarea ids (empty when none). */
    private synchronized List<Integer> customOf(SiteStore.User user) {
        return new ArrayList<>(customSubareas.getOrDefault(user.id(), new ArrayList<>()));
    }

    /** POST /api/subarea/custom/update (ids "1,3"): at most 8 known subareas; "" clears. */
    private Object updateCustom(SiteRequest request) {
        SiteStore.User user = server.user(request);
        Set<Integer> ids = parseIds(request.param("ids"));
        if (ids.size() > MAX_CUSTOM_SUBAREAS) {
            throw new SiteError("400", "最多可选择8个分类");
        }
        for (int id : ids) {
            if (subarea(id) == null) {
                throw new SiteError("400", "分类不存在: " + id);
            }
        }
        synchronized (this) {
            customSubareas.put(user.id(), new ArrayList<>(ids));
        }
        return null;
    }

    private static Set<Integer> parseIds(String text) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.isBlank()) {
                    ids.add(SiteServer.parseInt(id, "ids"));
                }
            }
        }
        return ids;
    }

    private JsonObject subarea(int id) {
        for (JsonElement s : store.subareas()) {
            if (s.getAsJsonObject().get("id").getAsInt() == id) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The subareas the home page recommends from: the logged-in user's chosen ones, else the
     * subarea_ids (city_ids) the app keeps for a guest; empty when neither has any.
     */
    private List<Integer> chosenSubareas(SiteRequest request, String param) {
        SiteStore.User user = store.user(request.header("token"));
        if (user != null && !customOf(user).isEmpty()) {
            return customOf(user);
        }
        return new ArrayList<>(parseIds(request.param(param)));
    }

    /** GET /api/home/subarea: the categories of the chosen subareas, or of all when none are chosen. */
    private Object homeSubareas(SiteRequest request) {
        List<Integer> ids = chosenSubareas(request, "subarea_ids");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.subareas()) {
            JsonObject s = e.getAsJsonObject();
            if (!ids.isEmpty() && !ids.contains(s.get("id").getAsInt())) {
                continue;
            }
            for (JsonElement c : s.getAsJsonArray("infoCategory")) {
                JsonObject item = new JsonObject();
                item.add("id", s.get("id"));
                item.add("catefory_id", c.getAsJsonObject().get("id"));
                item.add("name", c.getAsJsonObject().get("name"));
                list.add(item);
            }
        }
        return list;
    }

    /** The site's released jobs, top ones first, then the most recently updated. */
    private List<JsonObject> releasedJobs(SiteRequest request) {
        Predicate<JsonObject> onSite = onSite(request);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject job : store.jobs()) {
            if (job.get("state").getAsInt() == 1 && onSite.test(job)) {
                list.add(job);
            }
        }
        list.sort(Comparator.comparing((JsonObject j) -> j.get("top").getAsBoolean())
                .thenComparing(j -> j.get("updated_at").getAsString()).reversed());
        return list;
    }

    private List<JsonObject> cards(List<JsonObject> jobs) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject job : jobs) {
            cards.add(SiteCards.job(store, job));
        }
        return cards;
    }

    /** GET /api/job/latest: released jobs, the most recently updated first. */
    private Object latestJobs(SiteRequest request) {
        List<JsonObject> jobs = releasedJobs(request);
        jobs.sort(Comparator.comparing((JsonObject j) -> j.get("updated_at").getAsString()).reversed());
        List<JsonObject> cards = cards(jobs);
        cards.forEach(c -> c.addProperty("service", c.get("is_service").getAsInt() == 1));
        return page(request, cards);
    }

    /** GET /api/job/urgent: released urgent jobs, as {info_id, is_super, jobInfo}. */
    private Object urgentJobs(SiteRequest request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject job : releasedJobs(request)) {
            if (job.get("urgent").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.add("info_id", job.get("id"));
                item.addProperty("is_super", job.get("top").getAsBoolean() ? 1 : 0);
                item.add("jobInfo", SiteCards.job(store, job));
                items.add(item);
            }
        }
        return page(request, items);
    }

    /** GET /api/job/nearby?lat&lng[&distance metres]: released jobs by their company's distance, nearest first. */
    private Object nearbyJobs(SiteRequest request) {
        double lat = parseDouble(request.required("lat"), "lat");
        double lng = parseDouble(request.required("lng"), "lng");
        String within = request.param("distance");
        int max = within == null || within.isBlank() ? NEARBY_METRES : SiteServer.parseInt(within, "distance");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject job : releasedJobs(request)) {
            JsonArray at = store.company(job.get("company_id").getAsInt()).getAsJsonArray("location");
            int metres = (int) Math.round(metres(lat, lng, at.get(1).getAsDouble(), at.get(0).getAsDouble()));
            if (metres <= max) {
                JsonObject card = SiteCards.job(store, job);
                card.addProperty("distance", metres);
                cards.add(card);
            }
        }
        cards.sort(Comparator.comparingInt(c -> c.get("distance").getAsInt()));
        return page(request, cards);
    }

    /** GET /api/job/interest: released jobs of the chosen subareas (city_ids for a guest). */
    private Object interestJobs(SiteRequest request) {
        List<Integer> ids = chosenSubareas(request, "city_ids");
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : releasedJobs(request)) {
            if (ids.contains(job.get("subarea_id").getAsInt())) {
                jobs.add(job);
            }
        }
        return page(request, cards(jobs));
    }

    private static double parseDouble(String value, String name) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new SiteError("400", "参数错误: " + name);
        }
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
    }

    /** GET /static/name.png: a small picture standing for the site's image of that name. */
    private static void picture(HttpExchange exchange) throws IOException {
        boolean png = exchange.getRequestURI().getPath().endsWith(".png");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (png) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) {
                image.setRGB(i % 8, i / 8, 0x3F7CF9);
            }
            ImageIO.write(image, "png", bytes);
        }
        exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/plain");
        exchange.sendResponseHeaders(png ? 200 : 404, bytes.size() == 0 ? -1 : bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /** The site's page of a home topic, /seekwap/special?id= (other parameters aside): the topic's name as heading. */
    private void specialPage(HttpExchange exchange) throws IOException {
        String title = null;
        String id = SiteRequest.parseForm(exchange.getRequestURI().getRawQuery()).get("id");
        for (JsonObject s : seedList("specials")) {
            if (String.valueOf(s.get("id").getAsInt()).equals(id)) {
                title = s.get("name").getAsString();
            }
        }
        webPage(exchange, title);
    }

    /** A plain HTML page with the title as heading; other paths under it, or no title, answer 404. */
    private static void webPage(HttpExchange exchange, String title) throws IOException {
        boolean found = title != null && exchange.getHttpContext().getPath().equals(exchange.getRequestURI().getPath());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + (found ? title : "页面不存在") + "</h1></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
