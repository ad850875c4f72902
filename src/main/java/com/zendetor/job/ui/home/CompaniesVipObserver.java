/*
 * Receives the recommended companies reply while the home modules are built. A companies module is
 * appended only when there are items. The page then moves to its next module through
 * setCustomPage.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.HomeData;

import java.util.ArrayList;

/**
 * The recommended (VIP) companies: added to the home list as the companies module when there are
 * any, then the page goes on with the next module.
 */
public final class CompaniesVipObserver implements Observer<Resource<CompaniesVipBean>> {
    public final HomeFragment fragment;

    public CompaniesVipObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<CompaniesVipBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<CompaniesVipBean>() {
            @Override
            public void onSuccess(CompaniesVipBean data) {
                // If checkLoadContentList returns false, nothing is added and setCustomPage is
                // skipped, which ends the chain for this reply.
                if (!fragment.checkLoadContentList()) {
                    return;
                }
                // A null reply, a null list or an empty list adds no module, but the page still
                // moves on below.
                if (data != null && data.getItems() != null && data.getItems().size() > 0) {
                    HomeData.CompaniesVip companies = new HomeData.CompaniesVip();
                    // setBaseData prepares the module before its list is set.
                    fragment.setBaseData(companies);
                    // The items are copied into a new list, so the module does not share the
                    // reply's list.
                    companies.list = new ArrayList<>(data.getItems());
                    fragment.mJobAdapter.addData(companies);
                }
                // This is called in both cases, so an empty reply cannot hold up the remaining
                // modules.
                fragment.setCustomPage();
            }
        });
    }
}
