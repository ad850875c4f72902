/*
 * On click, it hides the keyboard and then swaps the two tag views in the fragment's binding: the
 * list tag is hidden and the map tag is shown. No data is reloaded.
 */
package com.zendetor.job.ui.person.job.list;

import android.view.View;

/**
 * The "list" tag of the job list: the list is already shown, so the tag gives way to the "map"
 * tag again.
 */
public final class ListTagClickListener implements View.OnClickListener {
    public final JobFragment fragment;

    public ListTagClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideSoft(view);
        fragment.binding.tagList.getRoot().setVisibility(View.GONE);
        fragment.binding.tagMap.getRoot().setVisibility(View.VISIBLE);
    }
}
