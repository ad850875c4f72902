/*
 * Supplies the carousel pages. Each page is a CardView inflated from the banner image layout, and
 * its inner ImageView gets the ad's image through Glide, with the default banner drawable shown
 * while loading. Binding takes its Glide scope from the holder's view, not from the stored
 * context.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @Describe 轮播图
 */
public class HomeBannerImageAdapter extends BannerAdapter<BannerBean.Ads.Ad, HomeBannerImageAdapter.BannerImageHolder> {

    private Context mContext;

    public HomeBannerImageAdapter(Context context, List<BannerBean.Ads.Ad> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout's root to be a CardView; any other root throws
        // ClassCastException here.
        CardView view = (CardView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(view);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad data, int position, int size) {
        // Glide is tied to the item view, so a new load into the same ImageView replaces the
        // request left by the holder's previous page.
        Glide.with(holder.itemView).load(data.getImage()).placeholder(R.drawable.banner_default).into(holder.imageView);
    }

    public static class BannerImageHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            cardView = (CardView) view;
            imageView = view.findViewById(R.id.image);
        }

    }

}
