/*
 * Lets the user edit a job's salary in one of two modes chosen by the launch bundle, and returns
 * the result to the caller through setResult. In full-time mode the user gives a low/high range or
 * marks the salary as negotiable. In part-time mode the user picks a settlement type and a unit
 * from wheel pickers and enters one amount. initData reads the extras, shows the matching layout
 * and fills the fields. setListener wires the pickers and the save button, which checks the input
 * and sends back an Intent with the same keys the launchers used.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivitySalaryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class SalaryActivity extends BaseActivity<MainViewModel, ActivitySalaryBinding> {
    private static final String TAG = "SalaryActivity";

    /**
     * These keys are used both in the launch bundle and in the result Intent, so the caller reads
     * back the same names it sent.
     */
    public static final String PART_TIME = "partTime";
    public static final String FACE = "face";
    public static final String LOW = "low";
    public static final String HIGH = "high";

    /**
     * Codes for the part-time settlement types; the type picker stores one of these in mType.
     */
    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String END_ALL = "endAll";


    /**
     * Built only in part-time mode inside initData; both pickers and getSelectIndex rely on them
     * being filled before any click.
     */
    private List<CodeValueBean> mTypeCodeValues;
    private List<CodeValueBean> mUnitCodeValues;

    /**
     * Launches full-time mode; low and high are shown only when face is false.
     */
    public static void skipTo(BaseActivity activity, boolean face, String low, String high, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME, false);
        bundle.putBoolean(FACE, face);
        bundle.putString(LOW, low);
        bundle.putString(HIGH, high);
        activity.skipIntentForResult(SalaryActivity.class, bundle, requestCode);
    }

    /**
     * Launches part-time mode; the amount travels under the LOW key and the unit as an int code
     * matching mUnitCodeValues.
     */
    public static void skipTo(BaseActivity activity, String type, String salary, int unit, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME, true);
        bundle.putString("type", type);
        bundle.putString(LOW, salary);
        bundle.putInt("unit", unit);
        activity.skipIntentForResult(SalaryActivity.class, bundle, requestCode);
    }

    private boolean mPartTime;
    private String mType;
    private boolean mFace;
    /**
     * Start empty, but initData overwrites them with bundle values, which can be null.
     */
    private String mLow = "";
    private String mHigh = "";
    private int mUnit;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();

        // With no extras, neither layout's visibility is changed and every field keeps its
        // default.
        if (bundle != null) {
            mPartTime = bundle.getBoolean(PART_TIME);
            if (mPartTime) {
                binding.salary.getRoot().setVisibility(View.GONE);
                binding.salaryParttime.getRoot().setVisibility(View.VISIBLE);
                mType = bundle.getString("type");
                mLow = bundle.getString(LOW);
                mUnit = bundle.getInt("unit");

                mTypeCodeValues = new ArrayList<>();
                mTypeCodeValues.add(new CodeValueBean(DAY, "日结"));
                mTypeCodeValues.add(new CodeValueBean(WEEK, "周结"));
                mTypeCodeValues.add(new CodeValueBean(MONTH, "月结"));
                mTypeCodeValues.add(new CodeValueBean(END_ALL, "完工结算"));

                mUnitCodeValues = new ArrayList<>();
                mUnitCodeValues.add(new CodeValueBean("1", "元/时"));
                mUnitCodeValues.add(new CodeValueBean("2", "元/天"));
                mUnitCodeValues.add(new CodeValueBean("3", "元/次"));

                // A null mType becomes the text "null", which matches no code, so the label is
                // cleared.
                int typeIndex = getSelectIndex(String.valueOf(mType), mTypeCodeValues);
                if (typeIndex != -1) {
                    binding.salaryParttime.tvPartTimeType.setText(mTypeCodeValues.get(typeIndex).getValue());
                } else {
                    binding.salaryParttime.tvPartTimeType.setText("");
                }

                binding.salaryParttime.etLow.setText(mLow);

                int unitIndex = getSelectIndex(String.valueOf(mUnit), mUnitCodeValues);
                if (unitIndex != -1) {
                    binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(unitIndex).getValue());
                } else {
                    // An unknown unit falls back to code 2. For example, a missing "unit" extra
                    // reads as 0, "0" matches none of "1", "2" or "3", and the second entry is
                    // shown.
                    mUnit = 2;
                    binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(getSelectIndex(String.valueOf(mUnit), mUnitCodeValues)).getValue());
                }


            } else {
                binding.salary.getRoot().setVisibility(View.VISIBLE);
                binding.salaryParttime.getRoot().setVisibility(View.GONE);
                mFace = bundle.getBoolean(FACE);
                mLow = bundle.getString(LOW);
                mHigh = bundle.getString(HIGH);

                // The negotiable choice is shown only when the config does not hide it; otherwise
                // mFace is forced to false so the range is always required.
                if (!SystemConst.getConfig().isIs_hidden_negotiable()) {
                    binding.salary.cslFace.setVisibility(View.VISIBLE);
                    // The listener is set before either button is checked, so the setChecked call
                    // below fires it and sets the range row's visibility to match the starting
                    // mode.
                    binding.salary.rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb_false:
                                mFace = false;
                                binding.salary.cslLowHigh.setVisibility(View.VISIBLE);
                                break;
                            case R.id.rb_true:
                                mFace = true;
                                binding.salary.cslLowHigh.setVisibility(View.GONE);
                                break;
                        }
                    });
                    // In negotiable mode the range fields stay empty.
                    if (mFace) {
                        binding.salary.rbTrue.setChecked(true);
                    } else {
                        binding.salary.rbFalse.setChecked(true);

                        binding.salary.etLow.setText(mLow);
                        binding.salary.etHigh.setText(mHigh);
                    }
                } else {
                    binding.salary.cslFace.setVisibility(View.GONE);
                    mFace = false;
                    binding.salary.etLow.setText(mLow);
                    binding.salary.etHigh.setText(mHigh);
                }
            }
        }
    }

    @Override
    protected void setListener() {
        binding.ivLeft.setOnClickListener(v -> finish());
        // Picks the settlement type. The callback index options1 indexes mTypeCodeValues, so mType
        // always holds one of its codes after a pick.
        binding.salaryParttime.tvPartTimeType.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> {
                        mType = mTypeCodeValues.get(options1).getCode();
                        binding.salaryParttime.tvPartTimeType
                                .setText(mTypeCodeValues.get(options1).getValue());
                    })
                    .setTitleText("选择薪资结算方式")
                    .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                    .setCancelColor(getResources().getColor(R.color.color_999999))
                    .setSubCalSize(14)
                    .setTitleSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            optionsPickerView.setPicker(mTypeCodeValues);
            // Preselects the current type, or the first entry when mType matches nothing.
            optionsPickerView
                    .setSelectOptions(
                            getSelectIndex(mType, mTypeCodeValues) == -1 ? 0 : getSelectIndex(mType, mTypeCodeValues));
            optionsPickerView.show();
        });

        binding.salaryParttime.tvPartTimeUnit.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> {
                        // The unit codes are numeric strings, so parsing them back gives the int
                        // sent in the result.
                        mUnit =
                                Integer
                                        .parseInt(mUnitCodeValues
                                                .get(options1).getCode());
                        binding.salaryParttime.tvPartTimeUnit
                                .setText(mUnitCodeValues.get(options1).getValue());
                    })
                    .setTitleText("选择薪资结算单位")
                    .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                    .setCancelColor(getResources().getColor(R.color.color_999999))
                    .setSubCalSize(14)
                    .setTitleSize(16)
                    .setLineSpacingMultiplier(2)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            optionsPickerView.setPicker(mUnitCodeValues);
            optionsPickerView
                    .setSelectOptions(
                            getSelectIndex(String.valueOf(mUnit), mUnitCodeValues) == -1 ? 0
                                    : getSelectIndex(String.valueOf(mUnit), mUnitCodeValues));
            optionsPickerView.show();
        });

        binding.tvEdit.setOnClickListener(v -> {
            if (mPartTime) {
                // Part-time checks run in order and stop at the first failure with a toast: type,
                // amount, unit, then the amount's range.
                if (TextUtils.isEmpty(mType)) {
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }
                mLow = getStringByUI(binding.salaryParttime.etLow);
                if (TextUtils.isEmpty(mLow)) {
                    ToastUtils.showShort("请输入薪资待遇");
                    return;
                }

                // Either a zero unit or an empty unit label blocks saving.
                if (mUnit == 0 || TextUtils.isEmpty(getStringByUI(binding.salaryParttime.tvPartTimeUnit))) {
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }

                // The amount must lie between 10 and 1000 inclusive, whatever unit is chosen. For
                // example, 9 and 1001 are rejected and 10 passes.
                if (Integer.parseInt(mLow) < 10) {
                    ToastUtils.showShort("最低日薪不能低于10");
                    return;
                }

                if (Integer.parseInt(mLow) > 1000) {
                    ToastUtils.showShort("最高日薪不能高于1000");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(PART_TIME, mPartTime);
                intent.putExtra("type", mType);
                intent.putExtra(LOW, mLow);
                intent.putExtra("unit", mUnit);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A negotiable salary returns null low and high, so the caller gets no range.
                if (mFace) {
                    mLow = null;
                    mHigh = null;
                } else {
                    mLow = getStringByUI(binding.salary.etLow);
                    mHigh = getStringByUI(binding.salary.etHigh);

                    if (TextUtils.isEmpty(mLow)) {
                        ToastUtils.showShort("请输入最低薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mHigh)) {
                        ToastUtils.showShort("请输入最高薪资");
                        return;
                    }

                    // The range check compares values as numbers. For example, low 5000 with high
                    // 4000 is rejected, while equal values pass.
                    if (Integer.parseInt(mHigh) < Integer.parseInt(mLow)) {
                        ToastUtils.showShort("最高薪资不能低于最低薪资");
                        return;
                    }

                    // The configured limits apply only when they are positive. For example, with a
                    // minimum of 1500 a low of 1200 is rejected, while a minimum of 0 turns the
                    // check off.
                    if (SystemConst.getConfig().getMinimum_wage() > 0 && Integer.parseInt(mLow) < SystemConst.getConfig()
                            .getMinimum_wage()) {
                        ToastUtils.showShort("最低薪资不能低于" + SystemConst.getConfig().getMinimum_wage());
                        return;
                    }

                    if (SystemConst.getConfig().getMax_wage() > 0 && Integer.parseInt(mHigh) > SystemConst.getConfig()
                            .getMax_wage()) {
                        ToastUtils.showShort("最高薪资不能高于" + SystemConst.getConfig().getMax_wage());
                        return;
                    }
                }

                Intent intent = new Intent();
                intent.putExtra(PART_TIME, mPartTime);
                intent.putExtra(FACE, mFace);
                intent.putExtra(LOW, mLow);
                intent.putExtra(HIGH, mHigh);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Scans the whole list and returns the index of the last entry whose code equals code, or -1
     * when none matches; callers turn -1 into 0 or a default.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int index = -1;
        for (int i = 0, size = codeValueBeans.size(); i < size; i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    protected ActivitySalaryBinding getViewBinding() {
        return ActivitySalaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
    }
}
