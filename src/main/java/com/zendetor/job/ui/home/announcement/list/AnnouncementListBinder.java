/*
 * Renders one announcement row, showing its creation time reformatted through FormatDateUtils and
 * its title.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ItemAnnouncementBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class AnnouncementListBinder extends QuickViewBindingItemBinder<AnnouncementBean.Items, ItemAnnouncementBinding> {

    @Override
    public ItemAnnouncementBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewBinding, int viewType) {
        return ItemAnnouncementBinding.inflate(inflater, viewBinding, false);
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemAnnouncementBinding> holder, AnnouncementBean.Items data) {
        // created_at is first parsed to a date and then formatted back to text, so the row shows
        // FormatDateUtils' display format rather than the raw server string.
        holder.getViewBinding().tvDate.setText(FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getCreated_at())));
        holder.getViewBinding().tvTitle.setText(data.getTitle());
    }
}
