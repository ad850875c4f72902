/*
 * Shows a dialog that slides up from the bottom and lets the user pick labels of one of three
 * kinds: resume labels, work experience or trade area. It returns the picks as the activity
 * result. The caller sets the kind with the "type" extra and passes the current picks as
 * comma-separated codes. initData fills mItems, either directly from SystemConst or later through
 * a MainViewModel LiveData whose callback objects append to the same mItems and then select the
 * labels named by mLabelIds. The confirm button turns the selected labels into result extras whose
 * keys depend on the type, and the reset button clears or moves the selection.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyLabelFilterActivity extends BaseActivity<MainViewModel, ActivityFilterLabelBinding> {
    /**
     * Values of the "type" extra; each one picks a branch in initData and in both button
     * listeners.
     */
    public static final int TYPE_RESUME_LABEL = 1;
    public static final int TYPE_WORK_EXP = 2;
    public static final int TYPE_TRADE = 3;
    public static final String TYPE = "type";

    /**
     * Extra holding the preselected codes, comma-separated, such as "2,5".
     */
    public static final String LABEL_IDS = "labelIds";
    /**
     * Extra read only by the trade-area type, as the argument of getTradeArea.
     */
    public static final String SITE_ID = "siteId";
    private int mType;
    /**
     * Package-visible so the callback classes can append fetched items; list positions match label
     * positions in binding.lv, which getPosition relies on.
     */
    List<CodeValueBean> mItems;
    private String mLabelIds;
    private String mSiteId;
    /**
     * Paging arguments of the single resume-label request made in initData.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    /**
     * 跳转
     */
    public static void skipTo(Activity activity, int type, String labelIds, int requestCode) {
        // No site id is put here, so a trade-area screen opened through this overload reads null
        // for it.
        Intent intent = new Intent(activity, CompanyLabelFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(LABEL_IDS, labelIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Same as the overload above, but it also stores the site id, which only TYPE_TRADE reads.
     */
    public static void skipTo(Activity activity, int type, String siteId, String labelIds, int requestCode) {
        Intent intent = new Intent(activity, CompanyLabelFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(LABEL_IDS, labelIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Replaces the default exit animation: nothing animates for the screen underneath and this one
     * slides down, matching the slide-up used in skipTo.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void loadData() {
    }

    /**
     * Linear scan of mItems by code that returns the first matching index or -1; for example, code
     * "5" in codes ["-1","3","5"] gives 2. mItems must already be filled.
     */
    public int getPosition(String code) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps mLabelIds to label positions and skips codes that are not present; for example, "3,9"
     * against codes ["-1","3","5"] yields [1]. A null or empty mLabelIds yields an empty list, and
     * positions keep the order of the ids.
     */
    public List<Integer> getPositions() {
        List<Integer> selcted = new ArrayList<>();
        if (!TextUtils.isEmpty(mLabelIds)) {
            String ids[] = mLabelIds.split(",");
            for (String id : ids) {
                int position = getPosition(id);
                if (position != -1) {
                    selcted.add(position);
                }
            }
        }
        return selcted;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        //获取传入参数
        Bundle extras = getIntent().getExtras();
        // Without extras nothing below runs, so mType stays 0 and neither button listener matches
        // a case.
        if (extras != null) {
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
            ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(colorStateList);
            mType = extras.getInt(TYPE);
            mItems = new ArrayList<>();
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    mLabelIds = extras.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("标签");
                    binding.tvLvTitle.setText("标签");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    // The observer is registered before the request so the response reaches
                    // CompanyLabelFilterActivityClosure, which fills mItems and applies the
                    // preselection.
                    mViewModel.getResumeLabelLiveData().observe(this, resource -> resource.handler(new CompanyLabelFilterActivityClosure(this)));
                    mViewModel.getResumeLabel(mPageIndex, mPageSize);
                    break;
                case TYPE_WORK_EXP:
                    mLabelIds = extras.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("工作经验");
                    binding.tvLvTitle.setText("工作经验");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    // Single selection; the list built below starts with a "-1" entry, which the
                    // reset button selects and which confirm returns with an empty name.
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    mItems.add(new CodeValueBean("-1", "不限"));
                    mItems.addAll(SystemConst.getWorkExpsList(true));
                    binding.lv.setLabels(mItems, (label, position, data) -> data.getValue());
                    // The selection is cleared before the positions derived from mLabelIds are
                    // applied, so only the codes passed in are marked.
                    binding.lv.clearAllSelect();
                    binding.lv.setSelects(getPositions());
                    break;
                case TYPE_TRADE:
                    mLabelIds = extras.getString(LABEL_IDS);
                    mSiteId = extras.getString(SITE_ID);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("所在商圈");
                    binding.tvLvTitle.setText("所在商圈");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    // Works as for resume labels, but the callback is
                    // CompanyLabelFilterActivityClosure2 and mItems holds only the fetched trade
                    // areas, with no "-1" entry.
                    mViewModel.getTradeAreaLiveData().observe(this, resource -> resource.handler(new CompanyLabelFilterActivityClosure2(this)));
                    mViewModel.getTradeArea(mSiteId);
                    break;
            }
        }
    }

    @Override
    public void setListener() {
        //退出
        binding.titleFilterLabel.ivLeft.setOnClickListener(v -> finish());
        //确定
        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    // Joins the selected codes with commas; for example, codes 4 and 7 give "4,7".
                    // With nothing selected the "ids" extra is empty.
                    String labelIds = "";
                    for (CodeValueBean bean : binding.lv.<CodeValueBean>getSelectLabelDatas()) {
                        if (TextUtils.isEmpty(labelIds)) {
                            labelIds = labelIds + bean.getCode();
                        } else {
                            labelIds = labelIds + "," + bean.getCode();
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("ids", labelIds);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_WORK_EXP:
                    List<CodeValueBean> wes = binding.lv.getSelectLabelDatas();
                    String workExpCode = "-1";
                    String workExpStr = "";
                    // Anything other than exactly one selection falls back to code "-1" and an
                    // empty name; picking the "-1" entry itself also returns an empty name.
                    if (wes.size() == 1) {
                        workExpCode = wes.get(0).getCode();
                        if (!wes.get(0).getCode().equals("-1")) {
                            workExpStr = wes.get(0).getValue();
                        }
                    } else {
                        workExpCode = "-1";
                        workExpStr = "";
                    }
                    Intent workExpIntent = new Intent();
                    workExpIntent.putExtra("id", workExpCode);
                    workExpIntent.putExtra("name", workExpStr);
                    setResult(RESULT_OK, workExpIntent);
                    finish();
                    break;
                case TYPE_TRADE:
                    List<CodeValueBean> tas = binding.lv.getSelectLabelDatas();
                    String tradeAreaCode = "";
                    String tradeAreaStr = "";
                    // Exactly one selection returns its code and name under "id" and "name";
                    // otherwise both are empty strings.
                    if (tas.size() == 1) {
                        tradeAreaCode = tas.get(0).getCode();
                        tradeAreaStr = tas.get(0).getValue();
                    } else {
                        tradeAreaCode = "";
                        tradeAreaStr = "";
                    }
                    Intent tradeIntent = new Intent();
                    tradeIntent.putExtra("id", tradeAreaCode);
                    tradeIntent.putExtra("name", tradeAreaStr);
                    setResult(RESULT_OK, tradeIntent);
                    finish();
                    break;
            }
        });
        //清除
        binding.bottomBt.btCancel.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    // Resume labels reset to no selection at all.
                    binding.lv.clearAllSelect();
                    break;
                case TYPE_WORK_EXP:
                    // Reset selects position 0, which is the "-1" entry added in initData.
                    binding.lv.setSelects(0);
                    break;
                case TYPE_TRADE:
                    // Reset selects the first fetched trade area; the size check leaves an empty
                    // list untouched.
                    if (mItems.size() > 0)
                        binding.lv.setSelects(0);
                    break;
            }
        });
    }

    @Override
    public ActivityFilterLabelBinding getViewBinding() {
        return ActivityFilterLabelBinding.inflate(getLayoutInflater());
    }

}
