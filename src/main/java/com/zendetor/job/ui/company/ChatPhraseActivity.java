/*
 * Lists the signed-in account's own chat phrases and lets the user delete one after a confirmation
 * or open the editor to add or change one. loadData asks the view model for phrases, and the
 * observer on its phrase data rebuilds mPhraseBeans from the personal or company list, dropping
 * entries whose user_id is 0. It then fills the adapter and updates the add button's counter. Both
 * observers are registered in initData before the first loadData. A successful delete, or an
 * editor that returns RESULT_OK, marks this screen's result as OK and triggers a reload.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ChatPhraseBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatPhraseActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {
    /**
     * Request code for the editor in both add and edit mode; onActivityResult checks for it before
     * reloading.
     */
    public static final int REQUEST_EDIT = 1;
    /**
     * Refilled on every successful fetch; its size drives both the button counter and the add
     * limit.
     */
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    /**
     * Cap on own phrases, checked only when the add button is tapped: with 15 entries the button
     * reads "(15/15)" and shows a toast instead of opening the editor.
     */
    int mMax = 15;
    BinderAdapter mBinderAdapter;

    /**
     * The caller gets RESULT_OK back when any phrase was deleted or saved while this screen was
     * open.
     */
    public static void skipTo(BaseActivity baseActivity, int requestCode) {
        baseActivity.skipIntentForResult(ChatPhraseActivity.class, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleChatPhrase.tvTitle.setText("常用语管理");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btChatPhrase);
        mPhraseBeans = new ArrayList<>();
        // Registered before the loadData call at the end of initData so that the first response is
        // observed.
        mViewModel.getIMChatPhraseLiveData().observe(this, imChatPhraseBeanResource -> {
            imChatPhraseBeanResource.handler(new OnCallback<IMChatPhraseBean>() {
                @Override
                public void onSuccess(IMChatPhraseBean data) {
                    // The whole response is cached before filtering, so the cache still holds the
                    // user_id 0 entries that the list skips.
                    SystemConst.setIMChatPhraseBean(data);
                    // Clearing first keeps reloads after a delete or edit from appending
                    // duplicates.
                    mPhraseBeans.clear();
                    /**
                     * 跳过 user_id 为 0 的常用语
                     */
                    if (isPersonAccount()) {
                        for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : data.getUSER_CHAT()) {
                            if (chatPhraseBean.getUser_id() != 0) {
                                mPhraseBeans.add(chatPhraseBean);
                            }
                        }
                    } else {
                        for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : data.getCOMPANY_CHAT()) {
                            if (chatPhraseBean.getUser_id() != 0) {
                                mPhraseBeans.add(chatPhraseBean);
                            }
                        }
                    }

                    // The empty layout is set only when filtering leaves nothing, for example when
                    // every returned phrase has user_id 0.
                    if (mPhraseBeans.size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                    mBinderAdapter.setList(mPhraseBeans);
                    binding.btChatPhrase.setVisibility(View.VISIBLE);
                    // Example: three kept phrases give the label "添加常用语(3/15)".
                    binding.btChatPhrase.setText("添加常用语(" + mPhraseBeans.size() + "/" + mMax + ")");
                }
            });
        });
        mViewModel.getDeleteChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("删除成功");
                    // Setting the result here lets the caller see that the list changed even if
                    // the user leaves with back.
                    setResult(Activity.RESULT_OK);
                    loadData();
                }
            });
        });
        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save in the editor returns RESULT_OK; cancel or back leaves the result unset, so
        // no reload happens.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            loadData();
        }
    }

    @Override
    protected void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(v -> finish());
        // The child click listener below fires only for view ids registered here.
        mBinderAdapter.addChildClickViewIds(R.id.tv_chat_phrase_delete, R.id.tv_chat_phrase_edit);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = ((BinderAdapter) adapter).<IMChatPhraseBean.ChatPhraseBean>getItem(position);
            if (view.getId() == R.id.tv_chat_phrase_edit) {
                // Passing a nonzero id puts the editor into edit mode and pre-fills the current
                // text.
                ChatPhraseEditActivity.skipTo(ChatPhraseActivity.this, chatPhraseBean.getContent(), chatPhraseBean.getId(), REQUEST_EDIT);
            }

            if (view.getId() == R.id.tv_chat_phrase_delete) {
                // Tapping outside does not close the dialog, so the user must pick cancel or
                // confirm; only confirm sends the delete request.
                ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                        .asConfirm("提示", "删除这条常用语吗",
                                "取消", "确定",
                                () -> {
                                    mViewModel.deleteChatPhrase(chatPhraseBean.getId());
                                }, null, false);
                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            }
        });

        binding.btChatPhrase.setOnClickListener(v -> {
            // Example: with 14 phrases the editor opens; with 15 only the toast appears.
            if (mPhraseBeans.size() < mMax) {
                ChatPhraseEditActivity.skipTo(ChatPhraseActivity.this, REQUEST_EDIT);
            } else {
                ToastUtils.showShort("最多只能添加" + mMax + "个自定义常用语");
            }
        });
    }

    @Override
    protected ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // The reply arrives through the phrase observer set up in initData.
        mViewModel.getPhrase();
    }
}
