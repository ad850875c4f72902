/*
 * Binds one chat phrase to a row: it applies the theme text color to the edit label and shows the
 * phrase content.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemChatPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ChatPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatPhraseBinding> {
    @Override
    public void convert(BinderVBHolder<ItemChatPhraseBinding> binderVBHolder, IMChatPhraseBean.ChatPhraseBean chatPhraseBean) {
        // The color is set on each bind rather than at inflation, so a recycled row gets it again.
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvChatPhraseEdit);
        binderVBHolder.getViewBinding().tvChatPhraseContent.setText(chatPhraseBean.getContent());
    }

    @Override
    public ItemChatPhraseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemChatPhraseBinding.inflate(layoutInflater, viewGroup, false);
    }
}
