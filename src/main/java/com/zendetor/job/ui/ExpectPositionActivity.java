/*
 * Runs a two-pane multi-select picker for expected positions and returns the choices to the caller
 * as an activity result. On load it adds a synthetic first area holding one global "全部" row (id
 * -2), and puts an area-wide "全部" row (id -3) at index 0 of every area. Selection lives only in
 * the select flags of the InfoCategory objects. getSelectRight rebuilds mSelectRight from those
 * flags, and the bottom strip and confirm button are redrawn from that list. Comma-separated ids
 * passed in at launch are turned back into flags by initSelect.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.BottomSelectBinder;
import com.zendetor.job.adapter.ExpectPositionLeftBinder;
import com.zendetor.job.adapter.ExpectPositionRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.BottomSelectBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityJobChooseBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpectPositionActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {

    /**
     * Bundle keys shared by the launch extras and the result intent, so ids returned on confirm
     * can be passed straight back through skipTo.
     */
    public static final String TYPE = "type";
    public static final String POSITION_LEFT_IDS = "positionLeftIds";
    public static final String POSITION_RIGHT_IDS = "positionRightIds";
    public static final String POSITION_NAMES = "positionNames";
    /**
     * Only this type loads data, sets the cap and returns a result on confirm; for other types the
     * lists stay empty and mSelectMax stays 0.
     */
    public static final int TYPE_EXPECT_POSITION = 1;
    private int mType;
    private boolean hasSite;


    /**
     * Maximum number of selected rows across all areas; set to 5 for the expected-position type.
     */
    private int mSelectMax;
    /**
     * Index into mSubareaBeans of the area whose rows the right list shows; every right-list click
     * resolves its position against this area.
     */
    private int mLeftIndex;
    /**
     * Index 0 is always the synthetic global area (id -1); the loaded areas follow in server
     * order.
     */
    List<SubareaBean> mSubareaBeans;
    private List<BottomSelectBean> mBottomSelectBeans;
    /**
     * Scratch list overwritten by each getSelectRight call; the bottom delete handler relies on it
     * matching mBottomSelectBeans in order.
     */
    private List<SubareaBean.InfoCategory> mSelectRight;
    private String mPositionLeftIds;
    private String mPositionRightIds;
    BinderAdapter mLeftAdapter;
    BinderAdapter mRightAdapter;
    private BinderAdapter mBottomAdapter;


    /**
     * Opens the picker for a result, passing earlier area and category id strings so initSelect
     * can restore them.
     */
    public static void skipTo(BaseActivity baseActivity, String positionLeftIds, String positionRightIds, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_EXPECT_POSITION);
        bundle.putString(POSITION_LEFT_IDS, positionLeftIds);
        bundle.putString(POSITION_RIGHT_IDS, positionRightIds);
        baseActivity.skipIntentForResult(ExpectPositionActivity.class, bundle, resultCode);
    }


    /**
     * Opens from a fragment with a caller-chosen type and no earlier selection.
     */
    public static void skipTo(BaseFragment baseActivity, int type, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        baseActivity.skipIntentForResult(ExpectPositionActivity.class, bundle, resultCode);
    }

    @Override
    protected ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(this).load(R.drawable.back_title).into(binding.titlePositionChoose.ivLeft);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mType = extras.getInt(TYPE);
        }

        mLeftAdapter = new BinderAdapter();
        mRightAdapter = new BinderAdapter();
        mBottomAdapter = new BinderAdapter();
        mLeftAdapter.addItemBinder(SubareaBean.class, new ExpectPositionLeftBinder());
        mRightAdapter.addItemBinder(SubareaBean.InfoCategory.class, new ExpectPositionRightBinder());
        mBottomAdapter.addItemBinder(BottomSelectBean.class, new BottomSelectBinder());
        binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rlLeft.setAdapter(mLeftAdapter);
        binding.rlRight.setAdapter(mRightAdapter);
        binding.buttomSelect.rl.setAdapter(mBottomAdapter);

        mSubareaBeans = new ArrayList<>();
        mSelectRight = new ArrayList<>();
        mBottomSelectBeans = new ArrayList<>();

        // mType only becomes 1 when extras is non-null, so the getString calls below never run on
        // null extras.
        if (mType == TYPE_EXPECT_POSITION) {
            mPositionLeftIds = extras.getString(POSITION_LEFT_IDS);
            mPositionRightIds = extras.getString(POSITION_RIGHT_IDS);

            binding.titlePositionChoose.tvTitle.setText("期望职位");
            binding.tips.csl.setVisibility(View.VISIBLE);
            binding.tips.tvChooseTips.setText("选择您的期望职位（可多选，最多5项）");
            mSelectMax = 5;
            binding.rlLeft.setVisibility(View.VISIBLE);

            binding.buttomSelect.csl.setVisibility(View.VISIBLE);
            binding.bottomButton.btCancel.setText("重置");

            // The observer is registered before getSubarea is called, so the loaded areas are
            // delivered to it.
            mViewModel.getSubareaLiveData().observe(this,
                    listResource -> listResource.handler(new OnCallback<List<SubareaBean>>() {
                        @Override
                        public void onSuccess(List<SubareaBean> data) {
                            mSubareaBeans.clear();
                            List<SubareaBean.InfoCategory> infoCategories = new ArrayList<>();
                            // The global "全部" row has id -2 and subarea_id -1, which matches the
                            // synthetic area's id -1; setSelect depends on that match.
                            infoCategories.add(new SubareaBean.InfoCategory(-2, "全部", "", -1));
                            mSubareaBeans.add(new SubareaBean(-1, "全部", "", infoCategories));
                            for (SubareaBean subareaBean : data) {
                                // Each area-wide "全部" row carries its area's id as subarea_id;
                                // confirm and setSelectBottom use that value to report and name
                                // the area.
                                subareaBean.getInfoCategory().add(0, new SubareaBean.InfoCategory(-3, "全部", "", subareaBean.getId()));
                            }
                            mSubareaBeans.addAll(data);
                            // Highlights the synthetic first area, which matches mLeftIndex
                            // starting at 0.
                            mSubareaBeans.get(0).setSelect(true);
                            mLeftAdapter.setList(mSubareaBeans);
                            mRightAdapter.setList(mSubareaBeans.get(0).getInfoCategory());

                            initSelect();

                        }
                    }));

            mViewModel.getSubarea();
        }
    }


    /**
     * Restores the selection after data arrives. A passed area id selects that area's index-0 row,
     * and a passed category id selects every row with that id. If both strings are empty, the
     * global row is selected. A non-numeric id makes Integer.parseInt throw.
     */
    public void initSelect() {
        if (!TextUtils.isEmpty(mPositionLeftIds)) {
            String[] leftIds = mPositionLeftIds.split(",");
            for (String leftId : leftIds) {
                for (SubareaBean subareaBean : mSubareaBeans) {
                    if (subareaBean.getId() == Integer.parseInt(leftId)) {
                        subareaBean.getInfoCategory().get(0).setSelect(true);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mPositionRightIds)) {
            String[] rightIds = mPositionRightIds.split(",");
            for (String rightId : rightIds) {
                for (SubareaBean subareaBean : mSubareaBeans) {
                    for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                        if (infoCategory.getId() == Integer.parseInt(rightId)) {
                            infoCategory.setSelect(true);
                        }
                    }
                }
            }
        }

        // Confirming with only the global row selected returns two empty strings, so this branch
        // restores that choice when the picker is reopened.
        if (TextUtils.isEmpty(mPositionLeftIds) && TextUtils.isEmpty(mPositionRightIds)) {
            mSubareaBeans.get(0).getInfoCategory().get(0).setSelect(true);
        }

        mRightAdapter.setList(mSubareaBeans.get(0).getInfoCategory());
        getSelectRight();
        setSelectBottom();
    }

    @Override
    protected void setListener() {
        binding.titlePositionChoose.ivLeft.setOnClickListener(v -> {
            finish();
        });


        // selectLeft moves the highlight; setList is called again so the left rows redraw with the
        // new highlight.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftIndex = position;
            selectLeft();

            mLeftAdapter.setList(mSubareaBeans);
            mRightAdapter.setList(mSubareaBeans.get(position).getInfoCategory());
        });



        // Tapping a selected row deselects it. Otherwise the rules below keep the global row, an
        // area's "全部" row and that area's specific rows mutually exclusive while holding the total
        // at mSelectMax.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubareaBean.InfoCategory selectCategory = mSubareaBeans.get(mLeftIndex).getInfoCategory().get(position);
            if (selectCategory.isSelect()) {
                mSubareaBeans.get(mLeftIndex).getInfoCategory().get(position).setSelect(false);
            } else {
                // Picking the global row clears every other selection, so it always ends up as the
                // only selected row.
                if (selectCategory.getId() == -2) {//选择全部,最高优先级
                    setAllTypeNull();
                } else if (selectCategory.getId() == -3) {//本来分类全部
                    // Below the cap, the area "全部" replaces the global row and every row of this
                    // area. Example with cap 5 and 5 rows already selected: it is allowed only if
                    // one of them is in this area, because the replacement cannot raise the count.
                    if (getSelectRight().size() < mSelectMax) {
                        setOutAllNull();
                        setCurrentTypeNull();
                    } else if (getSelectRight().size() == mSelectMax) {
                        if (containSameInfoCategory(selectCategory)) {
                            setCurrentTypeNull();
                        } else {
                            ToastUtils.showShort("最多选择" + mSelectMax + "项");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("最多选择" + mSelectMax + "项");
                        return;
                    }
                } else {
                    // A specific row clears the global row and its own area's "全部". At the cap,
                    // the only swap allowed is taking the place of this area's selected "全部" row.
                    if (getSelectRight().size() < mSelectMax) {
                        setOutAllNull();
                        setCurrentAllNull();
                    } else if (getSelectRight().size() == mSelectMax) {
                        if (mSubareaBeans.get(mLeftIndex).getInfoCategory().get(0).isSelect()) {
                            //本分类已选全部，先取消本分类的全部
                            mSubareaBeans.get(mLeftIndex).getInfoCategory().get(0).setSelect(false);
                        } else {
                            ToastUtils.showShort("最多选择" + mSelectMax + "项");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("最多选择" + mSelectMax + "项");
                        return;
                    }
                }
                mSubareaBeans.get(mLeftIndex).getInfoCategory().get(position).setSelect(true);
            }
            // Redraws the current area's rows and rebuilds the bottom strip from the updated
            // flags.
            mRightAdapter.setList(mSubareaBeans.get(mLeftIndex).getInfoCategory());
            setSelectBottom();
        });
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        // Removes the tapped bottom item by position from mSelectRight, then setSelect turns the
        // shortened list back into flags.
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSelectRight.remove(position);
            setSelect();
        });

        // Clears every selection without reselecting the global row, so confirming afterwards
        // returns empty strings.
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            mSelectRight.clear();
            setSelect();
        });
        binding.bottomButton.btConfirm.setOnClickListener(v -> {
            if (mType == TYPE_EXPECT_POSITION) {
                Bundle bundle = new Bundle();
                // leftNames carries the area ids of selected area "全部" rows (-3), rightNames the
                // ids of the other selected rows; the global "全部" (-2) leaves both empty.
                String names = "";
                String leftNames = "";
                String rightNames = "";
                for (SubareaBean.InfoCategory infoCategory : getSelectRight()) {
                    if (infoCategory.getId() == -3) {
                        leftNames += (leftNames.isEmpty() ? "" : ",") + infoCategory.getSubarea_id();
                    } else if (infoCategory.getId() != -2) {
                        rightNames += (rightNames.isEmpty() ? "" : ",") + infoCategory.getId();
                    }
                }
                // Joins display names with "、" in bottom-strip order. Example: names "A" and "B"
                // give "A、B".
                for (int i = 0; i < mBottomSelectBeans.size(); i++) {
                    BottomSelectBean bottomSelectBean = mBottomSelectBeans.get(i);
                    if (i == 0) {
                        names += bottomSelectBean.getName();
                    } else {
                        names += ("、" + bottomSelectBean.getName());
                    }

                }

                bundle.putString(POSITION_NAMES, names);
                bundle.putString(POSITION_LEFT_IDS, leftNames);
                bundle.putString(POSITION_RIGHT_IDS, rightNames);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
    }


    /**
     * Rebuilds the bottom strip, the selected count and the confirm label from the current flags.
     * Example: 3 selected with cap 5 gives "已选(3)" and "确定(3/5)".
     */
    public void setSelectBottom() {

        mBottomSelectBeans.clear();
        for (SubareaBean.InfoCategory infoCategory : getSelectRight()) {
            BottomSelectBean bottomSelectBean;
            if (infoCategory.getId() == -3) {
                // An area "全部" row is shown under its area's name instead of its own label, so the
                // strip can tell different areas apart.
                bottomSelectBean = new BottomSelectBean(infoCategory.getSubarea_id(), infoCategory.getId(), getLeftName(infoCategory.getSubarea_id()));

            } else {
                bottomSelectBean = new BottomSelectBean(infoCategory.getSubarea_id(), infoCategory.getId(), infoCategory.getName());
            }

            mBottomSelectBeans.add(bottomSelectBean);
        }
        binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomSelectBeans.size() + ")");
        mBottomAdapter.setList(mBottomSelectBeans);
        binding.bottomButton.btConfirm.setText("确定(" + mBottomSelectBeans.size() + "/" + mSelectMax + ")");

    }


    /**
     * Returns the name of the last area with this id, or "" if none matches.
     */
    public String getLeftName(int id) {
        String name = "";
        for (SubareaBean subareaBean : mSubareaBeans) {
            if (subareaBean.getId() == id) {
                name = subareaBean.getName();
            }
        }
        return name;
    }


    /**
     * Clears all flags, then sets the flag on each row whose area id and row id both match an
     * entry in mSelectRight. The list is not touched by setAllTypeNull, so it still holds the
     * intended selection here. The rest of the method repeats setSelectBottom.
     */
    public void setSelect() {
        setAllTypeNull();
        for (SubareaBean.InfoCategory infoCategory : mSelectRight) {
            for (SubareaBean subareaBean : mSubareaBeans) {
                if (subareaBean.getId() == infoCategory.getSubarea_id()) {
                    for (SubareaBean.InfoCategory category : subareaBean.getInfoCategory()) {
                        if (category.getId() == infoCategory.getId()) {
                            category.setSelect(true);
                        }
                    }
                }
            }
        }

        mRightAdapter.setList(mSubareaBeans.get(mLeftIndex).getInfoCategory());

        mBottomSelectBeans.clear();
        for (SubareaBean.InfoCategory infoCategory : getSelectRight()) {
            BottomSelectBean bottomSelectBean;
            if (infoCategory.getId() == -3) {
                bottomSelectBean = new BottomSelectBean(infoCategory.getSubarea_id(), infoCategory.getId(), getLeftName(infoCategory.getSubarea_id()));

            } else {
                bottomSelectBean = new BottomSelectBean(infoCategory.getSubarea_id(), infoCategory.getId(), infoCategory.getName());
            }

            mBottomSelectBeans.add(bottomSelectBean);
        }
        binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomSelectBeans.size() + ")");
        mBottomAdapter.setList(mBottomSelectBeans);
        binding.bottomButton.btConfirm.setText("确定(" + mBottomSelectBeans.size() + "/" + mSelectMax + ")");
    }

    /**
     * Clears only the index-0 "全部" row of the shown area; in area 0 that row is the global one.
     */
    public void setCurrentAllNull() {
        if (mSubareaBeans.get(mLeftIndex).getInfoCategory().get(0).isSelect()) {
            mSubareaBeans.get(mLeftIndex).getInfoCategory().get(0).setSelect(false);
        }
    }

    /**
     * Clears the global row, which always sits at index 0 of area 0.
     */
    public void setOutAllNull() {
        if (mSubareaBeans.get(0).getInfoCategory().get(0).isSelect()) {
            mSubareaBeans.get(0).getInfoCategory().get(0).setSelect(false);
        }
    }

    /**
     * Clears every row of the shown area, including its "全部" row.
     */
    public void setCurrentTypeNull() {
        for (SubareaBean.InfoCategory infoCategory : mSubareaBeans.get(mLeftIndex).getInfoCategory()) {
            if (infoCategory.isSelect()) {
                infoCategory.setSelect(false);
            }
        }
    }

    /**
     * Clears every row flag in all areas; area highlights are left as they are.
     */
    public void setAllTypeNull() {
        for (SubareaBean subareaBean : mSubareaBeans) {
            for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                if (infoCategory.isSelect()) {
                    infoCategory.setSelect(false);
                }
            }
        }
    }

    /**
     * True when any selected row shares this row's subarea_id, meaning it belongs to the same
     * area.
     */
    public boolean containSameInfoCategory(SubareaBean.InfoCategory infoCategory) {
        boolean isSame = false;
        for (SubareaBean.InfoCategory category : getSelectRight()) {
            if (category.getSubarea_id() == infoCategory.getSubarea_id()) {
                isSame = true;
            }
        }
        return isSame;
    }

    /**
     * Collects flagged rows in area order and then row order, and returns the shared list itself,
     * not a copy.
     */
    public List<SubareaBean.InfoCategory> getSelectRight() {
        mSelectRight.clear();
        for (SubareaBean subareaBean : mSubareaBeans) {
            for (SubareaBean.InfoCategory infoCategory : subareaBean.getInfoCategory()) {
                if (infoCategory.isSelect()) {
                    mSelectRight.add(infoCategory);
                }
            }
        }
        return mSelectRight;
    }


    /**
     * Leaves exactly one area highlighted, the one at mLeftIndex.
     */
    public void selectLeft() {
        for (SubareaBean subareaBean : mSubareaBeans) {
            if (subareaBean.isSelect()) {
                subareaBean.setSelect(false);
            }
        }
        mSubareaBeans.get(mLeftIndex).setSelect(true);
    }

}
