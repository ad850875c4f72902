/*
 * Shows the greeting phrases for the current account type as a list. Tapping a phrase toggles its
 * chosen flag and saves all chosen ids at once. A successful save triggers loadData, which fetches
 * the phrases again, so the list always shows the server's state after each save.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.GreetPhraseBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityGreetPhraseBinding;

import java.util.List;

public class GreetPhraseActivity extends BaseActivity<MainViewModel, ActivityGreetPhraseBinding> {

    BinderAdapter mBinderAdapter;
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;

    public static void skipTo(BaseActivity baseActivity) {
        baseActivity.skipIntent(GreetPhraseActivity.class);
    }

    @Override
    protected ActivityGreetPhraseBinding getViewBinding() {
        return ActivityGreetPhraseBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleGreetPhrase.tvTitle.setText("打招呼语设置");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new GreetPhraseBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getIMChatPhraseLiveData().observe(this, imChatPhraseBeanResource ->
                imChatPhraseBeanResource.handler(new OnCallback<IMChatPhraseBean>() {
                    @Override
                    public void onSuccess(IMChatPhraseBean data) {
                        // Person accounts get the USER_GREET list; all others get COMPANY_GREET.
                        if (isPersonAccount()) {
                            mPhraseBeans = data.getUSER_GREET();
                        } else {
                            mPhraseBeans = data.getCOMPANY_GREET();
                        }

                        // An empty list hides the tips text and shows the empty layout; a
                        // non-empty list reverses both.
                        if (mPhraseBeans.size() == 0) {
                            binding.tvGreetPhraseTips.setVisibility(View.GONE);
                            mBinderAdapter.setEmptyView(R.layout.empty);
                        } else {
                            binding.tvGreetPhraseTips.setVisibility(View.VISIBLE);
                            mBinderAdapter.removeEmptyView();
                        }

                        mBinderAdapter.setList(mPhraseBeans);
                    }
                }));

        // Each successful save reloads the phrases, so the flag toggled locally is replaced by
        // whatever the server returns.
        mViewModel.getSaveGreetPhraseLiveData().observe(this, resource ->
                resource.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loadData();
                    }
                }));

        loadData();
    }

    @Override
    protected void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(v -> finish());

        // The flag is flipped on the local bean first, so getSelectIds already includes the change
        // in the ids it sends.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = mPhraseBeans.get(position);
            mPhraseBeans.get(position).setChoose(!chatPhraseBean.isChoose());
            mViewModel.saveGreetPhrase(getSelectIds());
        });

    }

    @Override
    protected void loadData() {
        mViewModel.getPhrase();
    }

    /**
     * Joins the ids of chosen phrases with commas in list order. Example: ids 3 and 8 chosen give
     * "3,8"; none chosen give "".
     */
    public String getSelectIds() {
        String ids = "";
        for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : mPhraseBeans) {
            if (chatPhraseBean.isChoose()) {
                if (TextUtils.isEmpty(ids)) {
                    ids += chatPhraseBean.getId();
                } else {
                    ids += ("," + chatPhraseBean.getId());
                }
            }
        }
        return ids;
    }

}
