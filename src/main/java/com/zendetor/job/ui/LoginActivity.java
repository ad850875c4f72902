/*
 * Shows the login screen and runs its two login modes, SMS code and account/password, picking one
 * from a login type passed in the intent or read from the app config. initData resolves that type
 * and subscribes to the view model's LiveData results, while setListener wires the buttons, the
 * WeChat event and the text watchers. initLogin then calls showPhoneLogin or showPswLogin, which
 * set isPhoneLogin and show one form. Each text watcher copies its field into an m* string and
 * re-enables the login button through canClickLogin. loginSuccess stores a logged-in user in
 * SystemConst and closes the screen with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {

    /**
     * Maximum input lengths applied as InputFilters in showPhoneLogin: 11 characters for the phone
     * number and 4 for the SMS code.
     */
    private int mPhoneLength = 11, mSmsLen = 4;
    /**
     * Picture-code length, used for the EditText filter, for each getPicVerify request and for the
     * exact-length check in canClickLogin.
     */
    int mPicLen = 4;
    /**
     * Request codes for screens started for a result; onActivityResult acts on REQUEST_REGISTER
     * and REQUEST_WECHAT_BIND only.
     */
    public static final int REQUEST_REGISTER = 1, REQUEST_RESET = 2, REQUEST_WECHAT_BIND = 3;
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * isChange decides whether the switch-mode button is shown (types 3 and 4); isPhoneLogin
     * tracks which form is visible and picks the rules in canClickLogin.
     */
    private boolean isChange, isPhoneLogin;
    int mCodeType = 81, mLoginType;
    /**
     * Live copies of the form fields, kept current by the text watchers; mPicCode holds the code
     * returned with the picture captcha.
     */
    String mPicCode, mPhone = "", mPicVerify = "";
    private String mSmsCode = "", mAccount = "", mPsw = "";

    /**
     * Opens this screen for a result with a phone number to prefill; the Bundle is built and the
     * screen started only when MyUtils.isFastClick() returns true.
     */
    public static void skipTo(BaseActivity activity, String phone, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            activity.skipIntentForResult(LoginActivity.class, bundle, requestCode);
        }
    }

    /**
     * Fragment variant of the phone-prefill launcher; the result comes back to the fragment
     * through its own skipIntentForResult.
     */
    public static void skipTo(BaseFragment fragment, String phone, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            fragment.skipIntentForResult(LoginActivity.class, bundle, requestCode);
        }
    }


    /**
     * Opens this screen with a fixed login type (1 to 4), which skips the config lookup in
     * initData; 0 means no choice.
     */
    public static void skipTo(BaseActivity activity, int loginType, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", loginType);
            activity.skipIntentForResult(LoginActivity.class, bundle, requestCode);
        }
    }

    /**
     * Fragment variant of the login-type launcher, with the same isFastClick guard.
     */
    public static void skipTo(BaseFragment fragment, int loginType, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", loginType);
            fragment.skipIntentForResult(LoginActivity.class, bundle, requestCode);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The login type comes from the "loginType" extra first; when it is 0, the cached
            // config value is tried, and when that is also 0, the config is fetched and initLogin
            // runs later from the config observer.
            mLoginType = bundle.getInt("loginType", 0);
            if (mLoginType == 0) {
                mLoginType = SystemConst.getConfig().getLogin_type();
                if (mLoginType == 0) {
                    //获取登录配置
                    mViewModel.getConfig();
                } else {
                    //初始化登录相关
                    initLogin();
                }
            } else {
                //初始化登录相关
                initLogin();
            }

            //获取设备信息权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList, "需要电话权限来获取设备信息，请允许", getString(R.string.sure), getString(R.string.cancel)))
                    .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要电话权限，请前往设置中打开", getString(R.string.sure), getString(R.string.cancel)))
                    .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    });
        }

        //获取配置
        mViewModel.getConfigLiveData().observe(this, configBeanResource -> configBeanResource.handler(new OnCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                // Config from the server overrides mLoginType, then the form is built; with type 0
                // or any value outside 1 to 4, initLogin's switch shows no form.
                mLoginType = data.getLogin_type();
                //初始化登录相关
                initLogin();
            }
        }));
        //获取图形验证码
        mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource -> picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
            @Override
            public void onSuccess(PicVerifyBean data) {
                mPicCode = data.getCode();
                // The image arrives as text with a prefix before the first comma; the second
                // comma-separated piece is Base64-decoded to bytes, which Glide loads into the
                // captcha view.
                Glide.with(getContext()).load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT))
                        .into(binding.ivPicverify);
            }
        }));
        //检查手机号
        mViewModel.getExistPhoneLiveData().observe(this, existPhoneBeanResource -> existPhoneBeanResource.handler(new LoginActivityClosure3(this)));
        //获取验证码
        mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> captchaBeanResource.handler(new LoginActivityClosure4(this)));
        //获取短信验证码
        mViewModel.getSmsCodeLiveData().observe(this, resource -> resource.handler(new LoginActivityClosure5(this)));
        //倒计时
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            // Once the countdown completes, the send button is re-enabled and its label reset;
            // until then it shows the remaining seconds, for example a message of 42 gives
            // "42s后重试".
            if (countDownBean.isCompleted()) {
                binding.sms.tvSend.setEnabled(true);
                binding.sms.tvSend.setText("获取验证码");
            } else {
                binding.sms.tvSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });
        //账号登录
        mViewModel.getLoginLiveData().observe(this, loginBeanResource -> loginBeanResource.handler(new LoginActivityClosure6(this)));
        //微信登录
        mViewModel.getLoginByWechatLiveData().observe(this, loginBeanResource -> loginBeanResource.handler(new LoginActivityClosure7(this)));
    }

    /**
     * Saves the logged-in user into SystemConst: it clears the local subarea ids, stores id (as a
     * string), token, name, avatar, phone, account type, pid and the whole bean, and marks the
     * privacy agreement as accepted. It then posts a LoginEvent on LiveEventBus so other screens
     * can refresh, and finishes with RESULT_OK for the caller.
     */
    final void loginSuccess(LoginBean data) {
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(data.getId()));
        SystemConst.setToken(data.getToken());
        SystemConst.setUserName(data.getUsername());
        SystemConst.setAvatar(data.getAvatar());
        SystemConst.setPhone(data.getPhone());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        SystemConst.setLoginBean(data);
        SystemConst.setAgreePrivacyAgreement(true);
        LiveEventBus
                .get(LoginEvent.class)
                .post(new LoginEvent());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration or WeChat binding started here counts as a finished login, so this screen
        // passes RESULT_OK on to its own caller; REQUEST_RESET results are ignored.
        if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            //注册成功
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_WECHAT_BIND && resultCode == Activity.RESULT_OK) {
            //微信绑定成功
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * WeChat user info fetched before loginByWechat is called, kept so later handlers can still
     * reach it.
     */
    WechatUserInfoBean mWechatPreUserBean;

    @Override
    protected void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(v -> finish());

        //没有验证码
        binding.tvNoSms.setOnClickListener(v -> skipIntent(KefuActivity.class));

        //图形验证码
        binding.ivPicverify.setOnClickListener(v -> mViewModel.getPicVerify(mPicLen));

        //忘记密码
        binding.tvPswForget.setOnClickListener(v -> ChangeAccountInfoActivity.skipTo(LoginActivity.this, 6, REQUEST_RESET));

        //切换登录方式
        binding.tvChange.setOnClickListener(v -> {
            // Toggles to the other form and passes isChange along, so the switch button stays
            // visible only for the two-mode types 3 and 4.
            if (isPhoneLogin) {
                //手机号登录切换为密码登陆
                showPswLogin(isChange);
            } else {
                //密码登录切换为手机号登陆
                showPhoneLogin(isChange);
            }
        });

        //密码显隐
        binding.psw.ivPsw.setOnClickListener(v -> {
            // pswShow starts false (password masked); each tap swaps the eye icon and the
            // transformation method.
            if (pswShow) {
                Glide.with(this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the current password.
            if (!TextUtils.isEmpty(mPsw)) {
                binding.psw.etPsw.setSelection(mPsw.length());
            }
        });

        //注册
        binding.tvRegister.setOnClickListener(v -> ChooseAccountTypeActivity.skipTo(LoginActivity.this, mPhone, REQUEST_REGISTER));

        //微信登录
        binding.ivWechat.setOnClickListener(v -> WeChatUtils.login());

        //登录微信
        LiveEventBus
                .get(WechatRespEvent.class)
                .observe(this, wechatRespEvent -> WeChatUtils.getWechatUserByCode(wechatRespEvent.code, infoBean -> {
                    mWechatPreUserBean = infoBean;
                    mViewModel.loginByWechat(infoBean.getUnionid(), infoBean.getOpenid());
                }));

        //获取验证码
        binding.sms.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The number must be non-empty and match SystemConst.PHONE_REGEX before the server is
            // asked whether it exists.
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            mViewModel.getExistPhone(mPhone);
        });

        //手机号登录
        binding.btPhoneLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The agreement box must be checked before either login request; the phone path also
            // re-checks the number, because the button can be enabled before the number is valid.
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            mViewModel.phoneLogin(mPhone, mSmsCode);
        });
        //账号登录
        binding.btPswLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            // The password path sends mAccount and mPsw as typed; canClickLogin has already
            // required both to be non-empty for the button to be enabled.
            mViewModel.pswLogin(mAccount, mPsw);
        });


        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher refreshes its field copy, then re-runs canClickLogin for the
                // current mode, so the login button tracks every keystroke.
                mPhone = getStringByUI(binding.etPhone);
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
                mAccount = getStringByUI(binding.etAccount);
                // Account and password changes toggle only btPswLogin, and phone-form changes
                // toggle only btPhoneLogin.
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
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });


    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    /**
     * Builds the agreement text first, then maps the login type to a form: 2 is SMS only, 1 is
     * password only, 4 is both with SMS first, 3 is both with password first.
     */
    public void initLogin() {
        //协议
        setAgreement();
        switch (mLoginType) {

            case 2:
                //短信验证码登录
                isChange = false;
                showPhoneLogin(isChange);
                break;
            case 1:
                //账号密码登录
                isChange = false;
                showPswLogin(isChange);
                break;
            case 4:
                //两种方式均可（默认短信验证码登录）
                isChange = true;

                showPhoneLogin(isChange);
                break;
            case 3:
                //两种方式均可（默认账号密码登录）
                isChange = true;

                showPswLogin(isChange);
                break;
        }

    }

    /**
     * Phone mode needs a phone, a picture code of exactly mPicLen characters and an SMS code of
     * exactly 4; e.g. a picture code "ab1c" with an SMS code "123" returns false. Password mode
     * only needs a non-empty account and password.
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            if (TextUtils.isEmpty(mPicVerify)) {
                return false;
            }
            if (mPicVerify.length() != mPicLen) {
                return false;
            }
            if (TextUtils.isEmpty(mSmsCode)) {
                return false;
            }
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

    public void showPhoneLogin(boolean change) {
        binding.titleLogin.tvTitle.setText("手机验证码登录");
        binding.titleLogin.tvTitle2.setText("请使用手机号验证码登录");
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);

        // Length filters cap input at 11, 4 and 4 characters, so the exact-length checks in
        // canClickLogin are reached once the fields are full.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);
        //获取图形验证码
        mViewModel.getPicVerify(mPicLen);
        isPhoneLogin = true;
        binding.tvChange.setText("账号密码登录");
        // Each call reloads the phone from the "phone" extra, so switching forms resets the phone
        // field to the value passed in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("phone");
            binding.etPhone.setText(mPhone);
        }
        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, Color.parseColor("#E5E5E5"));
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);

    }

    /**
     * Hides the phone form and shows the password form; unlike showPhoneLogin, it makes no captcha
     * request and leaves the field filters as they are.
     */
    public void showPswLogin(boolean change) {
        binding.titleLogin.tvTitle.setText("密码登录");
        binding.titleLogin.tvTitle2.setText("请使用账号密码登录");
        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);

        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");
        MyThemeUtils.setSelectorColor(binding.btPswLogin, Color.parseColor("#E5E5E5"));
        MyThemeUtils.setTextViewColor(binding.tvChange);

    }

    /**
     * Whether the password is shown as plain text; it starts false, matching the masked default of
     * the field.
     */
    private boolean pswShow;

    /**
     * Builds the consent line with two tappable spans that open the user agreement and privacy
     * policy in WebViewActivity, drawn in the theme's main color with no underline.
     */
    public void setAgreement() {
        String agreement = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(agreement);
        ClickableSpan customerClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(
                        LoginActivity.this,
                        "https://portal.example/seekwap/account/agreement?from=shanyan",
                        "用户协议",
                        true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        ClickableSpan policyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(
                        LoginActivity.this,
                        "https://portal.example/seekwap/account/privacypolicy?from=shanyan",
                        "隐私政策",
                        true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        // Span ranges are character offsets in the agreement text: the 7 leading characters come
        // before 《用户协议》 at 7 to 13 (end exclusive), then "和" at 13, then 《隐私政策》 at 14 to 20.
        stringBuilder.setSpan(customerClick, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(policyClick, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpans; without
        // it, the spans only set the color.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击后的背景颜色
        binding.tvAgreement.setHighlightColor(Color.parseColor("#00FFFFFF"));
        binding.tvAgreement.setText(stringBuilder);
    }
}
