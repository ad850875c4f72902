package com.zendetor.job.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;

import java.util.List;

/**
 * 首页轮播图
 * <p>
 * Pictures of the home carousel (ad slot 23), one card per ad; an ad without a picture (the
 * blank one put in when the slot is empty) shows the default banner picture.
 */
public class BannerImageAdapter extends BannerAdapter<BannerBean.Ads.Ad23, BannerImageAdapter.BannerImageHolder> {

    private final Context mContext;

    public BannerImageAdapter(Context context, List<BannerBean.Ads.Ad23> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_image layout's root is a CardView holding the picture.
        View view = BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(view);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad23 data, int position, int size) {
        Glide.with(holder.itemView).load(data.getImage()).placeholder(R.drawable.banner_default).into(holder.imageView);
    }

    public Context getContext() {
        return mContext;
    }

    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            cardView = view instanceof CardView ? (CardView) view : null;
            imageView = view.findViewById(R.id.image);
        }
    }
}
