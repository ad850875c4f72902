/*
 * Renders one quick-phrase item in a bottom phrase list: the binder inflates the item's view
 * binding, and convert copies the phrase's content into the item's text view each time a holder is
 * bound.
 */
package com.zendetor.job.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.IMChatPhraseBean
import com.zendetor.job.databinding.ItemChatBottomPhraseBinding

class ChatPhraseBottomBinder :
    QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatBottomPhraseBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatBottomPhraseBinding {
        // False keeps the new view detached here, because the recycler adapter attaches item views
        // itself.
        return ItemChatBottomPhraseBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemChatBottomPhraseBinding>,
        data: IMChatPhraseBean.ChatPhraseBean
    ) {
        holder.viewBinding.tvContent.text = data.content
    }
}
