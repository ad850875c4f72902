/*
 * Adds a new chat phrase or edits an existing one. The short skipTo passes no extras, so mId stays
 * 0 and the screen acts as an add form. The longer skipTo passes the content and id, which
 * pre-fill the field. Save reads the field, rejects empty input and sends the id and text to the
 * view model. On success the observer shows a toast, returns RESULT_OK and closes.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

public class ChatPhraseEditActivity extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding> {
    private String mContent;
    /**
     * 0 means a new phrase; any other value is the id of the phrase being edited.
     */
    int mId;

    /**
     * 新增常用语
     */
    public static void skipTo(BaseActivity baseActivity, int requestCode) {
        baseActivity.skipIntentForResult(ChatPhraseEditActivity.class, requestCode);
    }

    /**
     * Edit mode: the content and id travel as extras under the keys that initData reads.
     */
    public static void skipTo(BaseActivity baseActivity, String content, int id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putInt("id", id);
        baseActivity.skipIntentForResult(ChatPhraseEditActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, which keeps add mode.
            mId = bundle.getInt("id");
            mContent = bundle.getString("content");
        }
        MyThemeUtils.setViewBackground(binding.tvChatPhraseEditSave);
        binding.titleChatPhraseEdit.tvResumeTitle.setText(mId == 0 ? "添加常用语" : "编辑常用语");
        binding.titleChatPhraseEdit.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));
        if (!TextUtils.isEmpty(mContent)) {
            binding.etChatPhraseEdit.setText(mContent);
            // Puts the cursor at the end of the pre-filled text.
            binding.etChatPhraseEdit.setSelection(mContent.length());
        }

        mViewModel.getSaveChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    SystemConst.getIMChatPhraseBean();
                    isPersonAccount();
                    ToastUtils.showShort(mId == 0 ? "添加成功" : "保存成功");
                    // The list screen reloads only when it receives this RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        });
    }

    @Override
    protected void setListener() {
        binding.titleChatPhraseEdit.title.ivLeft.setOnClickListener(v -> finish());
        binding.tvChatPhraseEditCancel.setOnClickListener(v -> finish());
        binding.tvChatPhraseEditSave.setOnClickListener(v -> {
            // Rereads the field so edits made since opening are what get saved.
            mContent = getStringByUI(binding.etChatPhraseEdit);
            // Empty input stops here without any request.
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showShort("请输入您的常用语");
                return;
            }
            // With mId 0 the request is for a new phrase; otherwise it targets the existing id.
            mViewModel.saveChatPhrase(mId, mContent);
        });
    }

    @Override
    protected ActivityChatPhraseEditBinding getViewBinding() {
        return ActivityChatPhraseEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to fetch, because all the starting data comes from the intent extras.
     */
    @Override
    protected void loadData() {
    }
}
