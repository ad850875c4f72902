/*
 * Shows a search box above two wrapping tag lists, recent search history and recommended items,
 * and opens SearchResultActivity for the chosen keyword. Each load calls getDictCate. Its observer
 * rebuilds the recommended list from the category with id 2 and reloads the history from
 * SystemConst. Tapping a tag or pressing the keyboard's search action starts the result screen and
 * records the keyword through setKeyWord. Because onResume reloads, the history is refreshed when
 * the user comes back from the result screen.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.SearchBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.DictCateBean;
import com.zendetor.job.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseActivity<MainViewModel, ActivitySearchBinding> {

    BinderAdapter mHistoryAdapter;
    BinderAdapter mRecommendAdapter;
    List<CodeValueBean> mRecommendList;

    /**
     * Also read and written by setKeyWord, which saves this whole list back to SystemConst.
     */
    List<CodeValueBean> mHistoryList;


    @Override
    protected void initData(Bundle savedInstanceState) {
        mHistoryAdapter = new BinderAdapter();
        mRecommendAdapter = new BinderAdapter();

        // Both adapters use the same binder, so history and recommended tags share one look.
        mHistoryAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());
        mRecommendAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());

        FlexboxLayoutManager flexboxLayoutManagerHistory=new FlexboxLayoutManager(getContext());
        flexboxLayoutManagerHistory.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerHistory.setFlexWrap(FlexWrap.WRAP);
        binding.rlHistory.setLayoutManager(flexboxLayoutManagerHistory);

        FlexboxLayoutManager flexboxLayoutManagerRecommend=new FlexboxLayoutManager(getContext());
        flexboxLayoutManagerRecommend.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerRecommend.setFlexWrap(FlexWrap.WRAP);
        binding.rlRecommend.setLayoutManager(flexboxLayoutManagerRecommend);

        binding.rlHistory.setAdapter(mHistoryAdapter);
        binding.rlRecommend.setAdapter(mRecommendAdapter);

        // Focuses the search box as soon as the screen opens, so the user can start typing at
        // once.
        binding.etSearch.requestFocus();
        binding.etSearch.requestFocusFromTouch();

        mRecommendList = new ArrayList<>();
        mHistoryList = new ArrayList<>();

        // Both lists are cleared before refilling, so repeated loads from onResume replace the
        // entries instead of adding duplicates.
        mViewModel.getDictCateLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<DictCateBean>>() {
            @Override
            public void onSuccess(List<DictCateBean> data) {

                mRecommendList.clear();
                for (DictCateBean dictCateBean : data) {
                    // Only the category with id 2 feeds the recommended list; each of its
                    // site_dict entries becomes a CodeValueBean with the id as text for the code
                    // and the name as the value.
                    if (dictCateBean.getId() == 2) {
                        for (DictCateBean.SiteDict siteDict : dictCateBean.getSite_dict()) {
                            mRecommendList.add(new CodeValueBean(String.valueOf(siteDict.getId()), siteDict.getName()));
                        }
                    }
                }

                mHistoryList.clear();
                // History is reread from SystemConst on every load, so keywords saved by
                // setKeyWord appear after the next getDictCate reply.
                mHistoryList.addAll(SystemConst.getJobHistory());
                mHistoryAdapter.setList(mHistoryList);
                mRecommendAdapter.setList(mRecommendList);

            }
        }));

        mViewModel.getDictCate();
    }

    @Override
    protected void setListener() {

        binding.tvCancel.setOnClickListener(view->finish());
        binding.ivSearchDelete.setOnClickListener(view->{

            // Clears the stored history first, then reloads so the list empties once the
            // dictionary reply arrives.
            SystemConst.setJobHistory(new ArrayList<>());
            loadData();

        });
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            CodeValueBean bean=(CodeValueBean) adapter.getItem(position);
            SearchResultActivity.skipTo(this,bean.getValue());
            binding.etSearch.setText(bean.getValue());

            setKeyWord(bean.getValue());

        });

        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean bean=(CodeValueBean) adapter.getItem(position);
            SearchResultActivity.skipTo(this,bean.getValue());
            binding.etSearch.setText(bean.getValue());
            setKeyWord(bean.getValue());
        });

        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {


            // Only the keyboard's search action starts a search; returning false leaves the
            // default editor handling in place.
            if (i== EditorInfo.IME_ACTION_SEARCH){
                SearchResultActivity.skipTo(this,getStringByUI(binding.etSearch));
                setKeyWord(getStringByUI(binding.etSearch));

            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the history after the user returns from SearchResultActivity.
        loadData();
    }

    @Override
    public void loadData() {

        mViewModel.getDictCate();

    }

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }


    /**
     * Removes every history entry equal to the keyword, puts it at the front and saves the whole
     * list. For example, [java, php] with keyword php becomes [php, java].
     */
    public void setKeyWord(String keyWord) {
        Iterator<CodeValueBean> itCodeValueBean = mHistoryList.iterator();
        while (itCodeValueBean.hasNext()) {
            CodeValueBean codeValueBean = itCodeValueBean.next();
            if (codeValueBean.getValue().equals(keyWord)) {
                itCodeValueBean.remove();
            }
        }
        mHistoryList.add(0, new CodeValueBean("", keyWord));
        SystemConst.setJobHistory(mHistoryList);
    }
}
