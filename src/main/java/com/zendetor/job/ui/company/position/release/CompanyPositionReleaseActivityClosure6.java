/*
 * Applies the loaded company profile to the release form. It stores the company and rebuilds the
 * privacy options by VIP status. For a new position (empty mId) it fills the form with defaults
 * and with the company's contact, address, region and welfare data, then checks the region against
 * the subsites. For an existing position it requests the saved detail instead. In both cases it
 * sets whether the job-refresh row and the map row are visible.
 */
package com.zendetor.job.ui.company.position.release;

import android.view.View;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyPositionReleaseActivityClosure6
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyBean> {
    public final CompanyPositionReleaseActivity activity;

    public CompanyPositionReleaseActivityClosure6(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // The bean is stored first because the job-detail callback later reads its VIP flag to
        // price top placement.
        this.activity.mCompanyBean = data;
        this.activity.initPrivacyBeansByIsVip(data.isIs_vip());
        // An empty mId means a new position. A non-empty mId means editing, so the defaults are
        // skipped and the stored position is loaded.
        if(TextUtils.isEmpty(this.activity.mId)) {
            // Preset titles are requested and the company menu row is shown only when is_service
            // is 1.
            if(this.activity.mCompanyBean.getIs_service() == 1) {
                this.activity.mViewModel.getPreTitles();
                this.activity.binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
            }
            else {
                this.activity.binding.positionCompany.cslMenu.setVisibility(View.GONE);
            }

            // The defaults take the first entry of the work-type and fresh-graduate lists, so both
            // lists must be non-empty or get(0) throws. mPartTime is reset to false along with
            // them.
            this.activity.mWorkTypeCode = this.activity.mWorkTypeBeans.get(0).getCode();
            this.activity.mPartTime = false;
            this.activity.binding.positionNature.tvInfoValue.setText(this.activity.mWorkTypeBeans.get(0).getValue());
            this.activity.mPeoples = 1;
            this.activity.binding.peoples.tvPeopleNum.setText(String.valueOf(this.activity.mPeoples));
            // Education and experience default to code "0", shown as 不限 (no limit).
            this.activity.mEduCode = "0";
            this.activity.mEduValue = "不限";
            this.activity.binding.peoples.tvEduValue.setText(this.activity.mEduValue);
            this.activity.mWorkExpCode = "0";
            this.activity.mWorkExpValue = "不限";
            this.activity.binding.peoples.tvWoekExpValue.setText(this.activity.mWorkExpValue);
            // A region of 0 is treated as unset, so the area field keeps its current value.
            if(data.getRegion() != 0) {
                this.activity.mRegionId = String.valueOf(data.getRegion());
                this.activity.binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(data.getRegion()));
            }

            this.activity.binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());
            this.activity.binding.positionContact.edtInfoValue.setText(data.getContact_name());
            this.activity.binding.positionPhone1.edtInfoValue.setText(data.getMobile());
            this.activity.binding.positionPhone2.edtInfoValue.setText(data.getPhone());
            this.activity.mFreshGraduateCode = this.activity.mFreshGraduateBeans.get(0).getCode();
            this.activity.binding.graduate.tvInfoValue.setText(this.activity.mFreshGraduateBeans.get(0).getValue());
            this.activity.mWelfareIds = data.getWelfare();
            // With no welfare value, the plain text view is shown instead of the label list.
            // Otherwise the values are converted into labels.
            if(data.getWelfare_value() == null) {
                this.activity.binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                this.activity.binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            }
            else {
                this.activity.binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                this.activity.binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                this.activity.binding.positionWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), WelfareStyle.DEFAULT_STYLE);
            }

            this.activity.binding.email.edtInfoValue.setText(data.getEmail());
            this.activity.binding.qq.edtInfoValue.setText(data.getQq());
            this.activity.setPositionContractVisibleOrInvisible("");
            // The subsite check runs only when a region is set, because the subsite callback does
            // nothing without one.
            if(!TextUtils.isEmpty(this.activity.mRegionId)) {
                this.activity.mViewModel.getCompanySubsite();
            }
        }
        else {
            this.activity.mViewModel.getReleasePositionDetail(this.activity.mId);
        }

        // Worked cases: is_service 1 shows the refresh row; is_service 0 shows it only for VIP
        // companies; any other value, such as 2, hides it whatever the VIP flag.
        if(data.getIs_service() != 1 && (data.getIs_service() != 0 || !data.isIs_vip())) {
            this.activity.binding.llJobRefresh.setVisibility(View.GONE);
        }
        else {
            this.activity.binding.llJobRefresh.setVisibility(View.VISIBLE);
        }

        // The map row follows the global map switch in the system config.
        if(SystemConst.getConfig().isMap_switch()) {
            this.activity.binding.cslMap.setVisibility(View.VISIBLE);
        }
        else {
            this.activity.binding.cslMap.setVisibility(View.GONE);
        }
    }
}
