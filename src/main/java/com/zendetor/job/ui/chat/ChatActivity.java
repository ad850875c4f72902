/*
 * Runs a one-to-one chat screen between a job seeker and a company contact, showing the IM SDK's
 * V2TIM messages in a ChatAdapter list. Intent extras supply the peer IM id, job id and display
 * names. initData wires the LiveData observers and loads conversation data, and setListener binds
 * the input helper, the card callbacks and the SDK message listener that onDestroy removes.
 * Business cards (job, apply, interview invite, confirmation, location) travel as JSON custom
 * messages, where a card's msgNum is its id and a later card's fromMsgNum marks that earlier card
 * as received. History is paged backwards from the oldest loaded message, and an empty first page
 * sends a greeting instead.
 */
package com.zendetor.job.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.JobDetailActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MapActivity;
import com.zendetor.job.ui.MapLocationSelectActivity;
import com.zendetor.job.ui.MyResumeActivity;
import com.zendetor.job.ui.ReportActivity;
import com.zendetor.job.ui.chat.adapter.ChatAdapter;
import com.zendetor.job.ui.chat.adapter.ChatItemChildListener;
import com.zendetor.job.ui.chat.adapter.ChatPhraseBottomBinder;
import com.zendetor.job.ui.chat.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.company.ChatPhraseActivity;
import com.zendetor.job.ui.company.ChatPhraseEditActivity;
import com.zendetor.job.ui.company.CompanyResumeDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.IMUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.widget.popup.IMChatMessageOptPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ChatActivity extends BaseActivity<MainViewModel, ActivityChatBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys written by both skipTo overloads and read back by initData under these exact
     * names.
     */
    public static final String JOB_ID = "JOB_ID";
    public static final String IM_USER_ID = "IM_USER_ID";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String COMPANY_NAME = "COMPANY_NAME";
    public static final String IM_USER_AVATAR = "IM_USER_AVATAR";
    /**
     * Request codes that onActivityResult dispatches on. Location, phrase-manage and phrase-add
     * are launched from this screen; the last two only re-check the conversation role.
     */
    public static final int REQUEST_SELECT_LOCATION = 1001;
    public static final int REQUEST_PHRASE_MANAGE = 1002;
    public static final int REQUEST_PHRASE_AAD = 1003;
    public static final int REQUEST_REAL_NAME_AUTH = 1004;//实名认证
    public static final int REQUEST_RESUME_CLOSE = 1005;
    /**
     * Conversation-level data. The report menu, location taps, the send-location button and
     * APPLY_JOB cards read its company or resume from here, so they see little or nothing before
     * it loads.
     */
    IMChatConvBean mImChatConvBean;
    /**
     * Job currently attached to the chat. The company send-resume and invite buttons refuse to act
     * while it is null, and the JOB, INVITE_APPLY and APPLY_JOB cards copy it.
     */
    IMChatConvBean.JobInfoBean mJobInfoBean;
    String mToImUserId;
    String mJobId;
    /**
     * msgNum of the card the user last acted on, either a resume request or an interview
     * invitation. It is stored just before the matching apply or confirm request is sent.
     */
    Long mPreFromMsgNum;
    /**
     * Interview log of the invitation being confirmed, set together with mPreFromMsgNum in
     * onReceiveInvitationListener.
     */
    IMChatConvBean.InterviewLogBean mPreInterviewLogBean;
    /**
     * Created in initChatUiHelper. setListener calls that method before registering any listener
     * that uses this helper.
     */
    ChatUiHelper mChatUiHelper;
    /**
     * Holds V2TIMMessage items in display order, oldest first. Positions in this list are the
     * indexes used by sendMessage, deleteMessages and the read-receipt handler.
     */
    private ChatAdapter mAdapter;
    private BinderAdapter mPhraseBinderAdapter;
    private String mToImUserAvatar;
    private String mToImUserName;
    private String mTitle;

    /**
     * Packs the five string extras and opens this screen from an activity. The fragment overload
     * below builds an identical bundle.
     */
    public static void skipTo(BaseActivity activity, String toImUserId, String jobId, String name, String company,
                              String imUserAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString(IM_USER_ID, toImUserId);
        bundle.putString(JOB_ID, jobId);
        bundle.putString(CONTACT_NAME, name);
        bundle.putString(COMPANY_NAME, company);
        bundle.putString(IM_USER_AVATAR, imUserAvatar);
        activity.skipIntent(ChatActivity.class, bundle);
    }

    public static void skipTo(BaseFragment fragment, String toImUserId, String jobId, String name, String company,
                              String imUserAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString(IM_USER_ID, toImUserId);
        bundle.putString(JOB_ID, jobId);
        bundle.putString(CONTACT_NAME, name);
        bundle.putString(COMPANY_NAME, company);
        bundle.putString(IM_USER_AVATAR, imUserAvatar);
        fragment.skipIntent(ChatActivity.class, bundle);
    }

    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Without extras there is no peer to talk to, so the screen shows an error toast and
        // closes before any view, observer or load is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.showShort("数据错误，请稍后再试");
            finish();
            return;
        }
        mToImUserId = bundle.getString(IM_USER_ID);
        mJobId = bundle.getString(JOB_ID);
        mToImUserAvatar = bundle.getString(IM_USER_AVATAR);
        binding.titleChat.getRoot().setPadding(0, 0, 0, 0);

        mToImUserName = bundle.getString(CONTACT_NAME);
        String companyName = bundle.getString(COMPANY_NAME);
        // The company name is appended in brackets only when present. For example, name N with
        // company C gives "N(C)", and name N with an empty company gives "N".
        mTitle = mToImUserName + (TextUtils.isEmpty(companyName) ? "" : ("(" + companyName + ")"));
        binding.titleChat.tvTitle.setText(mTitle);

        binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
        binding.titleChat.ivRight1.setImageResource(R.drawable.more_black);

        mAdapter = new ChatAdapter(mToImUserAvatar);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);

        binding.rvChatList.setLayoutManager(mLinearLayout);
        binding.rvChatList.setAdapter(mAdapter);

        // The warning banner needs both the local show flag and the config switch. A null config
        // value counts as off.
        Boolean topBannerEnable = SystemConst.getConfig().getSystem_im_top_banner_enable();
        if (SystemConst.isShowChatHeaderWarn() && topBannerEnable != null && topBannerEnable) {
            binding.llWarn.setVisibility(View.VISIBLE);
            String content = SystemConst.getConfig().getSystem_im_top_banner_content();
            if (!TextUtils.isEmpty(content)) {
                binding.tvWarnText.setText(content);
            }
        } else {
            binding.llWarn.setVisibility(View.GONE);
        }

        //切换职位入口只限企业
        if (isCompanyAccount()) {
            binding.btnChangeJob.setVisibility(View.VISIBLE);
            MyThemeUtils.setTextViewColor(binding.btnChangeJob);
            MyThemeUtils.setShapeColorAndAlpha(binding.btnChangeJob.getBackground(), 0.1f);
            MyThemeUtils.setShapeStrokeColor(binding.btnChangeJob.getBackground(), 1);
        } else {
            binding.btnChangeJob.setVisibility(View.GONE);
        }

        // Each observer passes its Resource to a closure object that holds this activity. The
        // results of the ViewModel requests made below and in the click listeners arrive through
        // these observers.
        mViewModel.getCompanyJobListLiveData().observe(this, jobBeanResource -> jobBeanResource.handler(new ChatActivityClosure(this)));

        mViewModel.getIMConvDataLiveData().observe(this, imChatConvBeanResource -> imChatConvBeanResource.handler(new ChatActivityClosure2(this)));

        mViewModel.getIMConvRoleLiveData().observe(this, imChatConvRoleBeanResource -> imChatConvRoleBeanResource.handler(new ChatActivityClosure3(this)));

        mViewModel.getBuyRecordLiveData().observe(this, resource -> resource.handler(new ChatActivityClosure4(this)));

        mViewModel.getAddBlackListByCompanyLiveData().observe(this, resource -> resource.handler(new ChatActivityClosure5(this)));

        mViewModel.getIMChatWithJobLiveData().observe(this, imChatWithJobBeanResource -> imChatWithJobBeanResource.handler(new ChatActivityClosure6(this)));

        mViewModel.getIMCheckInviteApplyLiveData().observe(this, imChatConvBeanResource -> imChatConvBeanResource.handler(new ChatActivityClosure7(this)));

        mViewModel.getApplyJobLiveData().observe(this, applyJobBeanResource -> applyJobBeanResource.handler(new ChatActivityClosure8(this)));

        mViewModel.getCompanyInfoLiveData().observe(this, companyInfoBeanResource -> companyInfoBeanResource.handler(new ChatActivityClosure9(this)));

        mViewModel.getIMInterviewLiveData().observe(this, interviewBeanResource -> interviewBeanResource.handler(new ChatActivityClosure10(this)));

        mViewModel.getConfirmInterviewLiveData().observe(this, confirmInterview -> confirmInterview.handler(new ChatActivityClosure11(this)));

        mViewModel.getIMChatPhraseLiveData().observe(this, imChatPhraseBeanResource -> imChatPhraseBeanResource.handler(new ChatActivityClosure12(this)));

        // Runs after every observer is registered, so the first responses already have a handler.
        loadData();
    }

    @Override
    public void loadData() {
        // Marks the conversation read on entry, then requests the conversation data and the role
        // check for the same peer id.
        mViewModel.updateReadTime(mToImUserId);
        mViewModel.getIMConvData(mToImUserId);
        mViewModel.checkConvRole(mToImUserId);
    }

    @Override
    public boolean isCompanyAccount() {
        return SystemConst.getLoginBean().isCompanyAccount();
    }

    /**
     * Chooses the company or personal "add" panel by account type and hands all input widgets to
     * ChatUiHelper. Only the chosen panel is bound, so the other panel's buttons cannot be opened
     * from the add button.
     */
    private void initChatUiHelper() {

        LinearLayout addLayout;
        if (isCompanyAccount()) {
            addLayout = binding.llAddCompany.getRoot();
        } else {
            addLayout = binding.llAddPersonal.getRoot();
        }
        // The builder-style bind calls have to run before any code calls edtRequestFocus,
        // hideBottomLayout or hideSoftInput on the helper.
        mChatUiHelper = ChatUiHelper.with(this);
        mChatUiHelper.bindContentLayout(binding.llContent)
                .bindEditText(binding.etContent)
                .bindBottomLayout(binding.bottomLayout)
                .bindAddLayout(addLayout)
                .bindToAddButton(binding.ivAdd)
                .bindPhraseLayout(binding.llPhrase.getRoot())
                .bindToOftenButton(binding.ivOften);

        MyThemeUtils.setTextViewColor(binding.llPhrase.btnAdd);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnAdd.getCompoundDrawables()[0]);
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnManage);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnManage.getCompoundDrawables()[0]);

        mPhraseBinderAdapter = new BinderAdapter();
        mPhraseBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBottomBinder());
        binding.llPhrase.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llPhrase.rvList.setAdapter(mPhraseBinderAdapter);
        // A null argument makes setPhraseDataList fall back to the cached phrase bean, so the list
        // is filled right away without a request.
        setPhraseDataList(null);

        // Tapping a phrase copies it into the input field, puts the caret at its end, focuses the
        // field and closes the bottom panel, so the user can edit the text before sending.
        mPhraseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean phrase = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
            binding.etContent.setText(phrase.getContent());
            binding.etContent.setSelection(phrase.getContent().length());
            mChatUiHelper.edtRequestFocus();
            mChatUiHelper.hideBottomLayout(true);
        });

        // Only company accounts can add or manage phrases. Both screens return through
        // onActivityResult with their request codes.
        if (isCompanyAccount()) {
            binding.llPhrase.llOpt.setVisibility(View.VISIBLE);
            binding.llPhrase.btnAdd.setOnClickListener(v -> {
                ChatPhraseEditActivity.skipTo(this, REQUEST_PHRASE_AAD);
            });
            binding.llPhrase.btnManage.setOnClickListener(v -> {
                ChatPhraseActivity.skipTo(this, REQUEST_PHRASE_MANAGE);
            });
        } else {
            binding.llPhrase.llOpt.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the phrase list from the given bean, or from the cached SystemConst bean when the
     * argument is null. Company accounts get COMPANY_CHAT and others get USER_CHAT. If neither
     * bean exists, an empty list is set.
     */
    final void setPhraseDataList(IMChatPhraseBean data) {

        if (data == null) {
            data = SystemConst.getIMChatPhraseBean();
        }

        List<IMChatPhraseBean.ChatPhraseBean> phraseBeanList = new ArrayList<>();
        if (data != null) {
            if (isCompanyAccount()) {
                phraseBeanList = data.getCOMPANY_CHAT();
            } else {
                phraseBeanList = data.getUSER_CHAT();
            }
        }
        mPhraseBinderAdapter.setList(phraseBeanList);
    }

    /**
     * Shows a one-entry attach menu anchored at the title's right icon. The chosen entry opens a
     * person report for company accounts and a job/company report for others.
     */
    private void report(View view) {
        new XPopup.Builder(getContext())
                .atView(view)
                .asAttachList(new String[]{"我要举报"}, new int[]{R.drawable.report_black},
                        (position, text) -> {
                            switch (text) {
                                case "我要举报": {
                                    if (isCompanyAccount()) {
                                        // Nothing happens until the conversation data and its
                                        // resume have loaded. If the resume has no name, the report
                                        // is sent with placeholder gender, age and experience.
                                        IMChatConvBean.ResumeBean resume = mImChatConvBean == null ? null : mImChatConvBean.getResume();
                                        if (resume == null) {
                                            break;
                                        }

                                        if (TextUtils.isEmpty(resume.getName())) {
                                            ReportActivity.skipToPerson(this, resume.getId(),
                                                    mToImUserName, 0, 0, "", "");
                                        } else {
                                            ReportActivity.skipToPerson(this, resume.getId(),
                                                    mToImUserName, resume.getGender(),
                                                    resume.getAge(), resume.getEdu_value(), resume.getWork_exp_value());
                                        }
                                    } else {
                                        String jobTitle = "";
                                        if (mJobInfoBean != null) {
                                            jobTitle = mJobInfoBean.getTitle();
                                        }
                                        // An empty job id is reported as 0. Any other value must
                                        // parse as an int.
                                        int jobId = TextUtils.isEmpty(mJobId) ? 0 : Integer.parseInt(mJobId);
                                        String companyName = "";
                                        if (mImChatConvBean.getCompany() != null) {
                                            companyName = mImChatConvBean.getCompany().getName();
                                        }
                                        int companyId = 0;
                                        if (mImChatConvBean.getCompany() != null) {
                                            companyId = mImChatConvBean.getCompany().getId();
                                        }

                                        ReportActivity.skipTo(this, jobTitle, jobId, companyName, companyId);
                                    }
                                }
                            }
                        })
                .show();
    }

    @Override
    protected void setListener() {
        // initChatUiHelper must run before the listeners below, because the touch listener and
        // phrase clicks call mChatUiHelper.
        binding.titleChat.ivLeft.setOnClickListener(view -> finish());
        initChatUiHelper();
        binding.titleChat.ivRight1.setOnClickListener(v -> report(v));
        // Closing the banner also records the close time through SystemConst. That recorded time
        // is what isShowChatHeaderWarn consults on later visits.
        binding.ivWarnClose.setOnClickListener(v -> {
            binding.llWarn.setVisibility(View.GONE);
            SystemConst.setShowChatHeaderWarnTime();
        });

        // Callbacks from the cards inside chat items. Each one receives the card's parsed
        // IMChatConvBean and its adapter position.
        mAdapter.setChatItemChildListener(new ChatItemChildListener() {

            @Override
            public void onReceiveResumeSendListener(IMChatConvBean chatConvBean, int position) {
                // The card's msgNum is stored first so the APPLY_JOB card built from the apply
                // result can point back to this request through fromMsgNum.
                mPreFromMsgNum = chatConvBean.getMsgNum();
                mViewModel.applyJob(chatConvBean.getJobInfo().getId());
            }

            @Override
            public void onReceiveInvitationListener(IMChatConvBean chatConvBean, int position) {
                // Both the log bean and the card msgNum are kept before confirming, because
                // createConfirmInterview needs the log and the msgNum to reference this
                // invitation.
                int interviewLogId = chatConvBean.getInterviewLog().getId();
                mPreInterviewLogBean = chatConvBean.getInterviewLog();
                mPreFromMsgNum = chatConvBean.getMsgNum();
                mViewModel.confirmInterview(String.valueOf(interviewLogId));
            }

            @Override
            public void onSkipJobDetailsListener(IMChatConvBean chatConvBean, int position) {

                IMChatConvBean.JobInfoBean jobInfoBean = chatConvBean.getJobInfo();
                JobDetailActivity.skipTo(ChatActivity.this, jobInfoBean.getId(), -1);
            }

            @Override
            public void onSkipResumeDetailsListener(IMChatConvBean chatConvBean, int position) {
                IMChatConvBean.ResumeBean resumeBean = chatConvBean.getResume();
                // A personal account viewing its own resume, matched by resume id against its user
                // id, opens its own resume screen. Every other case opens the company-side resume
                // detail for this peer.
                if (isPersonAccount() && (String.valueOf(resumeBean.getId()).equals(SystemConst.getUserId()))) {
                    MyResumeActivity.skipTo(ChatActivity.this, 0);
                } else {
                    CompanyResumeDetailActivity.skipTo(ChatActivity.this, String.valueOf(resumeBean.getId()),
                            mToImUserId, 3, -1);
                }
            }

            @Override
            public void onSkipLocationDetailListener(IMChatConvBean chatConvBean, int position) {
                // The job id is 0 when no job is attached.
                int jobId = 0;
                if (mJobInfoBean != null) {
                    jobId = mJobInfoBean.getId();
                }
                // The company id is 0 until the conversation data and its company have loaded;
                // the lat/lng strings must parse as doubles.
                int companyId = 0;
                if (mImChatConvBean != null && mImChatConvBean.getCompany() != null) {
                    companyId = mImChatConvBean.getCompany().getId();
                }

                String lat = chatConvBean.getLat();
                String lng = chatConvBean.getLng();
                // A card missing either coordinate only shows a toast. When both are present, each
                // string is parsed with Double.parseDouble before the map opens.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtils.showShort("位置异常，请联系重新发送");
                } else {
                    MapActivity.skipTo(ChatActivity.this, jobId, companyId, chatConvBean.getName(),
                            chatConvBean.getAddress(), Double.parseDouble(chatConvBean.getLat()),
                            Double.parseDouble(chatConvBean.getLng()));
                }
            }
        });

        // Long-press opens an options popup above the message. Returning true consumes the press,
        // and returning false leaves it unhandled for layouts without a content view.
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                View contentView = view.findViewById(R.id.chat_item_layout_content);
                if (contentView == null) {
                    return false;
                }

                V2TIMMessage message = (V2TIMMessage) adapter.getData().get(position);

                IMChatMessageOptPopup chatMessageOptPopup = new IMChatMessageOptPopup(getContext());
                // Only text messages get a copy action, and for them the popup anchors on the text
                // view itself rather than the whole bubble.
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatMessageOptPopup.setCopyListener(v -> {
                        String text = message.getTextElem().getText();
                        MyUtils.setClipText(getApplicationContext(), text);
                        ToastUtils.showShort("文本复制成功");
                    });
                    contentView = contentView.findViewById(R.id.tv_msg_text);
                }

                // Delete is offered for every message type and passes the long-pressed position on
                // to deleteMessages.
                chatMessageOptPopup.setDeleteListener(v -> {
                    deleteMessages(message, position);
                });

                new XPopup.Builder(getContext())
                        .atView(contentView)
                        .popupPosition(PopupPosition.Top)
                        .isCenterHorizontal(true)
                        .asCustom(chatMessageOptPopup)
                        .show();

                return true;
            }
        });

        // Touching the list closes the bottom panel and the keyboard and drops focus from the
        // input field.
        binding.rvChatList.setOnTouchListener((v, event) -> {
            mChatUiHelper.hideBottomLayout(false);
            mChatUiHelper.hideSoftInput();
            binding.etContent.clearFocus();
            // Returning false lets the RecyclerView still handle the touch, so scrolling keeps
            // working.
            return false;
        });

        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 列表高度变小时滚动到最后一条消息
                if (bottom < oldBottom) {
                    // The scroll is posted so it runs after the current layout pass, once the list
                    // has its new height. For example, when the keyboard opens, bottom drops below
                    // oldBottom and the last message scrolls back into view.
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            // The empty-list guard keeps the target index from becoming -1.
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

        // The keyboard's Send action sends the field's text and clears it. Other editor actions
        // return false and are left to the default handling.
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEND) {
                this.sendMessageText(binding.etContent.getText().toString());
                binding.etContent.setText("");
                return true;
            }
            return false;
        });

        // Loads the logged-in company's job list, with the login id as the company id. The result
        // is handled by the job-list observer.
        binding.btnChangeJob.setOnClickListener(v -> {
            mViewModel.getCompanyJobList(String.valueOf(SystemConst.getLoginBean().getId()));
        });

        // A personal account applies to the chat's job directly. Nothing happens when no job id
        // was passed in.
        binding.llAddPersonal.llSendCv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mJobId)) {
                mViewModel.applyJob(Integer.parseInt(mJobId));
            }
        });

        // A company must have a job attached before checkInviteApply runs for this peer.
        binding.llAddCompany.llSendCv.setOnClickListener(v -> {
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }

            mViewModel.checkInviteApply(mToImUserId);
        });

        // Invite-to-interview first fetches company info through the ViewModel. Like the resume
        // request, it needs an attached job.
        binding.llAddCompany.llSendInviteInterview.setOnClickListener(v -> {
            if (mJobInfoBean == null) {
                ToastUtils.showShort("当前没有职位，请选择职位");
                return;
            }
            mViewModel.getCompanyInfo();
        });

        // The location picker opens centred on the company's coordinates only when the company has
        // both latitude and longitude. Otherwise it opens with no start point. Either way the
        // result returns under REQUEST_SELECT_LOCATION.
        binding.llAddCompany.llSendLocation.setOnClickListener(v -> {
            IMChatConvBean.CompanyBean companyBean = mImChatConvBean.getCompany();
            if (companyBean != null && companyBean.getLongitude() != null && companyBean.getLatitude() != null) {
                MapLocationSelectActivity.skipTo(this, 0,
                        companyBean.getLatitude().doubleValue(), companyBean.getLongitude().doubleValue(), null, REQUEST_SELECT_LOCATION);
            } else {
                MapLocationSelectActivity.skipTo(this, REQUEST_SELECT_LOCATION);
            }
        });

        // Confirmation for blacklisting is delegated to a dialog, with a closure holding this
        // activity as its callback.
        binding.llAddCompany.llSendBlack.setOnClickListener(v -> {
            DialogUtils.INSTANCE.showBlacklistAddDialog(this, mToImUserName,
                    new ChatActivityClosure15(this));
        });

        // The peer model is built from the IM id, the screen title and the avatar and stored in
        // UserModelManager. The self model is then read from the manager, and both are passed to
        // the video call screen.
        binding.llAddCompany.llSendVideoCall.setOnClickListener(v -> {

            UserModel mToUserModel = new UserModel();
            mToUserModel.userId = mToImUserId;
            mToUserModel.userName = mTitle;
            mToUserModel.userAvatar = mToImUserAvatar;

            UserModelManager.getInstance().setUserModel(mToUserModel);

            UserModel mSelfModel = UserModelManager.getInstance().getUserModel();

            ToastUtils.showShort(getString(R.string.toast_video_call, mToUserModel.userName));
            TRTCVideoCallActivity.startCallSomeone(this, mSelfModel, mToUserModel);
        });

        // Shows the support phone number from config, and dials it only if the user confirms.
        binding.clRole.btnRoleCall.setOnClickListener(v -> {
            String kefuPhone = SystemConst.getConfig().getKefu_mobile();
            DialogUtils.INSTANCE.showMessage(this, "提示", "客服联系电话： " + kefuPhone, "电话联系", "取消",
                    () -> MyUtils.callPhone(ChatActivity.this, kefuPhone));
        });

        // Pull-to-refresh calls onRefresh on this activity, which loads older history.
        binding.swipeChat.setOnRefreshListener(this);

        // Registered here and removed in onDestroy, so incoming messages update the list only
        // while this screen exists.
        setMessageListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked location becomes a LOCATION card. Its coordinates are turned into strings with
        // String.valueOf and sent as a JSON custom message.
        if (requestCode == REQUEST_SELECT_LOCATION) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    double lat = bundle.getDouble("lat");
                    double lng = bundle.getDouble("lng");
                    String title = bundle.getString("title");
                    String address = bundle.getString("address");

                    IMChatConvBean inviteInterview = createLocation(title, address, String.valueOf(lng), String.valueOf(lat));
                    String json = GsonUtils.toJson(inviteInterview);
                    sendMessageCustom(json);
                }
            }
        } else if (requestCode == REQUEST_PHRASE_MANAGE) {
            // The phrase manager may have edited the list, so it is reloaded from the cached bean
            // without a request.
            setPhraseDataList(null);
        } else if (requestCode == REQUEST_PHRASE_AAD) {
            // After adding a phrase, phrases are requested again through the ViewModel, and the
            // phrase observer receives them.
            mViewModel.getPhrase();
        } else if (requestCode == REQUEST_REAL_NAME_AUTH || requestCode == REQUEST_RESUME_CLOSE) {
            // Returning from real-name authentication or closing a resume may change who is
            // allowed to chat, so the role is checked again.
            mViewModel.checkConvRole(mToImUserId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same listener instance that setMessageListener added.
        removeMessageListener();
    }

    @Override
    public void onRefresh() {
        List<V2TIMMessage> list = mAdapter.getData();
        if (list.size() <= 0) {
            getMessageList(null);
        } else {
            getMessageList(list.get(0));
        }
    }

    /**
     * A JOB card carrying the current job. It has no msgNum, so no later card can reference it.
     */
    final IMChatConvBean createJobInfoMessage() {
        IMChatConvBean responseBean = new IMChatConvBean();
        responseBean.setType("JOB");
        responseBean.setJobInfo(mJobInfoBean);
        return responseBean;
    }

    /**
     * The current time in milliseconds becomes the card's msgNum. A reply card whose fromMsgNum
     * equals it marks this card as received.
     */
    final IMChatConvBean createInviteApply() {
        long timeDiff = System.currentTimeMillis();
        IMChatConvBean inviteApplyBean = new IMChatConvBean();
        inviteApplyBean.setType("INVITE_APPLY");
        inviteApplyBean.setJobInfo(mJobInfoBean);
        inviteApplyBean.setMsgNum(timeDiff);
        return inviteApplyBean;
    }

    /**
     * Builds an APPLY_JOB card with the current job and the conversation resume. The conversation
     * data must be loaded before this is called.
     */
    final IMChatConvBean createAppleJobMessage(int applyId, Long fromMsgNum) {
        IMChatConvBean responseBean = new IMChatConvBean();
        responseBean.setType("APPLY_JOB");
        responseBean.setApplyId(applyId);
        responseBean.setJobInfo(mJobInfoBean);
        responseBean.setResume(mImChatConvBean.getResume());
        // fromMsgNum stays unset when null or 0. formatReceiveInvitation ignores a fromMsgNum of
        // 0, so such a card marks nothing as received.
        if (fromMsgNum != null && fromMsgNum != 0) {
            responseBean.setFromMsgNum(fromMsgNum);
        }

        return responseBean;
    }

    /**
     * Turns a created interview into an INVITE_INTERVIEW card. The card's msgNum is the current
     * time, so a CONFIRM_INTERVIEW reply can reference it.
     */
    final IMChatConvBean createInviteInterview(InterviewBean interviewBean) {
        long timeDiff = System.currentTimeMillis();

        IMChatConvBean inviteInterview = new IMChatConvBean();
        inviteInterview.setType("INVITE_INTERVIEW");
        inviteInterview.setMsgNum(timeDiff);
        IMChatConvBean.InterviewLogBean bean = new IMChatConvBean.InterviewLogBean();

        bean.setId(interviewBean.getId());
        bean.setInfo_id(interviewBean.getInfo_id());
        // The date is parsed and then formatted again through FormatDateUtils, so the card shows
        // that utility's format instead of the raw string.
        bean.setDate(FormatDateUtils.formatDate(FormatDateUtils.getDate(interviewBean.getDate())));
        bean.setAddress(interviewBean.getAddress());
        bean.setRemark(interviewBean.getRemark());
        bean.setContact_name(SystemConst.getUserName());
        // Both mobile and phone are filled from the logged-in user's phone number.
        bean.setMobile(SystemConst.getPhone());
        bean.setPhone(SystemConst.getPhone());
        inviteInterview.setInterviewLog(bean);
        return inviteInterview;
    }

    /**
     * A CONFIRM_INTERVIEW card pointing at the invitation's msgNum through fromMsgNum. Once
     * received, it marks that invitation as accepted.
     */
    final IMChatConvBean createConfirmInterview(IMChatConvBean.InterviewLogBean logBean, long fromMsgNum) {
        IMChatConvBean confirmInterview = new IMChatConvBean();
        confirmInterview.setType("CONFIRM_INTERVIEW");
        confirmInterview.setFromMsgNum(fromMsgNum);
        confirmInterview.setInterviewLog(logBean);
        return confirmInterview;
    }

    /**
     * A LOCATION card with a time-based msgNum. Latitude and longitude are kept as strings, which
     * onSkipLocationDetailListener later parses back to doubles.
     */
    private IMChatConvBean createLocation(String title, String address, String lng, String lat) {
        IMChatConvBean inviteInterview = new IMChatConvBean();
        inviteInterview.setType("LOCATION");
        inviteInterview.setMsgNum(System.currentTimeMillis());
        inviteInterview.setName(title);
        inviteInterview.setAddress(address);
        inviteInterview.setLng(lng);
        inviteInterview.setLat(lat);
        return inviteInterview;
    }

    /**
     * Appends the message and scrolls down. isPreSend is true for local outgoing messages and
     * false for received ones.
     */
    private void addMessageList(V2TIMMessage message, boolean isPreSend) {
        mAdapter.addData(message);
        scrollToBottom();
        //接收方
        if (!isPreSend) {
            // Only received messages mark referenced cards right away. Outgoing ones do this in
            // sendMessage's onSuccess, using the message the server returns.
            formatReceiveInvitation(message, mAdapter.getData());
        }
    }

    /**
     * Scrolls to getItemCount() rather than the last index.
     */
    private void scrollToBottom() {
        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
    }

    /**
     * Sends the read-time update for this peer. sendMessage calls it before every send.
     */
    private void updateLastTime() {
        mViewModel.updateReadTime(mToImUserId);
    }

    /**
     * 格式化历史记录
     *
     * @param v2TIMMessages
     */
    private void formatMessageList(List<V2TIMMessage> v2TIMMessages) {
        //移除没有职位信息的职位消息
        for (int i = 0; i < v2TIMMessages.size(); i++) {
            // JOB cards without job info are removed. After a removal i steps back one, so the
            // element that moved into slot i is still checked. For example, with [A, emptyJob, B],
            // B is checked at index 1.
            V2TIMMessage v2TIMMessage = v2TIMMessages.get(i);
            IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(v2TIMMessage);
            if (imChatConvBean != null && "JOB".equals(imChatConvBean.getType())) {
                if (imChatConvBean.getJobInfo() == null) {
                    v2TIMMessages.remove(i);
                    i -= 1;
                }
            }
        }

        // Second pass over the surviving messages: attach the resume to JOB cards, then mark every
        // card that a message in this same page references.
        for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
            //企业端 职位需要格式化
            formatJobOrResumeInfo(v2TIMMessage);

            formatReceiveInvitation(v2TIMMessage, v2TIMMessages);
        }
    }

    /**
     * 格式化接收数据
     * 将被该消息引用的消息标记为已接收
     *
     * @param toV2TIMMessage
     */
    private boolean formatReceiveInvitation(V2TIMMessage toV2TIMMessage, List<V2TIMMessage> v2TIMMessageList) {

        // Returns true when at least one message in the list was updated, so the caller knows a
        // full refresh is needed.
        boolean isChange = false;
        IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(toV2TIMMessage);
        if (imChatConvBean != null) {
            //判断消息是否接收了邀请
            if (imChatConvBean.getFromMsgNum() != 0) {

                // Every message in the list whose msgNum equals this message's fromMsgNum is
                // flagged as received. The updated bean is written back as JSON into that
                // message's local custom data.
                for (int i = 0; i < v2TIMMessageList.size(); i++) {
                    V2TIMMessage v2TIMMessage = v2TIMMessageList.get(i);
                    IMChatConvBean chatConvBean = IMUtils.formatChatConvBean(v2TIMMessage);
                    if (chatConvBean != null && chatConvBean.getMsgNum() == imChatConvBean.getFromMsgNum()) {
                        chatConvBean.setReceiveInvitation(true);
                        v2TIMMessageList.get(i).setLocalCustomData(GsonUtils.toJson(chatConvBean));
                        isChange = true;
                    }
                }
            }
        }

        return isChange;
    }

    /**
     * On company accounts only, JOB cards get the conversation's resume copied into their local
     * custom data. Nothing changes until mImChatConvBean and its resume are loaded.
     */
    private void formatJobOrResumeInfo(V2TIMMessage v2TIMMessage) {
        IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(v2TIMMessage);
        if (imChatConvBean != null && isCompanyAccount() && "JOB".equals(imChatConvBean.getType())) {
            if (mImChatConvBean != null && mImChatConvBean.getResume() != null) {
                imChatConvBean.setResume(mImChatConvBean.getResume());
                v2TIMMessage.setLocalCustomData(GsonUtils.toJson(imChatConvBean));
            }
        }
    }

    /**
     * Picks one greeting at random. Phrases marked as chosen are preferred, and if none are marked
     * the whole list is used. For example, with three phrases and one chosen, that one is
     * returned; with none chosen, any of the three can be. Null or empty input gives null.
     */
    private IMChatPhraseBean.ChatPhraseBean getFirstPhrase(List<IMChatPhraseBean.ChatPhraseBean> phraseBeanList) {
        if (phraseBeanList == null) {
            return null;
        }
        List<IMChatPhraseBean.ChatPhraseBean> chooseList = new ArrayList<>();
        for (IMChatPhraseBean.ChatPhraseBean bean : phraseBeanList) {
            if (bean.isChoose()) {
                chooseList.add(bean);
            }
        }
        // When no phrase is chosen, the original list itself becomes the candidate list.
        if (chooseList.size() <= 0) {
            chooseList = phraseBeanList;
        }

        if (chooseList.size() > 0) {
            return chooseList.get(new Random().nextInt(chooseList.size()));
        }

        return null;
    }

    /**
     * Sends an automatic greeting when a chat opens with no history. A company picks from
     * COMPANY_GREET, and a person picks from USER_GREET. Each side falls back to a fixed text when
     * no phrase is available.
     */
    private void sendFirstMessage() {
        if (isCompanyAccount()) {
            List<IMChatPhraseBean.ChatPhraseBean> beanList = SystemConst.getIMChatPhraseBean().getCOMPANY_GREET();
            IMChatPhraseBean.ChatPhraseBean phraseBean = getFirstPhrase(beanList);
            String content;
            if (phraseBean != null) {
                content = phraseBean.getContent();
            } else {
                content = "你好，看了您的简历很合适我们的职位要求呢。";
            }
            sendMessageText(content);
        } else {
            // A personal account first tells the server it is chatting about the job, if a job id
            // exists. The greeting is sent 300 ms later.
            if (!TextUtils.isEmpty(mJobId)) {
                mViewModel.chatWithJob(mJobId, mToImUserId, 0);
            }

            new Handler().postDelayed(() -> {
                List<IMChatPhraseBean.ChatPhraseBean> beanList = SystemConst.getIMChatPhraseBean().getUSER_GREET();
                IMChatPhraseBean.ChatPhraseBean phraseBean = getFirstPhrase(beanList);
                String content;
                if (phraseBean != null) {
                    content = phraseBean.getContent();
                } else {
                    content = "你好，人满了吗？";
                }

                sendMessageText(content);

            }, 300);
        }
    }

    //查询历史消息
    final void getMessageList(V2TIMMessage lastMsg) {

        // Loads the page of history before lastMsg, or the newest page when lastMsg is null.
        // Results come back through the SDK callback.
        IMUtils.getMessageList(mToImUserId, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {

                // An empty page on the first load means a new conversation, so a greeting is sent.
                // An empty older page just ends paging.
                if (v2TIMMessages.size() <= 0) {
                    if (lastMsg == null) {
                        sendFirstMessage();
                    }
                } else {
                    // The page is reversed, cleaned and enriched, then inserted at index 0, so
                    // older history sits above the messages already shown.
                    Collections.reverse(v2TIMMessages);
                    formatMessageList(v2TIMMessages);
                    mAdapter.addData(0, v2TIMMessages);

                    // Only the first load marks the conversation read and jumps to the bottom.
                    // Paging older messages leaves the scroll position alone.
                    if (lastMsg == null) {
                        markMessageAsRead();
                        scrollToBottom();
                    }
                }

                // The spinner is cleared on success and on error.
                if (binding.swipeChat.isRefreshing()) {
                    binding.swipeChat.setRefreshing(false);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Clears the refresh spinner before showing the failure toast, so the spinner does
                // not stay on after an error.
                if (binding.swipeChat.isRefreshing()) {
                    binding.swipeChat.setRefreshing(false);
                }
                ToastUtils.showShort("加载失败，请稍后再试");
            }
        });
    }

    private void setMessageListener() {
        IMUtils.setMessageListener(mV2TIMAdvancedMsgListener);
    }

    private void removeMessageListener() {
        IMUtils.removeMessageListener(mV2TIMAdvancedMsgListener);
    }

    /**
     * One listener instance is kept in a field so the same object can be both registered and
     * removed.
     */
    private final V2TIMAdvancedMsgListener mV2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            //收到了当前会话对方的新消息
            if (mToImUserId.equals(msg.getUserID())) {

                IMChatConvBean imChatConvBean = IMUtils.formatChatConvBean(msg);
                //忽略没有通话信息的视频通话消息
                if (imChatConvBean != null && "VIDEO_CALL".equals(imChatConvBean.getType())) {
                    // A VIDEO_CALL card without call info is dropped and never shown.
                    if (imChatConvBean.getVideoCallBean() == null) {
                        return;
                    }
                }

                // Messages from the current peer are appended as received, so they can mark
                // referenced cards, and the conversation is then marked read. Messages from other
                // users are ignored.
                addMessageList(msg, false);
                markMessageAsRead();
            }
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            super.onRecvC2CReadReceipt(receiptList);
            // For receipts from this peer, every shown message with a timestamp at or before the
            // receipt time is refreshed, walking from the newest to the oldest, so its read state
            // can be redrawn.
            for (V2TIMMessageReceipt v2TIMMessageReceipt : receiptList) {
                String userId = v2TIMMessageReceipt.getUserID();
                long receiptTime = v2TIMMessageReceipt.getTimestamp();
                if (mToImUserId.equals(userId)) {
                    List<V2TIMMessage> v2TIMMessageList = mAdapter.getData();
                    for (int i = v2TIMMessageList.size() - 1; i >= 0; i--) {
                        V2TIMMessage v2TIMMessage = v2TIMMessageList.get(i);
                        if (v2TIMMessage.getTimestamp() <= receiptTime) {
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    };

    /**
     * The message is shown before it is sent. This order is required: sendMessage reads the last
     * adapter index as this message's position.
     */
    private void sendMessageText(String content) {
        V2TIMMessage v2TIMMessage = IMUtils.createMessageText(content);
        addMessageList(v2TIMMessage, true);
        sendMessage(v2TIMMessage);
    }

    /**
     * Custom card JSON is sent as the raw bytes of the string, through the same show-then-send
     * path as text.
     */
    final void sendMessageCustom(String data) {
        V2TIMMessage v2TIMMessage = IMUtils.createMessageCustom(data.getBytes());
        addMessageList(v2TIMMessage, true);
        sendMessage(v2TIMMessage);
    }

    /**
     * Captures the position of the just-appended message. On success that slot is replaced with
     * the message returned by the SDK, and any cards it references are marked received. On failure
     * the item is only redrawn and an error toast is shown.
     */
    private void sendMessage(V2TIMMessage message) {

        updateLastTime();
        int position = mAdapter.getData().size() - 1;
        IMUtils.sendMessage(message, mToImUserId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                //发送成功后，进行数据替换
                mAdapter.setData(position, v2TIMMessage);
                //更新被引用消息的接收状态
                boolean isChange = formatReceiveInvitation(v2TIMMessage, mAdapter.getData());
                // A reference can mark any earlier item, so the whole list is refreshed instead of
                // a single position.
                if (isChange) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Redraws the item so its failed send state shows.
                mAdapter.notifyItemChanged(position);
                ToastUtils.showShort("发送失败，请稍后再试");
            }
        });
    }

    /**
     * Deletes a single message through the SDK. The adapter row at the given position is removed
     * only after the SDK reports success.
     */
    private void deleteMessages(V2TIMMessage message, int position) {
        ArrayList<V2TIMMessage> messageList = new ArrayList<>();
        messageList.add(message);
        IMUtils.deleteMessages(messageList, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mAdapter.remove(position);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("删除失败，请稍后再试");
            }
        });
    }

    /**
     * Marks the whole conversation with this peer as read. It runs on the first history load and
     * after each received message.
     */
    private void markMessageAsRead() {
        IMUtils.markMessageAsRead(mToImUserId, null);
    }
}
