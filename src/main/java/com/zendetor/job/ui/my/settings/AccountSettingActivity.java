/*
 * Drives the account settings screen. initData labels each menu row and hides or shows rows by
 * account type and by the server config, registers observers on the view model and on WeChat auth
 * responses, then requests user info. The package-visible flags hasBindPhone, hasRealName and
 * hasBindWechat stay at their defaults until a user-info result sets them, and setListener's click
 * handlers branch on them. When a screen started with REQUEST_CHANGE or REQUEST_REAL_NAME returns
 * RESULT_OK, user info is reloaded and RESULT_OK is passed back to whoever opened this screen.
 */
package com.zendetor.job.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityAccountSettingBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

import synthetic.app.job.ui.my.settings.PushOffCancelListener;
import synthetic.app.job.ui.my.settings.WechatLoginFailRunnable;
import synthetic.app.job.ui.my.settings.ResumeLabelClickListener;
import synthetic.app.job.ui.my.settings.WechatUnbindConfirmListener;
import synthetic.app.job.ui.my.settings.BackClickListener;
import synthetic.app.job.ui.my.settings.PlatformVerifyClickListener;
import synthetic.app.job.ui.my.settings.UserDeleteClickListener;
import synthetic.app.job.ui.my.settings.BindWechatObserver;
import synthetic.app.job.ui.my.settings.WechatUnbindObserver;
import synthetic.app.job.ui.my.settings.ChangePhoneConfirmListener;
import synthetic.app.job.ui.my.settings.AutoReplyClickListener;
import synthetic.app.job.ui.my.settings.BindPhoneConfirmListener;
import app.settings.logout.LogoutClickListener;
import synthetic.app.job.ui.my.settings.RealNameConfirmListener;
import synthetic.app.job.ui.my.settings.DialogOptions;
import synthetic.app.job.ui.my.settings.ZhaohuClickListener;
import synthetic.app.job.ui.my.settings.UserInfoObserver;

public class AccountSettingActivity extends BaseActivity<MainViewModel, ActivityAccountSettingBinding> {
    /**
     * Of these request codes, only REQUEST_CHANGE and REQUEST_REAL_NAME are acted on in
     * onActivityResult here.
     */
    public static final int REQUEST_CHANGE = 1;
    public static final int REQUEST_RESUME_LABEL = 2;
    public static final int REQUEST_REAL_NAME = 3;
    public static final int REQUEST_LOG_OFF = 4;

    /**
     * Stays false until user info arrives, so a tap on a phone-dependent row before then opens the
     * bind-phone dialog.
     */
    boolean hasBindPhone;
    boolean hasRealName;
    /**
     * Boxed so null can mean not yet loaded; the click handler checks for null before unboxing, so
     * a tap before loading starts a WeChat login rather than an unbind.
     */
    Boolean hasBindWechat;
    private ConfigBean mConfigBean;
    /**
     * Created fresh on each WeChat response event; Handler() binds to the looper of the thread
     * that runs the event observer, so the failure runnable is posted back to that thread.
     */
    private Handler mHandler;

    /**
     * Starting through the fragment makes the result go back to that fragment under the given
     * requestCode.
     */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(AccountSettingActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The config is read once here; every later visibility check and click decision uses this
        // snapshot.
        mConfigBean = SystemConst.getConfig();
        binding.title.tvTitle.setText("账号设置");

        binding.changeUserName.ivSetting.setVisibility(View.GONE);
        binding.changeUserName.tvSettingName.setText("修改用户名");
        binding.changePhone.ivSetting.setVisibility(View.GONE);
        binding.changePhone.tvSettingName.setText("修改手机号");
        binding.changePsw.ivSetting.setVisibility(View.GONE);
        binding.changePsw.tvSettingName.setText("修改密码");

        // Personal accounts get the real-name row, shown only when the config enables real-name
        // auth; other accounts get the resume label, auto-reply and, if enabled, platform
        // verification rows.
        if (isPersonAccount()) {
            binding.cardVerify.ivSetting.setVisibility(View.GONE);
            binding.cardVerify.tvSettingName.setText("实名认证");
            binding.cardVerify.tvSettingValue.setText("未认证");
            binding.cardVerify.cslMenu.setVisibility(mConfigBean.getReal_name_auth() ? View.VISIBLE : View.GONE);
        } else {
            binding.resumeLabel.ivSetting.setVisibility(View.GONE);
            binding.resumeLabel.tvSettingName.setText("简历标签设置");
            binding.resumeLabel.cslMenu.setVisibility(View.VISIBLE);

            binding.autoReply.cslMenu.setVisibility(View.VISIBLE);
            binding.autoReply.ivSetting.setVisibility(View.GONE);
            binding.autoReply.tvSettingName.setText("自动回复语设置");

            if (mConfigBean.isPlatform_verification()) {
                binding.platformVerification.cslMenu.setVisibility(View.VISIBLE);
                binding.platformVerification.ivSetting.setVisibility(View.GONE);
                binding.platformVerification.tvSettingName.setText("平台核验");
            } else binding.platformVerification.cslMenu.setVisibility(View.GONE);
        }
        binding.zhaohu.ivSetting.setVisibility(View.GONE);
        binding.zhaohu.tvSettingName.setText("打招呼语设置");
        boolean pushOpen = SystemConst.getPushOpen();
        binding.swPush.setChecked(pushOpen);

        binding.wechatBind.ivSetting.setVisibility(View.GONE);
        binding.wechatBind.cslMenu.setVisibility(View.VISIBLE);
        binding.wechatBind.tvSettingName.setText("绑定微信");
        binding.ivWechatTips.setVisibility(View.VISIBLE);
        binding.tvWechatTips.setVisibility(View.VISIBLE);
        binding.ivAccountSettingLine2.setVisibility(View.VISIBLE);

        MyThemeUtils.setButton(binding.btLogout, 0.1f);
        // Registered before loadData at the end of initData, so the first user-info result already
        // has an observer.
        mViewModel.getUserInfoLiveData().observe(this, new UserInfoObserver(this));

        // WeChat login returns an auth code, which is exchanged for the WeChat user. A non-null
        // user is bound to this account by unionid, openid and avatar, and a null user runs the
        // failure runnable instead.
        LiveEventBus.get(WechatRespEvent.class).observe(this, event -> {
            mHandler = new Handler();
            showLoading();
            WeChatUtils.getWechatUserByCode(event.code, bean -> {
                if (bean != null) {
                    mViewModel.bindWechatByToken(bean.getUnionid(), bean.getOpenid(), bean.getHeadimgurl());
                } else {
                    mHandler.post(new WechatLoginFailRunnable(this));
                }
            });
        });

        mViewModel.getBindWechatByTokenLiveData().observe(this, new BindWechatObserver(this));
        mViewModel.getWechatUnBindLiveData().observe(this, new WechatUnbindObserver(this));

        // The entry is hidden only when the config explicitly turns account closing off
        Boolean closeAccount = mConfigBean.getClose_account();
        // Only an explicit false hides the row: null and true both show it. For example, a config
        // without the field still shows the close-account entry.
        if (closeAccount != null && !closeAccount) {
            binding.userDelete.getRoot().setVisibility(View.GONE);
        } else {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches do the same thing: refetch user info so the flags and labels reflect the
        // change, and mark this screen's own result as OK.
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_REAL_NAME && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BackClickListener(this));
        // The second argument to ChangeAccountInfoActivity.skipTo picks the change type: 1 here, 2
        // for phone and 3 for password. All three use REQUEST_CHANGE, so any success triggers a
        // reload.
        binding.changeUserName.cslMenu.setOnClickListener(v -> {
            if (hasBindPhone)
                ChangeAccountInfoActivity.skipTo(this, 1, REQUEST_CHANGE);
            else showBindPhone();
        });
        binding.changePhone.cslMenu.setOnClickListener(v -> {
            if (hasBindPhone) {
                // A confirmation is needed only when the config enables real-name auth and the
                // user is already verified, because changing the phone clears that status.
                if (mConfigBean.getReal_name_auth() && hasRealName) {
                    DialogUtils.INSTANCE.showMessage(
                            getContext(),
                            "修改手机号",
                            "修改手机号会导致实名认证状态丢失，是否确认修改",
                            "确认去修改", "取消",
                            new ChangePhoneConfirmListener(this)
                    );
                } else ChangeAccountInfoActivity.skipTo(this, 2, REQUEST_CHANGE);
            } else
                showBindPhone();
        });
        binding.changePsw.cslMenu.setOnClickListener(v -> {
            if (hasBindPhone) ChangeAccountInfoActivity.skipTo(this, 3, REQUEST_CHANGE);
            else showBindPhone();
        });
        // For an already verified user with a bound phone the tap does nothing; an unverified user
        // must first agree in a dialog before proceeding.
        binding.cardVerify.cslMenu.setOnClickListener(v -> {
            if (hasBindPhone) {
                if (!hasRealName) DialogUtils.INSTANCE.showMessage(
                        getContext(),
                        "提示",
                        "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？",
                        "同意", "取消",
                        new RealNameConfirmListener(this),
                        null
                );
            } else showBindPhone();
        });
        binding.resumeLabel.cslMenu.setOnClickListener(new ResumeLabelClickListener(this));
        binding.zhaohu.cslMenu.setOnClickListener(new ZhaohuClickListener(this));
        binding.autoReply.cslMenu.setOnClickListener(new AutoReplyClickListener(this));
        binding.swPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on saves the setting at once. Switching off only shows a confirmation
                // here and writes nothing itself; the dialog's options and cancel listener are
                // passed in.
                if (isChecked) {
                    SystemConst.setPushOpen(true);
                } else {
                    DialogUtils.INSTANCE.showMessage(
                            getContext(),
                            "提示",
                            "您确定要关闭推送提醒吗？\n" +
                                    "您可能会错过面试提醒，可能无法及时收到消息等。",
                            "确定关闭", "取消",
                            DialogOptions.INSTANCE,
                            new PushOffCancelListener(AccountSettingActivity.this)
                    );
                }
            }
        });
        binding.platformVerification.cslMenu.setOnClickListener(new PlatformVerifyClickListener(this));
        binding.wechatBind.getRoot().setOnClickListener(v -> {
            // 点击：微信绑定
            if (hasBindWechat != null && hasBindWechat) {
                // 点击：解绑微信
                DialogUtils.INSTANCE.showMessage(
                        this,
                        "微信绑定",
                        "当前账号已绑定微信，确认解绑吗？",
                        new WechatUnbindConfirmListener(this)
                );
            } else {
                // 点击：绑定微信
                WeChatUtils.login();
            }
        });
        binding.userDelete.getRoot().setOnClickListener(new UserDeleteClickListener(this));
        binding.btLogout.setOnClickListener(new LogoutClickListener(this));
    }

    /**
     * The shared fallback for rows that require a bound phone: the username, phone, password and
     * real-name rows.
     */
    public void showBindPhone() {
        DialogUtils.INSTANCE.showPicDialog(
                getContext(),
                R.drawable.bindphone,
                "您的账号尚未绑定手机号",
                "",
                "立即绑定",
                new BindPhoneConfirmListener(this)
        );
    }

    @Override
    public ActivityAccountSettingBinding getViewBinding() {
        return ActivityAccountSettingBinding.inflate(getLayoutInflater());
    }

}
