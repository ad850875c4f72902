/*
 * Shows the company position-management screen in one of three states, chosen again on each
 * loadData call: a login prompt when logged out, a company-login panel with a support phone for
 * person accounts, or a searchable three-tab pager of position lists for company accounts. The tab
 * strip and ViewPager2 mirror each other's selection, and a search action pushes the same filter
 * text to all three page fragments. Company info and authentication-center results arrive through
 * LiveData observers and are handled by the two closure classes. Returning activities either
 * re-run loadData or post a ReleaseEvent, and skipTo posts a sticky InnerJumpBean that picks the
 * starting page.
 */
package com.zendetor.job.ui.company.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.FragmentAdapter;
import com.zendetor.job.base.BaseApplication;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.TransformUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 职位管理
 */
public class CompanyPositionsFragment extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding> {

    /**
     * Tab labels; their order must match the pages added in setViewPager, because tab index and
     * page index are used interchangeably.
     */
    private final String[] mTitles = {
            "发布中", "置顶中", "已停止"
    };

    /**
     * Filled in setViewPager with one TabEntity per title, in title order, then handed to the tab
     * strip.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Written by CompanyPositionsFragmentClosure from the company info response.
     */
    public int eBalance = 0;

    /**
     * Request codes matched in onActivityResult: an OK login result reloads the screen, and an OK
     * release result broadcasts a ReleaseEvent.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_RELEASE = 2;

    /**
     * InnerJumpBean type that selects the third page (index 2) instead of the first.
     */
    public static final String TYPE_CREATE_INFO = "createInfo";

    /**
     * Kept so onSearchAction can filter every page directly; they are created in setViewPager, so
     * they are non-null once initData has run.
     */
    private PositionsPageFragment mReleaseFragment, mStopFragment, mTopFragment;

    /**
     * Hiding uses INVISIBLE rather than GONE, so the search root keeps its space in the title bar;
     * showing uses the editable field and hides tvSearch.
     */
    private void setSearchShow(boolean isShow) {
        if (isShow) {
            binding.title.search.getRoot().setVisibility(View.VISIBLE);
            binding.title.search.etSearch.setVisibility(View.VISIBLE);
            binding.title.search.tvSearch.setVisibility(View.GONE);
            binding.title.search.etSearch.setHint("搜索职位");
        } else {
            binding.title.search.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pages are added in the order TYPE 1, 3, 2 to line up with the tab titles; for example, page
     * index 1 is the fragment built with TYPE 3.
     */
    private void setViewPager() {
        ArrayList<BaseFragment> list = new ArrayList<>();
        mReleaseFragment = new PositionsPageFragment();
        Bundle release = new Bundle();
        release.putInt("TYPE", 1);
        mReleaseFragment.setArguments(release);

        mTopFragment = new PositionsPageFragment();
        Bundle top = new Bundle();
        top.putInt("TYPE", 3);
        mTopFragment.setArguments(top);

        mStopFragment = new PositionsPageFragment();
        Bundle stop = new Bundle();
        stop.putInt("TYPE", 2);
        mStopFragment.setArguments(stop);

        list.add(mReleaseFragment);
        list.add(mTopFragment);
        list.add(mStopFragment);

        FragmentAdapter adapter = new FragmentAdapter(this, list);
        binding.rl.viewPager2.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page attached instead of creating pages on
        // the first swipe.
        binding.rl.viewPager2.setOffscreenPageLimit(3);
        binding.rl.viewPager2.setUserInputEnabled(true);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_position_select, R.drawable.icon_position_unselect));
        }
        binding.rl.positionManager.setTabData(mTabEntities);
    }

    /**
     * The jump event is posted before navigating; because setListener observes it as sticky, the
     * fragment still receives it if its observer registers afterwards.
     */
    public static void skipTo(BaseFragment fragment, String type) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(type));
        MainActivity.skipTo(fragment, MainActivity.ROUTE_COMPANY_POSITION, MainActivity.LAYOUT_COMPANY);
    }

    /**
     * setViewPager runs before the observers and loadData so the pager and tabs exist before any
     * result or jump tries to use them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        MyThemeUtils.setShapeColor(binding.title.tvTitleRelease.getBackground());

        binding.rl.positionManager.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.rl.positionManager.setIndicatorColor(MyThemeUtils.mMainColorRes);

        setViewPager();

        // loadData triggers getCompanyInfo for company accounts, and this closure fills refreshNum
        // and eBalance from the result.
        mViewModel.getCompanyInfoLiveData().observe(this,
                resource -> resource.handler(new CompanyPositionsFragmentClosure(this)));
        // Fired by the release button; the closure opens the release screen on success or shows a
        // dialog on failure.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this,
                resource -> resource.handler(new CompanyPositionsFragmentClosure2(this)));

        loadData();
    }

    /**
     * Called from initData, onResume and after a successful login, so each branch sets the
     * visibility of every panel it depends on.
     */
    @Override
    public void loadData() {
        // Returns early when called before the view model or the view binding are ready.
        if (mViewModel == null || binding == null) {
            return;
        }
        if (isLogin()) {
            binding.unlogin.cslUnlogin.setVisibility(View.GONE);
            // A logged-in person account cannot manage positions here, so only the company-login
            // panel and the support number are shown.
            if (isPersonAccount()) {
                setSearchShow(false);
                binding.title.tvTitleRelease.setVisibility(View.GONE);
                binding.loginCompany.csl.setVisibility(View.VISIBLE);
                binding.loginCompany.tvLoginCompanyKefuPhone.setText(SystemConst.getConfig().getKefu_tel());
                MyThemeUtils.setButtonBackground(binding.loginCompany.btLoginCompany);
                MyThemeUtils.setTextViewColor(binding.loginCompany.tvLoginCompanyKefuPhone);
            } else {
                setSearchShow(true);
                binding.loginCompany.csl.setVisibility(View.GONE);
                binding.title.tvTitleRelease.setVisibility(View.VISIBLE);
                // The logged-out branch hides rl's root, so it is shown again with fR.
                binding.rl.getRoot().setVisibility(View.VISIBLE);
                binding.rl.fR.setVisibility(View.VISIBLE);
                // Refetches company info on every load, so the refresh count is updated after each
                // resume.
                mViewModel.getCompanyInfo();
            }
        } else {
            setSearchShow(false);
            binding.loginCompany.csl.setVisibility(View.GONE);
            binding.title.tvTitleRelease.setVisibility(View.GONE);
            // Hides the whole list area; the company branch shows it again.
            binding.rl.getRoot().setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.unlogin_company_position).into(binding.unlogin.ivLogin);
            binding.unlogin.tvLogin.setText("登录后管理职位");
            binding.unlogin.tvLogin.setVisibility(View.VISIBLE);
            binding.unlogin.btLogin.setText("登录企业账号");
            binding.unlogin.cslUnlogin.setVisibility(View.VISIBLE);
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that arrive once the view binding is gone.
        if (binding == null) return;
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            // Broadcasts the new release as a ReleaseEvent instead of reloading the pages from
            // here.
            LiveEventBus.get(ReleaseEvent.class).post(new ReleaseEvent());
        }
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
        // Reloading on each resume re-checks the login and account state whenever the screen comes
        // back.
        loadData();
    }

    @Override
    public void setListener() {
        // Person accounts go to TransformUtil.goP instead of the login screen; other users log in
        // and come back through REQUEST_LOGIN.
        binding.unlogin.btLogin.setOnClickListener(v -> {
            if (isPersonAccount()) {
                TransformUtil.goP(this);
            } else {
                startActivityForResult(new Intent(getContext(), LoginActivity.class), REQUEST_LOGIN);
            }
        });
        // Releasing first queries the authentication center, and CompanyPositionsFragmentClosure2
        // decides whether the release screen opens.
        binding.title.tvTitleRelease.setOnClickListener(v -> mViewModel.getCompanyAuthenticationCenter());
        binding.loginCompany.btLoginCompany.setOnClickListener(v -> TransformUtil.goP(this));
        binding.loginCompany.tvLoginCompanyKefuPhone.setOnClickListener(view -> {
            BaseApplication.callPhone(this, SystemConst.getConfig().getKefu_tel());
        });

        binding.title.search.etSearch.setOnEditorActionListener(this::onSearchAction);
        // The tab strip and the pager update each other: a tab tap moves the pager, and a swipe
        // moves the selected tab.
        binding.rl.positionManager.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.rl.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.rl.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.rl.positionManager.setCurrentTab(position);
            }
        });
        // Sticky, so the last posted jump applies when this observer registers; for example,
        // TYPE_CREATE_INFO selects page 2, the TYPE 2 fragment, and any other type selects page 0.
        LiveEventBus.get(InnerJumpBean.class).observeSticky(this, o -> {
            if (o.getType().equals(TYPE_CREATE_INFO)) {
                binding.rl.viewPager2.setCurrentItem(2);
            } else {
                binding.rl.viewPager2.setCurrentItem(0);
            }
        });
    }

    /**
     * Only the search IME action applies the filter, and all three pages get the same text.
     * Returning false leaves the event unconsumed, so the default editor handling still runs.
     */
    public boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = getStringByUI(binding.title.search.etSearch);
            mReleaseFragment.setFilterList(s);
            mTopFragment.setFilterList(s);
            mStopFragment.setFilterList(s);
            hideSoft(binding.title.search.etSearch);
        }
        return false;
    }

    /**
     * Clears focus and hides the keyboard only while the search field has focus; repeated calls
     * then do nothing.
     */
    public void hideSoft(View v) {
        if (binding.title.search.etSearch.hasFocus()) {
            binding.title.search.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(v);
        }
    }

    @Override
    public FragmentCompanyPositionsBinding getViewBinding() {
        return FragmentCompanyPositionsBinding.inflate(getLayoutInflater());
    }
}
