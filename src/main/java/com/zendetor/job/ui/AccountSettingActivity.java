/*
 * Shows the account settings screen, which fills the menu rows and routes each action to its
 * editor screen. initData registers observers for user info and for WeChat binding and unbinding,
 * then calls loadData. The user-info result sets the hasBindPhone, hasRealName and hasBindWechat
 * flags that the click handlers in setListener read. Phone-dependent actions open a bind-phone
 * dialog until a phone is known. Successful child screens trigger a reload and pass RESULT_OK back
 * to the caller, and logout clears local state and restarts from MainActivity.
 */
package com.zendetor.job.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityAccountSettingBinding;
import com.zendetor.job.databinding.DialogPicBinding;
import com.zendetor.job.ui.company.ResumeLabelActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.IMUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

public class AccountSettingActivity extends BaseActivity<MainViewModel, ActivityAccountSettingBinding> {
    /**
     * These are request codes passed to child screens; onActivityResult reacts only to
     * REQUEST_CHANGE and REQUEST_REAL_NAME.
     */
    public static final int REQUEST_CHANGE = 1;
    public static final int REQUEST_RESUME_LABEL = 2;
    public static final int REQUEST_REAL_NAME = 3;
    public static final int REQUEST_LOG_OFF = 4;
    /**
     * These flags stay false until the first user info arrives, so taps made earlier are treated
     * as having no phone and open the bind-phone dialog.
     */
    boolean hasRealName;
    boolean hasBindPhone;
    /**
     * Boxed so that null means not yet loaded; the WeChat click handler treats null like unbound
     * and starts a login.
     */
    Boolean hasBindWechat;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it; each showBindPhone call replaces
     * it.
     */
    private AlertDialog mBindPhoneDialog;


    public static void skipTo(BaseFragment fragment, int mineRequestAccountSetting) {
        fragment.skipIntentForResult(AccountSettingActivity.class, mineRequestAccountSetting);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("账号设置");
        binding.changeUserName.ivSetting.setVisibility(View.GONE);
        binding.changeUserName.tvSettingName.setText("修改用户名");
        binding.changePhone.ivSetting.setVisibility(View.GONE);
        binding.changePhone.tvSettingName.setText("修改手机号");
        binding.changePsw.ivSetting.setVisibility(View.GONE);
        binding.changePsw.tvSettingName.setText("修改密码");
        // Person accounts get the real-name row, shown only when the server config enables
        // real-name auth; other accounts get the resume label row instead.
        if (isPersonAccount()) {
            binding.cardVerify.ivSetting.setVisibility(View.GONE);
            binding.cardVerify.tvSettingName.setText("实名认证");
            binding.cardVerify.tvSettingValue.setText("未认证");
            binding.cardVerify.cslMenu.setVisibility(SystemConst.getConfig().getReal_name_auth() ? View.VISIBLE : View.GONE);
        } else {
            binding.resumeLabel.ivSetting.setVisibility(View.GONE);
            binding.resumeLabel.tvSettingName.setText("简历标签设置");
            binding.resumeLabel.cslMenu.setVisibility(View.VISIBLE);
        }
        binding.zhaohu.ivSetting.setVisibility(View.GONE);
        binding.zhaohu.tvSettingName.setText("打招呼语设置");
        binding.wechatBind.ivSetting.setVisibility(View.VISIBLE);
        binding.wechatBind.cslMenu.setVisibility(View.VISIBLE);
        binding.wechatBind.tvSettingName.setText("绑定微信");
        binding.ivWechatTips.setVisibility(View.VISIBLE);
        binding.tvWechatTips.setVisibility(View.VISIBLE);
        binding.ivAccountSettingLine2.setVisibility(View.VISIBLE);
        MyThemeUtils.setButton(binding.btLogout,0.1f);
        // Observers are registered before the loadData call at the end of initData, so the first
        // response is handled; each refresh rewrites the flags and the status texts.
        mViewModel.getUserInfoLiveData().observe(this,userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                hasBindPhone=!TextUtils.isEmpty(data.getPhone());
                hasRealName = data.getReal_name_auth()==1;
                if (hasRealName){
                    binding.cardVerify.tvSettingValue.setText("已认证");
                }else {
                    binding.cardVerify.tvSettingValue.setText("未认证");
                }
                // WeChat counts as bound only when both openid and unionid are non-empty.
                hasBindWechat=!TextUtils.isEmpty(data.getOpenid())&&!TextUtils.isEmpty(data.getUnionid());
                if (hasBindWechat){
                    binding.wechatBind.tvSettingValue.setText("已绑定");
                }else {
                    binding.wechatBind.tvSettingValue.setText("未绑定");
                }
            }
        }));

        // Completes the binding flow started by WeChatUtils.login: the code from the WeChat
        // response is exchanged for user info, whose unionid, openid and avatar URL are sent to
        // bindWechatByToken.
        LiveEventBus.get(WechatRespEvent.class).observe(this, wechatRespEvent -> WeChatUtils.getWechatUserByCode(wechatRespEvent.code,
                infoBean -> mViewModel.bindWechatByToken(infoBean.getUnionid(),infoBean.getOpenid(),infoBean.getHeadimgurl())));

        mViewModel.getBindWechatByTokenLiveData().observe(this,loginBeanResource -> loginBeanResource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                ToastUtils.showShort("绑定成功");
                // Reloading refreshes hasBindWechat, so the next tap offers unbinding instead of
                // binding.
                loadData();
            }
        }));
        mViewModel.getWechatUnBindLiveData().observe(this,resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("解绑成功");
                loadData();
            }
        }));
        // Only an explicit false hides the account deletion row; null or true shows it.
        Boolean isCloseAccount = SystemConst.getConfig().getClose_account();
        if (isCloseAccount!=null&&!isCloseAccount){
            binding.userDelete.getRoot().setVisibility(View.GONE);
        }else {
            binding.userDelete.getRoot().setVisibility(View.VISIBLE);
            binding.userDelete.ivSetting.setVisibility(View.GONE);
            binding.userDelete.tvSettingName.setText("注销账户");
        }
        loadData();
    }



    @Override
    public void loadData() {
        mViewModel.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadData();
            // Marks this screen's result OK so the caller learns that account data changed, even
            // if the user then leaves with back.
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_REAL_NAME && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected ActivityAccountSettingBinding getViewBinding() {
        return ActivityAccountSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        binding.changeUserName.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                // The second argument picks the editing mode in ChangeAccountInfoActivity: 1 here,
                // 2 for phone, 3 for password and 4 from the bind-phone dialog.
                ChangeAccountInfoActivity.skipTo(AccountSettingActivity.this, 1, REQUEST_CHANGE);
            } else {
                showBindPhone();
            }

        });
        binding.changePhone.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                //如果已实名认证 则提示修改手机号会丢失实名认证状态
                if (SystemConst.getConfig().getReal_name_auth()&&hasRealName) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "修改手机号",
                            "修改手机号会导致实名认证状态丢失，是否确认修改",
                            "确认去修改", "取消", () -> ChangeAccountInfoActivity.skipTo(AccountSettingActivity.this, 2, REQUEST_CHANGE));
                } else {
                    // Without real-name auth enabled in config or held by the account, the phone
                    // change opens directly with no warning.
                    ChangeAccountInfoActivity.skipTo(AccountSettingActivity.this, 2, REQUEST_CHANGE);
                }
            } else {
                showBindPhone();
            }
        });
        binding.changePsw.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                ChangeAccountInfoActivity.skipTo(AccountSettingActivity.this, 3, REQUEST_CHANGE);
            } else {
                showBindPhone();
            }
        });
        binding.cardVerify.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                // When the account is already verified, the tap does nothing.
                if (!hasRealName){
                    RealNameAuthActivity.skipTo(AccountSettingActivity.this,REQUEST_REAL_NAME);
                }
            } else {
                showBindPhone();
            }
        });
        binding.resumeLabel.cslMenu.setOnClickListener(view -> ResumeLabelActivity.skipTo(AccountSettingActivity.this, REQUEST_RESUME_LABEL));
        binding.zhaohu.cslMenu.setOnClickListener(view -> GreetPhraseActivity.skipTo(AccountSettingActivity.this));
        binding.wechatBind.getRoot().setOnClickListener(v -> {
            // A bound account gets a confirmation before unbinding; otherwise WeChat login starts,
            // and its reply arrives later through the WechatRespEvent observer.
            if (hasBindWechat!=null&&hasBindWechat){
                DialogUtils.INSTANCE.showMessage(this, "微信绑定", "当前账号已绑定微信，确认解绑吗？",
                        () -> mViewModel.wechatUnBind());
                return;
            }
            WeChatUtils.login();

        });
        binding.userDelete.getRoot().setOnClickListener(v -> LogOffActivity.skipTo(AccountSettingActivity.this,REQUEST_LOG_OFF));
        binding.btLogout.setOnClickListener(v -> {
            // 设置全局主题色
            XPopup.setPrimaryColor(getResources().getColor(R.color.color_E84C3D));
            // The popup cannot be dismissed by touching outside or pressing back, so one of its
            // two buttons always runs and restores the main color.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8))
                    .asConfirm("提示", "是否退出登录", "取消", "退出", () -> {
                        // 恢复主题色
                        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                        // Local user data and the IM session are cleared and the privacy agreement
                        // is recorded as accepted. Then every activity is finished before
                        // MainActivity is started, leaving it as the only screen.
                        clearUserInfo();
                        SystemConst.setAgreePrivacyAgreement(true);
                        IMUtils.logOut(null);
                        ActivityUtils.finishAllActivities();
                        skipIntent(MainActivity.class);
                    }, () -> {
                        // 恢复主题色
                        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                    }, false);
            // The popup is handed to BaseActivity before it is shown.
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();

        });
    }

    /**
     * Builds a fresh dialog each time from DialogPicBinding. Its button opens
     * ChangeAccountInfoActivity in mode 4 under REQUEST_CHANGE, so a successful binding reloads
     * user info and sets hasBindPhone for the phone-dependent rows.
     */
    public void showBindPhone() {
        DialogPicBinding dialogPicBinding = DialogPicBinding.inflate(getLayoutInflater());
        Glide.with(this).load(R.drawable.bindphone).into(dialogPicBinding.ivDialogPic);
        dialogPicBinding.tvDialogContent.setText("您的账号尚未绑定手机号");
        dialogPicBinding.btDialog.setText("立即绑定");
        MyThemeUtils.setButtonBackground(dialogPicBinding.btDialog);
        dialogPicBinding.btDialog.setOnClickListener(view -> {
            ChangeAccountInfoActivity.skipTo(AccountSettingActivity.this, 4, REQUEST_CHANGE);
            // The listeners read mBindPhoneDialog when clicked, after it is assigned below, so
            // they dismiss the dialog from this call.
            mBindPhoneDialog.dismiss();
        });
        dialogPicBinding.ivDialogClose.setOnClickListener(view -> mBindPhoneDialog.dismiss());
        mBindPhoneDialog = new AlertDialog.Builder(getContext()).setView(dialogPicBinding.getRoot()).create();
        // The transparent window background means only the custom layout is drawn, without the
        // default dialog background.
        mBindPhoneDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mBindPhoneDialog.show();
    }

}
