/*
 * Lets the user pick items from a two-level list (left groups with their right items) or from one
 * flat list, and hands the choice back to the caller. The mode comes from the TYPE extra passed by
 * skipTo, together with comma-separated ids to preselect. Each mode fills the lists either from
 * the SystemConst dictionary or through a view-model request. Selection lives only in the select
 * flags of the right beans. Every change goes through setSelect, which redraws the right list and
 * rebuilds the bottom strip from getSelectRightBeans. Confirm then returns joined ids and names as
 * the activity result, or sends a subscription request in the subscribe mode.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseBottomBinder;
import com.zendetor.job.adapter.MultiChooseLeftBinder;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {

    /**
     * 期望职位
     */
    public static final int TYPE_EXPECT_POSITION = 1;
    /**
     * 工作区域
     */
    public static final int TYPE_JOB_AREA = 2;

    /**
     * 职位分类
     */
    public static final int TYPE_JOB_SUBAREA = 3;

    /**
     * 所属区域
     */
    public static final int TYPE_COMPANY_AREA = 4;

    /**
     * 求职意向
     */
    public static final int TYPE_COMPANY_JOB_INTENT = 5;

    /**
     * 企业工作区域
     */
    public static final int TYPE_COMPANY_RELEASE_AREA = 6;

    /**
     * 职位订阅
     */
    public static final int TYPE_SUBSCRIBE_POSITION = 7;

    /**
     * One of the TYPE_* constants, read from the launch extras. It picks the title, limits, data
     * source and confirm behaviour, and it decides whether getSelectRightBeans rewrites names.
     */
    private int mType;

    /**
     * Comma-separated right-item ids to preselect, for example "3,12". isRightSelect parses it
     * while the right beans are built.
     */
    private String mSelectIds;
    private String mSelectNames;

    /**
     * When true, a right click clears every other selection first, so at most one right item is
     * selected at a time.
     */
    private boolean singleChoose;

    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mBottomAdapter;

    /**
     * Left groups, used only when hasSite is true. Each group holds the right beans whose leftId
     * matches its id, and those beans carry the selection flags that reset and getSelectRightBeans
     * read.
     */
    List<MultiChooseLeftBean> mLeftBeans;

    /**
     * Every right item. In flat mode (hasSite false) this list is both what the right column shows
     * and where selection is stored. In two-column mode it is the source that getCurrentRightBeans
     * splits by group.
     */
    List<MultiChooseRightBean> mRightBeans;

    /**
     * Selected items shown in the bottom strip. setSelect clears and refills it after each change,
     * and confirm reads it to build the result.
     */
    private List<MultiChooseRightBean> mBottomBeans;
    /**
     * Index into mLeftBeans of the highlighted group. Right-click positions are indexes into that
     * group's right list.
     */
    int mCurrentLeftIndex;
    /**
     * Upper limit on selected items. Multi-choose clicks check it, and setSelect shows it on the
     * confirm button as n/max.
     */
    int mSelectMax;

    // 是否分左右两栏（否则为单栏）
    boolean hasSite;

    /**
     * Extra keys. SELECT_RIGHT_IDS is both the preselection input and one of the result outputs,
     * so a caller can pass a returned value back in to reopen the screen with the same choice.
     */
    public static final String TYPE = "type";
    public static final String SELECT_RIGHT_IDS = "selectRightIds";
    public static final String SELECT_LEFT_IDS = "selectLeftIds";
    public static final String SELECT_RIGHT_NAMES = "selectRightNames";
    public static final String SELECT_LEFT_NAMES = "selectLeftNames";

    /**
     * Starts this screen for a result from an activity, passing the mode and the ids to preselect.
     * The result comes back under requestCode.
     */
    public static void skipTo(BaseActivity activity, int type, String selectIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_RIGHT_IDS, selectIds);
        activity.skipIntentForResult(MultiChooseActivity.class, bundle, requestCode);
    }

    /**
     * Same as the activity overload, but the result is delivered to the fragment.
     */
    public static void skipTo(BaseFragment fragment, int type, String selectIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_RIGHT_IDS, selectIds);
        fragment.skipIntentForResult(MultiChooseActivity.class, bundle, requestCode);
    }

    /**
     * Reads the mode and preselected ids, wires the three adapters to their lists, then sets up
     * the UI and data for that mode. Modes 1, 3, 5 and 7 load their lists through getSubarea, and
     * mode 6 through getCompanySubsite. The observers are registered before each request is made.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.back_title).into(binding.titlePositionChoose.ivLeft);

        // Without extras the method returns before the adapters and bean lists are created.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mType = bundle.getInt(TYPE);
        mSelectIds = bundle.getString(SELECT_RIGHT_IDS);
        mLeftAdapter = new BinderAdapter();
        mRightAdapter = new BinderAdapter();
        mBottomAdapter = new BinderAdapter();
        mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
        mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        mBottomAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseBottomBinder());
        binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));
        // The bottom strip of selected items scrolls horizontally, while the left and right
        // columns scroll vertically.
        binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rlLeft.setAdapter(mLeftAdapter);
        binding.rlRight.setAdapter(mRightAdapter);
        binding.buttomSelect.rl.setAdapter(mBottomAdapter);

        mLeftBeans = new ArrayList<>();
        mRightBeans = new ArrayList<>();
        mBottomBeans = new ArrayList<>();
        MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);
        switch (mType) {
            case TYPE_EXPECT_POSITION:
                hasSite = true;
                binding.titlePositionChoose.tvTitle.setText("期望职位");
                binding.tips.csl.setVisibility(View.VISIBLE);
                binding.tips.tvChooseTips.setText("选择您的期望职位（可多选，最多5项）");
                mSelectMax = 5;
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.buttomSelect.csl.setVisibility(View.VISIBLE);
                binding.bottomButton.btCancel.setText("重置");
                mViewModel.getSubareaLiveData().observe(this, listResource -> listResource.handler(new MultiChooseActivityClosure(this)));
                mViewModel.getSubarea();
                break;
            case TYPE_JOB_AREA:
                binding.titlePositionChoose.tvTitle.setText("工作区域");
                binding.tips.csl.setVisibility(View.VISIBLE);
                binding.buttomSelect.csl.setVisibility(View.VISIBLE);
                binding.bottomButton.btCancel.setText("重置");
                // Maximum number of regions for this mode, taken from the config. It is shown in
                // the tip and used as mSelectMax.
                int resume_region_limit = SystemConst.getConfig().getResume_region_limit();
                List<DictBean.SITELIST> sites = SystemConst.getDict().getSITE_LIST();
                // Two-column mode is used only when the dictionary has sites. Otherwise the
                // regions are shown as one flat list and the left column is hidden.
                if (sites.size() > 0) {
                    hasSite = true;
                    binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + resume_region_limit + "项）");
                    mSelectMax = resume_region_limit;
                    binding.rlLeft.setVisibility(View.VISIBLE);
                    for (DictBean.REGIONLISTV2 regionlistv2 : SystemConst.getDict().getREGION_LIST_V2()) {
                        // Each region becomes a right bean with its site id as its leftId. It is
                        // preselected when its value appears in mSelectIds.
                        mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(), regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
                    }
                    for (DictBean.SITELIST site : sites) {
                        // Groups are built after all right beans exist, because
                        // getCurrentRightBeans filters mRightBeans by site id.
                        mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
                    }
                    // The first group is highlighted, then setSelect shows its items and fills the
                    // bottom strip with any preselected regions.
                    mCurrentLeftIndex = 0;
                    clickLeft();
                    setSelect();
                } else {
                    hasSite = false;
                    binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + resume_region_limit + "项）");
                    mSelectMax = resume_region_limit;
                    binding.rlLeft.setVisibility(View.GONE);
                    for (DictBean.REGIONLISTV2 regionlistv2 : SystemConst.getDict().getREGION_LIST_V2()) {
                        mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(), regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
                    }
                    setSelect();
                }
                break;
            case TYPE_JOB_SUBAREA:
                hasSite = true;
                singleChoose = true;
                binding.titlePositionChoose.tvTitle.setText("职位分类");
                binding.tips.csl.setVisibility(View.GONE);
                mSelectMax = 1;
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.buttomSelect.csl.setVisibility(View.GONE);
                binding.bottomButton.btCancel.setText("重置");
                binding.bottomButton.btConfirm.setText("确定");
                mViewModel.getSubareaLiveData().observe(this, listResource -> listResource.handler(new MultiChooseActivityClosure2(this)));
                mViewModel.getSubarea();
                break;
            // Single-choice region picker built from the dictionary in the same way as
            // TYPE_JOB_AREA, with a limit of 1. The bottom strip and the cancel button are hidden.
            case TYPE_COMPANY_AREA:
                binding.titlePositionChoose.tvTitle.setText("所属区域");
                Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
                binding.tips.csl.setVisibility(View.GONE);
                binding.buttomSelect.csl.setVisibility(View.GONE);
                binding.bottomButton.btCancel.setVisibility(View.GONE);
                binding.bottomButton.btConfirm.setText("确定");
                singleChoose = true;
                List<DictBean.SITELIST> sites2 = SystemConst.getDict().getSITE_LIST();
                if (sites2.size() > 0) {
                    hasSite = true;
                    mSelectMax = 1;
                    binding.rlLeft.setVisibility(View.VISIBLE);
                    for (DictBean.REGIONLISTV2 regionlistv2 : SystemConst.getDict().getREGION_LIST_V2()) {
                        mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(), regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
                    }
                    for (DictBean.SITELIST site : sites2) {
                        mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), getCurrentRightBeans(site.getId())));
                    }
                    mCurrentLeftIndex = 0;
                    clickLeft();
                    setSelect();
                } else {
                    hasSite = false;
                    mSelectMax = 1;
                    binding.rlLeft.setVisibility(View.GONE);
                    for (DictBean.REGIONLISTV2 regionlistv2 : SystemConst.getDict().getREGION_LIST_V2()) {
                        mRightBeans.add(new MultiChooseRightBean(regionlistv2.getValue(), regionlistv2.getSite_id(), regionlistv2.getLabel(), isRightSelect(regionlistv2.getValue())));
                    }

                    setSelect();
                }
                break;
            case TYPE_COMPANY_JOB_INTENT:
                hasSite = true;
                singleChoose = true;
                binding.titlePositionChoose.tvTitle.setText("求职意向");
                binding.tips.csl.setVisibility(View.GONE);
                mSelectMax = 1;
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.buttomSelect.csl.setVisibility(View.GONE);
                binding.bottomButton.btCancel.setText("重置");
                binding.bottomButton.btConfirm.setText("确定");
                mViewModel.getSubareaLiveData().observe(this, listResource -> listResource.handler(new MultiChooseActivityClosure3(this)));
                mViewModel.getSubarea();
                break;
            case TYPE_COMPANY_RELEASE_AREA:
                binding.titlePositionChoose.tvTitle.setText("工作区域");
                Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
                binding.tips.csl.setVisibility(View.GONE);
                binding.buttomSelect.csl.setVisibility(View.GONE);
                binding.bottomButton.btCancel.setVisibility(View.GONE);
                binding.bottomButton.btConfirm.setText("确定");
                singleChoose = true;
                mViewModel.getCompanySubsiteLiveData().observe(this, dictBeanResource -> dictBeanResource.handler(new MultiChooseActivityClosure4(this)));
                mViewModel.getCompanySubsite();
                break;
            // Multi-choice with a limit of 8. This mode also observes the subscription result,
            // because confirm sends a request instead of finishing with a result.
            case TYPE_SUBSCRIBE_POSITION:
                hasSite = true;
                binding.titlePositionChoose.tvTitle.setText("职位订阅");
                binding.tips.csl.setVisibility(View.VISIBLE);
                binding.tips.tvChooseTips.setText("选择您的订阅的职位分类（可多选，最多8项）");
                mSelectMax = 8;
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.buttomSelect.csl.setVisibility(View.VISIBLE);
                binding.bottomButton.btCancel.setText("重置");
                mViewModel.getSubareaLiveData().observe(this, listResource -> listResource.handler(new MultiChooseActivityClosure5(this)));
                mViewModel.getSubscribePositionResultLiveData().observe(this, resource -> resource.handler(new MultiChooseActivityClosure6(this)));
                mViewModel.getSubarea();
                break;
        }
    }

    /**
     * Wires clicks on the back icon, both columns, the bottom strip delete icons, reset and
     * confirm. Each handler that changes selection ends with setSelect, so the bottom strip and
     * counts stay in step with the bean flags.
     */
    @Override
    protected void setListener() {
        binding.titlePositionChoose.ivLeft.setOnClickListener(v -> finish());

        // The previous group is unhighlighted before the index moves, so only one left item is
        // ever shown as selected. Its right items are then shown in the right column.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
            mCurrentLeftIndex = position;
            clickLeft();
            mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        });


        // The count is taken before toggling and covers every group, not just the visible one. For
        // example, with mSelectMax 5 and five items already chosen in any group, a sixth click
        // shows the toast and returns without calling setSelect.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiChooseRightBean rightBean = (MultiChooseRightBean) adapter.getItem(position);
            List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
            if (singleChoose) {
                // In single-choose mode a click on the already-selected item does nothing, so the
                // single choice cannot be cleared by clicking it.
                if (!rightBean.isSelect()) {
                    reset();
                    if (hasSite) {
                        // The flag is set on the bean held in the current group's list, which is
                        // the list the right adapter was given. That makes position line up with
                        // the clicked row.
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(true);
                    } else {
                        mRightBeans.get(position).setSelect(true);
                    }
                }
            } else {
                if (rightBean.isSelect()) {
                    if (hasSite) {
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(false);
                    } else {
                        mRightBeans.get(position).setSelect(false);
                    }
                } else {
                    if (selectRightBeans.size() >= mSelectMax) {
                        ToastUtils.showShort("最多选择" + mSelectMax + "项");
                        return;
                    }
                    if (hasSite) {
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(true);
                    } else {
                        mRightBeans.get(position).setSelect(true);
                    }
                }
            }
            setSelect();
        });

        // Only taps on the delete icon of a bottom item are delivered to the child click listener
        // below.
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean rightBean = (MultiChooseRightBean) adapter.getItem(position);
            // In two-column mode the bottom items are copies made by getSelectRightBeans, so
            // clearing their flag would change nothing. The original is found by matching leftId
            // and then id, and its flag is cleared instead.
            if (hasSite) {
                for (MultiChooseLeftBean leftBean : mLeftBeans) {
                    if (leftBean.getId() == rightBean.getLeftId()) {
                        for (MultiChooseRightBean rightBean1 : leftBean.getRightBeans()) {
                            if (rightBean1.getId() == rightBean.getId()) {
                                rightBean1.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                // In flat mode the match is by id alone.
                for (MultiChooseRightBean rightBean1 : mRightBeans) {
                    if (rightBean.getId() == rightBean1.getId()) {
                        rightBean1.setSelect(false);
                    }
                }
            }
            setSelect();
        });

        binding.bottomButton.btCancel.setOnClickListener(v -> {
            if (singleChoose) {
                if (mLeftBeans.isEmpty()) {
                    return;
                }
                reset();
                // In single-choose mode, reset puts back the first right item of the first left
                // item as the default. Nothing happens before the left list is loaded, and the
                // first left item is assumed to have right items.
                mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                setSelect();
            } else {
                // Multi-choose reset clears every selection, leaving the bottom strip empty.
                reset();
                setSelect();
            }
        });

        binding.bottomButton.btConfirm.setOnClickListener(v -> {
            // Subscription mode sends the ids of all selected items, in bottom-strip order, with
            // no minimum check. The screen stays open here, and the observer registered in
            // initData receives the outcome.
            if (mType == TYPE_SUBSCRIBE_POSITION) {
                SubscribePositionRequest request = new SubscribePositionRequest();
                List<Integer> ids = new ArrayList<>();
                for (MultiChooseRightBean mBottomBean : mBottomBeans) {
                    ids.add(mBottomBean.getId());
                }
                request.setCategory(ids);
                mViewModel.subscribePosition(request);
            } else {
                // Every other mode needs at least one selected item before returning.
                if (mBottomBeans.size() == 0) {
                    ToastUtils.showShort("最少选择1项");
                    return;
                }
                String selectLeftIds = "";
                String selectLeftNames = "";
                String selectRightIds = "";
                String selectRightNames = "";
                // Ids are joined with "," and names with "、". An empty selectRightIds marks the
                // first item, and an int id always adds at least one character, so later items get
                // the separators. For example, (left 1 "A", item 10 "x") and (left 2 "B", item 20
                // "y") give "1,2", "A、B", "10,20" and "x、y".
                for (MultiChooseRightBean rightBean : mBottomBeans) {
                    if (TextUtils.isEmpty(selectRightIds)) {
                        selectLeftIds +=  rightBean.getLeftId();
                        selectLeftNames +=  rightBean.getLeftName();
                        selectRightIds += rightBean.getId();
                        selectRightNames += rightBean.getName();
                    } else {
                        selectLeftIds += "," + rightBean.getLeftId();
                        selectLeftNames += "、" + rightBean.getLeftName();
                        selectRightIds += "," + rightBean.getId();
                        selectRightNames += "、" + rightBean.getName();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString(SELECT_LEFT_IDS, selectLeftIds);
                bundle.putString(SELECT_LEFT_NAMES, selectLeftNames);
                bundle.putString(SELECT_RIGHT_IDS, selectRightIds);
                bundle.putString(SELECT_RIGHT_NAMES, selectRightNames);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Returns all four joined strings with RESULT_OK to the caller that used skipTo.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    /**
     * Each mode starts its loading from initData, so nothing is loaded here.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Clears every selection flag, leaving the left highlight untouched. In two-column mode it
     * walks the group lists, which are where selection is read from. In flat mode it walks
     * mRightBeans.
     */
    public void reset() {
        if(hasSite) {
            for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
                for (MultiChooseRightBean rightBean : mLeftBean.getRightBeans()) {
                    rightBean.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean rightBean : mRightBeans) {
                rightBean.setSelect(false);
            }
        }
    }

    /**
     * Returns true when rightId equals any comma-separated token of mSelectIds. For example,
     * mSelectIds "3,12" and rightId 12 give true, while null or empty gives false. Each token is
     * parsed with Integer.parseInt.
     */
    public boolean isRightSelect(int rightId) {
        boolean select = false;
        if (!TextUtils.isEmpty(mSelectIds)) {
            for (String id : mSelectIds.split(",")) {
                if (rightId == Integer.parseInt(id)) {
                    select = true;
                }
            }
        }
        return select;
    }

    /**
     * Redraws the screen from the bean flags. It shows the current group's items (or the flat
     * list) in the right column and rebuilds mBottomBeans from the current selection. Only when
     * the bottom panel is visible does it refresh the strip, the "已选(n)" count and the confirm
     * label, such as "确定(2/5)".
     */
    public void setSelect() {
        if (hasSite) {
            mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        } else {
            mRightAdapter.setList(mRightBeans);
        }
        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());
        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);
            binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomBeans.size() + ")");
            binding.bottomButton.btConfirm.setText("确定(" + mBottomBeans.size() + "/" + mSelectMax + ")");
        }
    }

    /**
     * Collects the selected right items across all groups, in group order and then item order. In
     * two-column mode it works on a Gson round-trip copy of mLeftBeans, so the display names set
     * below never reach the stored beans. In flat mode it returns the beans of mRightBeans
     * themselves.
     */
    public List<MultiChooseRightBean> getSelectRightBeans() {
        // 深拷贝左侧数据，避免修改名称时影响原列表
        Gson gson = new Gson();
        List<MultiChooseLeftBean> data = gson.fromJson(gson.toJson(mLeftBeans), new TypeToken<List<MultiChooseLeftBean>>() {
        }.getType());
        List<MultiChooseRightBean> rightBeans = new ArrayList<>();
        if (hasSite) {
            for (MultiChooseLeftBean leftBean : data) {
                for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {
                    if (rightBean.isSelect()) {
                        // Region modes replace the name with the one
                        // SystemConst.getResumeRegionName gives for the id.
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA || mType == TYPE_COMPANY_RELEASE_AREA) {
                            rightBean.setName(SystemConst.getResumeRegionName(rightBean.getId()));
                        }
                        // Category modes record the group name on the item. An item with id 0
                        // takes the title text as its name, and an item whose id is the negative
                        // of its group id takes the group name. For example, item -4 in group 4
                        // shows group 4's name.
                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            rightBean.setLeftName(leftBean.getName());
                            if (rightBean.getId() == 0) {
                                rightBean.setName(getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (rightBean.getId() == -leftBean.getId()) {
                                rightBean.setName(leftBean.getName());
                            }
                        }
                        rightBeans.add(rightBean);
                    }
                }
            }
        } else {
            for (MultiChooseRightBean mRightBean : mRightBeans) {
                if (mRightBean.isSelect()) {
                    rightBeans.add(mRightBean);
                }
            }
        }
        return rightBeans;
    }

    /**
     * Marks the group at mCurrentLeftIndex as selected and gives the whole group list to the left
     * adapter again, so the highlight is redrawn. Unhighlighting the previous group is left to the
     * caller.
     */
    public void clickLeft() {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
    }

    /**
     * Returns the beans from mRightBeans whose leftId equals leftId, keeping their order. For
     * example, with items whose leftIds are 1, 2 and 1, leftId 1 returns the first and third. The
     * beans are the same objects, not copies.
     */
    public List<MultiChooseRightBean> getCurrentRightBeans(int leftId) {
        List<MultiChooseRightBean> rightBeans = new ArrayList<>();
        for (MultiChooseRightBean mRightBean : mRightBeans) {
            if (mRightBean.getLeftId() == leftId) {
                rightBeans.add(mRightBean);
            }
        }
        return rightBeans;
    }
}
