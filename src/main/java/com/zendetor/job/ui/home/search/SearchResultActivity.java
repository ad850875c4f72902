/*
 * Hosts a JobFragment that shows job search results. Each launcher starts this screen with one
 * kind of filter in the extras: a keyword, coordinates, a job type or a fresh-graduate flag.
 * initData passes those extras to the fragment as its arguments. getLocation asks for location
 * permission through PermissionX after a tip dialog, and onActivityResult forwards results to the
 * fragment.
 */
package com.zendetor.job.ui.home.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySearchResultBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.utils.PopuViewTips;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

public class SearchResultActivity extends BaseActivity<MainViewModel, ActivitySearchResultBinding> {
    public static final int DEFAULT_TYPE = 0;
    private JobFragment jobFragment = new JobFragment();


    @Override
    public ActivitySearchResultBinding getViewBinding() {
        return ActivitySearchResultBinding.inflate(getLayoutInflater());
    }

    /**
     * The key names used by these launchers must match what the fragment reads from its arguments.
     * Each launcher sets only its own keys.
     */
    public static void skipTo(BaseActivity baseActivity, String key_word) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", key_word);
        baseActivity.skipIntent(SearchResultActivity.class, bundle);
    }


    /**
     * The coordinates travel as strings, not numbers.
     */
    public static void skipTo(BaseActivity baseActivity, String lat, String lng) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        baseActivity.skipIntent(SearchResultActivity.class, bundle);
    }

    public static void skipToJobType(BaseActivity baseActivity, String job_type) {
        Bundle bundle = new Bundle();
        bundle.putString("jobType", job_type);
        baseActivity.skipIntent(SearchResultActivity.class, bundle);
    }

    public static void skipToSchool(BaseActivity baseActivity, int fresh_graduate) {
        Bundle bundle = new Bundle();
        bundle.putInt("fresh_graduate", fresh_graduate);
        baseActivity.skipIntent(SearchResultActivity.class, bundle);
    }

    public void getLocation() {
        // The explanatory dialog is shown before PermissionX starts its own request flow.
        PopuViewTips.getInstance(getContext())
                .showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        PermissionBuilder requestBuilder = PermissionX.init(this)
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // explainReasonBeforeRequest makes PermissionX run the rationale callback before the first
        // system prompt, not only after a denial. onForwardToSettings is called for permissions
        // the user has permanently denied.
        requestBuilder.explainReasonBeforeRequest();
        requestBuilder.onExplainRequestReason(LocationRationale.INSTANCE);
        requestBuilder.onForwardToSettings(LocationDenied.INSTANCE);
        // The grant result, with its granted and denied lists, goes to LocationGrantListener for
        // this activity.
        requestBuilder.request(new LocationGrantListener(SearchResultActivity.this));
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // If the activity is started without extras, the fragment gets no arguments.
        if (extras != null) {
            jobFragment.setArguments(extras);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation, the fragment manager restores the old fragment into the container.
        // Reusing it instead of adding the new instance avoids stacking a second fragment, and
        // keeps jobFragment pointing at the visible one for onActivityResult. The fresh instance,
        // with its arguments, is then dropped.
        if (fragmentManager.findFragmentById(R.id.fragmentContainerView) instanceof JobFragment) {
            jobFragment = (JobFragment) fragmentManager.findFragmentById(R.id.fragmentContainerView);
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainerView, jobFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets requests the fragment started through this activity still reach the
        // fragment.
        if (jobFragment != null) {
            jobFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
