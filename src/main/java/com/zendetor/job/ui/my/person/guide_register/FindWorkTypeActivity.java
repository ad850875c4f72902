/*
 * Collects a job seeker's wishes during guided registration and saves them to the resume: expected
 * position, work location, salary range, work type and current status. On start it requests the
 * existing resume so the rows can arrive pre-filled. Later choices reach the activity's fields
 * from three sources: MultiChooseActivity results (request codes 5 and 6), the two wheel pickers,
 * and a salary listener. The fields are package-visible, and callback and listener classes in this
 * package write to them directly. Submitting validates each choice, sends one map to changeResume
 * and shows a loading state.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.util.HashMap;
import java.util.List;

public class FindWorkTypeActivity extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding> {

    /**
     * Starts the screen without extras; every value it shows comes from the resume request made in
     * initData or from the user's picks.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, FindWorkTypeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Selection state shared with the package's callbacks. Salary bounds hold whole amounts such
     * as "8000" for submission, and address ids built from the resume are comma-joined.
     */
    String mPositionName = "";
    String mPositionLeftIds = "";
    String mPositionRightIds = "";
    String mJobTypeCode = "";//工作性质code
    String mJobStateCode = "";//当前状态code
    String mSalaryLow = "";
    String mSalaryHigh = "";
    String mJobAddressIds = "";//期望工作地点id
    String mJobAddressNames = "";//期望工作地点names
    /**
     * Display text for the salary row; set only when the resume loads and not sent on submit.
     */
    String mSalaryCode = "";

    @Override
    public ActivityFindWorkTypeBinding getViewBinding() {
        return ActivityFindWorkTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeTitle.tvInfoTitle.setText("想找什么样的工作？");
        binding.includeTitle.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");

        binding.expectedPosition.tvInfoName.setText("期望职位");
        binding.expectedPosition.tvInfoValue.setHint("请选择期望职位");
        binding.workAddress.tvInfoName.setText("工作地点");
        binding.workAddress.tvInfoValue.setHint("请选择期望工作地点");
        binding.expectedSalary.tvInfoName.setText("期望薪资");
        binding.expectedSalary.tvInfoValue.setHint("请选择期望薪资");
        binding.workQuality.tvInfoName.setText("工作性质");
        binding.workQuality.tvInfoValue.setHint("请选择期望薪资");
        binding.currentStatus.tvInfoName.setText("当前状态");
        binding.currentStatus.tvInfoValue.setHint("请选择期望薪资");
        binding.button.setText("下一步");


        //保存修改的简历接口 观察者
        mViewModel.getChangeResumeLiveData().observe(this, new ChangeResumeObserver(this));
        //获取简历接口
        mViewModel.getResume();
        //获取简历详情接口 观察者
        mViewModel.getResumeLiveData().observe(this, new ResumeObserver(this));


    }

    /**
     * Shortens a whole amount to K form by replacing the first run of zeros, testing the longest
     * run first: "100000" becomes "100K", "10000" becomes "10K", "15000" becomes "15K". It returns
     * an empty string when there is no "000", for example "0" or "1500", and the resume callback
     * reads that as no limit.
     */
    final String getSalaryMini(String s) {
        String ss = "";
        if (s.contains("00000")) {
            ss = s.replace("00000", "00K");
        } else if (s.contains("0000")) {
            ss = s.replace("0000", "0K");
        } else if (s.contains("000")) {

            ss = s.replace("000", "K");
        }
        return ss;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 is the position chooser and -1 is Activity.RESULT_OK; the extras carry both
        // levels of ids plus the right-level names.
        if (requestCode == 5 && resultCode == -1) {
            Bundle bundle = data.getExtras();
//职位名称分级菜单 选择回调
            mPositionName = bundle.getString("selectRightNames");
            mPositionLeftIds = bundle.getString("selectLeftIds");
            mPositionRightIds = bundle.getString("selectRightIds");
            binding.expectedPosition.tvInfoValue.setText(mPositionName);

        }
        // Request 6 is the address chooser, which returns only right-level ids and names.
        if (requestCode == 6 && resultCode == -1) {
            Bundle bundle = data.getExtras();
            mJobAddressIds = bundle.getString("selectRightIds");
            mJobAddressNames = bundle.getString("selectRightNames");
            binding.workAddress.tvInfoValue.setText(mJobAddressNames);
        }
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and address are checked through their stored fields, the other three
                // through their displayed text. The first empty one shows a toast and stops the
                // submit.
                if (TextUtils.isEmpty(mPositionName)) {
                    ToastUtils.showShort("请选择期望职位");
                    return;
                }
                if (TextUtils.isEmpty(getStringByUI(binding.expectedSalary.tvInfoValue))) {
                    ToastUtils.showShort("请选择期望薪资");
                    return;
                }
                if (TextUtils.isEmpty(mJobAddressNames)) {
                    ToastUtils.showShort("请选择期望工作地点");
                    return;
                }
                if (TextUtils.isEmpty(getStringByUI(binding.workQuality.tvInfoValue))) {
                    ToastUtils.showShort("请选择工作性质");
                    return;
                }
                if (TextUtils.isEmpty(getStringByUI(binding.currentStatus.tvInfoValue))) {
                    ToastUtils.showShort("请选择当前状态");
                    return;
                }

                // Keys are the resume API field names: category takes the right-level position ids
                // and subarea the left-level ones. Salary bounds go as strings and may be "0", ""
                // or null, depending on whether they came from the picker or the loaded resume.
                HashMap<String, Object> map = new HashMap<>();
                map.put("info_category", mPositionRightIds);
                map.put("info_subarea", mPositionLeftIds);
                map.put("job_salary_from", mSalaryLow);
                map.put("job_salary_to", mSalaryHigh);
                map.put("job_region", mJobAddressIds);
                // parseInt expects the numeric codes that the pickers or the loaded resume store
                // alongside the displayed text.
                map.put("work_type", Integer.parseInt(mJobTypeCode));
                map.put("job_instant", Integer.parseInt(mJobStateCode));
                mViewModel.changeResume(map);

                showLoading();

            }
        });

        //期望职位
        binding.expectedPosition.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the position chooser. The current ids are passed so earlier picks show
                // as selected, and 5 is the request code matched in onActivityResult.
                MultiChooseActivity.skipTo(FindWorkTypeActivity.this, 1, mPositionLeftIds, mPositionRightIds, 5);
            }
        });

        //期望工作地点
        binding.workAddress.cslMenu.setOnClickListener(v -> MultiChooseActivity.skipTo(FindWorkTypeActivity.this, 2, mJobAddressIds, 6));

        //期望薪资
        binding.expectedSalary.cslMenu.setOnClickListener(new SalaryClickListener(this));

        //工作性质
        binding.workQuality.cslMenu.setOnClickListener(this::showWorkTypePicker);

        //当前状态
        binding.currentStatus.cslMenu.setOnClickListener(this::showCurrentStatusPicker);
        //公用liveEventBus 监听注册成功
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new RegisterSuccessObserver(this));
    }


    //工作性质
    public void showWorkTypePicker(View view) {
        // Both pickers work the same way: they preselect the entry whose code matches the stored
        // code, and a pick stores the code and shows the value.
        final List<CodeValueBean> dataList = SystemConst.getWorkTypeList();

        OptionPicker picker = getOptionPicker("工作性质");
        picker.setData(dataList);
        picker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean codeValueBean = (CodeValueBean) item;
            mJobTypeCode = codeValueBean.getCode();
            binding.workQuality.tvInfoValue.setText(codeValueBean.getValue());
        });
        // The default position is computed from the stored code before showing, so reopening the
        // picker lands on the previous pick.
        int selectIndex = getSelectIndex(mJobTypeCode, dataList);
        picker.setDefaultPosition(selectIndex);
        picker.show();

    }

    //当前状态
    public void showCurrentStatusPicker(View view) {
        final List<CodeValueBean> dataList = SystemConst.getWorkStateList();

        OptionPicker picker = getOptionPicker("当前状态");
        picker.setData(dataList);
        picker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean codeValueBean = (CodeValueBean) item;
            mJobStateCode = codeValueBean.getCode();
            binding.currentStatus.tvInfoValue.setText(codeValueBean.getValue());
        });
        int selectIndex = getSelectIndex(mJobStateCode, dataList);
        picker.setDefaultPosition(selectIndex);
        picker.show();

    }

    /**
     * Scans the whole list, so the last matching index wins. It returns 0 when nothing matches,
     * including an empty or null code, so the picker opens on the first entry.
     */
    public int getSelectIndex(String code, List<CodeValueBean> dataList) {
        int selectIndex = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getCode().equals(code)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }
}
