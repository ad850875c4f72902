/*
 * Callback for the chat-permission check, in which the server code decides what the chat screen's
 * bottom area shows: the text input, the role panel or the buy panel. For every handled code
 * exactly one of the three ends up visible. The buy panel's button is relabelled and rewired for
 * each code that shows it.
 */
package com.zendetor.job.ui.chat;

import android.view.View;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvRoleBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.BasicPersonInfoActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.RealNameAuthActivity;
import com.zendetor.job.utils.MyThemeUtils;

class ChatActivityClosure3 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvRoleBean> {
  final ChatActivity activity;

  ChatActivityClosure3(final ChatActivity chatActivity) {
    chatActivity.super();
    this.activity = chatActivity;
  }

  @Override
  public void onSuccess(IMChatConvRoleBean data) {
    String buyContent;
    int code = data.getCode();
    // The buy button is styled before the switch, so this happens even for codes the switch
    // ignores.
    MyThemeUtils.setButtonBackground(((ActivityChatBinding)this.activity.binding).clBuy.btnBuy);
    switch (code) {
      // Unrecognised codes return without touching visibility, leaving whatever the previous check
      // displayed.
      default:
        return;
      case 200:
        ((ActivityChatBinding)this.activity.binding).llInput.setVisibility(View.VISIBLE);
        ((ActivityChatBinding)this.activity.binding).clRole.getRoot().setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clBuy.getRoot().setVisibility(View.GONE);
        // Chat is allowed: focus moves to the input field and the soft keyboard opens at once.
        this.activity.mChatUiHelper.edtRequestFocus();
        this.activity.mChatUiHelper.showSoftInput();
        return;
      // 500 hides input and the buy panel and shows the role panel with the server's reason.
      case 500:
        buyContent = data.getReason();
        ((ActivityChatBinding)this.activity.binding).llInput.setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clRole.getRoot().setVisibility(View.VISIBLE);
        ((ActivityChatBinding)this.activity.binding).clBuy.getRoot().setVisibility(View.GONE);
        MyThemeUtils.setButtonBackground(((ActivityChatBinding)this.activity.binding).clRole.btnRoleCall);
        ((ActivityChatBinding)this.activity.binding).clRole.tvRoleContent.setText(buyContent);
        return;
      // Codes 501, 5001 and 5002 share the buy panel. Each branch sets its own label and click
      // listener, and setOnClickListener replaces the previous listener. A repeated check
      // therefore never leaves an earlier action on the button. Here the button calls buyRecord
      // for the chat partner.
      case 501:
        buyContent = data.getReason();
        ((ActivityChatBinding)this.activity.binding).llInput.setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clBuy.getRoot().setVisibility(View.VISIBLE);
        ((ActivityChatBinding)this.activity.binding).clRole.getRoot().setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clBuy.tvBuyContent.setText(buyContent);
        ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setText("确认支付");
        ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setOnClickListener(v -> this.activity.mViewModel.buyRecord(this.activity.mToImUserId));
        return;
      // 5001 points the same button at real-name verification instead of payment.
      case 5001:
        buyContent = data.getReason();
        ((ActivityChatBinding)this.activity.binding).llInput.setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clBuy.getRoot().setVisibility(View.VISIBLE);
        ((ActivityChatBinding)this.activity.binding).clRole.getRoot().setVisibility(View.GONE);
        ((ActivityChatBinding)this.activity.binding).clBuy.tvBuyContent.setText(buyContent);
        ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setText("实名认证");
        ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setOnClickListener(v -> RealNameAuthActivity.skipTo(this.activity, 1004));
        return;
      case 5002:
        // 5002 breaks instead of returning, so it is the only code that reaches the statements
        // after the switch.
        break;
    } 
    // Reached only for 5002: the button opens the basic personal info screen so the resume status
    // can be changed.
    buyContent = data.getReason();
    ((ActivityChatBinding)this.activity.binding).llInput.setVisibility(View.GONE);
    ((ActivityChatBinding)this.activity.binding).clBuy.getRoot().setVisibility(View.VISIBLE);
    ((ActivityChatBinding)this.activity.binding).clRole.getRoot().setVisibility(View.GONE);
    ((ActivityChatBinding)this.activity.binding).clBuy.tvBuyContent.setText(buyContent);
    ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setText("修改简历状态");
    ((ActivityChatBinding)this.activity.binding).clBuy.btnBuy.setOnClickListener(v -> BasicPersonInfoActivity.skipTo(this.activity, 2, 1005));
  }
}
