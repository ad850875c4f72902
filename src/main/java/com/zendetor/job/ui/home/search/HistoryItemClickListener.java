/*
 * Item-click listener of the search history list. It takes the tapped term's value, opens the
 * result screen for it, then mirrors it into the search box and the activity's keyword state.
 */
package com.zendetor.job.ui.home.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.CodeValueBean;

/**
 * A term of the search history: searches it again, puts it into the search box and moves it to
 * the top of the history.
 */
public final class HistoryItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;

    public HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes history rows are CodeValueBean; only the value, never the code, is
        // used.
        CodeValueBean bean = (CodeValueBean) adapter.getItem(position);
        // The result screen starts first; the box and keyword are updated afterwards on this
        // screen.
        SearchResultActivity.skipTo(activity, bean.getValue());
        activity.binding.etSearch.setText(bean.getValue());
        // setKeyWord is the step that updates the stored history.
        activity.setKeyWord(bean.getValue());
    }
}
