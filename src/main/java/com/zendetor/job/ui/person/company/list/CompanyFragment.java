/*
 * Shows a paged company list that can be narrowed by site, area, subarea, welfare and a search
 * keyword. The filter choices live in the fields below. Any change to them calls onRefresh, which
 * resets to page 1, and loadData then asks MainViewModel for that page. Each page arrives through
 * the company-list LiveData and is handled by CompanyFragmentClosure, which reads and writes
 * mPageIndex, mHasBeenShownList and mAdapter directly. Picker screens report back through
 * onActivityResult, and setFilter redraws the matching filter header. setListener uses mAdapter
 * and mSwipeRefreshLayout, so initData must assign them first.
 */
package com.zendetor.job.ui.person.company.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyFragment extends BaseFragment<MainViewModel, FragmentCompanyBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Request codes that onActivityResult matches. REQUEST_AREA goes to both area pickers and
     * REQUEST_MORE goes to the welfare picker.
     */
    public static final int REQUEST_AREA = 1, REQUEST_SUBAREA = 2, REQUEST_MORE = 3;
    /**
     * The *Code fields and mSiteId are the ids sent to loadData, while the *Value fields are only
     * labels for the filter headers. All of them stay null until first set.
     */
    private String mAreaValue, mAreaCode, mSubareaValue, mSubareaCode, mWelfareCode, mSiteId, mWelfareValue, mKeyWord;
    /**
     * mPageIndex is 1-based and is overwritten by the page index the server returns.
     * CompanyFragmentClosure also compares each page's item count with mPageSize to detect the
     * last page.
     */
    int mPageIndex = 1, mPageSize = 10;

    CompanyListAdapter mAdapter;
    /**
     * Holds the ids of companies already shown since the last refresh, so the closure can drop
     * repeats that arrive on later pages.
     */
    List<Integer> mHasBeenShownList = new ArrayList<>();

    @Override
    public FragmentCompanyBinding getViewBinding() {
        return FragmentCompanyBinding.inflate(getLayoutInflater());
    }

    /**
     * When has is true, shows txt2 (the chosen value) in the theme colour with the selected arrow,
     * tinted. Otherwise it shows the default caption txt1 in grey with the normal arrow and clears
     * the tint.
     */
    private void setFilterSelect(boolean has, TextView tv, final String txt1, final String txt2, ImageView iv) {
        if (has) {
            tv.setText(txt2);
            tv.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(iv);
            MyThemeUtils.setImageViewColor(iv);
        } else {
            tv.setText(txt1);
            tv.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(iv);
            MyThemeUtils.setImageViewColorClear(iv);
        }
    }


    @Override
    public void initData(Bundle bundle) {
        // Must be set here because setListener attaches the refresh listener to this field.
        mSwipeRefreshLayout = binding.srl;
        mAdapter = new CompanyListAdapter();
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        //初始化筛选条件
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");

        //切换站点刷新企业列表
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> {
            // A site change makes every stored filter invalid, so all of them are blanked to empty
            // strings. The search box is cleared too, so it matches mKeyWord, and then page 1 is
            // reloaded.
            mSiteId = "";
            mAreaValue = "";
            mAreaCode = "";
            mSubareaCode = "";
            mSubareaValue = "";
            mWelfareCode = "";
            mWelfareValue = "";
            mKeyWord = "";
            binding.edtSearch.setText("");
            setFilter(0, "");
            setFilter(1, "");
            setFilter(2, "");
            onRefresh();
        });

        // The observer is registered before the first loadData below, so the first page's result
        // reaches the closure.
        mViewModel.getCompanyListLiveData().observe(this, resource -> resource.handler(new CompanyFragmentClosure(this)));
        mViewModel.getCompanySubareaList();

        loadData();
    }

    @Override
    public void loadData() {
        // Sends the current filter fields as they are; on the very first call any filter not yet
        // chosen is still null.
        mViewModel.getCompanyList(mPageIndex, mPageSize, mSiteId, mAreaCode, mSubareaCode, mWelfareCode,mKeyWord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view may already be gone when a result comes back, and setFilter and onRefresh both
        // need the binding.
        if (null == binding) {
            return;
        }
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle childInfo = data.getExtras();
            // With sites enabled, the multi-choose picker returns site ids plus area ids and
            // names. A name like "A-B" is cut to the part after the first hyphen ("B"), and
            // "A-B-C" becomes "B-C".
            if (SystemConst.isHasSite()) {
                mSiteId = childInfo.getString("selectLeftIds");
                mAreaCode = childInfo.getString("selectRightIds");
                mAreaValue = childInfo.getString("selectRightNames");
                if (mAreaValue.contains("-")) {
                    mAreaValue = mAreaValue.substring(mAreaValue.indexOf("-") + 1);
                }
            } else {
                // Without sites, the region picker returns its code and label under different
                // keys.
                mAreaCode = childInfo.getString("jobAreaValue");
                mAreaValue = childInfo.getString("jobAreaLabel");
            }
            setFilter(0, mAreaValue);
            onRefresh();
        }


        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle childInfo = data.getExtras();
            mSubareaCode = childInfo.getString("id");
            mSubareaValue = childInfo.getString("name");
            setFilter(1, mSubareaValue);
            onRefresh();
        }

        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle childInfo = data.getExtras();
            mWelfareCode = childInfo.getString("welfare");
            mWelfareValue = childInfo.getString("welfare_value");
            // An empty welfare label resets the header to its default caption instead of showing
            // blank text.
            if (TextUtils.isEmpty(mWelfareValue)) {
                setFilter(2, "");
            } else {
                setFilter(2, mWelfareValue);
            }
            onRefresh();
        }

    }

    @Override
    public void onLoadMore() {
        // The closure later replaces this value with the page index the server reports.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // The seen ids are cleared before page 1 loads; otherwise every company would be filtered
        // out as a repeat.
        mHasBeenShownList.clear();
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
    }

    public void openCompanySubarea() {
        SingleLabelActivity.skipTo(getActivity(), 1003, mSubareaCode, 2);
    }

    public void openSearch() {
        // requestFocusFromTouch also takes focus while in touch mode, where plain requestFocus may
        // not; the keyboard is then shown for the field.
        binding.edtSearch.requestFocus();
        binding.edtSearch.requestFocusFromTouch();
        MyUtils.showSoftKeyboard(binding.edtSearch, mContext);
    }


    /**
     * p picks the header: 0 is area, 1 is subarea and 2 is welfare; any other value does nothing.
     * An empty txt, or the catch-all literal, shows the default caption. For example, setFilter(0,
     * "") gives a grey "工作区域" header.
     */
    public void setFilter(int p, String txt) {
        if (null == binding) {
            return;
        }

        switch (p) {
            case 0:
                boolean hasArea = (!TextUtils.isEmpty(txt) && !txt.equals("不限"));
                setFilterSelect(hasArea, binding.companyArea.tvName, "工作区域", txt, binding.companyArea.ivDown);
                break;
            case 1:
                // The subarea picker uses "全部" as its catch-all instead of "不限".
                boolean hasTrade = (!TextUtils.isEmpty(txt) && !txt.equals("全部"));
                setFilterSelect(hasTrade, binding.companySubarea.tvName, "行业分类", txt, binding.companySubarea.ivDown);
                break;
            case 2:
                boolean hasWel = (!TextUtils.isEmpty(txt) && !txt.equals("不限"));
                setFilterSelect(hasWel, binding.companyWelfare.tvName, "企业福利", txt, binding.companyWelfare.ivDown);
                break;
        }
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes straight into the adapter's data list, and the company id is passed
            // with -1 to the detail screen.
            CompanyListBean.ItemsBean data = mAdapter.getData().get(position);
            CompanyDetailActivity.Companion.skipTo(this, data.getId(), -1);
        });

        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling the list takes focus from the search box and hides the keyboard.
                if (binding.edtSearch.hasFocus()) {
                    binding.edtSearch.clearFocus();
                    MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                }

            }
        });


        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; other actions return false, so the default
            // handling still runs.
            boolean ret = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // The keyword is trimmed before use, and an empty keyword still refreshes,
                    // which clears the keyword search.
                    mKeyWord = binding.edtSearch.getText().toString().trim();
                    binding.edtSearch.clearFocus();
                    MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                    onRefresh();
                    ret = true;
                    break;
            }
            return ret;
        });

        binding.companyArea.cslFilter.setOnClickListener(v -> {
            // Builds with sites use the multi-choose picker with the current site and area;
            // otherwise the region picker is opened with the fragment as the caller.
            if (SystemConst.isHasSite()) {
                MultiChooseActivity.skipTo(getActivity(), 8, mSiteId, mAreaCode, REQUEST_AREA);
            } else {
                JobRegionSelectActivity.skipTo(this, mAreaCode, REQUEST_AREA);
            }
        });

        binding.companySubarea.cslFilter.setOnClickListener(v -> openCompanySubarea());

        binding.companyWelfare.cslFilter.setOnClickListener(v -> {
            MultiLabelActivity.skipToType(getActivity(), 3, mWelfareCode, REQUEST_MORE);
        });

        // Reaching the list end calls onLoadMore on this fragment.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(CompanyFragment.this);
    }


}
