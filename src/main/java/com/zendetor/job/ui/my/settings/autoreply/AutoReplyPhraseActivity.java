/*
 * Screen for managing auto-reply phrases: a switch turns auto-reply on or off, and a list shows
 * the phrases, each with controls to make it the default, edit it or delete it. initData reads the
 * cached user settings, builds the list, subscribes observers to the view model's LiveData and
 * then calls loadData, which asks the view model for the phrases. Clicks either call the view
 * model directly or open dialogs whose callbacks do the work, and results come back through the
 * observed LiveData. The fields are package-private so that classes in this package can update the
 * list, the user model and the views.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import app.job.main.ui.my.settings.autoreply.AutoReplySwitchListener;
import app.job.main.ui.my.settings.autoreply.BackClickListener;
import app.job.main.ui.my.settings.autoreply.ChoseAutoReplyObserver;
import app.job.main.ui.my.settings.autoreply.DeleteContentCallback;
import app.job.main.ui.my.settings.autoreply.DeletePhraseObserver;
import app.job.main.ui.my.settings.autoreply.EditContentCallback;
import app.job.main.ui.my.settings.autoreply.PhraseListObserver;
import app.job.main.ui.my.settings.autoreply.SaveAutoReplyObserver;
import app.job.main.ui.my.settings.autoreply.UpdateSettingObserver;

import java.util.List;

/**
 * description:自动回复语-管理
 */
public class AutoReplyPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding> {
    /**
     * Shared list adapter; AutoReplyPhraseBinder draws its ChatPhraseBean rows, and the
     * list-result callback replaces its contents.
     */
    BinderAdapter mBinderAdapter;
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    //UserInfo
    UserInfoBean mPersonBean;

    public static void skipTo(BaseActivity context) {
        context.skipIntent(AutoReplyPhraseActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titleGreetPhrase.tvTitle.setText("自动回复语管理");
        ColorStateList colorStateList = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"),
                MyThemeUtils.mMainColorRes);
        binding.swAutoReply.setThumbTintList(colorStateList);

        //---userInfo---
        mPersonBean = SystemConst.getUserInfoBean();
        UserInfoBean.Settings settings = mPersonBean.getSettings();
        // A missing settings object counts as auto-reply on; otherwise only a stored value of 1
        // means on, so 0 or any other number leaves the switch off.
        boolean hasAuto = settings == null || mPersonBean.getSettings().getIm_auto_reply() == 1; //为空则设置默认
        binding.swAutoReply.setChecked(hasAuto);
        // INVISIBLE rather than GONE hides the phrase list while keeping its space in the layout.
        binding.rl.setVisibility(hasAuto ? View.VISIBLE : View.INVISIBLE);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new AutoReplyPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);


        mViewModel.getIMChatPhraseLiveData().observe(this, new PhraseListObserver(this));
        mViewModel.getImSaveAutoReplyLiveData().observe(this, new SaveAutoReplyObserver(this));
        mViewModel.getDeleteChatPhraseLiveData().observe(this, new DeletePhraseObserver(this));
        mViewModel.getChoseAutoReplyLiveData().observe(this, new ChoseAutoReplyObserver(this));
        //自动回复设置结果
        mViewModel.getUpdateUserSettingLiveData().observe(this, new UpdateSettingObserver(this));

        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getPhrase();
    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(new BackClickListener(this));
        //自动回复开关
        binding.swAutoReply.setOnCheckedChangeListener(new AutoReplySwitchListener(this));
        //添加自动回复
        binding.btnAdd.setOnClickListener(v -> editContent(0, ""));
        //操作
        mBinderAdapter.addChildClickViewIds(R.id.rb_default, R.id.iv_edit, R.id.iv_delete);
        // Child clicks fire only for the three view ids registered just above. The row's bean is
        // read from the adapter data at the clicked position, and its id drives the default, edit
        // and delete actions. This uses mBinderAdapter, so initData must have run first.
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rb_default://设置默认
                    mViewModel.choseAutoReply(chatPhraseBean.getId());
                    break;
                case R.id.iv_edit://修改
                    editContent(chatPhraseBean.getId(), chatPhraseBean.getContent());
                    break;
                case R.id.iv_delete://删除
                    deleteContent(chatPhraseBean.getId());
                    break;
            }
        });
    }

    private void deleteContent(int chatId) {
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定删除这条自动回复语吗？", "确定删除", "取消", new DeleteContentCallback(this, chatId), null);
    }

    /**
     * Serves both adding and editing: the add button passes id 0 and empty text, while a row
     * passes its own id and current content to prefill the dialog; input is capped at 150
     * characters.
     */
    private void editContent(int chatId, String content) {
        DialogUtils.INSTANCE.showInputContentDialog(getContext(), "添加自动回复语", "请输入自动回复语（150字以内）", content, 150, new EditContentCallback(this, chatId));
    }

    @Override
    public ActivityPhraseAutoReplyBinding getViewBinding() {
        return ActivityPhraseAutoReplyBinding.inflate(getLayoutInflater());
    }
}
