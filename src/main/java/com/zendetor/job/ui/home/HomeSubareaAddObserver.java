/*
 * Receives the event posted when the add tile of the category module is tapped. Every emission,
 * whatever the bean holds, calls the fragment's chooseSubarea.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.HomeSubareaAddBean;

/**
 * The "add" tile of the home categories was tapped: opens the category chooser (asking a guest
 * whether to log in first).
 */
public final class HomeSubareaAddObserver implements Observer<HomeSubareaAddBean> {
    public final HomeFragment fragment;

    public HomeSubareaAddObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HomeSubareaAddBean bean) {
        // The bean's contents are not read. The event alone triggers the chooser.
        fragment.chooseSubarea();
    }
}
