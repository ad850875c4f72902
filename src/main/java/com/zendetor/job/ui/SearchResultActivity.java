/*
 * Hosts a JobFragment that shows job results, and gives it this activity's extras unchanged as its
 * arguments. Each skipTo variant starts the screen with a different set of extras: a keyword, a
 * lat/lng pair, a job type or a fresh_graduate value. No other work is done here, so the filtering
 * depends on the fragment reading whichever keys are present.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySearchResultBinding;

public class SearchResultActivity extends BaseActivity<MainViewModel, ActivitySearchResultBinding> {

    public static void skipTo(BaseActivity baseActivity,String keyWord) {
        Bundle bundle=new Bundle();
        bundle.putString("keyWord",keyWord);
        baseActivity.skipIntent(SearchResultActivity.class,bundle);
    }

    public static void skipTo(BaseActivity baseActivity,String lat,String lng) {
        Bundle bundle=new Bundle();
        bundle.putString("lat",lat);
        bundle.putString("lng",lng);
        baseActivity.skipIntent(SearchResultActivity.class,bundle);
    }
    public static void skipToJobType(BaseActivity baseActivity,String jobType) {
        Bundle bundle=new Bundle();
        bundle.putString("jobType",jobType);
        baseActivity.skipIntent(SearchResultActivity.class,bundle);
    }

    /**
     * Stored as an int, unlike the string extras used by the other launchers.
     */
    public static void skipToSchool(BaseActivity baseActivity,int fresh_graduate) {
        Bundle bundle=new Bundle();
        bundle.putInt("fresh_graduate",fresh_graduate);
        baseActivity.skipIntent(SearchResultActivity.class,bundle);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // A new fragment is built on each call but used only when the container is empty; after
        // the activity is recreated, the fragment manager restores the earlier fragment, and
        // adding again would stack a second one.
        JobFragment jobFragment=new JobFragment();

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            jobFragment.setArguments(bundle);
        }

        // The fragment is added only when the container does not already hold one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)==null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainerView,jobFragment)
                    .commit();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ActivitySearchResultBinding getViewBinding() {
        return ActivitySearchResultBinding.inflate(getLayoutInflater());
    }
}
