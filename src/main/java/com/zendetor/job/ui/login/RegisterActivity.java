/*
 * Drives the sign-up screen for a personal or company account. It reads the account type and
 * either a phone number or a WeChat profile from the launch extras. Text watchers copy the form
 * into package-visible fields, and canClickRegister decides from them whether the register button
 * is enabled. Sending an SMS code starts with a phone-existence check on the view model, and the
 * register tap validates again before calling register or registerCompany by type. Results arrive
 * through observers registered in initData, and the callback classes in this package read and
 * write this activity's fields, so those fields are shared state.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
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
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import gen.app.main.ui.login.MsgNoClickListener;
import gen.app.main.ui.login.CountDownObserver;
import gen.app.main.ui.login.PicVerifyObserver;
import gen.app.main.ui.login.UserInfoObserver;
import gen.app.main.ui.login.BindWechatObserver;
import gen.app.main.ui.login.CaptchaObserver;
import gen.app.main.ui.login.RegisterObserver;
import gen.app.main.ui.login.SmsCodeObserver;
import gen.app.main.ui.login.ExistPhoneObserver2;
import gen.app.main.ui.login.RegisterCompanyObserver;

/**
 * mViewModel and binding are not declared here; they come from BaseActivity typed by MainViewModel
 * and ActivityRegisterBinding.
 */
public class RegisterActivity extends BaseActivity<MainViewModel, ActivityRegisterBinding> {


    private static final String TAG = "RegisterActivity";
    /**
     * These lengths become input filters in initData: at most 11 characters for the phone, 4 for
     * the picture code and 4 for the SMS code. mPicLen is also passed when a new image is
     * requested and checked by canClickRegister.
     */
    private int mPhoneLength = 11;
    int mPicLen = 4;

    private int mSmsLen = 4;
    /**
     * Passed unchanged as the last argument of sendSmsCode once the captcha step succeeds.
     */
    int mCodeType = 82;
    /**
     * Account type from the extras. TYPE_PERSON selects personal registration; any other value,
     * including 0 when the key is missing, is handled as a company.
     */
    int mType;
    /**
     * These start empty rather than null, so canClickRegister can run before anything is typed.
     */
    private String mCompanyName = "", mUserName = "", mSmsCode = "";
    /**
     * Public because the callback classes read it; each edit of etPhone replaces it.
     */
    public String mPhone = "";
    /**
     * mPicCode is set when a new image arrives and is sent together with the typed mPicVerify to
     * getCaptcha.
     */
    String mPicCode, mPicVerify = "";

    /**
     * Set only by the WeChat skipTo. When present, the back button carries it to account-type
     * selection and a successful registration binds it.
     */
    WechatUserInfoBean mWechatUserInfoBean;

    /**
     * @param type           （1个人/2企业）
     */
    public static void skipTo(BaseActivity context, int type, String phone, int requestRegcode) {
        // Packs the type and phone under the keys initData reads, then starts this screen through
        // skipIntentForResult with the caller's request code.
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        context.skipIntentForResult(RegisterActivity.class, bundle, requestRegcode);
    }

    /**
     * Same as the activity overload, but started from a fragment.
     */
    public static void skipTo(BaseFragment context, int type, String phone, int requestRegcode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        context.skipIntentForResult(RegisterActivity.class, bundle, requestRegcode);
    }

    /**
     * No PHONE is put here, so getString in initData returns null for the phone.
     */
    public static void skipTo(BaseActivity context, int type, WechatUserInfoBean wechatUserInfoBean, int requestRegcode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(WECHAT_USER_INFO, wechatUserInfoBean);
        context.skipIntentForResult(RegisterActivity.class, bundle, requestRegcode);
    }

    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;

    public static final int REQUEST_LOGIN = 3;
    public static final int REQUEST_INFO = 4;
    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String WECHAT_USER_INFO = "WechatUserInfoBean";

    public static boolean TO_EDU = false;

    public static boolean GUIDE_REGISTER = false;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Everything below runs only when extras exist; without them, no observer is registered
        // and no picture code is requested.
        Bundle extras = getIntent().getExtras();
        setAgreement();

        if (extras != null) {
            mType = extras.getInt(TYPE);
            mPhone = extras.getString(PHONE);
            mWechatUserInfoBean = (WechatUserInfoBean) extras.getSerializable(WECHAT_USER_INFO);
            binding.etPhone.setText(mPhone);
            // The company field is hidden for personal accounts, and canClickRegister requires a
            // company name only for TYPE_COMPANY.
            if (mType == TYPE_PERSON) {
                binding.titelRegister.tvTitle.setText("注册个人帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.GONE);
            } else {
                binding.titelRegister.tvTitle.setText("注册企业帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.VISIBLE);
            }
            // Typing stops at the limit; for example, a 12th phone digit is rejected.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
            binding.etPicVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
            binding.msgVerify.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
            MyThemeUtils.setTextViewColor(binding.msgVerify.tvSend);
            MyThemeUtils.setSelectorColor(binding.btRegister, "#E5E5E5");
            // Observers are bound to this activity as lifecycle owner, so they follow the screen's
            // lifecycle.
            mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyObserver(this));
            mViewModel.getExistPhoneLiveData().observe(this, new ExistPhoneObserver2(this));
            mViewModel.getCaptchaLiveData().observe(this, new CaptchaObserver(this));
            mViewModel.getSmsCodeLiveData().observe(this, new SmsCodeObserver(this));
            mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
            mViewModel.getRegisterLiveData().observe(this, new RegisterObserver(this));
            mViewModel.getRegisterCompanyLiveData().observe(this, new RegisterCompanyObserver(this));
            mViewModel.getUserInfoLiveData().observe(this, new UserInfoObserver(this));
            mViewModel.getBindWechatByTokenLiveData().observe(this, new BindWechatObserver(this));
            // Fetches the first picture code once the observers are in place to receive it.
            mViewModel.getPicVerify(mPicLen);
        }
    }


    @Override
    public void loadData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from login with RESULT_OK closes this screen with RESULT_OK too, so the
        // outcome reaches whoever started registration.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Returning from REQUEST_INFO closes with RESULT_OK whatever result code came back.
        if (requestCode == REQUEST_INFO) {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Builds the agreement line with two tappable ranges. In the 23-character text, indices 10 to
     * 16 (end exclusive) cover the first bracketed title and 17 to 23 cover the second, leaving
     * index 16 (和) plain. Changing the string means recomputing these offsets.
     */
    public void setAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String string = "注册即代表阅读并同意《用户协议》和《隐私政策》";
        spannableStringBuilder.append(string);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links keep the theme's main color and drop the default underline.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }


        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The highlight colour
        // has alpha 00, which makes it fully transparent and hides the tap background.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        binding.tvAgreement.setText(spannableStringBuilder);


    }
    @Override
    public void setListener() {
        binding.titelRegister.title.ivLeft.setOnClickListener(v -> {
            // Back goes to account-type selection and passes the phone, or the WeChat profile
            // being registered, so it is kept.
            if (mWechatUserInfoBean != null) {
                ChooseAccountTypeActivity.skipTo(RegisterActivity.this, mWechatUserInfoBean, 1);
            } else {
                ChooseAccountTypeActivity.skipTo(RegisterActivity.this, mPhone, 1);
            }
            finish();
        });
        ClickUtils.viewClick(binding.tvMsgNo, new MsgNoClickListener(this));
        // Tapping the picture fetches a new picture code.
        ClickUtils.viewClick(binding.ivPicVerify, v -> mViewModel.getPicVerify(mPicLen));

        // Validates mPhone first, then asks whether the number exists for mType. The SMS code is
        // only requested later, from the existence callback.
        ClickUtils.viewClick(binding.msgVerify.tvSend, v -> {

            KeyboardUtils.hideSoftInput(v);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
            } else if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                mViewModel.getExistPhone(mPhone, mType);
            }


        });
        // 2500 is passed to viewClick as its interval. The checks run in order (agreement box,
        // phone pattern, user-name pattern), and only the first failing message is shown.
        ClickUtils.viewClick(binding.btRegister, 2500, v -> {
            KeyboardUtils.hideSoftInput(v);
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            } else if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (!mUserName.matches(SystemConst.USER_NAME_REGEX)) {
                ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
            } else {
                showLoading("注册中...");
                // Personal accounts send the user name, phone, SMS code and type; companies also
                // send the company name and no type.
                if (mType == TYPE_PERSON) {
                    mViewModel.register(mUserName, mPhone, mSmsCode, mType);
                } else {
                    mViewModel.registerCompany(mUserName, mCompanyName, mPhone, mSmsCode);
                }
            }
        });


        //监听
        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into the matching member and re-evaluates the
                // button, so the members track the current text.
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

    /**
     * Returns true only when every required field is filled: the company name for TYPE_COMPANY,
     * the user name, the phone, a picture code of exactly mPicLen characters and an SMS code of
     * exactly 4. Example: with mPicLen 4, the picture code "ab1" gives false. The phone format is
     * not checked here; the register tap checks it.
     */
    public boolean canClickRegister(int type) {
        if (type == TYPE_COMPANY && TextUtils.isEmpty(mCompanyName)) {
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
        } else if (mSmsCode.length() != 4) {
            return false;
        } else return true;
    }

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }
}
