/*
 * Collects a real name and ID number, then submits them along with an SMS code sent to the
 * account's phone. loadData fetches the user info, and if a phone is set, the graphic captcha is
 * fetched next. Tapping send runs a chain of LiveData observers: phone check, image code exchange,
 * SMS request, then a 60-second countdown that re-enables the button. The verify button checks
 * every field locally before calling realNameAuth. On success the screen returns RESULT_OK, and it
 * also sets RESULT_OK once the phone has been changed through ChangeAccountInfoActivity.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class RealNameAuthActivity extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding> {
    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    public static final int REQUEST_CHANGE = 1;
    /**
     * The image code length; it caps the image code input, is the length asked of getPicVerify,
     * and is checked before the captcha exchange.
     */
    int mPicLen = 4;
    int mCodeType;
    private int mSmsLen = 4;
    String mPhone;
    private String mName;
    private String mCard;
    String mPicCode;
    String mPicVerify;
    private String mSmsCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This fixed type value is sent with every SMS code request from this screen.
        mCodeType = 93;
        binding.titleRealNameAuth.tvTitle.setText("实名认证");
        // At most 18 characters, the longest ID form the check at the verify button accepts.
        binding.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.etPicCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource ->
                userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // With no bound phone no SMS can be sent, so the screen shows a prompt and
                        // closes.
                        if (TextUtils.isEmpty(data.getPhone())) {
                            ToastUtils.showShort("请先绑定手机号");
                            finish();
                        } else {
                            mPhone = data.getPhone();
                            binding.tvCurrentPhone.setText(PhoneFormatCheckUtils.hidePhone(mPhone));
                            mViewModel.getPicVerify(mPicLen);
                        }
                    }
                }));
        mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource -> {
            picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
                @Override
                public void onSuccess(PicVerifyBean data) {
                    mPicCode = data.getCode();
                    // The image string must contain a comma; the part after the first comma is
                    // decoded as Base64 and shown. The code value is kept for the captcha
                    // exchange.
                    Glide.with(getContext()).load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT)).into(binding.ivPicCode);
                }
            });
        });
        mViewModel.getExistPhoneLiveData().observe(this, existPhoneBeanResource -> {
            existPhoneBeanResource.handler(new OnCallback<ExistPhoneBean>() {
                @Override
                public void onSuccess(ExistPhoneBean data) {
                    // Nothing happens when isId() is false. Otherwise the image code typed at tap
                    // time must be exactly mPicLen characters, e.g. 4, before it is exchanged.
                    if (data.isId()) {
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                        if (mPicVerify.length() != mPicLen) {
                            ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                            return;
                        }
                        mViewModel.getCaptcha(mPicVerify, mPicCode);
                    }

                }
            });
        });
        mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> {
            captchaBeanResource.handler(new OnCallback<CaptchaBean>() {
                @Override
                public void onSuccess(CaptchaBean data) {
                    // The captcha returned for a correct image code authorizes the SMS request to
                    // mPhone.
                    mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // A wrong image code clears the input and loads a new image, since the old one
                    // is not offered again.
                    binding.etPicCode.setText("");
                    ToastUtils.showShort("请输入正确的图形验证码");
                    mViewModel.getPicVerify(mPicLen);
                }
            });
        });
        mViewModel.getSmsCodeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The send button stays disabled until the countdown reports completion.
                    binding.tvSmsCodeSend.setEnabled(false);
                    mViewModel.countDown(60);
                    ToastUtils.showShort("发送成功");
                }
            });
        });
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            if (countDownBean.isCompleted()) {
                binding.tvSmsCodeSend.setEnabled(true);
                binding.tvSmsCodeSend.setText("获取验证码");
            } else {
                // getMsg() holds the seconds left, shown as "<n>s" plus the retry text.
                binding.tvSmsCodeSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });
        mViewModel.getRealNameAuthLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("认证成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    // A "400" reply shows its message in a dialog whose confirm action does
                    // nothing; other failures use the default handling.
                    if (code.equals("400")) {
                        DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "确认", () -> {
                        });
                    } else {
                        super.onFailure(code, msg);
                    }
                }
            });
        });
        // Starts the chain: user info, then phone display, then the image code.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a phone change, user info and the image code are reloaded, and RESULT_OK is set at
        // once so the caller learns of the change even if this screen is then closed.
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void setListener() {
        binding.titleRealNameAuth.ivLeft.setOnClickListener(view -> finish());
        binding.tvCurrentPhoneEdit.setOnClickListener(view -> {
            ChangeAccountInfoActivity.skipTo(RealNameAuthActivity.this, 2, REQUEST_CHANGE);
        });
        binding.ivPicCode.setOnClickListener(view -> {
            mViewModel.getPicVerify(mPicLen);
        });
        binding.tvSmsCodeSend.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            // The image code is read here and checked only after the phone check returns.
            mPicVerify = getStringByUI(binding.etPicCode);
            mViewModel.getExistPhone(mPhone);

        });
        binding.btVerify.setOnClickListener(view -> {
            mName = getStringByUI(binding.etName);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入您的姓名");
                return;
            }
            mCard = getStringByUI(binding.etCardNo);
            if (TextUtils.isEmpty(mCard)) {
                ToastUtils.showShort("请输入您的身份证号码");
                return;
            }
            // After upper-casing, this accepts 15 digits, or 17 digits followed by a digit or X;
            // for example a trailing lower-case "x" becomes "X" and passes.
            if (!mCard.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
            mPicVerify = getStringByUI(binding.etPicCode);
            if (TextUtils.isEmpty(mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            mSmsCode = getStringByUI(binding.etSmsCode);
            if (TextUtils.isEmpty(mSmsCode)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }

            // Only the name, ID number and SMS code are sent; the image code was checked only for
            // being non-empty.
            mViewModel.realNameAuth(mName, mCard,  mSmsCode);
        });
    }

    @Override
    protected ActivityRealNameAuthBinding getViewBinding() {
        return ActivityRealNameAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Each call restarts the observer chain from user info, including after a phone change.
        mViewModel.getUserInfo();
    }
}
