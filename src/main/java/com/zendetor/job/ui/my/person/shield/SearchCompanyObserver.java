/*
 * Forwards each search result to a new ShieldCompanySearchActivityClosure via Resource.handler.
 * Because that closure then fetches the shield list, a ShieldCompanyObserver reply follows each
 * search.
 */
package com.zendetor.job.ui.my.person.shield;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SearchCompanyBean;

/** Company search reply: handed to ShieldCompanySearchActivityClosure, which then fetches the shield list. */
public final class SearchCompanyObserver implements Observer<Resource<SearchCompanyBean>> {

    private final ShieldCompanySearchActivity owner;

    public SearchCompanyObserver(ShieldCompanySearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<SearchCompanyBean> resource) {
        resource.handler(new ShieldCompanySearchActivityClosure(owner));
    }
}
