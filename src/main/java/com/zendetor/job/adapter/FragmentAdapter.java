package com.zendetor.job.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 页面适配器
 * <p>
 * Pages of a ViewPager2, one fragment each, in the order given; the fragments are made by the
 * caller and handed in as they are.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    /** Pages inside a fragment (they live in its child fragment manager). */
    public FragmentAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    /** Pages of an activity. */
    public FragmentAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    /** The page fragment at {@code position}. */
    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }
}
