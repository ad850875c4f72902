/*
 * Connects the screens to the remote API and to two local countdown timers. Each public request
 * method builds a call on HttpUtils.getApi() and passes it, with a target LiveData, to the private
 * request helper. That helper runs the call on the io scheduler, turns the reply into a Resource
 * through toResource on the main thread, and sets the result on the LiveData. Page layouts pass
 * through pageConfig and asText so their JSON arrives as text, and calls whose data is unused pass
 * through withoutData. Every request and timer subscription is held in one CompositeDisposable,
 * which onCleared disposes.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.Resource;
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
import com.zendetor.job.bean.CompanyInfoAlipayBean;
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
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.utils.http.ApiService.TopCalculatePriceBean;
import com.zendetor.job.utils.http.ApiService.TopPriceBean;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.widget.popup.InterviewType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The screens' view model. Each request method asks the site's API (ApiService through
 * {@link HttpUtils}) and posts the reply to its LiveData as a {@link Resource}: a success with the
 * reply's data, a failure with the server's code and message, or an error. Calls whose screens
 * handle the replies alike share a LiveData (e.g. all job-list queries post to the job LiveData).
 * A few LiveData carry plain values: the countdowns, which count locally, the picture-captcha
 * switch and the sub-account login.
 */
public class MainViewModel extends ViewModel {

    /**
     * Log tag; only parseMoment uses it, to note a time text it could not read.
     */
    private static final String TAG = "MainViewModel";

    /** The code of a reply that succeeded. */
    public static final String SUCCESS = "200";

    /**
     * Holds every request and countdown subscription so onCleared can cancel them together. Once
     * it is disposed, RxJava disposes anything added to it at once, so a request started after
     * clearing never posts a value.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The running send-code countdown, also kept apart from the composite so countDown can cancel
     * just this one before starting the next; null until the first countdown starts.
     */
    private Disposable mCountDown;
    /**
     * The running expiry countdown, held apart from mCountDown so the two timers can run together
     * without one cancelling the other.
     */
    private Disposable mCountTime;

    /**
     * A LiveData keeps only its latest value. An observer that starts watching later gets the last
     * Resource at once. Where several calls share one LiveData, the value does not say which call
     * posted it, and replies land in the order they complete, so a slower earlier call can
     * overwrite a newer reply.
     */
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> appPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> resumeListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> homePageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> jobDetailPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyDetailPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> loginLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SwitchBean>> switchLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DictBean>> dictBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<DictCateBean>>> dictCateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IconBean>>> iconLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<StatisticsBean>> statisticsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BannerBean>> bannerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementBean>> announcementLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementDetailBean>> announcementDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SpecialBean>> specialLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<GuideBean>>> guideListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompaniesVipBean>> companiesVipLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HomeSubareaBean>>> homeSubareaLiveData = new MutableLiveData<>();
    /**
     * Shared by getSubarea and getCompanySubareaList; both replies have the same element type, so
     * a screen that makes both calls sees whichever reply arrived last.
     */
    private final MutableLiveData<Resource<List<SubareaBean>>> subareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Integer>>> customSubareaLiveData = new MutableLiveData<>();
    /**
     * Typed Void because upDateSubarea strips the reply's data through withoutData. A success
     * carries null data, so only its status, code and message mean anything.
     */
    private final MutableLiveData<Resource<Void>> updateSubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CompanyCategoryBean>>> companyCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<TradeAreaBean>>> tradeAreaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanySubsiteBean>> companySubsiteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<String>>> preTitlesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CategoryTemplateBean>>> categoryTemplateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AdminCardBean>> adminCardBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> adminKeFuMobileBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<PicVerifyBean>> picVerifyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CaptchaBean>> captchaLiveData = new MutableLiveData<>();
    /**
     * A plain Boolean rather than a Resource. requestFlag folds failures, thrown errors and a
     * missing flag into false, so an observer cannot tell why the flag is off.
     */
    private final MutableLiveData<Boolean> captchaVisibleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ExistPhoneBean>> existPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> smsCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> verifySmsCodeLiveData = new MutableLiveData<>();
    /**
     * Shared by phoneLogin and pswLogin, which both reply with the user info.
     */
    private final MutableLiveData<Resource<UserInfoBean>> loginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> loginByWechatLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<LoginBean>> oneKeyLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<RegisterBean>> registerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<RegisterBean>> registerCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByPasswordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByTokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> wechatUnBindLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkUserLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkNameExistLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Integer>> changeUserNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> changeUserPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChangePswBean>> changePswLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChangePswBean>> restPswLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkPswShowLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> realNameAuthLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> logOffLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SwitchUserCheckBean>> switchUserTypeCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> switchUserTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<HashMap<String, Object>>> updateUserSettingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateResumePhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> jobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ImmediateJobBean>> immediateJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<LatestJobBean>> latestJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> interestJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobDetailBean>> jobDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobDetailInterestBean>> jobDetailInterestLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobStatusBean>> jobStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<InfoContactBean>> infoContactLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> starJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> unStarJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryBean>> staringJobsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ApplyJobBean>> applyJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeRemarkBean>> applyJobIsBanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> applyJobRefreshResumeCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryBean>> resumeDeliveryListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> resumeDeliveryDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> reportLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMUserIdBean>> IMUserIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyListBean>> companyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyDetailBean>> companyDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInfoAlipayBean>> alipayCompanyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> companyJobListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckSubscribeCompanyBean>> checkSubscribeCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> subscribeCompanyResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SubscribeCompanyBean>> subscribeCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SubscribePositionBean>>> subscribePositionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> subscribePositionResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyVerificationStatusBean>> companyVerificationStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SiteVerificationBean>>> siteVerificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyVerificationBean>> companyVerificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BrowseListBean>> followingCompaniesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BrowseListBean>> followMeCompaniesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ShieldCompanyBean>> shieldCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SearchCompanyBean>> searchCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> blockCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> unblockCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> refreshResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ResumeScoreItem>>> resumeScoreLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeMissInfoBean>> resumeMissInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkCompleteShowLiveData = new MutableLiveData<>();
    /**
     * Receives both getCustomerFieldList and saveCustomFieldList, so a save replaces the shown
     * field list without a second fetch.
     */
    private final MutableLiveData<Resource<List<CustomerFieldBean>>> customFieldListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateCustomFieldLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeResumePhoneLiveData = new MutableLiveData<>();
    /**
     * Shared by the four add calls for works, edu, project and train entries. The Integer data is
     * whatever the API returns for the new entry, and two adds running together cannot be told
     * apart by their replies.
     */
    private final MutableLiveData<Resource<Integer>> addResumeExpLiveData = new MutableLiveData<>();
    /**
     * Shared by the four change calls for works, edu, project and train entries.
     */
    private final MutableLiveData<Resource<Object>> changeResumeExpLiveData = new MutableLiveData<>();
    /**
     * Shared by the four delete calls for works, edu, project and train entries.
     */
    private final MutableLiveData<Resource<Object>> deleteResumeExpLiveData = new MutableLiveData<>();
    /**
     * Shared by cvDownOffline on the person side and downloadResume on the employer side.
     */
    private final MutableLiveData<Resource<DownloadResumeBean>> downloadResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> IMChatWithJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvRoleBean>> IMConvRoleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> IMConvDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imConvInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> IMCheckInviteApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateReadTimeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatPhraseBean>> IMChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> imSaveAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> choseAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> addBlackListByCompanyLiveData = new MutableLiveData<>();
    /**
     * Shared by buyRecord, which takes a chat user id, and buyRecordByUserId, which takes a resume
     * id.
     */
    private final MutableLiveData<Resource<Object>> buyRecordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> authenticationPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoCallRoomBean>> applyVideoCallRoomIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoCallRoomBean>> interviewVideoCallRoomIdLiveData = new MutableLiveData<>();
    /**
     * Room info for both an application call and an interview call lands here, while their room
     * ids have separate LiveData.
     */
    private final MutableLiveData<Resource<VideoInterviewRoomBean>> videoCallRoomInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInterviewListBean>> companyInterviewListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> confirmInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> rejectInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<InterviewBean>> createInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> inviteInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyBean>> myCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInfoBean>> companyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyAlbumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyLicenceLiveData = new MutableLiveData<>();
    /**
     * Fed by both getVideoInfo and uploadVideo, so an upload's reply replaces the shown video info
     * directly.
     */
    private final MutableLiveData<Resource<VideoInfoBean>> videoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoSignatureBean>> videoSignatureLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DeleteVideoInfoBean>> deleteVideoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UploadImageBean>> uploadImageLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyRightsBean>> companyRightsLiveData = new MutableLiveData<>();
    /**
     * Fed by companyAuthenticationCenter, its no-argument form and
     * companyAuthenticationCenterResume; all three reply with the same type.
     */
    private final MutableLiveData<Resource<CompanyAuthenticationBean>> companyAuthenticationCenterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BaseMessageBean>> companyExchangeSmsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BuyCoinBean>> buyCoinLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OrderBean>> wxPaySignLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<VipMealBean>>> vipMealLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OrderBean>> vipMealOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMealOrderBean>> companyMealOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMoneyLogBean>> companyMoneyRechargeLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMoneyLogBean>> companyMoneyPayLogLiveData = new MutableLiveData<>();
    /**
     * Shared by the resume recharge log and the resume pay log, so loading both at once leaves
     * only the later reply in view.
     */
    private final MutableLiveData<Resource<CompanyResumeLogBean>> companyResumeLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyReleaseNumLogBean>> companyReleaseNumLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkDownloadResumeNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobReleaseBean>> jobReleaseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> releaseJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionEditBean>> releasePositionEditLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionDetailBean>> releasePositionDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> stopJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> refreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BaseMessageBean>> reRefreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> autoRefreshJobLiveData = new MutableLiveData<>();
    /**
     * Fed by topJob and preTopJob alike.
     */
    private final MutableLiveData<Resource<Object>> topJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> topJobDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TopCalculatePriceBean>> topCaculatePriceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TopPriceBean>> topPriceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumesBean>> resumesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeApplyBean>> resumeApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeContactBean>> resumeContactLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> collectResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteCollectResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> followUserLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeLabelBean>> resumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> editResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeLabelsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeRemarkLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> inviteCompleteResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReceiveResumeBean>> receiveResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> viewResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> starResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> followResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<AddressUsedBean>>> addressUsedLiveData = new MutableLiveData<>();
    /**
     * Fed by createAddress and editAddress; both reply with the saved address.
     */
    private final MutableLiveData<Resource<CreateAddressBean>> createAddressLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteAddressLiveData = new MutableLiveData<>();
    /**
     * Holds plain CountDownBean values, set directly by countDown rather than wrapped in a
     * Resource, because a local timer has no failure to report.
     */
    private final MutableLiveData<CountDownBean> countDownLivaData = new MutableLiveData<>();
    /**
     * Set once a second by countTime. Its last value always has completed true, because the final
     * tick leaves zero seconds.
     */
    private final MutableLiveData<CountDownBean> countTimeLiveData = new MutableLiveData<>();

    // ---- LiveData the screens observe; several calls may post to one ----

    public MutableLiveData<Resource<ConfigBean>> getConfigLiveData() {
        // The getters hand out the MutableLiveData itself, so a screen could also set a value. The
        // request and timer code here sets values only on the main thread.
        return configLiveData;
    }

    public MutableLiveData<Resource<String>> getAppPageConfigDataLiveData() {
        return appPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getResumeListPageConfigDataLiveData() {
        return resumeListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyListPageConfigDataLiveData() {
        return companyListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getHomePageConfigDataLiveData() {
        return homePageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getJobDetailPageConfigDataLiveData() {
        return jobDetailPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyDetailPageConfigDataLiveData() {
        return companyDetailPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<Object>> getLoginLogLiveData() {
        return loginLogLiveData;
    }

    public MutableLiveData<Resource<SwitchBean>> getSwitchLiveData() {
        return switchLiveData;
    }

    public MutableLiveData<Resource<DictBean>> getDictBeanLiveData() {
        return dictBeanLiveData;
    }

    public MutableLiveData<Resource<List<DictCateBean>>> getDictCateLiveData() {
        return dictCateLiveData;
    }

    public MutableLiveData<Resource<List<IconBean>>> getIconLiveData() {
        return iconLiveData;
    }

    public MutableLiveData<Resource<StatisticsBean>> getStatisticsLiveData() {
        return statisticsLiveData;
    }

    public MutableLiveData<Resource<BannerBean>> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<Resource<AnnouncementBean>> getAnnouncementLiveData() {
        return announcementLiveData;
    }

    public MutableLiveData<Resource<AnnouncementDetailBean>> getAnnouncementDetailLiveData() {
        return announcementDetailLiveData;
    }

    public MutableLiveData<Resource<SpecialBean>> getSpecialLiveData() {
        return specialLiveData;
    }

    public MutableLiveData<Resource<List<GuideBean>>> getGuideListLiveData() {
        return guideListLiveData;
    }

    public MutableLiveData<Resource<CompaniesVipBean>> getCompaniesVipLiveData() {
        return companiesVipLiveData;
    }

    public MutableLiveData<Resource<List<HomeSubareaBean>>> getHomeSubareaLiveData() {
        return homeSubareaLiveData;
    }

    public MutableLiveData<Resource<List<SubareaBean>>> getSubareaLiveData() {
        return subareaLiveData;
    }

    public MutableLiveData<Resource<List<Integer>>> getCustomSubareaLiveData() {
        return customSubareaLiveData;
    }

    public MutableLiveData<Resource<Void>> getUpdateSubareaLiveData() {
        return updateSubareaLiveData;
    }

    public MutableLiveData<Resource<List<CompanyCategoryBean>>> getCompanyCategoryLiveData() {
        return companyCategoryLiveData;
    }

    public MutableLiveData<Resource<List<TradeAreaBean>>> getTradeAreaLiveData() {
        return tradeAreaLiveData;
    }

    public MutableLiveData<Resource<CompanySubsiteBean>> getCompanySubsiteLiveData() {
        return companySubsiteLiveData;
    }

    public MutableLiveData<Resource<List<String>>> getPreTitlesLiveData() {
        return preTitlesLiveData;
    }

    public MutableLiveData<Resource<List<CategoryTemplateBean>>> getCategoryTemplateLiveData() {
        return categoryTemplateLiveData;
    }

    public MutableLiveData<Resource<AdminCardBean>> getAdminCardBeanLiveData() {
        return adminCardBeanLiveData;
    }

    public MutableLiveData<Resource<String>> getAdminKeFuMobileBeanLiveData() {
        return adminKeFuMobileBeanLiveData;
    }

    public MutableLiveData<Resource<PicVerifyBean>> getPicVerifyLiveData() {
        return picVerifyLiveData;
    }

    public MutableLiveData<Resource<CaptchaBean>> getCaptchaLiveData() {
        return captchaLiveData;
    }

    /** Whether the picture captcha is to be shown; a failed request posts false. */
    public MutableLiveData<Boolean> getCaptchaVisibleLiveData() {
        return captchaVisibleLiveData;
    }

    public MutableLiveData<Resource<ExistPhoneBean>> getExistPhoneLiveData() {
        return existPhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getSmsCodeLiveData() {
        return smsCodeLiveData;
    }

    public MutableLiveData<Resource<Object>> getVerifySmsCodeLiveData() {
        return verifySmsCodeLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginByWechatLiveData() {
        return loginByWechatLiveData;
    }

    public MutableLiveData<Resource<LoginBean>> getOneKeyLoginLiveData() {
        return oneKeyLoginLiveData;
    }

    /** The logged-in sub-account; a failed login posts nothing and shows the server's message. */
    public MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData() {
        return childAccountLoginLiveData;
    }

    public MutableLiveData<Resource<RegisterBean>> getRegisterLiveData() {
        return registerLiveData;
    }

    public MutableLiveData<Resource<RegisterBean>> getRegisterCompanyLiveData() {
        return registerCompanyLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByCodeLiveData() {
        return bindWechatByCodeLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByPasswordLiveData() {
        return bindWechatByPasswordLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByTokenLiveData() {
        return bindWechatByTokenLiveData;
    }

    public MutableLiveData<Resource<Object>> getWechatUnBindLiveData() {
        return wechatUnBindLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckUserLoginLiveData() {
        return checkUserLoginLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckNameExistLiveData() {
        return checkNameExistLiveData;
    }

    public MutableLiveData<Resource<Integer>> getChangeUserNameLiveData() {
        return changeUserNameLiveData;
    }

    public MutableLiveData<Resource<String>> getChangeUserPhoneLiveData() {
        return changeUserPhoneLiveData;
    }

    public MutableLiveData<Resource<ChangePswBean>> getChangePswLiveData() {
        return changePswLiveData;
    }

    public MutableLiveData<Resource<ChangePswBean>> getRestPswLiveData() {
        return restPswLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckPswShowLiveData() {
        return checkPswShowLiveData;
    }

    public MutableLiveData<Resource<Object>> getRealNameAuthLiveData() {
        return realNameAuthLiveData;
    }

    public MutableLiveData<Resource<Object>> getLogOffLiveData() {
        return logOffLiveData;
    }

    public MutableLiveData<Resource<SwitchUserCheckBean>> getSwitchUserTypeCheckLiveData() {
        return switchUserTypeCheckLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getSwitchUserTypeLiveData() {
        return switchUserTypeLiveData;
    }

    public MutableLiveData<Resource<HashMap<String, Object>>> getUpdateUserSettingLiveData() {
        return updateUserSettingLiveData;
    }

    /** Observed by the resume-phone change screen; no request of its own posts here yet. */
    public MutableLiveData<Resource<Object>> getUpdateResumePhoneLiveData() {
        return updateResumePhoneLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getJobLiveData() {
        return jobLiveData;
    }

    public MutableLiveData<Resource<ImmediateJobBean>> getImmediateJobLiveData() {
        return immediateJobLiveData;
    }

    public MutableLiveData<Resource<LatestJobBean>> getLatestJobLiveData() {
        return latestJobLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getInterestJobLiveData() {
        return interestJobLiveData;
    }

    public MutableLiveData<Resource<JobDetailBean>> getJobDetailLiveData() {
        return jobDetailLiveData;
    }

    public MutableLiveData<Resource<JobDetailInterestBean>> getJobDetailInterestLiveData() {
        return jobDetailInterestLiveData;
    }

    public MutableLiveData<Resource<JobStatusBean>> getJobStatusLiveData() {
        return jobStatusLiveData;
    }

    public MutableLiveData<Resource<InfoContactBean>> getInfoContactLiveData() {
        return infoContactLiveData;
    }

    public MutableLiveData<Resource<Object>> getStarJobLiveData() {
        return starJobLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getUnStarJobLiveData() {
        return unStarJobLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryBean>> getStaringJobsLiveData() {
        return staringJobsLiveData;
    }

    public MutableLiveData<Resource<ApplyJobBean>> getApplyJobLiveData() {
        return applyJobLiveData;
    }

    public MutableLiveData<Resource<ResumeRemarkBean>> getApplyJobIsBanLiveData() {
        return applyJobIsBanLiveData;
    }

    public MutableLiveData<Resource<Object>> getApplyJobRefreshResumeCheckLiveData() {
        return applyJobRefreshResumeCheckLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryBean>> getResumeDeliveryListLiveData() {
        return resumeDeliveryListLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getResumeDeliveryDeleteLiveData() {
        return resumeDeliveryDeleteLiveData;
    }

    public MutableLiveData<Resource<Object>> getReportLiveData() {
        return reportLiveData;
    }

    public MutableLiveData<Resource<IMUserIdBean>> getIMUserIdLiveData() {
        return IMUserIdLiveData;
    }

    public MutableLiveData<Resource<CompanyListBean>> getCompanyListLiveData() {
        return companyListLiveData;
    }

    public MutableLiveData<Resource<CompanyDetailBean>> getCompanyDetailLiveData() {
        return companyDetailLiveData;
    }

    /** Observed by the company detail screen; no request of its own posts here yet. */
    public MutableLiveData<Resource<CompanyInfoAlipayBean>> getAlipayCompanyInfoLiveData() {
        return alipayCompanyInfoLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getCompanyJobListLiveData() {
        return companyJobListLiveData;
    }

    public MutableLiveData<Resource<CheckSubscribeCompanyBean>> getCheckSubscribeCompanyLiveData() {
        return checkSubscribeCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribeCompanyResultLiveData() {
        return subscribeCompanyResultLiveData;
    }

    public MutableLiveData<Resource<SubscribeCompanyBean>> getSubscribeCompanyLiveData() {
        return subscribeCompanyLiveData;
    }

    public MutableLiveData<Resource<List<SubscribePositionBean>>> getSubscribePositionLiveData() {
        return subscribePositionLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribePositionResultLiveData() {
        return subscribePositionResultLiveData;
    }

    public MutableLiveData<Resource<CompanyVerificationStatusBean>> getCompanyVerificationStatusLiveData() {
        return companyVerificationStatusLiveData;
    }

    public MutableLiveData<Resource<List<SiteVerificationBean>>> getSiteVerificationLiveData() {
        return siteVerificationLiveData;
    }

    public MutableLiveData<Resource<CompanyVerificationBean>> getCompanyVerificationLiveData() {
        return companyVerificationLiveData;
    }

    public MutableLiveData<Resource<BrowseListBean>> getFollowingCompaniesLiveData() {
        return followingCompaniesLiveData;
    }

    public MutableLiveData<Resource<BrowseListBean>> getFollowMeCompaniesLiveData() {
        return followMeCompaniesLiveData;
    }

    public MutableLiveData<Resource<ShieldCompanyBean>> getShieldCompanyLiveData() {
        return shieldCompanyLiveData;
    }

    public MutableLiveData<Resource<SearchCompanyBean>> getSearchCompanyLiveData() {
        return searchCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getBlockCompanyLiveData() {
        return blockCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getUnblockCompanyLiveData() {
        return unblockCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeLiveData() {
        return resumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumeLiveData() {
        return changeResumeLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getRefreshResumeLiveData() {
        return refreshResumeLiveData;
    }

    public MutableLiveData<Resource<List<ResumeScoreItem>>> getResumeScoreLiveData() {
        return resumeScoreLiveData;
    }

    public MutableLiveData<Resource<ResumeMissInfoBean>> getResumeMissInfoLiveData() {
        return resumeMissInfoLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckCompleteShowLiveData() {
        return checkCompleteShowLiveData;
    }

    public MutableLiveData<Resource<List<CustomerFieldBean>>> getCustomFieldListLiveData() {
        return customFieldListLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateCustomFieldLiveData() {
        return updateCustomFieldLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumePhoneLiveData() {
        return changeResumePhoneLiveData;
    }

    public MutableLiveData<Resource<Integer>> getAddResumeExpLiveData() {
        return addResumeExpLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumeExpLiveData() {
        return changeResumeExpLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeExpLiveData() {
        return deleteResumeExpLiveData;
    }

    public MutableLiveData<Resource<DownloadResumeBean>> getDownloadResumeLiveData() {
        return downloadResumeLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMChatWithJobLiveData() {
        return IMChatWithJobLiveData;
    }

    public MutableLiveData<Resource<IMChatConvRoleBean>> getIMConvRoleLiveData() {
        return IMConvRoleLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMConvDataLiveData() {
        return IMConvDataLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getImConvInfoLiveData() {
        return imConvInfoLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMCheckInviteApplyLiveData() {
        return IMCheckInviteApplyLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateReadTimeLiveData() {
        return updateReadTimeLiveData;
    }

    public MutableLiveData<Resource<IMChatPhraseBean>> getIMChatPhraseLiveData() {
        return IMChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveChatPhraseLiveData() {
        return saveChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteChatPhraseLiveData() {
        return deleteChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveGreetPhraseLiveData() {
        return saveGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getImSaveAutoReplyLiveData() {
        return imSaveAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getChoseAutoReplyLiveData() {
        return choseAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Object>> getAddBlackListByCompanyLiveData() {
        return addBlackListByCompanyLiveData;
    }

    public MutableLiveData<Resource<Object>> getBuyRecordLiveData() {
        return buyRecordLiveData;
    }

    public MutableLiveData<Resource<Boolean>> authenticationPayLiveData() {
        return authenticationPayLiveData;
    }

    public MutableLiveData<Resource<VideoCallRoomBean>> getApplyVideoCallRoomIdLiveData() {
        return applyVideoCallRoomIdLiveData;
    }

    public MutableLiveData<Resource<VideoCallRoomBean>> getInterviewVideoCallRoomIdLiveData() {
        return interviewVideoCallRoomIdLiveData;
    }

    public MutableLiveData<Resource<VideoInterviewRoomBean>> getVideoCallRoomInfoLiveData() {
        return videoCallRoomInfoLiveData;
    }

    public MutableLiveData<Resource<CompanyInterviewListBean>> getCompanyInterviewListLiveData() {
        return companyInterviewListLiveData;
    }

    public MutableLiveData<Resource<Object>> getConfirmInterviewLiveData() {
        return confirmInterviewLiveData;
    }

    public MutableLiveData<Resource<Object>> getRejectInterviewLiveData() {
        return rejectInterviewLiveData;
    }

    public MutableLiveData<Resource<InterviewBean>> getCreateInterviewLiveData() {
        return createInterviewLiveData;
    }

    public MutableLiveData<Resource<Object>> getInviteInterviewLiveData() {
        return inviteInterviewLiveData;
    }

    public MutableLiveData<Resource<CompanyBean>> getMyCompanyLiveData() {
        return myCompanyLiveData;
    }

    public MutableLiveData<Resource<CompanyInfoBean>> getCompanyInfoLiveData() {
        return companyInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyInfoLiveData() {
        return changeCompanyInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyAlbumLiveData() {
        return changeCompanyAlbumLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyLicenceLiveData() {
        return changeCompanyLicenceLiveData;
    }

    public MutableLiveData<Resource<VideoInfoBean>> getVideoInfoLiveData() {
        return videoInfoLiveData;
    }

    public MutableLiveData<Resource<VideoSignatureBean>> getVideoSignatureLiveData() {
        return videoSignatureLiveData;
    }

    public MutableLiveData<Resource<DeleteVideoInfoBean>> getDeleteVideoLiveData() {
        return deleteVideoLiveData;
    }

    public MutableLiveData<Resource<UploadImageBean>> getUploadImageLiveData() {
        return uploadImageLiveData;
    }

    public MutableLiveData<Resource<CompanyRightsBean>> getCompanyRightsLiveData() {
        return companyRightsLiveData;
    }

    public MutableLiveData<Resource<CompanyAuthenticationBean>> getCompanyAuthenticationCenterLiveData() {
        return companyAuthenticationCenterLiveData;
    }

    public MutableLiveData<Resource<BaseMessageBean>> getCompanyExchangeSmsLiveData() {
        return companyExchangeSmsLiveData;
    }

    public MutableLiveData<Resource<BuyCoinBean>> buyCoinLiveData() {
        return buyCoinLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData() {
        return buyCoinOrderLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> wxPaySign() {
        // Shares its name with the wxPaySign request method below. The two differ in parameters,
        // so the no-argument call returns this LiveData and the map call sends the request.
        return wxPaySignLiveData;
    }

    public MutableLiveData<Resource<List<VipMealBean>>> getVipMealLiveData() {
        return vipMealLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> getVipMealOrderLiveData() {
        return vipMealOrderLiveData;
    }

    public MutableLiveData<Resource<CompanyMealOrderBean>> getCompanyMealOrderLiveData() {
        return companyMealOrderLiveData;
    }

    public MutableLiveData<Resource<CompanyMoneyLogBean>> getCompanyMoneyRechargeLogLiveData() {
        return companyMoneyRechargeLogLiveData;
    }

    public MutableLiveData<Resource<CompanyMoneyLogBean>> getCompanyMoneyPayLogLiveData() {
        return companyMoneyPayLogLiveData;
    }

    public MutableLiveData<Resource<CompanyResumeLogBean>> getCompanyResumeLogLiveData() {
        return companyResumeLogLiveData;
    }

    public MutableLiveData<Resource<CompanyReleaseNumLogBean>> getCompanyReleaseNumLogLiveData() {
        return companyReleaseNumLogLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckDownloadResumeNumLiveData() {
        return checkDownloadResumeNumLiveData;
    }

    public MutableLiveData<Resource<JobReleaseBean>> getJobReleaseLiveData() {
        return jobReleaseLiveData;
    }

    public MutableLiveData<Resource<Object>> releaseJobLiveData() {
        return releaseJobLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionEditBean>> getReleasePositionEditLiveData() {
        return releasePositionEditLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionDetailBean>> getReleasePositionDetailLiveData() {
        return releasePositionDetailLiveData;
    }

    public MutableLiveData<Resource<Object>> getStopJobLiveData() {
        return stopJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteJobLiveData() {
        return deleteJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getRefreshJobLiveData() {
        return refreshJobLiveData;
    }

    public MutableLiveData<Resource<BaseMessageBean>> getReRefreshJobLiveData() {
        return reRefreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getAutoRefreshJobLiveData() {
        return autoRefreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobLiveData() {
        return topJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobDeleteLiveData() {
        return topJobDeleteLiveData;
    }

    public MutableLiveData<Resource<TopCalculatePriceBean>> getTopCaculatePriceLiveData() {
        return topCaculatePriceLiveData;
    }

    public MutableLiveData<Resource<TopPriceBean>> getTopPriceLiveData() {
        return topPriceLiveData;
    }

    public MutableLiveData<Resource<ResumesBean>> getResumesLiveData() {
        return resumesLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeDetailLiveData() {
        return resumeDetailLiveData;
    }

    public MutableLiveData<Resource<ResumeApplyBean>> getResumeApplyLiveData() {
        return resumeApplyLiveData;
    }

    public MutableLiveData<Resource<ResumeContactBean>> getResumeContactLiveData() {
        return resumeContactLiveData;
    }

    public MutableLiveData<Resource<Object>> getCollectResumeLiveData() {
        return collectResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteCollectResumeLiveData() {
        return deleteCollectResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getFollowUserLiveData() {
        return followUserLiveData;
    }

    public MutableLiveData<Resource<ResumeLabelBean>> getResumeLabelLiveData() {
        return resumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeLabelLiveData() {
        return saveResumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getEditResumeLabelLiveData() {
        return editResumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeLabelLiveData() {
        return deleteResumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeLabelsLiveData() {
        return saveResumeLabelsLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeRemarkLiveData() {
        return saveResumeRemarkLiveData;
    }

    public MutableLiveData<Resource<String>> getInviteCompleteResumeLiveData() {
        return inviteCompleteResumeLiveData;
    }

    public MutableLiveData<Resource<ReceiveResumeBean>> getReceiveResumeLiveData() {
        return receiveResumeLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getViewResumeLiveData() {
        return viewResumeLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getStarResumeLiveData() {
        return starResumeLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getFollowResumeLiveData() {
        return followResumeLiveData;
    }

    public MutableLiveData<Resource<List<AddressUsedBean>>> getAddressUsedLiveData() {
        return addressUsedLiveData;
    }

    public MutableLiveData<Resource<CreateAddressBean>> getCreateAddressLiveData() {
        return createAddressLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteAddressLiveData() {
        return deleteAddressLiveData;
    }

    /** The send-code countdown, one value a second. */
    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        return countDownLivaData;
    }

    /** The countdown to a privacy number's expiry, one value a second. */
    public MutableLiveData<CountDownBean> getCountTimeLiveData() {
        return countTimeLiveData;
    }

    // ---- site config and page layouts ----

    public void getConfig() {
        request(HttpUtils.getApi().getConfig(), configLiveData);
    }

    public void getJobListPageData() {
        // Each page-layout call passes a fixed alias to pageConfig and has its own LiveData, so
        // layouts of different pages never overwrite each other. The job list's layout goes to the
        // LiveData named appPageConfigData.
        pageConfig("job_list", appPageConfigDataLiveData);
    }

    public void getResumeListPageData() {
        pageConfig("resume_list", resumeListPageConfigDataLiveData);
    }

    public void getCompanyListPageData() {
        pageConfig("company_list", companyListPageConfigDataLiveData);
    }

    public void getHomePageData() {
        pageConfig("home", homePageConfigDataLiveData);
    }

    public void getJobDetailPageData() {
        pageConfig("job_detail", jobDetailPageConfigDataLiveData);
    }

    public void getCompanyDetailPageData() {
        pageConfig("company_detail", companyDetailPageConfigDataLiveData);
    }

    /** Records today's login of the logged-in user. */
    public void loginLog() {
        request(HttpUtils.getApi().loginLog(), loginLogLiveData);
    }

    // ---- dictionaries, home, shared lists ----

    public void getSwitch() {
        request(HttpUtils.getApi().getSwitch(), switchLiveData);
    }

    public void getDict() {
        request(HttpUtils.getApi().getDict(), dictBeanLiveData);
    }

    public void getDictCate() {
        request(HttpUtils.getApi().getDictCate(), dictCateLiveData);
    }

    public void getIcon() {
        request(HttpUtils.getApi().getIcon(), iconLiveData);
    }

    public void getStatistics() {
        request(HttpUtils.getApi().getStatistics(), statisticsLiveData);
    }

    /** Banners of the given ad positions, comma-separated, e.g. "36,37". */
    public void getBanner(String positions) {
        request(HttpUtils.getApi().getBanner(positions), bannerLiveData);
    }

    public void getAnnouncement(int page, int pageSize) {
        request(HttpUtils.getApi().getAnnouncement(page, pageSize), announcementLiveData);
    }

    public void getAnnouncementDetail(int id) {
        request(HttpUtils.getApi().getAnnouncementDetail(id), announcementDetailLiveData);
    }

    public void getSpecial(int page, int pageSize, int type) {
        request(HttpUtils.getApi().getSpecial(page, pageSize, type), specialLiveData);
    }

    public void getGuideList() {
        request(HttpUtils.getApi().getGuideList(), guideListLiveData);
    }

    public void getCompaniesVipList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompaniesVipList(page, pageSize), companiesVipLiveData);
    }

    public void getHomeSubarea(String userId, String subareaIds) {
        // userId and subareaIds are strings passed on as given. Unlike in upDateSubarea, no join
        // happens here, so the caller supplies the ids already joined.
        request(HttpUtils.getApi().getHomeSubarea(userId, subareaIds), homeSubareaLiveData);
    }

    public void getSubarea() {
        request(HttpUtils.getApi().getSubarea(), subareaLiveData);
    }

    /** The subareas companies are listed under; arrives on the subarea LiveData. */
    public void getCompanySubareaList() {
        request(HttpUtils.getApi().getCompanySubareaList(), subareaLiveData);
    }

    public void getCustomSubarea() {
        request(HttpUtils.getApi().getCustomSubarea(), customSubareaLiveData);
    }

    public void upDateSubarea(List<Integer> ids) {
        // The ids go as one comma-separated value through join: [3, 7] becomes "3,7", and a null
        // or empty list sends "". withoutData then drops the reply's data so the result fits the
        // Void LiveData.
        request(withoutData(HttpUtils.getApi().upDateSubarea(join(ids))), updateSubareaLiveData);
    }

    public void getCompanyCategory() {
        request(HttpUtils.getApi().getCompanyCategory(), companyCategoryLiveData);
    }

    public void getTradeArea(String siteId) {
        request(HttpUtils.getApi().getTradeArea(siteId), tradeAreaLiveData);
    }

    public void getCompanySubsite() {
        request(HttpUtils.getApi().getCompanySubsite(), companySubsiteLiveData);
    }

    public void getPreTitles() {
        request(HttpUtils.getApi().getPreTitles(), preTitlesLiveData);
    }

    public void getCategoryTemplate(String categoryId) {
        request(HttpUtils.getApi().getCategoryTemplate(categoryId), categoryTemplateLiveData);
    }

    public void adminCard() {
        request(HttpUtils.getApi().adminCard(), adminCardBeanLiveData);
    }

    public void adminKeFuTel() {
        request(HttpUtils.getApi().adminKeFuTel(), adminKeFuMobileBeanLiveData);
    }

    // ---- account ----

    public void getPicVerify(int length) {
        request(HttpUtils.getApi().getPicVerify(length), picVerifyLiveData);
    }

    /** Checks the typed picture code against the picture's key. */
    public void getCaptcha(String code, String key) {
        request(HttpUtils.getApi().getCaptcha(code, key), captchaLiveData);
    }

    public void captcha_visible() {
        // Goes through requestFlag rather than request, so the screen gets a bare Boolean: true
        // only for a successful reply whose data is Boolean.TRUE, false for everything else.
        requestFlag(HttpUtils.getApi().captchaVisible(), captchaVisibleLiveData);
    }

    public void getExistPhone(String phone, Integer type) {
        // type is an Integer rather than an int so the one-argument overload can pass null.
        request(HttpUtils.getApi().getExistPhone(phone, type), existPhoneLiveData);
    }

    public void sendSmsCode(String phone, String captcha, int length, int type) {
        // Only asks the API to send the code; nothing here starts the send-code countdown, which a
        // caller starts with countDown or setCountDown.
        request(HttpUtils.getApi().sendSmsCode(phone, captcha, length, type), smsCodeLiveData);
    }

    public void verifySmsCode(String phone, String code) {
        request(HttpUtils.getApi().verifySmsCode(phone, code), verifySmsCodeLiveData);
    }

    public void phoneLogin(String phone, String code) {
        // Posts to the same LiveData as pswLogin, so the screen handles both logins with one
        // observer.
        request(HttpUtils.getApi().phoneLogin(phone, code), loginLiveData);
    }

    public void pswLogin(String account, String password) {
        request(HttpUtils.getApi().pswLogin(account, password), loginLiveData);
    }

    public void loginByWechat(String unionid, String openid) {
        request(HttpUtils.getApi().loginByWechat(unionid, openid), loginByWechatLiveData);
    }

    public void oneKeyLogin(String token) {
        // Unlike the other logins, replies with a LoginBean and posts to a LiveData of its own.
        request(HttpUtils.getApi().oneKeyLogin(token), oneKeyLoginLiveData);
    }

    /** Logs a sub-account in: the form (phone, smscode, captcha) and the main account's id. */
    public void childAccountLogin(HashMap<String, Object> params, String mainAccountId) {
        // Copies the form so the caller's map stays unchanged. put then adds the main account's
        // id, replacing any main_account_id the form already held.
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("main_account_id", mainAccountId);
        request(HttpUtils.getApi().childAccountLogin(body), childAccountLoginLiveData);
    }

    public void register(String username, String phone, String code, int type) {
        request(HttpUtils.getApi().register(username, phone, code, type), registerLiveData);
    }

    public void registerCompany(String username, String companyName, String phone, String code) {
        request(HttpUtils.getApi().registerCompany(username, companyName, phone, code),
                registerCompanyLiveData);
    }

    public void bindWechatByCode(String phone, String code, String unionid, String openid,
            String headimgurl) {
        request(HttpUtils.getApi().bindWechatByCode(phone, code, unionid, openid, headimgurl),
                bindWechatByCodeLiveData);
    }

    public void bindWechatByPassword(String account, String password, String unionid, String openid,
            String headimgurl) {
        request(HttpUtils.getApi().bindWechatByPassword(account, password, unionid, openid,
                headimgurl), bindWechatByPasswordLiveData);
    }

    /** Binds WeChat to the logged-in user. */
    public void bindWechatByToken(String unionid, String openid, String headimgurl) {
        request(HttpUtils.getApi().bindWechatByToken(unionid, openid, headimgurl),
                bindWechatByTokenLiveData);
    }

    public void wechatUnBind() {
        request(HttpUtils.getApi().wechatUnBind(), wechatUnBindLiveData);
    }

    public void getUserInfo() {
        request(HttpUtils.getApi().getUserInfo(), userInfoLiveData);
    }

    /** Asks whether the stored token is still logged in. */
    public void checkUserLogin() {
        request(HttpUtils.getApi().checkUserLogin(), checkUserLoginLiveData);
    }

    public void checkNameExist(String username) {
        request(HttpUtils.getApi().checkNameExist(username), checkNameExistLiveData);
    }

    public void changeUserName(String phone, String code, String username) {
        request(HttpUtils.getApi().changeUserName(phone, code, username), changeUserNameLiveData);
    }

    public void changeUserPhone(String phone) {
        request(HttpUtils.getApi().changeUserPhone(phone), changeUserPhoneLiveData);
    }

    public void changePsw(String phone, String code, String password) {
        request(HttpUtils.getApi().changePsw(phone, code, password), changePswLiveData);
    }

    public void resetPsw(String phone, String code, String password) {
        // Posts to restPswLiveData, which is separate from changePsw's LiveData even though both
        // reply with ChangePswBean.
        request(HttpUtils.getApi().resetPsw(phone, code, password), restPswLiveData);
    }

    /** Whether to prompt the user to set a password. */
    public void checkPswShow() {
        request(HttpUtils.getApi().checkPswShow(), checkPswShowLiveData);
    }

    public void realNameAuth(String name, String idCard, String code) {
        request(HttpUtils.getApi().realNameAuth(name, idCard, code), realNameAuthLiveData);
    }

    public void logOff(String reason, String code) {
        request(HttpUtils.getApi().logOff(reason, code), logOffLiveData);
    }

    public void switchUserTypeCheck(int type) {
        // The check and the switch take the same type but post to separate LiveData, so a screen
        // can run the check first and switch only after the check succeeds.
        request(HttpUtils.getApi().switchUserTypeCheck(type), switchUserTypeCheckLiveData);
    }

    public void switchUserType(int type) {
        request(HttpUtils.getApi().switchUserType(type), switchUserTypeLiveData);
    }

    /**
     * Changes user settings (e.g. im_auto_reply, auto_send_im_greet_switch); the reply echoes the
     * changed ones.
     */
    public void updateUserSetting(HashMap<String, Object> settings) {
        request(HttpUtils.getApi().updateUserSetting(settings), updateUserSettingLiveData);
    }

    // ---- jobs, person side ----

    public void getJob(int page, int pageSize, String siteId, String areaId, String tradeAreaId,
            String lat, String lng, float distance, String subareaLeftId, String subareaRightId,
            String salaryLow, String salaryHigh, String salaryFace, String welfare, String workExp,
            String education, String companyLabel, String keyword, String workType,
            int freshGraduate, String salaryModel) {
        // distance goes through number, so a whole value such as 3000f is sent as "3000" and 2.5f
        // as "2.5". Every other filter reaches the API unchanged, including null or empty strings.
        request(HttpUtils.getApi().getJob(page, pageSize, siteId, areaId, tradeAreaId, lat, lng,
                number(distance), subareaLeftId, subareaRightId, salaryLow, salaryHigh, salaryFace,
                welfare, workExp, education, companyLabel, keyword, workType, freshGraduate,
                salaryModel), jobLiveData);
    }

    /** Jobs near the point; arrives on the job list LiveData. */
    public void getNearByJob(int page, int pageSize, String lat, String lng, String distance) {
        // distance is already text here, so it skips number and goes as given.
        request(HttpUtils.getApi().getNearByJob(page, pageSize, lat, lng, distance), jobLiveData);
    }

    public void getImmediateJob(int page, int pageSize) {
        request(HttpUtils.getApi().getImmediateJob(page, pageSize), immediateJobLiveData);
    }

    public void getLatestJob(int page, int pageSize) {
        request(HttpUtils.getApi().getLatestJob(page, pageSize), latestJobLiveData);
    }

    public void getInterestJob(int page, int pageSize, String cityIds, String keyword) {
        request(HttpUtils.getApi().getInterestJob(page, pageSize, cityIds, keyword),
                interestJobLiveData);
    }

    public void getJobDetail(String source, int id) {
        // source may be null; the one-argument overload passes null.
        request(HttpUtils.getApi().getJobDetail(source, id), jobDetailLiveData);
    }

    public void getJobDetailInterest(int categoryId) {
        request(HttpUtils.getApi().getJobDetailInterest(categoryId), jobDetailInterestLiveData);
    }

    public void getJobStatus(List<Integer> ids) {
        // Asks about several jobs at once, with their ids joined by join: [3, 7, 12] becomes
        // "3,7,12", and a null list sends "".
        request(HttpUtils.getApi().getJobStatus(join(ids)), jobStatusLiveData);
    }

    public void getInfoContact(int jobId) {
        request(HttpUtils.getApi().getInfoContact(jobId), infoContactLiveData);
    }

    public void starJob(int jobId) {
        request(HttpUtils.getApi().starJob(jobId), starJobLiveData);
    }

    public void unStarJob(int jobId) {
        // Un-starring replies with ResumeDeliveryDeleteBean, the same type that
        // deleteResumeDelivery and unblockCompany reply with, but each of these posts to its own
        // LiveData.
        request(HttpUtils.getApi().unStarJob(jobId), unStarJobLiveData);
    }

    public void getStaringJobs(int page, int pageSize) {
        request(HttpUtils.getApi().getStaringJobs(page, pageSize), staringJobsLiveData);
    }

    public void applyJob(int jobId, boolean fromChat) {
        request(HttpUtils.getApi().applyJob(jobId, fromChat), applyJobLiveData);
    }

    public void applyJobIsBan(int userId) {
        request(HttpUtils.getApi().applyJobIsBan(userId), applyJobIsBanLiveData);
    }

    public void applyJobRefreshResumeCheck() {
        request(HttpUtils.getApi().applyJobRefreshResumeCheck(),
                applyJobRefreshResumeCheckLiveData);
    }

    public void getResumeDeliveryList(int tab, int page, int pageSize) {
        request(HttpUtils.getApi().getResumeDeliveryList(tab, page, pageSize),
                resumeDeliveryListLiveData);
    }

    public void deleteResumeDelivery(int infoId) {
        request(HttpUtils.getApi().deleteResumeDelivery(infoId), resumeDeliveryDeleteLiveData);
    }

    public void report(int jobId, int companyId, int userId, String reason, String description,
            String name, String phone) {
        request(HttpUtils.getApi().report(jobId, companyId, userId, reason, description, name,
                phone), reportLiveData);
    }

    public void getIMUserId(String userId, String jobId) {
        request(HttpUtils.getApi().getIMUserId(userId, jobId), IMUserIdLiveData);
    }

    // ---- companies, person side ----

    public void getCompanyList(int page, int pageSize, String siteId, String areaCode,
            String subareaCode, String welfare, String keyword) {
        // All filters after page and pageSize are strings and go as given, so an unset filter is
        // whatever the caller passes, null or empty.
        request(HttpUtils.getApi().getCompanyList(page, pageSize, siteId, areaCode, subareaCode,
                welfare, keyword), companyListLiveData);
    }

    public void getCompanyDetail(String id) {
        // The company id is a String here, while blockCompany and unblockCompany take an int.
        request(HttpUtils.getApi().getCompanyDetail(id), companyDetailLiveData);
    }

    public void getCompanyJobList(String companyId) {
        request(HttpUtils.getApi().getCompanyJobList(companyId), companyJobListLiveData);
    }

    public void checkSubscribeCompany(String companyId) {
        request(HttpUtils.getApi().checkSubscribeCompany(companyId), checkSubscribeCompanyLiveData);
    }

    public void subscribeCompany(SubscribeCompanyRequest request) {
        // The parameter named request does not clash with the helper. Java keeps method and
        // variable names apart, so request(call, liveData) still resolves to the private generic
        // method.
        request(HttpUtils.getApi().subscribeCompany(request), subscribeCompanyResultLiveData);
    }

    public void getSubscribeCompany(int page, int pageSize) {
        request(HttpUtils.getApi().getSubscribeCompany(page, pageSize), subscribeCompanyLiveData);
    }

    public void getSubscribePosition() {
        request(HttpUtils.getApi().getSubscribePosition(), subscribePositionLiveData);
    }

    public void subscribePosition(SubscribePositionRequest request) {
        request(HttpUtils.getApi().subscribePosition(request), subscribePositionResultLiveData);
    }

    public void companyVerificationStatus(String companyId) {
        // The three verification calls take the same company id and post to separate LiveData, so
        // all three can run at once without overwriting each other.
        request(HttpUtils.getApi().companyVerificationStatus(companyId),
                companyVerificationStatusLiveData);
    }

    public void siteVerification(String companyId) {
        request(HttpUtils.getApi().siteVerification(companyId), siteVerificationLiveData);
    }

    public void companyVerification(String companyId) {
        request(HttpUtils.getApi().companyVerification(companyId), companyVerificationLiveData);
    }

    public void getFollowingCompanies(int page, int pageSize) {
        request(HttpUtils.getApi().getFollowingCompanies(page, pageSize),
                followingCompaniesLiveData);
    }

    public void getFollowMeCompanies(int page, int pageSize) {
        request(HttpUtils.getApi().getFollowMeCompanies(page, pageSize), followMeCompaniesLiveData);
    }

    public void getShieldCompany() {
        request(HttpUtils.getApi().getShieldCompany(), shieldCompanyLiveData);
    }

    public void searchCompany(String keyword) {
        request(HttpUtils.getApi().searchCompany(keyword), searchCompanyLiveData);
    }

    public void blockCompany(int companyId) {
        request(HttpUtils.getApi().blockCompany(companyId), blockCompanyLiveData);
    }

    public void unblockCompany(int companyId) {
        request(HttpUtils.getApi().unblockCompany(companyId), unblockCompanyLiveData);
    }

    // ---- resume, person side ----

    public void getResume() {
        request(HttpUtils.getApi().getResume(), resumeLiveData);
    }

    public void changeResume(ResumeRequest request) {
        request(HttpUtils.getApi().changeResume(request), changeResumeLiveData);
    }

    public void refreshResume(int resumeId) {
        // Replies with a ResumeBean on its own LiveData, so the resume shown from getResume is not
        // replaced by the refresh reply.
        request(HttpUtils.getApi().refreshResume(resumeId), refreshResumeLiveData);
    }

    public void resumeScore() {
        request(HttpUtils.getApi().resumeScore(), resumeScoreLiveData);
    }

    public void getResumeMissInfo() {
        request(HttpUtils.getApi().getResumeMissInfo(), resumeMissInfoLiveData);
    }

    public void checkCompleteShow() {
        request(HttpUtils.getApi().checkCompleteShow(), checkCompleteShowLiveData);
    }

    /** The logged-in user's own resume as a file to download. */
    public void cvDownOffline() {
        request(HttpUtils.getApi().cvDownOffline(), downloadResumeLiveData);
    }

    public void getCustomerFieldList() {
        request(HttpUtils.getApi().getCustomerFieldList(), customFieldListLiveData);
    }

    /** Saves one custom field; the reply is the updated field list. */
    public void saveCustomFieldList(String key, String value) {
        request(HttpUtils.getApi().saveCustomFieldList(key, value), customFieldListLiveData);
    }

    public void updateCustomField(HashMap<String, Object> fields) {
        // Posts to its own LiveData, unlike saveCustomFieldList, so it does not replace the shown
        // field list.
        request(HttpUtils.getApi().updateCustomField(fields), updateCustomFieldLiveData);
    }

    public void changeResumePhone(String phone) {
        request(HttpUtils.getApi().changeResumePhone(phone), changeResumePhoneLiveData);
    }

    public void addResumeWorks(String company, String job, String joinAt, String leaveAt,
            String content) {
        // joinAt and leaveAt go to the API as the strings given; no date format is checked here,
        // and the same holds for the other entry kinds below.
        request(HttpUtils.getApi().addResumeWorks(company, job, joinAt, leaveAt, content),
                addResumeExpLiveData);
    }

    public void changeResumeWorks(int id, String company, String job, String joinAt, String leaveAt,
            String content) {
        request(HttpUtils.getApi().changeResumeWorks(id, company, job, joinAt, leaveAt, content),
                changeResumeExpLiveData);
    }

    public void deleteResumeWorks(int id) {
        request(HttpUtils.getApi().deleteResumeWorks(id), deleteResumeExpLiveData);
    }

    public void addResumeEdu(String school, String education, String major, String joinAt,
            String leaveAt) {
        request(HttpUtils.getApi().addResumeEdu(school, education, major, joinAt, leaveAt),
                addResumeExpLiveData);
    }

    public void changeResumeEdu(int id, String school, String education, String major,
            String joinAt, String leaveAt) {
        request(HttpUtils.getApi().changeResumeEdu(id, school, education, major, joinAt, leaveAt),
                changeResumeExpLiveData);
    }

    public void deleteResumeEdu(int id) {
        request(HttpUtils.getApi().deleteResumeEdu(id), deleteResumeExpLiveData);
    }

    public void addResumeProject(String name, String joinAt, String leaveAt, String content) {
        request(HttpUtils.getApi().addResumeProject(name, joinAt, leaveAt, content),
                addResumeExpLiveData);
    }

    public void changeResumeProject(int id, String name, String joinAt, String leaveAt,
            String content) {
        request(HttpUtils.getApi().changeResumeProject(id, name, joinAt, leaveAt, content),
                changeResumeExpLiveData);
    }

    public void deleteResumeProject(int id) {
        request(HttpUtils.getApi().deleteResumeProject(id), deleteResumeExpLiveData);
    }

    public void addResumeTrain(String name, String certificate, String description) {
        request(HttpUtils.getApi().addResumeTrain(name, certificate, description),
                addResumeExpLiveData);
    }

    public void changeResumeTrain(int id, String name, String certificate, String description) {
        request(HttpUtils.getApi().changeResumeTrain(id, name, certificate, description),
                changeResumeExpLiveData);
    }

    public void deleteResumeTrain(int id) {
        request(HttpUtils.getApi().deleteResumeTrain(id), deleteResumeExpLiveData);
    }

    // ---- chat ----

    public void chatWithJob(String jobId, String imUserId, int type) {
        request(HttpUtils.getApi().chatWithJob(jobId, imUserId, type), IMChatWithJobLiveData);
    }

    public void checkConvRole(String imUserId) {
        request(HttpUtils.getApi().checkConvRole(imUserId), IMConvRoleLiveData);
    }

    public void getIMConvData(String imUserId) {
        request(HttpUtils.getApi().getIMConvData(imUserId), IMConvDataLiveData);
    }

    public void getImConvInfo(String resumeId) {
        request(HttpUtils.getApi().getImConvInfo(resumeId), imConvInfoLiveData);
    }

    public void checkInviteApply(String imUserId) {
        request(HttpUtils.getApi().checkInviteApply(imUserId), IMCheckInviteApplyLiveData);
    }

    public void updateReadTime(String imUserId) {
        request(HttpUtils.getApi().updateReadTime(imUserId), updateReadTimeLiveData);
    }

    public void getPhrase() {
        request(HttpUtils.getApi().getPhrase(), IMChatPhraseLiveData);
    }

    /** Saves a chat phrase; id 0 adds a new one. */
    public void saveChatPhrase(int id, String content) {
        request(HttpUtils.getApi().saveChatPhrase(id, content), saveChatPhraseLiveData);
    }

    public void deleteChatPhrase(int id) {
        request(HttpUtils.getApi().deleteChatPhrase(id), deleteChatPhraseLiveData);
    }

    public void saveGreetPhrase(String ids) {
        // ids is already one string, so the caller does the joining; join is not used here.
        request(HttpUtils.getApi().saveGreetPhrase(ids), saveGreetPhraseLiveData);
    }

    /** Saves an auto-reply phrase; id 0 adds a new one. */
    public void saveAutoReply(int id, String content) {
        request(HttpUtils.getApi().saveAutoReply(id, content), imSaveAutoReplyLiveData);
    }

    public void choseAutoReply(int id) {
        request(HttpUtils.getApi().choseAutoReply(id), choseAutoReplyLiveData);
    }

    public void addBlackListByCompany(int resumeId, boolean black, String reason) {
        request(HttpUtils.getApi().addBlackListByCompany(resumeId, black, reason),
                addBlackListByCompanyLiveData);
    }

    public void buyRecord(String imUserId) {
        request(HttpUtils.getApi().buyRecord(imUserId), buyRecordLiveData);
    }

    public void buyRecordByUserId(String resumeId) {
        request(HttpUtils.getApi().buyRecordByUserId(resumeId), buyRecordLiveData);
    }

    /** Whether the company may pay now. */
    public void authenticationPay() {
        request(HttpUtils.getApi().authenticationPay(), authenticationPayLiveData);
    }

    public void getApplyVideoCallRoomId(String applyId) {
        // Room ids for applications and interviews post to separate LiveData; only the room info
        // below is shared.
        request(HttpUtils.getApi().getApplyVideoCallRoomId(applyId), applyVideoCallRoomIdLiveData);
    }

    public void getApplyVideoCallRoomInfo(int applyLogId) {
        request(HttpUtils.getApi().getApplyVideoCallRoomInfo(applyLogId),
                videoCallRoomInfoLiveData);
    }

    public void getInterviewVideoCallRoomId(String interviewId) {
        request(HttpUtils.getApi().getInterviewVideoCallRoomId(interviewId),
                interviewVideoCallRoomIdLiveData);
    }

    public void getInterviewVideoCallRoomInfo(int interviewId) {
        request(HttpUtils.getApi().getInterviewVideoCallRoomInfo(interviewId),
                videoCallRoomInfoLiveData);
    }

    // ---- interviews ----

    public void getCompanyInterviewList(int page, int pageSize, int status) {
        request(HttpUtils.getApi().getCompanyInterviewList(page, pageSize, status),
                companyInterviewListLiveData);
    }

    public void confirmInterview(String id) {
        request(HttpUtils.getApi().confirmInterview(id), confirmInterviewLiveData);
    }

    public void rejectInterview(String id) {
        request(HttpUtils.getApi().rejectInterview(id), rejectInterviewLiveData);
    }

    public void createInterview(String interviewTime, String content, String address, int jobId,
            int resumeId, int userId, InterviewType type) {
        // The type is sent as its String.valueOf text, so an enum constant goes as its toString
        // and a null type as the text "null".
        request(HttpUtils.getApi().createInterview(interviewTime, content, address, jobId, resumeId,
                userId, String.valueOf(type)), createInterviewLiveData);
    }

    public void inviteInterview(int resumeId, int userId, int positionId, String interviewTime,
            String address, String remark) {
        request(HttpUtils.getApi().inviteInterview(resumeId, userId, positionId, interviewTime,
                address, remark), inviteInterviewLiveData);
    }

    // ---- company, employer side ----

    public void getMyCompany() {
        request(HttpUtils.getApi().getMyCompany(), myCompanyLiveData);
    }

    public void getCompanyInfo() {
        request(HttpUtils.getApi().getCompanyInfo(), companyInfoLiveData);
    }

    public void changeCompanyInfo(HashMap<String, Object> params) {
        request(HttpUtils.getApi().changeCompanyInfo(params), changeCompanyInfoLiveData);
    }

    public void changeCompanyAlbum(String ids) {
        // ids is one string the caller has already joined; changeCompanyLicence below takes the
        // same form.
        request(HttpUtils.getApi().changeCompanyAlbum(ids), changeCompanyAlbumLiveData);
    }

    public void changeCompanyLicence(String ids) {
        request(HttpUtils.getApi().changeCompanyLicence(ids), changeCompanyLicenceLiveData);
    }

    public void getVideoInfo() {
        request(HttpUtils.getApi().getVideoInfo(), videoInfoLiveData);
    }

    public void getVideoSignature() {
        request(HttpUtils.getApi().getVideoSignature(), videoSignatureLiveData);
    }

    public void deleteVideo() {
        request(HttpUtils.getApi().deleteVideo(), deleteVideoLiveData);
    }

    public void uploadImage(boolean isPrivate, File file) {
        // The private flag goes as a text part, "true" or "false", beside the file part; textPart
        // and filePart build the two.
        request(HttpUtils.getApi().uploadImage(textPart("private", isPrivate),
                filePart("file", file)), uploadImageLiveData);
    }

    /** Uploads the company video; the reply is the new video info. */
    public void uploadVideo(File file) {
        request(HttpUtils.getApi().uploadVideo(filePart("file", file)), videoInfoLiveData);
    }

    public void getCompanyRights(Integer companyId) {
        // companyId is an Integer so the no-argument overload can pass null.
        request(HttpUtils.getApi().getCompanyRights(companyId), companyRightsLiveData);
    }

    /** Checks the company may do the given kind of act (e.g. release, top or refresh a job). */
    public void companyAuthenticationCenter(String type) {
        request(HttpUtils.getApi().companyAuthenticationCenter(type),
                companyAuthenticationCenterLiveData);
    }

    public void companyAuthenticationCenterResume(String resumeId) {
        request(HttpUtils.getApi().companyAuthenticationCenterResume(resumeId),
                companyAuthenticationCenterLiveData);
    }

    public void companyExchangeSms(int amount) {
        request(HttpUtils.getApi().companyExchangeSms(amount), companyExchangeSmsLiveData);
    }

    public void buyECoin(HashMap<String, Object> params) {
        // The three payment steps, buyECoin, buyECoinOrder and wxPaySign, each post to their own
        // LiveData, and their maps go to the API as given.
        request(HttpUtils.getApi().buyECoin(params), buyCoinLiveData);
    }

    public void buyECoinOrder(HashMap<String, Object> params) {
        request(HttpUtils.getApi().buyECoinOrder(params), buyCoinOrderLiveData);
    }

    public void wxPaySign(HashMap<String, Object> params) {
        request(HttpUtils.getApi().wxPaySign(params), wxPaySignLiveData);
    }

    /** The membership plans on sale. */
    public void getVipMealList() {
        request(HttpUtils.getApi().getVipMealList(), vipMealLiveData);
    }

    /** Orders a membership plan (id, payType, tradeType); the order still has to be paid. */
    public void buyVipMealOrder(HashMap<String, Object> params) {
        request(HttpUtils.getApi().buyVipMealOrder(params), vipMealOrderLiveData);
    }

    public void getCompanyMealOrderList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyMealOrderList(page, pageSize),
                companyMealOrderLiveData);
    }

    public void getCompanyMoneyRechargeLogList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyMoneyRechargeLogList(page, pageSize),
                companyMoneyRechargeLogLiveData);
    }

    public void getCompanyMoneyPayLogList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyMoneyPayLogList(page, pageSize),
                companyMoneyPayLogLiveData);
    }

    public void getCompanyResumeRechargeLogList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyResumeRechargeLogList(page, pageSize),
                companyResumeLogLiveData);
    }

    public void getCompanyResumePayLogList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyResumePayLogList(page, pageSize),
                companyResumeLogLiveData);
    }

    public void getCompanyReleaseNumLogList(int page, int pageSize) {
        request(HttpUtils.getApi().getCompanyReleaseNumLogList(page, pageSize),
                companyReleaseNumLogLiveData);
    }

    public void checkDownloadResumeNum(String resumeId) {
        request(HttpUtils.getApi().checkDownloadResumeNum(resumeId),
                checkDownloadResumeNumLiveData);
    }

    // ---- positions ----

    public void getJobRelease(int status, int page, int pageSize) {
        request(HttpUtils.getApi().getJobRelease(status, page, pageSize), jobReleaseLiveData);
    }

    public void releaseJob(HashMap<String, Object> params) {
        request(HttpUtils.getApi().releaseJob(params), releaseJobLiveData);
    }

    public void editReleasePosition(String id, HashMap<String, Object> params) {
        HashMap<String, Object> body = new HashMap<>(params);
        body.put("id", id);
        // Copies params and adds the id the same way childAccountLogin adds main_account_id: the
        // caller's map stays unchanged, and an "id" key already in it is replaced.
        request(HttpUtils.getApi().editReleasePosition(body), releasePositionEditLiveData);
    }

    public void getReleasePositionDetail(String id) {
        request(HttpUtils.getApi().getReleasePositionDetail(id), releasePositionDetailLiveData);
    }

    public void stopJob(int id) {
        request(HttpUtils.getApi().stopJob(id), stopJobLiveData);
    }

    public void delJob(int id) {
        request(HttpUtils.getApi().delJob(id), deleteJobLiveData);
    }

    public void refreshJob(int id) {
        // refreshJob and reRefreshJob post to separate LiveData; only reRefreshJob replies with a
        // BaseMessageBean.
        request(HttpUtils.getApi().refreshJob(id), refreshJobLiveData);
    }

    public void reRefreshJob(int id) {
        request(HttpUtils.getApi().reRefreshJob(id), reRefreshJobLiveData);
    }

    public void autoRefreshJob(String id, String cycle) {
        request(HttpUtils.getApi().autoRefreshJob(id, cycle), autoRefreshJobLiveData);
    }

    public void topJob(String id, String days, String type) {
        request(HttpUtils.getApi().topJob(id, days, type), topJobLiveData);
    }

    /** Tops a job that is still under review, to take effect once it passes. */
    public void preTopJob(String id, String days, String type) {
        request(HttpUtils.getApi().preTopJob(id, days, type), topJobLiveData);
    }

    public void topJobDelete(String id) {
        request(HttpUtils.getApi().topJobDelete(id), topJobDeleteLiveData);
    }

    public void getTopCaculatePrice(String jobId) {
        request(HttpUtils.getApi().getTopCaculatePrice(jobId), topCaculatePriceLiveData);
    }

    /** The price of topping the job for the days, with what the company has to pay with. */
    public void topPrice(String jobId, String days, String type) {
        request(HttpUtils.getApi().topPrice(jobId, days, type), topPriceLiveData);
    }

    // ---- resumes, employer side ----

    public void getResumes(int page, int pageSize, String siteId, String areaCode,
            String subareaLeftId, String subareaRightId, String workExp, String age,
            String education, String photo, String gender, String instant, String workType,
            String keyword) {
        // All filters are strings passed through unchanged; only page and pageSize are numbers.
        request(HttpUtils.getApi().getResumes(page, pageSize, siteId, areaCode, subareaLeftId,
                subareaRightId, workExp, age, education, photo, gender, instant, workType,
                keyword), resumesLiveData);
    }

    public void getResumeDetail(String id, boolean resumeCenter, boolean delivered,
            boolean fromChat) {
        // The three flags go as given; the three-argument overload sets fromChat to false.
        request(HttpUtils.getApi().getResumeDetail(id, resumeCenter, delivered, fromChat),
                resumeDetailLiveData);
    }

    public void getResumeApply(String applyId) {
        request(HttpUtils.getApi().getResumeApply(applyId), resumeApplyLiveData);
    }

    public void getResumeContact(String resumeId) {
        request(HttpUtils.getApi().getResumeContact(resumeId), resumeContactLiveData);
    }

    public void collectResume(String resumeId) {
        request(HttpUtils.getApi().collectResume(resumeId), collectResumeLiveData);
    }

    public void deleteCollectResume(String resumeId) {
        request(HttpUtils.getApi().deleteCollectResume(resumeId), deleteCollectResumeLiveData);
    }

    public void downloadResume(String resumeId, String positionId) {
        request(HttpUtils.getApi().downloadResume(resumeId, positionId), downloadResumeLiveData);
    }

    public void followUser(String resumeId) {
        request(HttpUtils.getApi().followUser(resumeId), followUserLiveData);
    }

    public void getResumeLabel(int page, int pageSize) {
        request(HttpUtils.getApi().getResumeLabel(page, pageSize), resumeLabelLiveData);
    }

    public void saveResumeLabel(String name, String color) {
        request(HttpUtils.getApi().saveResumeLabel(name, color), saveResumeLabelLiveData);
    }

    public void editResumeLabel(int id, String name, String color, int sort) {
        request(HttpUtils.getApi().editResumeLabel(id, name, color, sort), editResumeLabelLiveData);
    }

    public void deleteResumeLabel(int id) {
        request(HttpUtils.getApi().deleteResumeLabel(id), deleteResumeLabelLiveData);
    }

    public void saveResumeLabels(String resumeId, String labels) {
        request(HttpUtils.getApi().saveResumeLabels(resumeId, labels), saveResumeLabelsLiveData);
    }

    public void saveResumeRemark(String applyId, String remark) {
        request(HttpUtils.getApi().saveResumeRemark(applyId, remark), saveResumeRemarkLiveData);
    }

    public void inviteCompleteResume(String items, int resumeId, boolean notify) {
        request(HttpUtils.getApi().inviteCompleteResume(items, resumeId, notify),
                inviteCompleteResumeLiveData);
    }

    public void getReceiveResume(int status, String labelIds, String positionId, String remark,
            boolean filter, int page, int pageSize) {
        request(HttpUtils.getApi().getReceiveResume(status, labelIds, positionId, remark, filter,
                page, pageSize), receiveResumeLiveData);
    }

    public void getViewResume(int page, int pageSize) {
        request(HttpUtils.getApi().getViewResume(page, pageSize), viewResumeLiveData);
    }

    public void getStarResume(int page, int pageSize) {
        request(HttpUtils.getApi().getStarResume(page, pageSize), starResumeLiveData);
    }

    public void getFollowResume(int page, int pageSize) {
        request(HttpUtils.getApi().getFollowResume(page, pageSize), followResumeLiveData);
    }

    // ---- map ----

    public void getAddressUsed() {
        request(HttpUtils.getApi().getAddressUsed(), addressUsedLiveData);
    }

    public void createAddress(int cityId, String name, String address, String houseNumber,
            double lat, double lng) {
        // lat and lng are doubles sent as they are, without number's formatting.
        request(HttpUtils.getApi().createAddress(cityId, name, address, houseNumber, lat, lng),
                createAddressLiveData);
    }

    public void editAddress(int id, int cityId, String name, String address, String houseNumber,
            double lat, double lng) {
        request(HttpUtils.getApi().editAddress(id, cityId, name, address, houseNumber, lat, lng),
                createAddressLiveData);
    }

    public void deleteAddress(int id) {
        request(HttpUtils.getApi().deleteAddress(id), deleteAddressLiveData);
    }

    // ---- other argument forms ----

    public void getExistPhone(String phone) {
        // Leaves type null; getExistPhone(String, Integer) sends it on.
        getExistPhone(phone, null);
    }

    public void getJobDetail(int id) {
        // Leaves source null.
        getJobDetail(null, id);
    }

    public void getResumeDetail(String id, boolean resumeCenter, boolean delivered) {
        getResumeDetail(id, resumeCenter, delivered, false);
    }

    /** The rights of the logged-in user's company. */
    public void getCompanyRights() {
        getCompanyRights(null);
    }

    /** The company's authentication state, for no particular act. */
    public void getCompanyAuthenticationCenter() {
        companyAuthenticationCenter(null);
    }

    public void companyInfo() {
        // Only forwards to getCompanyInfo; both reach companyInfoLiveData.
        getCompanyInfo();
    }

    /** Changes the listed resume fields only. */
    public void changeResume(HashMap<String, Object> fields) {
        // Posts to the same LiveData as changeResume(ResumeRequest), but sends a map, so only the
        // keys given go to the API.
        request(HttpUtils.getApi().changeResume(fields), changeResumeLiveData);
    }

    public void topPrice(String jobId, int days, String type) {
        // days goes as its decimal text, 7 becoming "7", through the String overload.
        topPrice(jobId, String.valueOf(days), type);
    }

    // ---- local timers ----

    /**
     * Counts down from the given seconds, one value a second on the main thread: seconds, ...,
     * 1 while counting, then a completed value. A new countdown replaces a running one.
     */
    public void countDown(int seconds) {
        // Disposes the running countdown first. Without this, two intervals would both set
        // countDownLivaData and their values would interleave.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        // interval with an initial delay of 0 emits tick 0 at once, then 1, 2 and so on a second
        // apart, on the main thread where setValue is allowed.
        mCountDown = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(Math.max(seconds, 0) + 1)
                .subscribe(tick -> {
                    // take(Math.max(seconds, 0) + 1) keeps ticks 0 to seconds, so left runs from
                    // seconds down to 0. For 3, ticks 0 to 3 give "3", "2", "1" and a completed
                    // "0". A zero or negative start keeps only tick 0, whose left is not above 0,
                    // so the one value posted is the completed one.
                    long left = seconds - tick;
                    countDownLivaData.setValue(left > 0
                            ? new CountDownBean(String.valueOf(left), left, false)
                            : new CountDownBean("0", 0, true));
                });
        // Also added to the composite so onCleared stops it even when no later countdown replaces
        // it.
        mDisposables.add(mCountDown);
    }

    /** Restarts the send-code countdown with the seconds the server gave. */
    public void setCountDown(int seconds) {
        // Only forwards to countDown, so it too cancels any running send-code countdown.
        countDown(seconds);
    }

    /**
     * Counts down to the given moment (a date "yyyy-MM-dd HH:mm:ss", or epoch seconds or
     * milliseconds), posting the time left as "mm:ss" ("H:mm:ss" from an hour up) each second;
     * the last value is completed. A time that can't be read completes at once.
     */
    public void countTime(String expireTime) {
        // A null, empty or unreadable time parses to 0, which is long past, so the countdown posts
        // one completed "00:00" at once.
        countTime(parseMoment(expireTime));
    }

    /** As {@link #countTime(String)}, for a moment in epoch milliseconds. */
    public void countTime(long expireAtMillis) {
        // Cancels only the previous expiry countdown; a running send-code countdown is left alone.
        if (mCountTime != null) {
            mCountTime.dispose();
        }
        // Rounds the time left up to whole seconds and clamps it at 0. With 4500 ms left, (4500 +
        // 999) / 1000 = 5; with 1 ms left, the result is 1. A moment 3000 ms past gives (-2001) /
        // 1000 = -2, which is clamped to 0.
        long seconds = Math.max(0, (expireAtMillis - System.currentTimeMillis() + 999) / 1000);
        mCountTime = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(seconds + 1)
                .subscribe(tick -> {
                    // take(seconds + 1) keeps ticks 0 to seconds, so left runs from seconds down
                    // to 0, and only the last value, at 0, is completed. With 5 seconds, the
                    // values shown are "00:05" down to "00:00".
                    long left = seconds - tick;
                    countTimeLiveData.setValue(new CountDownBean(clock(left), left, left <= 0));
                });
        // Added to the composite so onCleared stops it along with the requests.
        mDisposables.add(mCountTime);
    }

    private static long parseMoment(String time) {
        // Null or empty means there is no moment; 0 is the epoch, so countTime finds it long past.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        // All digits are read as epoch time. Below 100_000_000_000 the value is taken as seconds
        // and scaled by 1000, so "1200" gives 1,200,000 ms; from that bound up it is already
        // milliseconds. Digits beyond the range of a long make Long.parseLong throw
        // NumberFormatException, which is not a ParseException and so leaves this method.
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            return value < 100_000_000_000L ? value * 1000 : value;
        }
        try {
            // Otherwise the text must start with the fixed date pattern, read in the device's
            // default time zone. SimpleDateFormat is lenient by default and parse stops after the
            // pattern, so trailing text is ignored. A text that does not match throws
            // ParseException, which is logged and gives 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            Log.w(TAG, "unreadable time: " + time);
            return 0;
        }
    }

    private static String clock(long seconds) {
        // For 3725 s, h is 1, m is 125 / 60 = 2 and s is 5, shown as "1:02:05"; 299 s shows as
        // "04:59". Minutes are taken after hours are removed, so they stay below 60. Locale.ROOT
        // keeps ASCII digits whatever the device locale.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    // ---- plumbing ----

    private void pageConfig(String alias, MutableLiveData<Resource<String>> liveData) {
        // getPageConfig replies with raw JSON. Mapping it through asText before request makes the
        // Resource carry that JSON as a string, which is why every page LiveData holds
        // Resource<String>.
        request(HttpUtils.getApi().getPageConfig(alias).map(MainViewModel::asText), liveData);
    }

    private <T> void request(Observable<ResponModel<T>> call, MutableLiveData<Resource<T>> liveData) {
        // subscribeOn(io) runs the network call off the main thread, and observeOn(main) is needed
        // because LiveData.setValue must run on the main thread. A reply or an error each set one
        // value on the LiveData, and the Disposable goes into the composite so onCleared can
        // cancel it.
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> liveData.setValue(toResource(reply)),
                        throwable -> liveData.setValue(Resource.error(throwable))));
    }

    /** Posts the flag a success carries; anything else posts false. */
    private void requestFlag(Observable<ResponModel<Boolean>> call, MutableLiveData<Boolean> liveData) {
        // Uses the same threading as request. A success whose data is Boolean.TRUE sets true; a
        // failure code, a success with false or null data, or a thrown error all set false.
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    Resource<Boolean> resource = toResource(reply);
                    liveData.setValue(resource.status == Resource.Status.SUCCESS
                            && Boolean.TRUE.equals(resource.data));
                }, throwable -> liveData.setValue(false)));
    }

    /**
     * A reply the converter turned into an error (code 202500) fails with the converter's code;
     * otherwise code 200 succeeds and any other code fails with the server's message.
     */
    static <T> Resource<T> toResource(ResponModel<T> reply) {
        // The converter's error code is checked first and wins even when a code is also set; such
        // a failure carries no data.
        if (reply.getErrorCode() != null) {
            return Resource.failure(reply.getErrorCode(), reply.getErrorMsg(), null);
        }
        // Calling equals on the constant keeps a null code from throwing; a null code simply falls
        // through to failure.
        if (SUCCESS.equals(reply.getCode())) {
            return Resource.success(reply.getData(), reply.getMessage());
        }
        // A failure keeps the reply's data, so a screen can still read what the server sent
        // alongside the error code.
        return Resource.failure(reply.getCode(), reply.getMessage(), reply.getData());
    }

    /** The reply with its data as JSON text. */
    private static ResponModel<String> asText(ResponModel<JsonElement> reply) {
        // Starts from a copy of the code, message and error fields; the data is not copied because
        // its type changes from JsonElement to String.
        ResponModel<String> model = envelopeOf(reply);
        // A reply the converter marked as an error keeps null data.
        if (reply.getErrorCode() == null) {
            Object data = reply.getData();
            // Reading the data as an Object and testing instanceof also screens out null data. A
            // JSON null gives null as well, and any other element, whether object, array or
            // primitive, becomes its JSON text through toString, for example {"a":1}.
            model.setData(data instanceof JsonElement && !((JsonElement) data).isJsonNull()
                    ? data.toString() : null);
        }
        return model;
    }

    /** The reply without its data, for calls whose callers take no data. */
    private static Observable<ResponModel<Void>> withoutData(Observable<ResponModel<JsonElement>> call) {
        // Only the envelope survives, so a Resource<Void> success still has its code and message
        // but null data.
        return call.map(MainViewModel::envelopeOf);
    }

    private static <T> ResponModel<T> envelopeOf(ResponModel<?> reply) {
        // A fresh model whose data is left unset, which is null. The generic T lets one helper
        // serve both the String and the Void results.
        ResponModel<T> model = new ResponModel<>();
        model.setCode(reply.getCode());
        model.setMessage(reply.getMessage());
        model.setErrorCode(reply.getErrorCode());
        model.setErrorMsg(reply.getErrorMsg());
        return model;
    }

    /** Ids as one comma-separated value, e.g. "3,7,12". */
    private static String join(List<Integer> ids) {
        // TextUtils.join uses each id's toString; a null list and an empty list both give "".
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    /** A number as plain text: 3000 rather than 3000.0. */
    private static String number(float value) {
        // Compares the float with its long truncation. 3000f equals 3000 and is sent as the whole
        // number, while 2.5f truncates to 2, differs, and keeps its fraction as "2.5".
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static MultipartBody.Part textPart(String name, Object value) {
        // String.valueOf turns true into "true" and a null value into "null".
        return MultipartBody.Part.createFormData(name, String.valueOf(value));
    }

    private static MultipartBody.Part filePart(String name, File file) {
        // The part's file name is file.getName(), without the directory, and its type is fixed to
        // application/octet-stream whatever the file holds. A null file throws here, before any
        // call is made.
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }

    @Override
    protected void onCleared() {
        // Disposing the composite cancels pending requests and both countdowns together. After
        // this, the composite disposes anything added to it, so calls made later do nothing.
        mDisposables.dispose();
    }

    /** One value of a countdown: the time left as text, in seconds, and whether it has ended. */
    public static class CountDownBean {

        /**
         * The text as shown: plain seconds for countDown and the clock form for countTime. The
         * completed countDown value is "0".
         */
        private final String msg;
        /**
         * The seconds left; 0 on the completed value of both countdowns.
         */
        private final long seconds;
        /**
         * True only on the last value of a countdown.
         */
        private final boolean completed;

        public CountDownBean(String msg, long seconds, boolean completed) {
            this.msg = msg;
            this.seconds = seconds;
            this.completed = completed;
        }

        /** The time left as shown, e.g. "42" for the send-code countdown or "04:59". */
        public String getMsg() {
            return msg;
        }

        public long getSeconds() {
            return seconds;
        }

        public boolean isCompleted() {
            return completed;
        }
    }
}
