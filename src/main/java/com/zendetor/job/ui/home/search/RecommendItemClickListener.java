/*
 * Item-click listener of the recommended terms. It opens the result screen for the tapped term's
 * value, then copies that value into the search box and the activity's keyword.
 */
package com.zendetor.job.ui.home.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.CodeValueBean;

/**
 * A recommended search term: searches it, puts it into the search box and records it in the
 * history.
 */
public final class RecommendItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;

    public RecommendItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes recommended rows are CodeValueBean; the value, not the code, is
        // searched and shown.
        CodeValueBean bean = (CodeValueBean) adapter.getItem(position);
        SearchResultActivity.skipTo(activity, bean.getValue());
        activity.binding.etSearch.setText(bean.getValue());
        // setKeyWord is the step that adds the term to the stored history.
        activity.setKeyWord(bean.getValue());
    }
}
