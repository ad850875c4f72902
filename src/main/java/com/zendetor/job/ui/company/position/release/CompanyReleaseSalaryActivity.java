/*
 * Edits a job position's salary in a dialog-styled screen and hands the result back to the caller
 * through startActivityForResult. One of two layouts is shown, chosen by the PART_TIME extra.
 * Full-time uses a negotiable flag plus a low/high range, and part-time uses a settlement type, a
 * single amount and a unit. initData reads the extras into the m-fields and fills the views, the
 * pickers and text fields update those fields, and the confirm button in setListener validates
 * them. It then returns them as extras, using the same keys the matching skipTo overload used to
 * start the screen.
 */
package com.zendetor.job.ui.company.position.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivitySalaryBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资
 */
public class CompanyReleaseSalaryActivity extends BaseActivity<MainViewModel, ActivitySalaryBinding> {

    private static final String TAG = "SalaryActivity";
    /**
     * Settlement-type codes, stored in mType and returned under the "type" key; initData pairs
     * each with its display label.
     */
    public static final String DAY = "day";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String END_ALL = "endAll";



    /**
     * When the toggle is visible, its check listener in initData keeps this field in sync; when it
     * is true, the confirm handler returns null for low and high.
     */
    private boolean mFace;//面议
    public static final String FACE = "face";

    private String mLow = "";//最低月薪
    public static final String LOW = "low";

    private String mHigh = "";//最高月薪
    public static final String HIGH = "high";

    //兼职
    public static final String PART_TIME = "partTime";
    /**
     * Read once in initData; it picks both the visible layout and which validation and result
     * branch the confirm button runs.
     */
    private boolean mPartTime;
    private String mType;//结算方式
    /**
     * Holds one of the unit codes 1 to 3 as an int; 0 is what getInt yields when the extra is
     * absent, and initData replaces it with 2.
     */
    private int mUnit;//结算单位
    /**
     * Both code lists are built only in the part-time branch of initData, so the pickers that read
     * them are only reachable from the part-time layout.
     */
    private List<CodeValueBean> mTypeCodeValues;

    private List<CodeValueBean> mUnitCodeValues;

    /**
     * Full-time entry point: passes the negotiable flag and the salary range under the class
     * constants and slides the screen in from the bottom.
     */
    public static void skipTo(Activity context,boolean face, String low, String high, int request) {
        Intent intent = new Intent(context, CompanyReleaseSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME,false);
        bundle.putBoolean(FACE, face);
        bundle.putString(LOW, low);
        bundle.putString(HIGH, high);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, request);
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
    /**
     * Part-time entry point: the literal "low" key equals LOW, so initData reads the amount the
     * same way in either mode.
     */
    public static void skipTo(Activity context,String type,String low,int unit, int request) {
        Intent intent = new Intent(context, CompanyReleaseSalaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(PART_TIME,true);
        bundle.putString("type", type);
        bundle.putString("low", low);
        bundle.putInt("unit", unit);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, request);
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
    public void showTypePicker(View view){
        KeyboardUtils.hideSoftInput(view);
        OptionPicker optionPicker = getOptionPicker("选择薪资结算方式");
        optionPicker.setData(mTypeCodeValues);
        // When the current type matches no code, for example null on first entry, the wheel starts
        // at the first entry, which is day settlement.
        optionPicker.setDefaultPosition(getSelectIndex(mType,mTypeCodeValues)==-1?0:getSelectIndex(mType,mTypeCodeValues));
        optionPicker.setOnOptionPickedListener((index, value) -> {
            // The stored code, not the shown label, is what gets validated and returned.
            mType = mTypeCodeValues.get(index).getCode();
            binding.salaryParttime.tvPartTimeType.setText(mTypeCodeValues.get(index).getValue());
        });
        optionPicker.show();
    }
    public void showUnitPicker(View view){
        KeyboardUtils.hideSoftInput(view);
        OptionPicker optionPicker = getOptionPicker("选择薪资结算单位");
        optionPicker.setData(mUnitCodeValues);
        // Unit codes are strings, so the int is converted before matching; the listener below
        // parses the chosen code back to an int.
        optionPicker.setDefaultPosition(getSelectIndex(String.valueOf(mUnit),mUnitCodeValues)==-1?0:getSelectIndex(String.valueOf(mUnit),mUnitCodeValues));
        optionPicker.setOnOptionPickedListener((index, value) -> {
            mUnit = Integer.parseInt(mUnitCodeValues.get(index).getCode());
            binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(index).getValue());
        });
        optionPicker.show();
    }
    /**
     * Linear scan that returns the index of the last entry whose code equals select, or -1 if none
     * does. A null select simply matches nothing, because the comparison is made on the entry's
     * code.
     */
    public int getSelectIndex(String select, List<CodeValueBean> codeValues){
        int selectIndex = -1;
        for(int i = 0;i<codeValues.size();i++){
            if(codeValues.get(i).getCode().equals(select)){
                selectIndex = i;
            }
        }
        return selectIndex;
    }
    @Override
    public void finish() {
        super.finish();
        // Pairs with the bottom slide-in started by skipTo, so the screen leaves the way it came.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle bundle) {


        setActivityToDialogUI();
        Bundle extras = getIntent().getExtras();
        // Without extras mPartTime stays false and the full-time branch runs.
        if (extras != null) {
            mPartTime = extras.getBoolean(PART_TIME);
        }
        if(mPartTime){
            binding.salary.getRoot().setVisibility(View.GONE);
            binding.salaryParttime.getRoot().setVisibility(View.VISIBLE);
            mType = extras.getString("type");
            mLow = extras.getString("low");
            mUnit = extras.getInt("unit");

            mTypeCodeValues =  new ArrayList<>();
            mTypeCodeValues.add(new CodeValueBean(DAY,"日结"));
            mTypeCodeValues.add(new CodeValueBean(WEEK,"周结"));
            mTypeCodeValues.add(new CodeValueBean(MONTH,"月结"));
            mTypeCodeValues.add(new CodeValueBean(END_ALL,"完工结算"));
            mUnitCodeValues =  new ArrayList<>();
            mUnitCodeValues.add(new CodeValueBean("1","元/时"));
            mUnitCodeValues.add(new CodeValueBean("2","元/天"));
            mUnitCodeValues.add(new CodeValueBean("3","元/次"));
            // String.valueOf turns a null mType into the text "null", which matches no code, so
            // the label is left empty.
            int selectIndex = getSelectIndex(String.valueOf(mType),mTypeCodeValues);
            if(selectIndex!=-1){
                binding.salaryParttime.tvPartTimeType.setText(mTypeCodeValues.get(selectIndex).getValue());
            }else{
                binding.salaryParttime.tvPartTimeType.setText("");
            }
            binding.salaryParttime.etLow.setText(mLow);

            // Example: a caller that never set a unit passes 0, the lookup of "0" returns -1, and
            // the else branch switches to unit 2, labelled per day.
            int selectIndex1 = getSelectIndex(String.valueOf(mUnit),mUnitCodeValues);
            if(selectIndex1!=-1){
                binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(selectIndex1).getValue());
            }else{
                mUnit = 2;
                binding.salaryParttime.tvPartTimeUnit.setText(mUnitCodeValues.get(getSelectIndex(String.valueOf(2),mUnitCodeValues)).getValue());
            }
        }else{
            binding.salary.getRoot().setVisibility(View.VISIBLE);
            binding.salaryParttime.getRoot().setVisibility(View.GONE);
            mFace = extras.getBoolean(FACE);
            mLow = extras.getString(LOW);
            mHigh = extras.getString(HIGH);
            // The config flag can hide the negotiable choice entirely, and in that case the salary
            // is always a range.
            if (!SystemConst.getConfig().isIs_hidden_negotiable()) {
                binding.salary.cslFace.setVisibility(View.VISIBLE);
                // The listener is registered before the radio button is checked below, so that
                // check fires it and sets the range row's visibility to match mFace.
                binding.salary.rg.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_true: {
                            mFace = true;
                            binding.salary.cslLowHigh.setVisibility(View.GONE);
                            break;
                        }
                        case R.id.rb_false: {
                            mFace = false;
                            binding.salary.cslLowHigh.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                });
                if (mFace) {
                    binding.salary.rbTrue.setChecked(true);
                } else {
                    binding.salary.rbFalse.setChecked(true);
                    binding.salary.etLow.setText(mLow);
                    binding.salary.etHigh.setText(mHigh);
                }
            } else {
                binding.salary.cslFace.setVisibility(View.GONE);
                // Forced to false so the confirm handler always validates and returns the range
                // when negotiation is hidden.
                mFace = false;
                binding.salary.etLow.setText(mLow);
                binding.salary.etHigh.setText(mHigh);
            }
        }

    }

    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(v -> finish());
        binding.salaryParttime.tvPartTimeType.setOnClickListener(this::showTypePicker);
        binding.salaryParttime.tvPartTimeUnit.setOnClickListener(this::showUnitPicker);
        // Validation runs in order and stops at the first failure with a toast, so the result is
        // only set once every check passes.
        binding.tvEdit.setOnClickListener(v -> {
            if(mPartTime){
                // mType can still be empty here when the incoming type matched nothing and the
                // picker was never used.
                if(TextUtils.isEmpty(mType)){
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }
                mLow = getStringByUI(binding.salaryParttime.etLow);
                if(TextUtils.isEmpty(mLow)){
                    ToastUtils.showShort("请输入薪资待遇");
                    return;
                }
                // The unit label is checked as well as mUnit, although initData always fills both
                // with a valid unit.
                if(mUnit==0||TextUtils.isEmpty(getStringByUI(binding.salaryParttime.tvPartTimeUnit))){
                    ToastUtils.showShort("请选择结算方式");
                    return;
                }
                // The accepted amount is 10 to 1000 inclusive: 9 is rejected, while 10 and 1000
                // pass.
                if(Integer.parseInt(mLow)<10){
                    ToastUtils.showShort("最低日薪不能低于10");
                    return;
                }
                if(Integer.parseInt(mLow)>1000){
                    ToastUtils.showShort("最高日薪不能高于1000");
                    return;
                }

                // The part-time result carries type, low and unit; the full-time keys are not
                // included.
                Intent intent = new Intent();
                intent.putExtra(PART_TIME,mPartTime);
                intent.putExtra("type",mType);
                intent.putExtra("low",mLow);
                intent.putExtra("unit",mUnit);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else{
                if (mFace) {
                    // A negotiable salary clears the range, so the caller receives null for both
                    // low and high.
                    mLow = null;
                    mHigh = null;
                } else {
                    mLow = getStringByUI(binding.salary.etLow);
                    mHigh = getStringByUI(binding.salary.etHigh);
                    if(TextUtils.isEmpty(mLow)){
                        ToastUtils.showShort("请输入最低薪资");
                        return;
                    }
                    if(TextUtils.isEmpty(mHigh)){
                        ToastUtils.showShort("请输入最高薪资");
                        return;
                    }
                    // Equal values pass: low 5000 with high 5000 is accepted, and high 4000 with
                    // low 5000 is rejected.
                    if(Integer.parseInt(mHigh)<Integer.parseInt(mLow)){
                        ToastUtils.showShort("最高薪资不能低于最低薪资");
                        return;
                    }
                    // Each config bound applies only when it is positive. With a minimum of 3000,
                    // a low of 2500 is rejected; with a minimum of 0, any low passes this check.
                    if (SystemConst.getConfig().getMinimum_wage() > 0 && Integer.parseInt(mLow) < SystemConst.getConfig().getMinimum_wage()) {
                        ToastUtils.showShort("最低薪资不能低于" + SystemConst.getConfig().getMinimum_wage());
                        return;
                    }
                    if (SystemConst.getConfig().getMax_wage() > 0 && Integer.parseInt(mHigh) > SystemConst.getConfig().getMax_wage()) {
                        ToastUtils.showShort("最高薪资不能高于" + SystemConst.getConfig().getMax_wage());
                        return;
                    }
                }
                // Reached directly when negotiable, skipping all range checks.
                Intent intent = new Intent();
                intent.putExtra(PART_TIME,mPartTime);
                intent.putExtra(FACE, mFace);
                intent.putExtra(LOW, mLow);
                intent.putExtra(HIGH, mHigh);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public ActivitySalaryBinding getViewBinding() {
        // Supplies the binding that the base class exposes as the binding field used throughout
        // this screen.
        return ActivitySalaryBinding.inflate(getLayoutInflater());
    }
}
