/*
 * Runs a two-pane chooser: a left column of groups (sites or category groups) and a right column
 * of items, with an optional search box and a bottom strip of chosen items, set up by the integer
 * type passed in the launch extras. initData builds the adapters and calls one setup method per
 * type. That method fills mRightBeans from the app dictionary or from ViewModel LiveData, then
 * groups those same item objects under MultiChooseLeftBean entries, so ticking an item in a group
 * also ticks it in the flat list. The click handlers change the select flags, selectToBean
 * enforces single choice or the mSelectMax cap, and setSelectResult redraws the right list and
 * rebuilds mBottomBeans from getSelectRightBeans. On confirm the chosen ids and names are joined
 * into strings and returned as the activity result, posted as an event for two types, or sent as a
 * subscription request for TYPE_SUBSCRIBE_POSITION.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategorySearchBinder;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作区域选择
 */
public class MultiWorkAreaChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {

    /**
     * Values for the TYPE extra. initData switches on them to pick the setup method, and
     * getSelectRightBeans and the confirm handler also branch on some of them; a value not listed
     * leaves the lists empty.
     */
    public static final int TYPE_EXPECT_POSITION = 1;
    public static final int TYPE_JOB_AREA = 2;
    public static final int TYPE_JOB_SUBAREA = 3;
    public static final int TYPE_COMPANY_AREA = 4;
    public static final int TYPE_COMPANY_JOB_INTENT = 5;
    public static final int TYPE_COMPANY_RELEASE_AREA = 6;
    public static final int TYPE_SUBSCRIBE_POSITION = 7;  //职位订阅
    public static final int TYPE_SITE_REGION = 8;

    /**
     * Bundle keys shared by the launch extras and the result Intent: initData reads back the left
     * and right id keys, and confirm fills all four.
     */
    public static final String TYPE = "type";
    public static final String SELECT_LEFT_IDS = "selectLeftIds";
    public static final String SELECT_LEFT_NAMES = "selectLeftNames";
    public static final String SELECT_RIGHT_IDS = "selectRightIds";
    public static final String SELECT_RIGHT_NAMES = "selectRightNames";
    /**
     * mType holds the TYPE extra; mSelectRightIds is the comma-separated id string that
     * isRightSelect parses to pre-tick items.
     */
    private int mType;
    private String mSelectNames;
    private String mSelectRightIds;
    /**
     * Compared as one whole string against each site id in setSiteRegion and setCompanyArea, so a
     * value such as "3,4" matches no site and the first group stays current.
     */
    String mSelectLeftId;
    /**
     * mLeftBeans holds the groups and mRightBeans every item in one flat list. The items inside
     * each group list are the same instances as in mRightBeans, except the "全部" entries that
     * setSiteRegion adds only to group lists.
     */
    List<MultiChooseLeftBean> mLeftBeans;
    List<MultiChooseRightBean> mRightBeans;
    /**
     * Rebuilt on every setSelectResult and read by the confirm handler; when hasSite is set its
     * items are Gson copies, not the beans shown on the right.
     */
    private List<MultiChooseRightBean> mBottomBeans;
    /**
     * Created only by initSearchLayout, which runs for the expect-position and subscribe types or
     * on demand from setSearchLayout.
     */
    private List<MultiChooseRightBean> mSearchResultBeans;
    private BinderAdapter mSearchResultAdapter;
    /**
     * mSelectMax caps multi-choice selections in selectToBean and appears in the confirm label.
     * mCurrentLeftIndex is the group whose items the right list shows, and it must index into
     * mLeftBeans whenever setLeftList or setSelectResult runs with hasSite set.
     */
    int mSelectMax;
    int mCurrentLeftIndex;
    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mBottomAdapter;
    /**
     * When set, the right list shows the current group's items and selections are read from the
     * groups; when clear, the flat mRightBeans list is used and the left column is not filled.
     */
    boolean hasSite;
    /**
     * 是否为单选
     */
    private boolean singleChoose;
    /**
     * Id given to the "全部" entries; the right-click handler and getSelectRightBeans test for the
     * literal -200 directly.
     */
    private int mAreaId = -200;
    /**
     * Gates the handling of -200 entries in multi-choice clicks; nothing in this class assigns it
     * after initialisation.
     */
    private boolean multiChooseNoContainAllPosition = true;

    /**
     * Starts the chooser for a result without a left id, so mSelectLeftId stays null and
     * setSiteRegion ticks the first group's "全部" entry. The slide-in animation pairs with the
     * slide-out in finish.
     */
    public static void skipTo(Activity activity, int type, String selectRightIds, int requestCode) {
        Intent intent = new Intent(activity, MultiWorkAreaChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type); //类型
        bundle.putString(SELECT_RIGHT_IDS, selectRightIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Same as the other overload, but also passes the left id string, which setCompanyArea and
     * setSiteRegion use to choose the starting group.
     */
    public static void skipTo(Activity activity, int type, String selectLeftIds, String selectRightIds, int requestCode) {
        Intent intent = new Intent(activity, MultiWorkAreaChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type); //类型
        bundle.putString(SELECT_LEFT_IDS, selectLeftIds); //左侧id
        bundle.putString(SELECT_RIGHT_IDS, selectRightIds); //右侧id
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Plays the slide-out-to-bottom animation on every close, including after confirm and after a
     * successful subscription.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void setListener() {
        // Back closes without calling setResult, so the caller gets no selection strings.
        binding.titlePositionChoose.ivLeft.setOnClickListener(v -> finish());

        //点击左侧栏
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> clickLeft(position));

        //点击右侧栏
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
            MultiChooseRightBean bean;
            // With groups, position indexes the current group's list, which is what the right
            // adapter shows; without groups it indexes the flat list.
            if (hasSite) {
                bean = mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position);
            } else {
                bean = mRightBeans.get(position);
            }
            // The click clears every entry outside the clicked bean's group, so selections only
            // ever sit in one group. The count passed to selectToBean is taken after this
            // clearing.
            for (int i = 0; i < mLeftBeans.size(); i++) {// 将不相同Left中的RightBeans  进行设置为未选中
                if (bean.getLeftId() != mLeftBeans.get(i).getId()) {
                    for (int j = 0; j < mLeftBeans.get(i).getRightBeans().size(); j++) {
                        mLeftBeans.get(i).getRightBeans().get(j).setSelect(false);
                    }
                }
            }
            LogUtils.v("bean : " + bean.getName() + "" +
                    "  " + bean.getId() +
                    "  " + bean.getLeftId());
            // The -200 handling below works only on the group being shown, or on the flat list.
            List<MultiChooseRightBean> rightBeans = hasSite ? mLeftBeans.get(mCurrentLeftIndex).getRightBeans() : mRightBeans;
            // In multi-choice mode a "全部" entry (id -200) is not kept ticked together with other
            // items of its group. A click on it first clears the whole group, so selectToBean then
            // finds it unticked and ticks it, leaving it as the only pick. A click on any other
            // item clears a ticked -200 entry before that item is toggled; example: 全部 ticked,
            // click A, and 全部 is unticked while A is ticked.
            if (!singleChoose && multiChooseNoContainAllPosition) {
                for (int i = 0; i < rightBeans.size(); i++) {
                    if (rightBeans.size() > 1 && bean.getId() == -200) {
                        rightBeans.get(i).setSelect(false);
                    }
                    if (rightBeans.get(i).getId() == -200 && rightBeans.get(i).isSelect()) {
                        LogUtils.v("selectRightBeans : "
                                + rightBeans.get(i).getName()
                                + "   " + rightBeans.get(i).getId()
                                + "   " + (rightBeans.get(i).getId() == -200)
                                + "   ///** " + selectRightBeans.get(i).isSelect());
                        rightBeans.get(i).setSelect(false);
                    }
                }
            }
            // Logs the -200 entry's state; it changes nothing.
            if (!singleChoose && multiChooseNoContainAllPosition) {
                for (int i = 0; i < rightBeans.size(); i++) {
                    if (rightBeans.get(i).getId() == -200) {
                        LogUtils.v("selectRightBeans : "
                                + rightBeans.get(i).getName()
                                + "------"
                                + rightBeans.get(i).isSelect());
                    }
                }
            }
            // The lists are refreshed whether or not selectToBean accepted the change. When the
            // limit is reached the toast is also shown.
            selectToBean(getSelectRightBeans().size(), bean);
            setSelectResult();
        });

        //搜索
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds mSearchResultBeans from empty on each change. Each name in the flat
                // mRightBeans is checked with a case-sensitive substring test, and every bean gets
                // the typed text through setKey before the test. Results are the same bean objects
                // as in the lists; an empty box switches back to the two-pane view.
                String searchText = getStringByUI(binding.search.etSearch);
                if (searchText.length() > 0) {
                    binding.search.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);
                    mSearchResultBeans.clear();
                    if (!TextUtils.isEmpty(searchText)) {
                        for (MultiChooseRightBean bean : mRightBeans) {
                            bean.setKey(searchText);
                            if (bean.getName().contains(searchText)) { //名称包含关键字的添加进搜索结果里
                                mSearchResultBeans.add(bean);
                            }
                        }
                    }
                    mSearchResultAdapter.setList(mSearchResultBeans);
                    // The empty layout is set only when nothing matched.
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

        //清空搜索结果
        binding.search.ivSearchClose.setOnClickListener(this::clearSearchText);

        // The adapter exists here only if initSearchLayout ran before setListener; otherwise the
        // result list gets no click handler.
        if (mSearchResultAdapter != null) {
            //点击搜索结果选中
            mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiChooseRightBean bean = (MultiChooseRightBean) adapter.getItem(position);
                List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
                // With groups, every item carrying the clicked id is looked up in each group. For
                // each match the cap is checked against the count taken before the click, the view
                // switches to that group and scrolls to the item. A refusal from selectToBean
                // returns at once, so neither the lists are refreshed nor the search text cleared.
                if (hasSite) {
                    for (int i = 0; i < mLeftBeans.size(); i++) {
                        MultiChooseLeftBean left = mLeftBeans.get(i);
                        for (int j = 0; j < left.getRightBeans().size(); j++) {
                            MultiChooseRightBean right = left.getRightBeans().get(j);
                            if (right.getId() == bean.getId()) {
                                if (!selectToBean(selectRightBeans.size(), right)) {
                                    return;
                                }
                                clickLeft(i);
                                binding.rlRight.scrollToPosition(j);
                            }
                        }
                    }
                } else {
                    // Flat case: the matching item is toggled under the same cap and the right
                    // list scrolls to it.
                    for (int i = 0; i < mRightBeans.size(); i++) {
                        MultiChooseRightBean right = mRightBeans.get(i);
                        if (right.getId() == bean.getId()) {
                            if (!selectToBean(selectRightBeans.size(), right)) {
                                return;
                            }
                            binding.rlRight.scrollToPosition(i);
                        }
                    }
                }
                // Refresh first, then leave search mode so the chosen item shows in the two-pane
                // view.
                setSelectResult();
                //1.清空搜索框中所有的文字
                clearSearchText(binding.search.ivSearchClose);

            });
        }

        //点击删除已选中
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        // Bottom items are Gson copies when groups are used, so the real beans are found by group
        // id and item id and unticked; in the flat case they are found by item id alone.
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean item = (MultiChooseRightBean) adapter.getItem(position);
            if (hasSite) {
                for (MultiChooseLeftBean left : mLeftBeans) {
                    if (left.getId() == item.getLeftId()) {
                        for (MultiChooseRightBean right : left.getRightBeans()) {
                            if (right.getId() == item.getId()) {
                                right.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                for (MultiChooseRightBean right : mRightBeans) {
                    if (item.getId() == right.getId()) {
                        right.setSelect(false);
                    }
                }
            }
            setSelectResult();
        });

        //重置
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            // Needs at least one group. In single-choice mode the first item of the first group is
            // ticked again after clearing, which also needs that group to hold an item.
            if (mLeftBeans != null && mLeftBeans.size() > 0) {
                if (singleChoose) {
                    reset();
                    mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                    setSelectResult();
                } else {
                    reset();
                    setSelectResult();
                }
            }
        });

        //确认
        ClickUtils.viewClick(binding.bottomButton.btConfirm, v -> {
            // The subscription request is sent before the empty check below, so it may carry an
            // empty category list; the screen closes only when the subscription result LiveData
            // emits.
            if (mType == TYPE_SUBSCRIBE_POSITION) {
                SubscribePositionRequest subscribePositionRequest = new SubscribePositionRequest();
                ArrayList<Integer> categories = new ArrayList<>();
                for (MultiChooseRightBean e : mBottomBeans) {
                    categories.add(e.getId());
                }
                subscribePositionRequest.setCategory(categories);
                mViewModel.subscribePosition(subscribePositionRequest);
                return;
            }
            // Every other type needs at least one selection.
            if (mBottomBeans.size() == 0) {
                ToastUtils.showShort("最少选择1项");
                return;
            }
            // Joins the selections in bottom order, ids with "," and names with "、", and skips the
            // separator for the first item because rightIds is still empty then. Example: (left 3,
            // id 10, A) and (left 4, id 20, B) give leftIds "3,4", rightIds "10,20" and rightNames
            // "A、B". Left ids repeat once per item, so two items from group 3 give "3,3".
            String leftIds = "";
            String leftNames = "";
            String rightIds = "";
            String rightNames = "";
            for (MultiChooseRightBean data : mBottomBeans) {
                if (TextUtils.isEmpty(rightIds)) {
                    leftIds += data.getLeftId();
                    leftNames += data.getLeftName();
                    rightIds += data.getId();
                    rightNames += data.getName();
                } else {
                    leftIds += "," + data.getLeftId();
                    leftNames += "、" + data.getLeftName();
                    rightIds += "," + data.getId();
                    rightNames += "、" + data.getName();
                }
            }
            // Only the expect-position and job-area types post an event; every type reaching this
            // point still returns the strings as the activity result.
            if (mType == TYPE_EXPECT_POSITION) {
                LiveEventBus.get(SelectExpectationPositionEvent.class).post(new SelectExpectationPositionEvent(leftIds, leftNames, rightIds, rightNames));
            } else if (mType == TYPE_JOB_AREA) {
                LiveEventBus.get(SelectExpectationWorkAddressEvent.class).post(new SelectExpectationWorkAddressEvent(leftIds, leftNames, rightIds, rightNames));
            }
            LogUtils.v("leftIds : " + leftIds + "  leftNames : " + leftNames);
            LogUtils.v("rightIds : " + rightIds + "  rightNames : " + rightNames);
            // The right id string has the same comma format that isRightSelect parses, so a caller
            // can pass it back as pre-selection at the next launch.
            Bundle bundle = new Bundle();
            bundle.putString(SELECT_LEFT_IDS, leftIds);//id
            bundle.putString(SELECT_LEFT_NAMES, leftNames);//名称
            bundle.putString(SELECT_RIGHT_IDS, rightIds);//id
            bundle.putString(SELECT_RIGHT_NAMES, rightNames);//名称
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 清空搜索框文字
     *
     * @param v 关闭按钮
     */
    private void clearSearchText(View v) {
        // Setting empty text triggers the text watcher as well; the calls below also hide the
        // keyboard and set the list-view state directly.
        binding.search.etSearch.setText("");
        KeyboardUtils.hideSoftInput(v);
        binding.search.ivSearchClose.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llList.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the highlight from the old group to the one at position and shows its items. It does
     * not rebuild mBottomBeans, since no tick changes.
     */
    private void clickLeft(int position) {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
        mCurrentLeftIndex = position;
        setLeftList();
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Everything after the extras check, including the adapters that setListener uses, is
        // built only when the intent carries extras.
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mSelectLeftId = bundle.getString(SELECT_LEFT_IDS);
            mSelectRightIds = bundle.getString(SELECT_RIGHT_IDS);
            // The left and right adapters show the bean objects held in the lists, and the bottom
            // adapter shows mBottomBeans.
            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mBottomAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            mBottomAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseBottomBinder());
            binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rlLeft.setAdapter(mLeftAdapter);
            binding.rlRight.setAdapter(mRightAdapter);
            binding.buttomSelect.rl.setAdapter(mBottomAdapter);
            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mBottomBeans = new ArrayList<>();
            MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);
            // Each setup sets hasSite, singleChoose and mSelectMax and fills the lists. The
            // dictionary-based types finish here at once; the category and subsite types fill the
            // lists later in a LiveData observer, after the ViewModel request.
            switch (mType) {
                case TYPE_EXPECT_POSITION://期望职位
                    initSearchLayout();
                    setExpectPosition();
                    break;
                case TYPE_JOB_AREA://期望工作区域
                    setPersonJobArea();
                    break;
                case TYPE_JOB_SUBAREA://职位分类
                    setJobSubarea();
                    break;
                case TYPE_COMPANY_AREA:
                    setCompanyArea();
                    break;
                case TYPE_COMPANY_JOB_INTENT:
                    setCompanyJobIntent();
                    break;
                case TYPE_COMPANY_RELEASE_AREA: //发布职位设置工作区域
                    setCompanyReleaseArea();
                    break;
                case TYPE_SUBSCRIBE_POSITION:
                    initSearchLayout();
                    setSubscribePosition();
                    break;
                case TYPE_SITE_REGION:
                    setSiteRegion();
                    break;
            }
        }
    }

    /**
     * Creates the result adapter, its list and the result bean list; setSearchLayout calls this
     * only when the adapter is still null, so an existing adapter is kept.
     */
    private void initSearchLayout() {
        mSearchResultAdapter = new BinderAdapter();
        mSearchResultAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlSearchResult.setAdapter(mSearchResultAdapter);
        mSearchResultBeans = new ArrayList<>();
    }

    /**
     * Multi-choice category picker with search, capped at 7. The observer appends one group per
     * SubareaBean after addRightBeans has put that group's categories into mRightBeans, so
     * getCurrentRightBeans finds them, and then makes index 0 current. A null payload shows the
     * empty layout instead.
     */
    private void setSubscribePosition() {
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("职位订阅");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择7项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 7;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            List<SubareaBean> leftBeans = resource == null ? null : resource.data;
            boolean hasSite = true;
            if (leftBeans != null) {
                for (SubareaBean subarea : leftBeans) {
                    addRightBeans(subarea);
                    mLeftBeans.add(new MultiChooseLeftBean(subarea.getId(), subarea.getName(), getCurrentRightBeans(subarea.getId())));
                }
                mCurrentLeftIndex = 0;
                setLeftList();
                setSelectResult();
            } else {
                //没职位分类
                hasSite = false;
                setSearchLayout(!hasSite, "");
                mRightAdapter.setEmptyView(R.layout.empty);
            }
        });
        // Fires after the subscribe request from the confirm handler and closes the screen.
        mViewModel.getSubscribePositionResultLiveData().observe(this, result -> {
            ToastUtils.showShort("订阅成功！");
            finish();
        });
        // The observers are registered first; this request then fills the subarea LiveData they
        // watch.
        mViewModel.getSubarea();
    }

    /**
     * Multi-choice region picker capped at 100, grouped by site from the app dictionary, with a
     * reset button. When the dictionary has sites, a "全部" site with id -1 goes first and every
     * group gets a leading "全部" entry with id mAreaId. Without sites, the flat region list is
     * shown with no left column.
     */
    private void setSiteRegion() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = false;
        mSelectMax = 100;
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> site_list = dict.getSITE_LIST();
        if (site_list.size() > 0) {
            hasSite = true;
            binding.rlLeft.setVisibility(View.VISIBLE);
            mCurrentLeftIndex = 0;
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                // Each item carries the region value as id and its site id as leftId, and is
                // ticked when the id appears in the passed right ids.
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            // Placed at index 0 of site_list, so it becomes the first group; besides its leading
            // entry, only regions whose site id is -1 fall into it.
            DictBean.SITELIST sitelist1 = new DictBean.SITELIST();
            sitelist1.setId(-1);
            sitelist1.setName("全部");
            site_list.add(0, sitelist1);
            for (int i = 0; i < site_list.size(); i++) {
                DictBean.SITELIST site = site_list.get(i);
                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId());
                for (int j = 0; j < currentRightBeans.size(); j++) {
                }
                // Example: with mSelectLeftId "5", the site with id 5 becomes current and its "全部"
                // entry is ticked only if -200 is among the passed right ids. With no left id, the
                // first group's entry (the -1 site) is ticked. All other entries start unticked,
                // and they are added to the group lists only, never to mRightBeans.
                if (String.valueOf(site.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = i;
                    LogUtils.d("mAreaId --- : " + mAreaId);
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId)));
                } else if (TextUtils.isEmpty(mSelectLeftId) && i == 0) {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", true));
                } else {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", false));
                }
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            setSelectResult();
        }
    }

    /**
     * Single-choice picker whose groups come from the company subsite request, with the reset
     * button hidden. mSelectMax is left as is because single choice never reads it and the bottom
     * strip is hidden.
     */
    private void setCompanyReleaseArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;
        mViewModel.getCompanySubsiteLiveData().observe(this, resource -> {
            CompanySubsiteBean subsite = resource == null ? null : resource.data;
            boolean hasSite = true;
            // Sites with an empty name are skipped.
            if (subsite != null && subsite.getSITE_LIST().size() > 0) {
                for (int j = 0; j < subsite.getSITE_LIST().size(); j++) {
                    if (!TextUtils.isEmpty(subsite.getSITE_LIST().get(j).getName())) {
                        mLeftBeans.add(new MultiChooseLeftBean(subsite.getSITE_LIST().get(j).getId(), subsite.getSITE_LIST().get(j).getName(), getCurrentRightBeans(subsite.getSITE_LIST().get(j).getId())));
                    }
                }
                mCurrentLeftIndex = 0;
                setLeftList();
                setSelectResult();
            } else {
                hasSite = false;
                setSearchLayout(!hasSite, "");
                mRightAdapter.setEmptyView(R.layout.empty);
            }
        });
        mViewModel.getCompanySubsite();
    }

    /**
     * Single-choice category picker capped at 1, grouped by category group from the subarea
     * request; reset ticks the first item of the first group. For this type getSelectRightBeans
     * also sets each chosen item's left name and may rename it.
     */
    private void setCompanyJobIntent() {
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("求职意向");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            List<SubareaBean> leftBeans = resource == null ? null : resource.data;
            boolean hasSite = true;
            if (leftBeans != null) {
                for (SubareaBean subarea : leftBeans) {
                    addRightBeans(subarea);
                    mLeftBeans.add(new MultiChooseLeftBean(subarea.getId(), subarea.getName(), getCurrentRightBeans(subarea.getId())));
                }
                mCurrentLeftIndex = 0;
                setLeftList();
                setSelectResult();
            } else {
                //没职位分类
                hasSite = false;
                setSearchLayout(!hasSite, "");
                mRightAdapter.setEmptyView(R.layout.empty);
            }
        });
        mViewModel.getSubarea();
    }

    /**
     * Same setup as setCompanyJobIntent under a different title; getSelectRightBeans names the
     * selections of both types the same way.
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
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            List<SubareaBean> leftBeans = resource == null ? null : resource.data;
            boolean hasSite = true;
            if (leftBeans != null) {
                for (SubareaBean subarea : leftBeans) {
                    addRightBeans(subarea);
                    mLeftBeans.add(new MultiChooseLeftBean(subarea.getId(), subarea.getName(), getCurrentRightBeans(subarea.getId())));
                }
                mCurrentLeftIndex = 0;
                setLeftList();
                setSelectResult();
            } else {
                //没职位分类
                hasSite = false;
                setSearchLayout(!hasSite, "");
                mRightAdapter.setEmptyView(R.layout.empty);
            }
        });
        mViewModel.getSubarea();
    }

    /**
     * Single-choice region picker from the dictionary with reset hidden. With sites, items are
     * grouped by site id, and the site whose id string equals mSelectLeftId becomes current (index
     * 0 if none matches). Without sites the flat region list is shown.
     */
    private void setCompanyArea() {
        binding.titlePositionChoose.tvTitle.setText("所属区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> site_list = dict.getSITE_LIST();
        if (site_list.size() > 0) {
            hasSite = true;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.VISIBLE);
            mCurrentLeftIndex = 0;
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            for (int i = 0; i < site_list.size(); i++) {
                DictBean.SITELIST site = site_list.get(i);
                if (String.valueOf(site.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = i;
                }
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            setSelectResult();
        }
    }

    /**
     * @param show 是否显示搜索栏
     * @param hint 搜索框提示文字
     */
    private void setSearchLayout(boolean show, String hint) {
        // Makes sure the result adapter and list exist before the box can be used, because the
        // text watcher fills them.
        if (mSearchResultAdapter == null) {
            initSearchLayout();
        }
        // When shown, the edit field replaces tvSearch and gets the hint and the rounded
        // background; when hidden, the whole search root is gone.
        if (show) {
            binding.search.getRoot().setVisibility(View.VISIBLE);
            binding.search.etSearch.setVisibility(View.VISIBLE);
            binding.search.tvSearch.setVisibility(View.GONE);
            binding.search.etSearch.setHint(hint);
            binding.search.getRoot().setBackgroundResource(R.drawable.shape_search_circle_bg);
        } else {
            binding.search.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 设置左侧list
     */
    public void setLeftList() {
        // mCurrentLeftIndex must point into a non-empty mLeftBeans. The old group's flag is
        // cleared by clickLeft, not here.
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        binding.rlLeft.scrollToPosition(mCurrentLeftIndex);
    }

    /**
     * Multi-choice region picker whose cap is the config's resume region limit, shown in both the
     * tip and the confirm label. With sites, regions are grouped by site id and the first site is
     * current; with a null or empty site list the flat region list is used. Confirm posts
     * SelectExpectationWorkAddressEvent for this type.
     */
    private void setPersonJobArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        binding.tips.csl.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        int resume_region_limit = SystemConst.getConfig().getResume_region_limit();
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> site_list = dict.getSITE_LIST();
        if (site_list != null && site_list.size() > 0) {
            hasSite = true;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + resume_region_limit + "项）");
            mSelectMax = resume_region_limit;
            binding.rlLeft.setVisibility(View.VISIBLE);
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            for (DictBean.SITELIST site : site_list) {
                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
            }
            mCurrentLeftIndex = 0;
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + resume_region_limit + "项）");
            mSelectMax = resume_region_limit;
            binding.rlLeft.setVisibility(View.GONE);
            for (DictBean.REGIONLISTV2 data : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(data.getValue(), data.getSite_id(), data.getLabel(), isRightSelect(data.getValue())));
            }
            setSelectResult();
        }
    }

    /**
     * Multi-choice category picker with search, capped at 5, grouped by category group from the
     * subarea request; confirm posts SelectExpectationPositionEvent for this type.
     */
    private void setExpectPosition() {
        hasSite = true;
        //选择期望职位
        binding.titlePositionChoose.tvTitle.setText("选择期望职位");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择5项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 5;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            List<SubareaBean> leftBeans = resource == null ? null : resource.data;
            boolean hasSite = true;
            if (leftBeans != null) {
                for (SubareaBean subarea : leftBeans) {
                    addRightBeans(subarea);
                    mLeftBeans.add(new MultiChooseLeftBean(subarea.getId(), subarea.getName(), getCurrentRightBeans(subarea.getId())));
                }
                mCurrentLeftIndex = 0;
                setLeftList();
                setSelectResult();
            } else {
                //没职位分类
                hasSite = false;
                setSearchLayout(!hasSite, "");
                mRightAdapter.setEmptyView(R.layout.empty);
            }
        });
        mViewModel.getSubarea();
    }

    /**
     * Adds the category group's categories to mRightBeans, the ones already chosen ticked.
     */
    private void addRightBeans(SubareaBean subarea) {
        // Each item's leftId is set to the group's id, which is how getCurrentRightBeans later
        // puts it into that group.
        for (SubareaBean.InfoCategory category : subarea.getInfoCategory()) {
            mRightBeans.add(new MultiChooseRightBean(category.getId(), subarea.getId(), category.getName(), isRightSelect(category.getId())));
        }
    }

    /**
     * Returns a new list of the beans in mRightBeans whose leftId equals id, in their flat-list
     * order, or an empty list when none match. The beans themselves are shared, so ticking one in
     * a group ticks it in the flat list too.
     */
    public List<MultiChooseRightBean> getCurrentRightBeans(int id) {
        List<MultiChooseRightBean> rightBeans = new ArrayList<>();
        for (MultiChooseRightBean bean : mRightBeans) {
            if (bean.getLeftId() == id) {
                rightBeans.add(bean);
            }
        }
        return rightBeans;
    }

    /**
     * 切换选中状态，多选时不超过最大选择数量
     *
     * @param maxSelectSize 当前已选中的数量
     * @param bean          选择的职位分类
     * @return false 代表不执行selectResult方法
     */
    private boolean selectToBean(int maxSelectSize, MultiChooseRightBean bean) {
        // Single choice: a click on an unticked item clears everything and ticks it. A click on
        // the ticked item leaves it ticked, so one item stays chosen.
        if (singleChoose) {
            if (!bean.isSelect()) {
                reset();
                bean.setSelect(true);
            }
        } else {
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                // maxSelectSize is the count before this click. Example: with mSelectMax 5 and
                // five ticked, a sixth click shows "最多选择5项" and returns false, while unticking a
                // ticked item always goes through.
                if (maxSelectSize < mSelectMax) {
                    bean.setSelect(true);
                } else {
                    ToastUtils.showShort("最多选择" + mSelectMax + "项");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 刷新右侧列表和底部已选结果
     */
    public void setSelectResult() {
        // The right list source follows hasSite, matching how the click handler picks the clicked
        // bean.
        if (hasSite) {
            mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        } else {
            mRightAdapter.setList(mRightBeans);
        }
        // Rebuilt on every call, even while the strip is hidden, because confirm reads
        // mBottomBeans.
        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());
        // Example: two chosen with mSelectMax 5 give "已选(2)" and "确定(2/5)". Types with a hidden
        // strip keep the plain confirm label their setup set.
        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);
            binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomBeans.size() + ")");
            binding.bottomButton.btConfirm.setText("确定(" + mBottomBeans.size() + "/" + mSelectMax + ")");
        }
    }

    /**
     * Clears every tick. In grouped mode it walks the group lists, which also reaches the "全部"
     * entries found only there. It does not redraw; selectToBean ticks a new item after it, and
     * the reset button calls setSelectResult.
     */
    public void reset() {
        if (hasSite) {
            for (MultiChooseLeftBean left : mLeftBeans) {
                for (MultiChooseRightBean right : left.getRightBeans()) {
                    right.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean right : mRightBeans) {
                right.setSelect(false);
            }
        }
    }

    public List<MultiChooseRightBean> getSelectRightBeans() {
        // 深拷贝左侧列表，修改名称时不影响原数据
        Gson gson = new Gson();
        // In grouped mode the ticked items come from this Gson round-trip copy, so they can be
        // renamed for display without touching the beans in the right list, and they match the
        // originals only by id. In flat mode the original beans are returned unrenamed.
        List<MultiChooseLeftBean> leftChooseBeans = gson.fromJson(gson.toJson(mLeftBeans), new TypeToken<List<MultiChooseLeftBean>>() {
        }.getType());
        List<MultiChooseRightBean> selectRightBeans = new ArrayList<>();
        if (hasSite) {
            for (MultiChooseLeftBean left : leftChooseBeans) {
                for (MultiChooseRightBean right : left.getRightBeans()) {
                    if (right.isSelect()) {
                        // Region types: an entry whose id equals its group id or is -200 takes the
                        // group name, so a "全部" entry under site X shows as X. Any other entry
                        // takes the name SystemConst.getResumeRegionName returns for its id.
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA || mType == TYPE_SITE_REGION || mType == TYPE_COMPANY_RELEASE_AREA) {
                            if (right.getId() == left.getId() || right.getId() == -200) {
                                right.setName(left.getName());
                            } else {
                                right.setName(SystemConst.getResumeRegionName(right.getId()));
                            }
                        }
                        // Category types: the group name becomes the left name. An entry with id 0
                        // takes the current title text, and one whose id is the negated group id
                        // takes the group name; for example, in group 12 an entry with id -12 is
                        // shown under the group's name.
                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            right.setLeftName(left.getName());
                            if (right.getId() == 0) {
                                right.setName(getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (right.getId() == -left.getId()) {
                                right.setName(left.getName());
                            }
                        }
                        selectRightBeans.add(right);
                    }
                }
            }
        } else {
            for (MultiChooseRightBean right : mRightBeans) {
                if (right.isSelect()) {
                    selectRightBeans.add(right);
                }
            }
        }
        return selectRightBeans;
    }

    /**
     * Checks id against each piece of the comma-separated mSelectRightIds and skips empty pieces;
     * null or empty input gives false. A piece that is not an integer ends the scan through the
     * caught exception but keeps any match found before it. Example: "1,,3" matches 3, while
     * "1,x,3" does not.
     */
    public boolean isRightSelect(int id) {
        // 1,2,3,4
        boolean isSelect = false;
        try {
            if (!TextUtils.isEmpty(mSelectRightIds)) {
                String[] split = mSelectRightIds.split(",");
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        if (id == Integer.parseInt(str)) {
                            isSelect = true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return isSelect;
    }

    /**
     * Nothing is loaded here; each setup method reads the dictionary or issues its own ViewModel
     * request from initData.
     */
    @Override
    public void loadData() {

    }
}
