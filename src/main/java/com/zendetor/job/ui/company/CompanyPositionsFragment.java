/*
 * Shows a company's job positions screen, and on each load picks one of three states: a login
 * prompt for guests, a prompt to sign in with a company account for person accounts, or, for
 * company accounts, a tab bar over a three-page ViewPager2 of PositionsPageFragment. The tab bar
 * and the pager each move the other, and a sticky InnerJumpBean posted by skipTo picks the page to
 * show. Tapping release first asks the view model for an authentication check, and its result
 * either opens CompanyPositionReleaseActivity or shows a dialog. Returning from login with an OK
 * result reloads the screen, and returning from release with an OK result posts a ReleaseEvent.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.FragmentAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.LoginActivity;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

//我的职位栏
public class CompanyPositionsFragment extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding> {

    /**
     * Request code given to LoginActivity by both login buttons; onActivityResult reloads the
     * screen only for this code with an OK result.
     */
    public static final int REQUEST_LOGIN = 1;//登陆
    /**
     * Request code for CompanyPositionReleaseActivity; an OK result for it posts a ReleaseEvent
     * instead of reloading here.
     */
    public static final int REQUEST_RELEASE = 2;//认证查询和发布职位


    /**
     * Tab titles, read by index; tab position and pager position are used as the same number, so
     * this order must match the page order built in setViewPager.
     */
    private final String[] mTitles = {"发布中", "置顶中", "已停止"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Argument sent to companyAuthenticationCenter when the release title is tapped.
     */
    public static final String TYPE_CREATE_INFO = "createInfo";
    /**
     * Overwritten with the company's e_balance on every successful company info result.
     */
    public int eBalance;

    @Override
    protected FragmentCompanyPositionsBinding getViewBinding() {
        return FragmentCompanyPositionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyThemeUtils.setShapeColor(binding.title.tvTitleRelease.getBackground());
        binding.rl.positionManager.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.rl.positionManager.setIndicatorColor(MyThemeUtils.mMainColorRes);
        setViewPager();
        // Fed by mViewModel.getCompanyInfo(), which loadData calls only in the company-account
        // branch, so this runs again after each resume; for example, a count of 3 shows as "3 次".
        mViewModel.getCompanyInfoLiveData().observe(this, companyInfoBeanResource -> {
            companyInfoBeanResource.handler(new OnCallback<CompanyInfoBean>() {
                @Override
                public void onSuccess(CompanyInfoBean data) {
                    binding.rl.refreshNum.setText(data.getTodayCreateUpdateCount() + " 次");
                    eBalance = data.getE_balance();
                }
            });
        });
        // Authentication result for the release tap: on success the release screen opens at once
        // with no payload, under REQUEST_RELEASE.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new BaseFragment.OnCallback() {
            @Override
            public void onSuccess(Object data) {
                CompanyPositionReleaseActivity.skipTo(CompanyPositionsFragment.this, null, REQUEST_RELEASE);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Code "400" offers a button that dials the configured service mobile; "800302"
                // shows the message and still opens the release screen once it is acknowledged;
                // any other code falls back to the base handling.
                if (code.equals("400")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "联系客服", "取消", () -> {
                        CallPhoneUtils.callDict(getActivity(), SystemConst.getConfig().getKefu_mobile());
                    });
                } else if (code.equals("800302")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, () -> {
                        CompanyPositionReleaseActivity.skipTo(CompanyPositionsFragment.this, null, REQUEST_RELEASE);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }
        }));
        // First load, run after both observers are registered so the company info it may request
        // has somewhere to land.
        loadData();

    }

    /**
     * 设置viewpager
     */
    private void setViewPager() {
        // Page order here sets what each tab index shows: index 0 is released, 1 is pinned, 2 is
        // stopped.
        List<BaseFragment> mFragmentList = new ArrayList<>();
        PositionsPageFragment mReleaseFragment = new PositionsPageFragment();
        Bundle bundle = new Bundle();
        // TYPE values are not in tab order: index 0 gets 1, index 1 gets 3 and index 2 gets 2.
        bundle.putInt("TYPE", 1);
        mReleaseFragment.setArguments(bundle);

        PositionsPageFragment mTopFragment = new PositionsPageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE", 3);
        mTopFragment.setArguments(bundle2);

        PositionsPageFragment mStopFragment = new PositionsPageFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("TYPE", 2);
        mStopFragment.setArguments(bundle3);

        mFragmentList.add(mReleaseFragment);
        mFragmentList.add(mTopFragment);
        mFragmentList.add(mStopFragment);
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(this, mFragmentList);
        binding.rl.viewPager2.setAdapter(mFragmentAdapter);
        // Keeps one page on each side of the current one; with three pages and the middle one
        // shown, all three stay alive.
        binding.rl.viewPager2.setOffscreenPageLimit(1);
        binding.rl.viewPager2.setUserInputEnabled(true);
        //设置tablayout
        for (int i = 0; i < mTitles.length; i++) {
            // One entry per title, all sharing the same selected and unselected icons.
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_position_select, R.drawable.icon_position_unselect));
        }
        binding.rl.positionManager.setTabData(mTabEntities);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            loadData();
        }
        //发布职位返回后通知刷新
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            LiveEventBus.get(ReleaseEvent.class).post(new ReleaseEvent());
        }
    }

    @Override
    protected void setListener() {
        binding.unlogin.btLogin.setOnClickListener(v -> {
            LoginActivity.skipTo(this, "", REQUEST_LOGIN);
        });
        binding.title.tvTitleRelease.setOnClickListener(v -> {
            mViewModel.companyAuthenticationCenter(TYPE_CREATE_INFO);
        });
        binding.loginCompany.btLoginCompany.setOnClickListener(v -> {
            clearUserInfo();
            LoginActivity.skipTo(this, "", REQUEST_LOGIN);
        });
        binding.loginCompany.tvLoginCompanyKefuPhone.setOnClickListener(v -> {
            // Asks for confirmation first, and dials the number shown in the text view that
            // loadData filled from kefu_tel.
            CallPhoneUtils.call(getActivity(), "是否拨打客服电话", getStringByUI(binding.loginCompany.tvLoginCompanyKefuPhone));
        });
        //点击指示器
        binding.rl.positionManager.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.rl.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //滚动viewpager时，指示器也会跟着改变
        binding.rl.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.rl.positionManager.setCurrentTab(position);
            }
        });
        // Sticky, so a jump posted before this observer subscribes, as skipTo does, is still
        // delivered; each known url maps to a page index, and any other url leaves the page as it
        // is.
        LiveEventBus.get(InnerJumpBean.class).observeSticky(this, innerJumpBean -> {
            switch (innerJumpBean.url) {
                case "/companyJobRelease":
                    binding.rl.viewPager2.setCurrentItem(0);
                    break;
                case "/companyJobTop":
                    binding.rl.viewPager2.setCurrentItem(1);
                    break;
                case "/companyJobStop":
                    binding.rl.viewPager2.setCurrentItem(2);
                    break;
            }
        });
    }


    @Override
    public void onResume() {
        // Cleared before super.onResume() runs, so the base class code called from there sees it
        // as false.
        isFirst = false;
        super.onResume();
        // Runs on every resume, so coming back from any screen re-checks the login state and
        // refreshes the company info.
        loadData();
    }

    @Override
    protected void loadData() {
        // Each branch hides the views of the other states and shows its own.
        if (isLogin()) {
            binding.unlogin.cslUnlogin.setVisibility(View.GONE);
            if (isPersonAccount()) {
                binding.title.tvTitleRelease.setVisibility(View.GONE);
                binding.loginCompany.csl.setVisibility(View.VISIBLE);
                binding.loginCompany.tvLoginCompanyKefuPhone.setText(SystemConst.getConfig().getKefu_tel());
                MyThemeUtils.setButtonBackground(binding.loginCompany.btLoginCompany);
                MyThemeUtils.setTextViewColor(binding.loginCompany.tvLoginCompanyKefuPhone);
            } else {
                binding.loginCompany.csl.setVisibility(View.GONE);
                binding.title.tvTitleRelease.setVisibility(View.VISIBLE);
                // This reshows rl's root, which the logged-out branch hides, and fR.
                binding.rl.getRoot().setVisibility(View.VISIBLE);
                binding.rl.fR.setVisibility(View.VISIBLE);
                // The result goes to the company info observer set up in initData.
                mViewModel.getCompanyInfo();
            }
        } else {
            binding.loginCompany.csl.setVisibility(View.GONE);
            binding.title.tvTitleRelease.setVisibility(View.GONE);
            binding.rl.getRoot().setVisibility(View.GONE);
            // Guest state: the unlogin panel is filled and shown, and the title button and list
            // are hidden.
            Glide.with(this).load(R.drawable.unlogin_company_position).into(binding.unlogin.ivLogin);
            binding.unlogin.tvLogin.setText("登录后管理职位");
            binding.unlogin.tvLogin.setVisibility(View.VISIBLE);
            binding.unlogin.btLogin.setText("登录企业账号");
            binding.unlogin.cslUnlogin.setVisibility(View.VISIBLE);
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
        }
    }

    /**
     * Posts the jump first so the sticky observer can pick the page. The company main screen,
     * which holds this tab, then starts on it in a new task.
     */
    public static void skipTo(BaseFragment fragment, String innerUrl) {
        // Posted before MainActivity is started, so the sticky observer in setListener can read it
        // when it subscribes.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(innerUrl));
        MainActivity.skipTo(fragment, MainActivity.ROUTE_COMPANY_POSITION, MainActivity.LAYOUT_COMPANY);
    }
}
