/*
 * Binds one greeting phrase in the second-level list. It applies theme colors, shows the content,
 * and marks the chosen phrase with a selected text state and a check icon. The bean's isChoose()
 * flag drives both marks.
 */
package com.zendetor.job.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemGreetPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 打招呼语界面二级列表
 */
public class GreetPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemGreetPhraseBinding> {
    @Override
    public void convert(BinderVBHolder<ItemGreetPhraseBinding> binderVBHolder, IMChatPhraseBean.ChatPhraseBean bean) {
        // The list maps the selected state to the theme's main color and every other state to
        // #333333. It is rebuilt on each bind.
        ColorStateList colorStateSelectedList = MyThemeUtils.createColorStateSelectedList(Color.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        binderVBHolder.getViewBinding().tvRightName.setTextColor(colorStateSelectedList);
        MyThemeUtils.setImageViewColor(binderVBHolder.getViewBinding().ivRightSelect);
        binderVBHolder.getViewBinding().tvRightName.setText(bean.getContent());
        // The selected state picks the theme color from the list set above.
        binderVBHolder.getViewBinding().tvRightName.setSelected(bean.isChoose());
        binderVBHolder.getViewBinding().ivRightSelect.setVisibility(bean.isChoose() ? View.VISIBLE : View.INVISIBLE);
        // The divider is shown for every row regardless of data.
        binderVBHolder.getViewBinding().ivRightLine.setVisibility(View.VISIBLE);
    }

    @Override
    public ItemGreetPhraseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemGreetPhraseBinding.inflate(layoutInflater, viewGroup, false);
    }
}
