/*
 * Holds every value the app keeps between launches in the default SharedPreferences through
 * SPUtils, each under a fixed key, with beans written as JSON by one Gson instance. Bean getters
 * read the stored JSON once and keep the object in a static field; their setters update the field
 * and storage together and remove the key on null, so later reads agree. The dictionary is held
 * both as JSON and as a parsed copy. The look-up methods turn its code-to-name maps into
 * CodeValueBean lists and names, adding the 不限 entry where filters need it. Storage must be ready
 * (Utils.init) before first use.
 */
package com.zendetor.job.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.UserInfoBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's kept state: session, site, cached site data and one-off flags, stored in
 * SharedPreferences (beans as JSON) so they outlive the process, plus look-ups over the cached
 * dictionaries. Beans are cached in memory once read, so a bean returned here is the shared
 * instance; the dictionary is the exception, see getDict.
 */
public final class SystemConst {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static final String PHONE_REGEX = "^1[3-9]\\d{9}$";
    /**
     * A landline number: an optional area code (0 and 2-3 digits, an optional dash), 7-8 digits
     * and an optional dash-separated extension.
     */
    public static final String PHONE_REGEX2 = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$";
    public static final String EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /**
     * 2-100 Chinese characters or letters, with brackets and "·" allowed.
     */
    public static final String COMPANY_NAME_REGEX = "^[\\u4e00-\\u9fa5A-Za-z()（）·]{2,100}$";
    /**
     * A WeChat id (a letter, then 5-19 letters, digits, "_" or "-") or a QQ number (5-11 digits
     * not starting with 0).
     */
    public static final String WECHAT_QQ_REGEX = "^([A-Za-z][-_A-Za-z0-9]{5,19}|[1-9]\\d{4,10})$";
    /**
     * 2-20 Chinese characters, digits, letters or "·".
     */
    public static final String USER_NAME_REGEX = "^[\\u4e00-\\u9fa5A-Za-z0-9·]{2,20}$";

    /**
     * The account type of a job seeker; a company account is 2.
     */
    public static final int ACCOUNT_TYPE_PERSON = 1;
    /**
     * Kept private; outside code tests for a company account with isCompanyAccount.
     */
    private static final int ACCOUNT_TYPE_COMPANY = 2;

    /**
     * The cached site config; null until getConfig or setConfig has run, or it was loaded at
     * class start-up. A field so that Kotlin code can read it as SystemConst.config.
     */
    public static ConfigBean config;
    /**
     * The cached company of the logged-in company account, or null. A field so that Kotlin code
     * can read it as SystemConst.companyBean.
     */
    public static CompanyBean companyBean;
    /**
     * The name of the site's virtual currency, as shown in prices and balances.
     */
    public static String ebTextName = "E币";
    /**
     * The customer-service number assigned to this user by the site; empty when none.
     */
    public static String mExclusiveKeFuMobile = "";

    /**
     * The "any" label of filter lists; withAny also uses it to drop the dictionary's own entries
     * with that name.
     */
    private static final String ANY = "不限";

    /**
     * Preference keys; renaming one loses what existing installs stored under the old name.
     */
    private static final String KEY_CONFIG = "config";
    private static final String KEY_DICT = "dict";
    private static final String KEY_SWITCH = "switch";
    private static final String KEY_COMPANY = "company_bean";
    private static final String KEY_USER_INFO = "user_info_bean";
    private static final String KEY_LOGIN = "login_bean";
    private static final String KEY_IM_CHAT_PHRASE = "im_chat_phrase";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PID = "pid";
    private static final String KEY_ACCOUNT_TYPE = "account_type";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_SITE_ID = "site_id";
    private static final String KEY_SITE_URL = "site_url";
    private static final String KEY_PRIVACY_AGREEMENT = "agree_privacy_agreement";
    /**
     * A prefix: each daily flag is stored as first_daily_ plus its name, such as
     * first_daily_default or first_daily_homeTipsComplete.
     */
    private static final String KEY_FIRST_DAILY = "first_daily_";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    private static final String KEY_PUSH_OPEN = "push_open";
    private static final String KEY_PUSH_BADGE = "push_badge_num";
    private static final String KEY_LOCAL_PERMISSION = "local_permission_granted";
    private static final String KEY_LOCAL_SUBAREA_IDS = "local_subarea_ids";
    private static final String KEY_JOB_HISTORY = "job_history";
    private static final String KEY_CHAT_HEADER_WARN_TIME = "chat_header_warn_time";
    private static final String KEY_CHECK_FLAG = "check_flag";

    /**
     * The name that isFirstDaily() and setFirstDaily() use when they are called without one.
     */
    private static final String DAILY_DEFAULT = "default";
    private static final String DAILY_HOME_TIPS_COMPLETE = "homeTipsComplete";
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long CHAT_HEADER_WARN_INTERVAL = 24L * 60 * 60 * 1000;

    /**
     * One shared instance; a Gson object can be reused across calls and threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * The stored dictionary JSON. It is null until first read and "" once read or set with none
     * stored, so storage is read at most once until setDict.
     */
    private static String sDictJson;
    /**
     * The parsed copy behind cachedDict; setDict resets it to null so that the next look-up parses
     * the new JSON.
     */
    private static DictBean sDict;
    /**
     * Memory copies of stored beans. Null means either not read yet or nothing stored, so while
     * nothing is stored each getter call reads storage again.
     */
    private static SwitchBean sSwitch;
    private static UserInfoBean sUserInfoBean;
    private static LoginBean sLoginBean;
    private static IMChatPhraseBean sIMChatPhraseBean;

    static {
        // Kotlin callers read the config and company fields directly, so they are loaded here;
        // if storage is not ready yet, the getters load them on first use instead.
        try {
            config = read(KEY_CONFIG, ConfigBean.class);
            companyBean = read(KEY_COMPANY, CompanyBean.class);
        } catch (RuntimeException ignored) {
            // left null
        }
    }

    /**
     * Only static members; no instances.
     */
    private SystemConst() {
    }

    // ---------------------------------------------------------------- site data

    /**
     * Never null: before any config is stored this is an empty config.
     */
    public static ConfigBean getConfig() {
        if (config == null) {
            config = read(KEY_CONFIG, ConfigBean.class);
        }
        // With nothing readable stored, "{}" is parsed into a config with no field set from
        // storage. It is cached, so later calls return this same object until setConfig.
        if (config == null) {
            config = GSON.fromJson("{}", ConfigBean.class);
        }
        return config;
    }

    public static void setConfig(ConfigBean configBean) {
        // Memory first, then storage; a null bean clears both, and getConfig then falls back
        // again.
        config = configBean;
        write(KEY_CONFIG, configBean);
    }

    /**
     * A fresh copy of the stored dictionary on every call, so a caller may change the returned
     * lists freely. Never null, and its site and region lists are never null either.
     */
    public static DictBean getDict() {
        // Parsed from the JSON text on every call instead of returning cachedDict, so callers
        // never share or change the look-up copy.
        return parseDict(dictJson());
    }

    public static void setDict(DictBean dictBean) {
        // Null is kept as "", which marks the dictionary as read and absent, so dictJson does not
        // go back to storage.
        sDictJson = dictBean == null ? "" : GSON.toJson(dictBean);
        // Drops the parsed copy so that the next look-up reparses the new JSON.
        sDict = null;
        if (dictBean == null) {
            prefs().remove(KEY_DICT);
        } else {
            prefs().put(KEY_DICT, sDictJson);
        }
    }

    /**
     * Never null: before any switches are stored every switch reads 0 (off).
     */
    public static SwitchBean getSwitch() {
        if (sSwitch == null) {
            sSwitch = read(KEY_SWITCH, SwitchBean.class);
        }
        // The empty fallback is not cached, so each call returns a new one until switches are
        // stored.
        return sSwitch != null ? sSwitch : new SwitchBean();
    }

    public static void setSwitch(SwitchBean switchBean) {
        sSwitch = switchBean;
        write(KEY_SWITCH, switchBean);
    }

    public static int getSiteId() {
        // 0 when no site was chosen; getRegion treats 0 as all sites.
        return prefs().getInt(KEY_SITE_ID, 0);
    }

    /**
     * 0 means no site chosen.
     */
    public static void setSiteId(int siteId) {
        prefs().put(KEY_SITE_ID, siteId);
    }

    /**
     * The site's web address; empty until setSiteUrl.
     */
    public static String getSiteUrl() {
        return prefs().getString(KEY_SITE_URL, "");
    }

    public static void setSiteUrl(String siteUrl) {
        prefs().put(KEY_SITE_URL, siteUrl == null ? "" : siteUrl);
    }

    /**
     * The site's web page of a home topic (special).
     */
    public static String getSpecialUrl(int id) {
        // With no site URL stored the result is relative: id 5 gives /seekwap/special?id=5.
        return getSiteUrl() + "/seekwap/special?id=" + id;
    }

    /**
     * True when the stored dictionary has sub-sites.
     */
    public static boolean isHasSite() {
        // cachedDict fills a missing site list with an empty one, so this never meets a null list.
        return !cachedDict().getSITE_LIST().isEmpty();
    }

    /**
     * True while the app runs in review mode, which hides map navigation. No code sets it, so it
     * reads false unless the stored flag was set.
     */
    public static boolean isCheckFlag() {
        return prefs().getBoolean(KEY_CHECK_FLAG, false);
    }

    // ---------------------------------------------------------------- session

    /**
     * Empty when logged out.
     */
    public static String getToken() {
        // BaseFragment.isLogin treats any non-empty token as logged in.
        return prefs().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        // Null is stored as "", which reads as logged out.
        prefs().put(KEY_TOKEN, token == null ? "" : token);
    }

    /**
     * The logged-in user's id as text; empty when logged out.
     */
    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        prefs().put(KEY_USER_ID, userId == null ? "" : userId);
    }

    public static String getPid() {
        return prefs().getString(KEY_PID, "");
    }

    public static void setPid(String pid) {
        prefs().put(KEY_PID, pid == null ? "" : pid);
    }

    /**
     * Stores the logged-in account's type, 1 for a person and 2 for a company.
     */
    public static void setIsCompany(int type) {
        // Writes the same key as setAccountType, so whichever of the two runs last wins.
        prefs().put(KEY_ACCOUNT_TYPE, type);
    }

    /**
     * Stores the account type the app acts as, ACCOUNT_TYPE_PERSON or 2 for a company.
     */
    public static void setAccountType(int type) {
        prefs().put(KEY_ACCOUNT_TYPE, type);
    }

    /**
     * The stored account type; 0 when logged out.
     */
    static int getAccountType() {
        // Package-private, so other packages ask through the BaseFragment helpers; any other
        // stored value, 0 included, is neither person nor company.
        return prefs().getInt(KEY_ACCOUNT_TYPE, 0);
    }

    static boolean isPersonAccount() {
        return getAccountType() == ACCOUNT_TYPE_PERSON;
    }

    static boolean isCompanyAccount() {
        return getAccountType() == ACCOUNT_TYPE_COMPANY;
    }

    /**
     * Null when no user is stored (logged out).
     */
    public static UserInfoBean getUserInfoBean() {
        if (sUserInfoBean == null) {
            sUserInfoBean = read(KEY_USER_INFO, UserInfoBean.class);
        }
        return sUserInfoBean;
    }

    /**
     * Null removes the stored user.
     */
    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        sUserInfoBean = userInfoBean;
        write(KEY_USER_INFO, userInfoBean);
    }

    /**
     * The user as stored by the older login flow; null when none.
     */
    public static LoginBean getLoginBean() {
        if (sLoginBean == null) {
            sLoginBean = read(KEY_LOGIN, LoginBean.class);
        }
        return sLoginBean;
    }

    public static void setLoginBean(LoginBean loginBean) {
        sLoginBean = loginBean;
        write(KEY_LOGIN, loginBean);
    }

    /**
     * Never null: without a stored company this is an empty company, which is not VIP.
     */
    public static CompanyBean getCompanyBean() {
        if (companyBean == null) {
            companyBean = read(KEY_COMPANY, CompanyBean.class);
        }
        // The empty fallback is a new object on each call and is not cached, so changes made to it
        // are lost; setCompanyBean keeps a company.
        return companyBean != null ? companyBean : new CompanyBean();
    }

    public static void setCompanyBean(CompanyBean bean) {
        companyBean = bean;
        write(KEY_COMPANY, bean);
    }

    /**
     * Never null: without stored phrases every list is null.
     */
    public static IMChatPhraseBean getIMChatPhraseBean() {
        if (sIMChatPhraseBean == null) {
            sIMChatPhraseBean = read(KEY_IM_CHAT_PHRASE, IMChatPhraseBean.class);
        }
        return sIMChatPhraseBean != null ? sIMChatPhraseBean : new IMChatPhraseBean();
    }

    public static void setIMChatPhraseBean(IMChatPhraseBean bean) {
        sIMChatPhraseBean = bean;
        write(KEY_IM_CHAT_PHRASE, bean);
    }

    public static String getUserName() {
        return prefs().getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        prefs().put(KEY_USER_NAME, userName == null ? "" : userName);
    }

    public static String getPhone() {
        return prefs().getString(KEY_PHONE, "");
    }

    public static void setPhone(String phone) {
        prefs().put(KEY_PHONE, phone == null ? "" : phone);
    }

    public static String getAvatar() {
        return prefs().getString(KEY_AVATAR, "");
    }

    public static void setAvatar(String avatar) {
        prefs().put(KEY_AVATAR, avatar == null ? "" : avatar);
    }

    /**
     * Forgets the logged-in user: token, ids, account type, the stored user and company, and the
     * user's phrases. Site, config, dictionary and the app's own flags are kept.
     */
    static void clearUserInfo() {
        // Keys are removed rather than set to "", so the getters fall back to their defaults; the
        // bean setters called with null clear both memory and storage.
        SPUtils sp = prefs();
        sp.remove(KEY_TOKEN);
        sp.remove(KEY_USER_ID);
        sp.remove(KEY_PID);
        sp.remove(KEY_ACCOUNT_TYPE);
        sp.remove(KEY_USER_NAME);
        sp.remove(KEY_PHONE);
        sp.remove(KEY_AVATAR);
        setUserInfoBean(null);
        setLoginBean(null);
        setCompanyBean(null);
        setIMChatPhraseBean(null);
    }

    /**
     * The currency name; "E币" when none is set.
     */
    public static String getEbTextName() {
        // An empty name, which outside code can set, falls back to the built-in default.
        return TextUtils.isEmpty(ebTextName) ? "E币" : ebTextName;
    }

    /**
     * The customer-service number assigned to this user; empty when the site gave none.
     */
    public static String getKefuPhone() {
        return mExclusiveKeFuMobile == null ? "" : mExclusiveKeFuMobile;
    }

    // ---------------------------------------------------------------- flags

    public static boolean hasAgreePrivacyAgreement() {
        return prefs().getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        prefs().put(KEY_PRIVACY_AGREEMENT, agree);
    }

    /**
     * True when setFirstDaily(key) has not been called yet today (by the device's date).
     */
    public static boolean isFirstDaily(String key) {
        // Any stored text other than today's date text, including none at all, counts as first.
        return !today().equals(prefs().getString(KEY_FIRST_DAILY + key, ""));
    }

    /**
     * The same as isFirstDaily with a default key.
     */
    public static boolean isFirstDaily() {
        return isFirstDaily(DAILY_DEFAULT);
    }

    /**
     * Marks key as done for today.
     */
    public static void setFirstDaily(String key) {
        // Stores today's date as text, so the flag resets when the device's date changes, not 24
        // hours after the call.
        prefs().put(KEY_FIRST_DAILY + key, today());
    }

    public static void setFirstDaily() {
        setFirstDaily(DAILY_DEFAULT);
    }

    /**
     * True until setShowGuide(false).
     */
    public static boolean showGuide() {
        return prefs().getBoolean(KEY_SHOW_GUIDE, true);
    }

    public static void setShowGuide(boolean show) {
        prefs().put(KEY_SHOW_GUIDE, show);
    }

    /**
     * Whether push messages are wanted; true until the user turns them off.
     */
    public static boolean getPushOpen() {
        return prefs().getBoolean(KEY_PUSH_OPEN, true);
    }

    public static void setPushOpen(boolean open) {
        prefs().put(KEY_PUSH_OPEN, open);
    }

    /**
     * Adds one unread push and returns the new count.
     */
    public static int addPushBadgeNum() {
        // Counts from 0 when nothing is stored, so the first call returns 1.
        int num = prefs().getInt(KEY_PUSH_BADGE, 0) + 1;
        prefs().put(KEY_PUSH_BADGE, num);
        return num;
    }

    /**
     * Takes one unread push off, never going below 0, and returns the new count.
     */
    public static int reducePushBadgeNum() {
        // A stored 0 stays 0 rather than becoming -1.
        int num = Math.max(0, prefs().getInt(KEY_PUSH_BADGE, 0) - 1);
        prefs().put(KEY_PUSH_BADGE, num);
        return num;
    }

    /**
     * True once the location-permission answer has been stored.
     */
    public static boolean containsLocalPermissionGranted() {
        // contains tells "never asked" apart from "denied", which getLocalPermissionGranted both
        // reports as false.
        return prefs().contains(KEY_LOCAL_PERMISSION);
    }

    public static boolean getLocalPermissionGranted() {
        return prefs().getBoolean(KEY_LOCAL_PERMISSION, false);
    }

    public static void setLocalPermissionGranted(boolean granted) {
        prefs().put(KEY_LOCAL_PERMISSION, granted);
    }

    /**
     * True when the "complete your resume" tip on the home page has not been shown yet today.
     */
    public static boolean showHomeTipsComplete() {
        return isFirstDaily(DAILY_HOME_TIPS_COMPLETE);
    }

    public static void setHomeTipsComplete() {
        setFirstDaily(DAILY_HOME_TIPS_COMPLETE);
    }

    /**
     * True when the chat header warning was never closed, or closed more than a day ago.
     */
    public static boolean isShowChatHeaderWarn() {
        long closedAt = prefs().getLong(KEY_CHAT_HEADER_WARN_TIME, 0L);
        // Never closed reads as 0, so the difference is the whole clock value and the warning
        // shows. Closed 10 hours ago gives 36,000,000 ms, which is under 86,400,000, so it stays
        // hidden.
        return System.currentTimeMillis() - closedAt > CHAT_HEADER_WARN_INTERVAL;
    }

    /**
     * Records that the chat header warning was closed now.
     */
    public static void setShowChatHeaderWarnTime() {
        prefs().put(KEY_CHAT_HEADER_WARN_TIME, System.currentTimeMillis());
    }

    /**
     * The job categories a logged-out user picked for the home page, as comma-separated ids;
     * empty when none.
     */
    public static String getLocalSubareaIdsStr() {
        return prefs().getString(KEY_LOCAL_SUBAREA_IDS, "");
    }

    /**
     * Null or an empty list forgets the picked categories.
     */
    public static void setLocalSubareaIds(List<Integer> ids) {
        if (ids == null || ids.isEmpty()) {
            prefs().remove(KEY_LOCAL_SUBAREA_IDS);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            // Null ids are skipped: [3, null, 7] is stored as "3,7", and a list of only nulls
            // stores "".
            if (id == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        prefs().put(KEY_LOCAL_SUBAREA_IDS, builder.toString());
    }

    /**
     * The stored job search history, in the order it was stored; a new list, empty when none.
     */
    public static List<CodeValueBean> getJobHistory() {
        String json = prefs().getString(KEY_JOB_HISTORY, "");
        List<CodeValueBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeToken keeps the element type, so Gson builds CodeValueBean
                // items rather than maps.
                list = GSON.fromJson(json, new TypeToken<List<CodeValueBean>>() {
                }.getType());
            } catch (RuntimeException ignored) {
                // unreadable history counts as none
            }
        }
        // Copied into a new ArrayList, so the caller may change the list and pass it back to
        // setJobHistory.
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public static void setJobHistory(List<CodeValueBean> history) {
        if (history == null) {
            prefs().remove(KEY_JOB_HISTORY);
        } else {
            prefs().put(KEY_JOB_HISTORY, GSON.toJson(history));
        }
    }

    // ---------------------------------------------------------------- dictionary look-ups

    /**
     * The regions of the current site, or of all sites when the dictionary has no sites, no site
     * is chosen or the chosen site has no regions.
     */
    public static List<DictBean.REGIONLISTV2> getRegion() {
        DictBean dict = cachedDict();
        List<DictBean.REGIONLISTV2> all = dict.getREGION_LIST_V2();
        int siteId = getSiteId();
        // Filtering happens only when the dictionary has sites and one is chosen; site 3 keeps the
        // regions whose site_id is 3.
        if (!dict.getSITE_LIST().isEmpty() && siteId != 0) {
            List<DictBean.REGIONLISTV2> ofSite = new ArrayList<>();
            for (DictBean.REGIONLISTV2 region : all) {
                if (region.getSite_id() == siteId) {
                    ofSite.add(region);
                }
            }
            // An empty filter result falls back to all regions instead of returning an empty list.
            if (!ofSite.isEmpty()) {
                return ofSite;
            }
        }
        // A copy, so changes by the caller do not reach cachedDict.
        return new ArrayList<>(all);
    }

    /**
     * The site a region belongs to; 0 when the region is unknown.
     */
    public static int getSiteIdByRegion(int region) {
        // The first matching region wins; cachedDict ensures the list is not null.
        for (DictBean.REGIONLISTV2 item : cachedDict().getREGION_LIST_V2()) {
            if (item.getValue() == region) {
                return item.getSite_id();
            }
        }
        return 0;
    }

    /**
     * The name of a region code from the stored dictionary; see getResumeRegionName(DictBean, int).
     */
    public static String getResumeRegionName(int regionId) {
        return getResumeRegionName(cachedDict(), regionId);
    }

    /**
     * The name of a region code. A code that is a site id rather than a region (a whole-site
     * choice) gives the site's name; an unknown code gives "". A null dictionary means the stored
     * one.
     */
    public static String getResumeRegionName(DictBean dict, int regionId) {
        // A dictionary passed in may have null lists, which is why the null checks below are
        // needed.
        if (dict == null) {
            dict = cachedDict();
        }
        // Regions are searched before sites, so a code that is both a region value and a site id
        // gives the region's name.
        if (dict.getREGION_LIST_V2() != null) {
            for (DictBean.REGIONLISTV2 region : dict.getREGION_LIST_V2()) {
                if (region.getValue() == regionId) {
                    return region.getLabel() == null ? "" : region.getLabel();
                }
            }
        }
        if (dict.getSITE_LIST() != null) {
            for (DictBean.SITELIST site : dict.getSITE_LIST()) {
                if (site.getId() == regionId) {
                    return site.getName() == null ? "" : site.getName();
                }
            }
        }
        return "";
    }

    /**
     * Company label codes to names: "1,3" gives the names of labels 1 and 3 joined by "、".
     * Unknown codes are skipped, so the result is "" when none is known.
     */
    public static String getLabel(String labels) {
        if (TextUtils.isEmpty(labels)) {
            return "";
        }
        // The label map may be null; nameOf then returns "" for every code, so the result is "".
        JsonObject map = cachedDict().getcOMPANY_LABEL_LIST();
        StringBuilder builder = new StringBuilder();
        // Blanks around codes are trimmed, so "1, 3" gives the same as "1,3"; an empty piece, as
        // in "1,,3", finds no name and is skipped.
        for (String code : labels.split(",")) {
            String name = nameOf(map, code.trim());
            if (!TextUtils.isEmpty(name)) {
                if (builder.length() > 0) {
                    builder.append('、');
                }
                builder.append(name);
            }
        }
        return builder.toString();
    }

    /**
     * The company labels, led by a "不限" entry with an empty code.
     */
    public static List<CodeValueBean> getCompanyLabel() {
        return withAny(toList(cachedDict().getcOMPANY_LABEL_LIST()), true, "");
    }

    /**
     * The welfare items; true puts a "不限" entry with an empty code first (for filters).
     */
    public static List<CodeValueBean> getWelfare(boolean withAny) {
        return withAny(toList(cachedDict().getWELFARE_LIST()), withAny, "");
    }

    /**
     * A welfare code-to-name map, as a bean carries it, turned into a list in the map's order;
     * null gives an empty list.
     */
    public static List<CodeValueBean> getWelfare(Map<?, ?> welfareValue) {
        // String.valueOf turns a null key or value into the text "null".
        List<CodeValueBean> list = new ArrayList<>();
        if (welfareValue != null) {
            for (Map.Entry<?, ?> entry : welfareValue.entrySet()) {
                list.add(new CodeValueBean(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
            }
        }
        return list;
    }

    /**
     * The education levels. false puts a "不限" entry with code "0" first (for filters); true
     * gives only real levels.
     */
    public static List<CodeValueBean> getEduList(boolean withoutAny) {
        // The flag is inverted because withAny takes whether to add the entry.
        return withAny(toList(cachedDict().getEDU_LIST()), !withoutAny, "0");
    }

    /**
     * The work-experience ranges. false puts a "不限" entry with an empty code first; true gives
     * only real ranges.
     */
    public static List<CodeValueBean> getWorkExpsList(boolean withoutAny) {
        return withAny(toList(cachedDict().getWORK_EXP_LIST()), !withoutAny, "");
    }

    /**
     * The salary ranges, with "low-high" codes. false puts a "不限" entry with an empty code
     * first; true gives only real ranges.
     */
    public static List<CodeValueBean> getSalaryList(boolean withoutAny) {
        return withAny(toList(cachedDict().getSALARY_LIST()), !withoutAny, "");
    }

    /**
     * The genders. false puts a "不限" entry with code "0" first; true gives only real genders.
     */
    public static List<CodeValueBean> getGenderList(boolean withoutAny) {
        return withAny(toList(cachedDict().getGENDER_LIST()), !withoutAny, "0");
    }

    /**
     * The work types, always led by a "不限" entry with code "0"; the next entry is full-time.
     */
    public static List<CodeValueBean> getWorkTypeList() {
        return withAny(toList(cachedDict().getWORK_TYPE_LIST()), true, "0");
    }

    /**
     * No 不限 entry is added or removed here, so whatever the dictionary has comes through
     * unchanged.
     */
    public static List<CodeValueBean> getWorkStateList() {
        return toList(cachedDict().getWORK_STATE_LIST());
    }

    public static List<CodeValueBean> getCompanyScaleList() {
        return toList(cachedDict().getCOMPANY_SCALE_LIST());
    }

    public static List<CodeValueBean> getMarriageList() {
        return toList(cachedDict().getMARRIAGE_LIST());
    }

    public static List<CodeValueBean> getPrivacyList() {
        return toList(cachedDict().getPRIVACY_LIST());
    }

    /**
     * The gender's name; "" when unknown.
     */
    public static String getGenderName(int gender) {
        // Codes are the map's text keys, so the number is turned into text first: 1 looks up "1".
        return nameOf(cachedDict().getGENDER_LIST(), String.valueOf(gender));
    }

    /**
     * The resume privacy setting's name; "" when unknown.
     */
    public static String getPrivacyName(int privacy) {
        return nameOf(cachedDict().getPRIVACY_LIST(), String.valueOf(privacy));
    }

    /**
     * A resume's value for one custom field: keys custom_field_1 to custom_field_10 map to the
     * resume's getters. Any other key, or no resume, gives "".
     */
    public static String getCustomFieldValue(String key, ResumeBean resumeBean) {
        // For a known key, the resume getter's result is returned as it is.
        if (key == null || resumeBean == null) {
            return "";
        }
        switch (key) {
            case "custom_field_1":
                return resumeBean.getCustom_field_1();
            case "custom_field_2":
                return resumeBean.getCustom_field_2();
            case "custom_field_3":
                return resumeBean.getCustom_field_3();
            case "custom_field_4":
                return resumeBean.getCustom_field_4();
            case "custom_field_5":
                return resumeBean.getCustom_field_5();
            case "custom_field_6":
                return resumeBean.getCustom_field_6();
            case "custom_field_7":
                return resumeBean.getCustom_field_7();
            case "custom_field_8":
                return resumeBean.getCustom_field_8();
            case "custom_field_9":
                return resumeBean.getCustom_field_9();
            case "custom_field_10":
                return resumeBean.getCustom_field_10();
            default:
                return "";
        }
    }

    /**
     * The name of a "low-high" salary code. A code missing from the dictionary is written out:
     * "0-0" is "面议", "0-5000" is "5K以下", "8000-0" is "8K以上", "3000-5000" is "3K-5K".
     */
    public static String getSalaryName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        // The dictionary's own name wins; the written-out form is used only for codes the
        // dictionary lacks.
        String name = nameOf(cachedDict().getSALARY_LIST(), code);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        int dash = code.indexOf('-');
        // A code with no dash is a single amount: "3000" gives "3K".
        if (dash < 0) {
            return getSalaryNameNew(code);
        }
        String low = code.substring(0, dash).trim();
        String high = code.substring(dash + 1).trim();
        // isZero counts an empty, zero or negative amount as no bound, while text that is not a
        // number counts as a bound, so "abc-5000" gives "abc-5K".
        boolean noLow = isZero(low);
        boolean noHigh = isZero(high);
        if (noLow && noHigh) {
            return "面议";
        }
        if (noLow) {
            return getSalaryNameNew(high) + "以下";
        }
        if (noHigh) {
            return getSalaryNameNew(low) + "以上";
        }
        return getSalaryNameNew(low) + "-" + getSalaryNameNew(high);
    }

    /**
     * One salary amount in yuan, shortened: 1000 and more in thousands with "K" ("8000" is "8K",
     * "8500" is "8.5K"), less as the number itself. Text that is not a number is returned as it
     * is.
     */
    public static String getSalaryNameNew(String salary) {
        if (TextUtils.isEmpty(salary)) {
            return "";
        }
        try {
            // Trimmed first, since BigDecimal rejects surrounding blanks.
            BigDecimal value = new BigDecimal(salary.trim());
            if (value.compareTo(BigDecimal.valueOf(1000)) >= 0) {
                // Dividing by 1000 always terminates, so no rounding mode is needed: 12345 gives
                // 12.345K, and 10000 gives 10K once trailing zeros are stripped.
                return value.divide(BigDecimal.valueOf(1000)).stripTrailingZeros().toPlainString() + "K";
            }
            // Amounts under 1000, negatives included, land here: "800.00" gives "800".
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return salary;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static SPUtils prefs() {
        // The library's default preferences file, which holds every key in this class.
        return SPUtils.getInstance();
    }

    private static <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, "");
        // A missing key and an empty value both mean nothing is stored.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            // Unreadable JSON reads as nothing stored; the bad value stays in storage until it is
            // overwritten.
            return null;
        }
    }

    private static void write(String key, Object bean) {
        if (bean == null) {
            // Null removes the key, so read later returns null instead of parsing a stored "null".
            prefs().remove(key);
        } else {
            prefs().put(key, GSON.toJson(bean));
        }
    }

    private static String dictJson() {
        // Storage is read only once; "" from setDict or from a missing key also counts as read.
        if (sDictJson == null) {
            sDictJson = prefs().getString(KEY_DICT, "");
        }
        return sDictJson;
    }

    /**
     * The parsed dictionary kept for look-ups here; never handed out, so callers cannot change it.
     */
    private static DictBean cachedDict() {
        if (sDict == null) {
            sDict = parseDict(dictJson());
        }
        return sDict;
    }

    private static DictBean parseDict(String json) {
        DictBean dict = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                dict = GSON.fromJson(json, DictBean.class);
            } catch (RuntimeException ignored) {
                // unreadable dictionary counts as none
            }
        }
        if (dict == null) {
            dict = new DictBean();
        }
        // Missing site and region lists become empty lists so that look-ups can loop without null
        // checks; the other maps may still be null.
        if (dict.getSITE_LIST() == null) {
            dict.setSITE_LIST(new ArrayList<>());
        }
        if (dict.getREGION_LIST_V2() == null) {
            dict.setREGION_LIST_V2(new ArrayList<>());
        }
        return dict;
    }

    /**
     * A code-to-name dictionary as a new list in the dictionary's order; null gives an empty list.
     */
    private static List<CodeValueBean> toList(JsonObject map) {
        List<CodeValueBean> list = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
                // Keys are the codes and values the names, in the JSON object's order: {"1":"A"}
                // gives one bean with code 1 and name A.
                list.add(new CodeValueBean(entry.getKey(), text(entry.getValue())));
            }
        }
        return list;
    }

    /**
     * Drops any "不限" entry the dictionary has, then, when wanted, puts one with anyCode first, so
     * the entry's code does not depend on the site's data.
     */
    private static List<CodeValueBean> withAny(List<CodeValueBean> list, boolean withAny, String anyCode) {
        List<CodeValueBean> result = new ArrayList<>();
        if (withAny) {
            result.add(new CodeValueBean(anyCode, ANY));
        }
        for (CodeValueBean bean : list) {
            // Filtered by name, so an entry named 不限 is dropped whatever its code.
            if (!ANY.equals(bean.getValue())) {
                result.add(bean);
            }
        }
        return result;
    }

    private static String nameOf(JsonObject map, String code) {
        // A null map, a null code or an unknown code all give "".
        if (map == null || code == null || !map.has(code)) {
            return "";
        }
        return text(map.get(code));
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // String values come back without quotes; objects or arrays come back as their JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static boolean isZero(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return true;
        }
        try {
            // signum <= 0 makes "0", "0.00" and negative amounts count as no bound.
            return new BigDecimal(amount).signum() <= 0;
        } catch (NumberFormatException e) {
            // Text that is not a number is not zero, so getSalaryNameNew later prints it as it is.
            return false;
        }
    }

    private static String today() {
        // A new formatter is made on each call, since SimpleDateFormat instances are not
        // thread-safe; the day follows the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
