/*
 * Receives salary-picker results for a FindWorkTypeActivity, stores whole-amount bounds and shows
 * the chosen range.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;

public class FindWorkTypeActivityClosure6 implements SalaryPickedListener {
    private final FindWorkTypeActivity owner;

    public FindWorkTypeActivityClosure6(FindWorkTypeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSalaryPicked(String minSalary, String maxSalary) {

        LogUtils.v("province : " + minSalary + "   letter:" + maxSalary);

        // "不限" stores "0" for both bounds. Otherwise K values such as "8K" and "15K" become "8000"
        // and "15000". A minimum without K leaves the stored bounds unchanged, while the row still
        // shows min-max.
        if (minSalary.equals("不限")) {
            owner.mSalaryLow = "0";
            owner.mSalaryHigh = "0";

            owner.binding.expectedSalary.tvInfoValue.setText("不限");
        } else {
            if (minSalary.contains("K")) {
                owner.mSalaryLow = minSalary.replace("K", "") + "000";
                owner.mSalaryHigh = maxSalary.replace("K", "") + "000";
            }
            LogUtils.v("mSalaryLow : " + owner.mSalaryLow + "   mSalaryHigh:" + owner.mSalaryHigh);
            owner.binding.expectedSalary.tvInfoValue.setText(minSalary + "-" + maxSalary);
        }

    }
}
