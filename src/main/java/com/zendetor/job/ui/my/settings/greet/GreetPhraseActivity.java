/*
 * Screen that lists greeting phrases the user can pick, plus a switch for sending a greeting
 * automatically. initData reads the cached user info to set the switch, connects a BinderAdapter
 * using GreetPhraseBinder to the RecyclerView, and registers observers for the phrase, save and
 * user-setting LiveData. It then calls loadData to request the phrases. Tapping a row flips that
 * phrase's choose flag and saves the comma-joined ids of every chosen phrase. mPhraseBeans is the
 * one list that row taps, getSelectIds and the adapter all read.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import lib.app.job.ui.my.settings.greet.AutoSendCheckedChangeListener;
import lib.app.job.ui.my.settings.greet.GreetBackClickListener;
import lib.app.job.ui.my.settings.greet.PhraseLiveDataObserver;
import lib.app.job.ui.my.settings.greet.SaveGreetPhraseLiveDataObserver;
import lib.app.job.ui.my.settings.greet.UpdateUserSettingLiveDataObserver;

import java.util.List;

public class GreetPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding> {
    /**
     * Filled by the phrase-load callback and null until phrases arrive. Row taps index into it by
     * adapter position, so it must be the same list handed to the adapter.
     */
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    UserInfoBean mPersonBean;
    BinderAdapter mBinderAdapter;

    public static void skipTo(BaseActivity baseActivity){
        baseActivity.skipIntent(GreetPhraseActivity.class);
    }


    /**
     * Joins the ids of chosen phrases in list order, comma separated, with no leading comma. For
     * example, chosen ids 3 and 7 give "3,7", and nothing chosen gives an empty string.
     */
    public String  getSelectIds(){
        String ids = "";
        for (IMChatPhraseBean.ChatPhraseBean item : mPhraseBeans) {
            if (item.isChoose()){
                if(TextUtils.isEmpty(ids)){
                    ids = ids + item.getId();
                }else {
                    ids = ids + "," + item.getId();
                }
            }
        }
        return ids;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleGreetPhrase.tvTitle.setText("打招呼语设置");

        // The thumb tint is keyed on the checked state and combines a fixed color with the theme's
        // main color.
        ColorStateList body = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.swAutoSend.setThumbTintList(body);

        mPersonBean = SystemConst.getUserInfoBean();

        // Auto-send defaults to on when the user has no settings object; otherwise it is on only
        // when the stored switch value is 1.
        boolean isOpenAuto;
        if (mPersonBean.getSettings() == null){
            isOpenAuto = true;
        }else {
            isOpenAuto = mPersonBean.getSettings().getAuto_send_im_greet_switch() == 1;
        }
        binding.swAutoSend.setChecked(isOpenAuto);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class,new GreetPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        mViewModel.getIMChatPhraseLiveData().observe(this, new PhraseLiveDataObserver(this));
        mViewModel.getSaveGreetPhraseLiveData().observe(this, new SaveGreetPhraseLiveDataObserver(this));
        mViewModel.getUpdateUserSettingLiveData().observe(this, new UpdateUserSettingLiveDataObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getPhrase();
    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(new GreetBackClickListener(this));
        binding.swAutoSend.setOnCheckedChangeListener(new AutoSendCheckedChangeListener(this));
        // The adapter isn't notified here, so the tapped row redraws only when a list is next set
        // on the adapter. The save always sends the whole selection, not just the tapped phrase.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean phrase = mPhraseBeans.get(position);
            mPhraseBeans.get(position).setChoose(!phrase.isChoose());
            mViewModel.saveGreetPhrase(getSelectIds());
        });
    }

    @Override
    public ActivityPhraseGreetBinding getViewBinding() {
        return ActivityPhraseGreetBinding.inflate(getLayoutInflater());
    }
}
