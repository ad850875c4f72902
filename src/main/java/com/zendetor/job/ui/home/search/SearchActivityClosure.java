/*
 * Success handler for the dictionary request on the search screen. Recommendations come from the
 * category whose id is 2, and history is reloaded from stored data; both lists are then handed to
 * their adapters.
 */
package com.zendetor.job.ui.home.search;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.DictCateBean;
import com.zendetor.job.databinding.ActivitySearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class SearchActivityClosure extends BaseActivity<MainViewModel, ActivitySearchBinding>.OnCallback<List<DictCateBean>> {
    public final SearchActivity activity;

    public SearchActivityClosure(SearchActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<DictCateBean> list) {
        this.activity.mRecommendList.clear();
        for (DictCateBean d : list) {
            // Each site_dict entry becomes a chip with its numeric id as the code and its name as
            // the label. Categories with other ids are skipped, so if none has id 2 the
            // recommendation list stays empty.
            if (d.getId() == 2) {
                for (DictCateBean.SiteDict siteDict : d.getSite_dict()) {
                    this.activity.mRecommendList.add(new CodeValueBean(String.valueOf(siteDict.getId()), siteDict.getName()));
                }
            }
        }
        this.activity.mHistoryList.clear();
        // Reading the history from storage on every reply picks up keywords saved by setKeyWord
        // since the last load.
        List<CodeValueBean> codeValueBeanListTemp = SystemConst.getJobHistory();
        this.activity.mHistoryList.addAll(codeValueBeanListTemp);

        this.activity.mHistoryAdapter.setList(this.activity.mHistoryList);
        this.activity.mRecommendAdapter.setList(this.activity.mRecommendList);
    }
}
