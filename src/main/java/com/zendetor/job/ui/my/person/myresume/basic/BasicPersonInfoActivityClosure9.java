/*
 * Applies a salary chosen in the salary picker to the activity, storing numeric bounds in
 * mSalaryLow and mSalaryHigh and showing the picked range.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;

public class BasicPersonInfoActivityClosure9 implements SalaryPickedListener {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure9(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSalaryPicked(String minSalary, String maxSalary) {
        LogUtils.v("province : " + minSalary + "   letter:" + maxSalary);
        // The no-limit choice stores "0" for both bounds and shows only that label.
        if (minSalary.equals("不限")) {
            this.activity.mSalaryLow = "0";
            this.activity.mSalaryHigh = "0";
            this.activity.binding.expectSalary.tvInfoValue.setText("不限");
            return;
        }
        // Only minSalary is checked for K, and both bounds are expanded when it has one, so 5K and
        // 8K become 5000 and 8000; without a K the bounds keep their earlier values, but the row
        // still shows the picked range.
        if (minSalary.contains("K")) {
            this.activity.mSalaryLow = minSalary.replace("K", "") + "000";
            this.activity.mSalaryHigh = maxSalary.replace("K", "") + "000";
        }
        LogUtils.v("mSalaryLow : " + this.activity.mSalaryLow + "   mSalaryHigh:" + this.activity.mSalaryHigh);
        this.activity.binding.expectSalary.tvInfoValue.setText(minSalary + "-" + maxSalary);
    }
}
