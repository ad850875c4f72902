/*
 * Lets a user who signed in with WeChat link that WeChat identity to an existing account, either
 * with a phone number plus image and SMS codes or with an account name and password. initData
 * reads the WeChat profile and a login mode from the intent extras and finishes at once if the
 * profile is missing. For mode 0 it asks the view model for config; any other mode picks a panel
 * straight away through initLogin. Text watchers copy each field into members such as mPhone and
 * mSmsCode and re-run canClickLogin to enable the matching bind button. The bind buttons call
 * bindWechatByCode or bindWechatByPassword with the WeChat unionid, openid and avatar URL, and
 * results come back through the LiveData observers registered in initCallback.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.videoupload.impl.TVCUtils;

/**
 * 微信登录绑定手机号、账号
 */
public class LoginBindWechatActivity extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding> {

    /**
     * 找回密码
     */
    public static final int REQUEST_RESET = 0x02;

    /**
     * Request code used when tvRegister opens the account-type screen; onActivityResult finishes
     * this screen with RESULT_OK only when that request returns RESULT_OK.
     */
    public static final int REQUEST_WECHAT_BIND = 0x03;

    /**
     * 登录方式：0 从配置获取，1 密码，2 手机验证码，3 密码（可切换），4 手机验证码（可切换）
     */
    int mLoginType;

    /**
     * WeChat profile from the "user" extra, which supplies the header avatar and name and the ids
     * sent by both bind calls. initData finishes before any use when it is null, so later code
     * reads it without a null check.
     */
    private WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Maximum length put on etPhone by showPhoneLogin; it equals the 11 characters mPhoneRegex
     * requires.
     */
    private int mPhoneLength = 11;

    /**
     * Image-captcha length: it is passed to getPicVerify, used as the etPicverify length filter,
     * and canClickLogin and the exist-phone callback require it exactly.
     */
    int mPicLen = 4;

    /**
     * Used only as the SMS field's length filter; canClickLogin checks the SMS code against a
     * literal 4, not this field.
     */
    private int mSmsLen = 4;

    /**
     * Exactly 11 digits starting with 1: "13912345678" matches, while the 10-digit "1391234567" or
     * anything starting with 2 does not.
     */
    private String mPhoneRegex = "^1\\d{10}$";

    /**
     * Passed unchanged as the last argument of sendSmsCode by the captcha callback.
     */
    int mCodeType = 81;

    /**
     * Kept in sync by the etPhone watcher and overwritten by showPhoneLogin from the "phone"
     * extra; the send-code handler, the phone bind button and the exist-phone callbacks all read
     * it.
     */
    public String mPhone = "";

    /**
     * Code returned with the captcha image; getCaptcha sends it back together with the typed text.
     */
    String mPicCode;

    String mPicVerify = "";

    private String mSmsCode = "";

    /**
     * Mirrors of the password panel's fields; the length of mPsw is also used to place the cursor
     * after the visibility toggle.
     */
    private String mAccount = "";
    private String mPsw = "";

    /**
     * True while the phone panel is showing; it decides which panel tvChange switches to and which
     * rule canClickLogin applies.
     */
    private boolean isPhoneLogin;
    /**
     * Whether the password is shown as plain text; it starts false, so the field starts masked.
     */
    private boolean pswShow;
    /**
     * Set by initLogin to true for modes 3 and 4, which keeps tvChange visible so the user can
     * switch panels.
     */
    private boolean isChange;

    /**
     * Opens this screen for a result with the profile under "user". No "loginType" is put, so
     * initData reads 0 and fetches config. It navigates only when MyUtils.isFastClick() returns
     * true.
     */
    public static void skipTo(BaseActivity activity, WechatUserInfoBean bean, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", bean);
            activity.skipIntentForResult(LoginBindWechatActivity.class, bundle, requestCode);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLoginType = bundle.getInt("loginType", 0);
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("user");
        }

        // Every view setup and bind call below reads this profile, so the screen closes and
        // returns before initView would dereference it.
        if (mWechatUserInfoBean == null) {
            ToastUtils.showShort("获取微信用户信息失败，请重新尝试");
            finish();
            return;
        }

        // Mode 0 leaves the panel choice to the server config, and initLogin runs once that config
        // arrives. Both panels keep their layout state until then.
        if (mLoginType == 0) {
            mViewModel.getConfig();
        } else {
            initLogin();
        }

        // 初始化view
        initView();

        // 初始化ViewModel观察的事件
        initCallback();
    }

    @Override
    public ActivityLoginBindWechatBinding getViewBinding() {
        return ActivityLoginBindWechatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }


    /**
     * 监听回调
     */
    private void initCallback() {
        // Each observer uses this activity as lifecycle owner, so LiveData delivers to it only
        // while the screen is at least started.
        mViewModel.getConfigLiveData().observe(this, new ConfigObserver(this));
        mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyObserver2(this));
        mViewModel.getExistPhoneLiveData().observe(this, new ExistPhoneObserver(this));
        mViewModel.getCaptchaLiveData().observe(this, new CaptchaObserver2(this));
        mViewModel.getSmsCodeLiveData().observe(this, new SmsCodeObserver2(this));
        mViewModel.getCountDownLivaData().observe(this, new CountDownObserver2(this));
        mViewModel.getLoginLiveData().observe(this, new LoginObserver(this));
        mViewModel.getBindWechatByPasswordLiveData().observe(this, new BindPasswordObserver(this));
        mViewModel.getBindWechatByCodeLiveData().observe(this, new BindCodeObserver(this));
    }

    /**
     * Modes 1 and 3 show the password panel and modes 2 and 4 the phone panel; 3 and 4 also allow
     * switching. Any other value, including an unresolved 0, changes nothing.
     */
    public void initLogin() {
        switch (mLoginType) {
            case 1:
                isChange = false;
                showPswLogin(isChange);
                break;
            case 2:
                isChange = false;
                showPhoneLogin(isChange);
                break;
            case 3:
                isChange = true;
                showPswLogin(isChange);
                break;
            case 4:
                isChange = true;
                showPhoneLogin(isChange);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化显示对应的界面
     */
    private void initView() {

        binding.header.title.tvTitle.setText("账号绑定");

        ImgUtils.loadAvatar(this, mWechatUserInfoBean.getHeadimgurl(), binding.header.ivIcon);
        binding.header.tvName.setText(mWechatUserInfoBean.getNickname());

        // 获取本地App名称
        String appName = TVCUtils.getAppName(getContext());

        // 设置文字主题颜色
        MyThemeUtils.setTextViewColor(binding.tvRegisterBind);
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);

        // Prefix of the register prompt, built with the app name read through TVCUtils.
        binding.tvText2.setText("如果您还没有 " + appName + " 帐号，");

    }

    /**
     * 设置监听回调
     */
    @Override
    public void setListener() {
        // 头部信息
        binding.header.title.ivLeft.setOnClickListener(new BackClickListener(this));

        // 无法收取短信验证码
        binding.tvNoSms.setOnClickListener(new NoSmsClickListener(this));

        // 图形验证码的点击事件
        ClickUtils.viewClick(binding.ivPicverify, v -> mViewModel.getPicVerify(mPicLen));

        // 忘记密码按钮点击事件
        ClickUtils.viewClick(binding.tvPswForget, new ForgetPasswordClickListener(this));

        // Switches to the other panel and passes isChange so that the switch link keeps its
        // visibility.
        ClickUtils.viewClick(binding.tvChange, v -> {
            // 手机登录
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                // 密码登录
                showPhoneLogin(isChange);
            }
        });

        // Toggles between the masked and plain-text password, swapping the eye icon to match.
        ClickUtils.viewClick(binding.psw.ivPsw, v -> {
            // 隐藏密码
            if (pswShow) {
                Glide.with(this)
                        .load(R.drawable.psw_hide)
                        .into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                // 显示密码
                Glide.with(this)
                        .load(R.drawable.psw_show)
                        .into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }

            // Changing the transformation method can move the cursor, so it is put back at the end
            // whenever there is text.
            if (!TextUtils.isEmpty(mPsw)) {
                binding.psw.etPsw.setSelection(mPsw.length());
            }
        });

        // 立即注册并绑定
        ClickUtils.viewClick(binding.tvRegisterBind, v ->
                // 选择账号类型
                ChooseAccountTypeActivity.skipTo(this, mWechatUserInfoBean, 3)
        );

        // 注册新账户
        ClickUtils.viewClick(binding.tvRegister, v ->
                // 选择账号类型
                ChooseAccountTypeActivity.skipTo(this, mPhone, REQUEST_WECHAT_BIND)
        );

        // 发送验证码
        ClickUtils.viewClick(binding.sms.tvSend, view -> {
            // 关闭软键盘
            KeyboardUtils.hideSoftInput(view);

            // 验证手机号
            if (TextUtils.isEmpty(mPhone)) {
                // Only a phone that is non-empty and matches mPhoneRegex reaches getExistPhone.
                // The image captcha is not checked in this handler.
                ToastUtils.showShort("请输入手机号");
            } else if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // 判断手机号是否存在
                mViewModel.getExistPhone(mPhone);
            }
        });

        // Both buttons are relabelled "立即绑定" because on this screen they bind the account rather
        // than log in.
        binding.btPhoneLogin.setText("立即绑定");
        // 手机登录
        ClickUtils.viewClick(binding.btPhoneLogin, v -> {
            // 关闭软键盘
            KeyboardUtils.hideSoftInput(v);

            // 验证手机号
            if (!mPhone.matches(mPhoneRegex)) {
                // Only the phone format is checked here; the captcha and SMS code lengths are
                // enforced earlier by canClickLogin through the button's enabled state.
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // The loading dialog opens before the request; loginSuccess cancels it.
                showLoading("绑定中...");
                mViewModel.bindWechatByCode(mPhone, mSmsCode, mWechatUserInfoBean.getUnionid(),
                        mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
            }
        });

        binding.btPswLogin.setText("立即绑定");
        // 密码登录
        ClickUtils.viewClick(binding.btPswLogin, view -> {
            // 关闭软键盘
            KeyboardUtils.hideSoftInput(view);
            showLoading("绑定中...");

            // No format check happens on this path; canClickLogin only requires the account and
            // password to be non-empty.
            mViewModel.bindWechatByPassword(mAccount, mPsw, mWechatUserInfoBean.getUnionid(),
                    mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
        });

        // EditText输入内容监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each phone-panel watcher re-reads its field and re-evaluates only btPhoneLogin,
                // using whichever mode is active now.
                mPhone = getStringByUI(binding.etPhone);
                // 设置登录按钮是否可以点击
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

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
                // 设置登录按钮是否可以点击
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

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
                // 设置登录按钮是否可以点击
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password-panel watchers re-evaluate only btPswLogin.
                mAccount = getStringByUI(binding.etAccount);
                // 设置登录按钮是否可以点击
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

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
                // 设置登录按钮是否可以点击
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });


    }

    /**
     * 判断登录按钮是否可以点击
     *
     * @return true可以点击 false不可点击
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        // Phone mode needs a phone, an image captcha of exactly mPicLen characters and an SMS code
        // of exactly 4; with mPicLen 4, the captcha "ab3" gives false. Password mode needs only a
        // non-empty account and password. The phone format is checked in the click handlers, not
        // here.
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;

            } else if (TextUtils.isEmpty(mPicVerify)) {
                return false;

            } else if (mPicVerify.length() != mPicLen) {
                return false;

            } else if (TextUtils.isEmpty(mSmsCode)) {
                return false;

            } else if (mSmsCode.length() != 4) {
                return false;

            }
        } else {
            if (TextUtils.isEmpty(mAccount)) {
                return false;
            } else if (TextUtils.isEmpty(mPsw)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Saves the session into SystemConst: it clears the subarea ids, stores the id as a string,
     * the token, the type as the company flag, the pid and the whole bean, and marks the privacy
     * agreement as accepted. It then posts a LoginEvent on LiveEventBus and finishes with
     * RESULT_OK.
     */
    final void loginSuccess(UserInfoBean userInfoBean) {
        cancelLoading();
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(userInfoBean.getId()));
        SystemConst.setToken(userInfoBean.getToken());
        SystemConst.setIsCompany(userInfoBean.getType());
        SystemConst.setPid(userInfoBean.getPid());
        SystemConst.setUserInfoBean(userInfoBean);
        SystemConst.setAgreePrivacyAgreement(true);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the phone panel, puts length filters on its three inputs, and asks for a fresh image
     * captcha each time it is shown.
     */
    public void showPhoneLogin(boolean change) {

        binding.cslPhoneLogin.setVisibility(View.VISIBLE);
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);

        mViewModel.getPicVerify(mPicLen);
        isPhoneLogin = true;

        binding.tvChange.setText("账号密码登录");
        // When the intent carries extras, the "phone" extra fills the phone field. setText fires
        // the etPhone watcher, which re-reads the field into mPhone.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("phone");
            binding.etPhone.setText(mPhone);
        }

        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));
    }

    public void showPswLogin(boolean change) {

        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);

        isPhoneLogin = false;

        binding.tvChange.setText("手机验证码登录");

        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));
    }

    /**
     * Only REQUEST_WECHAT_BIND is handled here; any other code, including the 3 used for
     * tvRegisterBind, gets no action in this method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_WECHAT_BIND:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
