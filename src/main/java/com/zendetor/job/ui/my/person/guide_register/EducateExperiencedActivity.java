/*
 * Runs the education step of guided registration. It labels the form rows, sends the school and
 * major fields to EditContentActivity for editing, and offers pickers for degree and dates. On
 * save it checks the input and calls MainViewModel to add a new entry or change the loaded one.
 * The fields degreeCode, mEducations, mStartTime and mEndTime hold the form's state and are
 * written both here and by resume-result callbacks in this package, so the save branch depends on
 * whether a resume entry has already been loaded.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityEducateExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;

import app.job.main.ui.person.register.guide.AddResumeObserver;
import app.job.main.ui.person.register.guide.ChangeResumeObserver;
import app.job.main.ui.person.register.guide.OptionSelectListener;
import app.job.main.ui.person.register.guide.ProcessEndObserver;
import app.job.main.ui.person.register.guide.ResumeObserver;

import java.util.List;

/**
 * 人才信息-教育经历
 */
public class EducateExperiencedActivity extends BaseActivity<MainViewModel, ActivityEducateExperienceBinding> {

    /**
     * Starts this screen with a plain intent carrying no extras, so the form's initial content
     * comes only from the resume request in loadData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EducateExperiencedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityEducateExperienceBinding getViewBinding() {
        return ActivityEducateExperienceBinding.inflate(getLayoutInflater());
    }

    /**
     * Degree code of the chosen or loaded degree, kept as a string. Empty means no degree is
     * chosen, and saving is then blocked. Numeric values above 2 make a major required.
     */
    public String degreeCode = "";
    /**
     * Existing education entry loaded from the resume. While it is null, saving creates a new
     * entry; otherwise saving changes the entry with this entry's id.
     */
    ResumeBean.Educations mEducations;

    /**
     * Full picked dates. compareTime parses them after appending a midnight time, while the
     * visible rows show only year and month.
     */
    String mStartTime;
    String mEndTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("教育经历");
        binding.includeTitle.tvInfoTitle2.setHint("详细的教育经历能为简历加分哦");
        binding.school.tvInfoName.setText("学校");
        binding.school.tvInfoValue.setHint("请填写学校名称");
        binding.degree.tvInfoName.setText("学历");
        binding.degree.tvInfoValue.setHint("请选择学历");
        binding.expertise.tvInfoName.setText("专业");
        binding.expertise.tvInfoValue.setHint("请填写所学专业");
        binding.joinSchoolTime.tvInfoName.setText("入学时间");
        binding.joinSchoolTime.tvInfoValue.setHint("请选择入学时间");
        binding.exitSchoolTiem.tvInfoName.setText("毕业时间");
        binding.exitSchoolTiem.tvInfoValue.setHint("请选择毕业时间");

        // Add and change results are observed through separate LiveData objects because the save
        // button calls either addResumeEdu or changeResumeEdu.
        mViewModel.getAddResumeExpLiveData().observe(this, new AddResumeObserver(this));

        mViewModel.getChangeResumeExpLiveData().observe(this, new ChangeResumeObserver(this));

    }

    @Override
    public void loadData() {
        // Requests the resume, whose result arrives on the LiveData observed below; because
        // onResume calls this method, the request repeats each time the screen becomes visible.
        mViewModel.getResume();

        mViewModel.getResumeLiveData().observe(this, new ResumeObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the school row and 2 to the major row, matching the skipTo
        // calls in setListener; the edited text comes back in the "content" extra.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String content = data.getStringExtra("content");
            binding.school.tvInfoValue.setText(content);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            String content = data.getStringExtra("content");
            binding.expertise.tvInfoValue.setText(content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right title action moves on to work experience without saving anything on this
        // screen.
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去工作经历
                WorkExperienceActivity.show(getContext());
            }
        });

        //下一步--跳转工作经历--保存教育经历
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存教育经历
                String schoolName = binding.school.tvInfoValue.getText().toString();
                String currentDegreeCode = degreeCode;

                // Checks run in this order: school, degree, school length, start date, end date.
                // The first failure shows its toast and returns, so the user sees one message at a
                // time.
                if (TextUtils.isEmpty(schoolName)) {
                    ToastUtils.showShort("请完善学校名称");
                    return;
                }

                if (TextUtils.isEmpty(currentDegreeCode)) {
                    ToastUtils.showShort("请完善学历信息");
                    return;
                }

                // The limit counts Java chars, so a name of 100 Chinese characters is still
                // accepted and 101 is rejected.
                if (schoolName.length() > 100) {
                    ToastUtils.showShort("学校名称不能超过100个字");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showShort("请选择入学时间");
                    return;
                }

                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showShort("请选择毕业时间");
                    return;
                }

                // The outer branch chooses add or change by whether an entry was loaded. The inner
                // branch asks for a major only when the degree code is above 2; for example "3"
                // requires one, while "2" sends null as the major. The date order is checked
                // before the major, so an invalid range is reported first.
                if (mEducations == null) {
                    //新建教育经历
                    if (Integer.parseInt(degreeCode) > 2) {
                        //带专业
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }

                        String majorName = binding.expertise.tvInfoValue.getText().toString();
                        if (TextUtils.isEmpty(majorName)) {
                            ToastUtils.showShort("请选择专业");
                            return;
                        }

                        //添加教育经历
                        mViewModel.addResumeEdu(schoolName, currentDegreeCode, majorName, mStartTime, mEndTime);

                    } else {
                        //不带专业
                        //添加教育经历
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }

                        mViewModel.addResumeEdu(schoolName, currentDegreeCode, null, mStartTime, mEndTime);
                    }
                } else {
                    //修改已有的教育经历
                    if (Integer.parseInt(degreeCode) > 2) {
                        //带专业
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }

                        String majorName = binding.expertise.tvInfoValue.getText().toString();
                        if (TextUtils.isEmpty(majorName)) {
                            ToastUtils.showShort("请选择专业");
                            return;
                        }
                        //更新教育经历
                        mViewModel.changeResumeEdu(mEducations.getId(), schoolName, currentDegreeCode, majorName, mStartTime, mEndTime);

                    } else {
                        //不带专业
                        //更新教育经历
                        if (compareTime(mStartTime, mEndTime, "入学时间应该在毕业时间之前")) {
                            return;
                        }

                        mViewModel.changeResumeEdu(mEducations.getId(), schoolName, currentDegreeCode, null, mStartTime, mEndTime);
                    }
                }
                // The loading indicator is shown only after a request has been sent, since every
                // failed check returns before reaching this line.
                showLoading();
            }
        });

        binding.school.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the text editor with the row's current value, a title prefixed with the
                // section name, and request code 1, which onActivityResult maps back to the school
                // row.
                EditContentActivity.skipTo(EducateExperiencedActivity.this,
                        binding.school.tvInfoName.getText().toString(),
                        "教育经历--" + binding.school.tvInfoName.getText().toString(),
                        binding.school.tvInfoValue.getText().toString(),
                        "请填写" + binding.school.tvInfoName.getText().toString(), 1);
            }
        });

        binding.expertise.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 routes the edited text back to the major row in onActivityResult.
                EditContentActivity.skipTo(EducateExperiencedActivity.this,
                        "专业名称",
                        "教育经历--专业名称",
                        binding.expertise.tvInfoValue.getText().toString(),
                        "请填写专业名称", 2);
            }
        });

        binding.degree.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is preselected at the current degree code, and a pick is delivered to
                // OptionSelectListener, which is bound to this activity.
                List<CodeValueBean> list = SystemConst.getEduList(true);
                OptionPicker picker = getOptionPicker("选择学历");
                picker.setData(list);
                picker.setOnOptionPickedListener(new OptionSelectListener(EducateExperiencedActivity.this));
                picker.setDefaultPosition(getSelectIndex(degreeCode, list));
                picker.show();
            }
        });

        binding.joinSchoolTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true, binding.joinSchoolTime.tvInfoName.getText().toString(), 0);
            }
        });

        binding.exitSchoolTiem.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(false, binding.exitSchoolTiem.tvInfoName.getText().toString(), 0);
            }
        });

        // Observes the end-of-registration event for as long as this activity lives.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new ProcessEndObserver(this));
    }


    /**
     * Scans the whole list and keeps the last index whose code equals the argument. It returns 0
     * when the code is empty or has no match; for example, code "3" found only at index 2 gives 2.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int selectIndex = 0;
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCode().equals(code)) {
                    selectIndex = i;
                }
            }
        }
        return selectIndex;
    }

    /**
     * Opens the picker preset to the stored start or end date. A pick writes year and month to the
     * visible row and stores the full date for validation.
     */
    public void showDatePicker(boolean isStart, String title, int index) {
        if (isStart) {
            DatePicker picker = getDatePicker(title, mStartTime);
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.joinSchoolTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mStartTime = FormatDateUtils.getTime(year, month, day);
            });
            picker.show();
        } else {
            DatePicker picker = getDatePicker(title, mEndTime);
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exitSchoolTiem.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mEndTime = FormatDateUtils.getTime(year, month, day);
            });
            picker.show();
        }
    }

    /**
     * Returns true when the range is rejected, after showing the toast. Both dates are read at
     * midnight, so equal dates also count as invalid. A null end date skips the check and returns
     * false.
     */
    public boolean compareTime(String startTime, String endTime, String toastStr) {
        if (endTime != null) {
            long start = TimeUtils.string2Millis(startTime + " 00:00:00");
            long end = TimeUtils.string2Millis(endTime + " 00:00:00");
            if (start >= end) {
                ToastUtils.showShort(toastStr);
                return true;
            }
        }
        return false;
    }


}
