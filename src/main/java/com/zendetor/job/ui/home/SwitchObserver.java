/*
 * Success goes through the fragment's OnCallback. It rewrites the fragment's mLoadContentList, the
 * queue of modules that setCustomPage builds one at a time, and then starts the build.
 * createDefaultConfig makes each module from a type and a style value, and tab makes the job tabs.
 */
package com.zendetor.job.ui.home;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.bean.SwitchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The site's feature switches, asked for after the home page layout. They are stored for every
 * screen. When the site has no custom home page, the switches decide the default page instead:
 * search, carousel, then the entry icons, statistics, announcements, topics and categories that
 * are switched on, then the job tabs that are switched on; the modules are then built in that
 * order.
 */
public final class SwitchObserver implements Observer<Resource<SwitchBean>> {
    public final HomeFragment fragment;

    public SwitchObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<SwitchBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(fragment.new OnCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean data) {
                // Stored before the early return, so screens that read SystemConst get the
                // switches even when the site has its own home page; a null reply is stored as
                // null too.
                SystemConst.setSwitch(data);
                // A custom home page keeps its own module list; here that list is neither cleared
                // nor built.
                if (fragment.mIsOpenCustomHome || data == null) {
                    return;
                }
                // Cleared first, so a second reply, such as one after a refresh, does not append a
                // second copy of the default page.
                fragment.mLoadContentList.clear();
                // setCustomPage drops the head before building, so an empty module goes first.
                fragment.mLoadContentList.add(new PageConfigData.ContentBean());
                fragment.mLoadContentList.add(fragment.createDefaultConfig("search", 0));
                fragment.mLoadContentList.add(fragment.createDefaultConfig("swipe", 0));
                // A switch counts as on only when it equals 1; any other value leaves its module
                // out.
                if (data.getShortcut_menu() == 1) {
                    // Style -1: the icons come from their own request.
                    fragment.mLoadContentList.add(fragment.createDefaultConfig("entry", -1));
                }
                if (data.getHome_statistics_status() == 1) {
                    fragment.mLoadContentList.add(fragment.createDefaultConfig("stats", 0));
                }
                if (data.getNotice_status() == 1) {
                    fragment.mLoadContentList.add(fragment.createDefaultConfig("notice", 0));
                }
                if (data.getSpecial_topic() == 1) {
                    fragment.mLoadContentList.add(fragment.createDefaultConfig("topic", 0));
                }
                if (data.getInfo_category() == 1) {
                    fragment.mLoadContentList.add(fragment.createDefaultConfig("cate", 0));
                }
                List<PageConfigData.ContentBean.ListDataBean> tabs = new ArrayList<>();
                if (data.getQiyejipin_status() == 1) {
                    tabs.add(tab("urgent", "急聘"));
                }
                if (data.getZuixinzhaopin_status() == 1) {
                    tabs.add(tab("latest", "最新"));
                }
                // Nearby also needs the map switch of mConfigBean; with no config loaded yet, the
                // tab is left out.
                if (data.getNear_jobs_status() == 1 && fragment.mConfigBean != null && fragment.mConfigBean.isMap_switch()) {
                    tabs.add(tab("nearby", "附近"));
                }
                if (data.getInterested_position_status() == 1) {
                    tabs.add(tab("interested", "感兴趣"));
                }
                // Only urgent and latest switched on gives a job module with two tabs; with no job
                // switch on there is no job module at all.
                if (tabs.size() > 0) {
                    PageConfigData.ContentBean job = fragment.createDefaultConfig("job", 1);
                    job.setList(tabs);
                    fragment.mLoadContentList.add(job);
                }
                fragment.setCustomPage();
            }
        });
    }

    /**
     * Every default tab is shown and has count 10, the same size the job observers fall back to
     * when no count is set.
     */
    private static PageConfigData.ContentBean.ListDataBean tab(String type, String title) {
        PageConfigData.ContentBean.ListDataBean bean = new PageConfigData.ContentBean.ListDataBean();
        bean.setType(type);
        bean.setTitle(title);
        bean.setIs_show(true);
        bean.setCount(10);
        return bean;
    }
}
