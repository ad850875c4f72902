/*
 * Runs the real-name verification screen, where the user enters a name, an ID card number, an
 * image captcha and an SMS code. initData registers one observer per view-model stream and then
 * loads the user info. Later steps are driven by user taps and by those stream results, not by
 * direct calls. The send-code tap starts a phone check, and its callbacks chain through the
 * captcha check to the SMS request. The verify tap validates the fields in order and submits them.
 * The callback classes in this package read and write this activity's package-visible fields
 * through an owner reference.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * @description: 实名认证界面
 **/
public class RealNameAuthActivity extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding> {
    /**
     * These fields are package-private so the callbacks can share them. mPhone comes from the user
     * info, mPicCode from the captcha response, and mPicVerify from the user's input.
     */
    int mCodeType;
    String mPhone;
    String mPicCode;
    String mPicVerify;
    /**
     * This one length caps the image code input, is sent with each captcha request and is checked
     * before the captcha is verified.
     */
    int mPicLen = 4;
    private String mName;
    private String mCard;
    private String mSmsCode;
    /**
     * This value only sets the maximum length of the SMS code field.
     */
    private int mSmsLen = 4;

    /**
     * onActivityResult acts only on this request code.
     */
    public static final int REQUEST_CHANGE = 1;

    /**
     * The screen is started for a result, so the caller receives RESULT_OK once verification
     * succeeds.
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    @Override
    public ActivityRealNameAuthBinding getViewBinding() {
        return ActivityRealNameAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Later sent as the last argument of sendSmsCode.
        mCodeType = 93;
        binding.titleRealNameAuth.tvTitle.setText("实名认证");
        // 18 is the longest form the ID pattern in setListener accepts: 17 digits plus a check
        // character.
        binding.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.etPicCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
        MyThemeUtils.setTextViewColor(binding.tvCurrentPhoneEdit);
        MyThemeUtils.setTextViewColor(binding.tvSmsCodeSend);
        MyThemeUtils.setButtonBackground(binding.btVerify);
        // Observers are registered before loadData, so the user info response already has a
        // listener.
        mViewModel.getUserInfoLiveData().observe(this, new UserInfoObserver(this));
        mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyObserver(this));
        mViewModel.getExistPhoneLiveData().observe(this, new ExistPhoneObserver(this));
        mViewModel.getCaptchaLiveData().observe(this, new CaptchaObserver(this));
        mViewModel.getSmsCodeLiveData().observe(this, new SmsCodeObserver(this));
        mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
        mViewModel.getRealNameAuthLiveData().observe(this, new RealNameAuthObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHANGE:
                // A successful return reloads the user info, which refreshes the phone, and passes
                // RESULT_OK back to this screen's caller.
                if (resultCode == RESULT_OK) {
                    loadData();
                    setResult(RESULT_OK);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        binding.titleRealNameAuth.ivLeft.setOnClickListener(new BackClickListener(this));
        binding.tvCurrentPhoneEdit.setOnClickListener(new PhoneEditClickListener(this));
        binding.ivPicCode.setOnClickListener(v -> mViewModel.getPicVerify(mPicLen));
        binding.tvSmsCodeSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The code is stored now because the phone-check callback validates mPicVerify, not
            // the field itself.
            mPicVerify = getStringByUI(binding.etPicCode);
            mViewModel.getExistPhone(mPhone);
        });
        binding.btVerify.setOnClickListener(v -> {
            // Each check assigns its field and stops at the first failure with a toast.
            // realNameAuth runs only when all checks pass.
            if (TextUtils.isEmpty(mName = getStringByUI(binding.etName))) {
                ToastUtils.showShort("请输入您的姓名");
            } else if (TextUtils.isEmpty(mCard = getStringByUI(binding.etCardNo))) {
                ToastUtils.showShort("请输入您的身份证号码");
            } else if (!mCard.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
                ToastUtils.showShort("请输入正确的身份证号码");
            } else if (TextUtils.isEmpty(mPicVerify = getStringByUI(binding.etPicCode))) {
                ToastUtils.showShort("请输入图形验证码");
            } else if (TextUtils.isEmpty(mSmsCode = getStringByUI(binding.etSmsCode))) {
                ToastUtils.showShort("请输入短信验证码");
            } else {
                mViewModel.realNameAuth(mName, mCard, mSmsCode);
            }
        });
    }
}
