/*
 * Drives a login screen that offers password login, phone plus SMS-code login and WeChat sign-in,
 * and shows one of the two form panels by mode. initData picks the mode from the "loginType" extra
 * or the stored config, or else requests the config. It then subscribes handler objects, each
 * given this activity, to the view model's LiveData streams and to bus events. Text watchers copy
 * each input into a field and re-enable the matching login button through canClickLogin.
 * loginSuccess stores the session in SystemConst, broadcasts a LoginEvent, opens MainActivity and
 * finishes with RESULT_OK.
 */
package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import app.shared.ui.login.handlers.LoginResultObserver;
import app.shared.ui.login.handlers.ForgetPasswordClickListener;
import app.shared.ui.login.handlers.CountDownObserver;
import app.shared.ui.login.handlers.WechatLoginFailRunnable;
import app.shared.ui.login.handlers.ConfigObserver;
import app.shared.ui.login.handlers.ChildAccountClickListener;
import app.shared.ui.login.handlers.WechatClickListener;
import app.shared.ui.login.handlers.CaptchaObserver;
import app.shared.ui.login.handlers.BackClickListener;
import app.shared.ui.login.handlers.SmsCodeObserver;
import app.shared.ui.login.handlers.NoSmsClickListener;
import app.shared.ui.login.handlers.ExistPhoneObserver;
import app.shared.ui.login.handlers.PicVerifyObserver;
import app.shared.ui.login.handlers.RegisterSuccessObserver;
import app.shared.ui.login.handlers.CaptchaVisibleObserver;
import app.shared.ui.login.handlers.WechatLoginObserver;
import app.shared.ui.login.handlers.ContractServiceClickListener;

import java.util.List;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {
    //微信登录相关-start
    WechatUserInfoBean mWechatPreUserBean;
    /**
     * Created in the WeChat callback observer and used there to post the failure runnable onto the
     * looper of the thread that delivers the event.
     */
    private Handler mHandler;
    //微信登录相关-end

    //手机短信登录相关-start
    int mLoginType;
    /**
     * Maximum phone input length, applied as an InputFilter in showPhoneLogin.
     */
    private int mPhoneLength = 11;
    String mPicCode;
    /**
     * Picture-code length: it sizes the picture-code input filter, is sent with each picture and
     * SMS request, and canClickLogin compares the typed code against it.
     */
    public int mPicLen = 4;
    /**
     * SMS-code input limit, applied in showPhoneLogin.
     */
    private int mSmsLen = 4;
    /**
     * Checked when sending an SMS code and on phone login; an empty phone is caught before the
     * match.
     */
    private String mPhoneRegex = SystemConst.PHONE_REGEX;

    /**
     * Request codes for child screens; onActivityResult acts on REQUEST_REGISTER and
     * REQUEST_WECHAT_BIND only.
     */
    public static final int REQUEST_REGISTER=1;
    public static final int REQUEST_RESET=2;
    public static final int REQUEST_WECHAT_BIND=3;

    /**
     * 当前登录界面对应的短信验证码业务类型
     */
    int mCodeType=81;

    /**
     * Starts empty so canClickLogin can test lengths before the user types.
     */
    private String mSmsCode="";
    //手机号码
    public String mPhone="";
    //图片验证码
    String mPicVerify="";
    /**
     * Account and password for password login, kept in step with their inputs by the text
     * watchers.
     */
    private String mAccount="";
    private String mPsw="";

    @Override
    public void loadData() {

    }

    /**
     * 登录成功
     *
     * @param userInfoBean
     */
    final void loginSuccess(UserInfoBean userInfoBean){
        // Clears stored subarea ids, then writes the new user's id, token, account type, pid and
        // full bean, and marks the privacy agreement accepted.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(userInfoBean.getId()));
        SystemConst.setToken(userInfoBean.getToken());
        SystemConst.setIsCompany(userInfoBean.getType());
        SystemConst.setPid(userInfoBean.getPid());
        SystemConst.setUserInfoBean(userInfoBean);
        SystemConst.setAgreePrivacyAgreement(true);

        // Posted before navigation so listeners learn of the login before this screen finishes.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        // Reads the bean back from SystemConst rather than using the argument; a company account
        // opens MainActivity with 1002, any other user or a null bean with 1001.
        UserInfoBean userBean = SystemConst.getUserInfoBean();
        if (userBean != null) {
            //B端用户
            if (userBean.isCompanyAccount()) {
                MainActivity.skipToNoNewTask(this, 1002);
            } else {
                //C端用户
                MainActivity.skipToNoNewTask(this, 1001);
            }
        } else {
            MainActivity.skipToNoNewTask(this, 1001);
        }

        // RESULT_OK lets the screen that started this one for a result see that login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Static, so it holds one value shared by all instances and kept after this activity is gone;
     * canClickLogin asks for a picture code only while it is true.
     */
    public static boolean mCaptchaVisible=false;

    /**
     * 跳转
     */
    public static void skipTo(Activity activity,String phone,int requestCode) {
        // Launches only when MyUtils.isFastClick() returns true; the phone extra is later put into
        // the phone field by showPhoneLogin.
        if (MyUtils.isFastClick()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent,requestCode);
        }
    }

    /**
     * Opens login in a given mode (1 password, 2 SMS, 3/4 both with the switch link); the mode is
     * read back from the "loginType" extra in initData.
     */
    public static void skipTo(Activity activity, int loginType, int requestCode) {
        if (MyUtils.isFastClick()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", loginType);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Reads the connected access point's BSSID; if it is empty, logs the scan results and the
     * first one's BSSID, and if it is present, builds a location lookup URL with it and only logs
     * that URL.
     */
    private void wifiLocation(){
        //wifi
        LogUtils.v("330--------wifiLocation-");

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            //已经打开wifi
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String bssid = wifiInfo.getBSSID();//mac地址
            if (TextUtils.isEmpty(bssid)) {
                //地址可能需要wifi已连接才可以获取
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    LogUtils.v("330------------scanResult : " + scanResult.toString());
                }
                if (scanResults.size() > 0) {
                    // Asks the manager for scan results a second time rather than reusing the list
                    // checked just above.
                    ScanResult firstScanResult = wifiManager.getScanResults().get(0);
                    LogUtils.v("330---------bssid ---: " + firstScanResult.BSSID);
                }
            }
            if (!TextUtils.isEmpty(bssid)) {
                LogUtils.v("330------mac----"+bssid);

                String url = "http://api.cellocation.com:81/wifi/?mac=" + bssid + "&output=json";
                LogUtils.e("330-----wifilocation"+url);
            }
        } else {
            LogUtils.v("330------wifiManager.isWifiEnabled()----"+wifiManager.isWifiEnabled());
        }
    }



    /**
     * 是否可以点击登录按钮
     * @return
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        /*根据页面元素数据校验是否能点击*/
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            //图片验证码
            if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    return false;
                }

                if(mPicVerify.length()!=mPicLen){
                    return false;
                }
            }

            if (TextUtils.isEmpty(mSmsCode)) {
                return false;
            }

            // The SMS length is compared with a literal 4 here, not with mSmsLen.
            if (mSmsCode.length() != 4) {
                return false;
            }

        } else {
            if (TextUtils.isEmpty(mAccount)) {
                return false;
            }

            if (TextUtils.isEmpty(mPsw)) {
                return false;
            }

        }

        return true;
    }

    /**
     * 是否是手机登录界面
     */
    private boolean isPhoneLogin;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the customer-service phone number; a blank result is ignored, so any value
        // already in SystemConst.mExclusiveKeFuMobile is kept.
        mViewModel.adminKeFuTel();
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                LogUtils.v("--------------stringResource.data : "+stringResource.data);
                if(!TextUtils.isEmpty(stringResource.data)){
                    SystemConst.mExclusiveKeFuMobile=stringResource.data;
                }
            }
        });

        // The mode is read only when extras exist: an explicit loginType wins, then the config's
        // login_type, and if both are 0 the config is requested and initLogin does not run here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLoginType = bundle.getInt("loginType", 0);
            //根据本地数据判断展示那种类型的登录界面
            if (mLoginType == 0) {
                mLoginType=SystemConst.getConfig().getLogin_type();
                //如果没有得到任何确切的登录界面，则走接口
                if(mLoginType==0){
                    mViewModel.getConfig();
                }else {
                    initLogin();
                }
            } else {
                initLogin();
            }
        }

        // All LiveData observers are bound to this activity's lifecycle, so they stop receiving
        // results once it is destroyed.
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(this,new CaptchaVisibleObserver(this));

        mViewModel.getConfigLiveData().observe(this,new ConfigObserver(this));

        mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyObserver(this));

        //获取手机号对应的账号存在与否
        mViewModel.getExistPhoneLiveData().observe(this,new ExistPhoneObserver(this));

        //获取滑块打开通知
        mViewModel.getCaptchaLiveData().observe(this,new CaptchaObserver(this));

        //获取短信验证码
        mViewModel.getSmsCodeLiveData().observe(this,new SmsCodeObserver(this));

        //发送短信验证码时开启的倒计时
        mViewModel.getCountDownLivaData().observe(this,new CountDownObserver(this));

        //登录结果
        mViewModel.getLoginLiveData().observe(this,new LoginResultObserver(this));

        //微信登录结果
        mViewModel.getLoginByWechatLiveData().observe(this,new WechatLoginObserver(this));

        // A solved slider captcha triggers the actual SMS send using the current phone, the
        // captcha value, mPicLen and mCodeType.
        LiveEventBus.get(SmartCaptchaEvent.class)
                .observe(this, new Observer<SmartCaptchaEvent>() {
                    @Override
                    public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                        mViewModel.sendSmsCode(mPhone,smartCaptchaEvent.getCaptcha(), mPicLen,mCodeType);
                    }
                });
    }

    /**
     * 登录界面初始化
     */
    public void initLogin(){
        // Builds the agreement text and shows the child-account link and its separator only when
        // the config enables sub accounts.
        setAgreement();

        if (SystemConst.getConfig().isSub_account()) {
            binding.tvSplitView.setVisibility(View.VISIBLE);
            binding.tvChildAccount.setVisibility(View.VISIBLE);
        } else {
            binding.tvSplitView.setVisibility(View.GONE);
            binding.tvChildAccount.setVisibility(View.GONE);
        }

        // Modes 1 and 2 show password or SMS login with no switch link; 3 and 4 show the same
        // panels with the link, and isChange keeps that choice for later switches. Any other value
        // leaves both panels as laid out.
        switch (mLoginType) {
            case 1:
                isChange=false;
                showPswLogin(false);
                break;
            case 2:
                isChange=false;
                showPhoneLogin(false);
                break;
            case 3:
                isChange=true;
                showPswLogin(true);
                break;
            case 4:
                isChange=true;
                showPhoneLogin(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration or WeChat binding also ends login, so the OK result is passed
        // on to this screen's caller.
        if(requestCode==REQUEST_REGISTER&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        if(requestCode==REQUEST_WECHAT_BIND&&resultCode==RESULT_OK){
            //微信登录成功
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clickable spans are inner classes that reference this activity, so the text and
        // movement method are cleared to release them from the view.
        binding.tvAgreement.setText("");
        binding.tvAgreement.setMovementMethod(null);
    }

    /**
     * 设置协议内容
     *
     */
    public void setAgreement() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Span offsets count characters of this exact string: "《用户协议》" covers indices 7 to 12 (end
        // 13) and "《隐私政策》" covers 14 to 19 (end 20), so rewording the text requires new offsets.
        String strAll = "我已阅读并同意《用户协议》和《隐私政策》";
        spannableString.append(strAll);

        ClickableSpan userXieyi=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.skipTo(LoginActivity.this,
                        "https://portal.example/seekwap/account/agreement?from=shanyan",
                        "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline and colours the link text with the theme's main
                // colour.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        ClickableSpan yinsi=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.skipTo(LoginActivity.this,
                        "https://portal.example/seekwap/account/privacypolicy?from=shanyan",
                        "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        spannableString.setSpan(userXieyi, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(yinsi, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The movement method is needed; without it TextView does not send taps to the
        // ClickableSpans.
        binding.tvAgreement.setText(spannableString, TextView.BufferType.EDITABLE);
        //使协议链接可点击
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(new BackClickListener(this));

        //无法收到短信验证码
        ClickUtils.viewClick(binding.tvNoSms, new NoSmsClickListener(this));

        ClickUtils.viewClick(binding.tvContractService, new ContractServiceClickListener(this));

        //图片验证码获取
        ClickUtils.viewClick(binding.ivPicverify, view -> {
            mViewModel.getPicVerify(mPicLen);
        });

        //忘记密码
        ClickUtils.viewClick(binding.tvPswForget,
                new ForgetPasswordClickListener(this));

        //账号密码、手机验证码登录切换
        ClickUtils.viewClick(binding.tvChange, view -> {
            // isChange is passed on so the switch link stays visible after each toggle.
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                showPhoneLogin(isChange);
            }
        });

        //子账号
        ClickUtils.viewClick(binding.tvChildAccount, new ChildAccountClickListener(this));

        //密码可见性切换
        ClickUtils.viewClick(binding.psw.ivPsw, view -> {
            // Swaps the eye icon and the input's transformation method between masked and plain
            // text.
            if (pswShow) {
                Glide.with(LoginActivity.this)
                        .load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(LoginActivity.this)
                        .load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }

            // Changing the transformation method can move the cursor, so it is placed back at the
            // end of the password.
            if (!TextUtils.isEmpty(mPsw)) {
                binding.psw.etPsw.setSelection(mPsw.length());
            }
        });

        //手机验证码界面-立即注册
        ClickUtils.viewClick(binding.tvRegister, view -> {
            ChooseAccountTypeActivity.skipTo(this, mPhone, REQUEST_REGISTER);
        });

        //微信登录
        ClickUtils.viewClick(binding.ivWechat, new WechatClickListener(this));

        /*收到微信的回调*/
        LiveEventBus.get(WechatRespEvent.class)
                .observe(this, wechatRespEvent -> {
                    // On a WeChat auth code, the code is exchanged for the user's profile; on
                    // success the bean is kept in mWechatPreUserBean and login by unionid and
                    // openid is requested, and a null result posts the failure handler.
                    mHandler = new Handler();
                    showLoading();
                    WeChatUtils.getWechatUserByCode(wechatRespEvent.code, wechatUserBean -> {
                        if (wechatUserBean != null) {
                            mWechatPreUserBean = wechatUserBean;
                            mViewModel.loginByWechat(wechatUserBean.getUnionid(),
                                    wechatUserBean.getOpenid());
                        } else {
                            mHandler.post(new WechatLoginFailRunnable(this));
                        }
                    });
                });

        //注册成功通知
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class)
                .observe(this, new RegisterSuccessObserver(this));

        // Checks the agreement box first, then the phone: an empty or non-matching number only
        // shows a toast, while a valid one asks whether the account exists, whose result goes to
        // ExistPhoneObserver.
        ClickUtils.viewClick(binding.sms.tvSend, view -> {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            } else {
                KeyboardUtils.hideSoftInput(view);

                //点击将会判断手机号的账号存在与否
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (mPhone
                        .matches(mPhoneRegex)) {
                    mViewModel.getExistPhone(mPhone);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
            }
        });

        //账号验证码登录
        ClickUtils.viewClick(binding.btPhoneLogin, view -> {
            // Hides the keyboard before the agreement check; only a phone matching mPhoneRegex
            // starts the SMS login with the current code.
            KeyboardUtils.hideSoftInput(view);

            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            } else {
                if (mPhone.matches(mPhoneRegex)) {
                    showLoading("登录中...");
                    mViewModel.phoneLogin(mPhone, mSmsCode);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
            }
        });

        //账号密码登录
        ClickUtils.viewClick(binding.btPswLogin, view -> {
            // Password login checks only the agreement box here; empty fields are guarded by the
            // button's enabled state from canClickLogin.
            KeyboardUtils.hideSoftInput(view);
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            } else {
                showLoading("登录中...");
                mViewModel.pswLogin(mAccount, mPsw);
            }
        });

        //手机号输入框改变监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into the matching member after every edit and
                // recomputes the button state, so the members always mirror the inputs.
                mPhone = getStringByUI(binding.etPhone);

                //监测是否有必填项未填
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        //图片验证码输入框改变监听
        binding.etPicverify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicverify);

                //监测是否有必填项未填
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //短信验证码输入框改变监听
        binding.sms.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsCode = getStringByUI(binding.sms.etCode);

                //监测是否有必填项未填
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //账号输入框改变监听
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAccount = getStringByUI(binding.etAccount);

                //监测账号密码是否有一个未填
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //密码输入框改变监听
        binding.psw.etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPsw = getStringByUI(binding.psw.etPsw);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    //密码可见性
    private boolean pswShow;

    //是否能在手机登录与账号登录界面切换
    private boolean isChange;

    /**
     * 显示手机登录界面
     * @param change
     */
    public void showPhoneLogin(boolean change) {
        //title状态
        binding.titleLogin.tvTitle.setText("手机验证码登录");
        // Makes the SMS panel visible, limits phone, picture-code and SMS inputs to 11, mPicLen
        // and mSmsLen characters, hides the password panel and sets isPhoneLogin, which the
        // watchers and the switch link read.
        binding.titleLogin.tvTitle2.setText("请使用手机号验证码登录");

        //展示手机验证码登录界面
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);
        binding.etPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(mSmsLen)});

        //隐藏账号密码登录界面
        binding.cslPswLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(change?View.VISIBLE:View.GONE);

        //获取图片验证码
        mViewModel.getPicVerify(mPicLen);

        isPhoneLogin = true;
        binding.tvChange.setText("账号密码登录");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Refills the phone from the "phone" extra on every call, so switching back to this
            // panel restores the number passed in rather than the one typed.
            mPhone = bundle.getString("phone");
            binding.etPhone.setText(mPhone);
        }
        /*按钮背景选择器更改*/
        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));
        // Applies the theme colour to the send link, the switch link and the child-account link,
        // and a grey base to the login button selector.
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);
    }

    /**
     * 展示密码登录界面
     * @param change
     */
    public void showPswLogin(boolean change) {
        binding.titleLogin.tvTitle.setText("密码登录");
        binding.titleLogin.tvTitle2.setText("请使用账号密码登录");

        //展示账号密码登录界面
        binding.cslPswLogin.setVisibility(View.VISIBLE);

        //隐藏短信验证码登录界面
        binding.cslPhoneLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(change?View.VISIBLE:View.GONE);

        // Clearing isPhoneLogin makes the switch link open the phone panel next and makes
        // canClickLogin check account and password only.
        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");

        /*按钮背景选择器更改*/
        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));
        // Unlike the phone panel, no input filters or picture-code request are set up here.
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);
    }

}
