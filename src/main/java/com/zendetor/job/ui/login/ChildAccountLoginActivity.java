/*
 * Runs the child-account login screen, where the user enters a phone number, an SMS code and the
 * main account's ID; a successful login stores the session and opens the main screen. Text
 * watchers copy each input into fields and re-run canClickLogin to enable the login button. The
 * send button checks the agreement box and the phone number, then either asks the view model
 * whether the phone exists or goes through a picture or smart captcha before requesting an SMS.
 * LiveData replies then set mCodeType and drive the countdown that re-enables sending. The login
 * reply ends in loginSuccess, which saves the user globally, posts a LoginEvent and routes to
 * MainActivity.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 子账号登录
 */
public class ChildAccountLoginActivity extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding> {
    public static final int REQUEST_REGISTER = 1;

    /**
     * Static, so one value is shared by every instance of this activity; it is set from the
     * captcha-visible LiveData and read by the send button, the picture-code observer and
     * canClickLogin.
     */
    public static boolean mCaptchaVisible;
    public String mPhone = "";
    private String mSmsCode = "";
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    //图形验证码
    int mPicLen = 4;
    /**
     * Picture code as typed; its length must equal mPicLen before it is sent or can enable login,
     * and it also goes into the login map as captcha.
     */
    String mPicVerify = "";
    /**
     * Code returned with the last picture image; it is passed with mPicVerify to getCaptcha.
     */
    String mPicCode;
    //验证码类型
    int mCodeType = 81;
    /**
     * Toggled by tvNoSms and passed to canClickLogin; while it is false, canClickLogin returns
     * true without checking any input.
     */
    private boolean isPhoneLogin = true;

    @Override
    public ActivityChildAccountLoginBinding getViewBinding() {
        return ActivityChildAccountLoginBinding.inflate(getLayoutInflater());
    }
    public static void show(Context context) {
        context.startActivity(new Intent(context, ChildAccountLoginActivity.class));
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleLogin.tvTitle.setText("子账号登录");
        binding.titleLogin.tvTitle2.setText("请使用您的子账号手机号验证码登录");
        setAgreement();
        // Requests a picture code of mPicLen characters up front; the observer below may request
        // another once captcha visibility arrives.
        mViewModel.getPicVerify(mPicLen);
        mViewModel.captcha_visible();
        // When captcha is visible and the config mode is not 2, which the send button handles with
        // SmartCaptchaActivity instead, a fresh picture is fetched; the row is then shown or
        // hidden to match.
        mViewModel.getCaptchaVisibleLiveData().observe(this,capt->{
            mCaptchaVisible = capt;
                if (capt && SystemConst.getConfig().getCaptcha() != 2) {
                    mViewModel.getPicVerify(mPicLen);
                }
            binding.sms.llImgCode.setVisibility(mCaptchaVisible ? View.VISIBLE : View.GONE);
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a RESULT_OK from a REQUEST_REGISTER child back to this screen's caller and
        // closes, giving the caller the same result loginSuccess gives.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
    public void setAgreement (){
        SpannableStringBuilder builder =new SpannableStringBuilder();
        builder.append("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, "https://jobs.example/seekwap/account/agreement?from=shanyan","用户协议",true);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the underline and tints each link with the theme's main colour.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        ClickableSpan clickableSpan2 =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, "https://jobs.example/seekwap/account/privacypolicy?from=shanyan","隐私政策",true);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        // Offsets index into the fixed sentence: the seven characters before 《 put 《用户协议》 (six
        // characters) at 7 to 13, index 13 is 和, and 14 to 20 covers 《隐私政策》 to the end; new
        // wording means new offsets.
        builder.setSpan(clickableSpan,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2,14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(builder, TextView.BufferType.EDITABLE);
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 验证码登录 密码登录切换
        ClickUtils.viewClick(binding.tvNoSms, v -> {
            // Each tap flips isPhoneLogin, which changes what canClickLogin checks on the next
            // input change, and relabels the switch.
            isPhoneLogin = !isPhoneLogin;
            binding.tvNoSms.setText(isPhoneLogin ? "使用微信密码登录" : "使用短信验证码登录");
            ToastUtils.showShort("此功能暂未开放使用");
        });
        // 获取验证码
        ClickUtils.viewClick(binding.sms.tvSend, v -> {
            LogUtils.d("--------------!binding.cbAgreement.isChecked()-----------------" + !binding.cbAgreement.isChecked());
            // Checks run in order: agreement box, empty phone, regex match. The first failure
            // toasts and stops, and only a valid number reaches getExistPhone, whose reply the
            // existence observer below handles.
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            KeyboardUtils.hideSoftInput(v);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            //校验手机号是否存在
            mViewModel.getExistPhone(mPhone);
        });
        // 获取验证码
        ClickUtils.viewClick(binding.sms.tvSend, v -> {
            KeyboardUtils.hideSoftInput(v);
            // 获取验证码前的判断
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // 获取验证码  1.先判断是否显示图形验证码 2.再选择内置和接入人机验证
            if (mCaptchaVisible) {
                // Mode 1 needs the typed picture code to be exactly mPicLen characters (4 here)
                // before getCaptcha checks it with mPicCode. Mode 2 hands off to
                // SmartCaptchaActivity, whose result comes back as a SmartCaptchaEvent. Any other
                // mode sends nothing.
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    if (mPicVerify.length() != mPicLen) {
                        ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        return;
                    }
                    mViewModel.getCaptcha(mPicVerify, mPicCode);
                } else if (SystemConst.getConfig().getCaptcha() == 2) {

                    SmartCaptchaActivity.show(getContext());
                }
            } else {
                // With no captcha shown, the SMS request carries an empty captcha token and the
                // current mCodeType.
                mViewModel.sendSmsCode(mPhone, "", mPicLen,mCodeType);
            }
        });
        // A smart captcha result arrives here as an event, and its token is sent with the SMS
        // request for the current phone.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(), mPicLen,mCodeType);
            }
        });
        // A found phone switches mCodeType to 9, starts a 60-second countdown and says in the
        // subtitle that a code was sent. A missing phone, an error or empty data restores the
        // default subtitle and toasts that the number does not exist.
        mViewModel.getExistPhoneLiveData().observe(this,data->{
            LogUtils.d("--------------data-code-----------------"+data.code);
            if (data.status == Resource.Status.SUCCESS && data.data != null){
                if (data.data.isId()){
                    mCodeType = 9;
                    ((MainViewModel) mViewModel).setCountDown(60);
                    binding.titleLogin.tvTitle2.setText("已成功向"+("\""+mPhone+"\"")+"发送验证码！");
                }else {
                    binding.titleLogin.tvTitle2.setText("请使用您的子账号手机号验证码登录");
                    ToastUtils.showShort("该手机号不存在！");
                }
            }else {
                binding.titleLogin.tvTitle2.setText("请使用您的子账号手机号验证码登录");
                ToastUtils.showShort("该手机号不存在！");
            }
        });
        // A passed picture check hands back a captcha token, which the SMS request must carry;
        // a failed check sends nothing.
        mViewModel.getCaptchaLiveData().observe(this,data->{
            if (data.status != Resource.Status.SUCCESS || data.data == null) return;
            // 人机验证成功后获取验证码
            mViewModel.sendSmsCode(mPhone, data.data.getCaptcha(), mPicLen,mCodeType);
        });
        mViewModel.getSmsCodeLiveData().observe(this,data->{
            // A failed send is ignored, leaving mCodeType and the countdown as they were.
            if (data.status != Resource.Status.SUCCESS) return;
            // The reply's data is untyped (a Gson map). Its code_type replaces the initial 81 (or
            // 9 from the phone check) and is used for later sends; its time, 60 if absent, starts
            // the countdown.
            Map<?, ?> reply = data.data instanceof Map ? (Map<?, ?>) data.data : new HashMap<>();
            if (reply.get("code_type") instanceof Number) mCodeType = ((Number) reply.get("code_type")).intValue();
            ((MainViewModel) mViewModel).setCountDown(reply.get("time") instanceof Number ? ((Number) reply.get("time")).intValue() : 60);
        });
        mViewModel.getCountDownLivaData().observe(this,second->{
            // At 60 the button reads 发送验证码(60) and is disabled; from 1 down it shows the plain
            // label and is enabled again.
            binding.sms.tvSend.setEnabled(second.getSeconds() <= 1);
            binding.sms.tvSend.setText(second.getSeconds() <= 1 ? "发送验证码" : "发送验证码(" + second.getSeconds() + ")");
        });
        mViewModel.getPicVerifyLiveData().observe(this,data->{
            // A reply without data leaves the old image and mPicCode in place.
            if (data.data == null) return;
            // The image is a data URI. mPicLen stays the length asked for in getPicVerify; both
            // the send check and canClickLogin compare against it.
            Glide.with(binding.sms.ivCodeValue).load(data.data.getImage()).into(binding.sms.ivCodeValue);
            // mPicCode is overwritten on each load, so getCaptcha always sends the code of the
            // most recently loaded image.
            mPicCode = data.data.getCode();
            binding.sms.llImgCode.setVisibility(mCaptchaVisible ? View.VISIBLE : View.GONE);
        });
        //==================操作框状态=================================
        // 手机号
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into a member and re-evaluates the login button,
                // so the button's state follows every edit.
                mPhone = getStringByUI(binding.etPhone);
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        // 图形验证码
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
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        // 短信验证码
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
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        // 登录
        binding.btChildAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证码登录
                if (!binding.cbAgreement.isChecked()) {
                    ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                String accountId = binding.etMainAccountId.getText().toString();
                if(TextUtils.isEmpty(accountId)){
                    ToastUtils.showShort("请输入主账号ID");
                    return;
                }
                showLoading("登录中...");
                HashMap<String, Object> map = new HashMap<>();
                // The captcha entry carries the typed picture code, which stays empty if the
                // picture row was never filled; the main account ID goes as a separate argument.
                map.put("phone", mPhone);
                map.put("smscode", mSmsCode);
                map.put("captcha", mPicVerify);
                mViewModel.childAccountLogin(map, accountId);
            }
        });
        // A refusal (e.g. a wrong main account id) takes the spinner down and shows the site's
        // message, as the other login answers do.
        mViewModel.childAccountLoginLiveData().observe(this, result -> result.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Only the success branch is overridden here; loginSuccess saves the session and
                // closes the screen.
                loginSuccess(data);
            }
        }));

        /** 切换其他账号*/
        binding.tvChangeOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so a caller waiting for one gets the default
                // canceled result.
                finish();
            }
        });
    }
    /**
     * With pwd true, the button needs a non-empty phone, a picture code of exactly mPicLen
     * characters when captcha mode 1 is visible, and an SMS code of exactly four characters. For
     * example, with the phone filled and no picture row, SMS 123 gives false and 1234 gives true.
     * With pwd false it returns true, and the phone format is never checked here.
     */
    public boolean canClickLogin(boolean pwd) {
        boolean canClick = true;
        if (pwd) {
            if (TextUtils.isEmpty(mPhone)) {
                canClick = false;
            } else if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    canClick = false;
                } else if (mPicVerify.length() != mPicLen) {
                    canClick = false;
                }
            }
            // The SMS check runs even when the phone is empty, but canClick only ever moves to
            // false, so the order of checks does not change the result.
            if (TextUtils.isEmpty(mSmsCode)) {
                canClick = false;
            } else if (mSmsCode.length() != 4) {
                canClick = false;
            }
        }
        return canClick;
    }
    final void loginSuccess(UserInfoBean bean) {
        // Clears the local subarea ids before storing the new user's id, token, type, pid and
        // bean, and records agreement to the privacy terms, which login required to be ticked.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(bean.getId()));
        SystemConst.setToken(bean.getToken());
        SystemConst.setIsCompany(bean.getType());
        SystemConst.setPid(bean.getPid());
        SystemConst.setUserInfoBean(bean);
        SystemConst.setAgreePrivacyAgreement(true);
        // Posts LoginEvent to any LiveEventBus observers before navigating away.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        // The bean is read back from SystemConst rather than taken from the argument; a company
        // account opens MainActivity with 1002, and anything else, including a null read-back,
        // opens it with 1001.
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (userInfoBean != null){
            if (userInfoBean.isCompanyAccount()){
                MainActivity.skipToNoNewTask(this, 1002);
            }else {
                MainActivity.skipToNoNewTask(this, 1001);
            }
        }else {
            MainActivity.skipToNoNewTask(this, 1001);
        }
        // RESULT_OK tells a caller that started this screen for a result that login finished;
        // onActivityResult forwards the same result from a register child.
        setResult(RESULT_OK);
        finish();
    }
}
