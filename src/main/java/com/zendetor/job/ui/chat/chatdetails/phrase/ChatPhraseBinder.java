/*
 * Item binder for phrase rows. It inflates each row from its view binding and fills it with the
 * phrase text, tinting the edit label with the theme color.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemChatPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ChatPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatPhraseBinding> {


    @Override
    public void convert(BinderVBHolder<ItemChatPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        // The tint is applied on every bind, so recycled rows also carry the theme color.
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvChatPhraseEdit);
        holder.getViewBinding().tvChatPhraseContent.setText(data.getContent());
    }

    @Override
    public ItemChatPhraseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // The row is not attached here, because RecyclerView adds the returned view to the parent
        // itself.
        return ItemChatPhraseBinding.inflate(layoutInflater, viewGroup, false);
    }
}
