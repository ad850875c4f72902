/*
 * Binds a single header row holding a TabLayout whose tabs are rebuilt from the four show flags of
 * a JobTabBean. The tab listener is attached once, when the binding is created, so it stays on the
 * row across every later convert on the recycled view. Selecting a tab bolds its caption and posts
 * a TabSelectBusBean with caption and position on LiveEventBus. Reselecting posts the same event
 * again without restyling, and unselecting restores normal weight.
 */
package com.zendetor.job.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.JobTabBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.databinding.HomeTabBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class JobTabBinder extends QuickViewBindingItemBinder<JobTabBean, HomeTabBinding> {

    private static final String TAG = "JobTabBinder";

    @Override
    public HomeTabBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        HomeTabBinding binding = HomeTabBinding.inflate(inflater,parent,false);
        // A fresh binding starts with an empty strip, and its indicator takes the theme main
        // color.
        binding.tab.removeAllTabs();
        binding.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: ");
                if (tab == null ||tab.getText()==null) return;
                // The caption is trimmed and wrapped in a new SpannableString so that one bold
                // span covers it from 0 to its length; the event below reads this trimmed text
                // back.
                String content = tab.getText().toString().trim();
                SpannableString spanStr = new SpannableString(content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spanStr.setSpan(styleSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spanStr);
                // Position is the index among the tabs shown now, not a fixed category slot: with
                // only the latest and nearby flags set, the nearby tab posts position 1, not 2.
                LiveEventBus.get(TabSelectBusBean.class)
                        .post(new TabSelectBusBean(tab.getText().toString(), tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null ||tab.getText()==null) return;
                String content = tab.getText().toString().trim();
                SpannableString spanStr = new SpannableString(content);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spanStr.setSpan(styleSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spanStr);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LiveEventBus.get(TabSelectBusBean.class)
                        .post(new TabSelectBusBean(tab.getText().toString(), tab.getPosition()));
            }
        });
        return binding;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<HomeTabBinding> holder, JobTabBean data) {
        Log.d(TAG, "convert: ");
        // The row is recycled, so old tabs are removed first, or each bind would append more.
        // TabLayout selects the first tab added to an empty layout, so every bind selects the
        // first shown tab, which runs onTabSelected and posts an event.
        holder.getViewBinding().tab.removeAllTabs();
        holder.getViewBinding().ivLine.setVisibility(View.VISIBLE);

        // Tabs are added in fixed order: immediate, latest, nearby, interest. A false flag drops
        // that caption and shifts the positions of later tabs down by one.
        if (data.isShowImmediate()) {
            holder.getViewBinding().tab.addTab(holder.getViewBinding().tab.newTab().
                    setText("急聘"));
        }
        if (data.isShowLatest()) {
            holder.getViewBinding().tab.addTab(holder.getViewBinding().tab.newTab().
                    setText("最新"));
        }
        if (data.isShowNearBy()) {
            holder.getViewBinding().tab.addTab(holder.getViewBinding().tab.newTab().
                    setText("附近"));
        }
        if (data.isShowInterest()) {
            holder.getViewBinding().tab.addTab(holder.getViewBinding().tab.newTab().
                    setText("感兴趣"));
        }
    }
}
