/*
 * Account-deletion screen that verifies the user by picture captcha and SMS. initData sets the
 * title and button style, registers a LiveData observer for each server reply, and requests the
 * user's info and a picture captcha. The phone number, the typed picture code and the captcha's
 * server code live in fields that the result callbacks read. Tapping send requires a non-empty
 * picture code and then asks whether the current phone exists, which begins the captcha and SMS
 * steps. The submit button and the tips text use their own listeners.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import lib.app.job.ui.my.settings.logoff.CaptchaLiveDataObserver;
import lib.app.job.ui.my.settings.logoff.CountDownObserver;
import lib.app.job.ui.my.settings.logoff.ExistPhoneLiveDataObserver;
import lib.app.job.ui.my.settings.logoff.LogOffBackClickListener;
import lib.app.job.ui.my.settings.logoff.LogOffLiveDataObserver;
import lib.app.job.ui.my.settings.logoff.LogOffSubmitClickListener;
import lib.app.job.ui.my.settings.logoff.PicVerifyClickListener;
import lib.app.job.ui.my.settings.logoff.PicVerifyLiveDataObserver;
import lib.app.job.ui.my.settings.logoff.SmsCodeLiveDataObserver;
import lib.app.job.ui.my.settings.logoff.TipsClickListener;
import lib.app.job.ui.my.settings.logoff.UserInfoLiveDataObserver;

public class LogOffActivity extends BaseActivity<MainViewModel, ActivityLogOffBinding> {

    private final int mCodeType = 1;
    private final int mPicLen = 4;

    /**
     * Set from the user-info reply and null until that reply arrives. It is sent as-is with the
     * existence check and the SMS request.
     */
    String mCurrentPhone;
    /**
     * Holds the picture code typed at the latest send tap. mPicCode holds the server code that
     * came with the image, and both go into the captcha request.
     */
    String mPicVerify;
    String mPicCode;


    public static void skipTo(BaseActivity baseActivity,int requestCode){
        baseActivity.skipIntentForResult(LogOffActivity.class,requestCode);
    }

    @Override
    public void loadData() {
    }

    public void getPic(){
        mViewModel.getPicVerify(mPicLen);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleLogOff.tvTitle.setText("账号注销");
        MyThemeUtils.setButtonBackground(binding.btLogOff);

        mViewModel.getLogOffLiveData().observe(this,new LogOffLiveDataObserver(this));

        // These requests are made before their observers are registered. This still works because
        // a LiveData hands its latest value to an observer when the observer becomes active.
        mViewModel.getUserInfo();
        getPic();
        mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyLiveDataObserver(this));
        mViewModel.getUserInfoLiveData().observe(this, new UserInfoLiveDataObserver(this));
        mViewModel.getExistPhoneLiveData().observe(this, new ExistPhoneLiveDataObserver(this));
        mViewModel.getCaptchaLiveData().observe(this, new CaptchaLiveDataObserver(this));
        mViewModel.getSmsCodeLiveData().observe(this, new SmsCodeLiveDataObserver(this));
        mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
    }

    @Override
    public void setListener() {
        binding.titleLogOff.ivLeft.setOnClickListener(new LogOffBackClickListener(this));
        binding.etPic.ivVerify.setOnClickListener(new PicVerifyClickListener(this));
        binding.etSms.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The field is refreshed before the empty check so that later callbacks see what was
            // typed at this tap.
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            if (TextUtils.isEmpty(mPicVerify)){
                ToastUtils.showShort("请输入图形验证码");
                return;
            }

            // mCurrentPhone is still null here if the user-info reply hasn't arrived yet.
            mViewModel.getExistPhone(mCurrentPhone);
        });
        binding.btLogOff.setOnClickListener(new LogOffSubmitClickListener(this));
        binding.tvTips.setOnClickListener(new TipsClickListener(this));
    }

    @Override
    public ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }
}
