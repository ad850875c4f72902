/*
 * Binds a home menu of icon entries. After styling the background and divider, it fills a nested
 * list with one icon binder per entry and chooses between a five-column grid and a single row that
 * scrolls sideways. In the scrolling case, a page indicator counts groups of five entries and
 * follows the scroll once it comes to rest. Entry taps go to a listener that receives this binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeMenuBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import lib.app.main.ui.home.listener.HomeMenuClickListener;
import com.blankj.utilcode.util.ColorUtils;

/**
 * @Describe 菜单
 */
public class HomeMenuBinder extends QuickViewBindingItemBinder<HomeData.Menu, LayoutHomeMenuBinding> {

    @Override
    public void convert(BinderVBHolder<LayoutHomeMenuBinding> holder, HomeData.Menu data) {
        LayoutHomeMenuBinding vb = holder.getViewBinding();

        //背景色
        if (data.is_transparent) {
            vb.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            vb.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        //分割线
        if (data.margin_bottom > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.linearViewDivider.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            vb.linearViewDivider.setLayoutParams(layoutParams);
        }

        BinderAdapter adapter = new BinderAdapter();//菜单图标适配器
        adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeMenuIconBinder());
        vb.rlMenu.setAdapter(adapter);
        // Grid mode applies when the menu is shown with style 1, or when style is -1 and the site
        // config enables multiple rows for home entries. Every other combination gets the
        // horizontal row with an indicator.
        if ((data.is_show && data.style == 1) || (SystemConst.getConfig().isMobile_home_entry_multiple_row() && data.style == -1)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
            vb.rlMenu.setLayoutManager(gridLayoutManager);
            vb.indicator.setVisibility(View.GONE);
        } else {
            // A span count of 1 with horizontal orientation puts all entries in one row that
            // scrolls sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
            vb.rlMenu.setLayoutManager(gridLayoutManager);
            vb.rlMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //newState: 0 空闲, 1 拖动, 2 自动滚动
                    if (newState == 0) {
                        if (vb.indicator.getVisibility() == View.VISIBLE) {
                            //设置当前滚动的位置
                            int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                            vb.indicator.setSelection(lastItem / 5);
                        }
                    }

                }
            });
            // Entries are counted in pages of five, rounded up: 12 entries give 12 / 5 + 1 = 3
            // pages, and 10 entries give exactly 2.
            Integer count = data.list.size() % 5 == 0 ? data.list.size() / 5 : data.list.size() / 5 + 1;

            // A single page needs no indicator, so it is hidden. Otherwise the indicator takes the
            // theme's main color and is reset to the first page, because the scroll position of a
            // new bind starts at the beginning.
            if (count == 1) {
                vb.indicator.setVisibility(View.GONE);
            } else {
                vb.indicator.setVisibility(View.VISIBLE);
                vb.indicator.setSelectedColor(MyThemeUtils.mMainColorRes);
                vb.indicator.setCount(count);
                vb.indicator.setSelection(0);
            }

        }

        adapter.setList(data.list);
        //设置点击监听
        ClickUtils.adapterItemClick(adapter, new HomeMenuClickListener(this));
    }

    @Override
    public LayoutHomeMenuBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return LayoutHomeMenuBinding.inflate(inflater, parent, false);
    }
}
