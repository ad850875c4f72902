/*
 * Editor-action listener on the search box. When the keyboard's search key fires, it reads the box
 * text, opens the result screen with it, and passes it to setKeyWord.
 */
package com.zendetor.job.ui.home.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search key in the search box: searches the typed text and records it in the
 * history. Returns false so the keyboard keeps its default handling.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other editor actions, such as done or next, are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is read from the activity's search box through getStringByUI, not from the
            // textView argument.
            String keyword = activity.getStringByUI(activity.binding.etSearch);
            SearchResultActivity.skipTo(activity, keyword);
            activity.setKeyWord(keyword);
        }
        return false;
    }
}
