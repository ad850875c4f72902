/*
 * Shows a picker dialog with a left column of groups, a right column of items and an optional
 * bottom strip of chosen items, configured by the `type` extra. The setup method for each type
 * fills the lists from the `SystemConst` dictionary or registers an observer and asks `mViewModel`
 * for data. Selection lives in each right bean's select flag. `setSelectResult` repaints the right
 * list and rebuilds `mBottomBeans` after every change. Confirm joins the chosen ids with "," and
 * names with "、", optionally posts an event, then returns them through `setResult`. For the
 * subscribe type, confirm sends the ids to the view model instead.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseBottomBinder;
import com.zendetor.job.adapter.MultiChooseLeftBinder;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategorySearchBinder;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 多选页面
 */
public class MultiChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {
    /**
     * Upper bound on selected items, checked by selectToBean only when singleChoose is false;
     * shown as the denominator on the confirm button.
     */
    int mSelectMax;
    /**
     * 左侧当前选中的索引
     */
    int mCurrentLeftIndex;

    /**
     * 选中的左侧id
     */
    String mSelectLeftId;

    /**
     * The left adapter shows mLeftBeans, the right adapter shows either the current left group's
     * items or mRightBeans, and the bottom adapter shows mBottomBeans.
     */
    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mBottomAdapter;
    private int mType;
    /**
     * Every left bean holds a sub-list built by getCurrentRightBeans from the same
     * MultiChooseRightBean objects as mRightBeans, so a flag set through a group is also seen
     * through mRightBeans.
     */
    List<MultiChooseLeftBean> mLeftBeans;
    List<MultiChooseRightBean> mRightBeans;
    /**
     * Rebuilt from scratch by setSelectResult; when hasSite is true it holds Gson copies rather
     * than the beans shown on the right.
     */
    private List<MultiChooseRightBean> mBottomBeans;


    /**
     * Comma-separated ids read from the intent; isRightSelect parses it to pre-select items as
     * they are built.
     */
    private String mSelectRightIds;
    private String mSelectNames;
    /***
     * 是否单选
     */
    private boolean singleChoose;
    //搜索结果
    private List<MultiChooseRightBean> mSearchResultBeans;
    /**
     * Bundle keys used both for the incoming extras and for the result returned on confirm.
     */
    public static final String SELECT_LEFT_IDS = "selectLeftIds";
    public static final String SELECT_RIGHT_IDS = "selectRightIds";
    public static final String SELECT_LEFT_NAMES = "selectLeftNames";
    public static final String SELECT_RIGHT_NAMES = "selectRightNames";
    public static final String TYPE = "type";
    /***
     * 期望职位
     */
    public static final int TYPE_EXPECT_POSITION = 1;
    /***
     * 个人工作区域
     */
    public static final int TYPE_JOB_AREA = 2;
    /***
     * 职位分类
     */
    public static final int TYPE_JOB_SUBAREA = 3;
    /***
     * 所属区域
     */
    public static final int TYPE_COMPANY_AREA = 4;
    /***
     * 求职意向
     */
    public static final int TYPE_COMPANY_JOB_INTENT = 5;
    /***
     * 工作区域
     */
    public static final int TYPE_COMPANY_RELEASE_AREA = 6;

    /***
     * 职位订阅
     */
    public static final int TYPE_SUBSCRIBE_POSITION = 7;
    /***
     * 站点和区域筛选
     */
    public static final int TYPE_SITE_REGION = 8;
    /**
     * Created only by initSearchLayout, so it stays null for types that never set up the search
     * bar.
     */
    private BinderAdapter mSearchResultAdapter;

    /**
     * Id given to every "全部" row that setSiteRegion prepends to each group, and matched by
     * getSelectRightBeans when naming a selected row.
     */
    private int mAreaId = -200;
    /**
     * True when selection is read and reset through the left groups' sub-lists; false when the
     * flat mRightBeans list is used and the left column is hidden.
     */
    boolean hasSite;

    /**
     * Plays the slide-out-bottom exit so it pairs with the slide-in used by skipTo.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /***
     * 跳转到自身
     *
     * @param activity
     * @param type
     * @param selectRightId
     */
    public static void skipTo(Activity activity, int type, String selectRightId, int requestCode) {
        // Puts no left id, so mSelectLeftId is null, no site id matches it, and the left column
        // starts at index 0.
        Intent intent = new Intent(activity, MultiChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_RIGHT_IDS, selectRightId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    /**
     * Also passes the left id, which setCompanyArea and setSiteRegion match against site ids to
     * choose the starting group.
     */
    public static void skipTo(Activity activity, int type, String selectLeftId, String selectRightId, int requestCode) {
        Intent intent = new Intent(activity, MultiChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_LEFT_IDS, selectLeftId);
        bundle.putString(SELECT_RIGHT_IDS, selectRightId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanstate) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mSelectLeftId = bundle.getString(SELECT_LEFT_IDS);
            mSelectRightIds = bundle.getString(SELECT_RIGHT_IDS);

            // Adapters and lists must exist before the switch, because every setup method below
            // writes into them or calls setLeftList and setSelectResult.
            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mBottomAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            mBottomAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseBottomBinder());


            binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));

            binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rlLeft.setAdapter(mLeftAdapter);
            binding.rlRight.setAdapter(mRightAdapter);
            binding.buttomSelect.rl.setAdapter(mBottomAdapter);
            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mBottomBeans = new ArrayList<>();
            MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);
            // Types 1 and 7 build the search adapter first; their setSearchLayout call then finds
            // it non-null and does not rebuild it.
            switch (mType) {
                //个人期望职位
                case TYPE_EXPECT_POSITION:
                    initSearchLayout();
                    setExpectPosition();
                    break;
                //工作区域
                case TYPE_JOB_AREA:
                    setPersonJobArea();
                    break;
                case TYPE_JOB_SUBAREA:
                    setJobSubarea();
                    break;
                case TYPE_COMPANY_AREA:
                    setCompanyArea();
                    break;
                case TYPE_COMPANY_JOB_INTENT:
                    setCompanyJobIntent();
                    break;
                case TYPE_COMPANY_RELEASE_AREA:
                    setCompanyReleaseArea();
                    break;
                case TYPE_SUBSCRIBE_POSITION:
                    initSearchLayout();
                    setSubscribePosition();
                    break;
                case TYPE_SITE_REGION:
                    setSiteRegion();
                    break;
                default:
            }
        }
    }

    //初始化搜索栏
    private void initSearchLayout() {
        // Search results reuse MultiChooseRightBean objects from mRightBeans, so
        // mSearchResultBeans holds references, not copies.
        mSearchResultAdapter = new BinderAdapter();
        mSearchResultAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlSearchResult.setAdapter(mSearchResultAdapter);
        mSearchResultBeans = new ArrayList<>();
    }


    /***
     * 所属区域
     */
    private void setCompanyArea() {
        binding.titlePositionChoose.tvTitle.setText("所属区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;
        // Builds the lists synchronously from the dictionary, so the right list and bottom beans
        // are ready before initData returns.
        DictBean dictBean = SystemConst.getDict();
        final List<DictBean.SITELIST> sitelists = dictBean.getSITE_LIST();
        int listSize = sitelists.size();
        if (listSize > 0) {
            hasSite = true;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.VISIBLE);
            mCurrentLeftIndex = 0;
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            // Items are built once in mRightBeans, and each site later takes its own slice by site
            // id.
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                int site = regionlistv2.getSite_id();
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), site, regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            for (int j = 0; j < sitelists.size(); j++) {
                DictBean.SITELIST sitelist = sitelists.get(j);
                // Compares as strings because the left id arrives as text, for example "12"
                // matches a site with id 12; if none match, index 0 is kept.
                if (String.valueOf(sitelist.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = j;
                }
                // The sub-list is filtered by site id, so a site with no regions gets an empty
                // group.
                mLeftBeans.add(new MultiChooseLeftBean(sitelist.getId(), sitelist.getName(), getCurrentRightBeans(sitelist.getId())));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                int site = regionlistv2.getSite_id();
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), site, regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            setSelectResult();
        }
    }

    /***
     * 求职意向
     */
    private void setCompanyJobIntent() {
        // Lists are filled later by CompanyJobIntentObserver when the subarea LiveData emits;
        // getSubarea must run after the observer is registered.
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("求职意向");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;

        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mViewModel.getSubareaLiveData().observe(this, new CompanyJobIntentObserver(this));
        mViewModel.getSubarea();
    }

    /***
     * 企业工作区域
     */
    private void setCompanyReleaseArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;
        // The lists arrive through CompanySubsiteObserver after getCompanySubsite; hasSite and
        // mSelectMax are not set in this method.
        mViewModel.getCompanySubsiteLiveData().observe(this, new CompanySubsiteObserver(this));
        mViewModel.getCompanySubsite();
    }

    /***
     * 职位分类
     */
    private void setJobSubarea() {
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("职位分类");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        // Same data source as types 1 and 5, but handled by a different observer; selection is
        // single and the bottom strip is hidden.
        mViewModel.getSubareaLiveData().observe(this, new JobSubareaObserver(this));
        mViewModel.getSubarea();
    }

    /***
     * 个人工作区域
     */
    private void setPersonJobArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        binding.tips.csl.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        // Limit comes from the server config and becomes mSelectMax, so the tip text and the
        // confirm counter both show this number.
        int maxCount = SystemConst.getConfig().getResume_region_limit();
        DictBean dictBean = SystemConst.getDict();
        final List<DictBean.SITELIST> sitelists = dictBean.getSITE_LIST();
        if (sitelists != null && sitelists.size() > 0) {
            hasSite = true;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + maxCount + "项）");
            mSelectMax = maxCount;
            binding.rlLeft.setVisibility(View.VISIBLE);
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                int site = regionlistv2.getSite_id();
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), site, regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            for (DictBean.SITELIST siteList : sitelists) {
                mLeftBeans.add(new MultiChooseLeftBean(siteList.getId(), siteList.getName(), getCurrentRightBeans(siteList.getId())));
            }
            // The incoming left id is not consulted here; the first site is always opened.
            mCurrentLeftIndex = 0;
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + maxCount + "项）");
            mSelectMax = maxCount;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                int site = regionlistv2.getSite_id();
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), site, regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            setSelectResult();
        }

    }


    /***
     * 期望职位
     */
    private void setExpectPosition() {
        // Multi-select capped at 5; the subtitle text and mSelectMax must be kept in step by hand.
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("选择期望职位");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择5项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 5;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        mViewModel.getSubareaLiveData().observe(this, new ExpectPositionObserver(this));
        mViewModel.getSubarea();
    }


    /***
     * 设置搜索框
     *
     * @param enable
     * @param hint
     */
    private void setSearchLayout(boolean enable, String hint) {
        // Makes the search bar usable even if initData did not call initSearchLayout for this
        // type.
        if (mSearchResultAdapter == null) {
            initSearchLayout();
        }
        if (enable) {
            binding.search.getRoot().setVisibility(View.VISIBLE);
            binding.search.etSearch.setVisibility(View.VISIBLE);
            binding.search.tvSearch.setVisibility(View.GONE);
            binding.search.etSearch.setHint(hint);
            binding.search.getRoot().setBackgroundResource(R.drawable.shape_search_circle_bg);
        } else {
            binding.search.getRoot().setVisibility(View.GONE);
        }
    }


    /***
     * 站点和区域选择
     */
    private void setSiteRegion() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;
        mSelectMax = 1;
        DictBean dictBean = SystemConst.getDict();
        final List<DictBean.SITELIST> sitelists = dictBean.getSITE_LIST();
        // Single choice with a "全部" site prepended and a "全部" row added at the top of every group.
        if (sitelists.size() > 0) {
            hasSite = true;
            binding.rlLeft.setVisibility(View.VISIBLE);
            mCurrentLeftIndex = 0;
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(),
                        regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            //在站点列表首位添加“全部”
            DictBean.SITELIST sitelist = new DictBean.SITELIST();
            sitelist.setId(-1);
            sitelist.setName("全部");
            // Inserting at index 0 shifts every real site up by one, so the loop below, and
            // mCurrentLeftIndex, count the "全部" site as position 0.
            sitelists.add(0, sitelist);

            for (int j = 0; j < sitelists.size(); j++) {
                DictBean.SITELIST siteList = sitelists.get(j);

                if (String.valueOf(siteList.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = j;
                }
                // The fresh list lets the prepended "全部" row live only in this group; it is never
                // added to mRightBeans, so search and the flat branch don't see it.
                List<MultiChooseRightBean> multiChooseRightBeanList = getCurrentRightBeans(siteList.getId());
                //在每一列集合的第一个添加一个“全部”
                multiChooseRightBeanList.add(0, new MultiChooseRightBean(mAreaId,
                        siteList.getId(),
                        "全部",
                        isRightSelect(mAreaId)));
                // The "全部" site's group, id -1, gets regions whose site id is -1, if any, plus its
                // own "全部" row.
                mLeftBeans.add(new MultiChooseLeftBean(siteList.getId(), siteList.getName(), multiChooseRightBeanList));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> regionListV2 = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 regionlistv2 : regionListV2) {
                mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(),
                        regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
            }
            setSelectResult();
        }

    }


    /***
     * 根据左侧id在右边列表中获取当前的bean集合
     *
     * @param id
     * @return
     */
    public List<MultiChooseRightBean> getCurrentRightBeans(int id) {
        // Linear scan over mRightBeans keeping beans whose left id equals the given id; the
        // returned list is new, but its elements are shared.
        List<MultiChooseRightBean> multiChooseRightBeans = new ArrayList<>();
        for (MultiChooseRightBean multiChooseRightBean : mRightBeans) {
            if (multiChooseRightBean.getLeftId() == id) {
                multiChooseRightBeans.add(multiChooseRightBean);
            }
        }
        return multiChooseRightBeans;
    }


    /***
     * 获取选中的右边的对象
     *
     * @return
     */
    public List<MultiChooseRightBean> getSelectRightBeans() {
        // The JSON round trip deep-copies mLeftBeans, so the names rewritten below affect only the
        // returned beans, not the rows on screen.
        Gson gson = new Gson();
        List<MultiChooseLeftBean> multiChooseLeftBeans = gson.fromJson(gson.toJson(mLeftBeans), new TypeToken<List<MultiChooseLeftBean>>() {
        }.getType());
        List<MultiChooseRightBean> selectRightBeans = new ArrayList<>();
        // With sites, results are collected group by group in left order, then in row order inside
        // each group.
        if (hasSite) {
            for (MultiChooseLeftBean multiChooseLeftBean : multiChooseLeftBeans) {
                for (MultiChooseRightBean multiChooseRightBean : multiChooseLeftBean.getRightBeans()) {
                    if (multiChooseRightBean.isSelect()) {
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA || mType == TYPE_SITE_REGION ||
                                mType == TYPE_COMPANY_RELEASE_AREA) {//设置右边的地区的名称
                            // A row whose id equals its group id, or a "全部" row, takes the group's
                            // name; for example a "全部" row in a site named "A" is reported as "A".
                            if (multiChooseRightBean.getId() == multiChooseLeftBean.getId() || multiChooseRightBean.getId() == mAreaId) {//从右侧选中一个和在第一行点击全部
                                multiChooseRightBean.setName(multiChooseLeftBean.getName());
                            } else {//从一个地市中选中了一个工作区域
                                multiChooseRightBean.setName(SystemConst.getResumeRegionName(multiChooseRightBean.getId()));
                            }
                        }
                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            multiChooseRightBean.setLeftName(multiChooseLeftBean.getName());
                            // For subarea types the group name becomes the left name. An id of 0
                            // takes the dialog title. An id equal to the negated group id, such as
                            // -8 in group 8, takes the group name.
                            if (multiChooseRightBean.getId() == 0) {//id为0时使用标题作为名称
                                multiChooseRightBean.setName(getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (multiChooseRightBean.getId() == -multiChooseLeftBean.getId()) {//左侧的不限的id是负的对应的右侧ID
                                multiChooseRightBean.setName(multiChooseLeftBean.getName());
                            }

                        }
                        selectRightBeans.add(multiChooseRightBean);
                    }
                }
            }
        } else {
            // The flat branch returns the live beans themselves, not copies, and applies no
            // renaming.
            for (MultiChooseRightBean multiChooseRightBean : mRightBeans) {
                if (multiChooseRightBean.isSelect()) {
                    selectRightBeans.add(multiChooseRightBean);
                }
            }
        }
        return selectRightBeans;

    }


    public boolean isRightSelect(int id) {

        // Any parse failure returns false for the whole call. For example, with "3,,7" id 7 is
        // true and the empty part is skipped. With "3,x" and id 3, the match on "3" is lost when
        // "x" throws.
        try {
            if (!TextUtils.isEmpty(mSelectRightIds)) {
                String[] selectIdStrs = mSelectRightIds.split(",");
                boolean select = false;
                for (String selectIdStr : selectIdStrs) {
                    if (!TextUtils.isEmpty(selectIdStr) && (id == Integer.parseInt(selectIdStr))) {
                        select = true;
                    }
                }
                return select;
            }else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    public void reset() {
        // With sites, only beans reachable through the groups are cleared, which also covers the
        // "全部" rows that exist nowhere else.
        if (hasSite) {
            for (MultiChooseLeftBean leftBean : mLeftBeans) {
                for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {
                    rightBean.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean rightBean : mRightBeans) {
                rightBean.setSelect(false);
            }
        }
    }

    public void setLeftList() {
        // Needs a non-empty mLeftBeans and a valid mCurrentLeftIndex; callers clear the previous
        // group's flag before changing the index.
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        binding.rlLeft.scrollToPosition(mCurrentLeftIndex);
    }


    @Override
    public void setListener() {
        // Listeners read mLeftBeans, mRightBeans and mBottomBeans, which initData or the observers
        // must have filled.
        binding.titlePositionChoose.ivLeft.setOnClickListener(new BackClickListener(this));
        //左侧点击
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickLeft(position);
        });
        //右侧点击
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Counts the selection before this click, so selectToBean compares the pre-toggle
            // count with mSelectMax.
            List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
            MultiChooseRightBean bean;
            if (hasSite) {
                bean = mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position);
            } else {
                bean = mRightBeans.get(position);
            }
            // The views are refreshed only when the toggle was accepted; a refused add leaves
            // everything as it was.
            if (selectToBean(selectRightBeans.size(), bean)) {
                setSelectResult();
            }
        });

        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty key hides the two-column list and shows matches instead; clearing
                // the text switches back.
                String key = getStringByUI(binding.search.etSearch);
                if (key.length() > 0) {
                    binding.search.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);
                    mSearchResultBeans.clear();
                    if (!TextUtils.isEmpty(key)) {
                        // Matches are substrings of the item name and are scanned over all of
                        // mRightBeans, across every group; setKey is called on every bean scanned,
                        // not only on matches.
                        for (MultiChooseRightBean rightBean : mRightBeans) {
                            rightBean.setKey(key);
                            if (rightBean.getName().contains(key)) {
                                mSearchResultBeans.add(rightBean);
                            }
                        }
                    }
                    mSearchResultAdapter.setList(mSearchResultBeans);
                    // The empty view is set only when nothing matched.
                    if (mSearchResultBeans.size() == 0) {
                        mSearchResultAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    binding.search.ivSearchClose.setVisibility(View.GONE);
                    binding.rlSearchResult.setVisibility(View.GONE);
                    binding.llList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.search.ivSearchClose.setOnClickListener(v -> {
            clearSearchText(v);
        });


        if (mSearchResultAdapter != null) {
            // Toggles the real bean with the same id, then opens its group and scrolls to it, so
            // the user sees where it lives.
            mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiChooseRightBean multiChooseRightBean = (MultiChooseRightBean) adapter.getItem(position);
                List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
                if (hasSite) {
                    for (int j = 0; j < mLeftBeans.size(); j++) {
                        MultiChooseLeftBean leftBean = mLeftBeans.get(j);
                        for (int k = 0; k < leftBean.getRightBeans().size(); k++) {
                            MultiChooseRightBean rightBean = leftBean.getRightBeans().get(k);
                            // Scanning does not stop at the first match, so an id found in several
                            // groups is toggled in each, all checked against the same pre-click
                            // count.
                            if (rightBean.getId() == multiChooseRightBean.getId()) {
                                if (selectToBean(selectRightBeans.size(), rightBean)) {
                                    clickLeft(j);
                                    binding.rlRight.scrollToPosition(k);
                                } else {
                                    // A refused add exits without refreshing and leaves the search
                                    // results open.
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < mRightBeans.size(); j++) {
                        MultiChooseRightBean rightBean = mRightBeans.get(j);
                        if (rightBean.getId() == multiChooseRightBean.getId()) {
                            if (selectToBean(selectRightBeans.size(), rightBean)) {
                                binding.rlRight.scrollToPosition(j);
                            } else {
                                return;
                            }
                        }

                    }
                }
                // Runs only after every match was accepted; it repaints the lists and closes the
                // search.
                setSelectResult();
                clearSearchText(binding.search.ivSearchClose);
            });
        }

        // Only the delete icon on a bottom chip triggers this listener.
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean bean = (MultiChooseRightBean) adapter.getItem(position);
            // Bottom beans may be Gson copies, so the real bean is found by group id and item id
            // rather than by reference.
            if (hasSite) {
                for (MultiChooseLeftBean multiChooseLeftBean : mLeftBeans) {
                    if (multiChooseLeftBean.getId() == bean.getLeftId()) {
                        //去除选中状态
                        for (MultiChooseRightBean rightBean : multiChooseLeftBean.getRightBeans()) {
                            if (rightBean.getId() == bean.getId()) {
                                rightBean.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                for (MultiChooseRightBean multiChooseRightBean : mRightBeans) {
                    if (bean.getId() == multiChooseRightBean.getId()) {
                        multiChooseRightBean.setSelect(false);
                    }
                }
            }
            setSelectResult();
        });

        // Acts only when left groups exist. Single-choice types reselect the first row of the
        // first group, so something always stays chosen.
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            if (mLeftBeans != null && mLeftBeans.size() > 0) {
                if (singleChoose) {//如果单选，“重置”就默认选择第一个
                    reset();
                    // In setSiteRegion this is the "全部" row of the "全部" site.
                    mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                    setSelectResult();
                } else {
                    reset();
                    setSelectResult();
                }
            }

        });

        ClickUtils.viewClick(binding.bottomButton.btConfirm, v -> {
            // Subscription sends the chosen ids to the view model; the screen's reaction is left
            // to SubscribePositionResultObserver.
            if (mType == TYPE_SUBSCRIBE_POSITION) {
                SubscribePositionRequest request = new SubscribePositionRequest();
                List<Integer> postions = new ArrayList<>();
                for (MultiChooseRightBean bean : mBottomBeans) {
                    postions.add(bean.getId());
                }
                request.setCategory(postions);
                mViewModel.subscribePosition(request);
            } else {
                // Single-choice types without the bottom strip still fill mBottomBeans in
                // setSelectResult, so this check applies to them too.
                if (mBottomBeans.size() == 0) {
                    ToastUtils.showShort("最少选择1项");
                } else {
                    String selectLeftId = "";
                    String selectLeftName = "";
                    String selectRightId = "";
                    String selectRightName = "";
                    // The first item is detected by an empty id string. For example, items (left
                    // 1, id 10, "A") and (left 2, id 20, "B") give "1,2", "10,20" and "A、B".
                    for (MultiChooseRightBean multiChooseRightBean : mBottomBeans) {
                        if (TextUtils.isEmpty(selectRightId)) {
                            selectLeftId += multiChooseRightBean.getLeftId();
                            selectLeftName += multiChooseRightBean.getLeftName();
                            selectRightId += multiChooseRightBean.getId();
                            selectRightName += multiChooseRightBean.getName();
                        } else {
                            selectLeftId += "," + multiChooseRightBean.getLeftId();
                            selectLeftName += "、" + multiChooseRightBean.getLeftName();
                            selectRightId += "," + multiChooseRightBean.getId();
                            selectRightName += "、" + multiChooseRightBean.getName();
                        }
                    }
                    // Only expected-position and job-area types also broadcast the result on
                    // LiveEventBus; every type returns it through setResult.
                    if (mType == TYPE_EXPECT_POSITION) {
                        LiveEventBus.get(SelectExpectationPositionEvent.class).post(new SelectExpectationPositionEvent(selectLeftId, selectLeftName,
                                selectRightId, selectRightName));
                    } else if (mType == TYPE_JOB_AREA) {
                        LiveEventBus.get(SelectExpectationWorkAddressEvent.class).post(new SelectExpectationWorkAddressEvent(selectLeftId, selectLeftName,
                                selectRightId, selectRightName));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(SELECT_LEFT_IDS, selectLeftId);
                    bundle.putString(SELECT_LEFT_NAMES, selectLeftName);
                    bundle.putString(SELECT_RIGHT_IDS, selectRightId);
                    bundle.putString(SELECT_RIGHT_NAMES, selectRightName);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // RESULT_OK together with the four joined strings is what the starting
                    // activity receives for its request code.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /***
     * 职位订阅
     */
    private void setSubscribePosition() {
        // Like setExpectPosition but capped at 7. The second observer handles the result of
        // subscribePosition, which the confirm button calls.
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("职位订阅");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择7项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 7;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        mViewModel.getSubareaLiveData().observe(this, new SubscribeSubareaObserver(this));
        mViewModel.getSubscribePositionResultLiveData().observe(this, new SubscribePositionResultObserver(this));
        mViewModel.getSubarea();
    }

    /**
     * Emptying the text fires onTextChanged with an empty key, which already restores the list;
     * the explicit visibility calls repeat that state.
     */
    private void clearSearchText(View v) {
        binding.search.etSearch.setText("");
        KeyboardUtils.hideSoftInput(v);
        binding.search.ivSearchClose.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llList.setVisibility(View.VISIBLE);
    }

    /***
     * 选择到右侧选择集合
     *
     * @param selectRightCount
     * @param bean
     * @return
     */
    private boolean selectToBean(int selectRightCount, MultiChooseRightBean bean) {
        // Single choice clears everything and then selects the tapped bean; tapping a bean that is
        // already selected changes nothing.
        if (singleChoose) {//单选的时候直接选择即可
            if (!bean.isSelect()) {
                reset();
                bean.setSelect(true);
            }
        } else {
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                // Deselecting is always allowed, but an add is refused once the count reaches the
                // cap; for example, with a cap of 5 and 5 chosen, a sixth tap shows a toast and
                // returns false.
                if (selectRightCount >= mSelectMax) {
                    ToastUtils.showShort("最多选择" + mSelectMax + "项");
                    return false;
                } else {
                    bean.setSelect(true);
                }

            }
        }
        return true;
    }

    /**
     * Clears the old group's flag before moving the index, so only one left row is marked.
     */
    private void clickLeft(int position) {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
        mCurrentLeftIndex = position;
        setLeftList();
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
    }


    /**
     * Must run after every flag change, because the bottom strip and counter are recomputed from
     * the flags rather than kept in step incrementally.
     */
    public void setSelectResult() {
        if (hasSite) {
            mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        } else {
            mRightAdapter.setList(mRightBeans);
        }
        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());
        // The chip list and counters update only while the bottom strip is visible, so
        // hidden-strip types keep the confirm text "确定" without a count.
        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);
            binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomBeans.size() + ")");
            binding.bottomButton.btConfirm.setText("确定(" + mBottomBeans.size() + "/" + mSelectMax + ")");
        }
    }
}
