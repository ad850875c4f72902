/*
 * Applies one page of subscribed companies to the activity's adapter. Page 1 replaces the list and
 * adds an empty view when it has no items. Later pages are appended. The page size then decides
 * whether load-more ends.
 */
package com.zendetor.job.ui.chat.subscribe;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.databinding.EmptySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;

public class SubscribeActivityClosure2 extends BaseActivity<MainViewModel, ActivitySubscribeBinding>.OnCallback<SubscribeCompanyBean> {

    public final SubscribeActivity activity;
    public SubscribeActivityClosure2(SubscribeActivity activity) {
        // Binds this inner OnCallback to the activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscribeCompanyBean response) {
        // The server's page index becomes the activity's counter, so the next onLoadMore requests
        // the page after it.
        activity.mPageIndex = response.getPageIndex();
        if (activity.mPageIndex == 1) {
            activity.mBinderAdapter.setList(response.getItems());
            // The empty view is built only for an empty first page; the header stays visible
            // because setHeaderWithEmptyEnable was set.
            if (response.getItems().size() == 0) {
                //设置空布局
                EmptySubscribeBinding eb = EmptySubscribeBinding.inflate(activity.getLayoutInflater(), activity.binding.rl, false);
                eb.btEmptySubscribe.setOnClickListener(new EmptySubscribeClickListener(this));
                activity.mBinderAdapter.setEmptyView(eb.getRoot());
            }
        } else {
            activity.mBinderAdapter.addData(response.getItems());
        }
        // With a page size of 20, a page of 13 items calls loadMoreEnd and scrolling stops asking.
        // A full page of 20 calls loadMoreComplete, so the next request may return 0 items, which
        // then ends the list.
        if (response.getItems().size() < activity.mPageSize) {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


}
