/*
 * Feeds announcement items into a Banner view, one page per item, and each page shows only the
 * item's title. The holder is inflated from the announcement item layout and keeps a reference to
 * its title view, so binding only has to set the text.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.bean.AnnouncementBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * @Describe 公告
 */
public class AnnouncementAdapter extends BannerAdapter<AnnouncementBean.Items, AnnouncementAdapter.TopLineHolder> {

    public AnnouncementAdapter(List<AnnouncementBean.Items> datas) {
        super(datas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_home_announcement));
    }

    @Override
    public void onBindView(TopLineHolder holder, AnnouncementBean.Items data, int position, int size) {
        holder.title.setText(data.getTitle());
    }

    public class TopLineHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TopLineHolder(@NonNull View view) {
            super(view);
            // The title view is looked up once per holder here, not on every bind, because the
            // banner reuses holders as it pages.
            title = view.findViewById(R.id.tv_title);
        }
    }
}
