package com.zendetor.job.ui.my.person.myresume.basic;

import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;

/**
 * Salary picker listener: it stores the bounds for the request and shows the picked range.
 */
public class BasicPersonInfoActivityClosure9 implements SalaryPickedListener {
    public final BasicPersonInfoActivity activity;

    public BasicPersonInfoActivityClosure9(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSalaryPicked(String str, String str2) {
        LogUtils.v("province : " + str + "   letter:" + str2);
        // "不限" stores both bounds as "0" and shows only the label.
        if (str.equals("不限")) {
            this.activity.mSalaryLow = "0";
            this.activity.mSalaryHigh = "0";
            this.activity.binding.expectSalary.tvInfoValue.setText("不限");
            return;
        }
        // Only K values are expanded; "5K" and "8K" become "5000" and "8000". Values without K
        // leave the earlier bounds unchanged.
        if (str.contains("K")) {
            String salaryLow = str.replace("K", "");
            BasicPersonInfoActivity basicPersonInfoActivity = this.activity;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(salaryLow);
            stringBuilder.append("000");
            basicPersonInfoActivity.mSalaryLow = stringBuilder.toString();
            String salaryHigh = str2.replace("K", "");
            BasicPersonInfoActivity basicPersonInfoActivity2 = this.activity;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(salaryHigh);
            stringBuilder2.append("000");
            basicPersonInfoActivity2.mSalaryHigh = stringBuilder2.toString();
        }
        LogUtils.v(new StringBuilder("mSalaryLow : ").append(this.activity.mSalaryLow).append("   mSalaryHigh:").append(this.activity.mSalaryHigh).toString());
        this.activity.binding.expectSalary.tvInfoValue.setText(str + "-" + str2);
    }
}
