/*
 * Turns a list of icon entries into one menu row on the home job list. Each IconBean becomes a
 * ListDataBean with title, image URL and a LinkBean for its link. The rows are wrapped in a
 * HomeData.Menu and appended to the fragment's mJobAdapter. The custom page is then built, whether
 * or not a menu was added.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentClosure2 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<IconBean>> {
    public final HomeFragment homeFragment;

    public HomeFragmentClosure2(HomeFragment homeFragment) {
        // OnCallback is an inner class of BaseFragment, so it needs an enclosing fragment
        // instance; this binds the callback to the given HomeFragment.
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(List<IconBean> list) {
        // A null or empty list adds no menu row, but setCustomPage below still runs.
        if (list != null && list.size() > 0) {
            ArrayList<PageConfigData.ContentBean.ListDataBean> arrayList = new ArrayList<>();
            for (IconBean iconBean : list) {
                PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                listDataBean.setTitle(iconBean.getTitle());
                listDataBean.setImage(iconBean.getIcon_image().getUrl());
                PageConfigData.ContentBean.ListDataBean.LinkBean linkBean = new PageConfigData.ContentBean.ListDataBean.LinkBean();
                linkBean.setInner_link(iconBean.isInnerLink());
                linkBean.setUrl(iconBean.getUrl());
                listDataBean.setLink(linkBean);
                arrayList.add(listDataBean);
            }
            HomeData.Menu menu = new HomeData.Menu();
            menu.margin_bottom = 1.0f;
            // Style 1 lays the entries out over several rows when the global config asks for that;
            // otherwise 0.
            menu.style = SystemConst.getConfig().isMobile_home_entry_multiple_row() ? 1 : 0;
            menu.list = arrayList;
            this.homeFragment.mJobAdapter.addData(menu);
        }
        this.homeFragment.setCustomPage();
    }
}
