package com.zendetor.job.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.zendetor.job.bean.AnnouncementDetailBean;

/**
 * 公告详情：相关职位
 * <p>
 * A job the announcement names; a tap opens the job (the screen's item click).
 */
public class AnnouncementDetailPositionBinder
        extends BaseItemBinder<AnnouncementDetailBean.JobList, AnnouncementDetailRows.RowHolder> {
    private static final int TAG_COLOR = Color.parseColor("#FF6000");

    @NonNull
    @Override
    public AnnouncementDetailRows.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnnouncementDetailRows.row(parent);
    }

    @Override
    public void convert(@NonNull AnnouncementDetailRows.RowHolder holder, AnnouncementDetailBean.JobList data) {
        AnnouncementDetailRows.setTag(holder.tag, "职位", TAG_COLOR);
        holder.tag.setVisibility(View.VISIBLE);
        holder.text.setText(data.getTitle() == null ? "" : data.getTitle());
        holder.end.setText("›");
    }
}
