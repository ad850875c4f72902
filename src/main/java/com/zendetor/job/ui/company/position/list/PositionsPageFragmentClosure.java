/*
 * Puts a JobReleaseBean page into the fragment's adapter and sets the load-more state. Page index
 * 1 replaces the data, keeps only items whose title contains mKeyWord and marks the first kept
 * item as selected; any other index appends the items unfiltered.
 */
package com.zendetor.job.ui.company.position.list;

import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class PositionsPageFragmentClosure
        extends BaseFragment<MainViewModel, FragmentReleaseBinding>.OnCallback<JobReleaseBean> {
    private final PositionsPageFragment positionsFragment;

    public PositionsPageFragmentClosure(PositionsPageFragment that) {
        // OnCallback is an inner class of BaseFragment, so constructing it needs the fragment as
        // its enclosing instance.
        that.super();
        positionsFragment = that;
    }

    @Override
    public void onSuccess(JobReleaseBean mReleaseList) {
        // The server's page index overrides the local counter.
        positionsFragment.mPageIndex = mReleaseList.getPageIndex();
        if (positionsFragment.mPageIndex == 1) {
            positionsFragment.mReleaseAdapter.getData().clear();
            List<JobReleaseBean.Items> dataList = new ArrayList<>();
            for (JobReleaseBean.Items items : mReleaseList.getItems()) {
                if (!TextUtils.isEmpty(positionsFragment.mKeyWord) && !items.getTitle().contains(positionsFragment.mKeyWord)) {
                    continue;
                }
                dataList.add(items);
            }

            if (dataList.size() > 0) {
                dataList.get(0).setSelect(true);
            }
            positionsFragment.mReleaseAdapter.setList(dataList);
            // The empty layout shows when no item passes the filter.
            if (dataList.size() == 0) {
                positionsFragment.mReleaseAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            positionsFragment.mReleaseAdapter.addData(mReleaseList.getItems());
        }
        // Uses the raw page size, not the filtered count: 13 items against a size of 20 ends
        // load-more, while 20 items allows another page.
        if (mReleaseList.getItems().size() < positionsFragment.mPageSize) {
            positionsFragment.mReleaseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            positionsFragment.mReleaseAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
