/*
 * Sets the chat's bottom area from the conversation permission code. Code 200 opens the input, 500
 * shows the greet-only role panel, and 501, 5001 and 5002 show the action panel with the server's
 * reason and a button listener suited to the code. Each blocking case hides the input, the job
 * switch and the company options itself.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvRoleBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import bundled.app.core.ui.chat.details.RealNameAuthListener;
import bundled.app.core.ui.chat.details.ResumeStatusListener;
import bundled.app.core.ui.chat.details.PayConfirmListener;

public class ChatActivityClosure3 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvRoleBean> {
    public final ChatActivity activity;

    public ChatActivityClosure3(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatConvRoleBean imChatConvRoleBean) {
        // IM 状态 200：沟通中 500：只能打招呼 501：被沟通者无购买权限 5001：需要企业认证 5002：简历不能在投递（不能投递，被禁投或者未认证）
        int status = imChatConvRoleBean.getCode();
        // 设置按钮主题背景
        MyThemeUtils.setButtonBackground(this.activity.binding.clBuy.btnBuy);
        // A code not listed here leaves every view as it was, apart from the button styling done
        // just above.
        switch (status) {
            case 200: // 聊天中 用户可以发消息
                this.activity.binding.llInput.setVisibility(View.VISIBLE);
                // 隐藏权限按钮
                this.activity.binding.clRole.getRoot().setVisibility(View.GONE);
                this.activity.binding.clBuy.getRoot().setVisibility(View.GONE);
                // The job switch and company options are shown only for company accounts, and only
                // when they are currently hidden. For other accounts their visibility is left
                // alone.
                if (this.activity.isCompanyAccount() && this.activity.binding.btnChangeJob.getVisibility() == View.GONE) {
                    this.activity.binding.btnChangeJob.setVisibility(View.VISIBLE);
                }
                if (this.activity.isCompanyAccount() && this.activity.binding.llCompanyOpt.getVisibility() == View.GONE) {
                    this.activity.binding.llCompanyOpt.setVisibility(View.VISIBLE);
                }
                // 打开键盘
                this.activity.mChatUiHelper.edtRequestFocus();
                // Focus is requested on the message field first, so the soft keyboard opens for
                // it.
                this.activity.mChatUiHelper.showSoftInput();
                break;
            case 501: // 被沟通者无权限
                String msg501 = imChatConvRoleBean.getReason();
                // Hiding the job switch, company options and input leaves the panel button as the
                // only way to act until the code changes.
                this.activity.binding.btnChangeJob.setVisibility(View.GONE);
                this.activity.binding.llCompanyOpt.setVisibility(View.GONE);
                this.activity.binding.llInput.setVisibility(View.GONE);
                this.activity.binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                this.activity.binding.clRole.getRoot().setVisibility(View.GONE);
                this.activity.binding.clBuy.tvBuyContent.setText(msg501); // 提示信息
                this.activity.binding.clBuy.btnBuy.setText("确认支付"); // 按钮文案
                // A new listener is set on each call. Because 501, 5001 and 5002 share this
                // button, it replaces whatever action an earlier code set.
                this.activity.binding.clBuy.btnBuy.setOnClickListener(new PayConfirmListener(this)); // 点击事件
                break;
            // 5001 uses the same layout as 501 and differs only in the reason, the label and the
            // listener.
            case 5001:
                String msg5001 = imChatConvRoleBean.getReason();
                this.activity.binding.btnChangeJob.setVisibility(View.GONE);
                this.activity.binding.llCompanyOpt.setVisibility(View.GONE);
                this.activity.binding.llInput.setVisibility(View.GONE);
                this.activity.binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                this.activity.binding.clRole.getRoot().setVisibility(View.GONE);
                this.activity.binding.clBuy.tvBuyContent.setText(msg5001); // 提示信息
                this.activity.binding.clBuy.btnBuy.setText("实名认证"); // 按钮文案
                this.activity.binding.clBuy.btnBuy.setOnClickListener(new RealNameAuthListener(this)); // 点击事件
                break;
            // 5002 follows the same pattern with its own label and listener.
            case 5002:
                String msg5002 = imChatConvRoleBean.getReason();
                this.activity.binding.btnChangeJob.setVisibility(View.GONE);
                this.activity.binding.llCompanyOpt.setVisibility(View.GONE);
                this.activity.binding.llInput.setVisibility(View.GONE);
                this.activity.binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                this.activity.binding.clRole.getRoot().setVisibility(View.GONE);
                this.activity.binding.clBuy.tvBuyContent.setText(msg5002); // 提示信息
                this.activity.binding.clBuy.btnBuy.setText("修改简历状态"); // 按钮文案
                this.activity.binding.clBuy.btnBuy.setOnClickListener(new ResumeStatusListener(this)); // 点击事件
                break;
            // 500 uses the separate role panel, and its button gets the theme background here
            // because only this case shows it.
            case 500: // 只能发送招呼 消息
                String msg500 = imChatConvRoleBean.getReason();
                this.activity.binding.btnChangeJob.setVisibility(View.GONE);
                this.activity.binding.llCompanyOpt.setVisibility(View.GONE);
                this.activity.binding.llInput.setVisibility(View.GONE);
                this.activity.binding.clRole.getRoot().setVisibility(View.VISIBLE);
                MyThemeUtils.setButtonBackground(this.activity.binding.clRole.btnRoleCall);
                this.activity.binding.clBuy.getRoot().setVisibility(View.GONE);
                // Unlike the buy panel, no click listener is set here, so the role button keeps
                // whatever handler it already has.
                this.activity.binding.clRole.tvRoleContent.setText(msg500);
                break;
        }
    }
}
