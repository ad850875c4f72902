/*
 * Draws one auto-reply row: a radio button, tinted grey or the theme main color and checked from
 * the phrase's isChoose flag, plus the phrase text.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemPhraseAutoReplyBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

public class AutoReplyPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemPhraseAutoReplyBinding> {
    @Override
    public void convert(@NotNull BinderVBHolder<ItemPhraseAutoReplyBinding> holder, IMChatPhraseBean.ChatPhraseBean bean) {
        ItemPhraseAutoReplyBinding itemBinding = holder.getViewBinding();
        // A new ColorStateList is built on each bind. The radio state comes only from the data, so
        // after a reload the checked row follows the reloaded list.
        ColorStateList colorStateList = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        itemBinding.rbDefault.setButtonTintList(colorStateList);
        itemBinding.rbDefault.setChecked(bean.isChoose());
        itemBinding.tvContent.setText(bean.getContent());
    }

    @NotNull
    @Override
    public ItemPhraseAutoReplyBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemPhraseAutoReplyBinding.inflate(layoutInflater, viewGroup, false);
    }
}
