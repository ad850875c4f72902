/*
 * Item binder for the heading row above an announcement's attachments. It borrows the shared row
 * from AnnouncementDetailRows and restyles it once, when the holder is created, so binding only
 * has to set the text.
 */
package com.zendetor.job.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.zendetor.job.bean.AnnouncementDetailAttachmentTitleBean;

/**
 * 公告详情：“附件”标题行
 * <p>
 * The heading over the attachments of an announcement.
 */
public class AnnouncementDetailAttachmentTitleBinder
        extends BaseItemBinder<AnnouncementDetailAttachmentTitleBean, AnnouncementDetailRows.RowHolder> {

    @NonNull
    @Override
    public AnnouncementDetailRows.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnnouncementDetailRows.RowHolder holder = AnnouncementDetailRows.row(parent);
        // The tag and end slot are hidden here rather than in convert, because a holder made by
        // this binder only ever shows the heading.
        holder.tag.setVisibility(View.GONE);
        holder.end.setVisibility(View.GONE);
        holder.text.setTypeface(Typeface.DEFAULT_BOLD);
        // setTextSize with one argument takes scaled pixels, so the heading follows the user's
        // font size.
        holder.text.setTextSize(16);
        return holder;
    }

    @Override
    public void convert(@NonNull AnnouncementDetailRows.RowHolder holder, AnnouncementDetailAttachmentTitleBean data) {
        // The bean's fields are not read, so every heading shows the same word.
        holder.text.setText("附件");
    }
}
