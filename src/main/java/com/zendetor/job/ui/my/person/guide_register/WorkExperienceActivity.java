/*
 * Collects one work-experience entry (company, position, start and end dates, work content) during
 * guided personal registration and submits it through the shared MainViewModel. loadData runs on
 * every onResume: it requests the resume, and WorkExperienceActivityClosure11 fills the form from
 * the first work entry. That callback also sets mWorks, which makes submit change that entry
 * instead of adding a new one. Text rows are edited in EditContentActivity and come back through
 * onActivityResult, while dates come from a wheel date picker into mStartTime and mEndTime. Either
 * save result opens MyAdvantageActivity, and a registration-finished event closes this screen.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityWorkExperienceBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;

/**
 * Description: 工作经历界面
 */
public class WorkExperienceActivity extends BaseActivity<MainViewModel, ActivityWorkExperienceBinding> {

    /**
     * The two date fields hold year-month-day strings used for submission and comparison, while
     * the rows on screen show only year and month; an empty string means no date has been chosen
     * yet.
     */
    String mStartTime = "";
    String mEndTime = "";
    /**
     * The existing entry loaded from the resume. While it is null, submit adds a new entry; once
     * set, submit changes this entry by its id.
     */
    ResumeBean.Works mWorks;

    public static void show(Context context) {
        context.startActivity(new Intent(context, WorkExperienceActivity.class));
    }

    /**
     * Returns true and shows the message when the start is on or after the end, so equal days are
     * rejected too; callers go on only when it returns false. A null end skips the check and
     * returns false.
     */
    public boolean compareTime(String mStartTime, String mEndTime, String message) {
        // Both dates get a midnight time appended so that string2Millis compares whole days.
        if (mEndTime != null && TimeUtils.string2Millis(mStartTime + " 00:00:00") >= TimeUtils.string2Millis(mEndTime + " 00:00:00")) {
            ToastUtils.showShort(message);
            return true;
        }
        return false;
    }

    /**
     * Sets labels and hints on the reused row layouts and registers the observers for the add and
     * change results. Both observers hand success to callbacks that cancel loading and open
     * MyAdvantageActivity.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the right-hand title action, which setListener wires to go straight to
        // MyAdvantageActivity without saving.
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("工作经历");
        binding.includeTitle.tvInfoTitle2.setText("工作经历是企业最关注的信息哦");
        binding.companyName.tvInfoName.setText("公司名称");
        binding.companyName.tvInfoValue.setHint("请填写公司名称");
        binding.position.tvInfoName.setText("职位");
        binding.position.tvInfoValue.setHint("请填写您的职位");
        binding.startTime.tvInfoName.setText("开始时间");
        binding.startTime.tvInfoValue.setHint("开始时间");
        binding.endTime.tvInfoName.setText("结束时间");
        binding.endTime.tvInfoValue.setHint("请选择结束时间");
        binding.workContent.tvInfoName.setText("工作内容");
        binding.workContent.tvInfoValue.setHint("详细描述您的工作内容");
        //保存
        mViewModel.getAddResumeExpLiveData().observe(this,
                resource -> resource.handler(new WorkExperienceActivityClosure(this)));
        //编辑
        mViewModel.getChangeResumeExpLiveData().observe(this,
                resource -> resource.handler(new WorkExperienceActivityClosure2(this)));
    }

    /**
     * Runs from onResume each time the screen returns. The resume reply is handled by
     * WorkExperienceActivityClosure11.
     */
    @Override
    public void loadData() {
        //获取数据
        mViewModel.getResume();
        mViewModel.getResumeLiveData().observe(this,
                resource -> resource.handler(new WorkExperienceActivityClosure11(this)));
    }

    /**
     * The request codes match those passed to EditContentActivity.skipTo: 1 is company name, 2 is
     * position and 3 is work content. The edited text comes back in the "content" extra. Any
     * result other than RESULT_OK leaves the rows unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            if (requestCode == 1) {
                binding.companyName.tvInfoValue.setText(content);
            } else if (requestCode == 2) {
                binding.position.tvInfoValue.setText(content);
            } else if (requestCode == 3) {
                binding.workContent.tvInfoValue.setText(content);
            }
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
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdvantageActivity.show(getContext());
            }
        });

        // Checks run in a fixed order and stop at the first failure with a toast: company name
        // non-empty and matching COMPANY_NAME_REGEX, position non-empty and at most 50 characters,
        // start chosen, end chosen, start before end, then content non-empty and at most 1000
        // characters. A request is sent only when every check passes.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //公司名称
                String companyName = binding.companyName.tvInfoValue.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showShort("请填写公司名称");
                } else if (!companyName.matches(SystemConst.COMPANY_NAME_REGEX)) {
                    ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
                } else {
                    //职位
                    String position = binding.position.tvInfoValue.getText().toString();
                    if (TextUtils.isEmpty(position)) {
                        ToastUtils.showShort("请填写职位名称");
                    } else if (position.length() > 50) {
                        ToastUtils.showShort("职位名称不能超过50个字");
                    } else {
                        //开始时间
                        if (TextUtils.isEmpty(mStartTime)) {
                            ToastUtils.showShort("请选择开始时间");
                        } else {
                            //结束时间
                            if (TextUtils.isEmpty(mEndTime)) {
                                ToastUtils.showShort("请选择结束时间");
                            } else {
                                //比较时间大小
                                if (!compareTime(mStartTime, mEndTime, "开始时间应该在结束时间之前")) {
                                    //工作内容
                                    String content = binding.workContent.tvInfoValue.getText().toString();
                                    if (TextUtils.isEmpty(content)) {
                                        ToastUtils.showShort("请填写工作内容");
                                    } else if (content.length() > 1000) {
                                        ToastUtils.showShort("工作内容不能超过1000个字");
                                    } else {
                                        //新增 编辑
                                        if (mWorks == null) {
                                            mViewModel.addResumeWorks(companyName, position, mStartTime, mEndTime, content);
                                        } else {
                                            mViewModel.changeResumeWorks(mWorks.getId(), companyName, position, mStartTime, mEndTime, content);
                                        }
                                        // The loading indicator is dismissed by the result
                                        // callbacks on success, or by the registration-finished
                                        // event.
                                        showLoading();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Opens the editor with the row label as title, a prompt built from the label, the current
        // value and a hint, using request code 1 so the result returns to the company row.
        binding.companyName.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this,
                        binding.companyName.tvInfoName.getText().toString(),
                        "工作所在的" + binding.companyName.tvInfoName.getText().toString(),
                        binding.companyName.tvInfoValue.getText().toString(),
                        "请填写" + binding.companyName.tvInfoName.getText().toString(),
                        1);
            }
        });

        binding.position.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position editor gets a fixed title instead of the row label; its result
                // returns with request code 2.
                EditContentActivity.skipTo(WorkExperienceActivity.this,
                        "职位名称",
                        "所做工作的" + binding.position.tvInfoName.getText().toString(),
                        binding.position.tvInfoValue.getText().toString(),
                        "请填写" + binding.position.tvInfoName.getText().toString(),
                        2);
            }
        });

        binding.startTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true selects the start date path in showDatePicker.
                showDatePicker(true, binding.startTime.tvInfoName.getText().toString());
            }
        });

        binding.endTime.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(false, "结束时间");
            }
        });

        // Request code 3 sends the edited text back to the work-content row.
        binding.workContent.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditContentActivity.skipTo(WorkExperienceActivity.this,
                        binding.workContent.tvInfoName.getText().toString(),
                        "所做工作的" + binding.workContent.tvInfoName.getText().toString(),
                        binding.workContent.tvInfoValue.getText().toString(),
                        "请填写" + binding.workContent.tvInfoName.getText().toString(),
                        3);
            }
        });

        // Closes this screen when the registration flow reports that it has finished, first
        // dismissing any loading indicator.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new Observer<PersonalRegisterSuccessEndProcessEvent>() {
            @Override
            public void onChanged(PersonalRegisterSuccessEndProcessEvent statusEvent) {
                cancelLoading();
                finish();
            }
        });
    }

    /**
     * The picker is built by getDatePicker and seeded with the stored date for the chosen side. A
     * pick writes the two-argument FormatDateUtils.getTime(year, month) form to the row and the
     * three-argument form, which includes the day, to the field. So the day used by compareTime
     * and the submit call is not shown on screen.
     */
    public void showDatePicker(boolean isStart, String title) {
        DatePicker datePicker;
        if (isStart) {
            datePicker = getDatePicker(title, mStartTime);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                binding.startTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mStartTime = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            datePicker = getDatePicker(title, mEndTime);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                binding.endTime.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mEndTime = FormatDateUtils.getTime(year, month, day);
            });
        }
        datePicker.show();
    }

    @Override
    public ActivityWorkExperienceBinding getViewBinding() {
        return ActivityWorkExperienceBinding.inflate(getLayoutInflater());
    }

}
