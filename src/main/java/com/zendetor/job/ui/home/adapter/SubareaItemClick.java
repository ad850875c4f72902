/*
 * Singleton item-click listener for the category strip. It checks the tapped row's runtime type
 * and posts the row on the event bus under that type's class-name channel, so observing screens
 * react without a reference to this adapter.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;

/**
 * The home job-category strip: a category is posted as a {@link HomeSubareaBean} (the job list
 * shows that category), the trailing add tile as a {@link HomeSubareaAddBean} (the home screen
 * opens the category choice).
 */
public final class SubareaItemClick implements OnItemClickListener {
    public static final SubareaItemClick INSTANCE = new SubareaItemClick();

    private SubareaItemClick() {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof HomeSubareaBean) {
            // The key is the class's full name and the item itself is the payload, so observers
            // must subscribe with that same key and type.
            LiveEventBus.get(HomeSubareaBean.class.getName(), HomeSubareaBean.class).post((HomeSubareaBean) item);
        } else if (item instanceof HomeSubareaAddBean) {
            LiveEventBus.get(HomeSubareaAddBean.class.getName(), HomeSubareaAddBean.class).post((HomeSubareaAddBean) item);
        }
    }
}
