/*
 * Runs one of seven account flows on a single screen. The flow is chosen by the int stored under
 * TYPE in the launch extras and matches one of the TYPE_* constants. initData reads that type and
 * registers observers on the view model: shared ones for user info and codes, plus ones specific
 * to the type, whose results go to ChangeAccountInfoActivityClosureN handler objects. It then sets
 * titles and field visibility and requests user info and a picture code. setListener wires the
 * send-SMS, name-check and submit buttons; each validates its inputs in a fixed order, shows a
 * toast and stops at the first failure, and otherwise calls the matching view model request. The
 * fields mType, mPhone, mName and checkName carry state between initData, the observers and the
 * click handlers.
 */
package com.zendetor.job.ui;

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
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class ChangeAccountInfoActivity extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding> {
    //修改类型
    public static final String TYPE = "type";
    /**
     * These values are passed under TYPE and select a branch in the switches of initData and of
     * the submit handler; an absent TYPE reads as 0 and matches no branch.
     */
    public static final int TYPE_CHANGE_NAME = 0x01;
    public static final int TYPE_CHANGE_PHONE = 0x02;
    public static final int TYPE_CHANGE_PSW = 0x03;
    public static final int TYPE_BIND_PHONE = 0x04;
    public static final int TYPE_SET_PSW = 0x05;
    public static final int TYPE_RESET_PSW = 0x06;
    public static final int TYPE_CHANGE_RESUME_PHONE = 0x07;

    //修改类型
    int mType;
    //验证码的类型
    int mCodeType;

    /**
     * Launches for a result with only the flow type; no "phone" extra is put, so mOldPhone ends up
     * empty and the send handler skips its same-number check.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Same as the activity overload, but started through the fragment's skipIntentForResult.
     */
    public static void skipTo(BaseFragment fragment, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Also puts the current phone under "phone"; initData keeps it as mOldPhone, and the send
     * handler then rejects a typed number equal to it.
     */
    public static void skipTo(BaseActivity activity, String phone, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString("phone", phone);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }


    //手机号长度限制
    private int mPhoneLength = 11;
    /**
     * Phone sent with every request: typed into etPhone for the bind, reset and phone-change
     * types, and taken unmasked from user info for the name and password types.
     */
    String mPhone;
    String mPicVerify;
    int mPicLen = 4;
    String mPicCode;

    //短信验证码长度限制
    private int mSmsLen = 4;
    private String mSmsCode;

    //用户名
    private String mName;
    private String mOldPhone;

    //手机号的正则表达式
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * Starts false; the name submit path refuses to continue until it is true.
     */
    boolean checkName;

    @Override
    protected ActivityChangeAccountInfoBinding getViewBinding() {
        return ActivityChangeAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All setup, including observers, field filters and the first requests, runs only when
        // extras exist; without extras the screen keeps its layout defaults and requests nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            // Defaults to empty so the send handler can skip the same-number check with
            // TextUtils.isEmpty.
            mOldPhone = bundle.getString("phone", "");
            mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    // TYPE_BIND_PHONE, TYPE_RESET_PSW and TYPE_CHANGE_RESUME_PHONE ignore the
                    // account data because the user types the phone for those flows.
                    switch (mType) {
                        case TYPE_CHANGE_PHONE:
                            // For a phone change mPhone is not set here; the current number is
                            // only shown masked, and the new number is typed into etPhone.
                            binding.tvSubContent.setText(PhoneFormatCheckUtils.hidePhone(data.getPhone()));
                            break;
                        case TYPE_CHANGE_NAME:
                        case TYPE_CHANGE_PSW:
                        case TYPE_SET_PSW:
                            binding.tvSubContent.setText(data.getUsername());
                            // mPhone keeps the unmasked number while etPhone shows the masked form
                            // and is disabled; the handlers for these types send mPhone and never
                            // read etPhone.
                            mPhone = data.getPhone();
                            binding.etPhone.setText(PhoneFormatCheckUtils.hidePhone(mPhone));
                            binding.etPhone.setEnabled(false);
                            break;
                    }
                }
            }));

            // Each handler object receives this activity; the picture-code, phone-existence,
            // captcha and SMS observers are registered for every type.
            mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource -> picVerifyBeanResource.handler(new ChangeAccountInfoActivityClosure2(this)));

            mViewModel.getExistPhoneLiveData().observe(this, existPhoneBeanResource -> existPhoneBeanResource.handler(new ChangeAccountInfoActivityClosure3(this)));

            mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> captchaBeanResource.handler(new ChangeAccountInfoActivityClosure4(this)));

            mViewModel.getSmsCodeLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure5(this)));

            // While counting, msg is shown as the seconds left, so a msg of 42 displays "42s后重试";
            // on completion the send button is re-enabled and gets its original label back.
            mViewModel.getCountDownLivaData().observe(this, aLong -> {
                if (aLong.isCompleted()) {
                    binding.etSms.tvSend.setEnabled(true);
                    binding.etSms.tvSend.setText("获取验证码");
                } else {
                    binding.etSms.tvSend.setText(aLong.getMsg() + "s后重试");
                }
            });

            // Caps input at 11 characters for the phone and 4 for both codes; mPicLen is also the
            // length requested in getPic, so the picture code always fits its field.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
            binding.etPic.etVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
            binding.etSms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
            MyThemeUtils.setTextViewColor(binding.etName.tvSend);
            MyThemeUtils.setTextViewColor(binding.etSms.tvSend);
            MyThemeUtils.setButtonBackground(binding.bt);
            // For each type, sets mCodeType, the title and the visible fields, and observes only
            // the LiveData that the type's submit path triggers.
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    // Each type gets its own code value, except the two password-setting types,
                    // which share 84.
                    mCodeType = 85;
                    binding.titleAccount.tvTitle.setText("修改用户名");
                    binding.tvSubTitle.setText("当前登录账号");
                    /**
                     * 检查用户名是否存在
                     */
                    binding.etName.cslVerifyCode.setVisibility(View.VISIBLE);
                    binding.etName.etCode.setHint("请输入新的用户名");
                    binding.etName.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.etName.tvSend.setText("检查是否可用");
                    // Name-check results arrive here after the check button calls checkNameExist;
                    // the second observer receives the result of changeUserName from submit.
                    mViewModel.getCheckNameExistLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure6(this)));
                    mViewModel.getChangeUserNameLiveData().observe(this, integerResource -> integerResource.handler(new ChangeAccountInfoActivityClosure7(this)));
                    break;
                case TYPE_CHANGE_PHONE:
                    mCodeType = 86;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setText("当前绑定手机号");
                    // Submit first calls verifySmsCode, whose result reaches the first observer;
                    // the second observer receives the phone-change result.
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure8(this)));
                    mViewModel.getChangeUserPhoneLiveData().observe(this, stringResource -> stringResource.handler(new ChangeAccountInfoActivityClosure9(this)));
                    break;
                case TYPE_CHANGE_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("修改密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    mViewModel.getChangePswLiveData().observe(this, changePswBeanResource -> changePswBeanResource.handler(new ChangeAccountInfoActivityClosure10(this)));
                    break;
                case TYPE_BIND_PHONE:
                    mCodeType = 88;
                    binding.titleAccount.tvTitle.setText("绑定手机号");
                    binding.etPhone.setHint("请输入手机号");
                    binding.bt.setText("立即绑定");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    // Uses the same two LiveData sources as a phone change, but with its own
                    // handler objects, and relabels the button.
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure11(this)));
                    mViewModel.getChangeUserPhoneLiveData().observe(this, stringResource -> stringResource.handler(new ChangeAccountInfoActivityClosure12(this)));
                    break;
                case TYPE_SET_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("设置密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    mViewModel.getChangePswLiveData().observe(this, changePswBeanResource -> changePswBeanResource.handler(new ChangeAccountInfoActivityClosure13(this)));
                    break;
                case TYPE_RESET_PSW:
                    mCodeType = 83;
                    binding.titleAccount.tvTitle.setText("找回密码");
                    binding.etPhone.setHint("请输入手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    // Reset goes straight to resetPsw on submit, so it observes only the reset
                    // result; it needs no code verification step.
                    mViewModel.getRestPswLiveData().observe(this, changePswBeanResource -> changePswBeanResource.handler(new ChangeAccountInfoActivityClosure14(this)));
                    break;
                case TYPE_CHANGE_RESUME_PHONE:
                    mCodeType = 87;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    // Verifies the SMS code like the other phone flows, but its second observer
                    // listens to the separate résumé-phone LiveData.
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure15(this)));
                    mViewModel.getChangeResumePhoneLiveData().observe(this, resource -> resource.handler(new ChangeAccountInfoActivityClosure16(this)));
                    break;
            }

            // Both requests are made only after every observer above has been registered.
            mViewModel.getUserInfo();

            getPic();
        }
    }

    @Override
    protected void setListener() {
        binding.titleAccount.ivLeft.setOnClickListener(view -> finish());

        binding.tvTips.setOnClickListener(v -> skipIntent(KefuActivity.class));

        // Tapping the picture fetches a new code of the same length.
        binding.etPic.ivVerify.setOnClickListener(view -> getPic());

        binding.etSms.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // Stored in mPicVerify; this handler validates only the phone.
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            // The four phone-entry types read the typed number; the name and password types keep
            // the mPhone filled in by the user-info observer.
            if (mType == TYPE_CHANGE_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入新的手机号");
                    return;
                }
            }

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

            // A null mPhone means a name or password type whose user info has not yet arrived. For
            // example, tapping send on TYPE_CHANGE_PSW before onSuccess shows this toast.
            if (mPhone == null || !mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            // Applies only when a caller passed "phone"; for example, launching with the current
            // number and typing it again is rejected here, before any request.
            if (!TextUtils.isEmpty(mOldPhone) && mOldPhone.equals(mPhone)) {
                ToastUtils.showShort("请输入不同的手机号");
                return;
            }
            // The existence lookup runs only after every check passes; its result goes to the
            // phone-existence handler registered in initData.
            mViewModel.getExistPhone(mPhone);
        });

        binding.etName.tvSend.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            // mName is set only here, so it holds the last name sent for checking, even if the
            // field is edited afterwards.
            mName = getStringByUI(binding.etName.etCode);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入新的用户名");
                return;
            }
            mViewModel.checkNameExist(mName);
        });

        // Each branch checks its inputs in order and stops at the first failure with a toast; the
        // order decides which message the user sees when several fields are empty.
        binding.bt.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    String name = getStringByUI(binding.etName.etCode);
                    // An empty mName means no check was ever run; the field's text only chooses
                    // between the "enter a name" and "check the name" messages.
                    if (TextUtils.isEmpty(mName)) {
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showShort("请输入新的用户名");
                            return;
                        }
                        ToastUtils.showShort("请检查新的用户名是否可用");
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

                    // Sends mName, the last checked value, not the field's current text.
                    // mPicVerify must be non-empty but is not part of the call.
                    mViewModel.changeUserName(mPhone, mSmsCode, mName);
                    break;

                case TYPE_RESET_PSW:
                    // The reset order is: both passwords, then the phone, then the picture code,
                    // then the SMS code.
                    String newPsw = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(newPsw)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }

                    String newPsw1 = getStringByUI(binding.etPswAgain);

                    if (TextUtils.isEmpty(newPsw1)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }

                    // Exact string comparison: "abc" and "abc " differ, so a trailing space
                    // triggers the mismatch toast.
                    if (!newPsw.equals(newPsw1)) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }

                    // Reset reads the phone from the field because no user-info observer fills
                    // mPhone for this type.
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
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
                    mViewModel.resetPsw(mPhone, mSmsCode, newPsw);
                    break;

                // Both password types rely on mPhone from the user-info observer; this branch
                // reads no phone field.
                case TYPE_SET_PSW:
                case TYPE_CHANGE_PSW:
                    String newPsw2 = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(newPsw2)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }

                    String newPsw3 = getStringByUI(binding.etPswAgain);

                    if (TextUtils.isEmpty(newPsw3)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }

                    if (!newPsw2.equals(newPsw3)) {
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
                    mViewModel.changePsw(mPhone, mSmsCode, newPsw2);
                    break;

                // A phone change revalidates the typed number but submits only the code check; the
                // phone-change request follows from the verify observer registered in initData.
                case TYPE_CHANGE_PHONE:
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

                // Both types share the same validation; which handler receives the verify result
                // depends on the observer that initData registered for mType.
                case TYPE_BIND_PHONE:
                case TYPE_CHANGE_RESUME_PHONE:
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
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
            }
        });
    }

    /**
     * 获取图形验证码
     */
    public void getPic() {
        // Requests a picture code with mPicLen characters, matching the 4-character filter on
        // etPic.
        mViewModel.getPicVerify(mPicLen);
    }

    @Override
    protected void loadData() {

    }
}
