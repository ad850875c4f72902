package com.zendetor.job.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.AnnouncementDetailLineBean;

/**
 * 公告详情：分隔线
 * <p>
 * A separator between the blocks of the announcement detail list: a wide grey band after the
 * attachments, a thin line between the companies and the jobs.
 */
public class AnnouncementDetailLineBinder extends BaseItemBinder<AnnouncementDetailLineBean, BaseViewHolder> {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setBackgroundColor(Color.WHITE);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(parent.getContext());
        line.setBackgroundColor(AnnouncementDetailRows.LINE);
        frame.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return new BaseViewHolder(frame);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AnnouncementDetailLineBean data) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        View line = frame.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) line.getLayoutParams();
        if (data.isAfterAttachments()) {
            params.height = AnnouncementDetailRows.dp(getContext(), 10);
            params.leftMargin = 0;
            params.rightMargin = 0;
        } else {
            params.height = Math.max(1, AnnouncementDetailRows.dp(getContext(), 0.5f));
            params.leftMargin = AnnouncementDetailRows.dp(getContext(), 16);
            params.rightMargin = AnnouncementDetailRows.dp(getContext(), 16);
        }
        int pad = data.isAfterAttachments() ? 0 : AnnouncementDetailRows.dp(getContext(), 6);
        frame.setPadding(0, pad, 0, pad);
        line.setLayoutParams(params);
    }
}
