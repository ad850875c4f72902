/*
 * Shows a paged, filterable list of resumes for an employer, with a site picker, a keyword search
 * box and four filter tabs. Loading is a chain: loadData asks for the config, config success asks
 * for the dictionary, and dictionary success sets up the site title and requests a resume page.
 * Filter values live in fields that getResumes passes to the view model, and the picker screens
 * send new values back through onActivityResult. A site change resets every filter and refreshes.
 * Refresh and load-more both restart the chain from the config request, differing only in the page
 * index.
 */
package com.zendetor.job.ui.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumesBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.JobRegionActivity;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MultiChooseActivity;
import com.zendetor.job.ui.MultiLabelActivity;
import com.zendetor.job.ui.MyResumeActivity;
import com.zendetor.job.utils.AppUpdateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

import java.util.List;

/**
 * Acts as its own swipe-refresh and load-more listener, so pulling the list and scrolling to its
 * end share one loading path.
 */
public class CompanyResumesFragment extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "CompanyResumesFragment";
    /**
     * Holds the resume rows; page one replaces its data, later pages append, and its load-more
     * module is told whether more pages remain.
     */
    BinderAdapter mBinderAdapter;
    /**
     * Next page to request: onRefresh sets it to 1, onLoadMore adds one, and each resume response
     * overwrites it with the page index the server reports.
     */
    int mPageIndex = 1;
    /**
     * Also the full-page test: a response with fewer items than this ends load-more.
     */
    int mPageSize = 20;
    /**
     * Position of the saved site in the dictionary site list, used as the picker's starting row;
     * stays 0 unless a matching site is found.
     */
    int mCityIndex;
    //请求码
    public static final int REQUEST_AREA = 1;
    /**
     * Each request code is matched in onActivityResult, and only RESULT_OK results act; the role
     * switch launches with 1001, which none of these match, so its result is ignored here.
     */
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_EXP = 3;
    public static final int REQUEST_MORE = 4;
    public static final int REQUEST_RESUME_DETAIL = 5;
    public static final int REQUEST_MY_RESUME = 6;

    /**
     * Both are filled by the view model callbacks; the site picker reads the site list from
     * mDictBean, so the dictionary must have loaded before the picker is opened.
     */
    ConfigBean mConfigBean;
    DictBean mDictBean;
    private String mKeyWord;
    /**
     * -2 is the value both the declaration and the site reset give this before any area is picked;
     * it is passed unchanged to the region picker and the resume request.
     */
    private int mJobAreaValue = -2;
    private String mJobAreaLabel = "";
    /**
     * Left and right ids and the label come back from the intent picker; an empty right id is sent
     * to the picker as "0".
     */
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";
    public String mJobSubareaLabel = "";
    /**
     * Experience ids and name come from FilterLabelActivity; "-1" is the start and reset value.
     */
    private String mExpIds = "-1";
    private String mExpName = "";
    /**
     * The six "more" codes start as "0", are reset to "0" on site change, and are replaced as a
     * group by the REQUEST_MORE result.
     */
    private String mAgeCode = "0";


    private String mEduCode = "0";

    private String mPhotoCode = "0";
    private String mGenderCode = "0";
    private String mInstantCode = "0";
    private String mWorkTypeCode = "0";


    @Override
    protected FragmentCompanyResumesBinding getViewBinding() {
        return FragmentCompanyResumesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Assigns the refresh layout field that setListener later registers this fragment on, so
        // this must run before setListener.
        mSwipeRefreshLayout = binding.srl;
        //设置标题搜索框
        binding.titleCompanyResumes.search.tvSearch.setVisibility(View.GONE);
        binding.titleCompanyResumes.search.etSearch.setVisibility(View.VISIBLE);
        binding.titleCompanyResumes.search.etSearch.setHint("搜索简历");

        //设置切换简历职位
        binding.titleCompanyResumes.tvChange.setText("我要求职");
        MyThemeUtils.setImageViewColor(binding.titleCompanyResumes.ivChange);
        MyThemeUtils.setTextViewColor(binding.titleCompanyResumes.tvChange);
        Glide.with(this).load(R.drawable.resuem_job).into(binding.titleCompanyResumes.ivChange);

        //adapter
        mBinderAdapter = new BinderAdapter();
        // Registers the binder for resume items, so the adapter can only render ResumesBean.Items
        // rows.
        mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        //初始化重置筛选条件
        setFilter(0, "");
        // Calling setFilter with an empty label puts each tab in its unselected state, showing the
        // tab's default title in grey with the normal arrow.
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");

        //注册切换城市广播
        LiveEventBus.get(SiteChangeEvent.class).observe(this, new Observer<SiteChangeEvent>() {
            @Override
            public void onChanged(SiteChangeEvent siteChangeEvent) {
                // Triggered by the site picker's post; every field goes back to its declared start
                // value and the keyword is cleared, so results from the old site's filters don't
                // carry over.
                mJobAreaValue = -2;
                mJobAreaLabel = "";
                //重置分类
                mJobSubareaLeftId = "";
                mJobSubareaRightId = "";
                mJobSubareaLabel = "";
                mExpIds = "-1";
                mExpName = "";
                mAgeCode = "0";


                mEduCode = "0";

                mPhotoCode = "0";
                mGenderCode = "0";
                mInstantCode = "0";
                mWorkTypeCode = "0";
                mKeyWord = "";
                //清空标题栏搜索框
                binding.titleCompanyResumes.search.etSearch.setText("");
                // The four tab labels are reset to match the cleared fields.
                setFilter(0, "");
                setFilter(1, "");
                setFilter(2, "");
                setFilter(3, "");

                // Restarts the whole config, dict and resumes chain at page one for the new site.
                onRefresh();
            }
        });
        //获取系统配置
        mViewModel.getConfigLiveData().observe(this, configBeanResource -> configBeanResource.handler(new OnCallback<ConfigBean>() {
            // Success starts the dictionary request, linking config to dict to resumes; because
            // refresh and load-more both call loadData, the update dialog check below runs after
            // every one of them.
            @Override
            public void onSuccess(ConfigBean configBean) {
                //获取字典数据
                mViewModel.getDict();
                //存储系统配置
                SystemConst.setConfig(configBean);
                mConfigBean = configBean;
                //检查更新
                AppUpdateUtils.showUpdateDialog(getContext(), configBean.getApp_android_version_number(), configBean.isApp_forced_to_update(), configBean.getApp_android_download_url());
            }
        }));
        //获取站点host
        HttpUtils.getSiteHost(new OnGetSiteHostListener() {
            @Override
            public void onSiteHost(String name, String host) {
                String siteUrl = SystemConst.getSiteUrl();
                // The toast appears only when both the stored URL and the new host are empty.
                // Whenever host is non-empty the stored URL is replaced by host.
                if (TextUtils.isEmpty(siteUrl) && TextUtils.isEmpty(host)) {
                    ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                } else if (!TextUtils.isEmpty(host)) {
                    SystemConst.setSiteUrl(host);
                }
            }
        });
        //获取简历列表
        mViewModel.getResumesLiveData().observe(this, resumesBeanResource -> resumesBeanResource.handler(new OnCallback<ResumesBean>() {
            @Override
            public void onSuccess(ResumesBean resumesBean) {
                // The server's page index is trusted over the local counter, so the branch below
                // follows what was actually returned.
                mPageIndex = resumesBean.getPageIndex();
                // Page one replaces the list; an empty first page also shows the empty layout.
                if (mPageIndex == 1) {
                    mBinderAdapter.setList(resumesBean.getItems());
                    if (resumesBean.getItems().size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    mBinderAdapter.addData(resumesBean.getItems());
                }
                // Example: page 2 returning 7 items is appended and, as 7 < 20, ends load-more; a
                // full 20 marks this load complete so scrolling can fetch page 3.
                if (resumesBean.getItems().size() < mPageSize) {
                    //加载到底
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }));
        //获取字典数据
        mViewModel.getDictBeanLiveData().observe(this, dictBeanResource -> dictBeanResource.handler(new OnCallback<DictBean>() {
            @Override
            public void onSuccess(DictBean dictBean) {
                //获取开关配置
                mViewModel.getSwitch();
                //存储字典数据
                SystemConst.setDict(dictBean);
                mDictBean = dictBean;
                //设置站点信息
                List<DictBean.SITELIST> siteList = mDictBean.getSITE_LIST();
                // With no sites, the city selector is hidden and site id 0 is stored.
                if (siteList != null && siteList.size() > 0) {
                    binding.titleCompanyResumes.cslCity.setVisibility(View.VISIBLE);
                    int localId = SystemConst.getSiteId();
                    // A stored id of 0 means none was saved, so the first site is saved and shown.
                    if (localId == 0) {
                        //如果本地没保存站点ID就保存在集合中最前面的一个
                        SystemConst.setSiteId(siteList.get(0).getId());
                        binding.titleCompanyResumes.tvCity.setText(siteList.get(0).getName());
                    } else {
                        // Looks for the saved id; if ids repeat, the last match sets the name and
                        // mCityIndex.
                        for (int i = 0; i < siteList.size(); i++) {
                            if (siteList.get(i).getId() == localId) {
                                //显示保存的站点名称
                                binding.titleCompanyResumes.tvCity.setText(siteList.get(i).getName());
                                mCityIndex = i;
                            }
                        }
                        // An empty city label after the loop means the saved id was not in the
                        // list, so the first site replaces it.
                        if (TextUtils.isEmpty(binding.titleCompanyResumes.tvCity.getText().toString())) {
                            //未找到本地保存的站点，保存并展示第一个
                            SystemConst.setSiteId(mDictBean.getSITE_LIST().get(0).getId());
                            binding.titleCompanyResumes.tvCity.setText(mDictBean.getSITE_LIST().get(0).getName());
                        }
                    }
                } else {
                    binding.titleCompanyResumes.cslCity.setVisibility(View.GONE);
                    //不支持站点功能
                    SystemConst.setSiteId(0);
                }
                // The title bar shows only after the site label is settled, and only then is the
                // first resume page requested.
                binding.titleCompanyResumes.cslTitle.setVisibility(View.VISIBLE);
                //开始获取简历列表
                getResumes();
            }
        }));
        //获取企业信息
        mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource -> companyBeanResource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean companyBean) {
                //保存我的企业信息
                SystemConst.setCompanyBean(companyBean);
            }
        }));
        //企业账号请求企业信息
        if (isCompanyAccount()) {
            // The company profile is only requested for company accounts and is stored for other
            // screens through SystemConst.
            mViewModel.getMyCompany();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch stores the picked values, updates that tab's label and reloads from page
        // one.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mJobAreaValue = bundle.getInt("jobAreaValue");
            mJobAreaLabel = bundle.getString("jobAreaLabel");
            Log.d(TAG, "onActivityResult: " + mJobAreaLabel + "   " + mJobAreaValue);
            // An empty area label returned here puts the tab back to its default look.
            setFilter(0, mJobAreaLabel);
            onRefresh();
        }
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            //拿到求职类别和结果并显示
            Bundle bundle = data.getExtras();
            // The intent tab also counts the literal default title as unselected, as setFilter
            // handles for position 1.
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            mJobSubareaLabel = bundle.getString("selectRightNames");
            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }
        if (requestCode == REQUEST_EXP && resultCode == Activity.RESULT_OK) {
            // Experience ids and name are plain string extras, not read from a bundle.
            mExpIds = data.getStringExtra("id");
            mExpName = data.getStringExtra("name");
            setFilter(2, mExpName);
            onRefresh();
        }
        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mAgeCode = bundle.getString("age");

            mEduCode = bundle.getString("edu");

            mPhotoCode = bundle.getString("photo");
            mGenderCode = bundle.getString("gender");
            mInstantCode = bundle.getString("instant");
            mWorkTypeCode = bundle.getString("workType");
            // The tab shows "更多" as selected if any of the six codes is non-empty; for example, a
            // result with only age set still marks it selected, while all six empty clears it.
            if (!(TextUtils.isEmpty(mAgeCode) && TextUtils.isEmpty(mEduCode)
                    && TextUtils.isEmpty(mPhotoCode) && TextUtils.isEmpty(mGenderCode)
                    && TextUtils.isEmpty(mInstantCode) && TextUtils.isEmpty(mWorkTypeCode))) {
                setFilter(3, "更多");
            } else {
                setFilter(3, "");
            }
            onRefresh();
        }
        // Returning from a resume's detail or from the user's own resume reloads page one.
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == Activity.RESULT_OK) {
            //刷新列表
            onRefresh();
        }
        //我的简历返回
        if (requestCode == REQUEST_MY_RESUME && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void setListener() {
        // mSwipeRefreshLayout was set in initData.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //启动加载更多
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        //设置加载更多监听
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //选择站点
        binding.titleCompanyResumes.cslCity.setOnClickListener(v -> {
            // Closes the keyboard before opening the picker, and likewise before each filter
            // screen below.
            hideSoft(v);
            // Picking a site saves its id and label, then posts SiteChangeEvent, which the
            // observer in initData handles by resetting filters and refreshing.
            OptionPicker optionPicker = getOptionPicker("选择分站");
            optionPicker.setOnOptionPickedListener((position, item) -> {
                DictBean.SITELIST siteBean = (DictBean.SITELIST) item;
                //保存选择的站点ID
                SystemConst.setSiteId(siteBean.getId());

                //设置站点信息
                binding.titleCompanyResumes.tvCity.setText(siteBean.getName());

                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
            });
            // Uses the dictionary site list loaded in initData and starts at the saved site's row.
            optionPicker.setData(mDictBean.getSITE_LIST());
            //显示选择记录在本地的城市
            optionPicker.setDefaultPosition(mCityIndex);
            optionPicker.show();
        });
        //搜索
        binding.titleCompanyResumes.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only stores the keyword; the list reloads only on the keyboard search
                // action.
                mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
            }
        });
        //软键盘发起搜索事件
        binding.titleCompanyResumes.search.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search action keeps the stored keyword up to date and reloads from page one;
            // returning false leaves the editor's default handling in place.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
                onRefresh();
            }
            return false;
        });

        //滑动隐藏软键盘
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard if the search box has focus.
                hideSoft(binding.rl);
            }
        });
        //切换角色
        binding.titleCompanyResumes.cslChange.setOnClickListener(v -> {
            hideSoft(v);
            // Uses request code 1001, which onActivityResult does not handle.
            MainActivity.skipTo(this, "", 1001);
        });
        //选择求职区域
        binding.resumeArea.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Passes the current area value so the region picker can show it as selected.
            JobRegionActivity.skipTo(this, mJobAreaValue, REQUEST_AREA);
        });
        //求职意向
        binding.resumeIntent.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Sends "0" when no intent has been chosen yet, otherwise the selected right ids.
            MultiChooseActivity.skipTo(this, 5, TextUtils.isEmpty(mJobSubareaRightId) ? "0" : mJobSubareaRightId, REQUEST_SUBAREA);
        });
        //工作经验
        binding.resumeExp.cslFilter.setOnClickListener(view -> {
            hideSoft(view);

            // Passes the current experience ids for preselection.
            FilterLabelActivity.skipTo(this, 2, mExpIds, REQUEST_EXP);
        });
        //筛选更多
        binding.resumeMore.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Passes all six current codes so the picker opens with them selected.
            MultiLabelActivity.skipTo(this, mAgeCode, mEduCode, mPhotoCode, mGenderCode, mInstantCode, mWorkTypeCode, REQUEST_MORE);
        });
        //item点击事件:跳转到简历详情
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideSoft(view);
            // A logged-in personal user whose id matches the tapped resume's id opens their own
            // resume screen; everyone else opens the detail screen with mode 1.
            ResumesBean.Items item = (ResumesBean.Items) adapter.getItem(position);
            //判断登录和id值
            if (isLogin() && isPersonAccount() && String.valueOf(item.getId()).equals(SystemConst.getUserId())) {
                //校验已登录且是个人账号且id相同
                MyResumeActivity.skipTo(CompanyResumesFragment.this, REQUEST_MY_RESUME);

            } else {
                //跳转到简历详情
                CompanyResumeDetailActivity.skipTo(CompanyResumesFragment.this, String.valueOf(item.getId()), 1, REQUEST_RESUME_DETAIL);
            }
        });
    }

    /**
     * Positions 0 to 3 are area, intent, experience and more; any other position changes nothing.
     */
    public void setFilter(int pos, String str) {
        switch (pos) {
            case 0:
                //求职区域
                setFilterSelect(!TextUtils.isEmpty(str), binding.resumeArea.tvName, "求职区域", str, binding.resumeArea.ivDown);
                break;
            // For intent, an empty label or the default title both count as unselected.
            case 1:
                //求职意向
                setFilterSelect(!(TextUtils.isEmpty(str) || str.equals("求职意向")), binding.resumeIntent.tvName, "求职意向", str, binding.resumeIntent.ivDown);
                break;
            case 2:
                //工作经验
                setFilterSelect(!TextUtils.isEmpty(str), binding.resumeExp.tvName, "工作经验", str, binding.resumeExp.ivDown);
                break;
            case 3:
                //更多
                setFilterSelect(!TextUtils.isEmpty(str), binding.resumeMore.tvName, "更多", str, binding.resumeMore.ivDown);
                break;
        }
    }

    /**
     * 配置筛选条件选中效果
     */
    private void setFilterSelect(boolean select, TextView tv, String init, String str, ImageView iv) {
        // Selected shows the chosen text in the theme colour with the selected arrow tinted;
        // unselected shows the default title in grey and clears the tint.
        if (select) {
            tv.setText(str);
            tv.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(iv);
            MyThemeUtils.setImageViewColor(iv);
        } else {
            tv.setText(init);
            tv.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(iv);
            MyThemeUtils.setImageViewColorClear(iv);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoft(View v) {
        //如果软键盘在展示就隐藏
        if (binding.titleCompanyResumes.search.etSearch.hasFocus()) {
            //取消焦点
            binding.titleCompanyResumes.search.etSearch.clearFocus();
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(v);
        }
    }

    /**
     * Only requests the config, so every reload goes through config, then dict, then resumes.
     */
    @Override
    protected void loadData() {
        //获取系统配置
        mViewModel.getConfig();
    }

    /**
     * Sends the current page, page size, every filter field and the keyword; called only from the
     * dictionary success callback.
     */
    public void getResumes() {
        mViewModel.getResumes(mPageIndex, mPageSize, mJobAreaValue, mJobSubareaLeftId, mJobSubareaRightId, mExpIds, mAgeCode, mEduCode, mPhotoCode, mGenderCode, mInstantCode, mWorkTypeCode, mKeyWord);
    }


    @Override
    public void onRefresh() {
        // Resets to page one before the chain runs, so the response replaces the list.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before the chain runs, so the response is appended.
        mPageIndex++;
        loadData();
    }
}
