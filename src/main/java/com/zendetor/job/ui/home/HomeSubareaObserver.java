/*
 * Receives the categories reply while the home modules are built. The categories and a trailing
 * add tile are packed into one mixed-type list for a single module. Then setCustomPage moves the
 * page to its next module.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The job categories shown on the home page: added as the category module, the categories
 * followed by one "add" tile, then the page goes on with the next module.
 */
public final class HomeSubareaObserver implements Observer<Resource<List<HomeSubareaBean>>> {
    public final HomeFragment fragment;

    public HomeSubareaObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<HomeSubareaBean>> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<List<HomeSubareaBean>>() {
            @Override
            public void onSuccess(List<HomeSubareaBean> data) {
                // If checkLoadContentList returns false, the reply is dropped without advancing
                // the page.
                if (!fragment.checkLoadContentList()) {
                    return;
                }
                HomeData.Subarea subarea = new HomeData.Subarea();
                fragment.setBaseData(subarea);
                // The major colour is applied only when the custom home page data exists and is
                // switched on. Otherwise the module keeps its default colour.
                if (fragment.mHomePageData != null && fragment.mHomePageData.getIs_open()) {
                    subarea.major_color = fragment.mHomePageData.getMajor_color();
                }
                // The list holds Object, so category beans and the add bean can share one adapter
                // list.
                List<Object> list = new ArrayList<>();
                if (data != null) {
                    // A null reply counts as no categories, leaving a module with only the add
                    // tile.
                    list.addAll(data);
                }
                // The add tile always goes last, even when no category is followed yet.
                list.add(new HomeSubareaAddBean());
                subarea.list = list;
                fragment.mJobAdapter.addData(subarea);
                // This always runs after the module is added, so the queue advances even for an
                // empty reply.
                fragment.setCustomPage();
            }
        });
    }
}
