/*
 * Links a WeChat profile to an app account, either by phone number with a picture captcha and an
 * SMS code, or by account and password; it also offers registration. initData reads the profile
 * and a login type from the intent extras; when that type is 0, the server config chooses which
 * form initLogin shows. TextWatchers copy each field into a string field and enable the matching
 * bind button through canClickLogin. ViewModel LiveData results drive the next steps: the
 * phone-existence check leads to the SMS request, and the bind and login results go to helper
 * classes that receive this activity. loginSuccess stores the session in SystemConst, posts a
 * LoginEvent and closes the screen with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

/**
 * 账号微信绑定
 */
public class LoginBindWechatActivity extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding> {

    /**
     * Profile read from the "user" extra; initView and both bind calls read it, so initData
     * finishes the activity when the extra holds no profile.
     */
    private WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Applied as a LengthFilter on the phone field, matching the eleven characters that
     * mPhoneRegex requires.
     */
    private int mPhoneLength = 11;
    /**
     * Server code that came with the latest picture captcha; it is sent back with the user's typed
     * text when requesting an SMS code.
     */
    String mPicCode;
    /**
     * Picture captcha length: it is passed to the captcha request, used as the field's
     * LengthFilter, and required exactly both before sending an SMS and in canClickLogin.
     */
    int mPicLen = 4;
    /**
     * Only caps the SMS field's input length; canClickLogin checks a literal 4, so changing the
     * length means changing both places.
     */
    private int mSmsLen = 4;

    /**
     * Accepts a 1 followed by exactly ten digits: "13800000000" matches, while "23800000000" or a
     * ten-digit number does not.
     */
    private String mPhoneRegex = "^1\\d{10}$";

    //系统配置的登录方式  0系统默认 1账号密码 2验证码 3密码+验证码 4手机号+验证码
    int mLoginType = 0;
    //是否显示切换登录方式按钮
    private boolean isChange;

    int mCodeType = 81;
    //手机号
    String mPhone = "";
    //图形验证码
    String mPicVerify = "";
    private String mSmsCode = "";
    private String mAccount = "";
    private String mPsw = "";
    //是否显示密码
    private boolean pswShow;

    /**
     * Set by showPhoneLogin and showPswLogin; it decides which form the switch link opens next and
     * which rule set canClickLogin applies.
     */
    private boolean isPhoneLogin;

    @Override
    protected ActivityLoginBindWechatBinding getViewBinding() {
        return ActivityLoginBindWechatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Defaults to 0 when the caller did not pass a type, as skipTo does not.
            mLoginType = bundle.getInt("loginType",0);

            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("user");
            if (mWechatUserInfoBean == null) {
                ToastUtils.showShort("获取微信用户信息失败");
                finish();
                return;
            }
            // Type 0 defers the choice of form until the config result arrives in initCallback;
            // any other value builds the form immediately.
            if (mLoginType == 0) {
                //获取系统配置的登录类型
                mViewModel.getConfig();

            } else {
                initLogin();
            }

        }
        initView();
        initCallback();
    }

    private void initView() {
        binding.header.title.tvTitle.setText("账号绑定");

        ImgUtils.loadAvatar(this, mWechatUserInfoBean.getHeadimgurl(), binding.header.ivIcon);
        binding.header.tvName.setText(mWechatUserInfoBean.getNickname());

        MyThemeUtils.setTextViewColor(binding.tvRegisterBind);
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);

    }

    private void initCallback() {
        // The server's login type overwrites mLoginType, and the form is built from it.
        mViewModel.getConfigLiveData().observe(this, resource -> resource.handler(new OnCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                mLoginType = data.getLogin_type();
                initLogin();
            }
        }));

        mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource -> picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
            @Override
            public void onSuccess(PicVerifyBean data) {
                // Kept for getCaptcha, which needs this code together with the typed captcha.
                mPicCode = data.getCode();
                String ico = data.getImage();
                // Only the text after the first comma is Base64-decoded, so a value like
                // "data:image/png;base64,AAAA" yields the bytes of "AAAA" for Glide.
                Glide.with(getContext()).load(Base64.decode(ico.split(",")[1], Base64.DEFAULT))
                        .into(binding.ivPicverify);
            }
        }));

        mViewModel.getExistPhoneLiveData().observe(this, existPhoneBeanResource -> existPhoneBeanResource.handler(new OnCallback<ExistPhoneBean>() {
            @Override
            public void onSuccess(ExistPhoneBean data) {
                // A registered phone leads to the SMS request; when isId is false, nothing further
                // happens.
                if (data.isId()) {
                    // 此手机号已注册
                    if (TextUtils.isEmpty(mPicVerify)) {
                        // The picture captcha is checked here, after the existence check, so an
                        // SMS is requested only for a registered phone with a full-length captcha.
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    } else if (mPicVerify.length() != mPicLen) {
                        ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        return;
                    } else {
                        //发送验证码
                        mViewModel.getCaptcha(mPicVerify, mPicCode);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Code "404" means the phone is not registered, so a dialog offers registration
                // with the phone filled in; any other failure code shows the server's message.
                if (code.equals("404")) {
                    //未注册
                    ConfirmPopupView confirmPopupView = (ConfirmPopupView) new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8))
                            .asConfirm("提示", "您的手机号" + mPhone + "尚未注册", "取消"
                                    , "前往注册", () -> {
                                        // Request code 0 is not handled in onActivityResult, so
                                        // returning from this registration leaves this screen as
                                        // it was.
                                        ChooseAccountTypeActivity.skipTo(LoginBindWechatActivity.this, mPhone, 0);
                                    }, null, false);
                    setConfirmPopupView(confirmPopupView);
                    confirmPopupView.show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }));

        // The results of the captcha, SMS code, login and both bind calls are handled by separate
        // helper classes that each receive this activity.
        mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> captchaBeanResource.handler(new LoginBindWechatActivityClosure4(this)));

        mViewModel.getSmsCodeLiveData().observe(this, resource -> resource.handler(new LoginBindWechatActivityClosure5(this)));

        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            // On completion the send button is enabled again and its label restored; otherwise the
            // remaining count is shown, e.g. a message of "59" gives "59s后重试".
            if (countDownBean.isCompleted()) {
                binding.sms.tvSend.setEnabled(true);
                binding.sms.tvSend.setText("获取验证码");
            } else {
                binding.sms.tvSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });

        mViewModel.getLoginLiveData().observe(this, resource -> resource.handler(new LoginBindWechatActivityClosure6(this)));

        mViewModel.getBindWechatByPasswordLiveData().observe(this, resource -> resource.handler(new LoginBindWechatActivityClosure7(this)));

        mViewModel.getBindWechatByCodeLiveData().observe(this, resource -> resource.handler(new LoginBindWechatActivityClosure8(this)));
    }

    /**
     * Package-private, so it can be called from classes in this package. It clears the cached
     * subarea ids, then stores the user's id, token, name, avatar, phone, type, pid and full bean,
     * and marks the privacy agreement as accepted.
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

        // Notifies every LiveEventBus observer of LoginEvent that a login happened, before this
        // screen returns RESULT_OK to its caller.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Used for the forgot-password screen; onActivityResult ignores results under this code.
     */
    public static final int REQUEST_RESET = 2;
    /**
     * Used for register-and-bind; a successful result closes this screen with RESULT_OK as well.
     */
    public static final int REQUEST_WECHAT_BIND = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK under REQUEST_WECHAT_BIND is forwarded; cancelled results and results
        // under other request codes leave this screen open.
        if (requestCode == REQUEST_WECHAT_BIND) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void setListener() {
        //返回
        binding.header.title.ivLeft.setOnClickListener(v -> finish());

        //无短信，转人工客服
        binding.tvNoSms.setOnClickListener(v -> {
            skipIntent(KefuActivity.class);
        });

        //刷新图形验证码
        binding.ivPicverify.setOnClickListener(v -> {
            mViewModel.getPicVerify(mPicLen);
        });

        //忘记密码
        binding.tvPswForget.setOnClickListener(v -> {
            ChangeAccountInfoActivity.skipTo(this, 6, REQUEST_RESET);
        });

        //切换登录方式
        binding.tvChange.setOnClickListener(v -> {
            // Switches to the other form; passing isChange keeps the switch link visible, which
            // happens only for login types 3 and 4.
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                showPhoneLogin(isChange);
            }
        });

        //密码显隐
        binding.psw.ivPsw.setOnClickListener(v -> {
            // The password transformation masks the text and HideReturnsTransformationMethod shows
            // it plainly; the eye icon and pswShow are updated together so the next tap does the
            // reverse.
            if (pswShow) {
                //显示状态，点击隐藏
                Glide.with(this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }
            if (!TextUtils.isEmpty(mPsw)) {
                //作用是光标显示的位置一直都是最后一位
                binding.psw.etPsw.setSelection(mPsw.length());
            }
        });

        //注册并绑定
        binding.tvRegisterBind.setOnClickListener(v -> {
            // Passes the WeChat profile under REQUEST_WECHAT_BIND, so a successful registration
            // also finishes this screen through onActivityResult.
            ChooseAccountTypeActivity.skipTo(this,mWechatUserInfoBean, REQUEST_WECHAT_BIND);
        });

        //注册
        binding.tvRegister.setOnClickListener(v -> {
            // Passes the current phone, which may be empty, under request code 0, whose result is
            // not acted on.
            ChooseAccountTypeActivity.skipTo(this, mPhone, 0);
        });

        //获取验证码
        binding.sms.tvSend.setOnClickListener(v -> {
            // Checks only that the phone is present and well-formed, then asks whether it is
            // registered; the captcha check and the SMS request happen in the exist-phone
            // observer.
            KeyboardUtils.hideSoftInput(v);
            //开始发送验证码
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            } else {
                //判断手机号是否注册
                mViewModel.getExistPhone(mPhone);
            }
        });

        //手机验证码绑定
        binding.btPhoneLogin.setText("立即绑定");
        binding.btPhoneLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // Only the phone format is checked on tap; the captcha and SMS code lengths are
            // enforced by the button being enabled through canClickLogin.
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            } else {
                // Sends the phone and SMS code together with the profile's unionid, openid and
                // avatar URL.
                mViewModel.bindWechatByCode(mPhone,mSmsCode,
                        mWechatUserInfoBean.getUnionid(),mWechatUserInfoBean.getOpenid(),mWechatUserInfoBean.getHeadimgurl());
            }
        });

        //账号密码绑定
        binding.btPswLogin.setText("立即绑定");
        binding.btPswLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // No checks beyond the enabled state, which already requires a non-empty account and
            // password.
            mViewModel.bindWechatByPassword(mAccount,mPsw,
                    mWechatUserInfoBean.getUnionid(),mWechatUserInfoBean.getOpenid(),mWechatUserInfoBean.getHeadimgurl());
        });

        //手机号
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into the matching string and re-evaluates a
                // button: the phone, captcha and SMS fields drive btPhoneLogin, and the account
                // and password fields drive btPswLogin.
                mPhone = getStringByUI(binding.etPhone);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //图形验证码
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

        //手机验证码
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

        //账号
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
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //密码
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
    protected void loadData() {

    }

    /**
     * 登录方式 0系统默认 1账号密码 2验证码 3密码+验证码 4手机号+验证码
     */
    public void initLogin() {
        // There is no default branch: any other value, including 0, shows neither form through
        // this method and leaves isChange false.
        switch (mLoginType) {
            case 1:
                isChange = false;
                showPswLogin(false);
                break;
            case 2:
                isChange = false;
                showPhoneLogin(false);
                break;
            case 3:
                isChange = true;
                showPswLogin(true);
                break;
            case 4:
                isChange = true;
                showPhoneLogin(true);
                break;
        }
    }

    /**
     * 是否可以点击登录按钮
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        // In phone mode the phone must be non-empty, the captcha exactly mPicLen long and the SMS
        // code exactly 4 long. For example, a phone of "138" with captcha "ab1c" and code "123"
        // gives false, and code "1234" gives true, since the phone format is checked only on tap.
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
            // In password mode, any non-empty account and password are enough.
            if (TextUtils.isEmpty(mAccount)) {
                return false;
            } else if (TextUtils.isEmpty(mPsw)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示手机验证码登录
     */
    public void showPhoneLogin(boolean change) {
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);
        // Length filters stop input beyond the phone, captcha and SMS lengths, replacing any
        // filters the fields had before.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);

        // Each time the phone form is shown, a fresh picture captcha is requested, so switching
        // forms also refreshes it.
        mViewModel.getPicVerify(mPicLen);

        isPhoneLogin = true;

        binding.tvChange.setText("账号密码登录");

        // Each call reloads the "phone" extra into the field, replacing whatever was typed; the
        // watcher then copies the value back into mPhone.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mPhone = bundle.getString("phone");
            binding.etPhone.setText(mPhone);
        }

        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, Color.parseColor("#E5E5E5"));
    }

    /**
     * 显示密码登录
     *
     * @param change 是否显示切换按钮
     */
    public void showPswLogin(boolean change) {

        // Unlike the phone form, this one requests no captcha, sets no length filters and keeps
        // the typed values.
        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(change ? View.VISIBLE : View.GONE);

        //修改点击按钮状态
        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");

        MyThemeUtils.setSelectorColor(binding.btPswLogin, Color.parseColor("#E5E5E5"));
    }

    public static void skipTo(BaseActivity activity, WechatUserInfoBean wechatUserInfoBean,int requestCode) {
        // Opens the screen only when MyUtils.isFastClick() returns true; the profile goes under
        // "user", the key initData reads, and no "loginType" is passed, so the config decides the
        // form.
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user",wechatUserInfoBean);
            activity.skipIntentForResult(LoginBindWechatActivity.class, bundle,requestCode);
        }
    }
}
