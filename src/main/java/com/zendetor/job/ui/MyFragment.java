/*
 * Builds the "mine" tab of the main screen for three cases: signed out, a personal job-seeker
 * account and a company account. initData creates the adapters, the header and footer bindings and
 * the two setting lists, fills the fixed labels through initView, then subscribes to the view
 * model's live data, handing each resource to a handler object built with this fragment.
 * setListener wires every tap, and most taps open another screen with a request code. Each
 * onResume, and each RESULT_OK for a listed request code, runs loadData, which picks the
 * signed-out panel, the matching data request or a MainActivity relaunch.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MyGuideBinder;
import com.zendetor.job.adapter.MySettingBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.FooterPersonMyBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.databinding.HeaderPersonMyBinding;
import com.zendetor.job.ui.company.CompanyInfoActivity;
import com.zendetor.job.ui.company.CompanyMoneyManageActivity;
import com.zendetor.job.ui.company.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.company.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.company.CompanyViewStarResumeActivity;
import com.zendetor.job.ui.company.VipRightsActivity;
import com.zendetor.job.utils.CacheUtils;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFragment typed on MainViewModel, so mViewModel is that model and binding is the
 * inflated FragmentMyBinding that getViewBinding returns.
 */
public class MyFragment extends BaseFragment<MainViewModel, FragmentMyBinding> {
    private static final String TAG = "MyFragment";
    /**
     * Request codes for the screens started from this page; onActivityResult reloads the page when
     * any of these comes back with RESULT_OK.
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
    /**
     * Passed to companyAuthenticationCenter when the "post a job" entry is tapped; the reply
     * arrives through the authentication-center live data observed in initData.
     */
    public static final String TYPE_CREATE_INFO = "createInfo";

    /**
     * The header, footer and company header are inflated separately from the fragment layout;
     * setListener and initView dereference them, so initData must create them first.
     */
    HeaderPersonMyBinding mHeaderPersonMyBinding;
    BinderAdapter mBinderAdapter;
    FooterPersonMyBinding mFooterPersonMyBinding;
    HeaderCompanyMyBinding mHeaderCompanyMyBinding;
    /**
     * Adapter for the guide list in the personal header; distinct from mBinderAdapter, which
     * drives the main list of setting rows.
     */
    BinderAdapter mGuideBinder;
    /**
     * mResumeBean, mCompanyBean and mCompanyInfoBean are only read in this file, by tap handlers,
     * so each holds whatever was last stored in it, or null.
     */
    ResumeBean mResumeBean;
    CompanyBean mCompanyBean;
    CompanyInfoBean mCompanyInfoBean;

    @Override
    protected FragmentMyBinding getViewBinding() {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: the adapters and bindings must exist before initView labels them. The two
     * setting lists must be created before initView calls clear() on them. All observers are
     * registered last, after the views they may touch exist.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MySettingBean.class, new MySettingBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mHeaderPersonMyBinding = HeaderPersonMyBinding.inflate(getLayoutInflater());
        mFooterPersonMyBinding = FooterPersonMyBinding.inflate(getLayoutInflater());
        mHeaderCompanyMyBinding = HeaderCompanyMyBinding.inflate(getLayoutInflater());

        mGuideBinder = new BinderAdapter();
        mGuideBinder.addItemBinder(GuideBean.class, new MyGuideBinder());
        mHeaderPersonMyBinding.rlGuide.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderPersonMyBinding.rlGuide.setAdapter(mGuideBinder);

        MyThemeUtils.setTextViewColor(mHeaderPersonMyBinding.tvResumeEdit);

        mPersonSettingBeans = new ArrayList<>();
        mCompanySettingBeans = new ArrayList<>();

        initView();

        // Each observer passes the resource to its handler, built with a reference to this
        // fragment so it can update this page; every live data stream gets its own handler class.
        mViewModel.getRefreshResumeLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure(this)));

        mViewModel.getCheckPswShowLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure2(this)));

        mViewModel.getCheckCompleteShowLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure3(this)));

        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure4(this)));

        mViewModel.getGuideListLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure5(this)));

        mViewModel.getResumeLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure6(this)));

        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure7(this)));

        mViewModel.getCompanyInfoLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure8(this)));

        mViewModel.getCompanyRightsLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure9(this)));

        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new MyFragmentClosure10(this)));
    }

    /**
     * isFirst is cleared before the base onResume runs, so that call sees false. Reloading on
     * every resume keeps the page in step with login or account changes made on other screens.
     */
    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
        loadData();
    }

    /**
     * Only the codes listed here trigger a reload, and only with RESULT_OK; a cancel, or the 1001
     * and 1002 codes used when relaunching MainActivity, leave the page as it is.
     * REQUEST_COMPANY_INFO is shared by the company-info and finance screens, so either one
     * reloads through the same branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_LOGIN == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_ACCOUNT_SETTING == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_BASIC == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_RESUME == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_DELIVERY == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_ACCOUNT == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_STARING == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_CHANGE == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_COMPANY_INFO == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_COMPANY_VIP == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
        if (REQUEST_REAL_NAME == requestCode && Activity.RESULT_OK == resultCode) {
            loadData();
        }
    }

    @Override
    protected void setListener() {
        // Sign-in starts with an empty string argument and REQUEST_LOGIN, so a successful sign-in
        // reloads the page and swaps out the signed-out panel.
        binding.unlogin.btLogin.setOnClickListener(v -> {
            LoginActivity.skipTo(this, "", REQUEST_LOGIN);
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.cslMyZhaoren, view -> {
            ChangeAccountActivity.skipTo(this, REQUEST_CHANGE);
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.cslResume, view -> {
            MyResumeActivity.skipTo(this, REQUEST_RESUME);
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.deliver.cslMenu, view -> {
            ResumeDeliveryListActivity.skipTo(this, REQUEST_DELIVERY);
        });

        // "Communicated" does not open an activity; it posts an in-app route event on the bus, and
        // whoever listens for InnerJumpBean switches to the message page.
        ClickUtils.viewClick(mHeaderPersonMyBinding.communicate.cslMenu, view -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/personMsg"));
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.invite.cslMenu, view -> {
            ReceiveInterviewActivity.skipTo(this);
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.collect.cslMenu, view -> {
            StaringJobsActivity.skipTo(this, REQUEST_STARING);
        });

        // Child clicks are only delivered for views registered by id, so this registration must
        // precede the handler; taps elsewhere on a guide row do nothing.
        mGuideBinder.addChildClickViewIds(R.id.tv_guide);
        ClickUtils.adapterItemChildClick(mGuideBinder, bean -> {
            GuideBean guideBean = (GuideBean) bean.adapter.getItem(bean.position);
            // Only the real-name-auth route is handled; a guide with any other router string falls
            // through the switch and is ignored.
            switch (guideBean.getRouter()) {
                case "account-real-name-auth":
                    RealNameAuthActivity.skipTo(MyFragment.this, REQUEST_REAL_NAME);
                    break;
            }
        });

        // Branches on the resume score: exactly 0 asks to create a resume, up to 0.6 asks to
        // complete it, above that refreshes it. For example, 0.5 opens the "continue filling"
        // prompt, while 0.8 calls refreshResume with the resume id. While mResumeBean is null the
        // tap does nothing.
        mHeaderPersonMyBinding.resumeRefresh.cslMenu.setOnClickListener(v -> {
            if (mResumeBean != null) {
                if (mResumeBean.getScore() == 0) {
                    // The popup cannot be closed by touching outside, so the user must pick cancel
                    // or create; it is registered with setConfirmPopupView before show.
                    ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8))
                            .asConfirm("温馨提示", "简历尚未创建，请去创建", "取消", "去创建", () -> {
                                BasicPersonInfoActivity.skipTo(this, 1, MyFragment.REQUEST_RESUME);
                            }, null, false);
                    setConfirmPopupView(confirmPopupView);
                    confirmPopupView.show();

                } else if (mResumeBean.getScore() <= 0.6) {
                    ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8))
                            .asConfirm("温馨提示", "简历尚未完善，请继续填写", "取消", "去填写", () -> {
                                MyResumeActivity.skipTo(this, REQUEST_RESUME);
                            }, null, false);
                    setConfirmPopupView(confirmPopupView);
                    confirmPopupView.show();
                } else {
                    mViewModel.refreshResume(mResumeBean.getId());

                }
            }

        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.resumeComplete.cslMenu, view -> {
            MyResumeActivity.skipTo(this, REQUEST_RESUME);
        });

        // Dispatches on the row's display name, so these case labels must match the names set in
        // initView exactly; renaming a row there silently disables its action here. Personal and
        // company rows share this one handler.
        ClickUtils.adapterItemClick(mBinderAdapter, bean -> {
            MySettingBean mySettingBean = (MySettingBean) bean.adapter.getItem(bean.position);
            switch (mySettingBean.getName()) {
                case "我的订阅":
                    SubscribeActivity.skipTo(MyFragment.this);
                    break;
                case "浏览记录":
                    BrowsingRecordsActivity.skipTo(MyFragment.this);
                    break;
                case "屏蔽企业":
                    ShieldCompanyActivity.skipTo(MyFragment.this);
                    break;
                case "求职状态":
                    BasicPersonInfoActivity.skipTo(MyFragment.this, 3, MyFragment.REQUEST_BASIC);
                    break;
                case "招聘达人":
                    // The seeker-reward page is a web view whose URL carries the current token as
                    // a query parameter, so it opens already signed in.
                    String url = SystemConst.getSiteUrl() + "/seekwap/reward?token=" + SystemConst.getToken();
                    WebViewActivity.skipTo(MyFragment.this, url, "招聘达人", true);
                    break;
                case "分享主页":
                    CompanyDetailActivity.Companion.skipTo(getContext(), mCompanyInfoBean.getCompany_id());
                    break;
                case "面试邀请":
                    CompanyReceiveInterviewActivity.skipTo(MyFragment.this);
                    break;
                case "公司信息":
                    CompanyInfoActivity.skipTo(MyFragment.this, REQUEST_COMPANY_INFO);
                    break;
                case "财务管理":
                    CompanyMoneyManageActivity.skipTo(MyFragment.this, REQUEST_COMPANY_INFO);
                    break;
                case "联系客服":
                    // With an admin card, the contact screen gets the advisor's avatar and WeChat
                    // QR code URLs, with an empty string for either image that is missing; without
                    // one it opens with no extras.
                    if (mCompanyInfoBean.getAdminCard() != null) {
                        String avatar = mCompanyInfoBean.getAdminCard().getHeadimg_image() != null ? mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl() : "";
                        String qrcode = mCompanyInfoBean.getAdminCard().getWx_qrcode_image() != null ? mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl() : "";
                        KefuActivity.skipTo(MyFragment.this, "专属顾问", avatar, mCompanyInfoBean.getAdminCard().getName(), mCompanyInfoBean.getAdminCard().getPhone(),
                                qrcode, "");
                    } else {
                        skipIntent(KefuActivity.class);
                    }
                    break;
            }
        });

        ClickUtils.viewClick(mFooterPersonMyBinding.accountSetting.cslMenu, view -> {
            AccountSettingActivity.skipTo(this, REQUEST_ACCOUNT_SETTING);
        });

        ClickUtils.viewClick(mFooterPersonMyBinding.clearCache.cslMenu, view -> {
            DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "是否清除缓存", "确定", "取消",
                    () -> {
                        // loadData follows the cache clear so the page is rebuilt from fresh data
                        // rather than from what was just removed.
                        CacheUtils.clearAllCache(getContext());
                        loadData();
                    });
        });

        mFooterPersonMyBinding.aboutUs.cslMenu.setOnClickListener(v -> {
            skipIntent(AboutUsActivity.class);
        });

        mHeaderCompanyMyBinding.ivHearderCompanyMyHome.setOnClickListener(v -> {
            // The home icon relaunches MainActivity at the root route with code 1001, which
            // onActivityResult does not react to.
            MainActivity.skipTo(this, "/", 1001);
        });

        mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.setOnClickListener(v -> {
            if (mCompanyInfoBean.getAdminCard() != null) {
                String avatar = mCompanyInfoBean.getAdminCard().getHeadimg_image() != null ? mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl() : "";
                String qrcode = mCompanyInfoBean.getAdminCard().getWx_qrcode_image() != null ? mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl() : "";
                KefuActivity.skipTo(MyFragment.this, "专属顾问", avatar, mCompanyInfoBean.getAdminCard().getName(), mCompanyInfoBean.getAdminCard().getPhone(),
                        qrcode, "");
            } else {
                skipIntent(KefuActivity.class);
            }
        });

        mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setOnClickListener(v -> {
            ChangeAccountActivity.skipTo(MyFragment.this, REQUEST_CHANGE);
        });

        mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setOnClickListener(v -> {
            // VIP accounts open the rights screen and reload on return; others get a dialog
            // showing the support number from the system config, whose confirm button dials that
            // same number.
            if (mCompanyBean.isIs_vip()) {
                VipRightsActivity.skipTo(this, REQUEST_COMPANY_VIP);
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "如需购买，请联系客服" + SystemConst.getConfig().getKefu_mobile(), "拨打电话", "取消", () -> {
                    CallPhoneUtils.callDict(getActivity(), SystemConst.getConfig().getKefu_mobile());
                });
            }

        });

        mHeaderCompanyMyBinding.releseHearderCompanyMy.csl.setOnClickListener(v -> {
            mViewModel.companyAuthenticationCenter(TYPE_CREATE_INFO);
        });

        // Each job-list entry posts two route events in order: the company position page first,
        // then the specific list. The three entries differ only in the second route.
        mHeaderCompanyMyBinding.hireingHearderCompanyMy.csl.setOnClickListener(v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobRelease"));
        });

        mHeaderCompanyMyBinding.topHearderCompanyMy.csl.setOnClickListener(v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobTop"));
        });

        mHeaderCompanyMyBinding.stopHearderCompanyMy.csl.setOnClickListener(v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobStop"));
        });

        mHeaderCompanyMyBinding.resumeHearderCompanyMy.csl.setOnClickListener(v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
        });

        mHeaderCompanyMyBinding.receiveHearderCompanyMy.csl.setOnClickListener(v -> {
            skipIntent(CompanyReceiveResumeActivity.class);
        });

        mHeaderCompanyMyBinding.viewHearderCompanyMy.csl.setOnClickListener(v -> {
            // The viewed and starred resume entries open the same activity and differ only in the
            // integer passed.
            CompanyViewStarResumeActivity.skipTo(MyFragment.this, 1);
        });

        mHeaderCompanyMyBinding.starHearderCompanyMy.csl.setOnClickListener(v -> {
            CompanyViewStarResumeActivity.skipTo(MyFragment.this, 2);
        });
    }

    /**
     * Signed out shows the login panel, hides the list and restyles the login button; signed in
     * hides the panel and branches on account type. Runs on every resume, so it must stay cheap to
     * repeat.
     */
    @Override
    protected void loadData() {
        if (isLogin()) {
            binding.unlogin.cslUnlogin.setVisibility(View.GONE);
            if (isCompanyAccount()) {
                toCompanyMy();
            } else {
                toPersonMy();
            }
        } else {
            binding.unlogin.cslUnlogin.setVisibility(View.VISIBLE);
            binding.rl.setVisibility(View.GONE);
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
        }
    }

    /**
     * Returns early when the fragment has no activity. The cast assumes the host is MainActivity.
     * If the company layout is already shown, it reveals the list and fetches the company.
     * Otherwise it relaunches MainActivity at the company "mine" route, so a company account never
     * sees the personal layout.
     */
    public void toCompanyMy() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isCompanyMainLayout()) {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getMyCompany();
        } else {
            MainActivity.skipTo(this, "/companyMine", 1002);
        }
    }

    /**
     * Mirror of toCompanyMy: a personal account inside the company layout relaunches MainActivity
     * at "/mine" with 1001. In the personal layout it shows the list and requests the resume.
     */
    public void toPersonMy() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isCompanyMainLayout()) {
            MainActivity.skipTo(this, "/mine", 1001);
        } else {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getResume();
        }
    }

    /**
     * Row models for the two account types, both filled by initView: the personal list holds four
     * rows, or five when the reward add-on is enabled; the company list always holds five.
     */
    List<MySettingBean> mPersonSettingBeans;
    List<MySettingBean> mCompanySettingBeans;

    AlertDialog mBindPhoneDialog;
    AlertDialog mSetPswDialog;

    /**
     * Sets only fixed labels, icons and row models; nothing here depends on login state. Both
     * lists are cleared before being filled, so calling it again rebuilds them rather than
     * appending duplicates.
     */
    public void initView() {
        ConfigBean systemConfig = SystemConst.getConfig();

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
        // The reward row appears only when a system config exists and its reward add-on flag is
        // on; a null config simply omits the row.
        boolean addon_reward_enable = systemConfig != null && systemConfig.isAddon_reward_enable();
        if (addon_reward_enable) {
            mPersonSettingBeans.add(new MySettingBean(R.drawable.my_daren, "招聘达人", "分享职位领红包"));
        }

        Glide.with(this).load(R.drawable.my_setting).into(mFooterPersonMyBinding.accountSetting.ivSetting);
        mFooterPersonMyBinding.accountSetting.tvSettingName.setText("帐号设置");
        Glide.with(this).load(R.drawable.my_clear).into(mFooterPersonMyBinding.clearCache.ivSetting);
        mFooterPersonMyBinding.clearCache.tvSettingName.setText("清除缓存");
        Glide.with(this).load(R.drawable.my_resume_state).into(mFooterPersonMyBinding.aboutUs.ivSetting);
        mFooterPersonMyBinding.aboutUs.tvSettingName.setText("关于");

        mCompanySettingBeans.clear();

        // The balance label is built from the configured currency name, so it follows SystemConst
        // rather than a fixed string.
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

        // These names must match the case labels in the row click handler set up in setListener;
        // "分享主页" and "联系客服" there read mCompanyInfoBean.
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_share, "分享主页", "提高曝光"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_invite, "面试邀请"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_company_info, "公司信息"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_wallet, "财务管理"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_kefu2, "联系客服"));
    }
}
