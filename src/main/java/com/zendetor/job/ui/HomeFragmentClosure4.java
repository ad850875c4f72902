/*
 * Applies the home-screen feature switches. Each flag equal to 1 shows its header section and
 * fetches its data; any other value hides that section. It then rebuilds the job tabs, and the
 * matching mTabClassNames list, in a fixed order: immediate, latest, nearby, interest. Finally it
 * starts loading the first enabled job section. If no job section is enabled, the job list is
 * emptied and shows an empty view.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InterestJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobTabBean;
import com.zendetor.job.bean.LatestJobBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.databinding.FragmentHomeBinding;

import java.util.ArrayList;

class HomeFragmentClosure4 extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<SwitchBean> {
    final HomeFragment homeFragment;

    HomeFragmentClosure4(HomeFragment homeFragment) {
        homeFragment.super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(SwitchBean data) {
        homeFragment.mSwitchBean = data;
        // The switches are stored globally as well as on the fragment, in the same way as the
        // config and the dictionary.
        SystemConst.setSwitch(data);
        if (homeFragment.mSwitchBean.getShortcut_menu()==1){
            ((MainViewModel) homeFragment.mViewModel).getIcon();
            homeFragment.mHeaderBinding.rlMenu.setVisibility(View.VISIBLE);
        }else {
            homeFragment.mHeaderBinding.rlMenu.setVisibility(View.GONE);
        }

        if (homeFragment.mSwitchBean.getHome_statistics_status()==1){
            ((MainViewModel) homeFragment.mViewModel).getStatistics();
            homeFragment.mHeaderBinding.statistics.cslStatistics.setVisibility(View.VISIBLE);
        }else {
            homeFragment.mHeaderBinding.statistics.cslStatistics.setVisibility(View.GONE);
        }

        if (homeFragment.mSwitchBean.getNotice_status()==1){
            ((MainViewModel) homeFragment.mViewModel).getAnnouncement(1, 3);
            homeFragment.mHeaderBinding.ivLine2.setVisibility(View.VISIBLE);
            homeFragment.mHeaderBinding.info.cslInfo.setVisibility(View.VISIBLE);
        }else {
            homeFragment.mHeaderBinding.ivLine2.setVisibility(View.GONE);
            homeFragment.mHeaderBinding.info.cslInfo.setVisibility(View.GONE);
        }

        if (homeFragment.mSwitchBean.getSpecial_topic()==1){
            // Paging is reset to page 1 and load-more is re-enabled, so this load starts from the
            // beginning.
            homeFragment.mSpecialPageIndex = 1;
            homeFragment.mSpecialAdapter.getLoadMoreModule().setEnableLoadMore(true);
            homeFragment.loadSpecialData();
            homeFragment.mHeaderBinding.ivLine3.setVisibility(View.VISIBLE);
            homeFragment.mHeaderBinding.rlSpecial.setVisibility(View.VISIBLE);
        }else {
            homeFragment.mHeaderBinding.ivLine3.setVisibility(View.GONE);
            homeFragment.mHeaderBinding.rlSpecial.setVisibility(View.GONE);
        }

        if (homeFragment.mSwitchBean.getInfo_category()==1){
            ((MainViewModel) homeFragment.mViewModel).getHomeSubarea(SystemConst.getUserId(),SystemConst.getLocalSubareaIdsStr());
            homeFragment.mHeaderBinding.positionType.cslPosition.setVisibility(View.VISIBLE);
            homeFragment.mHeaderBinding.ivLine4.setVisibility(View.VISIBLE);
        }else {
            homeFragment.mHeaderBinding.positionType.cslPosition.setVisibility(View.GONE);
            homeFragment.mHeaderBinding.ivLine4.setVisibility(View.GONE);
        }

        // The tabs, the tab bean and the class-name list are all reset first, so a repeated switch
        // result rebuilds them instead of appending duplicates.
        homeFragment.binding.tabRl.tab.removeAllTabs();
        // The job handlers share this fresh JobTabBean. It is the header row of the job list, and
        // its flags decide which sections follow it.
        homeFragment.mJobTabBean = new JobTabBean();
        homeFragment.mTabClassNames.clear();
        if (homeFragment.mSwitchBean.getQiyejipin_status()==1){
            homeFragment.mJobTabBean.setShowImmediate(true);
            homeFragment.binding.tabRl.tab.addTab(homeFragment.binding.tabRl.tab.newTab().setText("急聘"));
            // mTabClassNames stays parallel to the tabs, so the name at index i belongs to tab i.
            // For example, with only latest and interest enabled, index 0 is LatestJobBean.Items
            // and index 1 is InterestJobBean.Items.
            homeFragment.mTabClassNames.add(ImmediateJobBean.Items.class.getName());
        }else {
            homeFragment.mJobTabBean.setShowImmediate(false);
        }
        if (homeFragment.mSwitchBean.getZuixinzhaopin_status()==1){
            homeFragment.mJobTabBean.setShowLatest(true);
            homeFragment.binding.tabRl.tab.addTab(homeFragment.binding.tabRl.tab.newTab().setText("最新"));
            homeFragment.mTabClassNames.add(LatestJobBean.Items.class.getName());
        }else {
            homeFragment.mJobTabBean.setShowLatest(false);
        }
        if (homeFragment.mSwitchBean.getNear_jobs_status()==1){
            homeFragment.mJobTabBean.setShowNearBy(true);
            homeFragment.binding.tabRl.tab.addTab(homeFragment.binding.tabRl.tab.newTab().setText("附近"));
            homeFragment.mTabClassNames.add(JobBean.Items.class.getName());
        }else {
            homeFragment.mJobTabBean.setShowNearBy(false);
        }
        if (homeFragment.mSwitchBean.getInterested_position_status()==1){
            homeFragment.mJobTabBean.setShowInterest(true);
            homeFragment.binding.tabRl.tab.addTab(homeFragment.binding.tabRl.tab.newTab().setText("感兴趣"));
            homeFragment.mTabClassNames.add(InterestJobBean.Items.class.getName());
        }else {
            homeFragment.mJobTabBean.setShowInterest(false);
        }

        // Only the first enabled section is requested here, checked in tab order. The later
        // sections are not requested from this method.
        if (homeFragment.mSwitchBean.getQiyejipin_status()==1){
            ((MainViewModel) homeFragment.mViewModel).getImmediateJob(1, 10);
        }else if (homeFragment.mSwitchBean.getZuixinzhaopin_status()==1){
            ((MainViewModel) homeFragment.mViewModel).getLatestJob(1, 10);
        }else if (homeFragment.mSwitchBean.getNear_jobs_status()==1){
            homeFragment.loadNearByJob(false);
        }else if (homeFragment.mSwitchBean.getInterested_position_status()==1){
            homeFragment.loadInterestJob();
        }else {
            // With every job tab off there is no header row either, so the list is emptied and the
            // empty layout is shown.
            homeFragment.mJobAdapter.setEmptyView(R.layout.empty);
            homeFragment.mJobAdapter.setList(new ArrayList<>());
        }
    }
}
