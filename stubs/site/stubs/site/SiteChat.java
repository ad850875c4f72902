// Stand-in for the app's site backend, which can't be had: what the chat screen asks of the site:
// the job a chat is about, both sides' cards, who may write, invitations to apply, read times, the
// company's blacklist, chats bought with coins and interviews invited to from the chat. The
// messages themselves go through the IM stand-in.
package stubs.site;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Chats are kept per person and company: "person user id:company id". */
final class SiteChat {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final SiteServer server;
    private final SiteStore store;
    private final SiteAccount account;
    /** The job each chat is about. */
    private final Map<String, Integer> chatJobs = new HashMap<>();
    /** When each user last read the chat with a peer: "user id:peer im id" to time. */
    private final Map<String, String> readTimes = new HashMap<>();
    /** Blacklisted persons per chat key: the reason. */
    private final Map<String, String> blacklist = new LinkedHashMap<>();

    SiteChat(SiteServer server, SiteAccount account) {
        this.server = server;
        this.store = server.store();
        this.account = account;
        server.route("POST /api/im/chat-job", this::chatJob);
        server.route("GET /api/im/conv/role", this::role);
        server.route("GET /api/im/conv/data", r -> data(chat(r, "im_user_id")));
        server.route("GET /api/im/conv/info", this::info);
        server.route("GET /api/im/invite-apply/check", this::inviteApply);
        server.route("POST /api/im/read-time", this::readTime);
        server.route("POST /api/im/blacklist", this::blacklist);
        server.route("POST /api/im/buy-record", r -> buy(chat(r, "im_user_id")));
        server.route("POST /api/im/buy-record/resume", this::buyResume);
    }

    /** One chat seen from the asking user: the person, the company and its key. */
    private record Chat(SiteStore.User user, SiteStore.User person, JsonObject company) {
        String key() {
            return person.id() + ":" + company.get("id").getAsInt();
        }
    }

    /** The chat of the logged-in user with the user whose chat id the parameter names. */
    private Chat chat(SiteRequest r, String param) {
        SiteStore.User user = server.user(r);
        String im = r.required(param);
        SiteStore.User peer = im.startsWith("im_") ? store.account(SiteServer.parseInt(im.substring(3), param)) : null;
        if (peer == null) {
            throw new SiteError("404", "对方不存在");
        }
        return chat(user, user.type() == 1 ? user : peer, user.type() == 1 ? peer : user);
    }

    private Chat chat(SiteStore.User user, SiteStore.User person, SiteStore.User recruiter) {
        JsonObject company = store.companyOf(recruiter);
        if (person.type() != 1 || company == null) {
            throw new SiteError("400", "只能在求职者与企业之间沟通");
        }
        return new Chat(user, person, company);
    }

    /** The chat's job, resume and company, as the chat screen reads them (IMChatConvBean). */
    private synchronized JsonObject data(Chat chat) {
        JsonObject data = new JsonObject();
        Integer jobId = chatJobs.get(chat.key());
        data.add("jobInfo", jobId == null || store.job(jobId) == null ? null : jobInfo(store.job(jobId)));
        JsonObject r = store.resume(chat.person());
        JsonObject resume = new JsonObject();
        resume.addProperty("id", chat.person().id());
        resume.addProperty("name", r.has("name") ? r.get("name").getAsString() : chat.person().name());
        resume.addProperty("gender", r.has("gender") ? r.get("gender").getAsInt() : 0);
        resume.add("age", r.get("age"));
        for (String key : new String[]{"edu_value", "work_exp_value", "job_instant_value"}) {
            resume.add(key, r.get(key));
        }
        data.add("resume", resume);
        JsonObject company = new JsonObject();
        company.addProperty("id", chat.company().get("id").getAsInt());
        company.addProperty("name", chat.company().get("name").getAsString());
        company.addProperty("longitude", chat.company().getAsJsonArray("location").get(0).getAsDouble());
        company.addProperty("latitude", chat.company().getAsJsonArray("location").get(1).getAsDouble());
        data.add("company", company);
        return data;
    }

    private JsonObject jobInfo(JsonObject job) {
        JsonObject card = SiteCards.job(store, job);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "title", "salary_display", "company_name"}) {
            info.add(key, card.get(key));
        }
        info.addProperty("region", SiteCards.regionName(store, job.get("region").getAsInt()));
        info.add("work_years", card.get("work_years_value"));
        info.add("edu", card.get("edu_value"));
        return info;
    }

    /**
     * POST /api/im/chat-job (job_id, im_user_id, type): the job the chat is about. Type 0 (a person
     * opening the chat from a job) sets it when none is set (newUpdated) and asks first
     * (needUpdate) when another is; type 1 sets it (updated).
     */
    private synchronized Object chatJob(SiteRequest r) {
        Chat chat = chat(r, "im_user_id");
        int jobId = SiteServer.parseInt(r.required("job_id"), "job_id");
        JsonObject job = store.job(jobId);
        if (job == null || job.get("company_id").getAsInt() != chat.company().get("id").getAsInt()) {
            throw new SiteError("404", "职位不存在");
        }
        Integer now = chatJobs.get(chat.key());
        boolean set = "1".equals(r.param("type")) || now == null;
        JsonObject data = data(chat);
        data.add("jobInfo", jobInfo(job));
        if (set) {
            chatJobs.put(chat.key(), jobId);
            data.addProperty(now == null ? "newUpdated" : "updated", 1);
        } else if (now != jobId) {
            data.addProperty("needUpdate", 1);
        }
        return data;
    }

    /**
     * GET /api/im/conv/role (im_user_id): whether the user may write: 200 yes; 500 the company
     * blacklisted the person; 5001 real-name verification first (config im_real_name); 5002 the
     * person's resume is hidden; 501 the company has to buy the chat first (config im_chat_price).
     */
    private synchronized Object role(SiteRequest r) {
        Chat chat = chat(r, "im_user_id");
        JsonObject role = new JsonObject();
        JsonObject config = store.config();
        JsonObject resume = store.resume(chat.person());
        String buy = chat.user().id() == chat.person().id() ? null
                : buyReason(store, chat.company().get("id").getAsInt(), chat.person());
        if (blacklist.containsKey(chat.key())) {
            role.addProperty("code", 500);
            role.addProperty("reason", "对方已被加入黑名单，无法继续沟通");
        } else if (config.has("im_real_name") && config.get("im_real_name").getAsBoolean()
                && !chat.user().realNamed) {
            role.addProperty("code", 5001);
            role.addProperty("reason", "请先完成实名认证后再沟通");
        } else if (buy != null) {
            role.addProperty("code", 501);
            role.addProperty("reason", buy);
        } else if (chat.user().id() == chat.person().id() && "2".equals(resume.get("privacy").getAsString())) {
            role.addProperty("code", 5002);
            role.addProperty("reason", "您的简历已隐藏，企业无法查看，请修改简历状态后再沟通");
        } else {
            role.addProperty("code", 200);
        }
        return role;
    }

    /** Why the company has to buy the chat with the person before writing, or null when it need not. */
    static String buyReason(SiteStore store, int companyId, SiteStore.User person) {
        int price = store.chatPrice(companyId, person);
        return price == 0 ? null : "与该求职者沟通需支付" + price + "虚拟币（余额" + store.coins(companyId) + "）";
    }

    /**
     * POST /api/im/buy-record (im_user_id): the company buys the chat with the person, spending
     * coins (800200 when too few); the chat is then open to it.
     */
    private Object buy(Chat chat) {
        int companyId = chat.company().get("id").getAsInt();
        if (chat.user().id() == chat.person().id() || store.chatPrice(companyId, chat.person()) == 0) {
            throw new SiteError("400", "无需购买");
        }
        JsonObject spend = new JsonObject();
        spend.addProperty("user_id", chat.person().id());
        spend.addProperty("remark", "购买沟通：" + chat.person().name());
        if (!store.buyChat(companyId, chat.person(), spend)) {
            throw new SiteError("800200", "虚拟币余额不足，需要" + store.chatPrice(companyId, chat.person())
                    + "，可用" + store.coins(companyId));
        }
        return null;
    }

    /** POST /api/im/buy-record/resume (resume_id): the same, from the person's resume. */
    private Object buyResume(SiteRequest r) {
        SiteStore.User user = server.user(r);
        SiteStore.User person = store.account(SiteServer.parseInt(r.required("resume_id"), "resume_id"));
        if (person == null) {
            throw new SiteError("404", "简历不存在");
        }
        return buy(chat(user, person, user));
    }

    /** GET /api/im/conv/info (resume_id): a company's chat with the person of that resume. */
    private Object info(SiteRequest r) {
        SiteStore.User user = server.user(r);
        SiteStore.User person = store.account(SiteServer.parseInt(r.required("resume_id"), "resume_id"));
        if (person == null) {
            throw new SiteError("404", "简历不存在");
        }
        return data(chat(user, person, user));
    }

    /**
     * GET /api/im/invite-apply/check (im_user_id): a company may invite the person to apply to the
     * chat's job unless none is chosen or the person applied to it already.
     */
    private synchronized Object inviteApply(SiteRequest r) {
        Chat chat = chat(r, "im_user_id");
        if (chat.user().id() == chat.person().id()) {
            throw new SiteError("400", "只有企业可以邀请投递");
        }
        Integer jobId = chatJobs.get(chat.key());
        if (jobId == null) {
            throw new SiteError("400", "当前没有职位，请选择职位");
        }
        if (store.application(chat.person().id(), jobId) != null) {
            throw new SiteError("400", "对方已投递过该职位");
        }
        return data(chat);
    }

    /** POST /api/im/read-time (im_user_id): notes when the user last read the chat. */
    private synchronized Object readTime(SiteRequest r) {
        Chat chat = chat(r, "im_user_id");
        readTimes.put(chat.user().id() + ":" + r.param("im_user_id"), LocalDateTime.now().format(TIME));
        return null;
    }

    /** POST /api/im/blacklist (resume_id, black, reason): the company blacklists a person or lets them back. */
    private synchronized Object blacklist(SiteRequest r) {
        SiteStore.User user = server.user(r);
        SiteStore.User person = store.account(SiteServer.parseInt(r.required("resume_id"), "resume_id"));
        if (person == null) {
            throw new SiteError("404", "简历不存在");
        }
        Chat chat = chat(user, person, user);
        if (Boolean.parseBoolean(r.param("black"))) {
            blacklist.put(chat.key(), r.param("reason") == null ? "" : r.param("reason"));
        } else {
            blacklist.remove(chat.key());
        }
        return null;
    }
}
