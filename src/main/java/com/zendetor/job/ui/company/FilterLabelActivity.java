/*
 * Lets the user pick filter values of one of three kinds (resume labels, work experience or trade
 * area) in a label view and returns the choice to the caller through setResult. A caller starts it
 * with skipTo, passing a type and a comma-separated string of already chosen codes. initData reads
 * these, sets the titles and fills mItems, either from ViewModel LiveData (resume labels, trade
 * areas) or from SystemConst (work experience). After each fill, getPositions turns the stored
 * codes into list indices so the earlier selection shows again. The confirm button packs the
 * selection into result extras whose keys depend on the type, and the reset button restores a
 * default selection.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterLabelActivity extends BaseActivity<MainViewModel, ActivityFilterLabelBinding> {
    /**
     * Bundle keys and type codes; the TYPE values must match the switch cases in initData and in
     * both button listeners, or the screen stays empty and the buttons do nothing.
     */
    public static final String TYPE = "type";
    public static final String SITE_ID = "siteId";
    public static final int TYPE_RESUME_LABEL = 1;
    public static final int TYPE_WORK_EXP = 2;
    public static final int TYPE_TRADE = 3;  //所在商圈
    public static final String LABEL_IDS = "labelIds";
    /**
     * Only this first page of up to 100 labels is requested; nothing in this class changes
     * mPageIndex.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    /**
     * Overload without a site id; if used with TYPE_TRADE, SITE_ID is absent and getTradeArea
     * receives null.
     */
    public static void skipTo(BaseActivity activity, int type, String labelIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(LABEL_IDS, labelIds);
        activity.skipIntentForResult(FilterLabelActivity.class, bundle, requestCode);
    }

    /**
     * Overload that also carries a site id; only the TYPE_TRADE branch reads it.
     */
    public static void skipTo(BaseActivity activity, int type, String siteId, String labelIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(LABEL_IDS, labelIds);
        activity.skipIntentForResult(FilterLabelActivity.class, bundle, requestCode);
    }

    /**
     * Same as the first overload, but launched from a fragment so the result goes back to that
     * fragment's caller.
     */
    public static void skipTo(BaseFragment fragment, int type, String labelIds,
                              int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(LABEL_IDS, labelIds);
        fragment.skipIntentForResult(FilterLabelActivity.class, bundle, requestCode);
    }

    private int mType;

    /**
     * Backing list for the label view; its order defines the positions used by getPosition,
     * setSelects and the reset button.
     */
    List<CodeValueBean> mItems;

    private String mLabelIds;
    private String mSiteId;

    @Override
    protected ActivityFilterLabelBinding getViewBinding() {
        return ActivityFilterLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without extras nothing is set up and mType stays 0, so the button switches in
        // setListener match no case.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
            // Label text is grey when unselected and the theme's main color when selected.
            ColorStateList colorStateList =
                    MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"),
                            MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(colorStateList);
            mType = bundle.getInt(TYPE);
            mItems = new ArrayList<>();
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("标签");
                    binding.tvLvTitle.setText("标签");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    mViewModel.getResumeLabelLiveData()
                            .observe(this, resumeLabelBeanResource ->
                                    resumeLabelBeanResource.handler(new OnCallback<ResumeLabelBean>() {
                                        @Override
                                        public void onSuccess(ResumeLabelBean data) {
                                            for (ResumeLabelBean.Items items : data.getItems()) {
                                                // Ids are turned into strings so they can be
                                                // compared with the comma-separated codes in
                                                // mLabelIds.
                                                mItems.add(new CodeValueBean(String.valueOf(items.getId()), items.getName()));
                                            }
                                            // The provider returns the display text and limits
                                            // each label to one line, ending in an ellipsis.
                                            binding.lv.setLabels(mItems, (label, position, data1) -> {
                                                label.setEllipsize(TextUtils.TruncateAt.END);
                                                label.setMaxLines(1);
                                                return data1.getValue();
                                            });
                                            // Clearing first and then applying getPositions brings
                                            // back the caller's earlier choice once the async data
                                            // has arrived.
                                            binding.lv.clearAllSelect();
                                            binding.lv.setSelects(getPositions());
                                        }
                                    }));
                    // The request is sent after the observer is registered, so its result reaches
                    // the callback above.
                    mViewModel.getResumeLabel(mPageIndex, mPageSize);
                    break;
                case TYPE_WORK_EXP:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("工作经验");
                    binding.tvLvTitle.setText("工作经验");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    // Single-selection mode, so confirm reads at most one item.
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    // "-1" is the sentinel for "no limit" and always sits at index 0; the reset
                    // button selects index 0 and confirm maps code -1 to an empty name.
                    mItems.add(new CodeValueBean("-1", "不限"));
                    mItems.addAll(SystemConst.getWorkExpsList(true));
                    binding.lv.setLabels(mItems, (label, position, data) -> {
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return data.getValue();
                    });
                    binding.lv.clearAllSelect();
                    // The work-experience list is built locally, so the selection is restored at
                    // once instead of in a callback.
                    binding.lv.setSelects(getPositions());
                    break;
                case TYPE_TRADE:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    mSiteId = bundle.getString(SITE_ID);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("所在商圈");
                    binding.tvLvTitle.setText("所在商圈");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    mViewModel.getTradeAreaLiveData()
                            .observe(this, listResource ->
                                    listResource.handler(new OnCallback<List<TradeAreaBean>>() {
                                        @Override
                                        public void onSuccess(List<TradeAreaBean> data) {
                                            for (TradeAreaBean tradeAreaBean : data) {
                                                mItems.add(new CodeValueBean(String.valueOf(tradeAreaBean.getId()),
                                                        tradeAreaBean.getName()));
                                            }
                                            binding.lv.setLabels(mItems, (label, position, data1) -> {
                                                label.setEllipsize(TextUtils.TruncateAt.END);
                                                label.setMaxLines(1);
                                                return data1.getValue();
                                            });
                                            binding.lv.clearAllSelect();
                                            binding.lv.setSelects(getPositions());
                                        }
                                    }));
                    // mSiteId is the SITE_ID extra and is null when the overload without a site id
                    // was used.
                    mViewModel.getTradeArea(mSiteId);
                    break;
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListener() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so the earlier selection
        // is kept there.
        binding.titleFilterLabel.ivLeft.setOnClickListener(view -> finish());
        binding.bottomBt.btConfirm.setOnClickListener(view -> {
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    List<CodeValueBean> datas = binding.lv.getSelectLabelDatas();
                    // The codes are joined with commas; for selected codes 3 and 7 the result is
                    // "3,7", and with nothing selected it is "". This is the same format
                    // getPositions later splits.
                    String ids = "";
                    for (CodeValueBean codeValueBean : datas) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = ids + codeValueBean.getCode();
                        } else {
                            ids = ids + "," + codeValueBean.getCode();
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("ids", ids);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_WORK_EXP:
                    List<CodeValueBean> datas2 = binding.lv.getSelectLabelDatas();
                    // With nothing selected the result is id "-1" and an empty name; choosing "不限"
                    // also gives an empty name; any other choice returns its code and text.
                    String id = "-1";
                    String name = "";
                    if (datas2.size() == 1) {
                        id = datas2.get(0).getCode();
                        if (!datas2.get(0).getCode().equals("-1")) {
                            name = datas2.get(0).getValue();
                        }
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtra("id", id);
                    intent2.putExtra("name", name);
                    setResult(RESULT_OK, intent2);
                    finish();
                    break;
                case TYPE_TRADE:
                    List<CodeValueBean> datas3 = binding.lv.getSelectLabelDatas();
                    // With nothing selected, for example before the trade areas load, both id and
                    // name come back empty.
                    String id3 = "";
                    String name3 = "";
                    if (datas3.size() == 1) {
                        id3 = datas3.get(0).getCode();
                        name3 = datas3.get(0).getValue();
                    }
                    Intent intent3 = new Intent();
                    intent3.putExtra("id", id3);
                    intent3.putExtra("name", name3);
                    setResult(RESULT_OK, intent3);
                    finish();
                    break;
            }
        });
        binding.bottomBt.btCancel.setOnClickListener(view -> {
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    // Reset clears all resume labels but selects index 0 for the single-choice
                    // types: for work experience that is always the "不限" entry.
                    binding.lv.clearAllSelect();
                    break;
                case TYPE_WORK_EXP:
                    binding.lv.setSelects(0);
                    break;
                case TYPE_TRADE:
                    // Trade areas arrive asynchronously, so the list may still be empty and index
                    // 0 would not exist.
                    if (mItems.size() > 0) {
                        binding.lv.setSelects(0);
                    }
                    break;
            }
        });
    }

    /**
     * Splits mLabelIds on commas, maps each code to its index through getPosition and drops codes
     * that are not in mItems. Example: mLabelIds "5,9" with mItems codes ["-1","5","8"] gives [1].
     * Null or empty input gives an empty list.
     */
    public List<Integer> getPositions() {
        List<Integer> positions = new ArrayList<>();
        if (!TextUtils.isEmpty(mLabelIds)) {
            String[] strings = mLabelIds.split(",");
            for (String string : strings) {
                int position = getPosition(string);
                if (position != -1) {
                    positions.add(position);
                }
            }
        }
        return positions;
    }

    /**
     * Linear search that returns the index of the first item whose code equals id, or -1 if there
     * is none, so getPositions makes one full scan per stored code.
     */
    public int getPosition(String id) {
        int position = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getCode().equals(id)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
