/*
 * Editor used for both adding and editing a phrase. A nonzero id passed in the extras switches it
 * to edit mode. The save button sends the id and the typed text to the view model. The outcome
 * arrives through the observer registered in initData.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import common.app.ui.chat.details.phrase.listeners.PhraseEditCancelListener;
import common.app.ui.chat.details.phrase.listeners.PhraseEditBackListener;
import common.app.ui.chat.details.phrase.listeners.SavePhraseObserver;

public class ChatPhraseEditActivity extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding> {
    private String mContent;
    /**
     * Zero means add mode and nonzero means edit mode. The value picks the title here and is
     * passed unchanged to saveChatPhrase.
     */
    int mId;

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseEditActivity.class, requestCode);
    }

    /**
     * The "content" and "id" keys must match the ones initData reads back.
     */
    public static void skipTo(BaseActivity activity, String content, int id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putInt("id", id);
        activity.skipIntentForResult(ChatPhraseEditActivity.class, bundle, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, mId stays 0 and mContent stays null, so the screen opens as "add" with
        // an empty field.
        if (bundle != null) {
            mId = bundle.getInt("id");
            mContent = bundle.getString("content");
        }
        MyThemeUtils.setViewBackground(binding.tvChatPhraseEditSave);
        binding.titleChatPhraseEdit.tvResumeTitle.setText(mId == 0 ? "添加常用语" : "编辑常用语");
        binding.titleChatPhraseEdit.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));
        if (!TextUtils.isEmpty(mContent)) {
            binding.etChatPhraseEdit.setText(mContent);
            // Places the cursor after the existing text so typing continues at the end.
            binding.etChatPhraseEdit.setSelection(mContent.length());
        }
        mViewModel.getSaveChatPhraseLiveData().observe(this, new SavePhraseObserver(this));
    }

    @Override
    public void setListener() {
        binding.titleChatPhraseEdit.title.ivLeft.setOnClickListener(new PhraseEditBackListener(this));
        binding.tvChatPhraseEditCancel.setOnClickListener(new PhraseEditCancelListener(this));
        binding.tvChatPhraseEditSave.setOnClickListener(v -> {
            // The text is read again at tap time, so the user's edits replace the preloaded
            // content. Empty input only shows a toast and sends no request.
            mContent = getStringByUI(binding.etChatPhraseEdit);
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showShort("请输入您的常用语");
            } else {
                mViewModel.saveChatPhrase(mId, mContent);
            }
        });
    }

    @Override
    public ActivityChatPhraseEditBinding getViewBinding() {
        return ActivityChatPhraseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {}
}
