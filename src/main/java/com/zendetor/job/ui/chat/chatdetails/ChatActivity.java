/*
 * Runs a one-to-one chat screen on the V2TIM messaging SDK. It loads message history in pages into
 * a ChatAdapter, adds messages pushed to mV2TIMAdvancedMsgListener, and sends either plain text or
 * JSON custom messages built from IMChatConvBean cards: job, resume application, invite apply,
 * interview invitation and location. initData reads the Intent extras and builds the view,
 * loadData asks MainViewModel for conversation data and a role check, and the LiveData observers
 * bound in initDataCallback handle those and later requests. Cards are linked through msgNum and
 * fromMsgNum: a message whose fromMsgNum equals an earlier card's msgNum marks that card answered
 * by rewriting its local custom data. Company and personal accounts get different add panels,
 * phrase lists and actions.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.chat.chatdetails.adapter.ChatAdapter;
import com.zendetor.job.ui.chat.chatdetails.adapter.ChatItemChildListener;
import com.zendetor.job.ui.chat.adapter.ChatPhraseBottomBinder;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.IMChatMessageOptPopup;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Pull-down on swipeChat calls onRefresh, which loads the page of messages older than the first
 * row in the adapter.
 */
public class ChatActivity extends BaseActivity<MainViewModel, ActivityChatBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra keys read by initData and onNewIntent. The two-argument skipTo fills only IM_USER_ID
     * and IM_USER_AVATAR, so JOB_ID, CONTACT_NAME and COMPANY_NAME come back null on that path.
     */
    public static final String IM_USER_ID = "IM_USER_ID";
    public static final String JOB_ID = "JOB_ID";
    public static final String IM_USER_AVATAR = "IM_USER_AVATAR";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String COMPANY_NAME = "COMPANY_NAME";
    /**
     * Peer IM user id. History fetches, sends, read marks, role checks and the listener's filters
     * are all keyed on it, and onNewIntent can replace it while the activity lives.
     */
    public String mToImUserId;
    /**
     * Job id as a string. It is parsed with Integer.parseInt when a resume is sent or a job is
     * reported, and for personal accounts it is passed to chatWithJob after the first page loads
     * and on every new intent.
     */
    public String mJobId;
    private String mToImUserAvatar;
    private String mToImUserName;
    private ChatAdapter mAdapter;
    private BinderAdapter mPhraseBinderAdapter;

    /**
     * Snapshot of SystemConst.getConfig taken in initData before initView, which reads it for the
     * top banner, video call and map switches; the role panel also reads the kefu phone number
     * from it.
     */
    ConfigBean mConfigBean;
    /**
     * Conversation data holding the company and resume. Many click handlers test it for null
     * first, because it stays null until it is assigned.
     */
    IMChatConvBean mImChatConvBean;
    ChatUiHelper mChatUiHelper;
    /**
     * Job attached to JOB, APPLY_JOB and INVITE_APPLY cards. While it is null, the resume send,
     * invite apply and both interview invite actions refuse with a toast.
     */
    IMChatConvBean.JobInfoBean mJobInfoBean;
    /**
     * Set in initView from IMUtils.isKefu. When true, initView hides the more button, the add
     * button and the job header, and the company and resume detail taps return at once.
     */
    private boolean mIsKefu = false;
    String mTitle;
    /**
     * One-shot guard so that sendFirstMessage greets at most once per activity instance.
     */
    private boolean isSendFirstMessage = false;
    /**
     * The interview log and msgNum of the card the user acted on are kept here, so the reply card
     * built afterwards can carry that msgNum as its fromMsgNum.
     */
    IMChatConvBean.InterviewLogBean mPreInterviewLogBean;
    Long mPreFromMsgNum;
    /**
     * Job id saved by applyJobCheck while the resume check request is in flight.
     */
    int mApplyJobCheckId;
    /**
     * 获取简历详情的用途：查看详情、显示标签
     */
    int mGetResumeDetailType;
    /**
     * 请求选择位置信息
     */
    public final static int REQUEST_SELECT_LOCATION = 1001;
    /**
     * 用于请求更新常用语
     */
    public final static int REQUEST_PHRASE_MANAGE = 1002;

    /**
     * 新增常用语
     */
    public final static int REQUEST_PHRASE_AAD = 1003;

    /**
     * 实名认证结果
     */
    public final static int REQUEST_REAL_NAME_AUTH = 1004;

    /**
     * 简历关闭处理结果
     */
    public final static int REQUEST_RESUME_CLOSE = 1005;

    /**
     * 填写简历标签
     */
    private static final int REQUEST_RESUME_LABEL = 1006;
    /**
     * Values stored in mGetResumeDetailType just before getResumeDetail is called, recording
     * whether the fetched resume is for the detail view or for the label popup.
     */
    private static final int Getresumedetailtype_ShowDetail = 1001;
    private static final int GetResumeDetailType_ShowJobLabel = 1002;

    /**
     * Handles the SDK's message events for this screen. Read receipts and new messages are
     * filtered on mToImUserId, revokes are matched by message id, and each handler updates
     * mAdapter rows in place.
     */
    private final V2TIMAdvancedMsgListener mV2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            super.onRecvC2CReadReceipt(receiptList);
            // A single callback may carry receipts for several conversations; only those from
            // mToImUserId cause rows to be redrawn.
            for (V2TIMMessageReceipt receipt : receiptList) {
                String userID = receipt.getUserID();
                long readReceiptTimeStamp = receipt.getTimestamp();
                if (mToImUserId.equals(userID)) {
                    List<V2TIMMessage> data = mAdapter.getData();
                    // Walks the whole list without stopping and redraws each message stamped at or
                    // before the receipt time. With a receipt at 100, messages at 90 and 100 are
                    // redrawn and one at 110 is not.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        V2TIMMessage message = data.get(i);
                        if (message.getTimestamp() <= readReceiptTimeStamp) {
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            super.onRecvMessageRevoked(msgID);
            List<V2TIMMessage> data = mAdapter.getData();
            for (int i = data.size() - 1; i >= 0; i--) {
                V2TIMMessage message = data.get(i);
                // Stops at the first id match. The local custom data is replaced by a fresh bean
                // flagged revoked, so flags set earlier, such as receiveInvitation, are dropped
                // for that row.
                if (message.getMsgID().equals(msgID)) {
                    IMChatConvBean chatConvBean = new IMChatConvBean();
                    chatConvBean.setRevoked(true);
                    message.setLocalCustomData(GsonUtils.toJson(chatConvBean));
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            super.onRecvNewMessage(v2TIMMessage);
            // Pushes from any other peer are ignored by this screen.
            if (mToImUserId.equals(v2TIMMessage.getUserID())) {
                IMChatConvBean chatConvBean = IMUtils.formatChatConvBean(v2TIMMessage);
                // 移除通话记录
                if (chatConvBean != null && "VIDEO_CALL".equals(chatConvBean.getType()) && chatConvBean.getVideoCallBean() == null) {
                    return;
                }
                // 是否开启地图定位 false 移除该消息
                if (SystemConst.getConfig().isMap_switch() == false && chatConvBean != null
                        && "LOCATION".equals(chatConvBean.getType())) {
                    return;
                }

                // isSend false lets the new message mark the earlier card it answers; the
                // conversation is then marked read because the message is on screen.
                addMessageList(v2TIMMessage, false);
                markMessageAsRead();
            }
        }
    };
    /**
     * Stays true until the first history page succeeds. It limits the chatWithJob call to that
     * first load and stops onResume from catching up before any history exists.
     */
    private boolean isFirstRunning = true;

    @Override
    public ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    /**
     * Appends at the end and scrolls. For received messages it also runs formatReceiveInvitation
     * over the whole adapter list, so a reply can mark the card it answers.
     */
    private void addMessageList(V2TIMMessage message, boolean isSend) {
        mAdapter.addData(message);
        scrollToBottom();
        if (!isSend) {
            formatReceiveInvitation(message, mAdapter.getData());
        }
    }

    /**
     * Saves jid, then asks the view model for the resume check; the check's result arrives through
     * its LiveData.
     */
    private void applyJobCheck(int jid) {
        mApplyJobCheckId = jid;
        mViewModel.applyJobRefreshResumeCheck();
    }

    /**
     * 创建 APPLY_JOB 消息
     */
    final IMChatConvBean createAppleJobMessage(ApplyJobBean.ResumeBean resumeBean, int applyId, Long fromMsgNum) {
        // Builds an APPLY_JOB card, copying only id, name, gender and catalog from the resume into
        // the conversation's own ResumeBean type.
        IMChatConvBean chatConvBean = new IMChatConvBean();
        chatConvBean.setType("APPLY_JOB");
        chatConvBean.setApplyId(applyId);
        chatConvBean.setJobInfo(mJobInfoBean);
        // 这里需要将数据重新组装
        IMChatConvBean.ResumeBean resume = new IMChatConvBean.ResumeBean();
        resume.setId(resumeBean.getId());
        resume.setName(resumeBean.getName());
        resume.setGender(resumeBean.getGender());
        resume.setCatalog(resumeBean.getCatalog());
        chatConvBean.setResume(resume);
        // The null test runs before the Long is unboxed, so a null fromMsgNum does not throw. A
        // value of 0 leaves the card unlinked, while a value equal to an INVITE_APPLY card's
        // msgNum later marks that card answered.
        if (fromMsgNum != null && fromMsgNum != 0) {
            chatConvBean.setFromMsgNum(fromMsgNum);
        }

        return chatConvBean;
    }

    /**
     * Builds the CONFIRM_INTERVIEW reply. Its fromMsgNum links it to the invitation whose msgNum
     * has the same value, which formatReceiveInvitation then marks as received.
     */
    final IMChatConvBean createConfirmInterview(IMChatConvBean.InterviewLogBean logBean, long fromMsgNum) {
        IMChatConvBean chatConvBean = new IMChatConvBean();
        chatConvBean.setType("CONFIRM_INTERVIEW");
        chatConvBean.setFromMsgNum(fromMsgNum);
        chatConvBean.setInterviewLog(logBean);

        return chatConvBean;
    }

    /**
     * 创建发送 INVITE_APPLY 邀请投递消息
     */
    final IMChatConvBean createInviteApply() {
        // The current time in milliseconds becomes msgNum, the key that a reply's fromMsgNum must
        // equal.
        long currentTimeMillis = System.currentTimeMillis();
        IMChatConvBean chatConvBean = new IMChatConvBean();
        chatConvBean.setType("INVITE_APPLY");
        chatConvBean.setJobInfo(mJobInfoBean);
        chatConvBean.setMsgNum(currentTimeMillis);

        return chatConvBean;
    }

    /**
     * Type "online" gives INVITE_VIDEO_INTERVIEW; any other value, null included, gives
     * INVITE_INTERVIEW. The contact name and both phone fields come from the logged-in user, not
     * from interviewBean.
     */
    final IMChatConvBean createInviteInterview(InterviewBean interviewBean) {
        long currentTimeMillis = System.currentTimeMillis();
        IMChatConvBean chatConvBean = new IMChatConvBean();
        String type = interviewBean.getType();
        if ("online".equals(type)) {
            chatConvBean.setType("INVITE_VIDEO_INTERVIEW");
        } else {
            chatConvBean.setType("INVITE_INTERVIEW");
        }
        chatConvBean.setMsgNum(currentTimeMillis);
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        IMChatConvBean.InterviewLogBean logBean = new IMChatConvBean.InterviewLogBean();
        logBean.setId(interviewBean.getId());
        logBean.setInfo_id(interviewBean.getInfo_id());
        // The date is parsed and then formatted again through FormatDateUtils, so the card carries
        // that utility's output format.
        logBean.setDate(FormatDateUtils.formatDate(FormatDateUtils.getDate(interviewBean.getDate())));
        logBean.setAddress(interviewBean.getAddress());
        logBean.setRemark(interviewBean.getRemark());
        logBean.setContact_name(userInfoBean.getUsername());
        logBean.setMobile(userInfoBean.getPhone());
        logBean.setPhone(userInfoBean.getPhone());
        logBean.setType(interviewBean.getType());
        chatConvBean.setInterviewLog(logBean);

        return chatConvBean;
    }

    /**
     * JOB card with no msgNum. formatMessageList drops JOB messages whose job info is null, so a
     * card built while mJobInfoBean is null would be dropped on the next load.
     */
    final IMChatConvBean createJobInfoMessage() {
        IMChatConvBean chatConvBean = new IMChatConvBean();
        chatConvBean.setType("JOB");
        chatConvBean.setJobInfo(mJobInfoBean);
        return chatConvBean;
    }

    /**
     * 创建位置对象
     */
    private IMChatConvBean createLocation(String name, String address, String lng, String lat) {
        // Coordinates are stored as strings. onSkipLocationDetailListener parses them with
        // Double.parseDouble and shows a toast instead of the map if either one is empty.
        IMChatConvBean chatConvBean = new IMChatConvBean();
        long currentTimeMillis = System.currentTimeMillis();
        chatConvBean.setType("LOCATION");
        chatConvBean.setMsgNum(currentTimeMillis);

        chatConvBean.setName(name);
        chatConvBean.setAddress(address);
        chatConvBean.setLng(lng);
        chatConvBean.setLat(lat);
        return chatConvBean;
    }

    /**
     * Deletes a single message through the SDK. The row is removed only on success, at the
     * position captured when the menu was built; on failure the row stays and a toast is shown.
     */
    private void deleteMessages(V2TIMMessage message, int position) {
        ArrayList<V2TIMMessage> list = new ArrayList<>();
        list.add(message);
        IMUtils.deleteMessages(list, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("删除失败，请稍后再试");
            }

            @Override
            public void onSuccess() {
                mAdapter.remove(position);
            }
        });
    }

    /**
     * 公司账号下，将会话中的简历信息添加到岗位消息中
     */
    private void formatJobOrResumeInfo(V2TIMMessage message) {
        // Company accounts only: copies the conversation's resume into JOB cards. Nothing changes
        // when mImChatConvBean or its resume is null, and the change is stored only in local
        // custom data.
        IMChatConvBean chatConvBean = IMUtils.formatChatConvBean(message);
        if (chatConvBean != null && isCompanyAccount() && "JOB".equals(chatConvBean.getType())) {
            if (mImChatConvBean != null) {
                if (mImChatConvBean.getResume() != null) {
                    chatConvBean.setResume(mImChatConvBean.getResume());
                    message.setLocalCustomData(GsonUtils.toJson(chatConvBean));
                }
            }
        }
    }

    /**
     * 格式化消息列表
     */
    private void formatMessageList(List<V2TIMMessage> list) {
        // After a removal, --i makes the loop re-check index i, which now holds the next element.
        // For example, removing index 2 of 5 re-examines the new index 2.
        for (int i = 0; i < list.size(); i++) {
            IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(list.get(i));
            // 岗位消息没有岗位信息则移除
            if (imChatConvBean != null && "JOB".equals(imChatConvBean.getType())) {
                if (imChatConvBean.getJobInfo() == null) {
                    list.remove(i);
                    --i;
                }
            }
        }

        // 处理岗位卡片信息
        for (V2TIMMessage v2TIMMessage : list) {
            formatJobOrResumeInfo(v2TIMMessage);
            // 处理收到职位邀请信息
            formatReceiveInvitation(v2TIMMessage, list);
        }
    }

    /**
     * 将被该消息回复的邀请消息标记为已处理
     *
     * @return 处理后是否需要刷新消息
     */
    private boolean formatReceiveInvitation(V2TIMMessage message, List<V2TIMMessage> list) {
        // 处理收到职位邀请信息
        boolean isUpdateAdapter = false;
        // If the message has a non-zero fromMsgNum, every message in list whose msgNum equals it
        // is flagged receiveInvitation and its JSON is written back. Returns true if any message
        // was flagged; for example, a reply with fromMsgNum 12345 marks the invitation whose
        // msgNum is 12345.
        IMChatConvBean receiveMessage = IMUtils.formatChatConvBean(message);

        // A fromMsgNum of 0 means the message answers nothing, so the scan is skipped.
        if (receiveMessage != null && receiveMessage.getFromMsgNum() != 0) {
            for (int j = 0; j < list.size(); j++) {
                V2TIMMessage msgJ = list.get(j);
                IMChatConvBean sendMessage = IMUtils.formatChatConvBean(msgJ);
                if (sendMessage != null && sendMessage.getMsgNum() == receiveMessage.getFromMsgNum()) {
                    sendMessage.setReceiveInvitation(true);
                    list.get(j).setLocalCustomData(GsonUtils.toJson(sendMessage));
                    isUpdateAdapter = true;
                }
            }
        }

        return isUpdateAdapter;
    }

    /**
     * Returns a random phrase, drawn from the ones marked chosen when there are any and otherwise
     * from the whole list. With 5 phrases of which 2 are chosen, each of those 2 has even odds.
     * Returns null for a null or empty list.
     */
    private IMChatPhraseBean.ChatPhraseBean getFirstPhrase(List<IMChatPhraseBean.ChatPhraseBean> list) {
        if (list == null) {
            return null;
        }
        List<IMChatPhraseBean.ChatPhraseBean> chooseList = new ArrayList<>();
        for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : list) {
            if (chatPhraseBean.isChoose()) {
                chooseList.add(chatPhraseBean);
            }
        }
        if (chooseList.size() > 0) {
            list = chooseList;
        }
        return list.size() > 0 ? list.get(new Random().nextInt(list.size())) : null;
    }

    /**
     * 获取消息列表
     */
    final void getMessageList(V2TIMMessage lastMessage) {
        // Fetches up to 20 messages older than lastMessage, or the newest 20 when it is null. The
        // code treats the result as newest first, which is why it reverses the list before
        // inserting at index 0.
        IMUtils.getMessageList(mToImUserId, 20, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                // On failure the spinner is stopped and a toast is shown; the adapter is left as
                // it was.
                if (binding.swipeChat.isRefreshing()) {
                    binding.swipeChat.setRefreshing(false);
                }
                ToastUtils.showShort("加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                LogUtils.v("v2TIMMessages.size()=== : " + v2TIMMessages.size());
                // Iterates backwards so that removing a LOCATION message does not skip the element
                // after it.
                for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
                    V2TIMMessage msgInfo = v2TIMMessages.get(i);
                    IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(msgInfo);
                    // 是否开启地图定位 false 移除该消息
                    if (SystemConst.getConfig().isMap_switch() == false && imChatConvBean != null &&
                            "LOCATION".equals(imChatConvBean.getType())) {
                        v2TIMMessages.remove(msgInfo);
                    }
                }
                // An empty page on the initial load (lastMessage null) counts as a new
                // conversation and may send a greeting. An empty older page only stops the
                // spinner.
                if (v2TIMMessages.size() <= 0) {
                    if (lastMessage == null) {
                        UserInfoBean.Settings settings = SystemConst.getUserInfoBean().getSettings();
                        // The greeting goes out when the user has no settings or when the auto
                        // greet switch equals 1.
                        if (settings == null || settings.getAuto_send_im_greet_switch() == 1) {
                            sendFirstMessage();
                        }
                    }
                } else {
                    // Reversed to oldest first so that, after the page is inserted at index 0, the
                    // whole list reads top to bottom in time order.
                    Collections.reverse(v2TIMMessages);
                    formatMessageList(v2TIMMessages);
                    mAdapter.addData(0, v2TIMMessages);
                    // Only the initial load marks messages read and jumps to the bottom; loading
                    // older pages keeps the user's scroll position.
                    if (lastMessage == null) {
                        markMessageAsRead();
                        scrollToBottom();
                    }
                }
                SwipeRefreshLayout layout = binding.swipeChat;

                if (layout.isRefreshing()) {
                    layout.setRefreshing(false);
                }

                // Runs once, after the first page whether it was empty or not, and only for
                // personal accounts that opened the chat with a job id.
                if (isFirstRunning && !isCompanyAccount() && !TextUtils.isEmpty(mJobId)) {
                    mViewModel.chatWithJob(mJobId, mToImUserId, 0);
                }
                if (isFirstRunning) {
                    isFirstRunning = false;
                }
            }
        });
    }

    /**
     * 拉取最新消息，只追加本地列表最后一条之后的消息
     */
    private void getMoreMessageList() {
        // Fetches the newest 50 messages and keeps those newer than the local last message.
        // Walking newest first, it stops at the local last message's id; for example, with remote
        // [N3, N2, N1, M, ...] and local last M, it appends N1, N2, N3. If M is not among the 50,
        // all 50 are appended.
        IMUtils.getMessageList(mToImUserId, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (v2TIMMessages.size() > 0) {
                    List<V2TIMMessage> data = mAdapter.getData();
                    V2TIMMessage lastMessage = null;
                    if (data.size() > 0) {
                        lastMessage = data.get(data.size() - 1);
                    }
                    if (lastMessage != null) {
                        // 收集本地最后一条消息之后的新消息
                        ArrayList<V2TIMMessage> list = new ArrayList<>();
                        for (V2TIMMessage message : v2TIMMessages) {
                            if (message.getMsgID().equals(lastMessage.getMsgID())) {
                                break;
                            }
                            list.add(message);
                        }
                        Collections.reverse(list);
                        formatMessageList(list);
                        // Inserting at data.size() appends after the current last row.
                        mAdapter.addData(data.size(), list);
                    } else {
                        // 本地列表没有数据，直接添加拉取到的消息
                        Collections.reverse(v2TIMMessages);
                        formatMessageList(v2TIMMessages);
                        mAdapter.addData(0, v2TIMMessages);
                    }
                    markMessageAsRead();
                    scrollToBottom();

                }
            }
        });
    }

    /**
     * 初始化输入区域和常用语列表
     */
    private void initChatUiHelper() {
        // Binds either the company or the personal add panel to the helper, depending on the
        // account type.
        LinearLayout addLayout = isCompanyAccount() ? binding.llAddCompany.getRoot() : binding.llAddPersonal.getRoot();
        mChatUiHelper = ChatUiHelper.with(this);
        mChatUiHelper.bindContentLayout(binding.llContent).bindEditText(binding.etContent)
                .bindBottomLayout(binding.bottomLayout).bindAddLayout(addLayout)
                .bindToAddButton(binding.ivAdd).bindPhraseLayout(binding.llPhrase.getRoot())
                .bindToOftenButton(binding.ivOften);

        // 主题色变
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnAdd);
        // The compound drawable at index 0 is the left drawable; it is tinted to match the theme
        // text colour.
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnAdd.getCompoundDrawables()[0]);
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnManage);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnManage.getCompoundDrawables()[0]);

        mPhraseBinderAdapter = new BinderAdapter();

        mPhraseBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBottomBinder());
        binding.llPhrase.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llPhrase.rvList.setAdapter(mPhraseBinderAdapter);
        // 初始化默认使用数据
        setPhraseDataList(null);
        // Tapping a phrase fills the input, puts the cursor after the last character, focuses the
        // field and hides the bottom panel without sending anything.
        mPhraseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = (IMChatPhraseBean.ChatPhraseBean) adapter.getData()
                    .get(position);
            binding.etContent.setText(chatPhraseBean.getContent());
            binding.etContent.setSelection(chatPhraseBean.getContent().length());
            mChatUiHelper.edtRequestFocus();
            mChatUiHelper.hideBottomLayout(true);
        });
        // 如果是公司账号，则添加管理按钮
        if (isCompanyAccount()) {
            binding.llPhrase.llOpt.setVisibility(View.VISIBLE);
            binding.llPhrase.btnAdd.setOnClickListener(new AddPhraseClickListener(ChatActivity.this));
            binding.llPhrase.btnManage.setOnClickListener(new ManagePhraseClickListener(ChatActivity.this));
        } else {
            binding.llPhrase.llOpt.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each view-model LiveData to an observer class given this activity. Because the
     * activity is the lifecycle owner, results are delivered only while it is active. Called from
     * initData after initView.
     */
    private void initDataCallback() {
        mViewModel.getCompanyJobListLiveData().observe(this, new CompanyJobListObserver(ChatActivity.this));
        mViewModel.getIMConvDataLiveData().observe(this, new ImConvDataObserver(this));
        mViewModel.getIMConvRoleLiveData().observe(this, new ImConvRoleObserver(this));
        mViewModel.getBuyRecordLiveData().observe(this, new BuyRecordObserver(this));
        mViewModel.getAddBlackListByCompanyLiveData().observe(this,
                new AddBlackListObserver(ChatActivity.this));
        mViewModel.getIMChatWithJobLiveData().observe(this, new ImChatWithJobObserver(ChatActivity.this));
        mViewModel.getIMCheckInviteApplyLiveData().observe(this, new ImInviteApplyObserver(this));
        mViewModel.getApplyJobRefreshResumeCheckLiveData().observe(this, new ApplyJobRefreshObserver(this));
        mViewModel.getApplyJobIsBanLiveData().observe(this, new ApplyJobBanObserver(this));
        mViewModel.getApplyJobLiveData().observe(this, new ApplyJobObserver(this));
        mViewModel.getCompanyInfoLiveData().observe(this, new CompanyInfoObserver(this));
        mViewModel.authenticationPayLiveData().observe(this, new AuthPayObserver(this));
        mViewModel.getCreateInterviewLiveData().observe(this, new CreateInterviewObserver(this));
        mViewModel.getConfirmInterviewLiveData().observe(this, new ConfirmInterviewObserver(this));
        mViewModel.getIMChatPhraseLiveData().observe(this, new ImChatPhraseObserver(this));
        mViewModel.getResumeDetailLiveData().observe(this, new ResumeDetailObserver(this));
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The title bar shows mTitle, and ivRight1 becomes the more button that setListener wires
        // to report.
        binding.titleChat.getRoot().setPadding(0, 0, 0, 0);
        binding.titleChat.tvTitle.setText(mTitle);
        binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
        binding.titleChat.ivRight1.setImageResource(R.drawable.more_black);
        // The adapter receives the peer's avatar at construction; the peer's messages use it.
        mAdapter = new ChatAdapter(mToImUserAvatar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvChatList.setLayoutManager(layoutManager);
        binding.rvChatList.setAdapter(mAdapter);
        Boolean topBanner = mConfigBean.getSystem_im_top_banner_enable();
        boolean chatHeaderWarn = SystemConst.isShowChatHeaderWarn();

        // The warning banner shows only when the local flag is set and the config flag is a
        // non-null true. Empty banner text keeps the layout's default text.
        if (chatHeaderWarn && (topBanner != null && topBanner)) {
            binding.llWarn.setVisibility(View.VISIBLE);
            String warnContent = mConfigBean.getSystem_im_top_banner_content();
            if (!TextUtils.isEmpty(warnContent)) {
                binding.tvWarnText.setText(warnContent);
            }
        } else {
            binding.llWarn.setVisibility(View.GONE);
        }

        // In the mIsKefu layout ivSend is visible and ivAdd hidden; the other branch does the
        // reverse and shows the job header.
        mIsKefu = IMUtils.isKefu(mToImUserId);
        if (mIsKefu) {
            binding.titleChat.ivRight1.setVisibility(View.GONE);
            binding.titleChat.tvText.getRoot().setVisibility(View.VISIBLE);
            // 设置客服菜单参数
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.ivAdd.setVisibility(View.GONE);
            // 岗位信息头部
            binding.llJobHeader.setVisibility(View.GONE);
        } else {
            binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
            binding.titleChat.tvText.getRoot().setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);
            // 岗位信息头部
            binding.llJobHeader.setVisibility(View.VISIBLE);
            // The change-job button and the company options row appear only for company accounts
            // outside the mIsKefu layout.
            if (isCompanyAccount()) {
                binding.btnChangeJob.setVisibility(View.VISIBLE);
                MyThemeUtils.setTextViewColor(binding.btnChangeJob);
                MyThemeUtils.setShapeColorAndAlpha(binding.btnChangeJob.getBackground(), 0.1f);
                MyThemeUtils.setShapeStrokeColor(binding.btnChangeJob.getBackground(), 1);
            } else {
                binding.btnChangeJob.setVisibility(View.GONE);
            }
            if (isCompanyAccount()) {
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
            } else {
                binding.llCompanyOpt.setVisibility(View.GONE);
            }
        }
        if (isCompanyAccount()) {
            // Video call is offered when the company flag is on, or when the VIP flag is on and
            // the current company is a VIP.
            if (mConfigBean.isCompany_im_video_enable_flag()
                    || (mConfigBean.isVip_company_im_video_enable_flag() && SystemConst.getCompanyBean().isIs_vip())) {
                // 开启视频
                binding.llAddCompany.llSendVideoCall.setVisibility(View.VISIBLE);
            } else {
                // 关闭视频功能
                binding.llAddCompany.llSendVideoCall.setVisibility(View.GONE);
            }
            // 位置信息，根据开关判断
            if (mConfigBean.isMap_switch()) {
                binding.llAddCompany.llSendLocation.setVisibility(View.VISIBLE);
                binding.llTagSendLocation.setVisibility(View.VISIBLE);
            } else {
                binding.llAddCompany.llSendLocation.setVisibility(View.GONE);
                binding.llTagSendLocation.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 标记消息为已读
     */
    private void markMessageAsRead() {
        // Marks the whole conversation with mToImUserId as read; the null callback means the
        // result is not observed.
        IMUtils.markMessageAsRead(mToImUserId, null);
    }

    private void removeMessageListener() {
        IMUtils.removeMessageListener(mV2TIMAdvancedMsgListener);
    }

    /**
     * Shows a one-entry attach list under the tapped view; the listener selects the action by
     * comparing the item's text.
     */
    private void report(View view) {
        Context context = getContext();
        String[] strings = {"我要举报"};
        int[] ids = {R.drawable.report_black};
        OnSelectListener listener = (position, text) -> {
            switch (text) {
                case "我要举报":
                    if (isCompanyAccount()) {
                        // Nothing happens until the conversation data and its resume have loaded.
                        IMChatConvBean.ResumeBean resume = mImChatConvBean == null ? null : mImChatConvBean.getResume();
                        if (resume == null) {
                            break;
                        }
                        // 简历缺少了基本信息
                        if (TextUtils.isEmpty(resume.getName())) {
                            ReportActivity.skipToPerson(this, resume.getId(), mToImUserName, 0, 0, "", "");
                        } else {
                            ReportActivity.skipToPerson(this, resume.getId(), mToImUserName, resume.getGender(), resume.getAge(),
                                    resume.getEdu_value(), resume.getWork_exp_value());
                        }
                    } else {
                        // Personal accounts report the job: title, or empty text, and the job id
                        // parsed from mJobId (0 when empty), plus the company name and id taken
                        // from the conversation.
                        ReportActivity.skipTo(this, mJobInfoBean != null ? mJobInfoBean.getTitle() : "",
                                TextUtils.isEmpty(mJobId) ? 0 : Integer.parseInt(mJobId),
                                mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getName() : "",
                                mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getId() : 0);
                    }
                    break;
            }
        };
        new XPopup.Builder(context).atView(view).asAttachList(strings, ids, listener).show();
    }


    /**
     * On success this callback changes nothing in the list; on failure a toast shows the SDK's
     * error text.
     */
    private void revokeMessage(V2TIMMessage message) {
        IMUtils.revokeMessage(message, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("撤回失败：" + s);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 滑动列表到底部
     */
    private void scrollToBottom() {
        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
    }

    /**
     * 发送打招呼消息，只发送一次
     */
    private void sendFirstMessage() {
        // The flag is set before anything is sent, so a second empty initial page cannot greet
        // again.
        if (isSendFirstMessage) {
            return;
        }
        isSendFirstMessage = true;

        if (isCompanyAccount()) {
            // Company accounts greet at once with a random COMPANY_GREET phrase, or a built-in
            // sentence when none is available.
            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = getFirstPhrase(
                    SystemConst.getIMChatPhraseBean().getCOMPANY_GREET());
            sendMessageText(chatPhraseBean != null ? chatPhraseBean.getContent()
                    : "你好，看了您的简历很合适我们的职位要求呢。");
        } else {
            // Personal accounts greet after a 300 ms delay, using a USER_GREET phrase or a
            // built-in question.
            new Handler().postDelayed(() -> {
                IMChatPhraseBean.ChatPhraseBean chatPhraseBean = getFirstPhrase(
                        SystemConst.getIMChatPhraseBean().getUSER_GREET());
                sendMessageText(chatPhraseBean != null ? chatPhraseBean.getContent() : "你好，人满了吗？");
            }, 300);
        }
    }

    /**
     * Updates the read time, then records the last index as the target row. This works because
     * callers append the message just before calling.
     */
    private void sendMessage(V2TIMMessage v2TIMMessage) {
        updateLastTime();
        int position = mAdapter.getData().size() - 1;
        IMUtils.sendMessage(v2TIMMessage, mToImUserId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(int i, String s) {
                // On failure the row is only redrawn and a toast is shown; the message stays in
                // the list.
                mAdapter.notifyItemChanged(position);
                ToastUtils.showShort("发送失败，请稍后再试");
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The row is swapped for the SDK's returned message. If that message answers an
                // earlier card, the whole list is refreshed so the answered card redraws.
                mAdapter.setData(position, v2TIMMessage);
                if (formatReceiveInvitation(v2TIMMessage, mAdapter.getData())) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The JSON string is wrapped in a custom message, appended and sent in that order, which
     * sendMessage's position capture relies on.
     */
    final void sendMessageCustom(String text) {
        V2TIMMessage v2TIMMessage = IMUtils.createMessageCustom(text.getBytes());
        addMessageList(v2TIMMessage, true);
        sendMessage(v2TIMMessage);
    }

    private void sendMessageText(String text) {
        // Leading and trailing whitespace is trimmed; blank text shows a toast and nothing is
        // added or sent.
        text = text.trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("不能发送空白消息");
            return;
        }
        V2TIMMessage v2TIMMessage = IMUtils.createMessageText(text);
        addMessageList(v2TIMMessage, true);
        sendMessage(v2TIMMessage);
    }

    private void setMessageListener() {
        IMUtils.setMessageListener(mV2TIMAdvancedMsgListener);
    }

    /**
     * 设置常用语列表，参数为空时使用缓存的常用语
     */
    final void setPhraseDataList(@Nullable IMChatPhraseBean chatPhraseBean) {
        // Null falls back to the cached phrase bean. If that is also null the list is empty;
        // otherwise it is the company chat list or the user chat list, by account type.
        if (chatPhraseBean == null) {
            chatPhraseBean = SystemConst.getIMChatPhraseBean();
        }
        List<IMChatPhraseBean.ChatPhraseBean> chatPhraseList = new ArrayList<>();
        if (chatPhraseBean != null) {
            chatPhraseList = isCompanyAccount() ? chatPhraseBean.getCOMPANY_CHAT() : chatPhraseBean.getUSER_CHAT();
        }
        mPhraseBinderAdapter.setList(chatPhraseList);
    }

    /**
     * Does nothing until conversation data exists. The company bean supplies the default address
     * and SMS count, and confirming the dialog calls createInterview with the job id and the
     * resume id.
     */
    public final void showInterviewInvitePopup(CompanyInfoBean bean, InterviewType type) {
        if (mImChatConvBean == null) {
            return;
        }
        DialogUtils.INSTANCE.showInterviewInvitePopup(this, mTitle, mJobInfoBean.getTitle(),
                bean.getAddress(), bean.getSms_count(), type,
                (content, date, address) -> mViewModel.createInterview(date, content, address, mJobInfoBean.getId(),
                        mImChatConvBean.getResume().getId(), mImChatConvBean.getResume().getId(), type));
    }

    /**
     * Returns true without showing a menu when the row has no content view; otherwise it shows the
     * menu above the content and returns false.
     */
    private boolean showMessageOptPopup(View view, int position) {
        View contentView = view.findViewById(
                R.id.chat_item_layout_content);
        if (contentView == null) {
            return true;
        }
        List<V2TIMMessage> data = mAdapter.getData();
        V2TIMMessage message = data.get(position);

        // 构建功能数据
        IMChatMessageOptPopup popup = new IMChatMessageOptPopup(getContext());

        // Text messages get a copy action, and the menu is anchored to the text view instead of
        // the whole bubble.
        boolean isText = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        if (isText) {
            popup.setCopyListener(new CopyClickListener(ChatActivity.this, message));
            // 弹窗定位到文本视图
            contentView = contentView.findViewById(R.id.tv_msg_text);
        }

        // 删除功能；自己发送且未超时的消息可以撤回
        popup.setDeleteListener(v -> deleteMessages(message, position));
        if (message.isSelf()) {
            // Message timestamps are in seconds, so milliseconds are divided by 1000. A message
            // sent 90 s ago can be revoked; one sent 130 s ago cannot.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            long currentTime = currentTimeMillis - message.getTimestamp();
            // 是否超过了 120s， 超过需要隐藏菜单
            if (currentTime < 120) {
                // 文本消息允许撤回
                if (isText) {
                    popup.setRevokeListener(v -> revokeMessage(message));
                } else {
                    // 位置消息允许撤回
                    IMChatConvBean convBean = IMUtils.formatChatConvBean(message);
                    if (convBean != null && "LOCATION".equals(convBean.getType())) {
                        popup.setRevokeListener(v -> revokeMessage(message));
                    }
                }
            }

        }
        new XPopup.Builder(getContext()).atView(contentView).popupPosition(PopupPosition.Top)
                .isCenterHorizontal(true).asCustom(popup).show();
        return false;
    }

    /**
     * 显示简历标签弹窗
     */
    final void showResumeLabelsPopup(ResumeBean resumeBean) {
        // Saving shows a toast. Jumping to the label page starts it with REQUEST_RESUME_LABEL, and
        // onActivityResult answers that code by fetching the resume again.
        DialogUtils.INSTANCE.showResumeLabelsPopup(ChatActivity.this, resumeBean, new OnResumeLabelsListener() {
            @Override
            public void onSaveResumeLabels() {
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onSkipLabelPage() {
                // 跳去标签页面
                ResumeLabelSettingActivity.skipTo(ChatActivity.this, REQUEST_RESUME_LABEL);
            }
        });
    }

    /**
     * Short entry with only the peer id and avatar. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start this screen.
     */
    public static void skipTo(Context context, String toImUserId, String toImUserAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString(IM_USER_ID, toImUserId);
        bundle.putString(IM_USER_AVATAR, toImUserAvatar);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void updateLastTime() {
        // Asks the view model to update the read time for this peer; it is called before every
        // send.
        mViewModel.updateReadTime(mToImUserId);
    }

    /**
     * Collapses the bottom panel and keyboard and clears focus; returning false lets the list
     * still handle the touch and scroll.
     */
    public boolean onChatListTouch(View view, MotionEvent event) {
        mChatUiHelper.hideBottomLayout(false);
        mChatUiHelper.hideSoftInput();
        binding.etContent.clearFocus();
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no peer, so the screen shows a toast and closes before any view
        // is built.
        if (bundle == null) {
            ToastUtils.showShort("数据错误，请稍后再试");
            finish();
            return;
        }
        mToImUserId = bundle.getString(IM_USER_ID);
        mJobId = bundle.getString(JOB_ID);
        mToImUserAvatar = bundle.getString(IM_USER_AVATAR);
        mToImUserName = bundle.getString(CONTACT_NAME);
        String companyName = bundle.getString(COMPANY_NAME);
        // The title is the contact name, with the company in parentheses when present; name X and
        // company Y give "X(Y)".
        mTitle = mToImUserName
                + (TextUtils.isEmpty(companyName) ? "" : "(" + companyName + ")");
        // Must come before initView, which reads mConfigBean.
        mConfigBean = SystemConst.getConfig();
        initView();
        initDataCallback();
    }

    @Override
    public boolean isCompanyAccount() {
        // Read from SystemConst on every call, so it follows the current user info and is not
        // cached.
        return SystemConst.getUserInfoBean().isCompanyAccount();
    }

    @Override
    public void loadData() {
        // Starts the three requests whose results reach the observers bound in initDataCallback.
        mViewModel.updateReadTime(mToImUserId);
        mViewModel.getIMConvData(mToImUserId);
        mViewModel.checkConvRole(mToImUserId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location pick requires RESULT_OK; the other request codes act whatever the
        // result code is.
        if (requestCode == REQUEST_SELECT_LOCATION && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Missing lat or lng extras read as 0.0, and the card stores them as strings.
                    double lat = bundle.getDouble("lat");
                    double lng = bundle.getDouble("lng");
                    String address = bundle.getString("addressDetails");
                    String name = bundle.getString("addressName");
                    IMChatConvBean location = createLocation(name, address, String.valueOf(lng), String.valueOf(lat));
                    sendMessageCustom(GsonUtils.toJson(location));
                }
            }
        } else if (requestCode == REQUEST_PHRASE_MANAGE) {// 用于管理常用语
            // The manage page is expected to have updated the cache, so only the cached list is
            // reloaded.
            setPhraseDataList(null);
        } else if (requestCode == REQUEST_PHRASE_AAD) {// 新增常用语后重新获取
            // After a phrase is added, the phrases are requested again; the phrase observer
            // receives the new set.
            mViewModel.getPhrase();
        } else if (requestCode == REQUEST_REAL_NAME_AUTH || requestCode == REQUEST_RESUME_CLOSE) {
            // 重新刷新数据
            mViewModel.checkConvRole(mToImUserId);
        } else if (requestCode == REQUEST_RESUME_LABEL) {
            // 标签设置返回后重新获取简历
            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            // Without conversation data there is no resume id to fetch, so the label refresh is
            // skipped.
            if (mImChatConvBean == null)
                return;
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed here as well as in onPause.
        removeMessageListener();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras. Only the peer id and the job id are
        // read from them.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        mToImUserId = bundle.getString(IM_USER_ID);
        mJobId = bundle.getString(JOB_ID);
        // 如果是个人账号模式，则需要切换岗位
        if (!isCompanyAccount() && !TextUtils.isEmpty(mJobId)) {
            mViewModel.chatWithJob(mJobId, mToImUserId, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with setMessageListener in onResume, so live messages are handled only between
        // resume and pause.
        removeMessageListener();
    }

    @Override
    public void onRefresh() {
        // 加载更多消息按消息，也就是拉去第一条消息列表之前的消息内容
        List<V2TIMMessage> data = mAdapter.getData();
        // An empty list takes the initial-load path, which may send the greeting; otherwise the
        // page older than the first row is fetched.
        if (data.size() <= 0) {
            getMessageList(null);
        } else {
            getMessageList(data.get(0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断是否需要拉取更多数据
        if (Common.isNewMessage && !isFirstRunning) {
            getMoreMessageList();
            Common.isNewMessage = false;
        }

        setMessageListener();
    }

    @Override
    public void setListener() {
        // initChatUiHelper must run before the handlers below, because they call mChatUiHelper.
        binding.titleChat.ivLeft.setOnClickListener(new LeftClickListener(ChatActivity.this));

        // 初始化输入区域
        initChatUiHelper();
        binding.titleChat.ivRight1.setOnClickListener(this::report);

        binding.ivWarnClose.setOnClickListener(new WarnCloseListener(ChatActivity.this));
        mAdapter.setChatItemChildListener(new ChatItemChildListener() {
            @Override
            public boolean onLocationLongClickListener(View view, int position) {
                // Location bubbles and text bubbles share the same options menu.
                return showMessageOptPopup(view, position);
            }

            @Override
            public void onReceiveInvitationListener(IMChatConvBean convBean, int position) {
                // The invitation's log and msgNum are stored before the confirmation is requested,
                // for building the reply card.
                int id = convBean.getInterviewLog().getId();
                mPreInterviewLogBean = convBean.getInterviewLog();
                mPreFromMsgNum = convBean.getMsgNum();
                mViewModel.confirmInterview(String.valueOf(id));
            }

            @Override
            public void onReceiveResumeSendListener(IMChatConvBean convBean, int position) {
                // msgNum is stored before the resume check, so the later APPLY_JOB card can link
                // back to this invite.
                mPreFromMsgNum = convBean.getMsgNum();
                applyJobCheck(convBean.getJobInfo().getId());
            }

            @Override
            public void onSkipCompanyDetailsListener(IMChatConvBean convBean, int position) {
                if (mIsKefu) {
                    return;
                }
                // Prefers the company id on the tapped card, falling back to the conversation's
                // company. An id of 0 shows a toast instead of opening the company page.
                int id = 0;
                if (convBean != null) {
                    if (convBean.getCompany() != null) {
                        id = convBean.getCompany().getId();
                    }
                } else {
                    if (mImChatConvBean != null) {
                        if (mImChatConvBean.getCompany() != null) {
                            id = mImChatConvBean.getCompany().getId();
                        }
                    }
                }

                if (id == 0) {
                    ToastUtils.showShort("网络异常，未识别到公司信息，请尝试重新打开页面");
                    return;
                }
                CompanyDetailActivity.Companion.skipTo(ChatActivity.this, id, -1);
            }

            /**
             * 查看职位详情
             */
            @Override
            public void onSkipJobDetailsListener(IMChatConvBean convBean, int position) {
                // Opens the job from the card's own job info, not from mJobInfoBean.
                IMChatConvBean.JobInfoBean jobInfo = convBean.getJobInfo();
                JobDetailActivity.Companion.skipTo(ChatActivity.this, jobInfo.getId(), -1);
            }

            @Override
            public void onSkipLocationDetailListener(IMChatConvBean convBean, int position) {
                // The job and company ids default to 0 when not loaded; only missing coordinates
                // block opening the map.
                int jid = 0;
                int companyId = 0;
                if (mJobInfoBean != null) {
                    jid = mJobInfoBean.getId();
                }
                if (mImChatConvBean != null && mImChatConvBean.getCompany() != null) {
                    companyId = mImChatConvBean.getCompany().getId();
                }
                if (TextUtils.isEmpty(convBean.getLat()) || TextUtils.isEmpty(convBean.getLng())) {
                    ToastUtils.showShort("位置异常，请联系对方，重新发送");
                    return;
                }
                // 跳去查看地图位置
                MapShowActivity.skipTo(ChatActivity.this, jid, companyId, convBean.getName(),
                        convBean.getAddress(),
                        Double.parseDouble(convBean.getLat()), Double.parseDouble(convBean.getLng()));
            }

            @Override
            public void onSkipResumeDetailsListener(IMChatConvBean convBean, int position) {
                if (mIsKefu) {
                    return;
                }
                // Uses the resume on the card, or the conversation's resume when no card is given.
                // A null conversation or an id of 0 shows a toast.
                int resumeId = 0;

                if (convBean != null) {
                    if (convBean.getResume() != null) {
                        resumeId = convBean.getResume().getId();
                    }
                } else {
                    if (mImChatConvBean != null) {
                        if (mImChatConvBean.getResume() != null) {
                            resumeId = mImChatConvBean.getResume().getId();
                        }
                    } else {
                        ToastUtils.showShort("数据异常，请重新打开页面");
                        return;
                    }
                }

                if (resumeId == 0) {
                    ToastUtils.showShort("网络异常，未识别到简历信息，请退出重新尝试");
                    return;
                }
                // A personal user tapping a resume whose id, as a string, equals their own user id
                // opens their own resume page.
                if (isPersonAccount() && String.valueOf(resumeId).equals(SystemConst.getUserId())) {
                    MyResumeActivity.skipTo(ChatActivity.this, 0);
                } else {
                    CompanyResumeDetailActivity.skipTo(ChatActivity.this, String.valueOf(resumeId), mToImUserId,
                            3);
                }
            }

            @Override
            public boolean onTextLongClickListener(View view, int position) {
                return showMessageOptPopup(view, position);
            }
        });
        // Touching the list runs onChatListTouch through ChatListTouchListener.
        binding.rvChatList.setOnTouchListener(new ChatListTouchListener(ChatActivity.this));
        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom edge moves up, the scroll is posted so it runs after
                // layout and lands on the last item.
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

        // 设置回车发送消息
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // The IME send action sends and clears the input; other actions are left to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessageText(binding.etContent.getText().toString());
                binding.etContent.setText("");
                handled = true;
            }
            return handled;
        });

        binding.btnChangeJob.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            // Requests the company's job list using the logged-in user's id.
            mViewModel.getCompanyJobList(String.valueOf(SystemConst.getUserInfoBean().getId()));
        });

        // 发送简历
        binding.llAddPersonal.llSendCv.setOnClickListener(v -> {
            // 需要判断所在岗位是否存在
            if (TextUtils.isEmpty(mJobId) || mJobInfoBean == null) {
                ToastUtils.showShort("没有聊天中的岗位，暂时无法投递哦");
                return;
            }
            mChatUiHelper.hideSoftInput();
            applyJobCheck(Integer.parseInt(mJobId));
        });

        ClickUtils.viewClick(binding.llTagShowResume, v -> {
            // 查看简历详情
            if (mImChatConvBean == null || mImChatConvBean.getResume() == null) {
                ToastUtils.showShort("没有获取到简历信息，请退出刷新，重新尝试");
                return;
            }
            IMChatConvBean.ResumeBean resumeBean = mImChatConvBean.getResume();
            mChatUiHelper.hideSoftInput();
            // Marks the fetch as the detail view before requesting it.
            mGetResumeDetailType = Getresumedetailtype_ShowDetail;
            mViewModel.getResumeDetail(String.valueOf(resumeBean.getId()), false, false, true);
        });
        // 企业端邀请投递
        ClickUtils.viewClick(binding.llAddCompany.llSendCv, v -> {
            // 需要判断所在岗位是否存在
            // 判断是否有在招岗位，没有岗位，则不允许邀请投递
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();
            // The invite-apply check is keyed on the peer id.
            mViewModel.checkInviteApply(mToImUserId);
        });

        ClickUtils.viewClick(binding.llTagInviteInterview, v -> {
            // 需要判断所在岗位是否存在
            // 判断是否有在招岗位，没有岗位，则不允许邀请面试
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();

            // Both interview invite buttons run the same check and then request company info.
            mViewModel.getCompanyInfo();
        });
        // 招聘官发送面试邀请
        ClickUtils.viewClick(binding.llAddCompany.llSendInviteInterview, v -> {
            // 需要判断所在岗位是否存在
            // 判断是否有在招岗位，没有岗位，则不允许邀请面试
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mChatUiHelper.hideSoftInput();

            mViewModel.getCompanyInfo();
        });
        ClickUtils.viewClick(binding.llTagSendLocation, v -> {
            mChatUiHelper.hideSoftInput();
            // A location can be picked only after the conversation's company is known; the result
            // returns with REQUEST_SELECT_LOCATION.
            if (mImChatConvBean == null || mImChatConvBean.getCompany() == null) {
                return;
            }
            MapAddressSelectActivity.skipTo(this, REQUEST_SELECT_LOCATION);
        });
        ClickUtils.viewClick(binding.llAddCompany.llSendLocation, v -> {
            mChatUiHelper.hideSoftInput();
            if (mImChatConvBean == null || mImChatConvBean.getCompany() == null) {
                return;
            }
            MapAddressSelectActivity.skipTo(this, REQUEST_SELECT_LOCATION);
        });
        // 企业 - 备注
        binding.llAddCompany.llTagNote.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            if (mImChatConvBean == null) {
                return;
            }
            // The note button fetches the resume for the label popup, not for the detail view.
            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);

        });
        binding.llAddCompany.llSendBlack.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();
            DialogUtils.INSTANCE.showBlacklistAddDialog(this, mToImUserName, new ChatActivityClosure19(this));
        });

        // Permissions are checked before the call is started.
        binding.llAddCompany.llSendVideoCall.setOnClickListener(this::startVideoCall);

        binding.ivSend.setOnClickListener(v -> {
            sendMessageText(binding.etContent.getText().toString());
            binding.etContent.setText("");
        });

        binding.clRole.btnRoleCall.setOnClickListener(v -> {
            // Shows the kefu number from the config and offers to call it.
            String mobile = mConfigBean.getKefu_mobile();
            String msg = "客服联系电话： " + mobile;
            DialogUtils.INSTANCE.showMessage(ChatActivity.this, "提示", msg, "电话联系", "取消",
                    new CallKefuClickListener(ChatActivity.this, mobile));
        });
        // 下拉加载更多消息列表
        binding.swipeChat.setOnRefreshListener(ChatActivity.this);
        // 设置消息监听
        setMessageListener();
    }

    public void startVideoCall(View view) {
        mChatUiHelper.hideSoftInput();
        PopuViewTips.getInstance(getContext())
                .showDialog("申请获取相机与麦克风权限", "选择允许后，你可以拍摄照片或者视频，使用视频通话等功能，你还可以其他场景中访问摄像头进行拍摄照片");
        // While the tip dialog is visible, camera and microphone permissions are requested, with
        // an explanation shown before the request and a prompt to open settings for denied ones.
        PermissionBuilder permissionRequest = PermissionX.init(ChatActivity.this).permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        permissionRequest.explainReasonBeforeRequest();
        permissionRequest.onExplainRequestReason(VideoCallExplainReasonCallback.INSTANCE);
        permissionRequest.onForwardToSettings(VideoCallForwardToSettingsCallback.INSTANCE);
        permissionRequest.request(
                (allGranted, grantedList, deniedList) -> {
                    // The tip is dismissed whatever the outcome; the call starts only if every
                    // permission was granted.
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    if (allGranted) {
                        UserModel caller = new UserModel();
                        // The UserModel named caller holds the peer's id, the screen title and the
                        // peer's avatar; the local user's model comes from UserModelManager.
                        caller.userId = mToImUserId;
                        caller.userName = mTitle;
                        caller.userAvatar = mToImUserAvatar;
                        UserModel userModel = UserModelManager.getInstance().getUserModel();
                        ToastUtils.showShort(getString(R.string.toast_video_call, caller.userName));
                        TRTCVideoCallActivity.startCallSomeone(ChatActivity.this, userModel, caller);
                    }
                });

    }

    /**
     * Full entry that also passes the job id, contact name and company name used for the title,
     * the job actions and reporting.
     */
    public static void skipTo(Context context, String toImUserId, String jobId, String contactName, String companyName,
                              String toImUserAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString(IM_USER_ID, toImUserId);
        bundle.putString(JOB_ID, jobId);
        bundle.putString(CONTACT_NAME, contactName);
        bundle.putString(COMPANY_NAME, companyName);
        bundle.putString(IM_USER_AVATAR, toImUserAvatar);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
