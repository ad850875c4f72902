/*
 * Shows two browsing-record lists under a tab bar: one for records of who viewed the user and one
 * for records the user viewed. The tab layout and a ViewPager2 are kept in step by hand. Selecting
 * a tab sets the pager page, and swiping is disabled so the pager never moves on its own. Each
 * page is a BrowsingRecordsFragment built with its own type constant.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityBrowsingRecordsBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

public class BrowsingRecordsActivity extends BaseActivity<MainViewModel, ActivityBrowsingRecordsBinding> {
    /**
     * Opens this screen from a fragment without waiting for a result.
     */
    public static void skipTo(BaseFragment baseFragment) {
        baseFragment.skipIntent(BrowsingRecordsActivity.class);
    }

    @Override
    protected ActivityBrowsingRecordsBinding getViewBinding() {
        return ActivityBrowsingRecordsBinding.inflate(getLayoutInflater());
    }

    /**
     * Tab titles. Their order must match mFragmentList, because a tab position is used directly as
     * the pager position.
     */
    private ArrayList<CustomTabEntity> mTabEntities;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("浏览记录");

        //tab列表
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes);
        // The selected tab text and the indicator both use the theme's main colour.
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("浏览我的", 0, 0));
        mTabEntities.add(new TabEntity("我浏览的", 0, 0));
        binding.tabLayout.setTabData(mTabEntities);
        // Starts on the first tab, which matches the pager's default first page.
        binding.tabLayout.setCurrentTab(0);

        //fragment
        mFragmentList = new ArrayList<>();
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.FOLLOW_ME));
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.MY_FOLLOWING));
        // The adapter hands back the prebuilt fragment instances from the list instead of creating
        // new ones for each position.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        // With swiping off, only the tab bar can change pages.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(view -> finish());
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Nothing to load here, because each fragment loads its own list.
     */
    @Override
    protected void loadData() {

    }

    /**
     * This field is declared after its use in the code, but initData assigns it before the adapter
     * reads it.
     */
    private ArrayList<Fragment> mFragmentList;
}
