/*
 * Runs the "mine" tab of the main screen for two kinds of account on one RecyclerView: a job
 * seeker sees a personal header, a settings list and a footer, and a company account sees a
 * company header with its own list. initData inflates the header and footer bindings, builds both
 * item lists and registers one LiveData observer per view-model request. loadData, run on every
 * onResume, checks login and role and calls toPersonMy or toCompanyMy, which start the requests.
 * The observers then fill the headers and swap the adapter's header, footer and list. setListener
 * reads the bindings that initData creates, so initData must run first.
 */
package com.zendetor.job.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AdBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CompanyAuthenticationBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.bean.SwitchUserCheckBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.VipBean;
import com.zendetor.job.databinding.FooterPersonMyBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.databinding.HeaderPersonMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.person.staringjobs.StaringJobsActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.CacheUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MainViewModel, FragmentMyBinding> {


    /**
     * Request codes passed to the screens started from the click handlers; onActivityResult here
     * only hands results on to the base class.
     */
    public static final int REQUEST_LOGIN = 1;

    public static final int REQUEST_ACCOUNT_SETTING = 2;

    public static final int REQUEST_BASIC = 3;

    public static final int REQUEST_RESUME = 4;

    public static final int REQUEST_DELIVERY = 5;

    public static final int REQUEST_ACCOUNT = 6;

    public static final int REQUEST_STARING = 7;

    public static final int REQUEST_CHANGE = 8;

    public static final int REQUEST_COMPANY_INFO = 9;

    public static final int REQUEST_COMPANY_VIP = 10;

    public static final int REQUEST_REAL_NAME = 11;

    private static final String TAG = "MyFragment";

    public static final String TYPE_CREATE_INFO = "createInfo";


    /**
     * Read by the role-switch clicks to work out the opposite account type; filled in initData and
     * refetched from SystemConst when it is null.
     */
    public UserInfoBean mUserInfoBean;
    /**
     * Inflated once in initData and kept for the fragment's life; the resume observer attaches its
     * root as the adapter header each time a resume arrives.
     */
    public HeaderPersonMyBinding mHeaderPersonMyBinding;
    /**
     * Footer with account settings, clear cache and about; both the personal and the company
     * layouts attach it.
     */
    FooterPersonMyBinding mFooterPersonMyBinding;
    /**
     * Company header; the company observer attaches it in place of the personal header, and the
     * company info, rights, certification, banner and upload observers write into it.
     */
    HeaderCompanyMyBinding mHeaderCompanyMyBinding;
    /**
     * Settings rows for each role, rebuilt by initView; the adapter shows whichever list the last
     * personal or company observer passed to setList.
     */
    List<MySettingBean> mPersonSettingBeans;
    List<MySettingBean> mCompanySettingBeans;
    /**
     * Site configuration read once in initData; setFooter, the tail of initView and the VIP click
     * read it without a null check.
     */
    public ConfigBean mConfigBean;
    /**
     * Set only by the company info observer, which runs only for an authenticated company, so the
     * share, home and support clicks can find it unset.
     */
    CompanyInfoBean mCompanyInfoBean;
    CompanyBean mCompanyBean;
    ResumeBean mResumeBean;
    /**
     * Main list adapter; its header and footer change with the account role.
     */
    BinderAdapter mBinderAdapter;
    /**
     * Adapter for the guide rows inside the personal header.
     */
    BinderAdapter mGuideBinder;
    /**
     * Two-column grid of resume score items; created in resumeScoreView before its observer is
     * registered.
     */
    BinderAdapter mResumeScoreAdapter;

    @Override
    public FragmentMyBinding getViewBinding() {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before initView, which reads the config to decide whether the reward row and
        // the role-switch entries appear.
        mConfigBean = SystemConst.getConfig();
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MySettingBean.class, new MySettingBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // All three bindings are inflated here, before resumeScoreView and initView, since both
        // write into them.
        mHeaderPersonMyBinding = HeaderPersonMyBinding.inflate(getLayoutInflater());
        mFooterPersonMyBinding = FooterPersonMyBinding.inflate(getLayoutInflater());
        mHeaderCompanyMyBinding = HeaderCompanyMyBinding.inflate(getLayoutInflater());
        mGuideBinder = new BinderAdapter();
        mGuideBinder.addItemBinder(GuideBean.class, new MyGuideBinder());
        mHeaderPersonMyBinding.rlGuide.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderPersonMyBinding.rlGuide.setAdapter(mGuideBinder);

        resumeScoreView();


        // Taken before initView and the observers so the role-switch clicks have an account type
        // to flip.
        mUserInfoBean = SystemConst.getUserInfoBean();
        mPersonSettingBeans = new ArrayList<>();
        mCompanySettingBeans = new ArrayList<>();
        initView();

        // Answer to a resume refresh: hides the loading shown by onResumeEditClick and reloads the
        // resume so the header counts and score update.
        mViewModel.getRefreshResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                hideLoading();

                mViewModel.getResume();

            }
        }));
        // The set-password and complete-resume checks the user info answer asks for: each shows
        // its prompt when the site says it is due.
        mViewModel.getCheckPswShowLiveData().observe(this, result -> result.handler(new MyFragmentClosure2(this)));
        mViewModel.getCheckCompleteShowLiveData().observe(this, result -> result.handler(new MyFragmentClosure3(this)));

        // The guide rows replace the whole list on each answer.
        mViewModel.getGuideListLiveData().observe(this, result -> result.handler(new OnCallback<List<GuideBean>>() {
            @Override
            public void onSuccess(List<GuideBean> data) {
                mGuideBinder.setList(data);
            }
        }));

        mViewModel.getResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;
                ResumeBean resume = data;
                // Asked for after the resume is stored, since its answer reads the resume's score.
                mViewModel.getUserInfo();

                // The avatar comes from the stored user info, not from the resume answer.
                Glide.with(getContext()).load(SystemConst.getUserInfoBean().getIcon()).into(mHeaderPersonMyBinding.ivAvatar);
                // Four header counters from the personal center data: delivered, communicated (the
                // email field), interview invitations and collected.
                mHeaderPersonMyBinding.deliver.tvNumber.setText(String.valueOf(resume.getPersonal_center_data().getDeliver()));
                mHeaderPersonMyBinding.communicate.tvNumber.setText(String.valueOf(resume.getPersonal_center_data().getEmail()));
                mHeaderPersonMyBinding.invite.tvNumber.setText(String.valueOf(resume.getPersonal_center_data().getInterview()));
                mHeaderPersonMyBinding.collect.tvNumber.setText(String.valueOf(resume.getPersonal_center_data().getCollect()));

                // The score works as a fraction. At 0 no resume exists: the empty text asks for
                // one and the score panel's collapse handle is hidden. At 0.45 the incomplete text
                // shows and the panel behaves as below. At 0.8 only the edit button shows.
                if (resume.getScore() == 0) {

                    mHeaderPersonMyBinding.tvResumeEdit.setVisibility(View.GONE);
                    mHeaderPersonMyBinding.tvResumeEmpty.setVisibility(View.VISIBLE);
                    mHeaderPersonMyBinding.tvResumeEmpty.setText("您尚未完成简历填写，填写简历后可投递职位");
                    mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore.setVisibility(View.GONE);

                } else {
                    // Both views are hidden first; each branch below then turns on the one it
                    // needs.
                    mHeaderPersonMyBinding.tvResumeEdit.setVisibility(View.GONE);
                    mHeaderPersonMyBinding.tvResumeEmpty.setVisibility(View.GONE);
                    if (resume.getScore() <= 0.6) {
                        mHeaderPersonMyBinding.tvResumeEdit.setVisibility(View.GONE);
                        mHeaderPersonMyBinding.tvResumeEmpty.setVisibility(View.VISIBLE);
                        mHeaderPersonMyBinding.tvResumeEmpty.setText("简历尚未填写完整，不能投递职位");
                        // The collapse handle shows only while the score panel is expanded; if the
                        // collapsed strip is already visible, the user's choice stays and the
                        // handle stays hidden.
                        if (mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.getVisibility() != View.VISIBLE) {
                            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore.setVisibility(View.VISIBLE);
                        } else {
                            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore.setVisibility(View.GONE);
                        }

                    } else {
                        mHeaderPersonMyBinding.tvResumeEdit.setVisibility(View.VISIBLE);
                        mHeaderPersonMyBinding.tvResumeEmpty.setVisibility(View.GONE);
                        mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore.setVisibility(View.GONE);
                    }
                }

                // Header and footer are set on every resume load because the company observer
                // replaces the header when the role changes.
                mBinderAdapter.setHeaderView(mHeaderPersonMyBinding.getRoot());
                mBinderAdapter.setFooterView(mFooterPersonMyBinding.getRoot());
                mBinderAdapter.setList(mPersonSettingBeans);
            }

        }));
        // The user info, asked for once the resume is in: stored, then the bind-phone, set-password
        // or complete-resume prompt.
        mViewModel.getUserInfoLiveData().observe(this, result -> result.handler(new MyFragmentClosure6(this)));


        // Company layout: the adapter gets the company header, the shared footer and the company
        // rows, and then the authentication status picks the header panels. Each early return
        // below leaves the company info, rights and certification requests unsent, so those fields
        // keep their earlier values.
        mViewModel.getMyCompanyLiveData().observe(this, result -> result.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                mCompanyBean = data;

                mBinderAdapter.setHeaderView(mHeaderCompanyMyBinding.getRoot());
                mBinderAdapter.setFooterView(mFooterPersonMyBinding.getRoot());
                mBinderAdapter.setList(mCompanySettingBeans);

                if (data.getAuthentication() == null) { // 没有认证

                    mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyEmpty.setVisibility(View.VISIBLE);
                    return;

                }
                if (data.getAuthentication().getStatus() == 1) { //审核中

                    mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyEmpty.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.ivHearderCompanyMyAuthStatus.setImageResource(R.drawable.ic_company_check);
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthStatus.setText("认证中");
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthMsg.setText("您的资料我们正在核对中");
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText("正在审核");

                    return;

                }
                if (data.getAuthentication().getStatus() == 2) { //审核拒绝


                    mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyEmpty.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.ivHearderCompanyMyAuthStatus.setImageResource(R.drawable.ic_company_check_refuse);
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthStatus.setText("审核拒绝");
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthMsg.setText("您的资料核对失败，请重新提交");
                    mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText("查看原因");
                    return;

                }
                // Reached when authentication exists and its status is neither 1 nor 2: the
                // support panel replaces the empty and auth panels, and the three follow-up
                // requests fill the rest of the header.
                mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.setVisibility(View.VISIBLE);
                mHeaderCompanyMyBinding.cslHearderCompanyMyEmpty.setVisibility(View.GONE);
                mHeaderCompanyMyBinding.cslHearderCompanyMyAuth.setVisibility(View.GONE);

                mViewModel.companyInfo();
                // The rights request needs the company id from this answer, which is why it is
                // chained here rather than started in toCompanyMy.
                mViewModel.getCompanyRights(data.getId());

                mViewModel.getCompanyAuthenticationCenter();


            }

            @Override
            public boolean onFailed(int code, String message) {
                // A failed company load asks the view model to check whether the user is still
                // logged in.
                mViewModel.checkUserLogin();
                return true;
            }
        }));

        mViewModel.getCompanyInfoLiveData().observe(this, result -> result.handler(new OnCallback<CompanyInfoBean>() {
            @Override
            public void onSuccess(CompanyInfoBean data) {
                mCompanyInfoBean = data;
                mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(mCompanyInfoBean.getName());


                // Counters in the order set by initView: balance, interview messages, job fair
                // coupons and resume balance.
                mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNumber.setText(String.valueOf(mCompanyInfoBean.getScore()));

                mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNumber.setText(String.valueOf(mCompanyInfoBean.getMessageCount()));
                mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvNumber.setText(String.valueOf(mCompanyInfoBean.getZhaoliren_coupon_lastday()));
                mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNumber.setText(String.valueOf(mCompanyInfoBean.getResumeBalance()));


                // Loads the logo into the company avatar; the upload observer replaces it with a
                // new one after the user picks a picture.
                Glide.with(getContext()).load(mCompanyInfoBean.getLogo_image().getUrl()).into(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
            }
        }));

        mViewModel.getCompanyRightsLiveData().observe(this, result -> result.handler(new OnCallback<CompanyRightsBean>() {
            @Override
            public void onSuccess(CompanyRightsBean data) {
                String str;
                // VIP is read from the string "1". With a current plan named X the text becomes
                // "您已开通X,查看详情 >"; without plan details it stays "您已开通". The click on this text
                // decides by mCompanyBean.isIs_vip(), not by this answer.
                if (data.getIs_vip().equals("1")) {
                    str = "您已开通";
                    VipBean currentVipDetails = data.getCurrentVipDetails();
                    if (currentVipDetails != null) {
                        str = str + currentVipDetails.getName() + ",查看详情 >";
                    }
                } else {
                    str = "您尚未开通VIP，点击立即开通体验>";
                }
                mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setText(str);
            }
        }));


        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, result -> result.handler(new OnCallback<CompanyAuthenticationBean>() {
            @Override
            public void onSuccess(CompanyAuthenticationBean data) {

                // Only the first certification item is read. Statuses 1 through 5 fill the row
                // with the same icon, option and message; 0 and 6 hide it; any other value leaves
                // the row as it was.
                if (data.comCertItem1.cert_status == 0) {

                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.GONE);
                    return;
                }


                if (data.comCertItem1.cert_status == 1) { //审核中
                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.VISIBLE);

                    mHeaderCompanyMyBinding.ivCertification.setImageResource(R.drawable.ic_company_certing);
                    mHeaderCompanyMyBinding.tvCertificationOption.setText("查看");
                    mHeaderCompanyMyBinding.tvCertificationMsg.setText("您提交的工商证书明天资料已经提交，请耐心等您核查");


                } else if (data.comCertItem1.cert_status == 2) { //变更中
                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.VISIBLE);

                    mHeaderCompanyMyBinding.ivCertification.setImageResource(R.drawable.ic_company_certing);
                    mHeaderCompanyMyBinding.tvCertificationOption.setText("查看");
                    mHeaderCompanyMyBinding.tvCertificationMsg.setText("您提交的工商证书明天资料已经提交，请耐心等您核查");


                } else if (data.comCertItem1.cert_status == 3) { //审核通过

                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.VISIBLE);

                    mHeaderCompanyMyBinding.ivCertification.setImageResource(R.drawable.ic_company_certing);
                    mHeaderCompanyMyBinding.tvCertificationOption.setText("查看");
                    mHeaderCompanyMyBinding.tvCertificationMsg.setText("您提交的工商证书明天资料已经提交，请耐心等您核查");

                } else if (data.comCertItem1.cert_status == 4) { //审核拒绝

                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.VISIBLE);

                    mHeaderCompanyMyBinding.ivCertification.setImageResource(R.drawable.ic_company_certing);
                    mHeaderCompanyMyBinding.tvCertificationOption.setText("查看");
                    mHeaderCompanyMyBinding.tvCertificationMsg.setText("您提交的工商证书明天资料已经提交，请耐心等您核查");

                } else if (data.comCertItem1.cert_status == 5) { //变更拒绝

                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.VISIBLE);

                    mHeaderCompanyMyBinding.ivCertification.setImageResource(R.drawable.ic_company_certing);
                    mHeaderCompanyMyBinding.tvCertificationOption.setText("查看");
                    mHeaderCompanyMyBinding.tvCertificationMsg.setText("您提交的工商证书明天资料已经提交，请耐心等您核查");
                } else if (data.comCertItem1.cert_status == 6) {

                    mHeaderCompanyMyBinding.cslCertification.setVisibility(View.GONE);
                }


            }
        }));
        mViewModel.getBannerLiveData().observe(this, result -> result.handler(new OnCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean data) {
                // Banners show only for a logged-in user with at least one item; the thumbnail
                // urls go, in their order, to the banner of the current role. The other role's
                // banner is left as it is, and both are hidden when there is nothing to show.
                if (isLogin() && data.getItems() != null && !data.getItems().isEmpty()) {
                    List<AdBean> adBeans = data.getItems();
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < adBeans.size(); i++) {
                        urls.add(adBeans.get(i).getThumb());
                    }


                    if (isCompanyAccount()) { //企业
                        mHeaderCompanyMyBinding.bannerMyFragmentComapny.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.bannerMyFragmentComapny.setDatas(urls);
                    } else {
                        mHeaderPersonMyBinding.bannerMyFragmentPerson.setVisibility(View.VISIBLE);
                        mHeaderPersonMyBinding.bannerMyFragmentPerson.setDatas(urls);
                    }


                } else {
                    mHeaderCompanyMyBinding.bannerMyFragmentComapny.setVisibility(View.GONE);
                    mHeaderPersonMyBinding.bannerMyFragmentPerson.setVisibility(View.GONE);
                }
            }
        }));
        mViewModel.getResumeScoreLiveData().observe(this, result -> result.handler(new OnCallback<List<ResumeScoreItem>>() {
            @Override
            public void onSuccess(List<ResumeScoreItem> data) {

                // Replaces the score grid created in resumeScoreView; this observer assumes that
                // adapter already exists.
                mResumeScoreAdapter.setList(data);

            }
        }));

        mViewModel.getSwitchUserTypeCheckLiveData().observe(this, result -> result.handler(new OnCallback<SwitchUserCheckBean>() {
            @Override
            public void onSuccess(SwitchUserCheckBean data) {
                // Hides the loading for the check; a null answer ends here with no dialog.
                hideLoading();
                if (data == null) return;

                DialogUtils.INSTANCE.showConfirmDialog(getContext(),
                        "切换之后添加信息",
                        "注意，切换身份后，若企业信息和职位信息为空，仍为个人身份状态",
                        "立即切换",
                        "以后切换", (view, confirm) -> {

                            if (confirm) {
                                // The flip works only between 1 and 2: type 1 becomes 2, and 2 or
                                // any other value becomes 1.
                                int type = mUserInfoBean.getType() == 1 ? 2 : 1;
                                mViewModel.switchUserType(type);
                            }
                        });


            }
        }));
        // The switched-to account is stored and the shell restarts in its layout.
        mViewModel.getSwitchUserTypeLiveData().observe(this, result -> result.handler(new MyFragmentClosure14(this)));

        mViewModel.getUploadImageLiveData().observe(this, result -> result.handler(new OnCallback<UploadImageBean>() {
            @Override
            public void onProgress(int progress, long writeBytes) {
                super.onProgress(progress, writeBytes);
            }

            @Override
            public void onSuccess(UploadImageBean bean) {
                // The uploaded picture is shown at once, then its id is saved as the company's
                // logo_id so the change outlasts this screen.
                Glide.with(getContext()).load(bean.getUrl()).into(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
                HashMap<String, Object> params = new HashMap<>();
                params.put("logo_id", bean.getId());
                mViewModel.changeCompanyInfo(params);
            }
        }));
    }

    /**
     * Builds the static labels, icons and rows for both layouts. The lists are cleared first so a
     * repeat call does not add duplicate rows. The row names double as keys in the setListener
     * click switch, so a renamed row must be renamed there too.
     */
    public void initView() {
        mPersonSettingBeans.clear();
        mHeaderPersonMyBinding.deliver.tvName.setText("已投递");
        mHeaderPersonMyBinding.communicate.tvName.setText("沟通过");
        mHeaderPersonMyBinding.invite.tvName.setText("面试邀请");
        mHeaderPersonMyBinding.collect.tvName.setText("收藏");
        mHeaderPersonMyBinding.resumeRefresh.tvServiceTitle.setText("刷新简历");
        mHeaderPersonMyBinding.resumeRefresh.tvServiceTips.setText("提升简历活跃");
        Glide.with(this).load(R.drawable.my_resume_refresh).into(mHeaderPersonMyBinding.resumeRefresh.ivService);
        mHeaderPersonMyBinding.resumeComplete.tvServiceTitle.setText("完善简历");
        mHeaderPersonMyBinding.resumeComplete.tvServiceTips.setText("提高竞争力");
        Glide.with(this).load(R.drawable.my_resume).into(mHeaderPersonMyBinding.resumeComplete.ivService);
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_subscrbe, "我的订阅"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_browse, "浏览记录"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_pingbi, "屏蔽企业"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_resume_state, "求职状态"));
        // The reward row is added only when the config exists and enables it; without it the
        // personal list has four rows.
        if (mConfigBean != null && mConfigBean.isAddon_reward_enable()) {
            mPersonSettingBeans.add(new MySettingBean(R.drawable.my_daren, "招聘达人", "分享职位领红包"));
        }
        Glide.with(this).load(R.drawable.my_setting).into(mFooterPersonMyBinding.accountSetting.ivSetting);
        mFooterPersonMyBinding.accountSetting.tvSettingName.setText("帐号设置");
        Glide.with(this).load(R.drawable.my_clear).into(mFooterPersonMyBinding.clearCache.ivSetting);
        mFooterPersonMyBinding.clearCache.tvSettingName.setText("清除缓存");
        Glide.with(this).load(R.drawable.my_resume_state).into(mFooterPersonMyBinding.aboutUs.ivSetting);
        mFooterPersonMyBinding.aboutUs.tvSettingName.setText("关于");

        mCompanySettingBeans.clear();
        // The balance label takes the name of the site currency from SystemConst, e.g. a name N
        // gives "剩余N".
        mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvName.setText("剩余" + SystemConst.getEbTextName());
        mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvName.setText("简历夹");
        mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvName.setText("面试短信");
        mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvName.setText("招聘会券");
        Glide.with(this).load(R.drawable.company_my_relese).into(mHeaderCompanyMyBinding.releseHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.releseHearderCompanyMy.tvCompanyMyMenu.setText("发布职位");
        Glide.with(this).load(R.drawable.company_my_position_hiring).into(mHeaderCompanyMyBinding.hireingHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.hireingHearderCompanyMy.tvCompanyMyMenu.setText("招聘中职位");
        Glide.with(this).load(R.drawable.company_my_position_top).into(mHeaderCompanyMyBinding.topHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.topHearderCompanyMy.tvCompanyMyMenu.setText("置顶的职位");
        Glide.with(this).load(R.drawable.company_my_position_stop).into(mHeaderCompanyMyBinding.stopHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.stopHearderCompanyMy.tvCompanyMyMenu.setText("停止的职位");
        Glide.with(this).load(R.drawable.company_my_resume).into(mHeaderCompanyMyBinding.resumeHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.resumeHearderCompanyMy.tvCompanyMyMenu.setText("简历库");
        Glide.with(this).load(R.drawable.company_my_resume_receive).into(mHeaderCompanyMyBinding.receiveHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenu.setText("收到的简历");
        Glide.with(this).load(R.drawable.company_my_resume_view).into(mHeaderCompanyMyBinding.viewHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.viewHearderCompanyMy.tvCompanyMyMenu.setText("查看的简历");
        Glide.with(this).load(R.drawable.company_my_resume_star).into(mHeaderCompanyMyBinding.starHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.starHearderCompanyMy.tvCompanyMyMenu.setText("收藏的简历");
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_follow_me, "关注我的"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_share, "分享主页", "提高曝光"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_invite, "面试邀请"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_company_info, "公司信息"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_wallet, "财务管理"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_kefu2, "联系客服"));

        // One switch governs both role-switch entries, the personal "cslMyZhaoren" and the company
        // job entry, so the two layouts always agree.
        if (mConfigBean.isOne_phone_number_with_diffent_role()) {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.VISIBLE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.VISIBLE);
        } else {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.GONE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.GONE);
        }
        // Footer text depends only on the config, so it is built once here rather than on each
        // load.
        setFooter();
    }

    @Override
    public void loadData() {
        com.blankj.utilcode.util.LogUtils.d("已经登录了---------000000000-------------");
        if (isLogin()) {
            com.blankj.utilcode.util.LogUtils.d("已经登录了---------1111111-------------");
            binding.fragmentsMyUnlogin.cslUnlogin.setVisibility(View.GONE);
            binding.rl.setVisibility(View.VISIBLE);

            if (isCompanyAccount()) { //企业
                toCompanyMy();
            } else { //求职
                toPersonMy();


            }
        } else {
            com.blankj.utilcode.util.LogUtils.d("已经登录了----------22222222222222------------");
            binding.fragmentsMyUnlogin.cslUnlogin.setVisibility(View.VISIBLE);
            binding.rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // loadData runs on every resume so the page follows login and role changes made on other
        // screens.
        isFirst = false;
        super.onResume();
        com.blankj.utilcode.util.LogUtils.d("已经登录了-----------4444444-----");
        loadData();

    }

    /**
     * Builds the legal lines of the logged-out panel from the config. Each line is hidden when its
     * config value is empty; otherwise a label is prefixed and some lines are partly colored by
     * textViewDiffColorAndClick.
     */
    public void setFooter() {
        LogUtils.v("--------------setFooter--------------");
        String copyRights = "";
        if (!TextUtils.isEmpty(mConfigBean.getCopyright()) && !TextUtils.isEmpty(mConfigBean.getIcp())) {
            copyRights = "版权所有：" + mConfigBean.getCopyright() + "   " + mConfigBean.getIcp();
        }

        String security_record = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(security_record)) {
            security_record = "公网安备 " + security_record;
        }

        String business_licence = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(business_licence)) {
            business_licence = "增值电信经营许可证: " + business_licence;
        }

        String Human_resources_licence = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(Human_resources_licence)) {
            Human_resources_licence = "人力资源服务许可证: " + Human_resources_licence;
        }

        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {
            binding.fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.VISIBLE);
            binding.fragmentsMyUnlogin.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            // The filing code row opens its link in the in-app web view, with the back-arrow flag
            // false.
            binding.fragmentsMyUnlogin.llAppIcpNumber.setOnClickListener(view -> WebViewActivity.skipTo(MyFragment.this, mConfigBean.getApp_filing_code_link(),
                    "APP备案编号", false));
        } else {
            binding.fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(copyRights)) {
            binding.fragmentsMyUnlogin.tvCopyright.setText(copyRights);
            binding.fragmentsMyUnlogin.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentsMyUnlogin.tvCopyright.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(security_record)) {
            binding.fragmentsMyUnlogin.tvSecurityRecord.setText(security_record);
            binding.fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.VISIBLE);
            binding.fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.GONE);
            binding.fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.GONE);
        }

        // Position 0 colors the whole company license text from its first character.
        textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvCompanyLicense, 0);

        if (!TextUtils.isEmpty(business_licence)) {
            binding.fragmentsMyUnlogin.tvBusinessLicense.setText(business_licence);
            binding.fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.VISIBLE);
            // 11 is the length of the prefix "增值电信经营许可证: " (nine characters, a colon and a space),
            // so only the license number after it is colored; the resource license line below has
            // a prefix of the same length.
            textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvBusinessLicense, 11);
        } else {
            binding.fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(Human_resources_licence)) {
            binding.fragmentsMyUnlogin.tvResourceLicense.setText(Human_resources_licence);
            binding.fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.VISIBLE);
            textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvResourceLicense, 11);
        } else {
            binding.fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.GONE);
        }


    }

    @Override
    public void setListener() {
        //未登录
        binding.unlogin.btLogin.setOnClickListener(v -> {

            showLoginAfterRegister();
        });

        // Role switch from the personal header: the check request asks for the opposite type, and
        // its observer then shows the confirm dialog.
        ClickUtils.viewClick(mHeaderPersonMyBinding.cslMyZhaoren, view -> {

            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int type = mUserInfoBean.getType() == 1 ? 2 : 1;


            mViewModel.switchUserTypeCheck(type);

        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.cslResume, v -> {
            // Tapping the resume card does nothing until a resume with a non-zero score has
            // loaded.
            if (mResumeBean == null || mResumeBean.getScore() == 0) return;
            mViewModel.refreshResume(mResumeBean.getId());
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.deliver.cslMenu, v -> {
            ResumeDeliveryListActivity.skipTo(this, REQUEST_DELIVERY);
        });

        // Only posts the route; the main screen opens its messages tab.
        ClickUtils.viewClick(mHeaderPersonMyBinding.communicate.cslMenu, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/personMsg"));
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.invite.cslMenu, v -> {
            ReceiveInterviewActivity.skipTo(this);
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.collect.cslMenu, v -> {
            StaringJobsActivity.skipTo(this, REQUEST_STARING);
        });


        // The child click handler below acts only on tv_guide, the id registered here.
        mGuideBinder.addChildClickViewIds(R.id.tv_guide);
        ClickUtils.adapterItemChildClick(mGuideBinder, v -> {

            if (v.view.getId() == R.id.tv_guide) {

                String name = ((GuideBean) v.adapter.getItem(v.position)).getName();

                // Only the basic-info guide row routes anywhere, to the basic info screen with
                // type 3; other guide names are ignored.
                if (name.equals("完善基础信息")) {

                    BasicPersonInfoActivity.skipTo(MyFragment.this, REQUEST_BASIC, 3);
                }

            }

        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.tvResumeEdit, this::onResumeEditClick);
        ClickUtils.viewClick(mHeaderPersonMyBinding.resumeRefresh.cslMenu, this::onResumeEditClick);


        ClickUtils.viewClick(mHeaderPersonMyBinding.resumeComplete.cslMenu, v -> {
            MyResumeActivity.skipTo(this, REQUEST_RESUME);
        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvCompleteBtn, v -> {
            MyResumeActivity.skipTo(this, REQUEST_RESUME);
        });

        ClickUtils.adapterItemClick(mBinderAdapter, v -> {

            MySettingBean item = (MySettingBean) v.adapter.getItem(v.position);
            // Routing goes by the row's display name, so both role lists share one switch; a name
            // not listed falls to default and does nothing.
            switch (item.getName()) {
                case "我的订阅": {
                    SubscribeActivity.skipTo(this);
                    break;
                }
                case "浏览记录": {
                    BrowsingRecordsActivity.skipTo(this);
                    break;
                }
                case "屏蔽企业": {

                    ShieldCompanyActivity.skipTo(this);
                    break;
                }
                case "求职状态": {

                    BasicPersonInfoActivity.skipTo(this, REQUEST_BASIC, 3);
                    break;
                }
                case "招聘达人": {
                    WebViewActivity.skipTo(this, SystemConst.getSiteUrl() + "/seekwap/reward", "招聘达人", true);

                    break;
                }

                case "关注我的": {
                    // The number picks the company resume list: 3 here for followers, while the
                    // header entries pass 1 for viewed and 2 for starred resumes.
                    CompanyViewResumeActivity.skipTo(this, 3);
                    break;
                }

                case "面试邀请": {
                    CompanyReceiveInterviewActivity.skipTo(this);
                    break;
                }

                case "公司信息": {
                    CompanyInfoActivity.skipTo(getActivity(), REQUEST_COMPANY_INFO);
                    break;
                }
                case "财务管理": {
                    CompanyMoneyManageActivity.skipTo(this, REQUEST_COMPANY_INFO);
                    break;
                }

                case "分享主页": {

                    // This case does nothing until the company info has loaded.
                    if (mCompanyInfoBean == null) break;
                    CompanyDetailActivity.Companion.skipTo(getContext(), mCompanyInfoBean.getCompany_id());
                    break;
                }

                case "联系客服": {
                    // With an advisor card the support screen gets its name, phone and image urls,
                    // each missing image passed as an empty string; without one, the plain support
                    // screen opens.
                    if (mCompanyInfoBean != null && mCompanyInfoBean.getAdminCard() != null) {
                        KefuActivity.skipTo(this, "专属顾问",
                                mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(),
                                mCompanyInfoBean.getAdminCard().getName()
                                , mCompanyInfoBean.getAdminCard().getPhone(),
                                mCompanyInfoBean.getAdminCard().getWx_qrcode_image() == null ? "" : mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(),
                                "");
                    } else {
                        skipIntent(KefuActivity.class);
                    }

                    break;
                }

                default:
                    break;

            }
        });


        ClickUtils.viewClick(mFooterPersonMyBinding.accountSetting.cslMenu, v -> {
            AccountSettingActivity.skipTo(this, REQUEST_ACCOUNT_SETTING);
        });
        // The cache is cleared first, then the page reloads so it shows no data from the old cache.
        ClickUtils.viewClick(mFooterPersonMyBinding.clearCache.cslMenu, v -> {
            OnDialogListener clear = () -> {
                CacheUtils.clearAllCache(getContext());
                loadData();
            };
            DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "是否清除缓存", "确定", "取消", clear);
        });
        // The about row uses a plain click listener, unlike the others, which go through
        // ClickUtils.
        mFooterPersonMyBinding.aboutUs.cslMenu.setOnClickListener(v -> {
            skipIntent(AboutUsActivity.class);
        });


        // The home icon does nothing until the company info has loaded.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyHome, v -> {
            if (mCompanyInfoBean != null) {
                CompanyDetailActivity.Companion.skipTo(getContext(), mCompanyInfoBean.getCompany_id());
            }
        });


        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyKefu, v -> {
            // Same advisor card handling as the support row in the list, reached here from the
            // header panel shown for an authenticated company.
            if (mCompanyInfoBean.getAdminCard() != null) {
                KefuActivity.skipTo(this, "专属顾问",
                        mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(),
                        mCompanyInfoBean.getAdminCard().getName()
                        , mCompanyInfoBean.getAdminCard().getPhone(),
                        mCompanyInfoBean.getAdminCard().getWx_qrcode_image() == null ? "" : mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(),
                        "");
            } else {
                skipIntent(KefuActivity.class);
            }
        });
        // Company-side role switch; same flow as the personal one, through the check request and
        // the confirm dialog.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyJob, v -> {
            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int type = mUserInfoBean.getType() == 1 ? 2 : 1;


            mViewModel.switchUserTypeCheck(type);

        });

        ClickUtils.viewClick(mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail, view -> {


            // A VIP company opens its rights. Otherwise the purchase screen opens only when both
            // the pay switch and meal pay are on, and in any other case a prompt dialog shows.
            if (mCompanyBean.isIs_vip()) {
                VipRightsActivity.skipTo(this, REQUEST_COMPANY_VIP);
            } else {

                if (mConfigBean.isPay_switch() && mConfigBean.isMeal_pay_status()) {

                    skipIntent(BuyVipActivity.class);

                } else {

                    DialogUtils.INSTANCE.showBuyVipPromptDialog(getActivity());

                }
            }
        });


        // The dialog's message is the current text of the auth option label.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption, v -> DialogUtils.INSTANCE.showMessage(getContext(), "审核未通过原因", mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.getText().toString(), "确认",
                (view, confirm) -> {
                }));

        // The position form itself; this screen's authentication-center observer only shows the
        // certification state, so the form is opened directly.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.releseHearderCompanyMy.csl, v -> {
            CompanyPositionReleaseActivity.skipTo(this, null, -1);
        });
        // Each pair of routes runs in order: first the positions tab, then its sub-list.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.hireingHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobRelease"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.topHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobTop"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.stopHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobStop"));
        });
        // A single route: unlike the position entries, it opens only the resume tab.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.resumeHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.receiveHearderCompanyMy.csl, v -> {
            skipIntent(CompanyReceiveResumeActivity.class);
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.viewHearderCompanyMy.csl, v -> {
            // 1 opens the viewed resumes and 2 below opens the starred ones.
            CompanyViewResumeActivity.skipTo(this, 1);
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.starHearderCompanyMy.csl, v -> {
            CompanyViewResumeActivity.skipTo(this, 2);

        });

        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar, this::onAvatarClick);


        // Collapsing shows the thin strip and hides the main score panel; tapping the strip
        // reverses it. The resume observer reads which one is visible to decide on the handle.
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore, v -> {
            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.VISIBLE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.GONE);
        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume, v -> {


            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.GONE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.VISIBLE);
        });


        ClickUtils.viewClick(binding.fragmentsMyUnlogin.llMyFragmentUnloginTop, v -> showLoginAfterRegister());
        //切换身份
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvResumeManager, v -> {
            int type = mUserInfoBean.getType() == 1 ? 2 : 1;
            mViewModel.switchUserTypeCheck(type);
        });
        //我的订阅
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvDingyue, v -> {
            skipIntent(SubscribeActivity.class);
        });
        //我的收藏
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvShoucang, v -> {
            StaringJobsActivity.skipTo(this, REQUEST_STARING);
        });

        // Finding talent: the employer's main screen on its resume library.
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvFindPersonal, v -> {
            // 1002 is the same code toCompanyMy passes when it restarts the shell in the company
            // layout.
            MainActivity.skipTo(getContext(), "/companyResume", 1002);
        });
    }


    /**
     * Only the first picked item is uploaded; the answer reaches the upload observer, which shows
     * it and saves it as the company logo. The permission strip is hidden as soon as the picker is
     * started.
     */
    private void selectAlbumPicture() {

        SelectPhotoUtils.selectPicture(getContext(), list -> mViewModel.uploadImage(false, new File(list.get(0).getAvailablePath())));
        binding.llRequestPermission.setVisibility(View.GONE);


    }

    /**
     * Colors the text from position to the end and makes the view open the telecom license link.
     * Null, empty text or text no longer than position returns before any change: position 11
     * needs at least 12 characters.
     */
    private void textViewDiffColorAndClick(TextView view, int position) {

        if (view == null) return;

        if (TextUtils.isEmpty(view.getText().toString())) {

            return;

        }
        if (view.getText().toString().length() <= position) {

            return;

        }

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText().toString());
        // The span's end is the text length, so every character from position onward is colored.
        builder.setSpan(span, position, view.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(builder);

        // Every view passed here opens the telecom business license link with that title, whatever
        // line it shows.
        view.setOnClickListener(v -> WebViewActivity.skipTo(MyFragment.this, mConfigBean.getTelecom_business_license_link(), "增值电信经营许可证", false));

    }


    private void resumeScoreView() {

        mResumeScoreAdapter = new BinderAdapter();
        mResumeScoreAdapter.addItemBinder(ResumeScoreItem.class, new ResumeScoreBinder());
        // Two score items per row.
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setAdapter(mResumeScoreAdapter);


    }

    /**
     * Loads the company page only if the main activity already shows the company layout. Otherwise
     * it restarts MainActivity on the company mine route with code 1002 and loads nothing here. A
     * null activity means the fragment is detached, so the call does nothing.
     */
    public void toCompanyMy() {


        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        if (activity.isCompanyMainLayout()) {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getMyCompany();
            // Banner ids are per role; toPersonMy asks for a different set.
            mViewModel.getBanner("26");
        } else {

            MainActivity.skipTo(this.getContext(), "/companyMine", 1002);
        }
    }

    /**
     * Mirror of toCompanyMy: a company layout is restarted on the personal mine route with 1001;
     * otherwise it starts the resume, banner, guide and score requests. The user info request
     * waits for the resume answer.
     */
    public void toPersonMy() {

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        if (activity.isCompanyMainLayout()) {
            MainActivity.skipTo(this.getContext(), "/mine", 1001);
        } else {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getResume();
            mViewModel.getBanner("27,35");
            mViewModel.getGuideList();
            // 获取简历评分项
            mViewModel.resumeScore();
        }
    }

    /**
     * No resume loaded means no action. Score 0 offers to create the resume and score up to 0.6
     * offers to complete it; both open the same screen. Above 0.6 it shows loading and refreshes
     * the resume, and the refresh observer hides the loading again.
     */
    public void onResumeEditClick(View view) {

        if (mResumeBean != null) {

            if (mResumeBean.getScore() == 0) {

                Context context = getContext();
                // The popup cannot be dismissed by touching outside; only its buttons close it.
                // Cancel has no action.
                ConfirmPopupView confirmView = new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                        //标题
                        .asConfirm("温馨提示", "简历尚未创建，请去创建", "取消", "去创建",
                                //创建简历: the type (job intention, 3) comes before the request code
                                () -> BasicPersonInfoActivity.skipTo(MyFragment.this, BasicPersonInfoActivity.JOB_INTENT, REQUEST_RESUME), null, false);
                setConfirmPopupView(confirmView);
                confirmView.show();

            } else {
                // This branch sees only non-zero scores, so 0.6 here means between 0 and 0.6
                // inclusive, e.g. 0.3.
                if (mResumeBean.getScore() <= 0.6) {

                    Context context = getContext();
                    ConfirmPopupView confirmView = new XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8))
                            //标题
                            .asConfirm("温馨提示", "简历尚未完善，请继续填写", "取消", "去填写",
                                    //简历完善: the type (job intention, 3) comes before the request code
                                    () -> BasicPersonInfoActivity.skipTo(MyFragment.this, BasicPersonInfoActivity.JOB_INTENT, REQUEST_RESUME), null, false);
                    setConfirmPopupView(confirmView);
                    confirmView.show();
                } else {
                    showLoading();
                    mViewModel.refreshResume(mResumeBean.getId());
                }
            }

        }

    }

    /**
     * Bound to the company avatar. Picking needs both storage permissions. If they are missing,
     * the explanation strip shows during the request: a full grant goes on to the picker, which
     * hides the strip, and any denial just hides it.
     */
    public void onAvatarClick(View view) {

        if (PermissionX.isGranted(getContext(), "android.permission.READ_EXTERNAL_STORAGE")
                && PermissionX.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            selectAlbumPicture();

        } else {
            binding.llRequestPermission.setVisibility(View.VISIBLE);
            PermissionBuilder request = PermissionX.init(this)
                    .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // Reason and settings callbacks are empty, so no extra dialog is shown when permission
            // is denied.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason((scope, deniedList) -> {
            });
            request.onForwardToSettings((scope, deniedList) -> {
            });
            request.request((allGranted, grantedList, deniedList) -> {

                if (allGranted) {

                    selectAlbumPicture();

                } else {
                    binding.llRequestPermission.setVisibility(View.GONE);
                }
            });
        }


    }
}
