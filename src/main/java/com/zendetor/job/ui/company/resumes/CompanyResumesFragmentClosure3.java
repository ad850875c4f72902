/*
 * Handles one page of resumes. Items already shown are filtered out, then page 1 replaces the
 * adapter's list and later pages append to it. Finally the load-more module is told whether more
 * pages may follow.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyResumesFragmentClosure3
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<ResumesBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure3(CompanyResumesFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResumesBean bean) {
        fragment.cancelLoading();
        fragment.mPageIndex = bean.getPageIndex();
        List<ResumesBean.Items> list = new ArrayList<>();
        // Each new id is added to mHasBeenShownList as it passes, so a repeat inside the same page
        // is dropped too.
        for (ResumesBean.Items item : bean.getItems()) {
            if (!fragment.mHasBeenShownList.contains(item.getId())) {
                list.add(item);
                fragment.mHasBeenShownList.add(item.getId());
            }
        }

        if (fragment.mPageIndex == 1) {
            fragment.mBinderAdapter.setList(list);
            // An empty filtered first page shows the empty layout; otherwise the first kept item
            // is flagged with setFirst(true).
            if (list.size() == 0) {
                fragment.mBinderAdapter.setEmptyView(R.layout.empty);
            } else {
                list.get(0).setFirst(true);
            }
        } else {
            fragment.mBinderAdapter.addData(list);
        }

        // The end test uses the raw item count, not the filtered one. With page size 10, a page of
        // 10 items of which 3 were already shown adds 7 items but still allows another load.
        if (bean.getItems().size() < fragment.mPageSize) {
            fragment.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
