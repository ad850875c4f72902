package com.zendetor.job.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 公告详情：相关企业
 * <p>
 * A company the announcement names; a tap opens the company (the screen's item click).
 */
public class AnnouncementDetailCompanyBinder
        extends BaseItemBinder<AnnouncementDetailBean.CompanyList, AnnouncementDetailRows.RowHolder> {

    @NonNull
    @Override
    public AnnouncementDetailRows.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnnouncementDetailRows.row(parent);
    }

    @Override
    public void convert(@NonNull AnnouncementDetailRows.RowHolder holder, AnnouncementDetailBean.CompanyList data) {
        AnnouncementDetailRows.setTag(holder.tag, "企业", MyThemeUtils.mMainColorRes);
        holder.tag.setVisibility(View.VISIBLE);
        holder.text.setText(data.getName() == null ? "" : data.getName());
        holder.end.setText("›");
    }
}
