/*
 * Binds one greeting phrase to a list row. The text shows the phrase content, and the phrase's
 * choose flag drives both the text's selected state and whether the check icon is visible.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemGreetPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

public class GreetPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemGreetPhraseBinding> {
    @Override
    public ItemGreetPhraseBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return ItemGreetPhraseBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemGreetPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        // The color list is rebuilt on every bind and is keyed on the selected state, pairing a
        // fixed color with the theme's main color. This is why setSelected below is what switches
        // the text color.
        ColorStateList bodySelected = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        holder.getViewBinding().tvRightName.setTextColor(bodySelected);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivRightSelect);

        holder.getViewBinding().tvRightName.setText(data.getContent());

        holder.getViewBinding().tvRightName.setSelected(data.isChoose());
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so the row's size stays
        // the same when a phrase is chosen or unchosen.
        holder.getViewBinding().ivRightSelect.setVisibility(data.isChoose() ? View.VISIBLE : View.INVISIBLE);
        holder.getViewBinding().ivRightLine.setVisibility(View.VISIBLE);
    }
}
