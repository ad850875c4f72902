/*
 * Shows a splash screen, makes startup wait on a privacy-consent popup, refreshes the app
 * configuration and then moves on to the guide or main screen. initData shows the cached start
 * image, subscribes to the config LiveData and calls showAgreePrivacy. That method either shows
 * the consent dialog, whose confirm button requests the config, or requests the config and calls
 * initPage directly. A successful config response stores and applies the config and calls
 * initPage, which starts a 2.5-second timer that navigates away and finishes this activity.
 * mCompositeDisposable holds that timer, is non-null only once initPage has run, and is cleared in
 * onDestroy.
 */
package com.zendetor.job.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.utils.MyThemeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {

    public static final int REQUEST_GUIDE = 1;
    /**
     * Created by initPage, so a null value means initPage has not run yet; the failure callbacks
     * rely on this.
     */
    private CompositeDisposable mCompositeDisposable;
    ConfigBean mConfigBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackground(null);
        setFullScren();
        // Uses the config saved from an earlier launch, so an image appears before the network
        // response arrives.
        if (!TextUtils.isEmpty(SystemConst.getConfig().getAppStartImage())) {
            loadImage(SystemConst.getConfig().getAppStartImage());
        }
        // Each config result lands here, whether the request came from the consent dialog or from
        // the already-agreed path.
        mViewModel.getConfigLiveData().observe(this, configBeanResource -> configBeanResource.handler(new OnCallback<ConfigBean>() {

            @Override
            public void onSuccess(ConfigBean data) {
                mConfigBean = data;
                if (!TextUtils.isEmpty(mConfigBean.getApp_start_image())) {
                    loadImage(mConfigBean.getAppStartImage());
                }
                // The config is stored before initPage runs, so the timer reads fresh guide
                // images. setMainColor must run before mMainColorRes is read on the next line.
                SystemConst.setConfig(mConfigBean);
                MyThemeUtils.setMainColor(mConfigBean.getSystem_app_layout().getMain_color());
                XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                initPage();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only starts the page if initPage has not already run, which avoids a second
                // timer. The page then runs on whatever config was cached.
                if (null == mCompositeDisposable) {
                    initPage();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (null == mCompositeDisposable) {
                    initPage();
                }
            }
        }));
        showAgreePrivacy();
    }

    final void loadImage(String imageUrl) {
        Glide.with(this.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(new RequestOptions().placeholder(R.string.welcomePic))
                .centerCrop()
                .into(binding.ivWelcome);
    }

    private void showAgreePrivacy() {
        if (!SystemConst.hasAgreePrivacyAgreement()) {
            ConfigBean config = SystemConst.getConfig();
            // Uses the resource colour by default and overrides it with the configured main colour
            // when one is present. Color.parseColor throws IllegalArgumentException on text it
            // cannot parse.
            int main_color = getResources().getColor(R.color.color_0078FF);
            if (null != config && null != config.getSystem_app_layout() && !TextUtils.isEmpty(config.getSystem_app_layout().getMain_color())) {
                main_color = Color.parseColor(config.getSystem_app_layout().getMain_color());
            }
            // Copied into an effectively final local so the anonymous spans below can capture it.
            int finalMain_color = main_color;
            String agreement = "请你务必审慎阅读、充分理解《用户协议》和《隐私政策》，如你同意，请点击\"同意\"开始接受我们的服务";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(agreement);
            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.skipTo(WelcomeActivity.this,
                            "https://portal.example/seekwap/account/agreement?from=shanyan",
                            "用户协议", true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default underline and paints the link in the main colour.
                    ds.setUnderlineText(false);
                    ds.setColor(finalMain_color);
                }
            };
            ClickableSpan privacyAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.skipTo(WelcomeActivity.this,
                            "https://portal.example/seekwap/account/privacypolicy?from=shanyan",
                            "隐私政策", true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(finalMain_color);
                }
            };
            // The offsets index into the agreement text: 13 to 19 covers the first bracketed
            // title, brackets included, and 20 to 26 covers the second. Any edit to the text must
            // update these numbers.
            stringBuilder.setSpan(userAgreementSpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(privacyAgreementSpan, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Back presses and outside touches cannot dismiss the dialog, so the user must press
            // one of the two buttons.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("用户协议和隐私政策", stringBuilder, "退出", "同意", () -> {
                        // Saving this flag makes the next launch skip the dialog and take the else
                        // branch.
                        SPUtils.getInstance().put("privacy_agreement", true);
                        // initPage is not called here; it runs once the config request completes,
                        // so the map privacy flags and redirect timer start only after agreement.
                        // On failure or error it runs with the cached config.
                        mViewModel.getConfig();
                    }, () -> {
                        // Declining closes the splash screen without loading the config or
                        // starting navigation.
                        finish();
                    }, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.getConfirmTextView().setTextColor(finalMain_color);
            confirmPopupView.getTitleTextView().setTextSize(16);
            TextView content = confirmPopupView.getContentTextView();
            // Without LinkMovementMethod the spans in the content would draw but would not react
            // to taps.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setLineSpacing(8, 1);
            // 文本的点击后是否会出现高亮现象，若出现高亮现象需要去除高亮
            content.setHighlightColor(Color.parseColor("#00FFFFFF"));
            confirmPopupView.show();
        } else {
            // The config is requested and initPage runs at once, without waiting for the response.
            mViewModel.getConfig();
            initPage();
        }
    }

    final void initPage() {

        // Marks the map SDK privacy notice as shown and agreed. In this flow that happens only
        // after agreement is already stored or the config request that follows the consent tap has
        // finished.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        mCompositeDisposable = new CompositeDisposable();
        // After 2500 ms on the main thread, opens the guide when showGuide is true and the config
        // has at least one guide image. Otherwise it opens the main screen. Either way this
        // activity finishes.
        Disposable disposable = Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (SystemConst.showGuide()) {
                        if (null != SystemConst.getConfig().getAppGuideImage() &&
                                SystemConst.getConfig().getAppGuideImage().size() > 0) {
                            GuideActivity.skipTo(this, WelcomeActivity.REQUEST_GUIDE);
                            finish();
                        } else {
                            skipMainPage();
                        }
                    } else {
                        skipMainPage();
                    }

                });
        mCompositeDisposable.add(disposable);

        // After the one-key login SDK initialises, a user who is not logged in has phone info
        // fetched with an empty callback.
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "null", (code, result) -> {
            if (!isLogin()) {
                OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
                });
            }
        });
        //登录日志
        if (isLogin()) {
            // The daily flag is set before the log call, so later runs of initPage skip the log
            // until isFirstDaily reports true again.
            if (SystemConst.isFirstDaily()) {
                SystemConst.setFirstDaily();
                mViewModel.loginLog();
            }
        }
    }

    private void skipMainPage() {
        LoginBean loginBean = SystemConst.getLoginBean();
        // Company accounts pass 1002 and every other case, including no saved login, passes 1001.
        if (null != loginBean && loginBean.isCompanyAccount()) {
            //企业
            MainActivity.skipTo(this, "", 1002);
        } else {
            MainActivity.skipTo(this, "", 1001);
        }
        finish();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the composite cancels a pending timer, so no navigation fires after this
        // activity is destroyed.
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
