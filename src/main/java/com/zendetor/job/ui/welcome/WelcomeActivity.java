/*
 * Runs the launch screen: it turns away rooted devices, gets privacy consent, loads the remote
 * config and, after a fixed delay, routes to the guide, login or main page. Control goes initData,
 * then showAgreePrivacyDialog, then mViewModel.getConfig(). The config LiveData callback stores
 * mConfigBean and, on completion, calls initPage. initPage requests list-style settings, marks map
 * SDK privacy consent and starts a 2.5-second timer. The timer, or a successful guide result, ends
 * in skipMainPage, which starts the push, IM and WeChat SDKs, picks the destination and finishes
 * this activity.
 */
package com.zendetor.job.ui.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.BuildConfig;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.push.PushHelper;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.RootCheckUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {

    /**
     * Holds the navigation timer so onDestroy can cancel it; it is created in initPage, so it
     * stays null until the config flow reaches that point.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Process-wide list styles that default to "1" until the page-config callbacks replace them
     * from the "style" key; being public static, they outlive this activity and any screen can
     * read them.
     */
    public static String companyListViewType = "1"; // 企业列表样式
    public static String jobListViewType = "1"; // 职位列表样式
    public static String resumeListViewType = "1"; // 简历列表样式

    /**
     * Opens the launch screen from any context with a plain intent and no extras.
     */
    public static void skip(Context context) {
        Intent i = new Intent(context, WelcomeActivity.class);
        context.startActivity(i);
    }

    @Override
    public ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("ResourceType")
    public void initData(Bundle savedInstanceState) {
        // Both root checks must come back false to continue; otherwise a toast is shown and the
        // activity finishes without showing any dialog.
        if (!RootCheckUtils.checkRootPathSU() && !RootCheckUtils.checkRootWhichSU()) {
            // When the launcher starts this activity on top of an existing task (not task root,
            // MAIN action with LAUNCHER category), it finishes at once, so the running task comes
            // forward instead of a second launch screen.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null) {
                    if (Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
            // The config observer is registered before the consent dialog, because confirming
            // consent triggers the config request whose result it handles.
            initDataCallback();
            showAgreePrivacyDialog();
        } else {
            ToastUtils.showLong("ROOT设备无法登陆");
            finish();
        }
    }

    /**
     * Routes each config resource to WelcomeActivityClosure, which saves the config and, on
     * completion, calls initPage; the observer is tied to this activity's lifecycle.
     */
    private void initDataCallback() {
        mViewModel.getConfigLiveData().observe(this, resource -> resource.handler(new WelcomeActivityClosure(this)));
    }

    @Override
    public void setListener() {

    }

    /**
     * Request code passed to GuideActivity and matched in onActivityResult.
     */
    public static final int REQUEST_GUIDE = 1;

    /**
     * 引导页返回成功后,执行跳转页面操作
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the guide continues to skipMainPage; any other result leaves this
        // screen open.
        if (requestCode == REQUEST_GUIDE && (resultCode == Activity.RESULT_OK)) {
            skipMainPage();
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Package-private so WelcomeActivityClosure can call it once config loading completes. It
     * requests three page configs and routes each result to the callback that sets one static list
     * style.
     */
    final void initPage() {
        mViewModel.getJobListPageData();
        mViewModel.getResumeListPageData();
        mViewModel.getCompanyListPageData();

        mViewModel.getAppPageConfigDataLiveData().observe(this, resource -> resource.handler(new WelcomeActivityClosure3(this)));

        mViewModel.getCompanyListPageConfigDataLiveData().observe(this, resource -> resource.handler(new WelcomeActivityClosure4(this)));

        mViewModel.getResumeListPageConfigDataLiveData().observe(this, resource -> resource.handler(new WelcomeActivityClosure5(this)));

        // Marks privacy as shown and agreed for the AMap search, location and map SDKs; within
        // this class the config request that leads here is sent only after consent is stored.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        mCompositeDisposable = new CompositeDisposable();

        // After 2500 ms on the main thread, the guide opens for a result if
        // SystemConst.showGuide() is true and the config has at least one guide image. Otherwise
        // skipMainPage runs directly. Example: showGuide true with an empty image list goes
        // straight to skipMainPage.
        Disposable disposable = Observable.timer(2500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (SystemConst.showGuide() && SystemConst.getConfig().getAppGuideImage() != null && SystemConst.getConfig().getAppGuideImage().size() > 0) {
                GuideActivity.skipTo(this, REQUEST_GUIDE);
            } else {
                skipMainPage();
            }
        });
        // Tracking the subscription lets onDestroy cancel the timer, so navigation does not fire
        // after this activity is gone.
        mCompositeDisposable.add(disposable);

        // The flag is set before the log request is sent, so a failed request is not repeated
        // until SystemConst again reports "firstDailyLogin" as first.
        if (isLogin() && SystemConst.isFirstDaily("firstDailyLogin")) {
            SystemConst.setFirstDaily("firstDailyLogin");
            mViewModel.loginLog();
        }
    }

    /**
     * preInit always runs; full push init waits for stored privacy consent, and outside the main
     * process it runs inline on the calling thread.
     */
    private void initPushSDK() {
        PushHelper.preInit(getApplicationContext());
        if (SystemConst.hasAgreePrivacyAgreement()) {
            if (UMUtils.isMainProgress(this)) {
                // 主进程中在子线程初始化推送SDK
                new Thread(() -> PushHelper.init(getApplicationContext(), "")).start();
            } else {
                PushHelper.init(getApplicationContext(), "");
            }
        }
    }

    /**
     * Called only from skipMainPage, so these SDKs start just before this screen is left.
     */
    private void initSdk() {
        // 初始化推送SDK
        initPushSDK();

        // 关闭友盟SDK日志
        UMConfigure.setLogEnabled(false);

        // 初始化IM SDK
        IMUtils.initIMSDK(getApplicationContext(), BuildConfig.imSdkAppId);

        WeChatUtils.init(getApplicationContext());
    }

    /**
     * 请用户阅读协议
     */
    private void showAgreePrivacyDialog() {
        // Without stored consent, the dialog opens policy links in WebViewActivity. Cancel leads
        // to the reject dialog. Confirm stores consent and then requests config. With consent
        // already stored, config is requested at once.
        if (!SystemConst.hasAgreePrivacyAgreement()) {
            DialogUtils.INSTANCE.showPrivacyPolicyDialog(getContext(), "https://portal.example/account/agreement?from=shanyan", "https://portal.example/account/privacypolicy?from=shanyan", new OnPrivacyPolicyListener() {
                @Override
                public void onSkipPage(String url, String title) {
                    WebViewActivity.skipTo(WelcomeActivity.this, url, title, true);
                }

                @Override
                public void onBtnCancel() {
                    showRejectAgreePrivacyDialog();
                }

                @Override
                public void onBtnConfirm() {
                    SystemConst.setAgreePrivacyAgreement(true);
                    mViewModel.getConfig();
                }
            });
        } else {
            mViewModel.getConfig();
        }
    }

    /**
     * Config from the last successful load, written by WelcomeActivityClosure; it stays null if
     * loading fails, and skipMainPage then never sends the user to login.
     */
    ConfigBean mConfigBean;

    /**
     * Second-chance prompt: the first button reopens the policy dialog, the second ends the
     * process with System.exit(0) without storing any choice.
     */
    private void showRejectAgreePrivacyDialog() {
        DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "我们非常重视对您个人信息的保护，值得您信赖。如果不同意该政策，很遗憾我们将无法为您提供服务。", "我再看看", "退出应用", () -> {
            showAgreePrivacyDialog();
        }, () -> {
            System.exit(0);
        });
    }

    /**
     * An account whose token is not empty goes to the main page with the company (1002)
     * or personal (1001) mode; otherwise, if the config forbids unauthenticated entry, login
     * opens, else personal main.
     */
    private void skipMainPage() {
        // SDKs start before the destination is chosen, on every path through this method.
        initSdk();

        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (userInfoBean != null) {
            // A stored user with an empty token takes the same route as no stored user. Example:
            // token empty and isUnlogin_no_auth_entry_app() true opens LoginActivity with "" and
            // -1; with the flag false or no config, MainActivity opens with 1001.
            if (!TextUtils.isEmpty(userInfoBean.getToken())) {
                if (userInfoBean.isCompanyAccount())
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, 1002);
                else
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, 1001);
            } else {
                if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app())
                    LoginActivity.skipTo(WelcomeActivity.this, "", -1);
                else
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, 1001);
            }
        } else {
            if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app())
                LoginActivity.skipTo(WelcomeActivity.this, "", -1);
            else
                MainActivity.skipToNoNewTask(WelcomeActivity.this, 1001);
        }

        // Finishing removes the launch screen from the back stack, whichever page was opened.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending 2500 ms timer; the null check covers destruction before
        // initPage ran.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
