/*
 * Runs the job app's home screen: a pull-to-refresh list whose adapter holds the job sections
 * (urgent, latest, nearby, interest), their tab rows and "more" rows, under a header with an icon
 * grid, a horizontal topic list and a subscribed-category list. initData registers one observer
 * per view-model LiveData and hands each resource to a closure bound to this fragment; loadData
 * starts a reload by requesting the config. A floating TabLayout mirrors which section is at the
 * top of the list, and a tap on a tab scrolls the list to that section. The flags canScroll,
 * canTabOuterScrollToTop and canClick stop these two directions from triggering each other.
 * Location results arrive over LiveEventBus and drive loading of the nearby section.
 */
package com.zendetor.job.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.HomeSubareaAddBinder;
import com.zendetor.job.adapter.HomeSubareaBinder;
import com.zendetor.job.adapter.IconBinder;
import com.zendetor.job.adapter.ImmediateJobBinder;
import com.zendetor.job.adapter.InterestJobBinder;
import com.zendetor.job.adapter.JobBottomBinder;
import com.zendetor.job.adapter.JobTabBinder;
import com.zendetor.job.adapter.LatestJobBinder;
import com.zendetor.job.adapter.NearByJobBinder;
import com.zendetor.job.adapter.SpecialBinder;
import com.zendetor.job.adapter.SpecialFirstBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.InterestJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.JobTabBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.LatestJobBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.SpecialFirstBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.databinding.HomeFooterBinding;
import com.zendetor.job.databinding.HomeHeaderBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {

    List<BannerBean.Ads.Ad23> mAdvertises;
    private static final String TAG = "HomeFragment";

    /**
     * Adapter for the main list. It picks a binder by the class of each data item, shows
     * mHeaderBinding's root as its header, and gets its footer from setFooter.
     */
    BinderAdapter mJobAdapter;

    HomeHeaderBinding mHeaderBinding;
    private HomeFooterBinding mFooterBinding;
    List<Object> mData;
    BinderAdapter mIconAdapter;
    BinderAdapter mHomeSubareaAdapter;
    BinderAdapter mSpecialAdapter;

    ConfigBean mConfigBean;
    /**
     * Class names of the section items, in tab order. getTabPosition returns an index into this
     * list, and setTab passes that index straight to getTabAt, so the order must match the tabs in
     * tabRl.tab.
     */
    List<String> mTabClassNames;

    DictBean mDictBean;

    SwitchBean mSwitchBean;
    private LatLngBean mLatLngBean;

    JobTabBean mJobTabBean;

    ImmediateJobBean mImmediateJobBean;

    /**
     * Adapter positions where each section starts, or -1 until set. Tab taps pass them to
     * scrollToPositionWithOffset.
     */
    int mImmediatePos = -1, mLatestPos = -1, mNearByPos = -1, mInterestPos = -1;

    LatestJobBean mLatestJobBean;

    JobBean mNearByJobBean;

    private InterestJobBean mInterestJobBean;

    /**
     * Request codes for startActivityForResult, matched one by one in onActivityResult.
     */
    public static final int REQUEST_SUBAREA = 1;
    public static final int REQUEST_LOGIN_POSITION = 2;
    public static final int REQUEST_ACCOUNT = 3;
    public static final int REQUEST_JOB = 4;

    public static final int REQUEST_LOC_SETTING = 5;

    public static final int REQUEST_LOGIN_SUBSCRIBE = 6;

    /**
     * Cleared while onScrolled sees a non-zero dy and set again when scrolling goes idle.
     * onTabSelected scrolls the list only while this is true, so a tab chosen by the scroll sync
     * does not drag the list back.
     */
    private boolean canClick;
    /**
     * Set after location is enabled in settings or the permission is granted. The next normal
     * type-0 location result then reloads the whole page instead of only the nearby jobs, and
     * clears the flag.
     */
    private boolean refresh;

    @Override
    protected FragmentHomeBinding getViewBinding() {
        // Inflates with the fragment's own inflater and no parent.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setListener registers this fragment as the refresh listener on this same field.
        mSwipeRefreshLayout = binding.srl;

        mData = new ArrayList<>();
        mAdvertises = new ArrayList<>();
        mTabClassNames = new ArrayList<>();

        // 职位
        mJobAdapter = new BinderAdapter();
        // Each data class is bound to its own binder. The click and scroll handlers below tell
        // item types apart by comparing these same class names.
        mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new ImmediateJobBinder());
        mJobAdapter.addItemBinder(LatestJobBean.Items.class, new LatestJobBinder());
        mJobAdapter.addItemBinder(JobBean.Items.class, new NearByJobBinder());
        mJobAdapter.addItemBinder(InterestJobBean.Items.class, new InterestJobBinder());
        mJobAdapter.addItemBinder(JobTabBean.class, new JobTabBinder());
        mJobAdapter.addItemBinder(JobBottomBean.class, new JobBottomBinder());

        mHeaderBinding = HomeHeaderBinding.inflate(getLayoutInflater());
        mFooterBinding = HomeFooterBinding.inflate(getLayoutInflater());
        mJobAdapter.addHeaderView(mHeaderBinding.getRoot());
        // Keeps the header, and any footer, visible even when the job list has no items, so the
        // header content still shows on an empty page.
        mJobAdapter.setHeaderWithEmptyEnable(true);
        mJobAdapter.setFooterWithEmptyEnable(true);


        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);

        // 图标
        mIconAdapter = new BinderAdapter();
        mIconAdapter.addItemBinder(IconBean.class, new IconBinder());

        // The header's icon menu is a 5-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mHeaderBinding.rlMenu.setLayoutManager(gridLayoutManager);
        mHeaderBinding.rlMenu.setAdapter(mIconAdapter);

        // 专题
        mSpecialAdapter = new BinderAdapter();
        mSpecialAdapter.addItemBinder(SpecialBean.Items.class, new SpecialBinder());
        mSpecialAdapter.addItemBinder(SpecialFirstBean.class, new SpecialFirstBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeaderBinding.rlSpecial.setLayoutManager(linearLayoutManager);
        mHeaderBinding.rlSpecial.setAdapter(mSpecialAdapter);

        // 订阅分类
        mHomeSubareaAdapter = new BinderAdapter();
        mHomeSubareaAdapter.addItemBinder(HomeSubareaBean.class, new HomeSubareaBinder());
        mHomeSubareaAdapter.addItemBinder(HomeSubareaAddBean.class, new HomeSubareaAddBinder());
        mHeaderBinding.positionType.rl.setAdapter(mHomeSubareaAdapter);
        // Nested scrolling is turned off on this inner list, so its scroll gestures are not passed
        // up to the outer job list.
        mHeaderBinding.positionType.rl.setNestedScrollingEnabled(false);

        binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);//设置tab指示器的颜色

        // 定位结果
        LiveEventBus.get(LatLngBean.class).observe(this, latLngBean -> {
            mLatLngBean = latLngBean;
            if (latLngBean.isNormal()) {
                if (mLatLngBean.getType() == 0) {
                    if (mJobTabBean != null) {
                        if (refresh) {
                            onRefresh();
                            refresh = false;
                        } else {
                            mViewModel.getNearByJob(1, 10, mLatLngBean.getLat(), mLatLngBean.getLng(), null);
                        }
                    }
                }
            } else {
                mViewModel.getJobLiveData().postValue(Resource.success(new JobBean()));
            }
        });

        // 站点切换
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> onRefresh());

        // Each observer below hands its Resource to handler with a closure that holds this
        // fragment. The closure decides how a success or a failure updates the screen.
        mViewModel.getConfigLiveData().observe(this, configBeanResource -> configBeanResource.handler(new HomeFragmentClosure(this)));

        // 获取地址
        HttpUtils.getSiteHost(new OnGetSiteHostListener() {

            @Override
            public void onSiteHost(String siteName, String host) {
                // The toast shows only when there is no stored site URL and the fetched host is
                // empty; whenever host is non-empty the stored URL is replaced by host.
                String siteUrl = SystemConst.getSiteUrl();
                if (TextUtils.isEmpty(siteUrl) && TextUtils.isEmpty(host)) {
                    ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                } else if (!TextUtils.isEmpty(host)) {
                    SystemConst.setSiteUrl(host);
                }
            }
        });
        mViewModel.getDictBeanLiveData().observe(this, dictBeanResource -> dictBeanResource.handler(new HomeFragmentClosure3(this)));

        // switch
        mViewModel.getSwitchLiveData().observe(this, switchBeanResource -> switchBeanResource.handler(new HomeFragmentClosure4(this)));

        // banner
        mViewModel.getBannerLiveData().observe(this, bannerBeanResource -> bannerBeanResource.handler(new HomeFragmentClosure5(this)));

        // icon
        mViewModel.getIconLiveData().observe(this, listResource -> listResource.handler(new HomeFragmentClosure6(this)));

        // 统计
        mViewModel.getStatisticsLiveData().observe(this, statisticsBeanResource -> statisticsBeanResource.handler(new HomeFragmentClosure7(this)));

        // 公告
        mViewModel.getAnnouncementLiveData().observe(this, announcementBeanResource -> announcementBeanResource.handler(new HomeFragmentClosure8(this)));

        // 专题
        mViewModel.getSpecialLiveData().observe(this, specialBeanResource -> specialBeanResource.handler(new HomeFragmentClosure9(this)));

        // 订阅
        mViewModel.getHomeSubareaLiveData().observe(this, listResource -> listResource.handler(new HomeFragmentClosure10(this)));

        // 急聘职位
        mViewModel.getImmediateJobLiveData().observe(this, immediateJobBeanResource -> immediateJobBeanResource.handler(new HomeFragmentClosure11(this)));

        // 最新职位
        mViewModel.getLatestJobLiveData().observe(this, latestJobBeanResource -> latestJobBeanResource.handler(new HomeFragmentClosure12(this)));

        // 职位
        mViewModel.getJobLiveData().observe(this, jobBeanResource -> jobBeanResource.handler(new HomeFragmentClosure13(this)));

        // 自定义分类
        mViewModel.getCustomSubareaLiveData().observe(this, listResource -> listResource.handler(new HomeFragmentClosure14(this)));

        // 我感兴趣的职位
        mViewModel.getInterestJobLiveData().observe(this, interestJobBeanResource -> interestJobBeanResource.handler(new HomeFragmentClosure15(this)));
        // Resume data, requested from onResume only for logged-in personal accounts.
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> resumeBeanResource.handler(new HomeFragmentClosure16(this)));
        // 设置text
        binding.title.tvChange.setText("我要招人");
        // Title text and icon are tinted with the current theme color after being set.
        MyThemeUtils.setTextViewColor(binding.title.tvChange);

        // 设置image
        Glide.with(this).load(R.drawable.home_zhaopin).into(binding.title.ivChange);
        MyThemeUtils.setImageViewColor(binding.title.ivChange);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is handled in its own independent if, and most handlers act only on
        // RESULT_OK.
        Log.d(TAG, "onActivityResult: " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);

        // 自定义分类
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

        // 前往登录职位信息
        if (requestCode == REQUEST_LOGIN_POSITION && resultCode == Activity.RESULT_OK) {
            // Login started from chooseSubarea continues into the subarea chooser. That chooser
            // then returns with REQUEST_SUBAREA and refreshes the page through the first branch.
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        }

        // 切换账号
        if (requestCode == REQUEST_ACCOUNT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

        // 从设置定位归来
        if (requestCode == REQUEST_LOC_SETTING) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.isLocEnable()) {
                loadNearByJob(true);
                refresh = true;
            }
        }

        // 登录订阅
        if (requestCode == REQUEST_LOGIN_SUBSCRIBE && resultCode == Activity.RESULT_OK) {
            // After a login started from the subscribe button, the subscribe screen opens only for
            // personal accounts.
            if (isPersonAccount()) {
                SubscribeActivity.skipTo(this);
            }
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Site picker. It needs mDictBean to be loaded, and it starts on mCityIndex. Picking a
        // site stores its id, updates the title label and posts SiteChangeEvent, which the
        // observer in initData turns into a full refresh.
        binding.title.cslCity.setOnClickListener(v -> {
            OptionPicker picker = getOptionPicker("选择分站");
            picker.setOnOptionPickedListener((position, item) -> {

                DictBean.SITELIST sitelist = (DictBean.SITELIST) item;
                SystemConst.setSiteId(sitelist.getId());
                binding.title.tvCity.setText(sitelist.getName());

                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());

            });
            picker.setData(mDictBean.getSITE_LIST());
            // 默认选中当前分站
            picker.setDefaultPosition(mCityIndex);
            picker.show();
        });

        binding.title.search.cslSearch.setOnClickListener(v -> skipIntent(SearchActivity.class));

        ClickUtils.viewClick(binding.title.cslChange, view -> MainActivity.skipTo(this, "", 1002));
        // Icon taps: an inner link is posted as an InnerJumpBean for in-app navigation, and any
        // other link opens in the web view.
        ClickUtils.adapterItemClick(mIconAdapter, adapterItemClickBean -> {
            IconBean iconBean = (IconBean) (adapterItemClickBean.adapter).getItem(adapterItemClickBean.position);

            if (iconBean.isInnerLink()) {
                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(iconBean.getUrl(), iconBean.getTitle()));
            } else {
                WebViewActivity.skipTo(this, iconBean.getUrl(), iconBean.getTitle(), true);
            }
        });

        // The company and position statistics tiles post inner-jump paths. The resume tile only
        // shows a hint dialog.
        mHeaderBinding.statistics.compnay.cslMenu.setOnClickListener(v -> LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise")));
        mHeaderBinding.statistics.position.cslMenu.setOnClickListener(v -> LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job")));
        mHeaderBinding.statistics.resume.cslMenu.setOnClickListener(v -> DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "请点击页面右上角【我要招人】", "我知道了", () -> {
        }));

        // The page index is raised before the fetch. Because it starts at 1, the first load-more
        // requests page 2.
        mSpecialAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mSpecialPageIndex++;

            loadSpecialData();
        });

        // Both item types in the topic list open the same topic URL, built from the item's id,
        // under the item's name.
        mSpecialAdapter.setOnItemClickListener((adapter, view, position) -> {

            String name = adapter.getItem(position).getClass().getName();

            if (name.equals(SpecialFirstBean.class.getName())) {
                SpecialFirstBean specialFirstBean = (SpecialFirstBean) adapter.getItem(position);
                WebViewActivity.skipTo(this, SystemConst.getSpecialUrl(specialFirstBean.getId()), specialFirstBean.getName(), true);
            }

            if (name.equals(SpecialBean.Items.class.getName())) {
                SpecialBean.Items items = (SpecialBean.Items) adapter.getItem(position);
                WebViewActivity.skipTo(this, SystemConst.getSpecialUrl(items.getId()), items.getName(), true);
            }
        });

        // Subscribing requires a personal account. A non-personal account is offered a jump to the
        // mine page to switch accounts. A guest is sent to login with REQUEST_LOGIN_SUBSCRIBE, and
        // onActivityResult finishes the flow from there.
        mHeaderBinding.positionType.cslSubscribe.setOnClickListener(v -> {
            if (isLogin()) {
                if (isPersonAccount()) {
                    SubscribeActivity.skipTo(this);
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类仅限个人用户", "切换个人账号", "取消", () -> {
                        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/mine", ""));
                    });
                }
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类需要使用个人用户", "去登录", "取消", () -> {
                    LoginActivity.skipTo(HomeFragment.this, "", REQUEST_LOGIN_SUBSCRIBE);
                });
            }
        });
        // A category item is posted on the bus, and the trailing "add" item opens the subarea
        // chooser.
        mHomeSubareaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);

            if (object.getClass().getName().equals(HomeSubareaBean.class.getName())) {
                HomeSubareaBean subareaBean = (HomeSubareaBean) object;
                LiveEventBus.get(HomeSubareaBean.class).post(subareaBean);
            } else if (object.getClass().getName().equals(HomeSubareaAddBean.class.getName())) {
                // 设置分类
                chooseSubarea();
            }

        });

        // After loadData clears canTabInnerScrollToTop, the first bus event is swallowed and only
        // sets the flag again. Later events set canTabOuterScrollToTop so that the resulting
        // onTabSelected reaches the scroll step.
        LiveEventBus.get(TabSelectBusBean.class).observe(this, tabSelectBusBean -> {
            if (!canTabInnerScrollToTop) {
                canTabInnerScrollToTop = true;
                return;
            }

            canTabOuterScrollToTop = true;
            binding.tabRl.tab.getTabAt(tabSelectBusBean.getPos()).select();

        });

        // Bolds the selected tab, then passes three gates in order: canScroll (cleared by setTab),
        // canTabOuterScrollToTop (cleared by loadData) and canClick (cleared while the list
        // moves). The first gate that is false is set back to true and the method returns. For
        // example, a scroll that calls setTab fails the first gate, so the list is not moved. Only
        // when all three are true does the tab scroll the list.
        binding.tabRl.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getText() != null) {
                        // 设置字体加粗
                        String str = tab.getText().toString().trim();

                        SpannableString spStr = new SpannableString(str);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spStr.setSpan(boldSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(spStr);


                        if (!canScroll) {
                            canScroll = true;
                            return;
                        }

                        if (!canTabOuterScrollToTop) {
                            canTabOuterScrollToTop = true;
                            return;
                        }

                        if (!canClick) {
                            canClick = true;
                            return;
                        }


                        if (canClick) {
                            int pos = -1;
                            // toString on the bolded SpannableString gives the plain text, so the
                            // match still works. Text outside the four labels leaves pos at -1,
                            // and nothing scrolls.
                            switch (tab.getText().toString()) {
                                case "急聘": {
                                    pos = 0;
                                    break;
                                }
                                case "最新": {
                                    pos = 1;
                                    break;
                                }
                                case "附近": {
                                    pos = 2;
                                    break;
                                }
                                case "感兴趣": {
                                    pos = 3;
                                    break;
                                }
                            }

                            // Moves the section's start row to the top of the list, shifted by
                            // getOffset.
                            switch (pos) {
                                case 0: {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(mImmediatePos, getOffset(mImmediatePos));
                                    break;
                                }
                                case 1: {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(mLatestPos, getOffset(mLatestPos));
                                    break;
                                }

                                case 2: {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(mNearByPos, getOffset(mNearByPos));
                                    break;
                                }
                                case 3: {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(mInterestPos, getOffset(mInterestPos));
                                    break;
                                }
                            }
                        }
                    }


                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // 取消字体加粗
                    String str = tab.getText().toString().trim();
                    SpannableString spStr = new SpannableString(str);
                    // Building a new SpannableString from the plain string already drops the bold
                    // span. The NORMAL span just marks the text as regular.
                    StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                    spStr.setSpan(boldSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spStr);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: ");
                // Reselecting runs the full selection path, so tapping the current tab scrolls to
                // its section again.
                onTabSelected(tab);
            }
        });
        // A job row opens its detail page with REQUEST_JOB. The id comes from getInfo_id for
        // urgent jobs and from getId for the others. A bottom row acts on its getJob section (1 to
        // 4) and its getType. Type 1 navigates to a fuller listing. Type 2 shows a toast, or for
        // nearby retries location, or for interest opens the subarea chooser.
        ClickUtils.adapterItemClick(mJobAdapter, adapterBean -> {

            BaseQuickAdapter<?, ?> adapter = adapterBean.adapter;
            int position = adapterBean.position;
            String name = adapter.getItem(position).getClass().getName();
            if (name.equals(ImmediateJobBean.Items.class.getName())) {
                ImmediateJobBean.Items items = (ImmediateJobBean.Items) adapter.getItem(position);
                JobDetailActivity.skipTo(this, items.getInfo_id(), REQUEST_JOB);
            }

            if (name.equals(LatestJobBean.Items.class.getName())) {
                LatestJobBean.Items items = (LatestJobBean.Items) adapter.getItem(position);
                JobDetailActivity.skipTo(this, items.getId(), REQUEST_JOB);
            }

            if (name.equals(JobBean.Items.class.getName())) {
                JobBean.Items items = (JobBean.Items) adapter.getItem(position);
                JobDetailActivity.skipTo(this, items.getId(), REQUEST_JOB);
            }
            if (name.equals(InterestJobBean.Items.class.getName())) {
                InterestJobBean.Items items = (InterestJobBean.Items) adapter.getItem(position);
                JobDetailActivity.skipTo(this, items.getId(), REQUEST_JOB);
            }
            if (name.equals(JobBottomBean.class.getName())) {
                JobBottomBean jobBottomBean = (JobBottomBean) adapter.getItem(position);

                switch (jobBottomBean.getJob()) {
                    case 1: {
                        // 点击了急聘
                        switch (jobBottomBean.getType()) {
                            case 1: {
                                skipIntent(ImmediateJobListActivity.class);
                                break;
                            }
                            case 2: {
                                ToastUtils.showShort("没有更多急聘");
                                break;
                            }
                        }

                        break;
                    }

                    case 2: {
                        // 点击了最新
                        switch (jobBottomBean.getType()) {
                            case 1: {

                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            }
                            case 2: {
                                ToastUtils.showShort("没有更最新");
                                break;
                            }
                        }

                        break;


                    }
                    case 3: {
                        // 点击了附近
                        switch (jobBottomBean.getType()) {
                            case 1: {
                                InnerJumpBean innerJumpBean = new InnerJumpBean("/job");
                                // Uses the last location delivered to the observer in initData.
                                innerJumpBean.lat = mLatLngBean.getLat();
                                innerJumpBean.lng = mLatLngBean.getLng();
                                LiveEventBus.get(InnerJumpBean.class).post(innerJumpBean);
                                break;
                            }
                            case 2: {
                                // 加载附近职位
                                loadNearByJob(true);
                                break;
                            }
                        }

                        break;
                    }
                    case 4: {
                        switch (jobBottomBean.getType()) {
                            case 1: {
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            }
                            case 2: {
                                chooseSubarea();

                                break;
                            }
                        }
                        break;
                    }

                }
            }
        });

        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);

                // State 0 is idle. Idle clears isClick and arms tab taps again.
                if (newState == 0) {
                    isClick = false;
                    canClick = true;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取第一个可见位置
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                // Scroll sync: the first visible item decides which tab is highlighted.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (mJobAdapter.getData().size() > 0) {
                    String name = mJobAdapter.getItem(firstVisibleItemPosition).getClass().getName();
                    Log.d(TAG, "onScrolled: " + name + "   " + firstVisibleItemPosition + " dx  " + dx + " dy  " + dy);

                    // A callback with dy of 0 comes from a layout pass rather than a user drag, so
                    // tab taps stay allowed.
                    if (dy == 0) {
                        canClick = true;
                    } else {
                        canClick = false;
                    }

                    // While the list's own tab row is the first visible item, the floating tab bar
                    // is hidden so only one tab bar is visible. Otherwise the floating bar is
                    // shown and synced.
                    if (name.equals(JobTabBean.class.getName())) {
                        binding.tabRl.cslTab.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tabRl.cslTab.setVisibility(View.VISIBLE);
                        if (!isClick) {

                            // Once the list cannot scroll further down, syncing stops and the
                            // highlighted tab is left as it is.
                            if (!binding.rl.canScrollVertically(1)) {
                                return;
                            }

                            // 角标在哪个位置
                            int pos = getTabPosition(name);
                            setTab(pos);


                            // jobbottombean
                            if (name.equals(JobBottomBean.class.getName())) {
                                // A "more" row belongs to the section named by its getJob value,
                                // so that section's tab is selected.
                                JobBottomBean jobBottomBean = (JobBottomBean) mJobAdapter.getData().get(firstVisibleItemPosition);
                                int position = -1;

                                switch (jobBottomBean.getJob()) {
                                    case 1: {
                                        position = getTabPosition(ImmediateJobBean.Items.class.getName());
                                        break;
                                    }

                                    case 2: {
                                        position = getTabPosition(LatestJobBean.Items.class.getName());
                                        break;
                                    }
                                    case 3: {
                                        position = getTabPosition(JobBean.Items.class.getName());
                                        break;
                                    }

                                    case 4: {
                                        position = getTabPosition(InterestJobBean.class.getName());
                                        break;
                                    }
                                }
                                setTab(position);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * With request true, the user is walked through enabling location services and the permission.
     * With request false, location starts only if a location permission is already granted.
     * Otherwise a LatLngBean with empty coordinates and type 0 is posted to the location observer,
     * so the nearby section is not left waiting.
     */
    public void loadNearByJob(boolean request) {

        // Requires the host activity to be a MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (request) {
            if (mainActivity.isLocEnable()) {
                if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    mainActivity.startLoc(0);
                } else {
                    // The user is first shown an explanation and then, if a permission was denied
                    // permanently, a jump to settings. Only when every requested permission is
                    // granted does location start and the page reload on the next result.
                    PermissionX.init(HomeFragment.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason((scope, deniedList) -> {
                                String message = "附近职位需要位置信息，请允许获取位置信息";
                                scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
                            })
                            .onForwardToSettings((scope, deniedList) -> {
                                String message = "需要前往设置打开定位权限";
                                scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    mainActivity.startLoc(0);
                                    refresh = true;
                                }
                            });
                }
            } else {
                // When location services are off, confirming opens system settings, and cancelling
                // posts an empty location so the nearby section still resolves.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", () -> {
                    skipToLocSetting();
                }, () -> {
                    LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0));
                });
            }

        } else {
            if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                mainActivity.startLoc(0);
            } else {
                LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0));
            }

        }
    }

    /**
     * The result of the settings screen comes back through onActivityResult with
     * REQUEST_LOC_SETTING.
     */
    public void skipToLocSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_LOC_SETTING);

    }

    @Override
    protected void loadData() {
        // Clearing both flags makes the first tab selection and the first tab bus event after a
        // reload skip scrolling the list. The reload itself starts from the config request.
        canTabInnerScrollToTop = false;
        canTabOuterScrollToTop = false;

        mViewModel.getConfig();
    }

    /**
     * Picker start position in the site list, 0 until set elsewhere.
     */
    int mCityIndex = 0;

    /**
     * Topic paging: page index starting at 1, with 10 items per page.
     */
    int mSpecialPageIndex = 1;

    int mSpecialPageSize = 10;

    /**
     * Cleared by setTab just before it selects a tab, so onTabSelected can tell that a selection
     * came from scrolling.
     */
    private boolean canScroll = false;

    private boolean canTabOuterScrollToTop;

    private boolean canTabInnerScrollToTop;

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Cleared when scrolling goes idle. onScrolled syncs tabs only while it is false.
     */
    private boolean isClick = false;

    private String mLastClassName = "";

    private String mLastJobName = "";

    /**
     * A logged-in user's interest jobs go through the custom subareas. A guest uses the locally
     * saved subarea id string. When that string is empty, an empty InterestJobBean is posted as a
     * success so the section renders without a request. Otherwise page 1 of 10 jobs is requested
     * for those ids.
     */
    public void loadInterestJob() {
        if (isLogin()) {
            mViewModel.getCustomSubarea();
        } else {

            String ids = SystemConst.getLocalSubareaIdsStr();
            if (TextUtils.isEmpty(ids)) {
                mViewModel.getInterestJobLiveData().postValue(Resource.success(new InterestJobBean()));
            } else {
                mViewModel.getInterestJob(1, 10, ids, "");
            }
        }
    }

    public void setFooter() {
        // The old footer is removed first, so repeated calls never stack footers.
        mJobAdapter.removeAllFooterView();

        String copyright = "";
        if (!TextUtils.isEmpty(mConfigBean.getCopyright())) {
            if (!TextUtils.isEmpty(mConfigBean.getIcp())) {
                copyright = "版权所有：" + mConfigBean.getCopyright() + "   " + mConfigBean.getIcp();
            }
        }

        String s1 = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(s1)) {
            s1 = "公网安备 " + s1;
        }

        String s2 = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(s2)) {
            s2 = "增值电信经营许可证: " + s2;
        }

        String s3 = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(s3)) {
            s3 = "人力资源服务许可证: " + s3;
        }

        // The footer is shown only when all four lines are non-empty. mConfigBean must be loaded
        // before this is called.
        if (!TextUtils.isEmpty(copyright) && !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3)) {
            mFooterBinding.tvCopyright.setText(copyright);
            mFooterBinding.tvSecurityRecord.setText(s1);
            mFooterBinding.tvBusinessLicense.setText(s2);
            mFooterBinding.tvResourceLicense.setText(s3);

            mJobAdapter.addFooterView(mFooterBinding.getRoot());
        }
    }

    public void chooseSubarea() {
        if (!isLogin()) {
            // asConfirm takes the cancel label before the confirm label. So the offline-edit
            // button (cancel) opens the chooser directly, and the login-then-edit button (confirm)
            // logs in with REQUEST_LOGIN_POSITION, which continues to the chooser in
            // onActivityResult.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8))
                    .asConfirm("提示", "自定义分类需要登录您的账号", "离线编辑", "登录后编辑",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    LoginActivity.skipTo(HomeFragment.this, "", REQUEST_LOGIN_POSITION);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                    skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
                                }
                            }, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        } else {
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        }

    }

    /**
     * Linear scan where the last match wins, returning -1 when nothing matches. For example, names
     * A and B with name B give 1.
     */
    public int getTabPosition(String name) {

        int pos = -1;

        for (int i = 0; i < mTabClassNames.size(); i++) {
            if (mTabClassNames.get(i).equals(name)) {
                pos = i;
            }
        }

        return pos;
    }

    public void loadSpecialData() {
        // Fetches one topic page with the current page index and size.
        mViewModel.getSpecial(mSpecialPageIndex, mSpecialPageSize, 0);
    }

    /**
     * Expects a position of at least 1, since it reads the item just before it. For example, if
     * position 5 follows a type-2 bottom row, the offset is -35dp, which places the row's top 35dp
     * above the list's top edge. After a bottom row of any other type it is -15dp, and otherwise
     * 0.
     */
    public int getOffset(int position) {
        // 前一项是 JobBottomBean 时向上偏移，否则为 0
        int offset = 0;

        if (mJobAdapter.getData().size() > 0) {
            String name = mJobAdapter.getItem(position - 1).getClass().getName();
            if (name.equals(JobBottomBean.class.getName())) {
                JobBottomBean jobBottomBean = (JobBottomBean) mJobAdapter.getItem(position - 1);
                if (jobBottomBean.getType() == 2) {
                    offset = -DensityUtil.dp2px(getContext(), 35);

                } else {
                    offset = -DensityUtil.dp2px(getContext(), 15);
                }
            }
        }

        return offset;
    }

    public void setTab(int pos) {
        Log.d(TAG, "setTab: " + pos);
        // Acts only on a valid index for a tab that is not already selected. canScroll is cleared
        // before select so the triggered onTabSelected returns without moving the list.
        if (pos != -1) {
            if (!binding.tabRl.tab.getTabAt(pos).isSelected()) {
                canScroll = false;
                binding.tabRl.tab.getTabAt(pos).select();
                Log.d(TAG, "onScrolled: canScroll " + canScroll);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a login or account switch made on another screen is reflected.
        // Other accounts have the bottom tips hidden.
        if (isLogin() && isPersonAccount()) {
            mViewModel.getResume();
        } else {
            binding.bottomTips.csl.setVisibility(View.GONE);
        }
    }
}
