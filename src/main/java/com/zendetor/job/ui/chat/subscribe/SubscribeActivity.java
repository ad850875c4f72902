/*
 * Shows a paged list of the companies the user subscribes to, under a header that opens a chooser
 * for subscribed job categories. initData wires a BinderAdapter with SubscribeCompanyBinder and
 * the header, subscribes three view-model streams, then calls loadData. loadData asks for both the
 * subscribed positions and the current company page. onLoadMore advances mPageIndex while refresh
 * resets it to 1. The callback classes in this package read and write the package-visible fields
 * mPageIndex, mPageSize, mSelectRightIds and mBinderAdapter.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.databinding.HeaderSubscribeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

public class SubscribeActivity extends BaseActivity<MainViewModel, ActivitySubscribeBinding> implements OnLoadMoreListener {

    /**
     * Request codes checked in onActivityResult; either one returning RESULT_OK reloads the list
     * from page 1.
     */
    public static final int REQUEST_POSITION = 1, REQUEST_COMPANY = 2;
    /**
     * mPageIndex is 1-based and is overwritten by the page index each company response reports.
     * mPageSize is also the end-of-list threshold: a page with fewer than 20 items stops
     * load-more.
     */
    int mPageIndex = 1, mPageSize = 20;

    /**
     * Comma-separated ids of the subscribed positions, rebuilt by SubscribeActivityClosure on each
     * result. It stays null until the first result arrives and is passed to the chooser as it is.
     */
    String mSelectRightIds;
    BinderAdapter mBinderAdapter;

    private HeaderSubscribeBinding mHeaderSubscribeBinding;

    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(SubscribeActivity.class);
    }

    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(SubscribeActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(SubscribeCompanyBean.Items.class, new SubscribeCompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mHeaderSubscribeBinding = HeaderSubscribeBinding.inflate(getLayoutInflater());
        MyThemeUtils.setViewBackground(mHeaderSubscribeBinding.tvSubscribeEdit);
        // Keeps the header visible when the list is empty and the empty view is shown.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setHeaderView(mHeaderSubscribeBinding.getRoot());

        // Each stream observes with this activity as lifecycle owner, so LiveData stops delivering
        // once the activity is destroyed.
        mViewModel.getSubscribePositionLiveData().observe(this, new SubscribePositionObserver(this));
        mViewModel.getSubscribeCompanyLiveData().observe(this, new SubscribeCompanyObserver(this));
        mViewModel.getSubscribeCompanyResultLiveData().observe(this, new SubscribeCompanyResultObserver(this));

        loadData();
    }

    @Override
    public void loadData() {
        // Both requests run on every load, so load-more also fetches the subscribed positions
        // again.
        mViewModel.getSubscribePosition();
        mViewModel.getSubscribeCompany(mPageIndex, mPageSize);
    }

    @Override
    public ActivitySubscribeBinding getViewBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            refresh();
        }
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting; the company response then sets the index to the page it
        // actually returned.
        mPageIndex++;
        loadData();
    }

    public void refresh() {
        // Resetting to page 1 makes the company callback replace the list rather than append to
        // it.
        this.mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleSubscribe.ivLeft.setOnClickListener(new TitleBackClickListener(this));
        // The header opens the job-category chooser with the categories already subscribed.
        mHeaderSubscribeBinding.tvSubscribeEdit.setOnClickListener(v -> MultiChooseActivity.skipTo(this, 7, mSelectRightIds, REQUEST_POSITION));

        // With load-more enabled, scrolling to the end calls onLoadMore on this activity.
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Registers iv_job_more so the child-click listener receives taps on it; the binder draws
        // a delete icon in that view.
        mBinderAdapter.addChildClickViewIds(R.id.iv_job_more);
        ClickUtils.adapterItemChildClick(mBinderAdapter, new ItemChildClickListener(this));
        ClickUtils.adapterItemClick(mBinderAdapter, new ItemClickListener(this));
    }
}
