/*
 * Presents the welfare items from SystemConst as selectable labels and marks the ones whose codes
 * arrive in the "ids" extra. On confirm it returns the chosen codes and names as parallel
 * comma-separated strings, plus the chosen items. The shared state is mWelfares: initData fills
 * it, getPosition and getPositions map codes to its indexes, and those indexes address the same
 * labels in binding.lv.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyWelfareBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A multi-select screen for job welfare items. It receives the current selection as
 * comma-separated codes in the "ids" extra and returns the chosen codes, names and items
 * ("welfare").
 */
public class CompanyWelfareActivity extends BaseActivity<MainViewModel, ActivityCompanyWelfareBinding> {

    /**
     * Welfare items in label order; set in initData, and stays null when there are no extras.
     */
    private List<CodeValueBean> mWelfares;
    private String mIds;

    /**
     * 跳转
     */
    public static void skipTo(Activity activity, String ids, int requestCode) {
        Intent intent = new Intent(activity, CompanyWelfareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void loadData() {
    }

    /**
     * Returns the index of the first item with the given code, or -1 when none matches.
     */
    public int getPosition(String code) {
        for (int i = 0; i < mWelfares.size(); i++) {
            if (mWelfares.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Splits ids on commas and keeps the positions of known codes in input order; for example,
     * "1,x,4" against codes ["1","2","4"] gives [0,2]. Null or empty ids give an empty list.
     */
    public List<Integer> getPositions(String ids) {
        List<Integer> selcted = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String array[] = ids.split(",");
            for (String id : array) {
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
        if (extras != null) {
            mIds = extras.getString("ids");
            binding.include.tvEditTitle.setText("职位福利");
            binding.include.tvTitleDesc.setText("准确的职位福利更能让求职者感兴趣");
            MyThemeUtils.setViewBackground(binding.include.tvEdit);
            ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(colorStateList);
            mWelfares = new ArrayList<>();
            mWelfares = SystemConst.getWelfare(false);
            binding.lv.setLabels(mWelfares, new LabelsView.LabelTextProvider<CodeValueBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
                    return data.getValue();
                }
            });
            // Clearing first makes the incoming ids the only selection.
            binding.lv.clearAllSelect();
            binding.lv.setSelects(getPositions(mIds));
        }
    }

    @Override
    public void setListener() {
        //退出
        binding.include.ivLeft.setOnClickListener(v -> finish());
        //确定
        binding.include.tvEdit.setOnClickListener(v -> {
            // Codes and names are built in step; for example, items (1, A) and (4, B) give ids
            // "1,4" and names "A,B". With nothing selected both strings are empty and the welfare
            // list is empty.
            List<CodeValueBean> list = binding.lv.getSelectLabelDatas();
            String ids = "";
            String names = "";
            for (CodeValueBean bean : list) {
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + bean.getCode();
                    names = names + bean.getValue();
                } else {
                    ids = ids + "," + bean.getCode();
                    names = names + "," + bean.getValue();
                }
            }
            Intent intent = new Intent();
            intent.putExtra("ids", ids);
            intent.putExtra("names", names);
            // The selection is copied into an ArrayList because putParcelableArrayListExtra takes
            // that type.
            intent.putParcelableArrayListExtra("welfare", new ArrayList<>(list));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public ActivityCompanyWelfareBinding getViewBinding() {
        return ActivityCompanyWelfareBinding.inflate(getLayoutInflater());
    }
}
