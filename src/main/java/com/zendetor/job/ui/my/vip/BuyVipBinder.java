/*
 * Binds one VipMealBean into a row of the plan list. convert sets every text and every visibility
 * on each call, so a recycled row never keeps values from the plan it showed before. Each number
 * is placed inside a fixed label; for example, a price of 99 becomes ¥99. The gift currency's name
 * comes from SystemConst.getEbTextName.
 */
package com.zendetor.job.ui.my.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.databinding.ItemBuyVipBinding;

/**
 * One membership plan of the purchase list: name, price, term and what it includes.
 */
public class BuyVipBinder extends QuickViewBindingItemBinder<VipMealBean, ItemBuyVipBinding> {

    @Override
    public ItemBuyVipBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ItemBuyVipBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemBuyVipBinding> holder, VipMealBean meal) {
        ItemBuyVipBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(meal.getName());
        binding.tvPrice.setText("¥" + meal.getPrice());
        binding.tvTime.setText("有效期：" + meal.getDays() + "天");
        binding.tvReleaseNum.setText("职位发布：" + meal.getRelease_num() + "个");
        binding.tvResumeNum.setText("简历下载：" + meal.getDownload_num() + "份");
        binding.tvEbName.setText("赠送" + SystemConst.getEbTextName());
        // String.valueOf turns the amount into text whatever its type. A raw int passed to setText
        // would be read as a resource id.
        binding.tvEbNum.setText(String.valueOf(meal.getE_money()));
        // The job-fair line shows only for plans that include tickets.
        binding.llJobFair.setVisibility(meal.getFair_ticket() > 0 ? View.VISIBLE : View.GONE);
        binding.tvJobFairNum.setVisibility(meal.getFair_ticket() > 0 ? View.VISIBLE : View.GONE);
        binding.tvJobFairNum.setText("招聘会门票：" + meal.getFair_ticket() + "张");
        binding.btnDetails.setText("立即开通");
    }
}
