/*
 * Edits the labels and remark of one resume application. It reads the resume id and apply id from
 * the launching intent, loads the resume detail, and lets the user tick labels in a multi-select
 * list and choose one of three preset remarks or type a custom one. Responses arrive through
 * LiveData observers registered in initData. The callback classes in this package write into the
 * package-visible fields and binding. On confirm, the selected label codes are saved against the
 * resume id, and a non-empty remark is saved against the apply id. mResumeBean must be set before
 * a label list is applied, because the initial selection comes from it.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkApplyObserver;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkBackClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkCancelClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkDetailObserver;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkLabelObserver;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkMenu1ClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkMenu2ClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkMenu3ClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkMenu4ClickListener;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkSaveLabelsObserver;
import lambda.app.main.ui.company.resumes.details.remark.ResumeLabelRemarkSaveRemarkObserver;

import java.util.ArrayList;
import java.util.List;

public class ResumeLabelRemarkActivity extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding> {

    /**
     * Request code checked in onActivityResult; a RESULT_OK for it reloads the label list.
     */
    public static final int REQUEST_RESUME_LABEL = 1;

    /**
     * Resume id from the "id" extra; it is used for the detail request and for saving labels.
     */
    private String mId;
    /**
     * Apply id from the "applyId" extra; it is used to load the application record and to save the
     * remark.
     */
    String mApplyId;
    /**
     * Labels currently shown, each with its label id as a string code; positions in this list are
     * the positions the label view selects by.
     */
    List<CodeValueBean> mItems;
    /**
     * Paging for the label request: only page 1, with up to 100 labels, is ever requested.
     */
    int mPageIndex = 1;
    int mPageSize = 100;

    /**
     * Resume detail stored by the detail callback; its label values decide which labels start
     * selected.
     */
    ResumeBean mResumeBean;
    /**
     * Remark to save: a preset string set by selectMenu, or the input's content when the custom
     * entry is used.
     */
    String mRemark;
    /**
     * Comma-joined label codes, rebuilt on each confirm.
     */
    private String mLabels;

    /**
     * Starts this screen for a result, putting the apply id and resume id in the extras that
     * initData reads; the save callbacks return RESULT_OK.
     */
    public static void skipTo(BaseActivity activity, String applyId, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        bundle.putString("id", id);
        activity.skipIntentForResult(ResumeLabelRemarkActivity.class, bundle, requestCode);
    }

    /**
     * Linear search that returns the index of the first item whose code equals the argument, or -1
     * when none matches; for codes ["5","9"] and "9" it returns 1. mItems must exist, and only
     * initData creates it.
     */
    public int getPosition(String code) {
        int position = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getCode().equals(code)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Maps the resume's stored label ids to positions in mItems and drops ids missing from the
     * current list; a null label list gives an empty result. With codes ["5","9"] and resume
     * labels 9 and 12, the result is [1]. mResumeBean must be set.
     */
    public List<Integer> getPositions() {
        final List<Integer> positions = new ArrayList<>();
        if (mResumeBean.getLabelValue() != null) {
            for (ResumeBean.LabelValue labelValue : mResumeBean.getLabelValue()) {
                int position = getPosition(String.valueOf(labelValue.getId()));
                if (position != -1) {
                    positions.add(position);
                }
            }
        }
        return positions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is initialised or loaded, and mItems stays null.
        if (bundle != null) {
            mApplyId = bundle.getString("applyId");
            mId = bundle.getString("id");

            // Created before the observers so the label callback can clear and refill it.
            mItems = new ArrayList<>();
            MyThemeUtils.setButton(binding.btResumeLabelRemark.btCancel, 0.1F);
            binding.btResumeLabelRemark.btCancel.setText("取消");
            binding.btResumeLabelRemark.btConfirm.setText("保存");
            // Several labels may be chosen; the layout gives the label view no select type.
            binding.lvLabel.setSelectType(LabelsView.SelectType.MULTI);
            // Observers are attached before loadData so the requests started from the detail
            // response have receivers.
            mViewModel.getResumeDetailLiveData().observe(this, new ResumeLabelRemarkDetailObserver(this));
            mViewModel.getResumeLabelLiveData().observe(this, new ResumeLabelRemarkLabelObserver(this));
            mViewModel.getResumeApplyLiveData().observe(this, new ResumeLabelRemarkApplyObserver(this));
            mViewModel.getSaveResumeLabelsLiveData().observe(this, new ResumeLabelRemarkSaveLabelsObserver(this));
            mViewModel.getSaveResumeRemarkLiveData().observe(this, new ResumeLabelRemarkSaveRemarkObserver(this));

            loadData();
        }
    }

    @Override
    public void loadData() {
        // Starts the loading chain; the detail callback then requests the label list and the
        // application record.
        mViewModel.getResumeDetail(mId, false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for this request code refreshes the label list with the same page settings,
        // and the label callback then resets the selection to the resume's saved labels.
        if (requestCode == REQUEST_RESUME_LABEL && resultCode == Activity.RESULT_OK) {
            mViewModel.getResumeLabel(mPageIndex, mPageSize);
        }
    }

    // 0-2 pick a preset remark, 3 lets the user type a custom one
    public void selectMenu(int index) {
        // Each case marks exactly one menu item selected and shows the custom-remark title, input,
        // divider and counter only for index 3; an index outside 0-3 changes nothing.
        switch (index) {
            case 0:
                binding.tvResumeLabelRemarkMenu1.setSelected(true);
                binding.tvResumeLabelRemarkMenu2.setSelected(false);
                binding.tvResumeLabelRemarkMenu3.setSelected(false);
                binding.tvResumeLabelRemarkMenu4.setSelected(false);
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.GONE);
                binding.etResumeLabelRemark.setVisibility(View.GONE);
                binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.GONE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.GONE);
                mRemark = "待沟通";
                break;
            case 1:
                binding.tvResumeLabelRemarkMenu1.setSelected(false);
                binding.tvResumeLabelRemarkMenu2.setSelected(true);
                binding.tvResumeLabelRemarkMenu3.setSelected(false);
                binding.tvResumeLabelRemarkMenu4.setSelected(false);
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.GONE);
                binding.etResumeLabelRemark.setVisibility(View.GONE);
                binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.GONE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.GONE);
                mRemark = "不合适";
                break;
            case 2:
                binding.tvResumeLabelRemarkMenu1.setSelected(false);
                binding.tvResumeLabelRemarkMenu2.setSelected(false);
                binding.tvResumeLabelRemarkMenu3.setSelected(true);
                binding.tvResumeLabelRemarkMenu4.setSelected(false);
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.GONE);
                binding.etResumeLabelRemark.setVisibility(View.GONE);
                binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.GONE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.GONE);
                mRemark = "面试通过";
                break;
            case 3:
                binding.tvResumeLabelRemarkMenu1.setSelected(false);
                binding.tvResumeLabelRemarkMenu2.setSelected(false);
                binding.tvResumeLabelRemarkMenu3.setSelected(false);
                binding.tvResumeLabelRemarkMenu4.setSelected(true);
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.VISIBLE);
                binding.etResumeLabelRemark.setVisibility(View.VISIBLE);
                binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.VISIBLE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.VISIBLE);
                // The custom entry starts with an empty remark and input; if nothing is typed,
                // confirm skips the remark save.
                mRemark = "";
                binding.etResumeLabelRemark.setText("");
                break;
        }
    }

    @Override
    public void setListener() {
        binding.titleResumeLabelRemark.ivLeft.setOnClickListener(new ResumeLabelRemarkBackClickListener(this));
        binding.tvResumeLabelRemarkMenu1.setOnClickListener(new ResumeLabelRemarkMenu1ClickListener(this));
        binding.tvResumeLabelRemarkMenu2.setOnClickListener(new ResumeLabelRemarkMenu2ClickListener(this));
        binding.tvResumeLabelRemarkMenu3.setOnClickListener(new ResumeLabelRemarkMenu3ClickListener(this));
        binding.tvResumeLabelRemarkMenu4.setOnClickListener(new ResumeLabelRemarkMenu4ClickListener(this));
        binding.etResumeLabelRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps mRemark equal to the input on every change, including programmatic
                // setText, and shows the length over 10; for example, "abc" gives "3/10".
                mRemark = binding.etResumeLabelRemark.getText().toString();
                binding.tvResumeLabelRemarkNum.setText(mRemark.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btResumeLabelRemark.btCancel.setOnClickListener(new ResumeLabelRemarkCancelClickListener(this));
        ClickUtils.viewClick(binding.btResumeLabelRemark.btConfirm, v -> {

            // Reset on each confirm so that repeated taps do not append to the previous string.
            mLabels = "";

            // Joins the selected codes with commas and no leading comma; selections with codes "3"
            // and "7" give "3,7".
            for (CodeValueBean codeValueBean : binding.lvLabel.<CodeValueBean>getSelectLabelDatas()) {
                if (TextUtils.isEmpty(mLabels)) {
                    mLabels = mLabels + codeValueBean.getCode();
                } else {
                    mLabels = mLabels + "," + codeValueBean.getCode();
                }
            }

            // Labels are always saved, as an empty string when nothing is selected.
            mViewModel.saveResumeLabels(mId, mLabels);

            // An empty remark is not sent, so the application keeps the remark it already had.
            if (!TextUtils.isEmpty(mRemark)) {
                mViewModel.saveResumeRemark(mApplyId, mRemark);
            }
        });
    }

    @Override
    public ActivityResumeLabelRemarkBinding getViewBinding() {
        return ActivityResumeLabelRemarkBinding.inflate(getLayoutInflater());
    }
}
