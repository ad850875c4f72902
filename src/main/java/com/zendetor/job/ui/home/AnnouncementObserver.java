/*
 * Receives the announcements reply while the home page builds its module list. A notice module is
 * appended only when the reply has items. In every accepted case, setCustomPage is then called so
 * the module queue keeps advancing.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.HomeData;

import java.util.ArrayList;

/**
 * The latest announcements: added to the home list as the scrolling notice module when there are
 * any, then the page goes on with the next module.
 */
public final class AnnouncementObserver implements Observer<Resource<AnnouncementBean>> {
    public final HomeFragment fragment;

    public AnnouncementObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<AnnouncementBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<AnnouncementBean>() {
            @Override
            public void onSuccess(AnnouncementBean data) {
                // When checkLoadContentList returns false, the reply is dropped and setCustomPage
                // is not called, so the chain stops here.
                if (!fragment.checkLoadContentList()) {
                    return;
                }
                // A null reply, a null item list or an empty item list adds no module but still
                // lets the page continue.
                if (data != null && data.getItems() != null && data.getItems().size() > 0) {
                    HomeData.Notice notice = new HomeData.Notice();
                    // setBaseData prepares the new module before its list is filled.
                    fragment.setBaseData(notice);
                    // The items are copied into a new ArrayList, so the module does not share the
                    // reply's list.
                    notice.list = new ArrayList<>(data.getItems());
                    fragment.mJobAdapter.addData(notice);
                }
                // This runs whether or not a module was added, so an empty announcement list does
                // not stall the following modules.
                fragment.setCustomPage();
            }
        });
    }
}
