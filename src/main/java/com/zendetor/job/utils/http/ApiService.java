/*
 * Declares the app's HTTP API as a Retrofit interface; Retrofit builds the implementation from the
 * annotations, and each method turns its arguments into one request. Every path has no leading
 * slash, so Retrofit resolves it against the base URL it was built with. Each method returns an
 * RxJava Observable of the enveloped reply, and the interface itself keeps no state between calls.
 * A method with @Field must also carry @FormUrlEncoded and one with @Part must carry @Multipart,
 * or Retrofit rejects the interface when it is created. The two nested classes are the parsed
 * shapes of the two job-topping price replies.
 */
package com.zendetor.job.utils.http;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.BaseMessageBean;
import com.zendetor.job.bean.BuyCoinBean;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CheckSubscribeCompanyBean;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.CompanyAuthenticationBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.CompanyMealOrderBean;
import com.zendetor.job.bean.CompanyMoneyLogBean;
import com.zendetor.job.bean.CompanyReleaseNumLogBean;
import com.zendetor.job.bean.CompanyResumeLogBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.CompanyVerificationBean;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CreateAddressBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.DictCateBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatConvRoleBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InfoContactBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.JobStatusBean;
import com.zendetor.job.bean.LatestJobBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.bean.SiteVerificationBean;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.SubscribePositionBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.SwitchUserCheckBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.bean.request.SubscribePositionRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The site's API: every reply is the {code, message, data} envelope. Reads are GETs with query
 * parameters; writes are POSTs with form fields, or with a JSON body where the caller hands over a
 * map or a request bean; uploads are multipart. Paths are grouped by subject (api/user/...,
 * api/job/..., api/resume/..., api/company/...).
 */
public interface ApiService {

    // ---- site config and page layouts ----

    @GET("api/config")
    Observable<ResponModel<ConfigBean>> getConfig();

    /** A page's layout settings, as raw JSON; alias e.g. job_list, resume_list, company_list. */
    @GET("api/page-config")
    Observable<ResponModel<JsonElement>> getPageConfig(@Query("alias") String alias);

    /**
     * A POST with no parameters: Retrofit sends it with an empty body, so nothing in the call
     * itself says which user is logged.
     */
    @POST("api/user/login-log")
    Observable<ResponModel<Object>> loginLog();

    // ---- dictionaries, home, shared lists ----

    @GET("api/config/switch")
    Observable<ResponModel<SwitchBean>> getSwitch();

    /**
     * The reply is one DictBean object, while getDictCate just below it expects a JSON array; a
     * reply of the other shape fails to parse.
     */
    @GET("api/dict")
    Observable<ResponModel<DictBean>> getDict();

    @GET("api/dict/category")
    Observable<ResponModel<List<DictCateBean>>> getDictCate();

    /**
     * A List type argument means data must be a JSON array; an object in its place raises a parse
     * error in the Observable.
     */
    @GET("api/home/icon")
    Observable<ResponModel<List<IconBean>>> getIcon();

    @GET("api/home/statistics")
    Observable<ResponModel<StatisticsBean>> getStatistics();

    @GET("api/banner")
    Observable<ResponModel<BannerBean>> getBanner(@Query("positions") String positions);

    /**
     * page and page_size are primitive ints, so they are sent on every call; page 2 of 10 gives
     * ?page=2&page_size=10.
     */
    @GET("api/announcement/list")
    Observable<ResponModel<AnnouncementBean>> getAnnouncement(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/announcement/detail")
    Observable<ResponModel<AnnouncementDetailBean>> getAnnouncementDetail(@Query("id") int id);

    /**
     * type is also a primitive, so a caller with no type in mind still sends one, for example
     * type=0.
     */
    @GET("api/special/list")
    Observable<ResponModel<SpecialBean>> getSpecial(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("type") int type);

    @GET("api/user/guide")
    Observable<ResponModel<List<GuideBean>>> getGuideList();

    @GET("api/company/vip-list")
    Observable<ResponModel<CompaniesVipBean>> getCompaniesVipList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Either String may be null; Retrofit then drops that key, so user_id alone gives ?user_id=...
     * with no subarea_ids.
     */
    @GET("api/home/subarea")
    Observable<ResponModel<List<HomeSubareaBean>>> getHomeSubarea(
            @Query("user_id") String userId,
            @Query("subarea_ids") String subareaIds);

    @GET("api/subarea/list")
    Observable<ResponModel<List<SubareaBean>>> getSubarea();

    @GET("api/subarea/company")
    Observable<ResponModel<List<SubareaBean>>> getCompanySubareaList();

    /**
     * data is read as a JSON array of integers; a non-integral entry such as 1.5 fails to parse.
     */
    @GET("api/subarea/custom")
    Observable<ResponModel<List<Integer>>> getCustomSubarea();

    /**
     * ids is one form field, so a caller holding the List<Integer> from getCustomSubarea must
     * first turn it into a single string.
     */
    @FormUrlEncoded
    @POST("api/subarea/custom/update")
    Observable<ResponModel<JsonElement>> upDateSubarea(@Field("ids") String ids);

    @GET("api/company/category")
    Observable<ResponModel<List<CompanyCategoryBean>>> getCompanyCategory();

    /**
     * A null siteId drops site_id from the query instead of sending it blank.
     */
    @GET("api/trade-area/list")
    Observable<ResponModel<List<TradeAreaBean>>> getTradeArea(@Query("site_id") String siteId);

    @GET("api/site/subsite")
    Observable<ResponModel<CompanySubsiteBean>> getCompanySubsite();

    /**
     * The reply is a plain JSON array of strings.
     */
    @GET("api/job/pre-titles")
    Observable<ResponModel<List<String>>> getPreTitles();

    @GET("api/resume/template")
    Observable<ResponModel<List<CategoryTemplateBean>>> getCategoryTemplate(
            @Query("category_id") String categoryId);

    @GET("api/service/card")
    Observable<ResponModel<AdminCardBean>> adminCard();

    /**
     * data is parsed as a bare String, not an object.
     */
    @GET("api/service/phone")
    Observable<ResponModel<String>> adminKeFuTel();


    // ---- account ----

    @GET("api/captcha/picture")
    Observable<ResponModel<PicVerifyBean>> getPicVerify(@Query("length") int length);

    /**
     * Both values travel as form fields in the POST body; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/captcha/check")
    Observable<ResponModel<CaptchaBean>> getCaptcha(
            @Field("code") String code,
            @Field("key") String key);

    /**
     * data is a boxed Boolean and comes back null if the server omits it, so unboxing it straight
     * into a boolean would throw.
     */
    @GET("api/captcha/visible")
    Observable<ResponModel<Boolean>> captchaVisible();

    /**
     * type is a boxed Integer, so passing null drops type from the query while phone is still
     * sent.
     */
    @GET("api/user/phone/exist")
    Observable<ResponModel<ExistPhoneBean>> getExistPhone(
            @Query("phone") String phone,
            @Query("type") Integer type);

    /**
     * length and type are primitives and always go in the body; a null captcha is simply left out.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResponModel<Object>> sendSmsCode(
            @Field("phone") String phone,
            @Field("captcha") String captcha,
            @Field("length") int length,
            @Field("type") int type);

    /**
     * Form-encoded like the send call, so phone and code arrive in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("api/sms/verify")
    Observable<ResponModel<Object>> verifySmsCode(
            @Field("phone") String phone,
            @Field("code") String code);

    /**
     * Yields UserInfoBean, the same type as the password and unionid/openid logins, so all three
     * can share one success handler.
     */
    @FormUrlEncoded
    @POST("api/user/login/phone")
    Observable<ResponModel<UserInfoBean>> phoneLogin(
            @Field("phone") String phone,
            @Field("code") String code);

    /**
     * account and password are form fields in the POST body, so they do not appear in the request
     * URL.
     */
    @FormUrlEncoded
    @POST("api/user/login/password")
    Observable<ResponModel<UserInfoBean>> pswLogin(
            @Field("account") String account,
            @Field("password") String password);

    /**
     * A null openid or unionid is left out, so the body can hold just one of the pair.
     */
    @FormUrlEncoded
    @POST("api/user/login/wechat")
    Observable<ResponModel<UserInfoBean>> loginByWechat(
            @Field("unionid") String unionid,
            @Field("openid") String openid);

    /**
     * Unlike the other login calls it yields LoginBean, so its success path cannot reuse a
     * UserInfoBean handler.
     */
    @FormUrlEncoded
    @POST("api/user/login/one-key")
    Observable<ResponModel<LoginBean>> oneKeyLogin(@Field("token") String token);

    /**
     * The map is written as a JSON object: each key becomes a JSON key and each value is
     * serialized by its own type.
     */
    @POST("api/user/login/child")
    Observable<ResponModel<UserInfoBean>> childAccountLogin(@Body Map<String, Object> params);

    /**
     * type is an int and always sent; username, phone and code are dropped from the body when
     * null.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<ResponModel<RegisterBean>> register(
            @Field("username") String username,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("type") int type);

    /**
     * Same fields as register plus company_name, with no type field.
     */
    @FormUrlEncoded
    @POST("api/user/register/company")
    Observable<ResponModel<RegisterBean>> registerCompany(
            @Field("username") String username,
            @Field("company_name") String companyName,
            @Field("phone") String phone,
            @Field("code") String code);

    /**
     * One of three bind calls: this one proves the account with phone and code, the next with
     * account and password, the third with neither.
     */
    @FormUrlEncoded
    @POST("api/user/wechat/bind/code")
    Observable<ResponModel<UserInfoBean>> bindWechatByCode(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("unionid") String unionid,
            @Field("openid") String openid,
            @Field("headimgurl") String headimgurl);

    /**
     * headimgurl, like any null field, is omitted rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/user/wechat/bind/password")
    Observable<ResponModel<UserInfoBean>> bindWechatByPassword(
            @Field("account") String account,
            @Field("password") String password,
            @Field("unionid") String unionid,
            @Field("openid") String openid,
            @Field("headimgurl") String headimgurl);

    /**
     * Carries no phone or password, so only the session behind the request ties the bind to an
     * account.
     */
    @FormUrlEncoded
    @POST("api/user/wechat/bind")
    Observable<ResponModel<UserInfoBean>> bindWechatByToken(
            @Field("unionid") String unionid,
            @Field("openid") String openid,
            @Field("headimgurl") String headimgurl);

    /**
     * Bodyless POST, as with loginLog.
     */
    @POST("api/user/wechat/unbind")
    Observable<ResponModel<Object>> wechatUnBind();

    @GET("api/user/info")
    Observable<ResponModel<UserInfoBean>> getUserInfo();

    /**
     * data is parsed as Object, so whatever JSON the server puts there is kept in Gson's generic
     * form.
     */
    @GET("api/user/check-login")
    Observable<ResponModel<Object>> checkUserLogin();

    /**
     * A GET with the name in the query string, URL-encoded by Retrofit, so a name with spaces or &
     * is still sent whole.
     */
    @GET("api/user/name/exist")
    Observable<ResponModel<Object>> checkNameExist(@Query("username") String username);

    /**
     * data must be an integer; a decimal or text value makes parsing fail.
     */
    @FormUrlEncoded
    @POST("api/user/name/change")
    Observable<ResponModel<Integer>> changeUserName(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("username") String username);

    /**
     * Sends only the new phone, with no code, unlike changeUserName and changePsw.
     */
    @FormUrlEncoded
    @POST("api/user/phone/change")
    Observable<ResponModel<String>> changeUserPhone(@Field("phone") String phone);

    /**
     * changePsw and resetPsw take the same three fields and yield the same ChangePswBean; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("api/user/password/change")
    Observable<ResponModel<ChangePswBean>> changePsw(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/password/reset")
    Observable<ResponModel<ChangePswBean>> resetPsw(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password);

    @GET("api/user/password/check")
    Observable<ResponModel<CheckShowBean>> checkPswShow();

    /**
     * idCard goes as form field id_card, next to the name and code.
     */
    @FormUrlEncoded
    @POST("api/user/real-name")
    Observable<ResponModel<Object>> realNameAuth(
            @Field("name") String name,
            @Field("id_card") String idCard,
            @Field("code") String code);

    /**
     * Both fields are optional in the sense that a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/user/log-off")
    Observable<ResponModel<Object>> logOff(@Field("reason") String reason, @Field("code") String code);

    /**
     * The check is a GET and the switch a POST; both carry the same primitive type, and only the
     * switch returns a fresh UserInfoBean.
     */
    @GET("api/user/switch-type/check")
    Observable<ResponModel<SwitchUserCheckBean>> switchUserTypeCheck(@Query("type") int type);

    @FormUrlEncoded
    @POST("api/user/switch-type")
    Observable<ResponModel<UserInfoBean>> switchUserType(@Field("type") int type);

    /**
     * Parsed into HashMap<String, Object> by Gson, so a numeric value such as 1 comes back as the
     * Double 1.0 and a nested object as a map.
     */
    @POST("api/user/setting")
    Observable<ResponModel<HashMap<String, Object>>> updateUserSetting(
            @Body Map<String, Object> settings);


    // ---- jobs, person side ----

    @GET("api/job/list")
    Observable<ResponModel<JobBean>> getJob(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("site_id") String siteId,
            @Query("area_id") String areaId,
            @Query("trade_area_id") String tradeAreaId,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("distance") String distance,
            @Query("subarea_left_id") String subareaLeftId,
            @Query("subarea_right_id") String subareaRightId,
            @Query("salary_low") String salaryLow,
            @Query("salary_high") String salaryHigh,
            @Query("salary_face") String salaryFace,
            @Query("welfare") String welfare,
            @Query("work_exp") String workExp,
            @Query("education") String education,
            @Query("company_label") String companyLabel,
            @Query("keyword") String keyword,
            @Query("work_type") String workType,
            @Query("fresh_graduate") int freshGraduate,
            @Query("salary_model") String salaryModel);

    /**
     * The query keys follow the parameter order and null Strings drop out, so getNearByJob(1, 20,
     * "31.2", "121.4", null) sends ?page=1&page_size=20&lat=31.2&lng=121.4.
     */
    @GET("api/job/nearby")
    Observable<ResponModel<JobBean>> getNearByJob(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("distance") String distance);

    /**
     * Same paging pair as getLatestJob, but each call yields its own bean type.
     */
    @GET("api/job/urgent")
    Observable<ResponModel<ImmediateJobBean>> getImmediateJob(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/job/latest")
    Observable<ResponModel<LatestJobBean>> getLatestJob(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * cityIds is one query value; a null one is left out along with a null keyword.
     */
    @GET("api/job/interest")
    Observable<ResponModel<JobBean>> getInterestJob(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("city_ids") String cityIds,
            @Query("keyword") String keyword);

    /**
     * source may be null and is then omitted; id is an int and always sent.
     */
    @GET("api/job/detail")
    Observable<ResponModel<JobDetailBean>> getJobDetail(
            @Query("source") String source,
            @Query("id") int id);

    @GET("api/job/similar")
    Observable<ResponModel<JobDetailInterestBean>> getJobDetailInterest(
            @Query("category_id") int categoryId);

    /**
     * Several jobs are asked about in a single ids string.
     */
    @GET("api/job/status")
    Observable<ResponModel<JobStatusBean>> getJobStatus(@Query("ids") String ids);

    @GET("api/job/contact")
    Observable<ResponModel<InfoContactBean>> getInfoContact(@Query("job_id") int jobId);

    /**
     * Star and unstar post the same job_id field but yield different data types: Object here,
     * ResumeDeliveryDeleteBean for unStarJob.
     */
    @FormUrlEncoded
    @POST("api/job/star")
    Observable<ResponModel<Object>> starJob(@Field("job_id") int jobId);

    @FormUrlEncoded
    @POST("api/job/unstar")
    Observable<ResponModel<ResumeDeliveryDeleteBean>> unStarJob(@Field("job_id") int jobId);

    /**
     * Yields the same ResumeDeliveryBean as getResumeDeliveryList, so one list adapter can read
     * both.
     */
    @GET("api/job/starred")
    Observable<ResponModel<ResumeDeliveryBean>> getStaringJobs(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * The boolean is sent as the text true or false, so from_chat=true when the apply starts in a
     * chat.
     */
    @FormUrlEncoded
    @POST("api/job/apply")
    Observable<ResponModel<ApplyJobBean>> applyJob(
            @Field("job_id") int jobId,
            @Field("from_chat") boolean fromChat);

    /**
     * user_id is a primitive int and always goes in the query.
     */
    @GET("api/job/apply/ban")
    Observable<ResponModel<ResumeRemarkBean>> applyJobIsBan(@Query("user_id") int userId);

    @GET("api/job/apply/refresh-check")
    Observable<ResponModel<Object>> applyJobRefreshResumeCheck();

    /**
     * tab is sent with every page request, for example ?tab=1&page=1&page_size=20.
     */
    @GET("api/job/applied")
    Observable<ResponModel<ResumeDeliveryBean>> getResumeDeliveryList(
            @Query("tab") int tab,
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Yields the same ResumeDeliveryDeleteBean type as unStarJob and unblockCompany.
     */
    @FormUrlEncoded
    @POST("api/job/applied/delete")
    Observable<ResponModel<ResumeDeliveryDeleteBean>> deleteResumeDelivery(
            @Field("info_id") int infoId);

    /**
     * The three ids are ints and always sent, so a report about only a job still posts company_id
     * and user_id, for example as 0; the String fields drop out when null.
     */
    @FormUrlEncoded
    @POST("api/report")
    Observable<ResponModel<Object>> report(
            @Field("job_id") int jobId,
            @Field("company_id") int companyId,
            @Field("user_id") int userId,
            @Field("reason") String reason,
            @Field("description") String description,
            @Field("name") String name,
            @Field("phone") String phone);

    /**
     * Both ids are Strings here, where job calls elsewhere pass job_id as an int.
     */
    @GET("api/im/user-id")
    Observable<ResponModel<IMUserIdBean>> getIMUserId(
            @Query("user_id") String userId,
            @Query("job_id") String jobId);


    // ---- companies, person side ----

    @GET("api/company/list")
    Observable<ResponModel<CompanyListBean>> getCompanyList(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("site_id") String siteId,
            @Query("area_code") String areaCode,
            @Query("subarea_code") String subareaCode,
            @Query("welfare") String welfare,
            @Query("keyword") String keyword);

    /**
     * id is a String in the query, while blockCompany posts company_id as an int.
     */
    @GET("api/company/detail")
    Observable<ResponModel<CompanyDetailBean>> getCompanyDetail(@Query("id") String id);

    /**
     * Reuses JobBean, the same type as the general job list, but takes no paging parameters.
     */
    @GET("api/company/jobs")
    Observable<ResponModel<JobBean>> getCompanyJobList(@Query("company_id") String companyId);

    @GET("api/company/subscribe/check")
    Observable<ResponModel<CheckSubscribeCompanyBean>> checkSubscribeCompany(
            @Query("company_id") String companyId);

    /**
     * The request bean is written as the whole JSON body; its field names, or their SerializedName
     * values, become the JSON keys.
     */
    @POST("api/company/subscribe")
    Observable<ResponModel<Object>> subscribeCompany(@Body SubscribeCompanyRequest request);

    /**
     * Paged the same way as the other list calls.
     */
    @GET("api/company/subscribed")
    Observable<ResponModel<SubscribeCompanyBean>> getSubscribeCompany(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * The reply is read as a JSON array of SubscribePositionBean.
     */
    @GET("api/subscribe/position")
    Observable<ResponModel<List<SubscribePositionBean>>> getSubscribePosition();

    /**
     * Sent as a JSON body like subscribeCompany, rather than as form fields.
     */
    @POST("api/subscribe/position/save")
    Observable<ResponModel<Object>> subscribePosition(@Body SubscribePositionRequest request);

    /**
     * Status, site list and apply all key on company_id as a String; only the apply is a POST.
     */
    @GET("api/company/verification/status")
    Observable<ResponModel<CompanyVerificationStatusBean>> companyVerificationStatus(
            @Query("company_id") String companyId);

    @GET("api/company/verification/site")
    Observable<ResponModel<List<SiteVerificationBean>>> siteVerification(
            @Query("company_id") String companyId);

    @FormUrlEncoded
    @POST("api/company/verification/apply")
    Observable<ResponModel<CompanyVerificationBean>> companyVerification(
            @Field("company_id") String companyId);

    /**
     * Both browse lists yield the shared BrowseListBean from the base package, so one screen type
     * can show either.
     */
    @GET("api/browse/following")
    Observable<ResponModel<BrowseListBean>> getFollowingCompanies(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/browse/viewed-me")
    Observable<ResponModel<BrowseListBean>> getFollowMeCompanies(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Takes no parameters; the reply is a single ShieldCompanyBean.
     */
    @GET("api/shield/list")
    Observable<ResponModel<ShieldCompanyBean>> getShieldCompany();

    @GET("api/shield/search")
    Observable<ResponModel<SearchCompanyBean>> searchCompany(@Query("keyword") String keyword);

    /**
     * Adding posts company_id as an int; removing posts the same field and yields
     * ResumeDeliveryDeleteBean.
     */
    @FormUrlEncoded
    @POST("api/shield/add")
    Observable<ResponModel<Object>> blockCompany(@Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("api/shield/remove")
    Observable<ResponModel<ResumeDeliveryDeleteBean>> unblockCompany(
            @Field("company_id") int companyId);


    // ---- resume, person side ----

    @GET("api/resume/get")
    Observable<ResponModel<ResumeBean>> getResume();

    /**
     * Declared as Object, so any request shape can be passed; Retrofit's converter turns whatever
     * is given into the JSON body.
     */
    @POST("api/resume/update")
    Observable<ResponModel<Object>> changeResume(@Body Object request);

    /**
     * resume_id is an int and always sent; the reply is parsed as a full ResumeBean.
     */
    @FormUrlEncoded
    @POST("api/resume/refresh")
    Observable<ResponModel<ResumeBean>> refreshResume(@Field("resume_id") int resumeId);

    /**
     * The reply is a JSON array read into ResumeScoreItem entries.
     */
    @GET("api/resume/score")
    Observable<ResponModel<List<ResumeScoreItem>>> resumeScore();

    @GET("api/resume/miss-info")
    Observable<ResponModel<ResumeMissInfoBean>> getResumeMissInfo();

    @GET("api/resume/complete/check")
    Observable<ResponModel<CheckShowBean>> checkCompleteShow();

    @GET("api/resume/download")
    Observable<ResponModel<DownloadResumeBean>> cvDownOffline();

    @GET("api/resume/custom-field/list")
    Observable<ResponModel<List<CustomerFieldBean>>> getCustomerFieldList();

    /**
     * Saves one key and value as form fields and yields the field list as a List of
     * CustomerFieldBean.
     */
    @FormUrlEncoded
    @POST("api/resume/custom-field/save")
    Observable<ResponModel<List<CustomerFieldBean>>> saveCustomFieldList(
            @Field("key") String key,
            @Field("value") String value);

    /**
     * Unlike the save call just above, this posts many fields at once as a JSON object built from
     * the map.
     */
    @POST("api/resume/custom-field/update")
    Observable<ResponModel<Object>> updateCustomField(@Body Map<String, Object> fields);

    @FormUrlEncoded
    @POST("api/resume/phone")
    Observable<ResponModel<Object>> changeResumePhone(@Field("phone") String phone);

    /**
     * The two dates are plain strings and go out exactly as the caller formats them; data must be
     * an integer.
     */
    @FormUrlEncoded
    @POST("api/resume/work/add")
    Observable<ResponModel<Integer>> addResumeWorks(
            @Field("company") String company,
            @Field("job") String job,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt,
            @Field("content") String content);

    /**
     * The update sends the same fields as the add plus the primitive id, which is always sent.
     */
    @FormUrlEncoded
    @POST("api/resume/work/update")
    Observable<ResponModel<Object>> changeResumeWorks(
            @Field("id") int id,
            @Field("company") String company,
            @Field("job") String job,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt,
            @Field("content") String content);

    @FormUrlEncoded
    @POST("api/resume/work/delete")
    Observable<ResponModel<Object>> deleteResumeWorks(@Field("id") int id);

    /**
     * Education follows the add, update and delete pattern of work entries, with school, education
     * and major in place of company, job and content.
     */
    @FormUrlEncoded
    @POST("api/resume/edu/add")
    Observable<ResponModel<Integer>> addResumeEdu(
            @Field("school") String school,
            @Field("education") String education,
            @Field("major") String major,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt);

    @FormUrlEncoded
    @POST("api/resume/edu/update")
    Observable<ResponModel<Object>> changeResumeEdu(
            @Field("id") int id,
            @Field("school") String school,
            @Field("education") String education,
            @Field("major") String major,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt);

    @FormUrlEncoded
    @POST("api/resume/edu/delete")
    Observable<ResponModel<Object>> deleteResumeEdu(@Field("id") int id);

    /**
     * Project entries carry a name, dates and content but no company field.
     */
    @FormUrlEncoded
    @POST("api/resume/project/add")
    Observable<ResponModel<Integer>> addResumeProject(
            @Field("name") String name,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt,
            @Field("content") String content);

    @FormUrlEncoded
    @POST("api/resume/project/update")
    Observable<ResponModel<Object>> changeResumeProject(
            @Field("id") int id,
            @Field("name") String name,
            @Field("join_at") String joinAt,
            @Field("leave_at") String leaveAt,
            @Field("content") String content);

    @FormUrlEncoded
    @POST("api/resume/project/delete")
    Observable<ResponModel<Object>> deleteResumeProject(@Field("id") int id);

    /**
     * Training entries carry no dates, only name, certificate and description.
     */
    @FormUrlEncoded
    @POST("api/resume/train/add")
    Observable<ResponModel<Integer>> addResumeTrain(
            @Field("name") String name,
            @Field("certificate") String certificate,
            @Field("description") String description);

    @FormUrlEncoded
    @POST("api/resume/train/update")
    Observable<ResponModel<Object>> changeResumeTrain(
            @Field("id") int id,
            @Field("name") String name,
            @Field("certificate") String certificate,
            @Field("description") String description);

    /**
     * Every delete in this group posts a single primitive id.
     */
    @FormUrlEncoded
    @POST("api/resume/train/delete")
    Observable<ResponModel<Object>> deleteResumeTrain(@Field("id") int id);


    // ---- chat ----

    @FormUrlEncoded
    @POST("api/im/chat-job")
    Observable<ResponModel<IMChatConvBean>> chatWithJob(
            @Field("job_id") String jobId,
            @Field("im_user_id") String imUserId,
            @Field("type") int type);

    /**
     * Role, data and invite-check all key on im_user_id, except getImConvInfo, which keys on
     * resume_id.
     */
    @GET("api/im/conv/role")
    Observable<ResponModel<IMChatConvRoleBean>> checkConvRole(@Query("im_user_id") String imUserId);

    @GET("api/im/conv/data")
    Observable<ResponModel<IMChatConvBean>> getIMConvData(@Query("im_user_id") String imUserId);

    @GET("api/im/conv/info")
    Observable<ResponModel<IMChatConvBean>> getImConvInfo(@Query("resume_id") String resumeId);

    /**
     * Yields the same IMChatConvBean as chatWithJob and getIMConvData.
     */
    @GET("api/im/invite-apply/check")
    Observable<ResponModel<IMChatConvBean>> checkInviteApply(@Query("im_user_id") String imUserId);

    /**
     * A POST whose only field is im_user_id.
     */
    @FormUrlEncoded
    @POST("api/im/read-time")
    Observable<ResponModel<Object>> updateReadTime(@Field("im_user_id") String imUserId);

    @GET("api/phrase/list")
    Observable<ResponModel<IMChatPhraseBean>> getPhrase();

    /**
     * id is a primitive int, so an id is sent even when the caller has none to give.
     */
    @FormUrlEncoded
    @POST("api/phrase/chat/save")
    Observable<ResponModel<Object>> saveChatPhrase(
            @Field("id") int id,
            @Field("content") String content);

    @FormUrlEncoded
    @POST("api/phrase/delete")
    Observable<ResponModel<Object>> deleteChatPhrase(@Field("id") int id);

    /**
     * Sends all the chosen ids in one string field.
     */
    @FormUrlEncoded
    @POST("api/phrase/greet/save")
    Observable<ResponModel<Object>> saveGreetPhrase(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/phrase/auto-reply/save")
    Observable<ResponModel<Object>> saveAutoReply(
            @Field("id") int id,
            @Field("content") String content);

    /**
     * data is a boxed Boolean and can be null if the reply lacks it.
     */
    @FormUrlEncoded
    @POST("api/phrase/auto-reply/choose")
    Observable<ResponModel<Boolean>> choseAutoReply(@Field("id") int id);

    /**
     * black is sent as true or false; a null reason is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/im/blacklist")
    Observable<ResponModel<Object>> addBlackListByCompany(
            @Field("resume_id") int resumeId,
            @Field("black") boolean black,
            @Field("reason") String reason);

    /**
     * Two forms of the same purchase: one keyed by im_user_id, the other by resume_id.
     */
    @FormUrlEncoded
    @POST("api/im/buy-record")
    Observable<ResponModel<Object>> buyRecord(@Field("im_user_id") String imUserId);

    @FormUrlEncoded
    @POST("api/im/buy-record/resume")
    Observable<ResponModel<Object>> buyRecordByUserId(@Field("resume_id") String resumeId);

    /**
     * A bodyless GET whose data is a boxed Boolean.
     */
    @GET("api/company/pay/check")
    Observable<ResponModel<Boolean>> authenticationPay();

    /**
     * The room-id calls take String ids and yield VideoCallRoomBean; the room-info calls take int
     * ids and yield VideoInterviewRoomBean.
     */
    @GET("api/video-call/apply/room-id")
    Observable<ResponModel<VideoCallRoomBean>> getApplyVideoCallRoomId(
            @Query("apply_id") String applyId);

    @GET("api/video-call/apply/room")
    Observable<ResponModel<VideoInterviewRoomBean>> getApplyVideoCallRoomInfo(
            @Query("apply_log_id") int applyLogId);

    @GET("api/video-call/interview/room-id")
    Observable<ResponModel<VideoCallRoomBean>> getInterviewVideoCallRoomId(
            @Query("interview_id") String interviewId);

    @GET("api/video-call/interview/room")
    Observable<ResponModel<VideoInterviewRoomBean>> getInterviewVideoCallRoomInfo(
            @Query("interview_id") int interviewId);


    // ---- interviews ----

    @GET("api/interview/list")
    Observable<ResponModel<CompanyInterviewListBean>> getCompanyInterviewList(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("status") int status);

    /**
     * Confirm and reject post the same String id field; neither returns data beyond Object.
     */
    @FormUrlEncoded
    @POST("api/interview/confirm")
    Observable<ResponModel<Object>> confirmInterview(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/interview/reject")
    Observable<ResponModel<Object>> rejectInterview(@Field("id") String id);

    /**
     * The three ids are ints and always sent; type is a String, so a null type drops out of the
     * body.
     */
    @FormUrlEncoded
    @POST("api/interview/create")
    Observable<ResponModel<InterviewBean>> createInterview(
            @Field("interview_time") String interviewTime,
            @Field("content") String content,
            @Field("address") String address,
            @Field("job_id") int jobId,
            @Field("resume_id") int resumeId,
            @Field("user_id") int userId,
            @Field("type") String type);

    /**
     * Like createInterview, the ints are always sent, while interview_time, address and remark
     * drop out when null.
     */
    @FormUrlEncoded
    @POST("api/interview/invite")
    Observable<ResponModel<Object>> inviteInterview(
            @Field("resume_id") int resumeId,
            @Field("user_id") int userId,
            @Field("position_id") int positionId,
            @Field("interview_time") String interviewTime,
            @Field("address") String address,
            @Field("remark") String remark);


    // ---- company, employer side ----

    @GET("api/company/mine")
    Observable<ResponModel<CompanyBean>> getMyCompany();

    /**
     * getMyCompany and getCompanyInfo both take no parameters but parse into different bean types.
     */
    @GET("api/company/info")
    Observable<ResponModel<CompanyInfoBean>> getCompanyInfo();

    /**
     * The map becomes a JSON object, so only the keys the caller puts in are sent.
     */
    @POST("api/company/info/update")
    Observable<ResponModel<Object>> changeCompanyInfo(@Body Map<String, Object> params);

    /**
     * Album and licence updates each post one ids string.
     */
    @FormUrlEncoded
    @POST("api/company/album/update")
    Observable<ResponModel<Object>> changeCompanyAlbum(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/company/licence/update")
    Observable<ResponModel<Object>> changeCompanyLicence(@Field("ids") String ids);

    @GET("api/company/video")
    Observable<ResponModel<VideoInfoBean>> getVideoInfo();

    /**
     * A GET with no parameters; the reply is read as VideoSignatureBean.
     */
    @GET("api/company/video/signature")
    Observable<ResponModel<VideoSignatureBean>> getVideoSignature();

    /**
     * A bodyless POST that yields DeleteVideoInfoBean.
     */
    @POST("api/company/video/delete")
    Observable<ResponModel<DeleteVideoInfoBean>> deleteVideo();

    @Multipart
    @POST("api/upload/image")
    Observable<ResponModel<UploadImageBean>> uploadImage(
            @Part MultipartBody.Part isPrivate,
            @Part MultipartBody.Part file);

    /**
     * Takes one prebuilt part and yields VideoInfoBean, the same type as getVideoInfo.
     */
    @Multipart
    @POST("api/upload/video")
    Observable<ResponModel<VideoInfoBean>> uploadVideo(@Part MultipartBody.Part file);

    /**
     * companyId is a boxed Integer; null leaves company_id out of the query.
     */
    @GET("api/company/rights")
    Observable<ResponModel<CompanyRightsBean>> getCompanyRights(
            @Query("company_id") Integer companyId);

    /**
     * The two auth-center calls share CompanyAuthenticationBean but key on type and resume_id
     * respectively.
     */
    @GET("api/company/auth-center")
    Observable<ResponModel<CompanyAuthenticationBean>> companyAuthenticationCenter(
            @Query("type") String type);

    @GET("api/company/auth-center/resume")
    Observable<ResponModel<CompanyAuthenticationBean>> companyAuthenticationCenterResume(
            @Query("resume_id") String resumeId);

    /**
     * amount is a primitive int and always goes in the body.
     */
    @FormUrlEncoded
    @POST("api/company/sms/exchange")
    Observable<ResponModel<BaseMessageBean>> companyExchangeSms(@Field("amount") int amount);

    /**
     * The coin, vip and sign calls all post a JSON object built from the caller's map.
     */
    @POST("api/company/coin/buy")
    Observable<ResponModel<BuyCoinBean>> buyECoin(@Body Map<String, Object> params);

    @POST("api/company/coin/order")
    Observable<ResponModel<OrderBean>> buyECoinOrder(@Body Map<String, Object> params);

    /**
     * The reply is a JSON array of VipMealBean.
     */
    @GET("api/company/vip/meals")
    Observable<ResponModel<List<VipMealBean>>> getVipMealList();

    @POST("api/company/vip/order")
    Observable<ResponModel<OrderBean>> buyVipMealOrder(@Body Map<String, Object> params);

    @POST("api/pay/wechat/sign")
    Observable<ResponModel<OrderBean>> wxPaySign(@Body Map<String, Object> params);

    /**
     * Each log list here takes the same paging pair; the two money logs share CompanyMoneyLogBean
     * and the two resume logs share CompanyResumeLogBean.
     */
    @GET("api/company/log/meal-order")
    Observable<ResponModel<CompanyMealOrderBean>> getCompanyMealOrderList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/log/money-recharge")
    Observable<ResponModel<CompanyMoneyLogBean>> getCompanyMoneyRechargeLogList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/log/money-pay")
    Observable<ResponModel<CompanyMoneyLogBean>> getCompanyMoneyPayLogList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/log/resume-recharge")
    Observable<ResponModel<CompanyResumeLogBean>> getCompanyResumeRechargeLogList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/log/resume-pay")
    Observable<ResponModel<CompanyResumeLogBean>> getCompanyResumePayLogList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/log/release-num")
    Observable<ResponModel<CompanyReleaseNumLogBean>> getCompanyReleaseNumLogList(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * A GET keyed by resume_id, read into CheckShowBean.
     */
    @GET("api/company/resume-download/check")
    Observable<ResponModel<CheckShowBean>> checkDownloadResumeNum(
            @Query("resume_id") String resumeId);


    // ---- positions ----

    @GET("api/company/job/list")
    Observable<ResponModel<JobReleaseBean>> getJobRelease(
            @Query("status") int status,
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Release and edit both take JSON objects built from maps; only edit returns a typed bean.
     */
    @POST("api/company/job/release")
    Observable<ResponModel<Object>> releaseJob(@Body Map<String, Object> params);

    @POST("api/company/job/edit")
    Observable<ResponModel<ReleasePositionEditBean>> editReleasePosition(
            @Body Map<String, Object> params);

    /**
     * id is a String here, while stop, delete and refresh post id as an int.
     */
    @GET("api/company/job/detail")
    Observable<ResponModel<ReleasePositionDetailBean>> getReleasePositionDetail(
            @Query("id") String id);

    /**
     * Each of these single-id POSTs always sends the int id.
     */
    @FormUrlEncoded
    @POST("api/company/job/stop")
    Observable<ResponModel<Object>> stopJob(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/company/job/delete")
    Observable<ResponModel<Object>> delJob(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/company/job/refresh")
    Observable<ResponModel<Object>> refreshJob(@Field("id") int id);

    /**
     * Same id field as refreshJob but data is parsed as BaseMessageBean rather than Object.
     */
    @FormUrlEncoded
    @POST("api/company/job/refresh/again")
    Observable<ResponModel<BaseMessageBean>> reRefreshJob(@Field("id") int id);

    /**
     * id and cycle are both Strings, so a null either is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/company/job/refresh/auto")
    Observable<ResponModel<Object>> autoRefreshJob(
            @Field("id") String id,
            @Field("cycle") String cycle);

    /**
     * topJob and preTopJob post the same three String fields; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/company/job/top")
    Observable<ResponModel<Object>> topJob(
            @Field("id") String id,
            @Field("days") String days,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("api/company/job/top/pre")
    Observable<ResponModel<Object>> preTopJob(
            @Field("id") String id,
            @Field("days") String days,
            @Field("type") String type);

    /**
     * Takes only the job's id as a String.
     */
    @FormUrlEncoded
    @POST("api/company/job/top/cancel")
    Observable<ResponModel<Object>> topJobDelete(@Field("id") String id);

    /**
     * Yields the nested TopCalculatePriceBean; a price the reply lacks stays null.
     */
    @GET("api/company/job/top/price")
    Observable<ResponModel<TopCalculatePriceBean>> getTopCaculatePrice(
            @Query("job_id") String jobId);

    /**
     * Sends the same job, days and type as topJob, as a GET, and yields the nested TopPriceBean.
     */
    @GET("api/company/job/top/sum")
    Observable<ResponModel<TopPriceBean>> topPrice(
            @Query("job_id") String jobId,
            @Query("days") String days,
            @Query("type") String type);


    // ---- resumes, employer side ----

    @GET("api/resume/list")
    Observable<ResponModel<ResumesBean>> getResumes(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("site_id") String siteId,
            @Query("area_code") String areaCode,
            @Query("subarea_left_id") String subareaLeftId,
            @Query("subarea_right_id") String subareaRightId,
            @Query("work_exp") String workExp,
            @Query("age") String age,
            @Query("education") String education,
            @Query("photo") String photo,
            @Query("gender") String gender,
            @Query("instant") String instant,
            @Query("work_type") String workType,
            @Query("keyword") String keyword);

    /**
     * The three booleans are always sent as text, so getResumeDetail("12", false, true, false)
     * sends ?id=12&resume_center=false&delivered=true&from_chat=false.
     */
    @GET("api/resume/detail")
    Observable<ResponModel<ResumeBean>> getResumeDetail(
            @Query("id") String id,
            @Query("resume_center") boolean resumeCenter,
            @Query("delivered") boolean delivered,
            @Query("from_chat") boolean fromChat);

    /**
     * apply_id is a String; null drops it.
     */
    @GET("api/resume/apply")
    Observable<ResponModel<ResumeApplyBean>> getResumeApply(@Query("apply_id") String applyId);

    @GET("api/resume/contact")
    Observable<ResponModel<ResumeContactBean>> getResumeContact(
            @Query("resume_id") String resumeId);

    /**
     * Collect and uncollect post the same resume_id field.
     */
    @FormUrlEncoded
    @POST("api/resume/collect")
    Observable<ResponModel<Object>> collectResume(@Field("resume_id") String resumeId);

    @FormUrlEncoded
    @POST("api/resume/collect/delete")
    Observable<ResponModel<Object>> deleteCollectResume(@Field("resume_id") String resumeId);

    /**
     * A null positionId leaves position_id out while resume_id is still sent.
     */
    @FormUrlEncoded
    @POST("api/resume/download/buy")
    Observable<ResponModel<DownloadResumeBean>> downloadResume(
            @Field("resume_id") String resumeId,
            @Field("position_id") String positionId);

    @FormUrlEncoded
    @POST("api/resume/follow")
    Observable<ResponModel<Object>> followUser(@Field("resume_id") String resumeId);

    /**
     * Labels are paged like the other lists.
     */
    @GET("api/resume-label/list")
    Observable<ResponModel<ResumeLabelBean>> getResumeLabel(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/resume-label/add")
    Observable<ResponModel<Object>> saveResumeLabel(
            @Field("name") String name,
            @Field("color") String color);

    /**
     * id and sort are ints and always sent; name and color drop out when null.
     */
    @FormUrlEncoded
    @POST("api/resume-label/edit")
    Observable<ResponModel<Object>> editResumeLabel(
            @Field("id") int id,
            @Field("name") String name,
            @Field("color") String color,
            @Field("sort") int sort);

    @FormUrlEncoded
    @POST("api/resume-label/delete")
    Observable<ResponModel<Object>> deleteResumeLabel(@Field("id") int id);

    /**
     * All chosen labels go in one labels string for the given resume.
     */
    @FormUrlEncoded
    @POST("api/resume-label/set")
    Observable<ResponModel<Object>> saveResumeLabels(
            @Field("resume_id") String resumeId,
            @Field("labels") String labels);

    /**
     * Keyed by apply_id rather than resume_id.
     */
    @FormUrlEncoded
    @POST("api/resume/remark")
    Observable<ResponModel<Object>> saveResumeRemark(
            @Field("apply_id") String applyId,
            @Field("remark") String remark);

    /**
     * resume_id and notify are always sent, notify as true or false; data is read as a bare
     * String.
     */
    @FormUrlEncoded
    @POST("api/resume/invite-complete")
    Observable<ResponModel<String>> inviteCompleteResume(
            @Field("items") String items,
            @Field("resume_id") int resumeId,
            @Field("notify") boolean notify);

    /**
     * status, filter and paging are always sent, while null labelIds, positionId or remark drop
     * out, so a call with only status=1 and filter=false still sends four keys.
     */
    @GET("api/company/resume/received")
    Observable<ResponModel<ReceiveResumeBean>> getReceiveResume(
            @Query("status") int status,
            @Query("label_ids") String labelIds,
            @Query("position_id") String positionId,
            @Query("remark") String remark,
            @Query("filter") boolean filter,
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Viewed, starred and followed lists all yield ViewStarResumeBean with the same paging pair.
     */
    @GET("api/company/resume/viewed")
    Observable<ResponModel<ViewStarResumeBean>> getViewResume(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/resume/starred")
    Observable<ResponModel<ViewStarResumeBean>> getStarResume(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("api/company/resume/followed")
    Observable<ResponModel<ViewStarResumeBean>> getFollowResume(
            @Query("page") int page,
            @Query("page_size") int pageSize);


    // ---- map ----

    @GET("api/address/list")
    Observable<ResponModel<List<AddressUsedBean>>> getAddressUsed();

    /**
     * lat and lng are doubles written with Double.toString, so 121.47 goes out as 121.47 but
     * 0.0001 goes out as 1.0E-4.
     */
    @FormUrlEncoded
    @POST("api/address/create")
    Observable<ResponModel<CreateAddressBean>> createAddress(
            @Field("city_id") int cityId,
            @Field("name") String name,
            @Field("address") String address,
            @Field("house_number") String houseNumber,
            @Field("lat") double lat,
            @Field("lng") double lng);

    /**
     * Same fields as createAddress with a leading primitive id, so the id is always sent.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    Observable<ResponModel<CreateAddressBean>> editAddress(
            @Field("id") int id,
            @Field("city_id") int cityId,
            @Field("name") String name,
            @Field("address") String address,
            @Field("house_number") String houseNumber,
            @Field("lat") double lat,
            @Field("lng") double lng);

    /**
     * Deletes by a primitive id posted as a form field.
     */
    @FormUrlEncoded
    @POST("api/address/delete")
    Observable<ResponModel<Object>> deleteAddress(@Field("id") int id);

    // ---- reply shapes that have no bean of their own ----

    /** The day prices of topping a job: normal and super top. */
    class TopCalculatePriceBean {

        /**
         * Declared inside the interface, so the class is implicitly public and static; Gson fills
         * its private fields by reflection, and a missing key leaves the Integer null.
         */
        private Integer normal;
        /**
         * super is a Java keyword and cannot be a field name, so the JSON key super is mapped onto
         * superX.
         */
        @SerializedName("super")
        private Integer superX;

        /**
         * Returns null when the reply lacked normal; unboxing it straight into an int would throw.
         */
        public Integer getNormal() {
            return normal;
        }

        /**
         * Same rule: null when the reply lacked super.
         */
        public Integer getSuperX() {
            return superX;
        }
    }

    /** What topping a job costs in all (sum), and what the company has to pay with (moneys). */
    class TopPriceBean {

        /**
         * Both values are boxed Integers, so each is null when absent and a decimal value fails to
         * parse.
         */
        private Integer sum;
        private Integer moneys;

        /**
         * May return null; check it before arithmetic.
         */
        public Integer getSum() {
            return sum;
        }

        /**
         * May return null, like getSum.
         */
        public Integer getMoneys() {
            return moneys;
        }
    }
}
