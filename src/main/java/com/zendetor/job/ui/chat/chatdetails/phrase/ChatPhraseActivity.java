/*
 * Screen for managing custom chat phrases: it lists them, lets each row be deleted or edited, and
 * opens the editor to add new ones up to a fixed cap. initData builds the list adapter, registers
 * observers on the view model's phrase and delete results, and then calls loadData. Those
 * observers deliver the results that refill mPhraseBeans. When the editor returns RESULT_OK, this
 * screen reports RESULT_OK to its own caller and fetches the list again.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import common.app.ui.chat.details.phrase.listeners.PhraseChildClickListener;
import common.app.ui.chat.details.phrase.listeners.PhraseBackListener;
import common.app.ui.chat.details.phrase.listeners.PhraseListObserver;
import common.app.ui.chat.details.phrase.listeners.DeletePhraseObserver;

import java.util.ArrayList;
import java.util.List;

public class ChatPhraseActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {
    public static final int REQUEST_EDIT = 1;
    BinderAdapter mBinderAdapter;
    /**
     * Phrases currently displayed. The add button checks this list's size against mMax, so its
     * count is only as current as the last successful load.
     */
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    /**
     * Maximum number of custom phrases. It is used both for the add check and for the counter
     * shown on the add button.
     */
    int mMax = 15;

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleChatPhrase.tvTitle.setText("常用语管理");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btChatPhrase);
        mPhraseBeans = new ArrayList<>();
        // Observers are registered before the first loadData call. Without them, the fetched
        // phrases and delete results would never reach the list.
        mViewModel.getIMChatPhraseLiveData().observe(this, new PhraseListObserver(this));
        mViewModel.getDeleteChatPhraseLiveData().observe(this, new DeletePhraseObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getPhrase();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the editor counts. Passing RESULT_OK upward tells this
        // screen's caller that the phrases changed, and the reload refreshes the list and the
        // counter.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            loadData();
        }
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(new PhraseBackListener(this));

        // Only taps on the delete and edit labels of a row reach the child click listener. Taps
        // elsewhere on the row are ignored.
        mBinderAdapter.addChildClickViewIds(R.id.tv_chat_phrase_delete, R.id.tv_chat_phrase_edit);
        mBinderAdapter.setOnItemChildClickListener(new PhraseChildClickListener(this));
        binding.btChatPhrase.setOnClickListener(v -> {
            // With 14 phrases loaded the editor opens in add mode. At 15 it reaches the cap, so
            // only the limit toast is shown.
            if (mPhraseBeans.size() < mMax) {
                ChatPhraseEditActivity.skipTo(this, REQUEST_EDIT);
            } else {
                ToastUtils.showShort(new StringBuilder("最多只能添加").append(mMax).append("个自定义常用语").toString());
            }
        });
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

}
