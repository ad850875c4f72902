/*
 * Hosts the two browsing-record lists as tabs over a ViewPager2. initData builds the tab titles
 * and a matching list of fragments in the same order, so a tab index is also a page index.
 * setListener links tab selection to the pager.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

public class BrowsingRecordsActivity extends BaseActivity<MainViewModel, ActivityBrowsingRecordsBinding> {

    /**
     * Opens this screen from a fragment through the base class's skipIntent.
     */
    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(BrowsingRecordsActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("浏览记录");
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes);

        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("浏览我的", 0, 0));
        mTabEntities.add(new TabEntity("我浏览的", 0, 0));
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setCurrentTab(0);

        mFragmentList = new ArrayList<>();
        // Order must match mTabEntities, since both are addressed by the same position; each
        // fragment receives its list type through its arguments.
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.FOLLOW_ME));
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.MY_FOLLOWING));

        // The adapter hands back the prebuilt instances from mFragmentList instead of creating a
        // new fragment for each position.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        // Swiping is disabled, so pages change only through onTabSelect.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public ActivityBrowsingRecordsBinding getViewBinding() {
        return ActivityBrowsingRecordsBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty because each fragment requests its own first page from its initData.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BackClickListener(this));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Both lists are filled in initData before the adapter or the tab layout reads them.
     */
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<CustomTabEntity> mTabEntities;

}
