/*
 * Search entry screen with two wrapping chip lists, saved search history and recommended labels,
 * below a focused search box. The view model's category dictionary request feeds both lists. Its
 * reply, handled by the closure in this package, rebuilds mRecommendList and reloads mHistoryList
 * from SystemConst before handing them to the adapters. setKeyWord keeps the history free of
 * duplicates and most-recent-first, and saves it on every call.
 */
package com.zendetor.job.ui.home.search;

import android.os.Bundle;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivitySearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseActivity<MainViewModel, ActivitySearchBinding> {
    /**
     * Both adapters use the same binder type, so history and recommendation chips look the same.
     */
    BinderAdapter mHistoryAdapter, mRecommendAdapter;
    List<CodeValueBean> mRecommendList;
    List<CodeValueBean> mHistoryList;

    @Override
    public ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHistoryAdapter = new BinderAdapter();
        mRecommendAdapter = new BinderAdapter();
        mHistoryAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());
        mRecommendAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // 0 and 1 are the flexbox library's row direction and wrap values: chips run left to right
        // and start a new line when a row is full.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        binding.rlHistory.setLayoutManager(flexboxLayoutManager);

        FlexboxLayoutManager recommendLayoutManager = new FlexboxLayoutManager(getContext());
        recommendLayoutManager.setFlexDirection(0);
        recommendLayoutManager.setFlexWrap(1);
        binding.rlRecommend.setLayoutManager(recommendLayoutManager);

        binding.rlHistory.setAdapter(mHistoryAdapter);
        binding.rlRecommend.setAdapter(mRecommendAdapter);
        binding.etSearch.requestFocus();
        //让EditText自动获取焦点
        binding.etSearch.requestFocusFromTouch();
        // Both lists must exist before the observer is registered, because the success handler
        // clears and fills them.
        mRecommendList = new ArrayList<>();
        mHistoryList=new ArrayList<>();
        mViewModel.getDictCateLiveData().observe(this, new DictCateObserver(this));
        mViewModel.getDictCate();
    }


    @Override
    public void loadData() {
        mViewModel.getDictCate();//获取搜索标签
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after initData on first start, so the dictionary is requested
        // twice then. Each reply clears both lists before refilling them, so repeated replies do
        // not duplicate chips.
        loadData();
    }

    public void setKeyWord(String keyword) {
        // Every entry whose value equals the keyword is removed before the new entry goes to the
        // front with an empty code. For example, history [java, android] with keyword android
        // becomes [android, java].
        Iterator<CodeValueBean> iterator = mHistoryList.iterator();
        while (iterator.hasNext()) {
            CodeValueBean item = iterator.next();
            if (item.getValue().equals(keyword)) {
                iterator.remove();
            }
        }
        mHistoryList.add(0,new CodeValueBean("",keyword));
        // The history is saved at once, but the adapter is not told here. The chips change when a
        // later dictionary reply reloads the history.
        SystemConst.setJobHistory(mHistoryList);
    }

    @Override
    public void setListener() {
        binding.tvCancel.setOnClickListener(new CancelClickListener(this));
        binding.ivSearchDelete.setOnClickListener(new DeleteClickListener(this));
        mHistoryAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        mRecommendAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

}
