/*
 * Builds the home screen as one RecyclerView whose rows follow a server page config. setCustomPage
 * walks mLoadContentList in order: it adds local rows (search, entry, image) at once, starts
 * view-model requests for the other modules, and closes the list with the footer when the queue is
 * empty. A job module adds a tab bar and loads its lists (urgent, latest, nearby, interested) in
 * tab order through loadJobData, and in jobFeed mode reaching the list end pages the list whose
 * row sits just above. The paging indexes, per-list pending flags, tab state and the observers
 * registered in initCallback all share this fragment's fields, and onRefresh resets them, rebuilds
 * the adapter with setListLayout and starts again from loadData.
 */
package com.zendetor.job.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.ChangeSiteNameEvent;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.AdDialogBinding;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.databinding.HomeFooterBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.home.adapter.HomeAdBinder;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.home.adapter.HomeCompanyBinder;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.home.adapter.HomeMenuBinder;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.adapter.HomeSearchBinder;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.home.adapter.HomeStatsBinder;
import com.zendetor.job.ui.home.adapter.HomeSubareaBinder;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.adapter.JobBottomBinder;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.home.adapter.JobTabBinder;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.ui.person.job.list.JobBinder2;
import com.zendetor.job.ui.person.job.list.JobBinder2Top;
import com.zendetor.job.ui.person.job.list.JobBinder3;
import com.zendetor.job.ui.person.job.list.JobBinder3Top;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.http.HttpUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.permissionx.guolindev.PermissionX;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh directly once setListener
 * has attached it.
 */
public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Config, dictionary and resume data used across the page. setFooter and loadNearByJob read
     * mConfigBean directly, and the site picker and site matching read mDictBean, so those paths
     * need them assigned first.
     */
    ConfigBean mConfigBean;
    DictBean mDictBean;
    ResumeBean mResumeBean;
    /**
     * Replaced on every setListLayout, so binders, listeners and rows added to an earlier instance
     * do not carry over to the rebuilt list.
     */
    BinderAdapter mJobAdapter;
    /**
     * Page size for the latest list; a value of zero or less is sent as 10 in every request below.
     */
    int latestCount = 10;
    /**
     * One-based page index of the latest list; onRefresh, label picks and outside tab events put
     * it back to 1.
     */
    int latestJobIndex = 1;
    /**
     * True once the latest list has no more pages; the end-of-list paging then stops asking for
     * it, and a label pick clears it again.
     */
    boolean isLatestJobLoadFinish = false;
    /**
     * False while a latest request is pending. Each caller clears it before requesting and returns
     * early if it is already false, so a second scroll event or tab pick does not send a duplicate
     * request.
     */
    boolean isLatestJobCurrentIndexLoadFinish = true;
    /**
     * Latest rows currently in the adapter; in jobFeed mode a label pick removes them by identity
     * and then empties this list.
     */
    List<JobBean.Items> latestJobItems = new ArrayList<>();
    /**
     * Page size for the urgent list, falling back to 10 when zero or less, like the other lists.
     */
    int urgentCount = 10;
    /**
     * Urgent counterparts of the latest paging fields, kept by the same rules: index from 1, a
     * no-more-pages flag, and a pending flag that blocks duplicate requests.
     */
    int urgentJobIndex = 1;
    boolean isUrgentLoadFinish = false;
    boolean isUrgentJobCurrentIndexLoadFinish = true;
    /**
     * Urgent rows currently in the adapter, removed by identity when a label is picked in jobFeed
     * mode.
     */
    List<ImmediateJobBean.Items> urgentJobItems = new ArrayList<>();
    /**
     * Nearby counterparts of the paging fields; clickTabLoadJobList also puts the index back to 1
     * before a location request.
     */
    int nearbyCount = 10;
    int nearByJobIndex = 1;
    boolean isNearbyLoadFinish = false;
    boolean isNearbyJobCurrentIndexLoadFinish = true;
    /**
     * Nearby rows currently in the adapter, cleared the same way as the other row lists on a label
     * pick in jobFeed mode.
     */
    List<JobBean.Items> nearByJobItems = new ArrayList<>();
    /**
     * Page size for the interested list; only page 1 is ever requested for it here.
     */
    int interestedCount = 10;
    boolean mIsOpenCustomHome;
    /**
     * Set once a job-intent choice has been sent through changeResume, after which onResume stops
     * reloading the resume.
     */
    boolean isUpdateTabJob = false;
    /**
     * Cleared by loadData. In job mode the first label selection after that only sets it back to
     * true and returns without scrolling, so the selection made while the list is built does not
     * move the list.
     */
    private boolean canTabOuterScrollToTop;
    /**
     * True only while the list is idle; scrollToTabList clears it during its own scroll, and
     * TabLayout and label picks scroll only while it is true.
     */
    private boolean canClick;
    // 刷新标志
    private boolean isSwipeRefresh = true;
    // 急聘
    int mImmediatePos = -1;
    // 最新
    int mLatestPos = -1;
    // 附近
    int mNearByPos = -1;
    // 我关注
    int mInterestPos = -1;
    /**
     * Becomes true on the first scroll-state change and stays so; until then an outside tab event
     * also scrolls the list to the chosen section.
     */
    private boolean isScrolled = false;
    private static final String TAG = "HomeFragment";
    /**
     * 当前站点索引
     */
    private int mCityIndex = 0;
    /**
     * 职位选项卡
     */
    public static int mTabSelectPos;
    /**
     * 点击职位选项卡
     */
    private boolean isClickJobTab = false;
    /**
     * Counts onScrolled calls in jobFeed mode; paging on reaching the end starts only once the
     * count exceeds 19, that is after 20 scroll events.
     */
    public int isScrollNum50 = 0;
    /**
     * Summed vertical scroll in jobFeed mode, reset to 0 when the first item is fully visible.
     * Values from 0 to 256 are used as the app bar alpha and anything else gives 255; for example,
     * 100 px down gives alpha 100 and -30 gives 255.
     */
    public int distanceY = 0;
    /**
     * Kept so the next setListLayout can remove this listener before adding a new one; otherwise
     * each refresh would stack another one.
     */
    private RecyclerView.OnScrollListener mListScrollListener;
    /**
     * Page config. getIs_open selects the LabelsView tab bar over the TabLayout one and enables
     * the major color; its content list also feeds iterateHomePageDataCompareLoadContentList.
     */
    public PageConfigData mHomePageData;
    /**
     * Last location posted on the LatLngBean bus; null until the first post, and the nearby route
     * and site matching read it directly.
     */
    private LatLngBean mLatLngBean;
    /**
     * Queue of page modules. Index 0 is the module in progress, and setCustomPage removes it
     * before handling the next, so the queue has to begin with an entry that counts as already
     * handled. setBaseData and setJobList read index 0.
     */
    final List<PageConfigData.ContentBean> mLoadContentList = new ArrayList<>();
    /**
     * Set by setJobList once binders for job rows are registered; setListLayout clears the first
     * two with each new adapter.
     */
    boolean isAddItemJobBean = false;
    boolean isAddImmediateJobBeanItems = false;
    private boolean isAddJobBinderItems = false;
    /**
     * Visible tab entries in load order. loadJobData works on entry 0 and, in job mode, removes it
     * after starting its load; a label pick moves the picked type to the front.
     */
    public List<HomeData.JobTab.TabBean> mLoadJobTabDataList = new ArrayList<>();
    /**
     * Every tab type that loadJobData has started, appended in call order.
     */
    private List<String> positionType = new ArrayList<>();
    /**
     * Set when a jobFeed label pick reloads a list.
     */
    private boolean clickPositionTab = false;

    /**
     * Request codes for activities started from this page and matched in onActivityResult; each
     * value must stay distinct so results are routed to the right branch.
     */
    public static final int REQUEST_ACCOUNT = 3;
    public static final int REQUEST_LOGIN_POSITION = 2;
    public static final int REQUEST_SUBAREA = 1;
    public static final int REQUEST_JOB = 4;
    public static final int REQUEST_LOC_SETTING = 5;
    public static final int REQUEST_LOGIN_SUBSCRIBE = 6;
    public static final int REQUEST_JOB_INTENT = 7;
    public static final int REQUEST_LOGIN_JOB_INTENT = 8;
    /**
     * Type of the previous label pick; an empty list whose type equals it makes the label listener
     * call iterateBelowTabData. onRefresh empties it.
     */
    private String preSelectJobTabType = "";
    /**
     * Ad dialog and its countdown timer. showAdDialog cancels any earlier timer and task before
     * starting new ones, and onDestroy dismisses a dialog still showing.
     */
    public AlertDialog mAdDDialog;
    public TimerTask mAdTimerTask;
    public Timer mAdTimer;
    /**
     * In jobFeed mode set by the first setFooter call so later calls return early; onRefresh
     * clears it so a rebuilt list gets its footer again.
     */
    public boolean hasFooter = false;

    @Override
    public FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * 职位模块是否为 job 类型（jobFeed 时为 false）
     */
    boolean isJobType = true;

    /**
     * Registers the page's bus observers, view-model observers and data callbacks, each tied to
     * this fragment's lifecycle. setListLayout runs first so mJobAdapter exists before anything
     * can add rows to it.
     */
    @Override
    public void initData(Bundle bundle) {
        // Inherited field, assigned here so setListener can attach this fragment as the refresh
        // listener.
        mSwipeRefreshLayout = binding.srl;
        //初始化列表布局
        setListLayout();

        binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);

        // A normal location of type 0 either finishes a refresh asked for by loadNearByJob (the
        // refresh flag) or, with the map switch on, requests the current nearby page at that
        // position. Any other location posts an empty JobBean result, so the job observer still
        // gets an answer and the list does not wait for it.
        LiveEventBus.get(LatLngBean.class).observe(this, locSuccessBean -> {
            this.mLatLngBean = locSuccessBean;
            LogUtils.v("mLatLngBean.isNormal() : " + mLatLngBean.getLat() + "     " + mLatLngBean.getLng());
            LogUtils.v("mLatLngBean.getType() : " + mLatLngBean.getType());
            if (this.mLatLngBean.isNormal()) {
                switch (mLatLngBean.getType()) {
                    case 0:
                        // The flag is cleared only on this path, so exactly one refresh follows
                        // each location request that set it.
                        if (refresh) {
                            onRefresh();
                            refresh = false;
                        } else {
                            if (mConfigBean.isMap_switch()) {
                                mViewModel.getNearByJob(nearByJobIndex, this.nearbyCount > 0 ? nearbyCount : 10, this.mLatLngBean.getLat(), this.mLatLngBean.getLng(), null);
                            }
                        }
                        break;
                }
            } else {
                mViewModel.getJobLiveData().postValue(Resource.success(new JobBean()));
                LogUtils.e("请检查高德地图的Key是否正确");
            }
        });

        LiveEventBus.get(SiteChangeEvent.class).observe(this, new SiteChangeObserver(this));

        // With no location yet this event only logs. Otherwise the located city is matched against
        // the site list, and a match may show the prompt to switch to that site.
        LiveEventBus.get(ChangeSiteNameEvent.class).observe(this, siteChangeEvent -> {
            if (mLatLngBean == null) {
                LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
            } else {
                boolean isInSite = false;
                DictBean.SITELIST home = null;
                // A site matches when either name contains the other, and later matches overwrite
                // earlier ones, so the last matching entry in SITE_LIST is used. For example, a
                // located city named "North City" matches a site named "North".
                for (DictBean.SITELIST site : mDictBean.getSITE_LIST()) {
                    if (mLatLngBean.getCity().contains(site.getName()) || site.getName().contains(mLatLngBean.getCity())) {
                        isInSite = true;
                        home = site;
                    }
                }
                final DictBean.SITELIST finalSiteList = home;
                if (isInSite) {
                    if (mLatLngBean.getCity() != HomeSearchBinder.sCurrentCityName) {
                        // When the located city and the current city name contain one another, the
                        // user is already on that site and no prompt is shown.
                        if (mLatLngBean.getCity().contains(HomeSearchBinder.sCurrentCityName) || HomeSearchBinder.sCurrentCityName.contains(mLatLngBean.getCity())) {
                        } else {
                            showChangeSitePop(finalSiteList);
                        }
                    } else {
                        showChangeSitePop(finalSiteList);
                    }
                } else {
                    LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                    LogUtils.v("定位的位置不在站点列表中");
                }
            }
        });
        HttpUtils.getSiteHost(SiteHostCallback.INSTANCE);
        initCallback();
        // These observers, like the ones in initCallback, receive this fragment and act on its
        // fields.
        mViewModel.getSwitchLiveData().observe(this, new SwitchObserver(this));
        mViewModel.getIconLiveData().observe(this, new IconObserver(this));
        mViewModel.getChangeResumeLiveData().observe(this, new ChangeResumeObserver(this));
        mViewModel.getResumeLiveData().observe(this, new ResumeObserver(this));
    }


    /**
     * Every build passes through here, including each onRefresh after the adapter is rebuilt;
     * clearing canTabOuterScrollToTop makes the first label selection of the new build skip
     * scrolling.
     */
    @Override
    public void loadData() {
        showLoading();
        canTabOuterScrollToTop = false;
        mViewModel.getConfig();
    }

    /**
     * 设置自定义首页布局
     */
    private void setListLayout() {
        // Builds a fresh adapter with one binder per fixed home module type. Job row binders are
        // added later by setJobList, because their layout depends on the job module's style.
        mJobAdapter = null;
        isAddItemJobBean = false;
        isAddImmediateJobBeanItems = false;
        mJobAdapter = new BinderAdapter();
        mJobAdapter.addItemBinder(HomeData.Search.class, new HomeSearchBinder());
        mJobAdapter.addItemBinder(HomeData.Banner.class, new HomeBannerBinder());
        mJobAdapter.addItemBinder(HomeData.Menu.class, new HomeMenuBinder());
        mJobAdapter.addItemBinder(HomeData.Stats.class, new HomeStatsBinder());
        mJobAdapter.addItemBinder(HomeData.Notice.class, new HomeNoticeBinder());
        mJobAdapter.addItemBinder(HomeData.Ad.class, new HomeAdBinder(mViewModel));
        mJobAdapter.addItemBinder(HomeData.Image.class, new HomeImageBinder());
        mJobAdapter.addItemBinder(HomeData.CompaniesVip.class, new HomeCompanyBinder());
        mJobAdapter.addItemBinder(HomeData.Special.class, new HomeSpecialBinder());
        mJobAdapter.addItemBinder(HomeData.Subarea.class, new HomeSubareaBinder());

        // Lets the footer show even when the list holds no data rows, so the license footer stays
        // visible on an empty page.
        mJobAdapter.setFooterWithEmptyEnable(true);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);
        // A refresh builds the list again: the listener of the last build goes first.
        binding.rl.removeOnScrollListener(mListScrollListener);
        // Acts only in jobFeed mode: it fades the app bar in as the list scrolls and pages the job
        // list when the end is reached.
        mListScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            @SuppressLint("Range")
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isJobType) {
                    return;
                }
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    // Seeing the first item fully resets the summed distance, so the bar is
                    // transparent at the top whatever dy values were added before.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        LogUtils.d("滑动到顶部");
                        binding.abr.getBackground().mutate().setAlpha(0);
                        distanceY = 0;
                    }
                    distanceY += dy;
                    if (distanceY <= 256 && distanceY >= 0) {
                        binding.abr.getBackground().mutate().setAlpha(distanceY);
                    } else {
                        binding.abr.getBackground().mutate().setAlpha(255);
                    }

                    // When the last item is fully visible, the entry second from the end of the
                    // data picks the list to page by its item type; fewer than two entries stop
                    // here. For example, with 12 data entries, entry 10 is checked.
                    if (mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                        if (isScrollNum50 > 19) {
                            LogUtils.d("滑动到底部");
                            if (mJobAdapter.getData().size() < 2) {
                                return;
                            }
                            Object o = mJobAdapter.getData().get(mJobAdapter.getData().size() - 2);
                            if (o instanceof JobBean.Items) {
                                JobBean.Items items = (JobBean.Items) o;
                                String itemType = items.getItemType();
                                LogUtils.d("-----------itemType-----------" + itemType);
                                switch (itemType) {
                                    case "nearby":
                                        LogUtils.d("-----------附近-----------");
                                        if (isNearbyLoadFinish) {
                                            return;
                                        }
                                        if (!isNearbyJobCurrentIndexLoadFinish) {
                                            return;
                                        }
                                        // Each list pages only while it still has pages and no
                                        // request is pending; the pending flag is cleared before
                                        // the call, so further scroll events during the request
                                        // return early.
                                        isNearbyJobCurrentIndexLoadFinish = false;
                                        loadNearByJob(false);
                                        break;

                                    case "latest":
                                        LogUtils.d("--最新列表加载的数据源 539---------最新-----------");
                                        if (isLatestJobLoadFinish) {
                                            return;
                                        }
                                        if (!isLatestJobCurrentIndexLoadFinish) {
                                            return;
                                        }
                                        LogUtils.d("--最新列表加载的数据源 547---------最新-----------");
                                        isLatestJobCurrentIndexLoadFinish = false;
                                        mViewModel.getLatestJob(latestJobIndex, latestCount > 0 ? latestCount : 10);

                                        break;
                                    case "urgent":
                                        LogUtils.d("-----------急聘-----------");
                                        if (isUrgentLoadFinish) {
                                            return;
                                        }
                                        if (!isUrgentJobCurrentIndexLoadFinish) {
                                            return;
                                        }
                                        isUrgentJobCurrentIndexLoadFinish = false;
                                        mViewModel.getImmediateJob(urgentJobIndex, urgentCount > 0 ? urgentCount : 10);
                                        break;
                                    // The interested case has no finish or pending check and calls
                                    // loadInterestJob on every hit at the end.
                                    case "interested":
                                        LogUtils.d("-----------我关注-----------");
                                        loadInterestJob();
                                        break;

                                }
                            }
                        }
                    }
                    // Counted on every jobFeed scroll event, including those that reach the end.
                    isScrollNum50++;
                }
            }
        };
        binding.rl.addOnScrollListener(mListScrollListener);
        setAdapterListener();
    }

    /**
     * 监听
     */
    private void setAdapterListener() {
        // Only these child view ids reach the listener below; a new clickable child needs its id
        // added here as well.
        mJobAdapter.addChildClickViewIds(R.id.csl_city, R.id.csl_change, R.id.search, R.id.csl_subscribe, R.id.iv_tab_add);
        mJobAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.csl_change:
                        MainActivity.skipTo(getContext(), "", 1002);
                        break;
                    // The picker starts at mCityIndex and hands the picked site to the shared
                    // SiteOptionFormatter listener.
                    case R.id.csl_city: //点击切换站点
                        OptionPicker picker = getOptionPicker("选择分站");
                        picker.setOnOptionPickedListener(SiteOptionFormatter.INSTANCE);
                        picker.setData(mDictBean.getSITE_LIST());
                        picker.setDefaultPosition(mCityIndex);
                        picker.show();
                        break;
                    case R.id.search://点击搜索
                        skipIntent(SearchActivity.class);
                        break;
                    // Subscribing needs a logged-in personal account: a company account is offered
                    // a switch to a personal one, and a guest is sent to log in.
                    case R.id.csl_subscribe: { //点击关注/订阅
                        if (isLogin()) {
                            if (isPersonAccount()) {
                                SubscribeActivity.skipTo(HomeFragment.this);
                            } else {
                                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类仅限个人用户", "切换个人账号", "取消", SubscribeCancelListener.INSTANCE);
                            }
                        } else {
                            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类需要使用个人用户", "去登录", "取消", new SubscribeLoginListener(HomeFragment.this));
                        }
                    }
                    break;
                    case R.id.iv_tab_add:

                        setTargetJob();
                        break;
                }
            }
        });

        // Tapping a job row opens its detail with REQUEST_JOB, using info_id for urgent rows and
        // id for other job rows. A bottom row acts by its job (1 urgent, 2 latest, 3 nearby, 4
        // interested) and type: type 1 opens the full list, either its activity or the /job route
        // posted on the bus; type 2 shows a no-more toast for urgent and latest, asks for location
        // for nearby, and opens the category choice for interested.
        ClickUtils.adapterItemClick(mJobAdapter, bean -> {
            Object obj = bean.adapter.getItem(bean.position);
            if (obj instanceof ImmediateJobBean.Items) {
                ImmediateJobBean.Items items = (ImmediateJobBean.Items) obj;
                JobDetailActivity.Companion.skipTo(HomeFragment.this, items.getInfo_id(), REQUEST_JOB);
            }
            if (obj instanceof JobBean.Items) {
                JobBean.Items items = (JobBean.Items) obj;
                JobDetailActivity.Companion.skipTo(HomeFragment.this, items.getId(), REQUEST_JOB);
            }
            if (obj instanceof JobBottomBean) {
                JobBottomBean items = (JobBottomBean) obj;
                switch (items.getJob()) {
                    case 1://急聘
                        switch (items.getType()) {
                            case 1:
                                skipIntent(ImmediateJobListActivity.class);
                                break;
                            case 2:
                                ToastUtils.showShort("没有更多急聘");
                                break;
                        }
                        break;
                    case 2: //最新
                        switch (items.getType()) {
                            case 1:
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2:
                                ToastUtils.showShort("没有更最新");
                                break;
                        }
                        break;
                    case 3: //附近
                        switch (items.getType()) {
                            case 1:
                                // The nearby route carries the last location, so mLatLngBean must
                                // already be set when this row is tapped.
                                InnerJumpBean jumpBean = new InnerJumpBean("/job");
                                jumpBean.lat = mLatLngBean.getLat();
                                jumpBean.lng = mLatLngBean.getLng();
                                LiveEventBus.get(InnerJumpBean.class).post(jumpBean);
                                break;
                            case 2:
                                loadNearByJob(true);
                                break;
                        }
                        break;
                    case 4://我关注
                        switch (items.getType()) {
                            case 1:
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2:
                                chooseSubarea();
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 登录账号选择目标职位
     */
    private void setTargetJob() {
        // Only a logged-in personal account can pick target categories; the result returns as
        // REQUEST_JOB_INTENT and onActivityResult saves it through changeResume. Others get a
        // dialog that leads to login.
        if (isLogin() && isPersonAccount()) {
            // Before the resume has loaded, the choice starts with nothing selected.
            MultiChooseActivity.skipTo(getActivity(), 1, mResumeBean == null ? null : mResumeBean.getInfo_subarea(),
                    mResumeBean == null ? null : mResumeBean.getInfo_category(), REQUEST_JOB_INTENT);
        } else {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "设置分类需要使用个人用户", "去登录", "取消", new TargetJobLoginListener(this));
        }
    }

    /**
     * 切换站点弹出框
     */
    private void showChangeSitePop(DictBean.SITELIST site) {
        // Confirming stores the site id, closes the dialog and posts SiteChangeEvent, which the
        // SiteChangeObserver registered in initData receives. The site passed in is the matched
        // one, so it is not null on this path.
        PopuViewTips.getInstance(getContext()).showDialog("", "您当前定位是  " + mLatLngBean.getCity(), 160, R.layout.layout_change_site, new PopuViewTips.ChangeSiteListener() {
            @Override
            public void changeSite() {
                SystemConst.setSiteId(site.getId());
                PopuViewTips.getInstance(getContext()).dismissDialog();
                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
            }
        });
    }

    /**
     * Returns true while modules remain in the queue; a null or empty queue instead starts a full
     * refresh and returns false.
     */
    final boolean checkLoadContentList() {
        if (mLoadContentList != null && mLoadContentList.size() > 0) {
            return true;
        } else {
            onRefresh();
            return false;
        }
    }

    /**
     * Builds a visible module entry of the given type and style, with bottom margin 1 and the view
     * mode shown, in the same shape as the server config entries.
     */
    final PageConfigData.ContentBean createDefaultConfig(String type, int style) {
        PageConfigData.ContentBean contentBean = new PageConfigData.ContentBean();
        contentBean.setIs_show(true);
        contentBean.setType(type);
        contentBean.setMargin_bottom(1);
        contentBean.setIs_show_viewmode(true);
        contentBean.setStyle(style);
        return contentBean;
    }

    /**
     * 首页职位 分类
     */
    private void clickTabLoadJobList(String tabType) {
        // Used in jobFeed mode after a label pick: it reloads the picked list from page 1 rather
        // than its current index, unless a request for that list is still pending.
        clickPositionTab = true;
        switch (tabType) {
            case "urgent"://急聘
                LogUtils.d("-----------急聘-----------");
                if (!isUrgentJobCurrentIndexLoadFinish) {
                    return;
                }
                isUrgentJobCurrentIndexLoadFinish = false;
                mViewModel.getImmediateJob(1, urgentCount > 0 ? urgentCount : 10);
                break;

            case "latest"://最新
                LogUtils.d("-最新列表加载的数据源-2018---------最新-----------");
                if (!isLatestJobCurrentIndexLoadFinish) {
                    return;
                }
                LogUtils.d("-最新列表加载的数据源-2032---------最新-----------");
                isLatestJobCurrentIndexLoadFinish = false;
                mViewModel.getLatestJob(1, latestCount > 0 ? latestCount : 10);
                break;
            case "nearby"://附近
                LogUtils.d("-----------附近---------isNearbyJobCurrentIndexLoadFinish--" + isNearbyJobCurrentIndexLoadFinish);
                if (!isNearbyJobCurrentIndexLoadFinish) {
                    return;
                }
                isNearbyJobCurrentIndexLoadFinish = false;
                nearByJobIndex = 1;
                // Nearby needs the system location switch first, then coarse or fine permission.
                // With both it starts a location request through MainActivity; otherwise it
                // explains and asks for the permission, or offers the location settings when the
                // switch is off. A type 0 location then drives the nearby request in initData.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity.isLocEnable()) {
                    if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        mainActivity.startLoc(0);
                    } else {
                        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                        PermissionBuilder permissionBuilder = new PermissionMediator(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                        permissionBuilder.explainReasonBeforeRequest();
                        permissionBuilder.onExplainRequestReason(NearbyTabReasonCallback.INSTANCE);
                        permissionBuilder.onForwardToSettings(NearbyTabSettingsCallback.INSTANCE);
                        permissionBuilder.request(new NearbyPermissionCallback(this, mainActivity));
                    }
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", new LocationSettingsOpenListener(this), LocationDialogCancelListener.INSTANCE);
                }
                break;
            case "interested"://关注
                LogUtils.d("-----------我关注-----------");
                loadInterestJob();
                break;
        }
    }

    /**
     * 点击导航栏事件类型(item 类型)
     */
    private void scrollToTabList(String tabType) {
        // Job mode only: scrolls so the picked section's row lands below the floating tab bar,
        // using getOffset. canClick is false for the length of the call. The position fields start
        // at -1 until their section is placed, and an empty type does nothing.
        LogUtils.v("----------------------1836-------------");
        if (!TextUtils.isEmpty(tabType)) {
            if (isJobType) {
                LogUtils.v("----------------------1838-------------");
                canClick = false;
                switch (tabType) {
                    case "urgent"://急聘
                        ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mImmediatePos, getOffset(mImmediatePos));
                        break;
                    case "latest"://最新
                        ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mLatestPos, getOffset(mLatestPos));
                        break;
                    case "nearby"://附近
                        ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mNearByPos, getOffset(mNearByPos));
                        break;
                    case "interested"://关注
                        ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mInterestPos, getOffset(mInterestPos));
                        break;
                }
                canClick = true;
            }

        }
    }

    /**
     * 注册页面数据回调
     */
    private void initCallback() {
        // Each module request started by setCustomPage has its observer here; all are bound to
        // this fragment's lifecycle and receive the fragment itself.
        mViewModel.getConfigLiveData().observe(this, new ConfigObserver(this));
        mViewModel.getDictBeanLiveData().observe(this, new DictObserver(this));
        mViewModel.getHomePageConfigDataLiveData().observe(this, new HomePageConfigObserver(this));
        mViewModel.getBannerLiveData().observe(this, new BannerObserver(this));
        mViewModel.getStatisticsLiveData().observe(this, new StatisticsObserver(this));
        mViewModel.getAnnouncementLiveData().observe(this, new AnnouncementObserver(this));
        mViewModel.getSpecialLiveData().observe(this, new SpecialObserver(this));
        mViewModel.getCompaniesVipLiveData().observe(this, new CompaniesVipObserver(this));
        mViewModel.getHomeSubareaLiveData().observe(this, new HomeSubareaObserver(this));
        mViewModel.getImmediateJobLiveData().observe(HomeFragment.this, new ImmediateJobObserver(this));
        mViewModel.getLatestJobLiveData().observe(HomeFragment.this, new LatestJobObserver(this));
        mViewModel.getJobLiveData().observe(HomeFragment.this, new JobObserver(this));
        mViewModel.getCustomSubareaLiveData().observe(this, new CustomSubareaObserver(this));
        mViewModel.getInterestJobLiveData().observe(this, new InterestJobObserver(this));
    }


    /**
     * 根据配置顺序依次获取数据
     */
    final void setCustomPage() {
        // Drops the module just handled, then handles the new head. Local modules (search, entry
        // with a set style, image, unknown types) and hidden ones add their row, if any, and
        // recurse at once. Modules that start a request or set up jobs leave needNext false, so
        // the chain pauses until setCustomPage is called again. Example: queue [done, search,
        // swipe, job] adds the search row, recurses, and stops after requesting banner set 23.
        if (mLoadContentList.size() > 0) {
            mLoadContentList.remove(0);
        }
        if (mLoadContentList.size() > 0) {
            PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
            if (contentBean.getIs_show()) {
                boolean needNext = false;
                switch (contentBean.getType()) {
                    case "search"://搜索
                        HomeData.Search search = new HomeData.Search();
                        // The major color is taken only when the custom page is open; search style
                        // 1 paints the app bar in it, any other style uses white.
                        if (mHomePageData != null && mHomePageData.getIs_open()) {

                            search.major_color = mHomePageData.getMajor_color();
                        }
                        search.is_show_viewmode = contentBean.getIs_show_viewmode();
                        search.placeholder = contentBean.getPlaceholder();
                        setBaseData(search);
                        mJobAdapter.addData(search);
                        if (search.style == 1) {
                            binding.abr.setBackgroundColor(MyUtils.parseColor(search.major_color));
                        } else {
                            binding.abr.setBackgroundResource(R.color.color_FFFFFF);
                        }
                        needNext = true;
                        break;
                    case "entry"://图标
                        // Style -1 means the icons come from getIcon and the chain waits; other
                        // styles use the configured list, with style 1 stored in the global config
                        // as multi-row.
                        if (contentBean.getStyle() == -1) {
                            mViewModel.getIcon();
                        } else {
                            if (contentBean.getStyle() == 1) {
                                SystemConst.getConfig().setMobile_home_entry_multiple_row(true);
                            } else {
                                SystemConst.getConfig().setMobile_home_entry_multiple_row(false);
                            }
                            HomeData.Menu menu = new HomeData.Menu();
                            setBaseData(menu);
                            menu.list = contentBean.getList();
                            mJobAdapter.addData(menu);
                            needNext = true;
                        }
                        break;
                    case "swipe"://轮播
                        LogUtils.v("mViewModel.getBanner ： 23");
                        mViewModel.getBanner("23");
                        break;
                    case "stats"://统计
                        mViewModel.getStatistics();
                        break;
                    case "notice"://公告
                        mViewModel.getAnnouncement(1, 3);
                        break;
                    case "image":
                        HomeData.Image image = new HomeData.Image();
                        setBaseData(image);
                        image.img_radius = contentBean.getImg_radius();
                        image.list = contentBean.getList();
                        mJobAdapter.addData(image);
                        needNext = true;
                        break;
                    case "topic"://专题
                        mViewModel.getSpecial(1, 100, 0);
                        break;
                    case "cate"://职类
                        mViewModel.getHomeSubarea(SystemConst.getUserId(), SystemConst.getLocalSubareaIdsStr());
                        break;
                    // Style 9 requests banner set 25 when shown. Otherwise job mode always
                    // requests set 24, and jobFeed mode requests 24 or 25 by style when shown; any
                    // other style requests nothing and the chain pauses.
                    case "ad"://广告
                        if (contentBean.getStyle() == 9) {
                            if (contentBean.isIs_show()) {
                                mViewModel.getBanner("25");
                            }
                        } else {
                            if (isJobType) {
                                mViewModel.getBanner("24");
                            } else {
                                if (contentBean.isIs_show()) {
                                    if (contentBean.getStyle() == 24) {
                                        mViewModel.getBanner("24");
                                    } else if (contentBean.getStyle() == 25) {
                                        mViewModel.getBanner("25");
                                    }
                                }
                            }
                        }
                        break;
                    // jobFeed and job differ only in isJobType, which setJobList, loadJobData,
                    // setFooter and both scroll listeners read afterwards.
                    case "jobFeed":
                        isJobType = false;
                        LogUtils.v("-----------jobFeed-------------------");
                        setJobList();
                        break;
                    case "company":
                        mViewModel.getCompaniesVipList(1, contentBean.getCount());
                        break;
                    case "job":
                        isJobType = true;
                        LogUtils.v("-----------job-------------------");
                        setJobList();
                        break;
                    default:
                        needNext = true;
                        break;
                }
                if (needNext) {
                    setCustomPage();
                }
            } else {
                setCustomPage();
            }
        } else {
            // With nothing left, the footer closes the list and the refresh flag goes back to
            // true, ending the build that onRefresh started.
            setFooter();
            isSwipeRefresh = true;
        }

    }

    /**
     * 职位列表
     */
    private void setJobList() {
        // Reads the job module at the queue head. Its style picks the row binders: styles 2 and 3
        // have their own pair, and any other style uses the default pair on a white background.
        // The module's shown entries become the tab list, shown as LabelsView when the custom page
        // is open and otherwise as a TabLayout whose tab tags hold the types. It ends with
        // loadJobData to start the first list.
        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        mJobAdapter.addItemBinder(HomeData.JobTab.class, new JobTabBinder(contentBean.getStyle(), isJobType));
        mJobAdapter.addItemBinder(JobBottomBean.class, new JobBottomBinder(contentBean.getStyle()));
        switch (contentBean.getStyle()) {
            default:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
                isAddJobBinderItems = true;
                break;
            case 2:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());
                break;
            case 3:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());
                break;
        }
        isAddItemJobBean = true;
        isAddImmediateJobBeanItems = true;
        List<PageConfigData.ContentBean.ListDataBean> tag = contentBean.getList();
        mLoadJobTabDataList.clear();
        List<HomeData.JobTab.TabBean> tagList = new ArrayList<>();
        // Hidden entries are skipped, so a tab's index is its position in tagList, not in the
        // config list.
        for (PageConfigData.ContentBean.ListDataBean bean : tag) {
            if (bean.getIs_show()) {
                HomeData.JobTab.TabBean tabBean = new HomeData.JobTab.TabBean(bean.getType(), bean.getTitle());
                tagList.add(tabBean);
            }
        }
        mLoadJobTabDataList.addAll(tagList);
        if (mHomePageData != null && mHomePageData.getIs_open()) {
            HomeData.JobTab data = new HomeData.JobTab();
            data.style = contentBean.getStyle();
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                data.major_color = mHomePageData.getMajor_color();
            }
            data.tagList = tagList;
            // Followed categories are attached only for a personal account with a loaded resume;
            // otherwise the tab row shows just the fixed tab.
            if (mResumeBean != null) {
                if (isPersonAccount()) {
                    data.infoCateforyArrObj = mResumeBean.getInfoCateforyArrObj();
                }
            }
            mJobAdapter.addData(data);
            binding.tabRl.lvJobType.setVisibility(View.VISIBLE);
            binding.tabRl.ivTabAdd.setVisibility(View.VISIBLE);
            // Label text is grey #666666 when not selected and the theme color, or the page's
            // major color when one is set, when selected.
            if (TextUtils.isEmpty(data.major_color)) {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(MyThemeUtils.mMainColor));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            } else {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(data.major_color));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            }
            // Keeps exactly one label selected at all times; setTabIndex relies on this when it
            // reads the first selected label.
            binding.tabRl.lvJobType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.tabRl.lvJobType.setLabels(data.tagList, TabTitleProvider.INSTANCE);
            setTabJobCatefory(data);
        } else {
            HomeData.JobTab data = new HomeData.JobTab();
            data.style = contentBean.getStyle();
            data.tagList = tagList;
            mJobAdapter.addData(data);
            binding.tabRl.lvJobType.setVisibility(View.GONE);
            binding.tabRl.ivTabAdd.setVisibility(View.GONE);
            binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            binding.tabRl.tab.removeAllTabs();
            for (int i = 0; i < data.tagList.size(); i++) {
                HomeData.JobTab.TabBean tabBean = data.tagList.get(i);
                TabLayout tab = binding.tabRl.tab;
                TabLayout.Tab tab1 = binding.tabRl.tab.newTab();
                tab1.setText(tabBean.title);
                tab1.setTag(tabBean.type);
                tab.addTab(tab1);
            }
            // TabLayout picks scroll to their section only while canClick is true, which is while
            // the list is idle.
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab g) {
                    if (canClick) {
                        String tabType = (String) g.getTag();
                        scrollToTabList(tabType);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab g) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab g) {

                }
            });
        }
        loadJobData();
    }

    /**
     * 按选项卡顺序加载职位数据
     */
    final void loadJobData() {
        // Starts the load for the head tab and records its type; with no tabs left it hands back
        // to setCustomPage. In job mode the head is removed after its load starts, so repeated
        // calls go through the tabs one by one. In jobFeed mode the head stays, so each call works
        // on the same list. If that list's request is still pending the call returns early and
        // removes nothing.
        if (mLoadJobTabDataList.size() == 0) {
            LogUtils.d("------mLoadJobTabDataList.size() : 111111111111");
            setCustomPage();
        } else {
            LogUtils.d("------mLoadJobTabDataList.size() : 2222222");
            HomeData.JobTab.TabBean tabBean = mLoadJobTabDataList.get(0);
            positionType.add(tabBean.type);
            switch (tabBean.type) {
                case "urgent": //急聘
                    LogUtils.d("-----------急聘-----------");
                    if (!isUrgentJobCurrentIndexLoadFinish) {
                        return;
                    }
                    isUrgentJobCurrentIndexLoadFinish = false;
                    mViewModel.getImmediateJob(urgentJobIndex, this.urgentCount > 0 ? urgentCount : 10);
                    break;
                case "latest": //最新
                    LogUtils.d("-最新列表加载的数据源----------最新-----------");
                    if (!isLatestJobCurrentIndexLoadFinish) {
                        return;
                    }
                    LogUtils.d("-最新列表加载的数据源---1465-------最新-----------");
                    isLatestJobCurrentIndexLoadFinish = false;
                    mViewModel.getLatestJob(latestJobIndex, latestCount > 0 ? latestCount : 10);
                    break;
                case "nearby": //附近
                    LogUtils.d("-----------附近-----------");
                    if (!isNearbyJobCurrentIndexLoadFinish) {
                        return;
                    }
                    isNearbyJobCurrentIndexLoadFinish = false;
                    loadNearByJob(false);
                    break;
                case "interested": //关注
                    LogUtils.d("-----------我关注-----------");
                    loadInterestJob();
                    break;
            }
            if (isJobType) {
                mLoadJobTabDataList.remove(0);
            }
        }
    }


    /**
     * 设置关注分类选项卡
     */
    final void setTabJobCatefory(HomeData.JobTab jobTab) {
        // Rebuilds the TabLayout as a fixed follow tab with id -1 plus one tab per followed
        // category, whose id is its index in infoCateforyArrObj. Picking a category posts it as a
        // HomeSubareaBean and selects tab 0 again, so the fixed tab stays selected. With no
        // categories only the fixed tab is added and no listener is set.
        binding.tabRl.tab.removeAllTabs();
        TabLayout tab = binding.tabRl.tab;
        TabLayout.Tab tab1 = binding.tabRl.tab.newTab();
        tab1.setText("关注");
        tab1.setId(-1);
        tab.addTab(tab1);
        if (jobTab.infoCateforyArrObj != null && jobTab.infoCateforyArrObj.size() > 0) {
            for (int i = 0; i < jobTab.infoCateforyArrObj.size(); i++) {
                ResumeBean.InfoCateforyArrObj bean = jobTab.infoCateforyArrObj.get(i);
                TabLayout tab2 = binding.tabRl.tab;
                TabLayout.Tab tab3 = binding.tabRl.tab.newTab();
                tab3.setText(bean.getName());
                tab3.setId(i);
                tab2.addTab(tab3);
            }
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab g) {
                    if (g.getId() != -1) {
                        ResumeBean.InfoCateforyArrObj arrObj = jobTab.infoCateforyArrObj.get(g.getId());
                        HomeSubareaBean subareaBean = new HomeSubareaBean();
                        subareaBean.setId(arrObj.getSubarea_id());
                        subareaBean.setCatefory_id(arrObj.getId());
                        subareaBean.setName(arrObj.getName());
                        LiveEventBus.get(HomeSubareaBean.class).post(subareaBean);
                        binding.tabRl.tab.getTabAt(0).select();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab g) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab g) {

                }
            });
        }
    }

    /**
     * In job mode each call removes any earlier footer and adds a new one. In jobFeed mode only
     * the first call after a refresh adds one. Each footer line shows only when its config value
     * is non-empty.
     */
    public void setFooter() {
        LogUtils.v("------------setFooter--------hasFooter  ：--------" + hasFooter);
        if (hasFooter && !isJobType) {
            return;
        } else {
            if (isJobType) {
                mJobAdapter.removeAllFooterView();
            } else {
                hasFooter = true;
            }
        }
        HomeFooterBinding footerBinding = HomeFooterBinding.inflate(getLayoutInflater());
        String footCopyRight = "";
        LogUtils.v("--------------setFooter--------------");
        if (!TextUtils.isEmpty(mConfigBean.getCopyright()) && !TextUtils.isEmpty(mConfigBean.getIcp())) {
            footCopyRight = "版权所有：" + mConfigBean.getCopyright() + "   " + mConfigBean.getIcp();
        }

        String public_security_record = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(public_security_record)) {
            public_security_record = "公网安备 " + public_security_record;
        }

        String telecom_business_license = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(telecom_business_license)) {
            telecom_business_license = "增值电信经营许可证: " + telecom_business_license;
        }

        String human_resource_license = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(human_resource_license)) {
            human_resource_license = "人力资源服务许可证: " + human_resource_license;
        }

        // The app filing line shows only with a filing code and is the only footer line given
        // AppIcpClickListener.
        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {
            footerBinding.llAppIcpNumber.setVisibility(View.VISIBLE);
            footerBinding.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            footerBinding.llAppIcpNumber.setOnClickListener(new AppIcpClickListener(this));
        } else {
            footerBinding.llAppIcpNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(footCopyRight)) {
            footerBinding.tvCopyright.setText(footCopyRight);
            footerBinding.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            footerBinding.tvCopyright.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(public_security_record)) {
            footerBinding.tvSecurityRecord.setText(public_security_record);
            footerBinding.tvSecurityRecord.setVisibility(View.VISIBLE);
            footerBinding.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            footerBinding.tvSecurityRecord.setVisibility(View.GONE);
            footerBinding.ivSecurityRecord.setVisibility(View.GONE);
        }
        // The company license line is colored from its first character. The two license lines are
        // colored from index 11, because their prefixes are 9 characters plus a colon and a space,
        // so only the number turns blue.
        textViewDiffColorAndClick(footerBinding.tvCompanyLicense, 0);
        if (!TextUtils.isEmpty(telecom_business_license)) {
            footerBinding.tvBusinessLicense.setText(telecom_business_license);
            footerBinding.tvBusinessLicense.setVisibility(View.VISIBLE);
            textViewDiffColorAndClick(footerBinding.tvBusinessLicense, 11);
        } else {
            footerBinding.tvBusinessLicense.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(human_resource_license)) {
            footerBinding.tvResourceLicense.setText(human_resource_license);
            footerBinding.tvResourceLicense.setVisibility(View.VISIBLE);
            textViewDiffColorAndClick(footerBinding.tvResourceLicense, 11);
        } else {
            footerBinding.tvResourceLicense.setVisibility(View.GONE);
        }
        mJobAdapter.addFooterView(footerBinding.getRoot());
    }


    /**
     * 查看许可证
     */
    private void textViewDiffColorAndClick(TextView textView, int start) {
        // Colors the text from start to its end and sets LicenseClickListener as the click
        // handler. A null view, empty text or text no longer than start leaves the view as it is.
        // For example, start 11 on a 20-character line colors characters 11 to 19.
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        if (textView.getText().toString().length() <= start) {
            return;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        builder.setSpan(colorSpan, start, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setOnClickListener(new LicenseClickListener(this));
    }

    /**
     * For each job tab row that has rows after it, tells the adapter that the row right after the
     * tab was removed; the data list itself is not changed. Example: with the tab at 5 in 8
     * entries, deleteCount is 3 and row 6 is notified. A tab in the last row returns at once.
     */
    private void iterateBelowTabData() {
        List<Object> data = mJobAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof HomeData.JobTab) {
                int deleteCount = data.size() - i;
                if (deleteCount <= 1) {
                    return;
                }
                LogUtils.v("---deleteCount:---" + deleteCount);
                mJobAdapter.notifyItemRemoved(i + 1);
            }
        }
    }

    /**
     * 补全首页配置中未加载的模块
     */
    final void iterateHomePageDataCompareLoadContentList() {
        // Walks the page config from the end back to index 1, stops at the first jobFeed, and
        // appends each shown module after it that is not yet queued, matching by uuid; index 0 is
        // never visited. Modules are appended in reverse order. Example: content [a, b, jobFeed,
        // c, d] with an empty queue appends d, then c, then stops.
        if (mLoadContentList.size() > 0) {
            //存在数据源
            for (int i = mHomePageData.getContent().size() - 1; i > 0; i--) {
                if (mHomePageData.getContent().get(i).getType().equals("jobFeed")) {
                    break;
                } else {
                    if (mHomePageData.getContent().get(i).isIs_show()) {
                        boolean isExist = false;
                        for (int j = 0; j < mLoadContentList.size(); j++) {
                            if (mLoadContentList.get(j).get_uuid().equals(mHomePageData.getContent().get(i).get_uuid())) {
                                isExist = true;
                            }
                        }
                        if (!isExist) {
                            LogUtils.v("有数据源-----添加数据");
                            mLoadContentList.add(mHomePageData.getContent().get(i));
                        }
                    }
                }
            }

        } else {
            //无数据源
            for (int i = mHomePageData.getContent().size() - 1; i > 0; i--) {
                if (mHomePageData.getContent().get(i).getType().equals("jobFeed")) {
                    break;
                } else {
                    if (mHomePageData.getContent().get(i).isIs_show()) {
                        LogUtils.v("无数据源-----添加数据");
                        mLoadContentList.add(mHomePageData.getContent().get(i));
                    }
                }
            }

        }

    }


    /**
     * 通过type 选中对应选项卡
     */
    private void setTabIndex(String tabType) {
        // Selects the tab whose type matches. With labels, the last match wins, an unmatched type
        // falls back to index 0, and setSelects is skipped when that label is already selected.
        // With the TabLayout, the first matching tab is selected and no match leaves the selection
        // as it is.
        if (TextUtils.isEmpty(tabType)) {
            return;
        }
        if (mHomePageData != null && mHomePageData.getIs_open()) {
            List<HomeData.JobTab.TabBean> data = binding.tabRl.lvJobType.getLabels();
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (tabType.equals(data.get(i).type)) {
                    index = i;
                }
            }
            HomeData.JobTab.TabBean selectBean = binding.tabRl.lvJobType.<HomeData.JobTab.TabBean>getSelectLabelDatas().get(0);
            if (!data.get(index).type.equals(selectBean.type)) {
                binding.tabRl.lvJobType.setSelects(new int[]{index});
            }
        } else {
            for (int i = 0; i < binding.tabRl.tab.getTabCount(); i++) {
                String type = (String) binding.tabRl.tab.getTabAt(i).getTag();
                if (tabType.equals(type)) {
                    binding.tabRl.tab.getTabAt(i).select();
                    break;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        isSwipeRefresh = false;
        latestJobIndex = 1;
        urgentJobIndex = 1;
        nearByJobIndex = 1;
        hasFooter = false;
        preSelectJobTabType = "";
        setListLayout();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin() && isPersonAccount()) {
            //获取简历信息
            if (!isUpdateTabJob) {
                mViewModel.getResume();
            }
        } else {
            binding.bottomTips.csl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (mAdDDialog != null && mAdDDialog.isShowing()) {
            mAdDDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 未登录时提示离线编辑或登录后编辑分类，已登录时进入分类选择
     */
    public void chooseSubarea() {
        // Guests get a two-button popup (offline edit or log in first) that cannot be closed by
        // tapping outside; logged-in users go straight to the category screen with
        // REQUEST_SUBAREA, whose OK result refreshes the page.
        if (!isLogin()) {
            Context context = getContext();
            ChooseSubareaConfirmListener confirmListener = new ChooseSubareaConfirmListener(this);
            ChooseSubareaCancelListener cancelListener = new ChooseSubareaCancelListener(this);
            ConfirmPopupView popupView = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                    .asConfirm("提示", "自定义分类需要登录您的账号", "离线编辑", "登录后编辑",
                            confirmListener, cancelListener, false);
            setConfirmPopupView(popupView);
            popupView.show();
        } else {
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        }
    }

    /**
     * 设置背景
     */
    final void setRecyclerViewBgImage() {
        // The image is loaded on a new thread, because loadBackgroundBitmap waits on Glide's
        // get(), which must not run on the main thread; no background URL means nothing is loaded.
        if (mHomePageData != null) {
            if (!TextUtils.isEmpty(mHomePageData.getBackground())) {
                new Thread(this::loadBackgroundBitmap).start();
            }
        }
    }

    public void loadBackgroundBitmap() {
        try {
            // Blocks until the image is ready. A load failure or an interrupt leaves the
            // background as it is.
            Bitmap bitmap = Glide.with(mContext).asBitmap().load(mHomePageData.getBackground()).submit().get();
            // The bitmap is applied on the UI thread by BackgroundBitmapTask, since views may only
            // be changed there.
            ThreadUtils.runOnUiThread(new BackgroundBitmapTask(this, bitmap));
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void loadInterestJob() {
        // Logged-in users go through getCustomSubarea. Guests use locally stored category ids for
        // page 1, and with none stored an empty JobBean result is posted, so the interested
        // observer still runs.
        if (isLogin()) {
            mViewModel.getCustomSubarea();
        } else {
            String cityIds = SystemConst.getLocalSubareaIdsStr();
            if (TextUtils.isEmpty(cityIds)) {
                mViewModel.getInterestJobLiveData().postValue(Resource.success(new JobBean()));
            } else {
                mViewModel.getInterestJob(1, interestedCount > 0 ? interestedCount : 10, cityIds, "");
            }
        }
    }

    /**
     * Set when a location request was made for the nearby list or the map switch is off. The next
     * normal type 0 location then refreshes the whole page instead of requesting one nearby page,
     * and clears it.
     */
    private boolean refresh;

    /**
     * With isPermissionGrant, the call comes from a user action: it checks the location switch and
     * permission, asks for them when needed, and sets refresh once a request starts. Without it,
     * it starts a request only when permission is already granted, and otherwise posts a
     * LatLngBean with empty values to the location observer in initData. With the map switch off
     * it only sets refresh.
     */
    public void loadNearByJob(boolean isPermissionGrant) {
        if (mConfigBean.isMap_switch()) {
            MainActivity activity = (MainActivity) getActivity();
            if (isPermissionGrant) {
                if (activity.isLocEnable()) {
                    if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        activity.startLoc(0);
                        refresh = true;
                    } else {
                        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                        PermissionBuilder permissionBuilder = new PermissionMediator(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                        permissionBuilder.explainReasonBeforeRequest();
                        permissionBuilder.onExplainRequestReason(NearbyJobReasonCallback.INSTANCE);
                        permissionBuilder.onForwardToSettings(NearbyJobSettingsCallback.INSTANCE);
                        permissionBuilder.request((pGranted, grantedList, deniedList) -> {
                            PopuViewTips.getInstance(getContext()).dismissDialog();
                            if (pGranted) {
                                activity.startLoc(0);
                                refresh = true;
                            }
                        });
                    }
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", new OpenLocationSettingsListener(this), LocationCancelListener.INSTANCE);
                }
            } else {
                if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    activity.startLoc(0);
                } else {
                    LogUtils.v("------2199");
                    LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
                }
            }
        } else {
            refresh = true;
        }
    }

    /**
     * Shows only the first ad, with a close bar that starts full and is updated every 100 ms by
     * AdCountdownTask on the UI thread. Earlier timers are cancelled first so only one countdown
     * runs. Null or empty lists show nothing.
     */
    public void showAdDialog(List<BannerBean.Ads.Ad> banners) {
        if (banners != null && banners.size() > 0) {
            AdDialogBinding adDialogBinding = AdDialogBinding.inflate(getLayoutInflater());
            BannerBean.Ads.Ad ad = banners.get(0);
            Glide.with(this).load(ad.getImage()).into(adDialogBinding.ivAdDialog);
            adDialogBinding.ivAdDialog.setOnClickListener(new AdClickListener(this, ad, banners));
            if (mAdTimer != null) {
                mAdTimer.cancel();
                mAdTimer = null;
            }
            if (mAdTimerTask != null) {
                mAdTimerTask.cancel();
                mAdTimerTask = null;
            }
            mAdTimer = new Timer();
            adDialogBinding.pbAdClose.setProgress(100);
            mAdTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer thread can tick after the fragment is detached; a null activity
                    // skips that tick.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new AdCountdownTask(HomeFragment.this, adDialogBinding));
                }
            };
            mAdTimer.schedule(mAdTimerTask, 0, 100);
            adDialogBinding.pbAdClose.setOnClickListener(v -> mAdDDialog.dismiss());
            adDialogBinding.ivAdClose.setOnClickListener(v -> mAdDDialog.dismiss());

            // Not cancelable, so back presses and outside taps leave it open; only the two close
            // views dismiss it.
            mAdDDialog = new AlertDialog.Builder(getContext()).setView(adDialogBinding.getRoot()).setCancelable(false).create();
            // A transparent window background lets only the ad layout show.
            mAdDDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mAdDDialog.show();

        }
    }

    /**
     * Places the target below the tab bar plus 20 dp. When the row before the target is a bottom
     * row, the target is pulled up by 35 dp for type 2 or 15 dp for other types. Example: tab bar
     * 48 px, 20 dp = 60 px, previous row a type 2 bottom row with 35 dp = 105 px: -105 + 48 + 60 =
     * 3 px. Targets at 0 or 1 skip the bottom-row check.
     */
    private int getOffset(int i) {
        int offset = 0;
        if (mJobAdapter.getData().size() > 1) {
            if (i > 1 && i < mJobAdapter.getData().size()) {

                Object obj = mJobAdapter.getItem(i - 1);
                if (obj instanceof JobBottomBean) {
                    if (((JobBottomBean) obj).getType() == 2) {
                        offset = -DensityUtil.dp2px(getContext(), 35);
                    } else {
                        offset = -DensityUtil.dp2px(getContext(), 15);
                    }
                }

            }

        }
        return offset + binding.tabRl.getRoot().getMeasuredHeight() + DensityUtil.dp2px(getContext(), 20);
    }



    /**
     * Copies the shared display fields from the queue head, so it must run while the module being
     * added is still at index 0.
     */
    final void setBaseData(HomeData.Base base) {
        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        base.is_show = contentBean.getIs_show();
        base.margin_bottom = contentBean.getMargin_bottom();
        base.style = contentBean.getStyle();
        base.is_transparent = contentBean.isIs_transparent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_LOGIN_POSITION && resultCode == Activity.RESULT_OK) {
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        } else if (requestCode == REQUEST_ACCOUNT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_LOC_SETTING) {
            if (((BaseActivity) getActivity()).isLocEnable()) {
                loadNearByJob(true);//去设置获取定位权限后，刷新
                refresh = true;
            }
        } else if (requestCode == REQUEST_LOGIN_SUBSCRIBE && resultCode == Activity.RESULT_OK) {
            isPersonAccount();
        } else if (requestCode == REQUEST_LOGIN_JOB_INTENT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_JOB_INTENT && resultCode == Activity.RESULT_OK) {
            isUpdateTabJob = true;
            // The result must carry the selectLeftIds and selectRightIds extras; they become the
            // resume's subarea and category ids.
            Bundle bundle = data.getExtras();
            String infoSubarea = bundle.getString("selectLeftIds");
            String infoCatefory = bundle.getString("selectRightIds");
            ResumeRequest request = new ResumeRequest();
            request.setInfo_subarea(infoSubarea);
            request.setInfo_category(infoCatefory);
            mViewModel.changeResume(request);
        }
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        binding.tabRl.ivTabAdd.setOnClickListener(v -> setTargetJob());
        LiveEventBus.get(HomeSubareaAddBean.class).observe(HomeFragment.this, new HomeSubareaAddObserver(this));
        // An outside tab choice resets paging, selects that position in whichever tab bar is in
        // use and stores it in mTabSelectPos. Before the user has scrolled, it also scrolls to
        // that section.
        LiveEventBus.get(TabSelectBusBean.class).observe(HomeFragment.this, tabSelectBusBean -> {
            canTabOuterScrollToTop = true;
            isClickJobTab = true;
            LogUtils.v("-----------1592------------------------------------------------");
            nearByJobIndex = 1;
            urgentJobIndex = 1;
            latestJobIndex = 1;
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                binding.tabRl.lvJobType.setSelects(new int[]{tabSelectBusBean.getPos()});
            } else {
                binding.tabRl.tab.getTabAt(tabSelectBusBean.getPos()).select();
            }
            mTabSelectPos = tabSelectBusBean.getPos();
            if (!isScrolled) {
                scrollToTabList(tabSelectBusBean.getType());
            }
        });

        // Runs on every label selection, user or programmatic. It resets paging; in jobFeed mode it
        // then clears each list's loaded rows: first everything from that list's last row to the
        // end of the adapter, then the list's own rows. The next load therefore starts from an
        // empty section. When a list was empty but its tab was the previous pick, the adapter is
        // told the row under the tab was removed. In job mode every section stays and the pick
        // scrolls to it.
        binding.tabRl.lvJobType.setOnLabelSelectChangeListener((view, label, isSelect, position) -> {
            if (isSelect) {
                isLatestJobLoadFinish = false;
                isUrgentLoadFinish = false;
                isNearbyLoadFinish = false;
                nearByJobIndex = 1;
                urgentJobIndex = 1;
                latestJobIndex = 1;
                LogUtils.v("----------点击顶部的tab-------position---" + position);
                mTabSelectPos = position;
                binding.tabRl.lvJobType.setSelects(new int[]{position});
                // Job tab rows are redrawn so they show the new selection.
                for (int i = 0; i < mJobAdapter.getData().size(); i++) {
                    if (mJobAdapter.getData().get(i) instanceof HomeData.JobTab) {
                        mJobAdapter.notifyItemChanged(i);
                    }
                }
                if (!isJobType) {
                    if (nearByJobItems != null && nearByJobItems.size() > 0) {
                        int nearByJobPosition = mJobAdapter.getData().indexOf(nearByJobItems.get(nearByJobItems.size() - 1));
                        if (nearByJobPosition > 0) {
                            // Removes rows from the end of the data back to the list's last row;
                            // going backwards keeps the earlier indexes valid. Example: 20 entries
                            // with the last nearby row at 12: i runs from 7 down to 0, removing
                            // entries 19 through 12.
                            for (int i = mJobAdapter.getData().size() - nearByJobPosition - 1; i >= 0; i--) {
                                mJobAdapter.remove(mJobAdapter.getData().get(nearByJobPosition + i));
                            }
                        }
                        // Then the list's own rows are removed by identity, and the tracking list
                        // is emptied so the next load starts fresh.
                        for (int i = 0; i < nearByJobItems.size(); i++) {
                            int index = mJobAdapter.getData().indexOf(nearByJobItems.get(i));
                            mJobAdapter.remove(nearByJobItems.get(i));
                        }
                        nearByJobItems.clear();
                    } else {
                        if (preSelectJobTabType == "nearby") {
                            LogUtils.v("nearByJobItems  附近的数据源 ：0 ");
                            iterateBelowTabData();
                        }
                    }

                    if (latestJobItems != null && latestJobItems.size() > 0) {
                        int latestJobPosition = mJobAdapter.getData().indexOf(latestJobItems.get(latestJobItems.size() - 1));
                        LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   " + latestJobPosition);
                        if (latestJobPosition > 0) {
                            for (int i = mJobAdapter.getData().size() - latestJobPosition - 1; i >= 0; i--) {
                                mJobAdapter.remove(mJobAdapter.getData().get(latestJobPosition + i));
                            }
                        }
                        for (int i = 0; i < latestJobItems.size(); i++) {
                            int index = mJobAdapter.getData().indexOf(latestJobItems.get(i));
                            LogUtils.v("---------latestJobItems----点击tab   " + i);
                            for (int b = 0; b < mJobAdapter.getData().size(); b++) {
                                if (mJobAdapter.getData().get(b) instanceof JobBean.Items) {
                                    if (((JobBean.Items) mJobAdapter.getData().get(b)).getItemType().equals("latest")) {
                                        LogUtils.v("---------mJobAdapter----中的位置   " + i);
                                    }
                                }
                            }
                            mJobAdapter.remove(latestJobItems.get(i));
                        }
                        latestJobItems.clear();
                    } else {
                        if (preSelectJobTabType == "latest") {
                            LogUtils.v("nearByJobItems  最新的数据源 ：0 ");
                            iterateBelowTabData();
                        }
                    }

                    if (urgentJobItems != null && urgentJobItems.size() > 0) {
                        int urgentJobPosition = mJobAdapter.getData().indexOf(urgentJobItems.get(urgentJobItems.size() - 1));
                        LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   " + urgentJobPosition);
                        if (urgentJobPosition > 0) {
                            for (int i = mJobAdapter.getData().size() - urgentJobPosition - 1; i >= 0; i--) {
                                mJobAdapter.remove(mJobAdapter.getData().get(urgentJobPosition + i));
                            }
                        }
                        for (int i = 0; i < urgentJobItems.size(); i++) {
                            int index = mJobAdapter.getData().indexOf(urgentJobItems.get(i));
                            LogUtils.v("---------urgentJobItems----点击tab   " + i);
                            mJobAdapter.remove(urgentJobItems.get(i));
                        }
                        urgentJobItems.clear();
                    } else {
                        if (preSelectJobTabType == "urgent") {
                            LogUtils.v("nearByJobItems  急聘的数据源 ：0 ");
                            iterateBelowTabData();
                        }
                    }
                }

                // The picked type becomes the previous pick for the next selection, and in jobFeed
                // mode its list reloads from page 1.
                HomeData.JobTab.TabBean tabBean = (HomeData.JobTab.TabBean) label;
                String tabType = tabBean.type;
                preSelectJobTabType = tabType;
                if (isJobType) {
                    binding.tabRl.getRoot().setVisibility(View.VISIBLE);
                } else {
                    clickTabLoadJobList(tabType);
                }
                // Moves the picked type to the front of the tab queue, so the next loadJobData
                // works on it.
                for (int i = 0; i < mLoadJobTabDataList.size(); i++) {
                    if (tabBean.type.equals(mLoadJobTabDataList.get(i).type)) {
                        HomeData.JobTab.TabBean jobTabBean = mLoadJobTabDataList.get(i);
                        mLoadJobTabDataList.remove(i);
                        mLoadJobTabDataList.add(0, jobTabBean);
                    }
                }
                if (isJobType) {
                    // Posted so the full redraw runs after the current selection callback has
                    // returned.
                    new Handler().post(() -> mJobAdapter.notifyDataSetChanged());
                }
                if (label instanceof HomeData.JobTab.TabBean) {
                    if (isJobType) {
                        if (!canTabOuterScrollToTop) {
                            canTabOuterScrollToTop = true;
                            return;
                        } else {
                            if (canClick) {
                                String type = tabBean.type;
                                scrollToTabList(type);
                            }
                        }
                    }
                }
            }

        });
        // Keeps the floating tab bar in step with the list: it is visible while the row after the
        // first visible one is a job or bottom row and hidden otherwise. In job mode it also
        // selects the tab for that row's list.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canClick follows the idle state (0), so tab picks scroll the list only when it
                // is at rest.
                if (newState == 0) {
                    canClick = true;
                } else {
                    canClick = false;
                }
                if (!isScrolled) {
                    isScrolled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Checks the row one below the first visible row; for example, with row 4 first
                // visible, row 5 is checked.
                int i = layoutManager.findFirstVisibleItemPosition() + 1;
                if (mJobAdapter.getData().size() > 1) {
                    Object obj = mJobAdapter.getItem(i);
                    if (obj instanceof JobBottomBean || obj instanceof ImmediateJobBean.Items || obj instanceof JobBean.Items) {
                        if (binding.tabRl.getRoot().getVisibility() != View.VISIBLE) {
                            binding.tabRl.getRoot().setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.tabRl.getRoot().getVisibility() != View.GONE) {
                            binding.tabRl.getRoot().setVisibility(View.GONE);
                        }
                    }
                    // The stored selection is applied again on every scroll event, so the label
                    // bar shows mTabSelectPos.
                    binding.tabRl.lvJobType.setSelects(new int[]{mTabSelectPos});
                    String itemType = "";
                    if (obj instanceof JobBean.Items) {
                        JobBean.Items items = (JobBean.Items) obj;
                        itemType = items.getItemType();
                    } else if (obj instanceof ImmediateJobBean.Items) {
                        ImmediateJobBean.Items items = (ImmediateJobBean.Items) obj;
                        // Urgent rows take their type from their nested job info; other rows give
                        // an empty type, which setTabIndex ignores.
                        itemType = items.getJobInfo().getItemType();

                    }
                    if (isJobType) {
                        setTabIndex(itemType);
                    }

                }
            }
        });
    }
}
