/*
 * Handles the conversation returned after a job update. When the server asks for confirmation it
 * shows a dialog offering to continue on the new job. When it reports an update it stores the new
 * job, shows its title and sends a job-info message.
 */
package com.zendetor.job.ui.chat.chatdetails;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import com.blankj.utilcode.util.GsonUtils;
import bundled.app.core.ui.chat.details.NewJobConfirmListener;

public class ChatActivityClosure6 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatActivity activity;

    public ChatActivityClosure6(ChatActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean imChatConvBean) {
        // A null result does nothing.
        if (imChatConvBean != null) {
            // needUpdate = 1 是否需要切换职位沟通
            if (imChatConvBean.getNeedUpdate() == 1) {
                // The dialog names the new job's title, and confirming hands control to
                // NewJobConfirmListener along with this callback.
                DialogUtils.INSTANCE.showMessage(this.activity, "提示", new StringBuilder("您与该企业已沟通过，是否就新职位【")
                                .append(imChatConvBean.getJobInfo().getTitle())
                                .append("】继续沟通？").toString(), "沟通新职位", "取消",
                        new NewJobConfirmListener(this));
            } else {
                /* 更新职位信息 和 更新提示*/
                if (imChatConvBean.getNewUpdated() == 1 || imChatConvBean.getUpdated() == 1) {
                    this.activity.mJobInfoBean = imChatConvBean.getJobInfo();
                    this.activity.binding.tvJobTitle.setText(this.activity.mJobInfoBean.getTitle());
                    // createJobInfoMessage takes no arguments and works from the activity's state,
                    // so the new job must be stored before it is called.
                    IMChatConvBean chatConvBean = this.activity.createJobInfoMessage();
                    this.activity.sendMessageCustom(GsonUtils.toJson(chatConvBean));
                }
            }
        }
    }
}
