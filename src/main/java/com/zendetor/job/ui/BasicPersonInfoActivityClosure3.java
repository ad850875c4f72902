/*
 * Fills the job-intention part of the form from a loaded resume: expected positions, salary range,
 * work regions, job type and job-seeking state. Lists are joined into comma-separated strings on
 * the activity, for both ids and names, and each result is shown in its row. Special salary and
 * state values are mapped before they are stored.
 */
package com.zendetor.job.ui;

import android.text.TextUtils;
import android.util.Log;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;

class BasicPersonInfoActivityClosure3 extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<ResumeBean> {
    final BasicPersonInfoActivity activity;

    BasicPersonInfoActivityClosure3(BasicPersonInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        this.activity.mPositionLeftIds = data.getInfo_subarea();
        this.activity.mPositionRightIds = data.getInfo_category();
        for (ResumeBean.InfoCateforyArrObj obj : data.getInfoCateforyArrObj()) {
            // Names are appended to mPositionName, so any text it already holds is kept. Only an
            // empty field gets a name with no leading comma; for example, names A and B on an
            // empty field give "A,B".
            if (TextUtils.isEmpty(this.activity.mPositionName)) {
                this.activity.mPositionName += obj.getName();
            } else {
                this.activity.mPositionName += ("," + obj.getName());
            }
        }
        this.activity.binding.expectPosition.tvInfoValue.setText(this.activity.mPositionName);
        // When both bounds are -1 there is no salary limit. The code is cleared, both bounds are
        // set to null, and the row reads 不限.
        if (data.getJob_salary_from() == -1 && data.getJob_salary_to() == -1) {
            this.activity.mSalaryCode = "";
            this.activity.mSalaryLow = null;
            this.activity.mSalaryHigh = null;
            this.activity.binding.expectSalary.tvInfoValue.setText("不限");
        } else {
            this.activity.mSalaryLow = String.valueOf(data.getJob_salary_from());
            this.activity.mSalaryHigh = String.valueOf(data.getJob_salary_to());
            // A lower bound of -1 or an upper bound of -2 becomes "0". For example, from -1 and to
            // 5000 give the code "0-5000", which SystemConst.getSalaryName turns into a label.
            if (this.activity.mSalaryLow.equals("-1")) {
                this.activity.mSalaryLow = "0";
            }
            if (this.activity.mSalaryHigh.equals("-2")) {
                this.activity.mSalaryHigh = "0";
            }
            this.activity.mSalaryCode = this.activity.mSalaryLow + "-" + this.activity.mSalaryHigh;
            Log.d("BasicPersonInfoActivity", "onSuccess: " + this.activity.mSalaryCode);
            this.activity.binding.expectSalary.tvInfoValue.setText(SystemConst.getSalaryName(this.activity.mSalaryCode));
        }
        // A null region list leaves the ids, the names and the row unchanged.
        if (data.getJob_regions() != null) {
            for (int id : data.getJob_regions()) {
                // Ids and names are built in step, with a comma before every entry except the
                // first, and only the ids field is checked for emptiness. For example, ids 3 and 7
                // on empty fields give "3,7". The row text is reset on each pass, so it ends up
                // showing the full list.
                if (TextUtils.isEmpty(this.activity.mJobAddressIds)) {
                    this.activity.mJobAddressIds += id;
                    this.activity.mJobAddressNames += SystemConst.getResumeRegionName(id);
                } else {
                    this.activity.mJobAddressIds += ("," + id);
                    this.activity.mJobAddressNames += ("," + SystemConst.getResumeRegionName(id));
                }
                this.activity.binding.jobAddress.tvInfoValue.setText(this.activity.mJobAddressNames);
            }
        }
        this.activity.mJobTypeCode = String.valueOf(data.getWork_type());
        this.activity.binding.jobType.tvInfoValue.setText(data.getWork_type_value());
        // A job_instant of -1 leaves the stored state code and its row untouched.
        if (data.getJob_instant() != -1) {
            this.activity.mJobStateCode = String.valueOf(data.getJob_instant());
            this.activity.binding.jobState.tvInfoValue.setText(data.getJob_instant_value());
        }
    }
}
