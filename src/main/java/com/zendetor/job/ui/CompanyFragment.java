/*
 * Shows a paged, filterable list of companies with a search box and three filter headers (area,
 * industry subarea and welfare), each opening a picker screen for result. Picker results and
 * search submissions store the selected code and label in fields, update the header, and call
 * onRefresh, which resets to page 1 and asks the view model for that page. The list LiveData
 * observer replaces the adapter's list for page 1 and appends for later pages. It also ends
 * load-more when a page comes back short. A site change event clears every filter and the keyword,
 * then reloads from page 1.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * Acts as both the swipe-refresh listener and the adapter's load-more listener, so both gestures
 * go through loadData with the shared paging and filter fields.
 */
public class CompanyFragment extends BaseFragment<MainViewModel, FragmentCompanyBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    BinderAdapter mAdapter;
    /**
     * One-based page number; onLoadMore increments it before requesting, and a successful response
     * overwrites it with the page index the server reports.
     */
    int mPageIndex=1;
    int mPageSize=10;
    /**
     * Both the starting value and the value restored on site change; it is sent to the server as
     * the string "-2".
     */
    private int mAreaCode = -2;
    private String mAreaValue;
    private String mSubareaCode;
    private String mSubareaValue;
    private String mWelfareCode;
    private String mWelfareValue;
    private String mKeyWord;
    /**
     * Request codes that let onActivityResult tell the three picker results apart.
     */
    public static final int REQUEST_AREA=1;
    public static final int REQUEST_SUBAREA=2;
    public static final int REQUEST_MORE=3;

    @Override
    protected FragmentCompanyBinding getViewBinding() {
        return FragmentCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;
        mAdapter=new BinderAdapter();
        mAdapter.addItemBinder(CompanyListBean.ItemsBean.class,new CompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        // Empty content makes each header show its default title in the unselected style.
        setFilter(0,"");
        setFilter(1,"");
        setFilter(2,"");

        // Observes with the fragment as lifecycle owner; all filters and the keyword are cleared,
        // including the search box text, before reloading page 1.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, new Observer<SiteChangeEvent>() {
            @Override
            public void onChanged(SiteChangeEvent siteChangeEvent) {
                mAreaValue="";
                mAreaCode=-2;

                mSubareaCode="";
                mSubareaValue="";

                mWelfareCode="";
                mWelfareValue="";

                mKeyWord="";
                binding.edtSearch.setText("");

                setFilter(0,"");
                setFilter(1,"");
                setFilter(2,"");
                onRefresh();
            }
        });

        mViewModel.getCompanyListLiveData().observe(this, new Observer<Resource<CompanyListBean>>() {
            @Override
            public void onChanged(Resource<CompanyListBean> companyListBeanResource) {
                companyListBeanResource.handler(new OnCallback<CompanyListBean>() {
                    @Override
                    public void onSuccess(CompanyListBean data) {
                        // Trusting the server's page index keeps the next onLoadMore in step with
                        // what was actually returned.
                        mPageIndex=data.getPageIndex();
                        // Page 1 replaces the whole list; the empty view is set only when that
                        // first page has no items.
                        if (mPageIndex==1){
                            mAdapter.setList(data.getItems());
                            if (data.getItems().size()==0)
                                mAdapter.setEmptyView(R.layout.empty);
                        }else {
                            mAdapter.addData(data.getItems());
                        }
                        // A page shorter than mPageSize marks the last page: with size 10, 7 items
                        // call loadMoreEnd and stop further loading, while 10 items call
                        // loadMoreComplete and allow the next page.
                        if (data.getItems().size()<mPageSize)
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        else
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
            }
        });

        // Requests the subarea list once; its result is not observed in this fragment.
        mViewModel.getCompanySubareaList();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker branch stores its code and label, updates its header, and restarts from page
        // 1; non-OK results leave the filters untouched.
        if (requestCode==REQUEST_AREA&&resultCode==Activity.RESULT_OK){
            Bundle bundle=data.getExtras();
            mAreaCode=bundle.getInt("jobAreaValue");
            mAreaValue=bundle.getString("jobAreaLabel");
            setFilter(0,mAreaValue);
            onRefresh();
        }

        if (requestCode==REQUEST_SUBAREA&&resultCode==Activity.RESULT_OK){
            Bundle bundle=data.getExtras();
            mSubareaCode=bundle.getString("Subarea_Code");
            mSubareaValue=bundle.getString("Subarea_Value");
            setFilter(1,mSubareaValue);
            onRefresh();
        }

        if (requestCode==REQUEST_MORE&&resultCode==Activity.RESULT_OK){
            Bundle bundle=data.getExtras();
            mWelfareCode=bundle.getString("welfare");
            mWelfareValue=bundle.getString("welfare_value");
            // An empty welfare label shows the default header title.
            if (TextUtils.isEmpty(mWelfareValue))
                setFilter(2, "");
            else
                setFilter(2, mWelfareValue);
            onRefresh();
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ClickUtils.adapterItemClick(mAdapter, adapter -> {
            // The clicked position indexes into the adapter's current data to get the company
            // whose id opens the detail screen.
            CompanyListBean.ItemsBean data= (CompanyListBean.ItemsBean) mAdapter.getData().get(adapter.position);
            CompanyDetailActivity.Companion.skipTo(CompanyFragment.this,data.getId(),-1);
        });

        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any scroll state change hides the keyboard if the search box has focus.
                if (binding.edtSearch.hasFocus()){
                    binding.edtSearch.clearFocus();
                    MyUtils.closeSoftKeyboard(binding.edtSearch,getContext());
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the IME search action submits; the keyword is trimmed, and other actions return
            // false so default handling continues.
            if (i== EditorInfo.IME_ACTION_SEARCH){
                mKeyWord=binding.edtSearch.getText().toString().trim();
                binding.edtSearch.clearFocus();
                MyUtils.closeSoftKeyboard(binding.edtSearch,getContext());
                onRefresh();
                return true;
            }
            return false;
        });

        binding.companyArea.cslFilter.setOnClickListener(view -> {
            // Passes the current area code so the picker can start from the current selection.
            JobRegionActivity.skipTo(CompanyFragment.this, mAreaCode, REQUEST_AREA);
        });

        binding.companySubarea.cslFilter.setOnClickListener(view -> {
            openCompanySubarea();
        });


        binding.companyWelfare.cslFilter.setOnClickListener(view -> {
            MultiLabelActivity.skipTo(CompanyFragment.this, mWelfareCode, REQUEST_MORE);
        });

        // Load-more gestures call onLoadMore through this listener.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    public void openCompanySubarea() {
        SingleLabelActivity.skipTo(CompanyFragment.this, mSubareaCode, REQUEST_SUBAREA);
    }

    /**
     * Public entry point that focuses the search box and shows the soft keyboard.
     */
    public void openSearch() {
        binding.edtSearch.requestFocus();
        binding.edtSearch.requestFocusFromTouch();
        MyUtils.showSoftKeyboard(binding.edtSearch, mContext);
    }

    @Override
    protected void loadData() {
        // Subarea, welfare and keyword fields are passed as they are, so they stay null until a
        // site change or a picker result assigns them.
        mViewModel.getCompanyList(mPageIndex,mPageSize,String.valueOf(mAreaCode),mSubareaCode
            ,mWelfareCode,mKeyWord);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success handler replace rather than append the list.
        mPageIndex=1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        mPageIndex++;
        loadData();
    }

    /**
     * Position 0 is area, 1 is subarea and 2 is welfare; other positions do nothing. Content
     * counts as selected only when non-empty and not the catch-all label, which is "不限" for area
     * and welfare and "全部" for subarea.
     */
    public void setFilter(int position, String content) {
        switch (position) {
            case 0:
                setFilterSelect(!TextUtils.isEmpty(content)&&!content.equals("不限"), binding.companyArea.tvName,"工作区域",content,binding.companyArea.ivDown);
                break;
            case 1:
                setFilterSelect(!TextUtils.isEmpty(content)&&!content.equals("全部"), binding.companySubarea.tvName,"行业分类",content,binding.companySubarea.ivDown);
                break;
            case 2:
                setFilterSelect(!TextUtils.isEmpty(content)&&!content.equals("不限"), binding.companyWelfare.tvName,"企业福利",content,binding.companyWelfare.ivDown);
                break;
        }
    }

    /**
     * Selected shows the chosen text in the theme color with the tinted select arrow; unselected
     * restores the title, grey text and the normal arrow with its tint cleared.
     */
    private void  setFilterSelect(boolean select,TextView tvName,String title,String selectText,ImageView imageView){

        if (select) {
            tvName.setText(selectText);
            tvName.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(imageView);
            MyThemeUtils.setImageViewColor(imageView);
        }else {
            tvName.setText(title);
            tvName.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(imageView);
            MyThemeUtils.setImageViewColorClear(imageView);
        }
    }
}
