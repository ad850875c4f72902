/*
 * Shows the message tab: a login prompt when logged out, or a paged list of IM conversations when
 * logged in, with a shortcut header shown only for person accounts. loadData runs on every
 * onResume. When logged in, it builds the adapter once, registers one conversation-event observer,
 * and refreshes from sequence zero. Pages come from IMUtils.getConversationList, and mNextSeq is
 * the cursor shared by refresh and load-more. LiveEventBus conversation events either prepend new
 * conversations or merge changed ones by conversation ID, with a vibration and top toast unless
 * ChatActivity is in front. It also styles and opens the one-key login page.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MsgConversationBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.event.IMConversationEvent;
import com.zendetor.job.databinding.FragmentMsgBinding;
import com.zendetor.job.databinding.LayoutOnekeyTopBinding;
import com.zendetor.job.ui.chat.ChatActivity;
import com.zendetor.job.utils.IMUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.json.JSONObject;

public class MsgFragment extends BaseFragment<MainViewModel, FragmentMsgBinding> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * onActivityResult reloads the list only when this request code returns with RESULT_OK.
     */
    public static final int REQUEST_LOGIN = 1;

    private BinderAdapter mMsgAdapter;
    /**
     * Message ID of the last message seen in a type 1002 event; a repeat of the same ID raises no
     * second notice.
     */
    private String mLastNoticeMsgId;
    /**
     * Paging cursor: reset to 0 by onRefresh and overwritten by each successful response's
     * getNextSeq, narrowed from long to int.
     */
    private int mNextSeq;
    /**
     * Keeps repeated logged-in loadData calls, one per resume, from stacking extra observers.
     */
    private boolean mConversationObserved;

    @Override
    protected FragmentMsgBinding getViewBinding() {
        return FragmentMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * Builds a custom header whose password and SMS links each open LoginActivity and close the
     * auth page, applies the UI config, then opens the auth page.
     */
    public void oneKeyLogin() {
        // Custom header shown on the one-key login page
        LayoutOnekeyTopBinding onekeyTopBinding = LayoutOnekeyTopBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams onekeyTopLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        onekeyTopLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        onekeyTopBinding.getRoot().setLayoutParams(onekeyTopLayoutParams);
        onekeyTopBinding.tvPswLogin.setOnClickListener((v) -> {
            // The auth page is finished after starting LoginActivity, so the user lands on the
            // chosen login screen.
            LoginActivity.skipTo(this, 3, 1);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });
        onekeyTopBinding.tvSmsLogin.setOnClickListener((v) -> {
            LoginActivity.skipTo(this, 4, 1);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(getContext().getResources().getDrawable(R.drawable.shape_white_bg))
                .setNavReturnImgPath(getContext().getResources().getDrawable(R.drawable.back))
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavReturnBtnOffsetX(10)
                .setNavText("")
                .setLogoHidden(true)
                .setNumberColor(getContext().getResources().getColor(R.color.color_262626))
                .setNumberSize(27)
                .setNumberBold(true)
                .setNumFieldOffsetY(86)
                .setSloganHidden(true)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath(getContext().getDrawable(R.drawable.shape_button_confirm_bg))
                .setLogBtnOffsetY(176)
                .setLogBtnHeight(45)
                .setLogBtnWidth(315)
                .addCustomView(onekeyTopBinding.getRoot(), false, false, null)
                .setCheckedImgPath(getContext().getDrawable(R.drawable.cb_select))
                .setUncheckedImgPath(getContext().getDrawable(R.drawable.cb_unselect))
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .setAppPrivacyColor(getContext().getResources().getColor(R.color.color_AAB0B7), getContext().getResources().getColor(R.color.color_0078FF))
                .setAppPrivacyOne("用户协议", "https://app.example/account/agreement?from=shanyan")
                .setAppPrivacyTwo("隐私政策", "https://app.example/account/privacypolicy?from=shanyan")
                .setPrivacyText("我已阅读并同意", "和", "、", "", "")
                .setcheckBoxOffsetXY(0, 7)
                .setPrivacyOffsetBottomY(20)
                .build();
        // The config must be set before openLoginAuth so the auth page uses this layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, null);
        OneKeyLoginManager.getInstance().openLoginAuth(true, (i, s) -> {
            Log.d("SY", "setListener: " + s);
            // Any code other than 1000 toasts the innerDesc field parsed from s and falls back to
            // LoginActivity. If s is not JSON, the constructor throws first, so neither the toast
            // nor the fallback happens.
            if (i != 1000) {
                try {
                    ToastUtils.showShort(new JSONObject(s).optString("innerDesc"));
                    LoginActivity.skipTo(this, "", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }, (i, s) -> {
            Log.d("SY", "setListener: " + s);
            // Codes other than 1000 and 1011 hide the loading indicator and toast innerDesc. Both
            // of those codes leave the page untouched.
            if (i != 1000&&i!=1011) {
                try {

                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    ToastUtils.showShort(new JSONObject(s).optString("innerDesc"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void showNewMsgNotice() {
        // No notice while ChatActivity is the top activity, because the user is already in a chat.
        if (!ChatActivity.class.equals(ActivityUtils.getTopActivity().getClass())) {
            // Vibration is only attempted on API 23 and above; the toast shows on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MyUtils.vibrator(getContext());
            }
            MyUtils.showTopToast(getContext(),
                    "您收到一条新消息，请注意查看");
        }
    }

    @Override
    protected void setListener() {

        // Same LoginActivity entry as the one-key failure fallback.
        binding.unlogin.btLogin.setOnClickListener(v ->
        {

            LoginActivity.skipTo(this, "", 1);

        });


        binding.title.ivTitleSearch.setOnClickListener(v -> {

        });
        binding.msgHeader.clSub.setOnClickListener(v -> {
            SubscribeActivity.skipTo(this);
        });
        binding.msgHeader.clInterviewInvitation.setOnClickListener(v -> {
            ReceiveInterviewActivity.skipTo(this);
        });
        binding.msgHeader.clDeliveryProgress.setOnClickListener(v -> {
            ResumeDeliveryListActivity.skipTo(this,-1);
        });
        binding.msgHeader.clInterested.setOnClickListener(v -> {
            BrowsingRecordsActivity.skipTo(this);
        });
        binding.srlMsg.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
        // Runs on every resume, so a login or logout made elsewhere is reflected and the list is
        // refetched from the start.
        loadData();
    }

    @Override
    protected void loadData() {
        if (isLogin()) {
            binding.unlogin.getRoot().setVisibility(View.GONE);
            binding.srlMsg.setVisibility(View.VISIBLE);
            initMsgList();
            // Clears the list and reloads page zero each time, so stale rows never persist across
            // resumes.
            onRefresh();

        } else {
            // Logged out: the list and search icon are hidden and the login prompt is shown.
            binding.title.ivTitleSearch.setVisibility(View.INVISIBLE);
            binding.unlogin.tvLogin.setText("登录后查看消息");
            binding.unlogin.tvLogin.setVisibility( View.VISIBLE);

            binding.unlogin.getRoot().setVisibility(View.VISIBLE);
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
            binding.srlMsg.setVisibility(View.GONE);
        }
    }

    private void initMsgList() {
        // The adapter and its listeners are created once; later calls reuse them, so list contents
        // survive until onRefresh clears them.
        if (mMsgAdapter == null) {
            mMsgAdapter = new BinderAdapter();
            mMsgAdapter.addItemBinder(V2TIMConversation.class, new MsgConversationBinder());
            binding.rlMsg.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlMsg.setAdapter(mMsgAdapter);
            mMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Opens a chat with the conversation's user ID, display name and avatar URL.
                V2TIMConversation conversation = (V2TIMConversation) adapter.getData().get(position);
                ChatActivity.skipTo(this, conversation.getUserID(), "", conversation.getShowName(), "", conversation.getFaceUrl());
            });

            mMsgAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        // Rechecked on every call, since the account type can change between logins.
        if (isPersonAccount()) {
            binding.msgHeader.getRoot().setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            binding.msgHeader.getRoot().setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }
        // Registered once, on the first initMsgList call, i.e. the first logged-in loadData.
        // Observation is tied to this fragment's lifecycle.
        if (!mConversationObserved) {
        mConversationObserved = true;
        LiveEventBus.get(IMConversationEvent.class).observe(this, imConversationEvent -> {
            switch (imConversationEvent.type) {
                // Type 1001 inserts the event's conversations at the top and always raises a
                // notice.
                case 1001:
                    mMsgAdapter.addData(0, imConversationEvent.conversationList);
                    showNewMsgNotice();
                    break;
                // Type 1002 replaces rows with matching conversation IDs in place and appends the
                // rest.
                case 1002:
                    updateConversation(imConversationEvent.conversationList, true);
                    // Any exception, such as a null last message or message ID, is swallowed, so
                    // no notice is shown and mLastNoticeMsgId keeps its old value.
                    try {
                        if (imConversationEvent.conversationList.size() > 0) {
                            V2TIMConversation conversation = imConversationEvent.conversationList.get(0);
                            String msgId = conversation.getLastMessage().getMsgID();
                            // Only the first conversation in the event is checked. Example: two
                            // events carrying the same message ID give one notice, not two.
                            if (!msgId.equals(mLastNoticeMsgId)) {
                                showNewMsgNotice();
                            }
                            mLastNoticeMsgId = msgId;
                        }
                    } catch (Exception e) {
                    }

                    break;

            }
        });
        }
    }

    @Override
    public void onRefresh() {
        // Before the first logged-in loadData the adapter is null, so a swipe does nothing.
        if (mMsgAdapter != null) {
            mNextSeq = 0;
            // The list is emptied before the page-zero request, so results are appended to an
            // empty list rather than merged with old rows.
            mMsgAdapter.setList(null);
            getConversationList(mNextSeq);
        }
    }

    @Override
    public void onLoadMore() {
        getConversationList(mNextSeq);
    }

    private void getConversationList(int nextSeq) {
        IMUtils.getConversationList(nextSeq, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Stops the swipe spinner on any successful response, including an empty page.
                binding.srlMsg.setRefreshing(false);
                // The next onLoadMore asks for this cursor, so pages follow one another in order.
                mNextSeq = (int) v2TIMConversationResult.getNextSeq();

                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                if (conversationList != null && conversationList.size() > 0) {
                    updateConversation(conversationList, false);

                    // When finished, load-more is marked ended so no further pages are requested.
                    // Otherwise page zero only stops the spinner, and later pages mark load-more
                    // complete so the next page can be requested.
                    if (v2TIMConversationResult.isFinished()) {
                        if (nextSeq == 0) {

                            binding.srlMsg.setRefreshing(false);
                        }
                        mMsgAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        if (nextSeq == 0) {
                            binding.srlMsg.setRefreshing(false);
                        } else {
                            mMsgAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                } else {
                    // An empty or null page sets the empty layout and leaves the load-more state
                    // as it was.
                    mMsgAdapter.setEmptyView(R.layout.empty);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure of page zero only the spinner stops. A failed later page is marked
                // failed so the load-more footer can retry with the unchanged mNextSeq.
                binding.srlMsg.setRefreshing(false);
                if (nextSeq != 0) {
                    mMsgAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

    }

    /**
     * Merges incoming conversations into the adapter by conversation ID with a linear scan per
     * item. Example: rows [A, B] merged with [B', C] become [A, B', C], with B' replacing B at
     * index 1 and C appended.
     */
    private void updateConversation(List<V2TIMConversation> convList, boolean needSort) {
        for (int i = 0; i < convList.size(); i++) {
            V2TIMConversation conv = convList.get(i);
            boolean isExit = false;
            // With no adapter the whole merge is abandoned, including any items already examined.
            if (mMsgAdapter == null) {
                return;
            }
            for (int j = 0; j < mMsgAdapter.getData().size(); j++) {
                V2TIMConversation uiConv = (V2TIMConversation) mMsgAdapter.getData().get(j);

                if (uiConv.getConversationID().equals(conv.getConversationID())) {
                    mMsgAdapter.setData(j, conv);
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                mMsgAdapter.addData(conv);
            }
        }

    }
}
