/*
 * Lets the user change their username, phone or password, set or reset a password, bind a phone,
 * or change a résumé phone, all on one screen whose layout and submit path are picked by the int
 * mode in the launch extras. initData reads the mode, registers LiveData observers on
 * MainViewModel, shows the fields that mode needs, and requests the user info and a picture
 * captcha. setListener wires the send-code, name-check and submit buttons. Each button checks its
 * inputs in a fixed order and shows a short toast at the first failure; otherwise it makes one
 * view-model request, and the result comes back through the observers. The public fields are state
 * shared with callback classes built around this activity; ChangeAccountInfoActivityClosure, for
 * example, fills mPhone and the views from the loaded user info.
 */
package com.zendetor.job.ui.my.settings;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import app.job.main.ui.account.callbacks.BindPhoneObserver;
import app.job.main.ui.account.callbacks.BindPhoneVerifyObserver;
import app.job.main.ui.account.callbacks.BackClickListener;
import app.job.main.ui.account.callbacks.ChangePswObserver;
import app.job.main.ui.account.callbacks.ChangeResumePhoneObserver;
import app.job.main.ui.account.callbacks.ChangeResumeVerifyObserver;
import app.job.main.ui.account.callbacks.ChangeUserNameObserver;
import app.job.main.ui.account.callbacks.ChangeUserPhoneObserver;
import app.job.main.ui.account.callbacks.CaptchaObserver;
import app.job.main.ui.account.callbacks.CheckNameExistObserver;
import app.job.main.ui.account.callbacks.CountDownObserver;
import app.job.main.ui.account.callbacks.ExistPhoneObserver;
import app.job.main.ui.account.callbacks.PicVerifyObserver;
import app.job.main.ui.account.callbacks.RestPswObserver;
import app.job.main.ui.account.callbacks.SetPswObserver;
import app.job.main.ui.account.callbacks.SmsCodeObserver;
import app.job.main.ui.account.callbacks.TipsClickListener;
import app.job.main.ui.account.callbacks.UpdateResumePhoneObserver;
import app.job.main.ui.account.callbacks.UserInfoObserver;
import app.job.main.ui.account.callbacks.VerifyImageClickListener;
import app.job.main.ui.account.callbacks.VerifySmsCodeObserver;

/**
 * 修改 用户名 手机号 密码 设置密码等
 */
public class ChangeAccountInfoActivity extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding> {

    /**
     * Extra key for the mode; its values are the TYPE_ constants, and initData switches on them to
     * set up the screen.
     */
    public static final String TYPE = "type";
    public static final int TYPE_CHANGE_NAME = 1;
    public static final int TYPE_CHANGE_PHONE = 2;
    public static final int TYPE_CHANGE_PSW = 3;
    /**
     * 绑定手机号
     */
    public static final int TYPE_BIND_PHONE = 4;
    /**
     * 设置密码
     */
    public static final int TYPE_SET_PSW = 5;
    /**
     * 重置密码
     */
    public static final int TYPE_RESET_PSW = 6;
    /**
     * 修改简历手机号
     */
    public static final int TYPE_CHANGE_RESUME_PHONE = 7;

    /**
     * Current phone, passed by the phone-taking skipTo overload. It is empty when that extra is
     * absent, which turns off the same-number check before a code is sent.
     */
    private String mOldPhone;
    /**
     * Name last passed to checkNameExist; the TYPE_CHANGE_NAME submit sends this value, not the
     * field's current text.
     */
    private String mName;
    private String mSmsCode;
    /**
     * Caps applied as LengthFilters in initData: 11 for the phone, 4 for the picture captcha and 4
     * for the SMS code. mPicLen is also the length requested from getPicVerify, so the captcha
     * length and its field cap change together.
     */
    private int mPhoneLength = 11;
    public int mPicLen = 4;
    private int mSmsLen = 4;
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * Phone used by every request. The phone-entry modes read it from the phone field. In the name
     * and password modes ChangeAccountInfoActivityClosure sets it from the loaded user info,
     * because the field then shows only a masked number.
     */
    public String mPhone;
    /**
     * Value assigned per mode in initData; this class only writes it.
     */
    public int mCodeType;
    public String mPicCode;
    public String mPicVerify;
    public int mType;
    /**
     * Starts false and nothing in this class sets it; the TYPE_CHANGE_NAME submit will not go on
     * until it is true.
     */
    public boolean checkName;


    /**
     * Opens the screen in the given mode and waits for a result under requestCode; no old phone is
     * passed, so the same-number check is skipped.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Fragment counterpart of the overload above; it also passes no phone.
     */
    public static void skipTo(BaseFragment fragment, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Also stores phone under the "phone" key. initData reads it into mOldPhone, so a code cannot
     * be requested for that same number.
     */
    public static void skipTo(BaseActivity activity, String phone, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString("phone", phone);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Requests a new picture captcha of mPicLen characters; initData calls it once at setup.
     */
    public void getPic() {
        mViewModel.getPicVerify(mPicLen);
    }


    @Override
    public void initData(Bundle bundle) {
        // All setup, including every observer registration and the first requests, runs only when
        // the intent has extras. Each skipTo overload adds the mode, so launches through them
        // always take this path.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing TYPE gives 0, which matches no case below, so only the shared setup runs.
            mType = extras.getInt(TYPE);
            mOldPhone = extras.getString("phone", "");
            // Observers that every mode uses are registered before the switch; each gets this
            // activity so it can reach the fields and views.
            mViewModel.getUserInfoLiveData().observe(this, new UserInfoObserver(this));
            mViewModel.getPicVerifyLiveData().observe(this, new PicVerifyObserver(this));
            mViewModel.getExistPhoneLiveData().observe(this, new ExistPhoneObserver(this));
            mViewModel.getCaptchaLiveData().observe(this, new CaptchaObserver(this));
            mViewModel.getSmsCodeLiveData().observe(this, new SmsCodeObserver(this));
            mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
            // With the cap of 11, the filter rejects a 12th digit typed into the phone field.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
            binding.etPic.etVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
            binding.etSms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
            MyThemeUtils.setTextViewColor(binding.etName.tvSend);
            MyThemeUtils.setTextViewColor(binding.etSms.tvSend);
            MyThemeUtils.setButtonBackground(binding.bt);
            // Each case sets the title, shows or hides the fields its mode uses, assigns its own
            // mCodeType and registers observers for its result LiveData. TYPE_CHANGE_PSW and
            // TYPE_SET_PSW observe the same getChangePswLiveData with different observers.
            // TYPE_CHANGE_PHONE and TYPE_BIND_PHONE do the same with the verify and change-phone
            // LiveData.
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    mCodeType = 85;
                    binding.titleAccount.tvTitle.setText("修改用户名");

                    binding.tvSubTitle.setText("当前登录账号");
                    // The name row reuses the verify-code widget: its input turns into plain text,
                    // and its send button turns into the availability check wired in setListener.
                    binding.etName.cslVerifyCode.setVisibility(View.VISIBLE);
                    binding.etName.etCode.setHint("请输入新的用户名");
                    binding.etName.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.etName.tvSend.setText("检查是否可用");
                    mViewModel.getCheckNameExistLiveData().observe(this, new CheckNameExistObserver(this));
                    mViewModel.getChangeUserNameLiveData().observe(this, new ChangeUserNameObserver(this));
                    break;
                case TYPE_CHANGE_PHONE:
                    mCodeType = 86;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setText("当前绑定手机号");
                    mViewModel.getVerifySmsCodeLiveData().observe(this, new VerifySmsCodeObserver(this));
                    mViewModel.getChangeUserPhoneLiveData().observe(this, new ChangeUserPhoneObserver(this));
                    break;
                case TYPE_CHANGE_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("修改密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    mViewModel.getChangePswLiveData().observe(this, new ChangePswObserver(this));
                    break;
                case TYPE_SET_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("设置密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    mViewModel.getChangePswLiveData().observe(this, new SetPswObserver(this));
                    break;
                case TYPE_BIND_PHONE:
                    mCodeType = 88;
                    binding.titleAccount.tvTitle.setText("绑定手机号");
                    binding.etPhone.setHint("请输入手机号");
                    binding.bt.setText("立即绑定");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    mViewModel.getVerifySmsCodeLiveData().observe(this, new BindPhoneVerifyObserver(this));
                    mViewModel.getChangeUserPhoneLiveData().observe(this, new BindPhoneObserver(this));
                    break;
                case TYPE_CHANGE_RESUME_PHONE:
                    mCodeType = 87;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    mViewModel.getVerifySmsCodeLiveData().observe(this, new ChangeResumeVerifyObserver(this));
                    mViewModel.getChangeResumePhoneLiveData().observe(this, new ChangeResumePhoneObserver(this));
                    mViewModel.getUpdateResumePhoneLiveData().observe(this, new UpdateResumePhoneObserver(this));
                    break;
                // ChangeAccountInfoActivityClosure fills nothing in this mode, so the phone field
                // stays editable and the account header is hidden.
                case TYPE_RESET_PSW:
                    mCodeType = 83;
                    binding.titleAccount.tvTitle.setText("找回密码");

                    binding.etPhone.setHint("请输入手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);

                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    mViewModel.getRestPswLiveData().observe(this, new RestPswObserver(this));
                    break;
            }
            // Requested in every mode, but ChangeAccountInfoActivityClosure only acts on the name,
            // password and change-phone modes.
            mViewModel.getUserInfo();
            getPic();
        }

    }

    @Override
    public void setListener() {
        binding.titleAccount.ivLeft.setOnClickListener(new BackClickListener(this));
        binding.tvTips.setOnClickListener(new TipsClickListener(this));
        binding.etPic.ivVerify.setOnClickListener(new VerifyImageClickListener(this));
        // Send-code flow: phone-entry modes read mPhone from the field and stop if it is empty;
        // other modes keep the mPhone loaded from user info. Every mode then checks the format and
        // that the number differs from mOldPhone before asking whether the number is registered.
        binding.etSms.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The captcha text is stored in the shared field before any early return, even when
            // the phone checks below fail.
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            if (mType == TYPE_CHANGE_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入新的手机号");
                    return;
                }
            }

            /**
             * 绑定手机号 发送验证码需要验证手机号是否存在
             */
            if (mType == TYPE_BIND_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

            }

            if (mType == TYPE_RESET_PSW) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
            }

            if (mType == TYPE_CHANGE_RESUME_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
            }


            //需要校验是否输入了正确的手机号
            if (mPhone == null || !mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            //手机号和旧手机号相同
            if (!TextUtils.isEmpty(mOldPhone) && mOldPhone.equals(mPhone)) {
                ToastUtils.showShort("请输入不同的手机号");
                return;
            }

            //校验是否注册
            mViewModel.getExistPhone(mPhone);
        });
        //检查用户名是否可用
        binding.etName.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // Saved to mName before the empty check, so a blank check also clears a name checked
            // earlier, and submit then asks for a check again.
            mName = getStringByUI(binding.etName.etCode);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入新的用户名");
                return;
            }
            mViewModel.checkNameExist(mName);
        });
        // Submit: each mode checks its fields in the order shown and stops at the first failure
        // with a toast. If all pass, it makes one view-model call, and its result goes to the
        // observers registered for that mode.
        binding.bt.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    // The current text only picks the toast: empty text asks for a name, while
                    // typed but unchecked text asks for the check.
                    String string = getStringByUI(binding.etName.etCode);
                    if (TextUtils.isEmpty(mName)) {
                        if (TextUtils.isEmpty(string)) {
                            ToastUtils.showShort("请输入新的用户名");
                        } else {
                            ToastUtils.showShort("请检查新的用户名是否可用");
                        }
                        return;
                    }
                    if (!checkName) {
                        ToastUtils.showShort("请检查新的用户名是否可用");
                        return;
                    }
                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    // mPhone here is the account phone set from user info, not read from the
                    // field.
                    mViewModel.changeUserName(mPhone, mSmsCode, mName);
                    break;
                case TYPE_CHANGE_PHONE:
                    // This path checks only that the new number is present and well formed, then
                    // verifies the SMS code; the verify observer for this mode handles the
                    // response.
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入新的手机号");
                        return;
                    }
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }

                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.verifySmsCode(mPhone, mSmsCode);
                    break;
                case TYPE_CHANGE_PSW:
                case TYPE_SET_PSW:
                    // Both password modes share this path. The new and repeated passwords must be
                    // non-empty and equal before the captcha and code are read; "abc" and "abd",
                    // for example, stop at the mismatch toast.
                    String newPsw = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(newPsw)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }
                    String pswAgain = getStringByUI(binding.etPswAgain);
                    if (TextUtils.isEmpty(pswAgain)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }
                    if (!newPsw.equals(pswAgain)) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }
                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.changePsw(mPhone, mSmsCode, newPsw);
                    break;
                // Bind and résumé-phone modes check their fields the same way and both start with
                // verifySmsCode; which follow-up runs depends on the verify observer registered
                // for the mode in initData.
                case TYPE_BIND_PHONE:
                case TYPE_CHANGE_RESUME_PHONE:
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    //需要校验是否输入了正确的手机号
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.verifySmsCode(mPhone, mSmsCode);
                    break;
                // Reset reads the phone from the field after the password checks, since no account
                // phone is loaded in this mode.
                case TYPE_RESET_PSW:
                    String newPsw2 = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(newPsw2)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }
                    String pswAgain2 = getStringByUI(binding.etPswAgain);
                    if (TextUtils.isEmpty(pswAgain2)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }
                    if (!newPsw2.equals(pswAgain2)) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    //需要校验是否输入了正确的手机号
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.resetPsw(mPhone, mSmsCode, newPsw2);
                    break;
            }
        });
    }

    @Override
    public ActivityChangeAccountInfoBinding getViewBinding() {
        return ActivityChangeAccountInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty; the first requests are made in initData.
     */
    @Override
    public void loadData() {
    }
}
