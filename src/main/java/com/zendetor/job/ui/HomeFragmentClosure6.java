/*
 * Lays out the home header's icon menu once the icon list loads. A config flag chooses the layout.
 * One choice is a five-column grid with the page indicator hidden. The other is a single
 * horizontal row whose page indicator follows scrolling in pages of five icons. In both cases the
 * fragment's shared icon adapter then gets the full list.
 */
package com.zendetor.job.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

class HomeFragmentClosure6 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<IconBean>> {
    final HomeFragment fragment;

    HomeFragmentClosure6(HomeFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<IconBean> data) {
        // Multi-row mode shows every icon at once, so no paging indicator is needed.
        if (SystemConst.getConfig().isMobile_home_entry_multiple_row()){
            GridLayoutManager gridLayoutManager=new GridLayoutManager(fragment.getContext(),5);
            fragment.mHeaderBinding.rlMenu.setLayoutManager(gridLayoutManager);

            fragment.mHeaderBinding.indicator.setVisibility(View.GONE);
        }else {
            // A horizontal grid with one row scrolls all icons sideways, and five icons count as
            // one page.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(fragment.getContext(),1,GridLayoutManager.HORIZONTAL,false);

            fragment.mHeaderBinding.rlMenu.setLayoutManager(gridLayoutManager);

            fragment.mHeaderBinding.rlMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //当停止时同时确保指示器是显示状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.mHeaderBinding.indicator.getVisibility() == View.VISIBLE){
                        //获取当前显示的最后一项的位置,除以每页显示的条目数得到所在页
                        int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition()/5;
                        // For example, a last visible item at position 7 gives 7/5 = 1, which
                        // selects the second dot.
                        fragment.mHeaderBinding.indicator.setSelection(position);
                    }
                }
            });
            // This is ceiling division. Twelve icons give 12/5 + 1 = 3 pages, and ten icons give
            // exactly 2.
            Integer pageCount=data.size()%5==0?data.size()/5:data.size()/5+1;

            // A single page (one to five icons) cannot scroll, so the indicator is hidden.
            if (pageCount==1){
                fragment.mHeaderBinding.indicator.setVisibility(View.GONE);
            }else {
                fragment.mHeaderBinding.indicator.setVisibility(View.VISIBLE);
                fragment.mHeaderBinding.indicator.setSelectedColor(MyThemeUtils.mMainColorRes);
                fragment.mHeaderBinding.indicator.setCount(pageCount);
                fragment.mHeaderBinding.indicator.setSelection(0);
            }
        }
        // The adapter gets the same list in both layouts; only the layout manager and indicator
        // differ.
        fragment.mIconAdapter.setList(data);
    }
}
