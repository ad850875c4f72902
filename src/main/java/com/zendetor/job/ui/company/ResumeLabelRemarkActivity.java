/*
 * Lets a user tag the resume behind a job application with labels and give the application a
 * remark, then saves both. Loading starts with the resume detail, and only its success callback
 * asks for the label list and the application, so mResumeBean is already set when label positions
 * are computed. The label list fills a selectable label view with the resume's current labels
 * preselected, and the application's remark picks one of three preset menus or the custom-text
 * menu. Confirm saves the labels first and, on success, the remark, then returns RESULT_OK and
 * closes.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ResumeLabelRemarkActivity extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding> {

    /**
     * Application id, used to load the application and to save its remark.
     */
    String mApplyId;
    ResumeBean mResumeBean;
    /**
     * Id passed both to the resume detail request and to the label save.
     */
    private String mId;
    /**
     * Labels shown in the label view, in response order; each code is the label id as a string.
     */
    List<CodeValueBean> mItems;
    /**
     * Remark sent on save; written by selectMenu, by the text watcher and by the loaded
     * application.
     */
    String mRemark;

    /**
     * Request code for the label management screen; a RESULT_OK from it reloads the label list.
     */
    private static final int REQUEST_RESUME_LABEL = 1;

    /**
     * Only this one page of up to 100 labels is ever requested.
     */
    int mPageIndex = 1;
    int mPageSize = 100;
    private String mLabels;

    /**
     * Packs both ids into the extras that initData reads; the result comes back to the caller
     * under requestCode.
     */
    public static void skipTo(BaseActivity activity, String applyId, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        bundle.putString("id", id);
        activity.skipIntentForResult(ResumeLabelRemarkActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no observers are registered and nothing is loaded.
        if (bundle == null) {
            return;
        }
        mApplyId = bundle.getString("applyId");
        mId = bundle.getString("id");
        // Must exist before the label response arrives, since that callback appends to it.
        mItems = new ArrayList<>();
        binding.btResumeLabelRemark.btCancel.setText("取消");
        binding.btResumeLabelRemark.btConfirm.setText("保存");
        mViewModel.getResumeDetailLiveData().observe(this, data -> data.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;
                // Labels are requested only after the resume is known because getPositions reads
                // mResumeBean to preselect labels.
                mViewModel.getResumeLabel(mPageIndex, mPageSize);
                mViewModel.getResumeApply(mApplyId);
                binding.tvResumeLabelRemarkTitle.setText(mResumeBean.getName() + " 的简历标签备注");
            }
        }));
        mViewModel.getResumeLabelLiveData().observe(this, data -> data.handler(new OnCallback<ResumeLabelBean>() {
            @Override
            public void onSuccess(ResumeLabelBean data) {
                if (data.getItems().size() > 0) {
                    binding.lvLabel.setVisibility(View.VISIBLE);
                    binding.tvResumeLabelRemarkEmpty1.setVisibility(View.GONE);
                    binding.tvResumeLabelRemarkEmpty2.setVisibility(View.GONE);
                    binding.ivResumeLabelRemarkEmpty.setVisibility(View.GONE);
                    // Ids become strings so getPosition can match them against the resume's label
                    // ids, which are converted the same way.
                    for (ResumeLabelBean.Items items : data.getItems()) {
                        mItems.add(new CodeValueBean(String.valueOf(items.getId()), items.getName()));
                    }
                    // Each label is rendered at least 60dp wide on a single line, cut with an
                    // ellipsis at the end, showing the label name.
                    binding.lvLabel.setLabels(mItems, (label, position, labelData) -> {
                        label.setMinWidth(DensityUtil.dp2px(getContext(), 60.0F));
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return labelData.getValue();
                    });
                    // Clears any selection first, then selects the labels the resume already has;
                    // e.g. resume label ids 9 and 5 with mItems codes "5","7","9" select positions
                    // 2 and 0.
                    binding.lvLabel.clearAllSelect();
                    binding.lvLabel.setSelects(getPositions());
                } else {
                    binding.lvLabel.setVisibility(View.GONE);
                    binding.tvResumeLabelRemarkEmpty1.setVisibility(View.VISIBLE);
                    binding.tvResumeLabelRemarkEmpty2.setVisibility(View.VISIBLE);
                    binding.ivResumeLabelRemarkEmpty.setVisibility(View.VISIBLE);
                    binding.tvResumeLabelRemarkEmpty2.setOnClickListener(view -> {
                        ResumeLabelActivity.skipTo(ResumeLabelRemarkActivity.this, REQUEST_RESUME_LABEL);
                    });
                    binding.ivResumeLabelRemarkEmpty.setOnClickListener(view -> {
                        ResumeLabelActivity.skipTo(ResumeLabelRemarkActivity.this, REQUEST_RESUME_LABEL);
                    });
                }
            }
        }));
        mViewModel.getResumeApplyLiveData().observe(this, data -> data.handler(new OnCallback<ResumeApplyBean>() {
            @Override
            public void onSuccess(ResumeApplyBean data) {
                if (!TextUtils.isEmpty(data.getRemark())) {
                    // Only an exact match with a preset text selects menu 0 to 2; any other
                    // non-empty remark is treated as custom text.
                    switch (data.getRemark()) {
                        case "待沟通":
                            selectMenu(0);
                            break;
                        case "不合适":
                            selectMenu(1);
                            break;
                        case "面试通过":
                            selectMenu(2);
                            break;
                        default:
                            // selectMenu(3) clears mRemark and the field, so the remark must be
                            // assigned after it; in the reverse order the loaded text would be
                            // wiped.
                            selectMenu(3);
                            mRemark = data.getRemark();
                            binding.etResumeLabelRemark.setText(mRemark);
                            break;
                    }
                } else {
                    // No menu is selected in this case, so an empty remark is saved unless the
                    // user picks one.
                    mRemark = "";
                }
            }
        }));
        mViewModel.getSaveResumeLabelsLiveData().observe(this, data -> data.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // The remark is saved only from the label save's success callback, so the two
                // requests always run in this order.
                mViewModel.saveResumeRemark(mApplyId, mRemark);
            }
        }));
        mViewModel.getSaveResumeRemarkLiveData().observe(this, data -> data.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("保存成功");
                // Tells the caller that labels and remark were saved.
                setResult(RESULT_OK);
                finish();
            }
        }));
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESUME_LABEL && resultCode == RESULT_OK) {
            // Requests the same page again so labels created on the management screen appear.
            mViewModel.getResumeLabel(mPageIndex, mPageSize);
        }
    }

    @Override
    protected void setListener() {
        binding.titleResumeLabelRemark.ivLeft.setOnClickListener(view -> {
            finish();
        });
        binding.tvResumeLabelRemarkMenu1.setOnClickListener(view -> {
            selectMenu(0);
        });
        binding.tvResumeLabelRemarkMenu2.setOnClickListener(view -> {
            selectMenu(1);
        });
        binding.tvResumeLabelRemarkMenu3.setOnClickListener(view -> {
            selectMenu(2);
        });
        binding.tvResumeLabelRemarkMenu4.setOnClickListener(view -> {
            selectMenu(3);
        });
        binding.etResumeLabelRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Also runs when setText is called from code, so a loaded or cleared remark
                // updates mRemark and the counter too.
                mRemark = binding.etResumeLabelRemark.getText().toString();
                // Shows the current length against 10, e.g. "3/10" for a three-character remark;
                // the length is only displayed here, not limited.
                binding.tvResumeLabelRemarkNum.setText(mRemark.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btResumeLabelRemark.btCancel.setOnClickListener(v -> finish());
        binding.btResumeLabelRemark.btConfirm.setOnClickListener(v -> {
            // Reset on every click so a second save does not append to the previous list.
            mLabels = "";
            List<CodeValueBean> codeValueBeans = binding.lvLabel.getSelectLabelDatas();
            // Joins the selected codes with commas and no trailing comma, e.g. codes "5" and "9"
            // give "5,9"; with nothing selected the string stays empty.
            for (CodeValueBean codeValueBean : codeValueBeans) {
                if (TextUtils.isEmpty(mLabels)) {
                    mLabels += codeValueBean.getCode();
                } else {
                    mLabels += (","+codeValueBean.getCode());
                }
            }
            mViewModel.saveResumeLabels(mId, mLabels);
        });
    }

    @Override
    protected ActivityResumeLabelRemarkBinding getViewBinding() {
        return ActivityResumeLabelRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Starts the chain: the resume detail callback triggers the label and application
        // requests.
        mViewModel.getResumeDetail(mId, false);
    }

    // Menus 0-2 are preset remarks; menu 3 shows the input for a custom remark
    public void selectMenu(int index) {
        // Each case marks exactly one of the four menus as selected and sets mRemark; an index
        // outside 0 to 3 changes nothing.
        switch (index) {
            case 0:
                binding.tvResumeLabelRemarkMenu1.setSelected(true);
                binding.tvResumeLabelRemarkMenu2.setSelected(false);
                binding.tvResumeLabelRemarkMenu3.setSelected(false);
                binding.tvResumeLabelRemarkMenu4.setSelected(false);
                // Hides the custom-remark title, input, divider and counter, which only menu 3
                // shows.
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.GONE);
                binding.etResumeLabelRemark.setVisibility(View.GONE);
                binding.ivResumeLabelRemarkLine.setVisibility(View.GONE);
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
                binding.ivResumeLabelRemarkLine.setVisibility(View.GONE);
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
                binding.ivResumeLabelRemarkLine.setVisibility(View.GONE);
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
                binding.ivResumeLabelRemarkLine.setVisibility(View.VISIBLE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.VISIBLE);
                mRemark = "";
                // Clearing the field fires the text watcher, which sets mRemark to "" again and
                // the counter to "0/10".
                binding.etResumeLabelRemark.setText(mRemark);
                break;
        }
    }

    /**
     * Maps each label already on the resume to its index in mItems, skipping any not found there;
     * a null label list gives an empty result.
     */
    public List<Integer> getPositions() {
        List<Integer> positions = new ArrayList<>();
        // Relies on mResumeBean having been set by the resume detail callback before the label
        // list arrives.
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

    /**
     * Linear search returning the first index whose code equals the given code, or -1 when none
     * does; e.g. code "7" in codes "5","7","9" gives 1.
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

}
