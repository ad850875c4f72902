/*
 * Parses the custom home page configuration from a JSON string and rebuilds the home list from it.
 * mIsOpenCustomHome is set, and the loaded-content list and adapter are emptied before the
 * background image is applied. For an open config with content, each visible section whose list is
 * non-empty is scanned. A "job" section sets isJobType and reads per-category counts; a "jobFeed"
 * section clears isJobType and reads only the nearby count. The sections are queued after a
 * placeholder entry and the custom page is built. The switch request always follows, whether or
 * not a custom page exists.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HomeFragmentClosure9 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<String> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure9(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

        @Override
        public void onSuccess(String s) {
            // The shared Gson parser turns the raw string into PageConfigData.
            Gson jsonParser = GsonUtils.getGson();
            LogUtils.v("获取主页自定义配置 data : " + s);
            this.homeFragment.mHomePageData = (PageConfigData)jsonParser.fromJson(s, PageConfigData.class);
            // True only when the config parsed to non-null, is open, and has at least one content
            // section.
            this.homeFragment.mIsOpenCustomHome = this.homeFragment.mHomePageData != null && this.homeFragment.mHomePageData.getIs_open() && this.homeFragment.mHomePageData.getContent().size() > 0;
            this.homeFragment.mLoadContentList.clear();
            // The adapter is cleared even when the custom page is off, so the list always starts
            // empty after a config load.
            this.homeFragment.mJobAdapter.setList(new ArrayList());
            this.homeFragment.setRecyclerViewBgImage();
            if (this.homeFragment.mHomePageData != null && this.homeFragment.mHomePageData.getIs_open() && this.homeFragment.mHomePageData.getContent().size() > 0) {
                for (int i = 0; i < this.homeFragment.mHomePageData.getContent().size(); i++) {
                    // Sections are checked in order, and each matching "job" or "jobFeed" section
                    // overwrites isJobType. The last matching section decides the final value.
                    if (this.homeFragment.mHomePageData.getContent().get(i).getList() != null && this.homeFragment.mHomePageData.getContent().get(i).getList().size() > 0 && this.homeFragment.mHomePageData.getContent().get(i).getType().equals("job") && this.homeFragment.mHomePageData.getContent().get(i).isIs_show()) {
                        this.homeFragment.isJobType = true;
                        for (int i2 = 0; i2 < this.homeFragment.mHomePageData.getContent().get(i).getList().size(); i2++) {
                            // Only visible list entries set a count. A category missing from the
                            // list leaves its count field at whatever it held before.
                            if (this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getType().equals("urgent") && this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getIs_show()) {
                                this.homeFragment.urgentCount = this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getCount();
                            } else if (this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getType().equals("latest") && this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getIs_show()) {
                                this.homeFragment.latestCount = this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getCount();
                            } else if (this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getType().equals("nearby") && this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getIs_show()) {
                                // When the config's map switch is off, the nearby entry is hidden
                                // in the stored page data, but its count is still recorded. For
                                // example, nearby with count 5 and the map off gives is_show false
                                // and nearbyCount 5.
                                if (!this.homeFragment.mConfigBean.isMap_switch()) {
                                    this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).setIs_show(false);
                                }
                                this.homeFragment.nearbyCount = this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getCount();
                            } else if (this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getType().equals("interested") && this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getIs_show()) {
                                this.homeFragment.interestedCount = this.homeFragment.mHomePageData.getContent().get(i).getList().get(i2).getCount();
                            }
                        }
                    } else if (this.homeFragment.mHomePageData.getContent().get(i).getList() != null && this.homeFragment.mHomePageData.getContent().get(i).getList().size() > 0 && this.homeFragment.mHomePageData.getContent().get(i).getType().equals("jobFeed") && this.homeFragment.mHomePageData.getContent().get(i).isIs_show()) {
                        this.homeFragment.isJobType = false;
                        for (int i3 = 0; i3 < this.homeFragment.mHomePageData.getContent().get(i).getList().size(); i3++) {
                            if (this.homeFragment.mHomePageData.getContent().get(i).getList().get(i3).getType().equals("nearby") && this.homeFragment.mHomePageData.getContent().get(i).getList().get(i3).getIs_show()) {
                                if (!this.homeFragment.mConfigBean.isMap_switch()) {
                                    this.homeFragment.mHomePageData.getContent().get(i).getList().get(i3).setIs_show(false);
                                }
                                this.homeFragment.nearbyCount = this.homeFragment.mHomePageData.getContent().get(i).getList().get(i3).getCount();
                            }
                        }
                    }
                }
                // The empty ContentBean is placed ahead of the real sections, so the loaded list
                // holds one more entry than getContent().
                this.homeFragment.mLoadContentList.add(new PageConfigData.ContentBean());
                this.homeFragment.mLoadContentList.addAll(this.homeFragment.mHomePageData.getContent());
                // Only the custom-page branch builds the page and cancels loading here.
                this.homeFragment.setCustomPage();
                this.homeFragment.cancelLoading();
            }
            this.homeFragment.mViewModel.getSwitch();
        }
    }
