// Stand-in for the app's site backend, which can't be had: the recruiter's side of resumes: the
// resume library, resume detail and contact, collections, downloads, labels, remarks, invitations
// to complete, received applications, views, follows and interviews.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The recruiter's resume paths and their state. Applications, interviews, follows, browsing
 * records and the company's rights (resume downloads) are the store's.
 */
public final class SiteResumeLibrary {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<SiteStore, SiteResumeLibrary> OF = new WeakHashMap<>();

    private final SiteServer server;
    private final SiteStore store;
    /** Each company's resume labels (id, name, icon_color, sort). */
    private final Map<Integer, List<JsonObject>> labels = new HashMap<>();
    /** "company:person" to the label ids the company put on the resume. */
    private final Map<String, List<Integer>> resumeLabels = new HashMap<>();
    /** company to person to time: collected, downloaded. */
    private final Map<Integer, LinkedHashMap<Integer, String>> collected = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, String>> downloaded = new HashMap<>();
    /** company to person: contacts revealed. */
    private final Map<Integer, LinkedHashMap<Integer, String>> contacts = new HashMap<>();
    /** Invitations to complete a resume: company, person, items, notify, created_at. */
    private final List<JsonObject> invitations = new ArrayList<>();
    private int nextId = 1;

    SiteResumeLibrary(SiteServer server) {
        this.server = server;
        this.store = server.store();
        synchronized (OF) {
            OF.put(store, this);
        }
        server.route("GET /api/resume/list", this::list);
        server.route("GET /api/resume/detail", this::detail);
        server.route("GET /api/resume/apply", this::apply);
        server.route("GET /api/resume/contact", this::contact);
        server.route("GET /api/company/auth-center/resume", this::contactCheck);
        server.route("POST /api/resume/collect", request -> mark(collected, request, true));
        server.route("POST /api/resume/collect/delete", request -> mark(collected, request, false));
        server.route("GET /api/company/resume-download/check", this::downloadCheck);
        server.route("POST /api/resume/download/buy", this::download);
        server.route("GET /api/resume/download/file", this::downloadFile);
        server.route("POST /api/resume/follow", this::follow);
        server.route("GET /api/resume-label/list", this::labelList);
        server.route("POST /api/resume-label/add", this::labelAdd);
        server.route("POST /api/resume-label/edit", this::labelEdit);
        server.route("POST /api/resume-label/delete", this::labelDelete);
        server.route("POST /api/resume-label/set", this::labelSet);
        server.route("POST /api/resume/remark", this::remark);
        server.route("POST /api/resume/invite-complete", this::inviteComplete);
        server.route("GET /api/company/resume/received", this::received);
        server.route("GET /api/company/resume/viewed", request -> people(request, viewed(request)));
        server.route("GET /api/company/resume/starred",
                request -> people(request, at(collected, company(request).get("id").getAsInt())));
        server.route("GET /api/company/resume/followed", request -> people(request, followers(request)));
        server.route("POST /api/interview/create", this::interviewCreate);
        server.route("POST /api/interview/invite", this::interviewInvite);
        // A person's call on this is the person's area's (SiteCompanies).
        SiteServer.Handler interviews = server.handler("GET /api/interview/list");
        server.route("GET /api/interview/list", request -> isCompany(request) ? interviewList(request) : interviews.handle(request));
    }

    /** The library of the server that owns this store. */
    public static SiteResumeLibrary of(SiteStore store) {
        synchronized (OF) {
            return OF.get(store);
        }
    }

    // ---- records a test hands in, and reads back ----

    /** A resume label of the company, as the label settings add one; answers its id. */
    public synchronized int addLabel(int company, String name) {
        JsonObject label = new JsonObject();
        label.addProperty("id", nextId++);
        label.addProperty("name", name);
        label.addProperty("icon_color", "#3F7CF9");
        label.addProperty("sort", labelsOf(company).size() + 1);
        labelsOf(company).add(label);
        return label.get("id").getAsInt();
    }

    public synchronized List<Integer> collected(int company) {
        return new ArrayList<>(at(collected, company).keySet());
    }

    public synchronized List<Integer> downloaded(int company) {
        return new ArrayList<>(at(downloaded, company).keySet());
    }

    public synchronized List<String> labelNames(int company) {
        List<String> names = new ArrayList<>();
        for (JsonObject l : labelsOf(company)) {
            names.add(l.get("name").getAsString());
        }
        return names;
    }

    public synchronized List<String> labelsOn(int company, int person) {
        List<String> names = new ArrayList<>();
        for (JsonElement l : labelValue(company, person)) {
            names.add(l.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    public synchronized List<JsonObject> invitations() {
        return new ArrayList<>(invitations);
    }

    // ---- the library ----

    /** GET /api/resume/list: open resumes matching the filters, last refreshed first, one page. */
    private synchronized Object list(SiteRequest request) {
        String siteId = request.param("site_id");
        Integer site = siteId == null || siteId.isBlank() ? server.site(request).id() : SiteServer.parseInt(siteId, "site_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : resumes()) {
            if (r.get("privacy").getAsInt() != 2 && inSite(r, site) && matches(r, request)) {
                found.add(r);
            }
        }
        found.sort((a, b) -> updated(b).compareTo(updated(a)));
        JsonArray items = new JsonArray();
        for (JsonObject r : found) {
            JsonObject item = card(r);
            item.addProperty("resume_updated_at", updated(r));
            JsonObject state = new JsonObject();
            state.addProperty("name", r.get("job_instant_value").getAsString());
            state.addProperty("en", "");
            item.add("labels", state);
            Integer viewer = viewerCompany(request);
            item.add("labelValue", viewer == null ? new JsonArray() : labelValue(viewer, r.get("id").getAsInt()));
            items.add(item);
        }
        return page(items, request);
    }

    private boolean matches(JsonObject r, SiteRequest request) {
        if (!any(request.param("area_code"), codes(r, "job_region"))
                || !any(request.param("work_exp"), r.get("work_exp").getAsString())
                || !any(request.param("education"), r.get("edu").getAsString())
                || !any(request.param("gender"), r.has("gender") ? r.get("gender").getAsString() : "")
                || !any(request.param("work_type"), r.get("work_type").getAsString())) {
            return false;
        }
        String right = request.param("subarea_right_id");
        if (right != null && !right.isBlank()) {
            boolean hit = false;
            for (String id : right.split(",")) {
                int c = SiteServer.parseInt(id, "subarea_right_id");
                // 0 stands for every category, a negative id for every category of that subarea.
                hit |= c == 0 || (c < 0 ? codes(r, "info_subarea").contains(String.valueOf(-c))
                        : codes(r, "info_category").contains(String.valueOf(c)));
            }
            if (!hit) {
                return false;
            }
        }
        String age = request.param("age");
        if (age != null && age.matches("\\d+-\\d+")) {
            int a = r.has("age") ? r.get("age").getAsInt() : -1;
            String[] range = age.split("-");
            if (a < Integer.parseInt(range[0]) || a > Integer.parseInt(range[1])) {
                return false;
            }
        }
        String photo = request.param("photo");
        boolean hasPhoto = !r.getAsJsonObject("user_photo").get("url").getAsString().isEmpty();
        if ("1".equals(photo) && !hasPhoto || "2".equals(photo) && hasPhoto) {
            return false;
        }
        String instant = request.param("instant");
        int state = r.get("job_instant").getAsInt();
        if ("1".equals(instant) && state != 1 || "2".equals(instant) && state == 1) {
            return false;
        }
        String keyword = request.param("keyword");
        return keyword == null || keyword.isBlank() || r.toString().contains(keyword.trim());
    }

    /** Whether a filter ("" / "0" / "-1": none; else codes joined by ",") takes any of the values. */
    private static boolean any(String filter, Object values) {
        if (filter == null || filter.isBlank() || "0".equals(filter) || "-1".equals(filter)) {
            return true;
        }
        for (String code : filter.split(",")) {
            if (values instanceof List ? ((List<?>) values).contains(code.trim()) : code.trim().equals(values)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> codes(JsonObject r, String field) {
        return r.has(field) ? Arrays.asList(r.get(field).getAsString().replaceAll("[^0-9,]", "").split(",")) : List.of();
    }

    /** The first site (all regions) takes every resume; another only those wanting its regions. */
    private boolean inSite(JsonObject r, int site) {
        if (site == store.sites().get(0).id()) {
            return true;
        }
        for (JsonElement e : store.dict().getAsJsonArray("REGION_LIST_V2")) {
            JsonObject region = e.getAsJsonObject();
            if (region.get("site_id").getAsInt() == site
                    && codes(r, "job_region").contains(region.get("value").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- one resume ----

    /**
     * GET /api/resume/detail?id=: the resume as a viewer sees it. A company that is not yet
     * authenticated sees it under the lock ("to_open_vip"); the phone stays masked until the
     * company may see it (see {@link #maySeeContact}). The browsing record is left by the follow
     * the resume screen sends (the chat and the remark screen read the detail as well).
     */
    private synchronized Object detail(SiteRequest request) {
        SiteStore.User person = resumeOwner(request.param("id"));
        JsonObject r = resume(person);
        SiteStore.User viewer = store.user(request.header("token"));
        JsonObject company = viewer != null && viewer.type() == 2 ? store.companyOf(viewer) : null;
        int cid = company == null ? 0 : company.get("id").getAsInt();
        String mask = "";
        String why = "";
        if (viewer == null) {
            mask = "not_login_to_open_vip";
            why = "登录企业账号后可查看完整简历";
        } else if (company == null) {
            mask = viewer.id() == person.id() ? "" : "person_to_open_vip";
            why = "切换为企业账号后可查看完整简历";
        } else if (company.get("auth").getAsInt() != 1) {
            mask = "to_open_vip";
            why = "企业认证通过后可查看完整简历";
        } else if (r.get("privacy").getAsInt() == 2 && !applied(cid, person.id())) {
            mask = "resume_secret";
            why = "该简历已设为隐藏";
        }
        boolean contact = company != null && maySeeContact(company, person.id());
        if (!contact) {
            r.addProperty("phone", person.phone().substring(0, 3) + "****" + person.phone().substring(7));
        }
        r.addProperty("callPhone", contact);
        r.addProperty("maskLayer", mask);
        r.addProperty("privacy_description", why);
        r.addProperty("is_collected", company != null && at(collected, cid).containsKey(person.id()));
        r.add("labelValue", company == null ? new JsonArray() : labelValue(cid, person.id()));
        return r;
    }

    /** GET /api/resume/apply?apply_id=: the company's own application, now read; its remark. */
    private synchronized Object apply(SiteRequest request) {
        JsonObject a = ownApplication(request, "apply_id");
        JsonObject data = new JsonObject();
        synchronized (store) {
            a.addProperty("viewed", true);
            data.addProperty("remark", remark(a));
        }
        return data;
    }

    /**
     * A company may see a person's phone once it is authenticated and the person applied to it,
     * it downloaded the resume or asked for the contact already; a VIP company always.
     */
    private boolean maySeeContact(JsonObject company, int person) {
        int cid = company.get("id").getAsInt();
        return company.get("auth").getAsInt() == 1 && (company.get("is_vip").getAsBoolean()
                || applied(cid, person) || at(downloaded, cid).containsKey(person)
                || at(contacts, cid).containsKey(person));
    }

    /**
     * GET /api/company/auth-center/resume?resume_id=: whether the contact may be asked for: code
     * 800400 while the company is not authenticated; 800100 (the user confirms) when asking for
     * it goes on the person's record of who viewed the contact.
     */
    private synchronized Object contactCheck(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        if (company.get("auth").getAsInt() != 1) {
            throw new SiteError("800400", "企业认证通过后才能查看联系方式，如有疑问请联系客服");
        }
        if (!maySeeContact(company, person.id())) {
            throw new SiteError("800100", "查看联系方式后，求职者将收到您的查看记录，确定查看吗？");
        }
        JsonObject item = new JsonObject();
        item.addProperty("cert_status", 1);
        JsonObject data = new JsonObject();
        data.add("comCertItem1", item);
        return data;
    }

    /** GET /api/resume/contact?resume_id=: the phone, for an authenticated company (noted). */
    private synchronized Object contact(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        if (company.get("auth").getAsInt() != 1) {
            throw new SiteError("800400", "企业认证通过后才能查看联系方式，如有疑问请联系客服");
        }
        at(contacts, company.get("id").getAsInt()).put(person.id(), now());
        JsonObject data = new JsonObject();
        data.addProperty("phone", person.phone());
        data.addProperty("extension", "");
        data.addProperty("privacyNumber", false);
        data.addProperty("expire_time", "");
        return data;
    }

    /** The companies that asked for the person's contact. */
    public synchronized List<Integer> contactsOf(int company) {
        return new ArrayList<>(at(contacts, company).keySet());
    }

    /** POST /api/resume/follow (resume_id): the company's look goes on the person's "viewed me". */
    private synchronized Object follow(SiteRequest request) {
        company(request);
        store.recordBrowse(server.user(request), "resume", resumeOwner(request.param("resume_id")).id());
        return null;
    }

    /** Collect (on) or uncollect a resume. */
    private synchronized Object mark(Map<Integer, LinkedHashMap<Integer, String>> records, SiteRequest request, boolean on) {
        int cid = company(request).get("id").getAsInt();
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        if (on) {
            at(records, cid).put(person.id(), now());
        } else if (at(records, cid).remove(person.id()) == null) {
            throw new SiteError("404", "未收藏该简历");
        }
        return null;
    }

    // ---- downloads ----

    /**
     * GET /api/company/resume-download/check?resume_id=: VIP only (10005 otherwise); a resume
     * downloaded before costs nothing (show false); else one of the company's downloads, asked
     * to confirm (show true), 10007 when none is left.
     */
    private synchronized Object downloadCheck(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        int cid = company.get("id").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("show", false);
        if (!company.get("is_vip").getAsBoolean()) {
            throw new SiteError("10005", "仅会员企业可下载简历，请联系客服开通");
        }
        if (at(downloaded, cid).containsKey(person.id())) {
            return data;
        }
        int left = store.companyRights(cid).get("view_resumes").getAsInt();
        if (left <= 0) {
            throw new SiteError("10007", "简历下载次数已用完，请联系客服");
        }
        data.addProperty("show", true);
        return new SiteServer.Reply("下载该简历将消耗1次下载次数（剩余" + left + "次），是否继续？", data);
    }

    /** POST /api/resume/download/buy (resume_id): counts the download; the file's address. */
    private synchronized Object download(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        int cid = company.get("id").getAsInt();
        if (!company.get("is_vip").getAsBoolean()) {
            throw new SiteError("400", "仅会员企业可下载简历");
        }
        if (!at(downloaded, cid).containsKey(person.id())) {
            synchronized (store) {
                JsonObject rights = store.companyRights(cid);
                if (rights.get("view_resumes").getAsInt() <= 0) {
                    throw new SiteError("400", "简历下载次数已用完");
                }
                rights.addProperty("view_resumes", rights.get("view_resumes").getAsInt() - 1);
                JsonObject log = new JsonObject();
                log.addProperty("num", 1);
                log.addProperty("remark", "下载简历：" + resume(person).get("name").getAsString());
                store.addCompanyLog(cid, "resume-pay", log);
            }
            at(downloaded, cid).put(person.id(), now());
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", "http://" + request.header("host") + "/api/resume/download/file?resume_id="
                + person.id() + "&token=" + request.header("token"));
        data.addProperty("name", resume(person).get("name").getAsString() + "的简历.pdf");
        return data;
    }

    /** GET /api/resume/download/file: the downloaded resume as a PDF (as SiteResume makes it), for its company only. */
    private synchronized Object downloadFile(SiteRequest request) {
        SiteStore.User user = store.user(request.param("token"));
        JsonObject company = user == null ? null : store.companyOf(user);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        if (company == null || !at(downloaded, company.get("id").getAsInt()).containsKey(person.id())) {
            throw new SiteError("403", "未下载该简历");
        }
        return new SiteServer.Raw("application/pdf", SiteResume.pdf(store.resume(person)));
    }

    // ---- labels and remarks ----

    private synchronized Object labelList(SiteRequest request) {
        JsonArray items = new JsonArray();
        labelsOf(company(request).get("id").getAsInt()).forEach(items::add);
        return page(items, request);
    }

    /** POST /api/resume-label/add (name, color): names are 1-10 characters, one of each a company. */
    private synchronized Object labelAdd(SiteRequest request) {
        List<JsonObject> own = labelsOf(company(request).get("id").getAsInt());
        JsonObject label = new JsonObject();
        label.addProperty("id", nextId++);
        label.addProperty("sort", own.size() + 1);
        labelFill(own, label, request);
        own.add(label);
        return null;
    }

    /** POST /api/resume-label/edit (id, name, color, sort). */
    private synchronized Object labelEdit(SiteRequest request) {
        List<JsonObject> own = labelsOf(company(request).get("id").getAsInt());
        JsonObject label = find(own, SiteServer.parseInt(request.required("id"), "id"));
        labelFill(own, label, request);
        String sort = request.param("sort");
        if (sort != null && !sort.isBlank()) {
            label.addProperty("sort", SiteServer.parseInt(sort, "sort"));
        }
        own.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return null;
    }

    private static void labelFill(List<JsonObject> own, JsonObject label, SiteRequest request) {
        String name = request.param("name") == null ? "" : request.param("name").trim();
        if (name.isEmpty() || name.length() > 10) {
            throw new SiteError("400", "标签名称为1-10个字");
        }
        for (JsonObject other : own) {
            if (other != label && other.get("name").getAsString().equals(name)) {
                throw new SiteError("400", "标签已存在");
            }
        }
        label.addProperty("name", name);
        String color = request.param("color");
        label.addProperty("icon_color", color == null || color.isBlank() ? "#3F7CF9" : color);
    }

    private synchronized Object labelDelete(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        JsonObject label = find(labelsOf(cid), SiteServer.parseInt(request.required("id"), "id"));
        labelsOf(cid).remove(label);
        resumeLabels.values().forEach(ids -> ids.remove(Integer.valueOf(label.get("id").getAsInt())));
        return null;
    }

    /** POST /api/resume-label/set (resume_id, labels "1,2"): the company's labels on a resume. */
    private synchronized Object labelSet(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        List<Integer> ids = new ArrayList<>();
        String given = request.param("labels");
        for (String id : given == null || given.isBlank() ? new String[0] : given.split(",")) {
            ids.add(find(labelsOf(cid), SiteServer.parseInt(id, "labels")).get("id").getAsInt());
        }
        resumeLabels.put(cid + ":" + person.id(), ids);
        return null;
    }

    private JsonArray labelValue(int company, int person) {
        JsonArray value = new JsonArray();
        for (JsonObject label : labelsOf(company)) {
            if (resumeLabels.getOrDefault(company + ":" + person, List.of()).contains(label.get("id").getAsInt())) {
                value.add(label.deepCopy());
            }
        }
        return value;
    }

    /** POST /api/resume/remark (apply_id, remark): at most 10 characters. */
    private synchronized Object remark(SiteRequest request) {
        JsonObject a = ownApplication(request, "apply_id");
        String remark = request.required("remark").trim();
        if (remark.length() > 10) {
            throw new SiteError("400", "备注最多10个字");
        }
        synchronized (store) {
            a.addProperty("remark", remark);
        }
        return null;
    }

    /** POST /api/resume/invite-complete (items "work,edu", resume_id, notify). */
    private synchronized Object inviteComplete(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        String items = request.required("items");
        for (String item : items.split(",")) {
            if (!List.of("basic", "intent", "work", "edu", "project", "cert", "skill").contains(item)) {
                throw new SiteError("400", "参数错误: items");
            }
        }
        JsonObject invitation = new JsonObject();
        invitation.addProperty("company", company.get("id").getAsInt());
        invitation.addProperty("person", person.id());
        invitation.addProperty("items", items);
        invitation.addProperty("notify", Boolean.parseBoolean(request.param("notify")));
        invitation.addProperty("created_at", now());
        invitations.add(invitation);
        return "邀请已发送";
    }

    // ---- the company's lists ----

    /**
     * GET /api/company/resume/received: the company's applications, newest first; status 2
     * unread, 1 read; filters label_ids, position_id, remark.
     */
    private synchronized Object received(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        int status = SiteServer.parseInt(request.param("status") == null ? "0" : request.param("status"), "status");
        String position = request.param("position_id");
        String remark = request.param("remark");
        String labelIds = request.param("label_ids");
        JsonArray items = new JsonArray();
        List<JsonObject> applications = store.applications();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject a = applications.get(i);
            int person = a.get("user_id").getAsInt();
            boolean read = a.get("viewed").getAsBoolean();
            if (a.get("company_id").getAsInt() != cid || a.has("withdrawn") || status == 2 && read || status == 1 && !read
                    || position != null && !position.isBlank() && !position.equals(a.get("job_id").getAsString())
                    || remark != null && !remark.isBlank() && !remark.equals(remark(a))
                    || !labelled(cid, person, labelIds)) {
                continue;
            }
            JsonObject r = resume(store.account(person));
            JsonObject job = store.job(a.get("job_id").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("id", a.get("id").getAsInt());
            item.addProperty("resume_id", person);
            item.addProperty("viewed_status", read ? "已查看" : "未查看");
            item.addProperty("is_black", false);
            item.addProperty("created_at", a.get("created_at").getAsString());
            item.addProperty("updated_at", a.get("created_at").getAsString());
            item.add("resume", card(r));
            item.getAsJsonObject("resume").addProperty("job_region", firstRegion(r));
            JsonObject info = new JsonObject();
            info.addProperty("id", job.get("id").getAsInt());
            info.addProperty("title", job.get("title").getAsString());
            info.addProperty("address", store.company(cid).get("address").getAsString());
            item.add("info", info);
            JsonObject user = new JsonObject();
            user.addProperty("real_name_auth", 0);
            user.addProperty("status", 1);
            item.add("user", user);
            item.add("labelValue", labelValue(cid, person));
            items.add(item);
        }
        return page(items, request);
    }

    private boolean labelled(int company, int person, String labelIds) {
        if (labelIds == null || labelIds.isBlank()) {
            return true;
        }
        for (String id : labelIds.split(",")) {
            if (resumeLabels.getOrDefault(company + ":" + person, List.of()).contains(SiteServer.parseInt(id, "label_ids"))) {
                return true;
            }
        }
        return false;
    }

    /** The resumes a company viewed, by the browsing records of its accounts: person to last time. */
    private LinkedHashMap<Integer, String> viewed(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        LinkedHashMap<Integer, String> viewed = new LinkedHashMap<>();
        for (JsonObject b : store.browses()) {
            SiteStore.User viewer = store.account(b.get("viewer").getAsInt());
            JsonObject company = viewer == null || viewer.type() != 2 ? null : store.companyOf(viewer);
            if ("resume".equals(b.get("kind").getAsString()) && company != null && company.get("id").getAsInt() == cid) {
                viewed.remove(b.get("target").getAsInt());
                viewed.put(b.get("target").getAsInt(), b.get("time").getAsString());
            }
        }
        return viewed;
    }

    /** The persons following the company (their resumes): person to the resume's refresh time. */
    private LinkedHashMap<Integer, String> followers(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        LinkedHashMap<Integer, String> followers = new LinkedHashMap<>();
        for (JsonObject r : resumes()) {
            if (store.follows(store.account(r.get("id").getAsInt())).contains(cid)) {
                followers.put(r.get("id").getAsInt(), updated(r));
            }
        }
        return followers;
    }

    /** The persons of one of the company's records (person to time, oldest first), newest first. */
    private synchronized Object people(SiteRequest request, LinkedHashMap<Integer, String> records) {
        int cid = company(request).get("id").getAsInt();
        List<Map.Entry<Integer, String>> entries = new ArrayList<>(records.entrySet());
        JsonArray items = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject r = resume(store.account(entries.get(i).getKey()));
            JsonObject card = card(r);
            card.addProperty("name_value", r.get("name").getAsString());
            card.addProperty("job_region", firstRegion(r));
            card.addProperty("has_download", at(downloaded, cid).containsKey(r.get("id").getAsInt()));
            card.add("labelValue", labelValue(cid, r.get("id").getAsInt()));
            JsonObject item = new JsonObject();
            item.addProperty("resume_id", r.get("id").getAsInt());
            item.addProperty("updated_at", entries.get(i).getValue());
            item.add("resume", card);
            JsonObject user = new JsonObject();
            user.addProperty("real_name_auth", 0);
            item.add("user", user);
            item.add("job_intent", card.get("infoCateforyArrObj"));
            items.add(item);
        }
        return page(items, request);
    }

    // ---- interviews ----

    /**
     * POST /api/interview/create (interview_time, content, address, job_id, resume_id, type):
     * an offline interview needs an address; the job, when given, is the company's own.
     */
    private synchronized Object interviewCreate(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        String type = request.param("type") == null ? "offline" : request.param("type");
        String when = request.required("interview_time");
        String address = request.param("address") == null ? "" : request.param("address").trim();
        if (!type.equals("video") && address.isEmpty()) {
            throw new SiteError("400", "请输入面试地址");
        }
        return newInterview(company, person, request.param("job_id"), when, address,
                request.param("content"), type);
    }

    /** POST /api/interview/invite (resume_id, position_id, interview_time, address, remark). */
    private synchronized Object interviewInvite(SiteRequest request) {
        JsonObject company = company(request);
        SiteStore.User person = resumeOwner(request.param("resume_id"));
        return newInterview(company, person, request.param("position_id"),
                request.required("interview_time"), request.required("address"), request.param("remark"), "offline");
    }

    /** The store's interview record; the app's time ("yyyy-MM-dd HH:mm") gets its seconds. */
    private JsonObject newInterview(JsonObject company, SiteStore.User person, String jobId, String when,
                                    String address, String content, String type) {
        int job = jobId == null || jobId.isBlank() ? 0 : SiteServer.parseInt(jobId, "job_id");
        if (job != 0 && (store.job(job) == null
                || store.job(job).get("company_id").getAsInt() != company.get("id").getAsInt())) {
            throw new SiteError("404", "职位不存在");
        }
        String date = when.trim().length() == 16 ? when.trim() + ":00" : when.trim();
        try {
            LocalDateTime.parse(date, TIME);
        } catch (DateTimeParseException e) {
            throw new SiteError("400", "参数错误: interview_time");
        }
        JsonObject interview = store.addInterview(company.get("id").getAsInt(), person, job == 0 ? null : job, date,
                address, content == null ? "" : content, type);
        JsonObject data = new JsonObject();
        data.addProperty("id", interview.get("id").getAsInt());
        data.addProperty("info_id", job);
        data.addProperty("date", date);
        data.addProperty("address", address);
        data.addProperty("remark", interview.get("remark").getAsString());
        data.addProperty("type", type);
        return data;
    }

    /**
     * GET /api/interview/list?status=: the company's interviews (-1 all, else 0-3, a waiting one
     * past its date reading 3), with the persons' answers.
     */
    private synchronized Object interviewList(SiteRequest request) {
        int cid = company(request).get("id").getAsInt();
        int status = SiteServer.parseInt(request.param("status") == null ? "-1" : request.param("status"), "status");
        JsonArray items = new JsonArray();
        List<JsonObject> interviews = store.interviews();
        for (int i = interviews.size() - 1; i >= 0; i--) {
            JsonObject v = interviews.get(i).deepCopy();
            v.addProperty("status", SiteCompanies.shownStatus(v));
            if (v.get("company_id").getAsInt() != cid || status != -1 && v.get("status").getAsInt() != status) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "date", "address", "remark", "type", "status"}) {
                item.add(key, v.get(key));
            }
            item.addProperty("company_id", cid);
            item.addProperty("resume_id", v.get("user_id").getAsInt());
            if (!v.get("job_id").isJsonNull()) {
                int job = v.get("job_id").getAsInt();
                item.addProperty("info_id", job);
                JsonObject info = new JsonObject();
                info.addProperty("title", store.job(job).get("title").getAsString());
                item.add("info", info);
            }
            JsonObject company = new JsonObject();
            company.addProperty("name", store.company(cid).get("name").getAsString());
            company.addProperty("logo", store.company(cid).get("logo").getAsString());
            item.add("company", company);
            JsonObject r = card(resume(store.account(v.get("user_id").getAsInt())));
            item.add("resume", r);
            items.add(item);
        }
        return page(items, request);
    }

    // ---- helpers ----

    /** The company of the logged-in company account; 403 for a person. */
    private JsonObject company(SiteRequest request) {
        SiteStore.User user = server.user(request);
        JsonObject company = user.type() == 2 ? store.companyOf(user) : null;
        if (company == null) {
            throw new SiteError("403", "仅企业账号可操作");
        }
        return company;
    }

    private boolean isCompany(SiteRequest request) {
        return server.user(request).type() == 2;
    }

    private Integer viewerCompany(SiteRequest request) {
        SiteStore.User user = store.user(request.header("token"));
        JsonObject company = user == null || user.type() != 2 ? null : store.companyOf(user);
        return company == null ? null : company.get("id").getAsInt();
    }

    /** The person whose resume has that id (a resume's id is its person's); 404 when none. */
    private SiteStore.User resumeOwner(String id) {
        if (id == null || id.isBlank()) {
            throw new SiteError("400", "缺少参数: resume_id");
        }
        SiteStore.User person = store.account(SiteServer.parseInt(id, "resume_id"));
        if (person == null || person.type() != 1 || !store.hasResume(person)) {
            throw new SiteError("404", "简历不存在");
        }
        return person;
    }

    /** The company's application of that id, the store's record. */
    private JsonObject ownApplication(SiteRequest request, String name) {
        JsonObject a = find(store.applications(), SiteServer.parseInt(request.required(name), name));
        if (a.get("company_id").getAsInt() != company(request).get("id").getAsInt()) {
            throw new SiteError("404", "记录不存在");
        }
        return a;
    }

    private boolean applied(int company, int person) {
        for (JsonObject a : store.applications()) {
            if (a.get("company_id").getAsInt() == company && a.get("user_id").getAsInt() == person && !a.has("withdrawn")) {
                return true;
            }
        }
        return false;
    }

    /** The company's remark on an application ("" while none). */
    private static String remark(JsonObject application) {
        return application.has("remark") ? application.get("remark").getAsString() : "";
    }

    /** The persons' saved resumes. */
    private List<JsonObject> resumes() {
        List<JsonObject> list = new ArrayList<>();
        for (int id = 1; id <= store.accountCount(); id++) {
            SiteStore.User user = store.account(id);
            if (user != null && user.type() == 1 && store.hasResume(user)) {
                list.add(resume(user));
            }
        }
        return list;
    }

    /** The store's resume with what the recruiter's screens read besides. */
    private JsonObject resume(SiteStore.User person) {
        JsonObject r = store.resume(person);
        if (!r.has("name")) {
            r.addProperty("name", person.name());
        }
        if (!r.has("job_regions")) {
            r.add("job_regions", new JsonArray());
        }
        if (!r.has("gender")) {
            r.addProperty("gender", 0);
        }
        r.addProperty("realNameAuth", 0);
        JsonArray categories = new JsonArray();
        List<String> chosen = codes(r, "info_category");
        for (JsonElement s : store.subareas()) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("infoCategory")) {
                if (chosen.contains(c.getAsJsonObject().get("id").getAsString())) {
                    JsonObject category = c.getAsJsonObject().deepCopy();
                    category.addProperty("subarea_id", s.getAsJsonObject().get("id").getAsInt());
                    categories.add(category);
                }
            }
        }
        r.add("infoCateforyArrObj", categories);
        JsonArray custom = new JsonArray();
        for (JsonElement e : store.customFields(person)) {
            JsonObject f = new JsonObject();
            f.add("label", e.getAsJsonObject().get("label"));
            f.add("value", e.getAsJsonObject().get("value"));
            custom.add(f);
        }
        r.add("custom_fields", custom);
        return r;
    }

    /** The resume card the lists read: id, name, age, gender, education, experience, intention. */
    private static JsonObject card(JsonObject r) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "name", "age", "gender", "edu_value", "work_exp_value",
                "realNameAuth", "job_regions", "user_photo", "infoCateforyArrObj"}) {
            if (r.has(key)) {
                card.add(key, r.get(key).deepCopy());
            }
        }
        return card;
    }

    private static int firstRegion(JsonObject r) {
        JsonArray regions = r.getAsJsonArray("job_regions");
        return regions.size() == 0 ? 0 : regions.get(0).getAsInt();
    }

    private static String updated(JsonObject r) {
        return r.has("refreshed_at") ? r.get("refreshed_at").getAsString() : "2026-01-01 00:00:00";
    }

    /** One page (page, page_size) of the list, as {"items": [...], "pageIndex": page}. */
    private static JsonObject page(JsonArray all, SiteRequest request) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        int page = Math.max(1, SiteServer.parseInt(request.param("page") == null ? "1" : request.param("page"), "page"));
        int size = Math.max(1, SiteServer.parseInt(request.param("page_size") == null ? "20" : request.param("page_size"), "page_size"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            items.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("pageIndex", page);
        return data;
    }

    private static JsonObject find(List<JsonObject> records, int id) {
        for (JsonObject record : records) {
            if (record.get("id").getAsInt() == id) {
                return record;
            }
        }
        throw new SiteError("404", "记录不存在");
    }

    private static LinkedHashMap<Integer, String> at(Map<Integer, LinkedHashMap<Integer, String>> map, int key) {
        return map.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private List<JsonObject> labelsOf(int company) {
        return labels.computeIfAbsent(company, k -> new ArrayList<>());
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
