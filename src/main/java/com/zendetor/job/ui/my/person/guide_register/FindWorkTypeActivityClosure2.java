/*
 * Copies a loaded ResumeBean into a FindWorkTypeActivity's fields and rows. Position names and
 * region ids are comma-joined, salary bounds become a display range plus whole amounts for
 * submission, and work type and status take both their codes and their texts.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;

public class FindWorkTypeActivityClosure2 extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding>.OnCallback<ResumeBean> {
    private final FindWorkTypeActivity owner;

    public FindWorkTypeActivityClosure2(FindWorkTypeActivity owner) {
        // OnCallback is an inner class of BaseActivity, so owner.super() makes the activity its
        // enclosing instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResumeBean bean) {
        owner.mPositionLeftIds = bean.getInfo_subarea();
        owner.mPositionRightIds = bean.getInfo_category();
        // Names are appended onto whatever mPositionName already holds, with a comma before each
        // one after the first.
        for (ResumeBean.InfoCateforyArrObj b : bean.getInfoCateforyArrObj()) {
            if (TextUtils.isEmpty(owner.mPositionName)) {
                owner.mPositionName += b.getName();
            } else {
                owner.mPositionName += "," + b.getName();
            }
        }
        owner.binding.expectedPosition.tvInfoValue.setText(owner.mPositionName);

        // Both bounds at -1 means no salary was set: the bounds become null, mSalaryCode becomes
        // empty and the row shows "不限".
        if (bean.getJob_salary_from() == -1 && bean.getJob_salary_to() == -1) {
            owner.mSalaryCode = "";
            owner.mSalaryLow = null;
            owner.mSalaryHigh = null;
            owner.binding.expectedSalary.tvInfoValue.setText("不限");
        } else {
            owner.mSalaryLow = String.valueOf(bean.getJob_salary_from());
            owner.mSalaryHigh = String.valueOf(bean.getJob_salary_to());
            // Example: from -1 and to 20000 gives a low of "0", which getSalaryMini turns into "",
            // and a high of "20K". The empty low makes the label "不限", then the high turns back
            // into "20000" while the low stays "". From 8000 and to 15000 shows "8K-15K" and keeps
            // "8000" and "15000".
            if (owner.mSalaryLow.equals("-1") || owner.mSalaryLow.equals("-2")) {
                owner.mSalaryLow = "0";
            }
            if (owner.mSalaryHigh.equals("-1") || owner.mSalaryHigh.equals("-2")) {
                owner.mSalaryHigh = "0";
            }
            owner.mSalaryLow = owner.getSalaryMini(owner.mSalaryLow);
            owner.mSalaryHigh = owner.getSalaryMini(owner.mSalaryHigh);

            if (owner.mSalaryLow.equals("") || owner.mSalaryHigh.equals("")) {
                owner.mSalaryCode = "不限";
            } else {
                owner.mSalaryCode = owner.mSalaryLow + "-" + owner.mSalaryHigh;
            }

            // Turns the K forms back into whole amounts for the submit map.
            if (owner.mSalaryLow.contains("K")) {
                String replace = owner.mSalaryLow.replace("K", "");
                owner.mSalaryLow = replace + "000";
            }
            if (owner.mSalaryHigh.contains("K")) {
                String replace = owner.mSalaryHigh.replace("K", "");
                owner.mSalaryHigh = replace + "000";
            }

            owner.binding.expectedSalary.tvInfoValue.setText(owner.mSalaryCode);
        }
        if (bean.getJob_regions() != null) {
            // Each region name is looked up by id through SystemConst, keeping ids and names in
            // the same order.
            for (int id : bean.getJob_regions()) {
                if (TextUtils.isEmpty(owner.mJobAddressIds)) {
                    owner.mJobAddressIds += id;
                    owner.mJobAddressNames += SystemConst.getResumeRegionName(id);
                } else {
                    owner.mJobAddressIds += "," + id;
                    owner.mJobAddressNames += "," + SystemConst.getResumeRegionName(id);
                }
                owner.binding.workAddress.tvInfoValue.setText(owner.mJobAddressNames);
            }
        }
        owner.mJobTypeCode = String.valueOf(bean.getWork_type());
        owner.binding.workQuality.tvInfoValue.setText(bean.getWork_type_value());
        // A status of -1 leaves the code and text empty, so submit still asks the user to pick
        // one.
        if (bean.getJob_instant() != -1) {
            owner.mJobStateCode = String.valueOf(bean.getJob_instant());
            owner.binding.currentStatus.tvInfoValue.setText(bean.getJob_instant_value());
        }
    }
}
