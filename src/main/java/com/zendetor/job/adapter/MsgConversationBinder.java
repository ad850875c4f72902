package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.databinding.ItemMsgConvBinding;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.ImgUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Binds an IM conversation to a message-list row.
 */
public class MsgConversationBinder extends QuickViewBindingItemBinder<V2TIMConversation, ItemMsgConvBinding> {

    @Override
    public ItemMsgConvBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemMsgConvBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMsgConvBinding> holder, V2TIMConversation v2TIMConversation) {
        ItemMsgConvBinding viewBinding = holder.getViewBinding();
        ImgUtils.loadCircle(getContext(), v2TIMConversation.getFaceUrl(), viewBinding.ivConvIcon, R.drawable.avatat_default_circle);
        viewBinding.tvConvNickname.setText(v2TIMConversation.getShowName());

        String lastMsgText;
        V2TIMMessage lastMsg = v2TIMConversation.getLastMessage();
        // With no last message, the text and time views keep whatever was shown before, which may
        // be a recycled row's values.
        if (lastMsg != null) {
            // Only text messages show their content; every other type shows the custom-message
            // placeholder.
            if (lastMsg.getTextElem() != null) {
                lastMsgText = lastMsg.getTextElem().getText();
            } else {
                lastMsgText = "[自定义消息]";
            }
            viewBinding.tvConvLastText.setText(lastMsgText);
            viewBinding.tvConvLastTime.setText(FormatDateUtils.translateDate(lastMsg.getTimestamp()));
        }
        int unreadCount = v2TIMConversation.getUnreadCount();
        // Counts of zero or less hide the badge completely instead of showing "0".
        if (unreadCount > 0) {
            viewBinding.tvConvUnreadCount.setVisibility(View.VISIBLE);
            viewBinding.tvConvUnreadCount.setText(String.valueOf(unreadCount));
        } else {
            viewBinding.tvConvUnreadCount.setVisibility(View.GONE);
        }
    }
}
