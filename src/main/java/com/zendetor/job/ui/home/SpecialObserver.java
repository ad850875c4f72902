/*
 * The success handler runs through the fragment's OnCallback and uses the fragment's build state:
 * checkLoadContentList gates the step, mJobAdapter receives the module, and setCustomPage moves on
 * to the next module.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.SpecialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The special topics: added to the home list as the topics strip when any can be shown, then the
 * page goes on with the next module. Topics with picture type 0 have no picture size and are left
 * out.
 */
public final class SpecialObserver implements Observer<Resource<SpecialBean>> {
    public final HomeFragment fragment;

    public SpecialObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<SpecialBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<SpecialBean>() {
            @Override
            public void onSuccess(SpecialBean data) {
                // When the check fails the reply is dropped and setCustomPage is not called, so
                // the build does not go on from here.
                if (!fragment.checkLoadContentList()) {
                    return;
                }
                List<SpecialBean.Items> list = new ArrayList<>();
                if (data != null && data.getItems() != null) {
                    for (SpecialBean.Items items : data.getItems()) {
                        // Topics with picture types 1, 0 and 2 leave two in the strip.
                        if (items.getPic_type() != 0) {
                            list.add(items);
                        }
                    }
                }
                if (list.size() > 0) {
                    HomeData.Special special = new HomeData.Special();
                    fragment.setBaseData(special);
                    special.list = list;
                    fragment.mJobAdapter.addData(special);
                }
                // Called whether or not a strip was added, so a site with no showable topics still
                // builds the modules after it.
                fragment.setCustomPage();
            }
        });
    }
}
