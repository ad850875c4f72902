/*
 * Shows the signed-in user's conversation list, paged from IMUtils.getConversationList, with
 * pull-to-refresh, load-more, keyword filtering and long-press delete; signed-out users get a
 * login prompt instead. loadData runs on every onResume: it switches layouts, has initMsgList
 * build the adapter once, then calls onRefresh, which clears the rows and fetches from sequence 0,
 * while onLoadMore continues from the mNextSeq saved by the last success. Live conversation events
 * reach a LiveEventBus observer that inserts or merges rows and may raise a new-message notice.
 * updateConversation is the shared merge step for both paths, matching rows by conversation ID and
 * skipping names without mKeyWord.
 */
package com.zendetor.job.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MsgConversationBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.event.IMConversationEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.FragmentMsgBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.json.JSONObject;

import java.util.List;

public class MsgFragment extends BaseFragment<MainViewModel, FragmentMsgBinding>
        implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until loadData runs while logged in; onRefresh and updateConversation do nothing
     * while it is null. MsgFragmentClosure3 reaches it directly to remove deleted rows.
     */
    BinderAdapter mMsgAdapter;
    public static final int REQUEST_LOGIN = 1;
    /**
     * onActivityResult runs before onResume, so after a successful login the next loadData builds
     * the list but returns before refreshing; onRefresh clears the flag again.
     */
    private boolean isLoginReturnNotRefresh = false;
    /**
     * Paging cursor from the IM result; 0 asks for the first page and also tells the callbacks to
     * treat the call as a refresh.
     */
    private int mNextSeq;
    /**
     * Message ID from the last 1002 event; an event whose first conversation still carries this ID
     * raises no second notice.
     */
    private String mLastNoticeMsgId;
    /**
     * Set only by the search action; null or empty disables name filtering in updateConversation.
     */
    private String mKeyWord;

    /**
     * Registered with observeForever, so it receives events even while the fragment is stopped;
     * initMsgList registers it only after the adapter exists, so mMsgAdapter is non-null here.
     */
    private final Observer<IMConversationEvent> mIMConversationEvent = new Observer<IMConversationEvent>() {
        @Override
        public void onChanged(IMConversationEvent imConversationEvent) {
            switch (imConversationEvent.type) {
                case 1001:
                    // Type 1001 prepends the event's conversations as they are, without the ID
                    // match or keyword filter that updateConversation applies.
                    mMsgAdapter.addData(0, imConversationEvent.conversationList);
                    binding.rlMsg.smoothScrollToPosition(0);
                    showNewMsgNotice();
                    break;
                case 1002:
                    updateConversation(imConversationEvent.conversationList, true);
                    try {
                        // The try block also covers a conversation whose last message or message
                        // ID is null.
                        if (imConversationEvent.conversationList.size() > 0) {
                            String temMsgId = imConversationEvent
                                    .conversationList.get(0).getLastMessage().getMsgID();
                            // Example: two events whose first conversation ends with message "A"
                            // give one notice; a later "B" gives another.
                            if (!temMsgId.equals(mLastNoticeMsgId)) {
                                showNewMsgNotice();
                            }
                            mLastNoticeMsgId = temMsgId;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public MsgFragment() {
    }

    @Override
    public FragmentMsgBinding getViewBinding() {
        return FragmentMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        if (isLogin()) {
            binding.unlogin.getRoot().setVisibility(View.GONE);//未登录布局隐藏
            binding.srlMsg.setVisibility(View.VISIBLE);//刷新布局显示
            setSearchShow(true);
            initMsgList();
            if (isLoginReturnNotRefresh) {
                return;
            }
            // Without the login flag, every resume reloads the list from the first page.
            onRefresh();
        } else {
            setSearchShow(false);
            binding.unlogin.tvLogin.setText("登录后查看消息");
            binding.unlogin.tvLogin.setVisibility(View.VISIBLE);
            binding.unlogin.getRoot().setVisibility(View.VISIBLE);//未登录布局显示
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
            binding.srlMsg.setVisibility(View.GONE);//刷新布局隐藏
        }
    }

    @Override
    public void setListener() {
        binding.unlogin.btLogin.setOnClickListener(view -> {
            // With extras (an empty phone, as the F copy passes) the login screen builds its
            // configured mode; with none it shows no layout at all.
            startActivityForResult(new Intent(getContext(), LoginActivity.class).putExtra("phone", ""), REQUEST_LOGIN);
        });

        binding.msgHeader.clSub.setOnClickListener(view -> {
            if (!isLogin()) {
                ToastUtils.showShort("“我订阅的”请先登录");
                return;
            }

            startActivity(new Intent(getContext(), SubscribeActivity.class));
        });

        binding.msgHeader.clInterviewInvitation.setOnClickListener(view -> {
            if (!isLogin()) {
                ToastUtils.showShort("“面试邀约”请先登录");
                return;
            }

            startActivity(new Intent(getContext(), ReceiveInterviewActivity.class));
        });

        binding.msgHeader.clDeliveryProgress.setOnClickListener(view -> {
            if (!isLogin()) {
                ToastUtils.showShort("“投递进展”请先登录");
                return;
            }

            startActivity(new Intent(getContext(), ResumeDeliveryListActivity.class));
        });

        binding.msgHeader.clInterested.setOnClickListener(view -> {
            if (!isLogin()) {
                ToastUtils.showShort("“感兴趣的职位和企业”请先登录");
                return;
            }

            startActivity(new Intent(getContext(), BrowsingRecordsActivity.class));
        });

        binding.title.search.etSearch.setOnEditorActionListener(this::onSearchAction);

        binding.rlMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoft(binding.rlMsg);
            }
        });

        binding.srlMsg.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume, so the base class already sees false during that call.
        isFirst = false;
        super.onResume();
        // Rerunning loadData on each resume lets the screen switch between the login prompt and
        // the list when the login state changed elsewhere.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            isLoginReturnNotRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with observeForever; without removal the bus would keep calling into this fragment
        // after it is destroyed.
        LiveEventBus.get(IMConversationEvent.class).removeObserver(mIMConversationEvent);
    }

    @Override
    public void onRefresh() {
        isLoginReturnNotRefresh = false;
        if (mMsgAdapter != null) {
            mNextSeq = 0;
            // Rows are cleared before the fetch so the first page fills an empty list; with
            // mNextSeq at 0 a failure will not call loadMoreFail.
            mMsgAdapter.setList(null);
            getConversationList(mNextSeq);
        }
    }

    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //长按事件
        String conversationID = ((V2TIMConversation) mMsgAdapter.getData().get(position)).getConversationID();
        deleteConversationDialog(conversationID);
        return true;
    }

    /**
     * On success the conversation's row is looked up by its ID, so rows that moved while the
     * dialog and delete call were pending do not matter.
     */
    private void deleteConversationDialog(final String conversationID) {
        //弹出更多时的弹窗
        DialogUtils.INSTANCE.showMessage(getContext(), "删除", "您确定要删除对话吗？\n注意：删除后聊天记录会一并删除。",
                () -> IMUtils.deleteConversation(conversationID, new MsgFragmentClosure3(this, conversationID)));
    }

    @Override
    public void onLoadMore() {
        getConversationList(mNextSeq);
    }

    private void initMsgList() {
        // Adapter and listeners are built once; later calls only update the header and re-register
        // the observer.
        if (mMsgAdapter == null) {
            mMsgAdapter = new BinderAdapter();
            mMsgAdapter.addItemBinder(V2TIMConversation.class, new MsgConversationBinder());

            binding.rlMsg.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlMsg.setAdapter(mMsgAdapter);

            mMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
                V2TIMConversation conversation = (V2TIMConversation) mMsgAdapter.getData().get(position);
                String userID = conversation.getUserID();
                // The two assistant accounts named by Common constants show a toast instead of
                // opening the chat screen.
                switch (userID) {
                    case Common.AttendanceManagement:
                    case Common.ProjectCollaboration:
                        ToastUtils.showShort("此助手暂未开发完成，如有需要，请前往就业网站使用");
                        break;

                    default:
                        ChatActivity.skipTo(getContext(), conversation.getUserID(), "", conversation.getShowName(), "", conversation.getFaceUrl());
                        break;
                }
            });

            mMsgAdapter.setOnItemLongClickListener(this::onItemLongClick);
            mMsgAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }

        // The header with subscription, interview, delivery and browsing entries appears only for
        // personal accounts.
        if (isPersonAccount()) {
            binding.msgHeader.getRoot().setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            binding.msgHeader.getRoot().setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }

        // initMsgList runs on every resume, so removing first keeps exactly one registration of
        // the observer.
        LiveEventBus.get(IMConversationEvent.class).removeObserver(mIMConversationEvent);
        LiveEventBus.get(IMConversationEvent.class).observeForever(mIMConversationEvent);
    }

    private void getConversationList(int nextSeq) {
        IMUtils.getConversationList(nextSeq, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int i, String s) {
                binding.srlMsg.setRefreshing(false);
                // Refresh failures only stop the spinner; later pages also mark load-more failed
                // so the footer can retry.
                if (nextSeq != 0) {
                    mMsgAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                binding.srlMsg.setRefreshing(false);
                // The IM cursor is a long and is narrowed to int here for the next onLoadMore.
                mNextSeq = (int) v2TIMConversationResult.getNextSeq();
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                // An empty page returns before any load-more state is set, and rows already shown
                // stay in place.
                if (conversationList == null || conversationList.size() <= 0) {
                    mMsgAdapter.setEmptyView(R.layout.empty);
                    return;
                }
                updateConversation(conversationList, false);
                // The keyword filter can drop every conversation of a non-empty page, so the empty
                // view is checked again.
                if (mMsgAdapter.getData().size() == 0)
                    mMsgAdapter.setEmptyView(R.layout.empty);

                // isFinished ends load-more for good; otherwise later pages mark the load complete
                // so scrolling can ask for the next one.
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
            }
        });
    }

    private void updateConversation(List<V2TIMConversation> conversations, boolean isNewMessage) {
        for (int i = 0; i < conversations.size(); i++) {
            V2TIMConversation conversation = conversations.get(i);

            // Checked inside the loop, but it returns before any row is touched when the adapter
            // was never built.
            if (mMsgAdapter == null)
                return;

            // contains is case-sensitive: keyword "Li" keeps "Lin" and skips "lin".
            if (!TextUtils.isEmpty(mKeyWord) && !conversation.getShowName().contains(mKeyWord)) continue;//关键字搜索

            boolean isExistConversation = false;

            // Linear scan of current rows by conversation ID, so each incoming conversation costs
            // one pass over the list.
            for (int j = 0; j < mMsgAdapter.getData().size(); j++) {
                V2TIMConversation temConversation = (V2TIMConversation) mMsgAdapter.getData().get(j);
                if (temConversation.getConversationID().equals(conversation.getConversationID())) {
                    // Existing rows are replaced in place and new ones appended: rows [A, B] plus
                    // incoming [B', C] become [A, B', C].
                    mMsgAdapter.setData(j, conversation);
                    isExistConversation = true;
                    break;
                }
            }

            if (!isExistConversation) {
                mMsgAdapter.addData(conversation);
            }
        }
    }

    private void setSearchShow(boolean show) {
        if (show) {
            binding.title.search.getRoot().setVisibility(View.VISIBLE);
            binding.title.search.etSearch.setVisibility(View.VISIBLE);
            binding.title.search.tvSearch.setVisibility(View.GONE);
            binding.title.search.etSearch.setHint("搜索");
        } else {
            // INVISIBLE rather than GONE keeps the search area's space in the title bar.
            binding.title.search.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is applied only through the refresh that follows, which reloads from the
            // first page.
            mKeyWord = getStringByUI(binding.title.search.etSearch);
            onRefresh();
            hideSoft(binding.title.search.etSearch);
        }
        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    public void hideSoft(View view) {
        //输入法隐藏
        if (binding.title.search.etSearch.hasFocus()) {
            binding.title.search.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(view);
        }
    }

    private void showNewMsgNotice() {
        Class<ChatActivity> chatClass = ChatActivity.class;
        Class<?> topClass = ActivityUtils.getTopActivity().getClass();
        boolean isInChatUI = chatClass.equals(topClass) || TRTCVideoCallActivity.class.equals(topClass);
        // The notice is skipped only when the top activity is the chat or video-call screen and
        // isAppAlive returns 1; every other case notifies.
        boolean isAppForeground = isInChatUI && MyUtils.isAppAlive(mContext, AppUtils.getApp().getPackageName()) == 1;
        if (!isAppForeground) {
            // Vibration is requested only on API level 23 and above; the toast and flag follow on
            // all levels.
            if (Build.VERSION.SDK_INT >= 23) {
                MyUtils.vibrator(getContext());
            }
            MyUtils.showTopToast(getContext(), "您收到一条新消息，请注意查看");
            // Common.isNewMessage is static, so screens outside this fragment can read it.
            Common.isNewMessage = true;//小红点
        }
    }
}
