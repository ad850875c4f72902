/*
 * Handles the loaded company profile on the position release screen and stores it on the activity
 * before branching on mId. With no position id, it fills the form with defaults and with the
 * company's own contact, region, welfare, email, QQ and privacy values. With an id, it only
 * requests the existing position's detail. A company whose is_service flag is 1 also triggers a
 * request for title prefixes and shows the prefix picker row.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

class CompanyPositionReleaseActivityClosure3 extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<CompanyBean> {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure3(CompanyPositionReleaseActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the instance is bound to the activity
        // before the reference is kept.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // This is stored before anything else because the detail handler reads mCompanyBean's
        // is_service flag to decide how the title is handled.
        this.activity.mCompanyBean = data;
        // A null or empty mId means no existing position is loaded, so defaults are applied.
        if (TextUtils.isEmpty(this.activity.mId)) {
            CompanyPositionReleaseActivity current;
            // An is_service value of 1 enables the prefix picker; any other value hides it.
            if (this.activity.mCompanyBean.getIs_service() == 1) {
                this.activity.mViewModel.getPreTitles();
                this.activity.mHeaderPositionReleaseBinding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
            } else {
                this.activity.mHeaderPositionReleaseBinding.positionCompany.cslMenu.setVisibility(View.GONE);
            }

            current = this.activity;
            // The first work-type option is the default, and mPartTime is set false to match. The
            // detail handler uses the same rule, treating any code other than option 0's as part
            // time, so mWorkTypeBeans must not be empty.
            current.mWorkTypeCode = ((CodeValueBean) current.mWorkTypeBeans.get(0)).getCode();
            this.activity.mPartTime = false;
            this.activity.mHeaderPositionReleaseBinding.positionNature.tvInfoValue.setText(((CodeValueBean) this.activity.mWorkTypeBeans.get(0)).getValue());
            // The defaults are a head count of 1, plus education and experience code "0" paired
            // with the unrestricted label.
            this.activity.mPeoples = "1";
            this.activity.mHeaderPositionReleaseBinding.peoples.tvPeopleNum.setText(this.activity.mPeoples);
            this.activity.mEduCode = "0";
            this.activity.mEduValue = "不限";
            this.activity.mHeaderPositionReleaseBinding.peoples.tvEduValue.setText(this.activity.mEduValue);
            this.activity.mWorkExpCode = "0";
            this.activity.mWorkExpValue = "不限";
            this.activity.mHeaderPositionReleaseBinding.peoples.tvWoekExpValue.setText(this.activity.mWorkExpValue);
            // A region of 0 is treated as unset, so the area row keeps whatever it already showed.
            if (data.getRegion() != 0) {
                this.activity.mRegionId = String.valueOf(data.getRegion());
                this.activity.mHeaderPositionReleaseBinding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(data.getRegion()));
            }

            ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(0)).setValue(data.getAddress());
            ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(1)).setValue(data.getContact_name());
            ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(2)).setValue(data.getMobile());
            ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(3)).setValue(data.getPhone());
            // The four setters above fill slots 0 to 3 as address, contact name, mobile and phone.
            // The list therefore needs at least four items in that order, and setList hands the
            // updated list to the adapter.
            this.activity.mBinderAdapter.setList(this.activity.mInfoItemBeans);
            current = this.activity;
            current.mFreshGraduateCode = ((CodeValueBean) current.mFreshGraduateBeans.get(0)).getCode();
            this.activity.mFooterPositionReleaseBinding.graduate.tvInfoValue.setText(((CodeValueBean) this.activity.mFreshGraduateBeans.get(0)).getValue());
            // The welfare ids are stored even when null; only welfare_value decides whether the
            // label list or the placeholder text is shown.
            this.activity.mWelfareIds = data.getWelfare();
            if (data.getWelfare_value() != null) {
                this.activity.mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), (label, position, xTabEntity) -> {
                    return xTabEntity.getValue();
                });
            } else {
                this.activity.mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            }

            this.activity.mMail = data.getEmail();
            this.activity.mFooterPositionReleaseBinding.email.tvInfoValue.setText(this.activity.mMail);
            this.activity.mQQ = data.getQq();
            this.activity.mFooterPositionReleaseBinding.qq.tvInfoValue.setText(this.activity.mQQ);
            // The global switch picks the default privacy option: status 0 selects entry 0 and any
            // other status selects entry 1, so mPrivacyBeans needs at least two entries.
            if (SystemConst.getSwitch().getInfo_contact_view_status() == 0) {
                this.activity.mPrivacyCode = ((CodeValueBean) this.activity.mPrivacyBeans.get(0)).getCode();
                this.activity.mFooterPositionReleaseBinding.hide.tvInfoValue.setText(((CodeValueBean) this.activity.mPrivacyBeans.get(0)).getValue());
            } else {
                this.activity.mPrivacyCode = ((CodeValueBean) this.activity.mPrivacyBeans.get(1)).getCode();
                this.activity.mFooterPositionReleaseBinding.hide.tvInfoValue.setText(((CodeValueBean) this.activity.mPrivacyBeans.get(1)).getValue());
            }
        } else {
            // When editing, none of the defaults above are applied; only the position detail is
            // requested.
            this.activity.mViewModel.getReleasePositionDetail(this.activity.mId);
        }

    }
}
