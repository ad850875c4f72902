/*
 * Handles one page of the home fragment's special section. It stores the page index on the
 * fragment and drops items whose pic_type is 0. On page one it turns the first item into a
 * SpecialFirstBean so it shows as a large image. It then replaces or appends the adapter data. The
 * raw item count, not the filtered count, is compared with the fragment's page size to decide
 * whether more pages may load.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.google.gson.Gson;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.SpecialFirstBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

class HomeFragmentClosure9 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<SpecialBean> {
    final HomeFragment fragment;

    HomeFragmentClosure9(HomeFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SpecialBean data) {
        fragment.mSpecialPageIndex = data.getPageIndex();
        // An empty first page hides the divider and the section and never touches the adapter.
        if (fragment.mSpecialPageIndex == 1 && data.getItems().size() == 0) {
            fragment.mHeaderBinding.ivLine3.setVisibility(View.GONE);
            fragment.mHeaderBinding.rlSpecial.setVisibility(View.GONE);
            return;
        }
        List list = new ArrayList<>();
        //去掉无法显示的类型
        for (SpecialBean.Items items : data.getItems()) {
            if (items.getPic_type() != 0) list.add(items);
        }
        if (list.size() > 0) {
            fragment.mHeaderBinding.ivLine3.setVisibility(View.VISIBLE);
            fragment.mHeaderBinding.rlSpecial.setVisibility(View.VISIBLE);


            if (data.getPageIndex() == 1) {
                //第一个需要大图，要重新组合一下数据
                SpecialBean.Items items = (SpecialBean.Items) list.get(0);
                // The item is copied through a JSON round trip, so only fields whose JSON names
                // match in SpecialFirstBean carry over.
                Gson gson = new Gson();
                String json = gson.toJson(items);
                SpecialFirstBean firstBean = gson.fromJson(json, SpecialFirstBean.class);
                list.set(0, firstBean);
            }


            if (fragment.mSpecialPageIndex == 1) {
                fragment.mSpecialAdapter.setList(list);
            } else {
                fragment.mSpecialAdapter.addData(list);
            }
            // For example, with a page size of 10, a page of 7 raw items ends and disables
            // loading. A page of 10 allows another request even if filtering left fewer items.
            if (data.getItems().size() < fragment.mSpecialPageSize) {
                fragment.mSpecialAdapter.getLoadMoreModule().loadMoreEnd();
                fragment.mSpecialAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                fragment.mSpecialAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (fragment.mSpecialPageIndex == 1) {
            // A first page with only pic_type 0 items hides the special section.
            fragment.mHeaderBinding.ivLine3.setVisibility(View.GONE);
            fragment.mHeaderBinding.rlSpecial.setVisibility(View.GONE);

        } else if (data.getItems().size() < fragment.mSpecialPageSize) {
            fragment.mSpecialAdapter.getLoadMoreModule().loadMoreEnd();
            fragment.mSpecialAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            fragment.mSpecialAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
