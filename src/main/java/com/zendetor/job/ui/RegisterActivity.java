/*
 * Runs the phone sign-up screen for either a personal or a company account, chosen by the type
 * extra that one of the two skipTo launchers supplies. Text watchers copy each input into a field
 * and re-run canClickRegister to enable or disable the register button. Tapping send starts a
 * chain of view-model requests whose LiveData observers, registered in initData, each call the
 * next step: the phone-exists check, the image-captcha check, the SMS send, then a 60-step
 * countdown. A successful registration stores the session values in SystemConst and requests the
 * user info, then binds WeChat when a WeChat profile came with the launch. Coming back from the
 * login screen with RESULT_OK, or from request REQUEST_INFO with any result, closes this screen
 * with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.annotation.SuppressLint;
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
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<MainViewModel, ActivityRegisterBinding> {
    /**
     * Values for mType. initData and the register button compare mType against the literal 1, so
     * any type other than 1 gets the company layout and the company registration call.
     */
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;
    /**
     * Extra keys that the two skipTo methods write and initData reads.
     */
    public static final String PHONE = "phone";
    public static final String TYPE = "type";
    public static final String WECHAT_USER_INFO = "WechatUserInfoBean";

    /**
     * Request codes checked in onActivityResult. REQUEST_LOGIN is passed when the phone-exists
     * dialog opens the login screen.
     */
    public static final int REQUEST_LOGIN = 3;
    public static final int REQUEST_INFO = 4;

    private static final String TAG = "RegisterActivity";

    int mType;

    private String mPrivacyPolicy;
    private String mUserAgreement;
    WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Maximum lengths applied as input caps in initData. mPicLen is also sent when an image is
     * requested, and the typed image code must be exactly this long before the captcha check or
     * registration can go ahead.
     */
    private int mPhoneLength = 11;
    int mPicLen = 4;
    private int mSmsLen = 4;


    private String mPhoneRegex = SystemConst.PHONE_REGEX;

    /**
     * Code returned with the current captcha image and sent back with the typed text to
     * getCaptcha. It is replaced each time a new image arrives.
     */
    String mPicCode;

    int mCodeType = 82;

    /**
     * Copies of the input fields, kept current by the text watchers. They start empty, so
     * canClickRegister returns false until every required field is filled.
     */
    private String mCompanyName = "";
    private String mUserName = "";
    String mPhone = "";
    String mPicVerify = "";
    private String mSmsCode = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Everything below, including the observers and the first captcha request, runs only when
        // extras are present. setAgreement runs either way.
        Bundle bundle = getIntent().getExtras();
        setAgreement();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mPhone = bundle.getString(PHONE);
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable(WECHAT_USER_INFO);
            // Only the phone-based skipTo puts PHONE. A WeChat launch leaves mPhone without a
            // value from the bundle.
            binding.etPhone.setText(mPhone);
            if (mType == 1) {
                binding.titelRegister.tvTitle.setText("注册个人帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.GONE);
            } else {
                binding.titelRegister.tvTitle.setText("注册企业帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.VISIBLE);
            }

            // Length caps: 11 characters for the phone and 4 each for the image and SMS codes,
            // matching the lengths canClickRegister requires.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
            binding.etPicVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
            binding.msgVerify.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

            MyThemeUtils.setTextViewColor(binding.msgVerify.tvSend);
            MyThemeUtils.setSelectorColor(binding.btRegister, "#E5E5E5");

            mViewModel.getPicVerifyLiveData().observe(RegisterActivity.this, picVerifyBeanResource -> {
                picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(PicVerifyBean data) {
                        mPicCode = data.getCode();
                        // Only the text between the first and second comma of the image string is
                        // Base64-decoded, so the string must contain a comma. Glide loads the
                        // decoded bytes into the captcha view.
                        Glide.with(getContext()).load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT)).into(binding.ivPicVerify);
                    }
                });
            });
            mViewModel.getExistPhoneLiveData().observe(RegisterActivity.this, existPhoneBeanResource -> {
                existPhoneBeanResource.handler(new OnCallback<ExistPhoneBean>() {
                    @Override
                    public void onSuccess(ExistPhoneBean data) {
                        // Success here means the number is already registered. Instead of sending
                        // an SMS, a dialog that cannot be dismissed by touching outside offers the
                        // login screen, launched with REQUEST_LOGIN.
                        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).borderRadius(DensityUtil.dp2px(getContext(), 8)).asConfirm("提示", "手机号已存在，是否前往登录？", "取消", "前往登录", () -> {
                            LoginActivity.skipTo(RegisterActivity.this, mPhone, REQUEST_LOGIN);
                        }, null, false);
                        setConfirmPopupView(confirmPopupView);
                        confirmPopupView.show();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Code "404" is the not-registered case that lets the flow continue. The
                        // typed image code must be present and exactly mPicLen long before the
                        // captcha check is requested with mPicCode. For example, three characters
                        // when mPicLen is 4 gives the length toast.
                        if (code.equals("404")) {
                            if (TextUtils.isEmpty(mPicVerify)) {
                                ToastUtils.showShort("请输入图形验证码");
                            } else if (mPicVerify.length() != mPicLen) {
                                ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                            } else {
                                mViewModel.getCaptcha(mPicVerify, mPicCode);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
            });
            mViewModel.getCaptchaLiveData().observe(RegisterActivity.this, captchaBeanResource -> {
                captchaBeanResource.handler(new OnCallback<CaptchaBean>() {
                    @Override
                    public void onSuccess(CaptchaBean data) {
                        // The captcha value returned by the check, not the typed text, goes with
                        // the SMS request.
                        mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A wrong image code clears the field and fetches a fresh image, so the
                        // next attempt is checked against the new mPicCode.
                        binding.etPicVerify.setText("");
                        ToastUtils.showShort("请输入正确的图形验证码");
                        mViewModel.getPicVerify(mPicLen);
                    }
                });
            });
            mViewModel.getSmsCodeLiveData().observe(RegisterActivity.this, resource -> {
                resource.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The send button stays disabled while the countdown runs. The countdown
                        // observer below enables it again when the countdown completes.
                        binding.msgVerify.tvSend.setEnabled(false);
                        mViewModel.countDown(60);
                        ToastUtils.showShort("发送成功");
                    }
                });
            });
            mViewModel.getCountDownLivaData().observe(RegisterActivity.this, countDownBean -> {
                // Each tick shows countDownBean.getMsg() followed by a retry suffix. Completion
                // restores the original label and enables the button.
                if (countDownBean.isCompleted()) {
                    binding.msgVerify.tvSend.setEnabled(true);
                    binding.msgVerify.tvSend.setText("获取验证码");
                } else {
                    binding.msgVerify.tvSend.setText(countDownBean.getMsg() + "s后重试");
                }

            });
            // Person registration result. The session values are stored first, then user info is
            // requested. This branch also clears the local subarea ids, which the company branch
            // below does not.
            mViewModel.getRegisterLiveData().observe(RegisterActivity.this, registerBeanResource -> {
                registerBeanResource.handler(new OnCallback<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean data) {
                        SystemConst.setLocalSubareaIds(null);
                        SystemConst.setUserId(String.valueOf(data.getId()));
                        SystemConst.setToken(data.getToken());
                        SystemConst.setUserName(data.getUsername());
                        SystemConst.setPhone(mPhone);
                        SystemConst.setAgreePrivacyAgreement(true);
                        mViewModel.getUserInfo();
                        if (mWechatUserInfoBean != null) {
                            // Binding uses the union id, open id and avatar URL from the WeChat
                            // profile passed in at launch.
                            mViewModel.bindWechatByToken(mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
                        }
                    }
                });
            });
            // Company registration result. It stores the same session values and makes the same
            // follow-up calls as the person branch, but leaves the local subarea ids untouched.
            mViewModel.getRegisterCompanyLiveData().observe(RegisterActivity.this, registerBeanResource -> {
                registerBeanResource.handler(new OnCallback<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean data) {
                        SystemConst.setUserId(String.valueOf(data.getId()));
                        SystemConst.setToken(data.getToken());
                        SystemConst.setUserName(data.getUsername());
                        SystemConst.setPhone(mPhone);
                        SystemConst.setAgreePrivacyAgreement(true);
                        mViewModel.getUserInfo();
                        if (mWechatUserInfoBean != null) {
                            mViewModel.bindWechatByToken(mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
                        }

                    }
                });
            });
            //获取用户信息
            mViewModel.getUserInfoLiveData().observe(RegisterActivity.this, userInfoBeanResource -> userInfoBeanResource.handler(new RegisterActivityClosure7(this)));
            mViewModel.getBindWechatByTokenLiveData().observe(RegisterActivity.this, loginBeanResource -> {
                loginBeanResource.handler(new RegisterActivityClosure8(this));
            });

            // Loads the first captcha image after the observer above is in place to receive it.
            mViewModel.getPicVerify(mPicLen);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login that finishes with RESULT_OK closes registration and reports success to the
        // caller. REQUEST_INFO closes it whatever result code came back.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_INFO) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Launches a phone-based sign-up. The phone pre-fills the phone field, and type picks the
     * person or company layout.
     */
    public static void skipTo(BaseActivity activity, int type, String phone, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        activity.skipIntentForResult(RegisterActivity.class, bundle, requestCode);
    }

    /**
     * Launches a sign-up that started from WeChat. No phone is passed; the profile is used by
     * bindWechatByToken after registration succeeds.
     */
    public static void skipTo(BaseActivity activity, int type, WechatUserInfoBean wechatUserInfoBean, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(WECHAT_USER_INFO, wechatUserInfoBean);
        activity.skipIntentForResult(RegisterActivity.class, bundle, requestCode);
    }

    @Override
    protected void setListener() {

        binding.titelRegister.title.ivLeft.setOnClickListener(v -> finish());
        binding.tvMsgNo.setOnClickListener(v -> {
            skipIntent(KefuActivity.class);
        });
        // Tapping the image requests a new captcha image and code.
        binding.ivPicVerify.setOnClickListener(v -> {
            mViewModel.getPicVerify(mPicLen);
        });
        binding.msgVerify.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The phone watcher keeps mPhone up to date. Only a number matching
            // SystemConst.PHONE_REGEX starts the existence check, which is the first step of the
            // SMS chain.
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
            } else if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                mViewModel.getExistPhone(mPhone);
            }
        });
        binding.btRegister.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // canClickRegister controls whether the button is enabled, but the agreement checkbox
            // and phone format are checked only here. Type 1 registers a person with mType; any
            // other type calls the company request with the company name.
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            } else if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                if (mType == 1) {
                    mViewModel.register(mUserName, mPhone, mSmsCode, mType);
                } else {
                    mViewModel.registerCompany(mUserName, mCompanyName, mPhone, mSmsCode);
                }
            }
        });
        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every watcher follows the same pattern: it copies the field text through
                // getStringByUI into its field, then recomputes the button state, so the button
                // reflects all inputs after each edit.
                mCompanyName = getStringByUI(binding.etCompany);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserName = getStringByUI(binding.etName);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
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
                mPhone = getStringByUI(binding.etPhone);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.etPicVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicVerify);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.msgVerify.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsCode = getStringByUI(binding.msgVerify.etCode);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns true only when every required input is present: for type 2 a company name, then the
     * user name, the phone, an image code exactly mPicLen long and an SMS code exactly 4 long. For
     * example, type 1 with a name, a phone, image code "ab12" and SMS "123" fails at the last
     * check. Here the phone is only checked for being non-empty; its format is checked on tap.
     */
    public boolean canClickRegister(int type) {
        if (type == 2 && TextUtils.isEmpty(mCompanyName)) {
            return false;
        } else if (TextUtils.isEmpty(mUserName)) {
            return false;
        } else if (TextUtils.isEmpty(mPhone)) {
            return false;
        } else if (TextUtils.isEmpty(mPicVerify)) {
            return false;
        } else if (mPicVerify.length() != mPicLen) {
            return false;
        } else if (TextUtils.isEmpty(mSmsCode)) {
            return false;
        } else
            return mSmsCode.length() == 4;
    }

    public void setAgreement() {
        // The clickable ranges are character indices into this text: 10 to 16 covers 《用户协议》 and 17
        // to 23 covers 《隐私政策》. Changing the sentence means updating both setSpan calls.
        String text = "注册即代表阅读并同意《用户协议》和《隐私政策》";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text);
        String userAgreement = "https://portal.example/seekwap/account/agreement?from=shanyan";
        String privacyAgreement = "https://portal.example/seekwap/account/privacypolicy?from=shanyan";
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(RegisterActivity.this, userAgreement, "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);// 去除超链接的下划线
                // Link text is drawn in the theme's main color instead of the default link color.
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(RegisterActivity.this, privacyAgreement, "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);// 去除超链接的下划线
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        spannableString.setSpan(clickableSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the spans receive taps. The fully transparent highlight
        // color hides the background that would otherwise show on a tap.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.parseColor("#00FFFFFF"));
        binding.tvAgreement.setText(spannableString);
    }

}
