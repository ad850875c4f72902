/*
 * Fills the job-preference rows from a loaded resume: expected positions, salary range, work
 * regions, work type and job state. Names and ids are built into comma-separated strings on the
 * activity. The salary becomes both a display code and numeric low and high strings. The string
 * fields are appended to as they stand, so each one grows from whatever value the activity holds
 * when this runs.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class BasicPersonInfoActivityClosure5 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure5(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        this.activity.mPositionLeftIds = resumeBean.getInfo_subarea();
        this.activity.mPositionRightIds = resumeBean.getInfo_category();
        // Position names are joined with commas, with the first one appended without a separator:
        // starting from "" with names A and B, the result is "A" and then "A,B".
        for (ResumeBean.InfoCateforyArrObj type : resumeBean.getInfoCateforyArrObj()) {
            if (TextUtils.isEmpty(this.activity.mPositionName)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.activity.mPositionName);
                stringBuilder.append(type.getName());
                this.activity.mPositionName = stringBuilder.toString();
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(this.activity.mPositionName);
                stringBuilder2.append(",");
                stringBuilder2.append(type.getName());
                this.activity.mPositionName = stringBuilder2.toString();
            }
        }
        this.activity.binding.expectPosition.tvInfoValue.setText(this.activity.mPositionName);
        // Both bounds equal to -1 mean no preference: the code is cleared, low and high become
        // null and the row shows the no-limit label.
        if (resumeBean.getJob_salary_from() == -1 && resumeBean.getJob_salary_to() == -1) {
            this.activity.mSalaryCode = "";
            this.activity.mSalaryLow = null;
            this.activity.mSalaryHigh = null;
            this.activity.binding.expectSalary.tvInfoValue.setText("不限");
        } else {
            this.activity.mSalaryLow = String.valueOf(resumeBean.getJob_salary_from());
            this.activity.mSalaryHigh = String.valueOf(resumeBean.getJob_salary_to());
            // A bound of -1 or -2 is turned into "0" before getSalaryMini formats it.
            if (this.activity.mSalaryLow.equals("-1") || this.activity.mSalaryLow.equals("-2")) {
                this.activity.mSalaryLow = "0";
            }
            if (this.activity.mSalaryHigh.equals("-1") || this.activity.mSalaryHigh.equals("-2")) {
                this.activity.mSalaryHigh = "0";
            }
            this.activity.mSalaryLow = this.activity.getSalaryMini(this.activity.mSalaryLow);
            this.activity.mSalaryHigh = this.activity.getSalaryMini(this.activity.mSalaryHigh);
            // An empty result from getSalaryMini for either bound makes the code the no-limit
            // label instead of a range.
            if (this.activity.mSalaryLow.equals("") || this.activity.mSalaryHigh.equals("")) {
                this.activity.mSalaryCode = "不限";
            } else {
                this.activity.mSalaryCode = this.activity.mSalaryLow + "-" + this.activity.mSalaryHigh;
            }
            // The code is built before this expansion, so it keeps the short form: if
            // getSalaryMini gave 5K and 8K, the row shows 5K-8K while mSalaryLow and mSalaryHigh
            // become 5000 and 8000.
            if (this.activity.mSalaryLow.contains("K")) {
                String value = this.activity.mSalaryLow.replace("K", "");
                BasicPersonInfoActivity basicPersonInfoActivity = this.activity;
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(value);
                stringBuilder3.append("000");
                basicPersonInfoActivity.mSalaryLow = stringBuilder3.toString();
            }
            if (this.activity.mSalaryHigh.contains("K")) {
                String value = this.activity.mSalaryHigh.replace("K", "");
                BasicPersonInfoActivity basicPersonInfoActivity2 = this.activity;
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(value);
                stringBuilder4.append("000");
                basicPersonInfoActivity2.mSalaryHigh = stringBuilder4.toString();
            }
            LogUtils.d(new StringBuilder("onSuccess: ").append(this.activity.mSalaryCode).toString());
            this.activity.binding.expectSalary.tvInfoValue.setText(this.activity.mSalaryCode);
        }
        // Region ids and their names are joined the same way as position names, so ids 3 and 7
        // give "3,7". The row text is reset on each pass and ends with the full list.
        if (resumeBean.getJob_regions() != null) {
            for (Integer num : resumeBean.getJob_regions()) {
                int value = num.intValue();
                if (TextUtils.isEmpty(this.activity.mJobAddressIds)) {
                    this.activity.mJobAddressIds = this.activity.mJobAddressIds + value;
                    this.activity.mJobAddressNames = this.activity.mJobAddressNames + SystemConst.getResumeRegionName(value);
                } else {
                    this.activity.mJobAddressIds = this.activity.mJobAddressIds + "," + value;
                    this.activity.mJobAddressNames = this.activity.mJobAddressNames + "," + SystemConst.getResumeRegionName(value);
                }
                this.activity.binding.jobAddress.tvInfoValue.setText(this.activity.mJobAddressNames);
            }
        }
        this.activity.mJobTypeCode = String.valueOf(resumeBean.getWork_type());
        this.activity.binding.jobType.tvInfoValue.setText(resumeBean.getWork_type_value());
        // A job state of -1 leaves mJobStateCode and its row untouched, while the work type is
        // always overwritten.
        if (resumeBean.getJob_instant() != -1) {
            this.activity.mJobStateCode = String.valueOf(resumeBean.getJob_instant());
            this.activity.binding.jobState.tvInfoValue.setText(resumeBean.getJob_instant_value());
        }
    }
}
