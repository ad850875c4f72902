/*
 * Lets the user pick job welfare labels from the fixed list returned by
 * SystemConst.getWelfare(false). The caller passes the current selection as comma-separated codes
 * under "ids". initData shows every label and preselects those codes by converting them to list
 * positions through getPositions and getPosition. Tapping the edit button returns the chosen
 * codes, joined with commas, under "ids" and the chosen beans under "welfare" with RESULT_OK, then
 * closes the screen.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyWelfareBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位福利
 */
public class CompanyWelfareActivity extends BaseActivity<MainViewModel, ActivityCompanyWelfareBinding> {
    /**
     * Opens this screen for a result. The ids argument is the comma-separated code string of the
     * current selection and may be empty.
     */
    public static void skipTo(BaseActivity baseActivity, String ids, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        baseActivity.skipIntentForResult(CompanyWelfareActivity.class, bundle, requestCode);
    }

    private String mIds;

    @Override
    protected void initData(Bundle bundle) {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            mIds = bundle.getString("ids");
            binding.include.tvEditTitle.setText("职位福利");
            binding.include.tvTitleDesc.setText("准确的职位福利更能让求职者感兴趣");
            MyThemeUtils.setViewBackground(binding.include.tvEdit);
            ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(
                    Color.parseColor("#666666"),
                    MyThemeUtils.mMainColorRes);
            // Unselected labels use grey text and selected ones use the theme's main color.
            binding.lv.setLabelTextColor(colorStateList);
            mWelfares = new ArrayList<>();
            // mWelfares must be filled before getPositions runs, because getPosition searches it
            // by index.
            mWelfares = SystemConst.getWelfare(false);
            binding.lv.setLabels(mWelfares,
                    new LabelsView.LabelTextProvider<CodeValueBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position,
                                                         CodeValueBean data) {
                            return data.getValue();
                        }
                    }
            );
            // The selection is cleared first so that only the passed codes end up selected.
            binding.lv.clearAllSelect();
            binding.lv.setSelects(getPositions(mIds));
        }
    }

    @Override
    protected void setListener() {
        binding.include.ivLeft.setOnClickListener(view -> finish());
        binding.include.tvEdit.setOnClickListener(view -> {
            List<CodeValueBean> selectLabelDatas = binding.lv.getSelectLabelDatas();
            String code = "";
            ArrayList<CodeValueBean> codeValueBeans = new ArrayList<>();
            // Builds the code string without a leading comma. Selections with codes a, b and c
            // give "a,b,c"; no selection gives an empty string and an empty list.
            for (CodeValueBean codeValueBean : selectLabelDatas) {
                if (TextUtils.isEmpty(code)) {
                    code = code + codeValueBean.getCode();
                } else {
                    code = code + "," + codeValueBean.getCode();
                }
                codeValueBeans.add(codeValueBean);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ids", code);
            // The selected beans are returned alongside the codes, so the caller gets both the
            // codes and the label values.
            bundle.putParcelableArrayList("welfare", codeValueBeans);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected ActivityCompanyWelfareBinding getViewBinding() {
        return ActivityCompanyWelfareBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to fetch here; the label list comes from SystemConst in initData.
     */
    @Override
    protected void loadData() {

    }

    private List<CodeValueBean> mWelfares;

    /**
     * Unknown codes are dropped. If codes is "3,9" and only "9" exists, at index 4, the result is
     * [4]. A null or empty string gives an empty list, and a repeated code gives a repeated
     * position.
     */
    public List<Integer> getPositions(String codes) {
        List<Integer> positions = new ArrayList<>();
        if (TextUtils.isEmpty(codes)) {
            return positions;
        } else {
            String[] strings = codes.split(",");
            for (String code : strings) {
                int position = getPosition(code);
                if (position != -1) {
                    positions.add(position);
                }
            }
            return positions;
        }

    }

    /**
     * A linear search that returns the first index whose code equals the given one, or -1 when
     * none matches.
     */
    public int getPosition(String code) {
        int position = -1;
        for (int i = 0; i < mWelfares.size(); i++) {
            CodeValueBean codeValueBean = mWelfares.get(i);
            if (codeValueBean.getCode().equals(code)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
