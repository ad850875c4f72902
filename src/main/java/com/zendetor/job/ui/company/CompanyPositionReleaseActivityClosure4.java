/*
 * Fills the position release form from an existing position's detail. It stores the detail on the
 * activity, then copies each field into activity state and the matching header or footer view. The
 * fields are title, category, work type and salary, head count, education, experience,
 * description, region, trade area, map location, contact items, fresh-graduate option, welfare,
 * email, QQ and privacy. It reads mCompanyBean, so the company must already be loaded. It also
 * sends follow-up requests for title prefixes (service companies only) and for the region's trade
 * areas.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import java.util.List;

class CompanyPositionReleaseActivityClosure4 extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionDetailBean> {
    final CompanyPositionReleaseActivity activity;

    CompanyPositionReleaseActivityClosure4(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReleasePositionDetailBean data) {
        // This is stored first so that a later prefix-list result can read
        // mReleasePositionDetailBean and split its title.
        this.activity.mReleasePositionDetailBean = data;
        // For service companies the name is not set here; it comes from splitting the title once
        // prefixes arrive. Otherwise the whole title becomes the name and the prefix is cleared.
        if (this.activity.mCompanyBean.getIs_service() == 1) {
            this.activity.mViewModel.getPreTitles();
            this.activity.mHeaderPositionReleaseBinding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
        } else {
            this.activity.mName = data.getTitle();
            this.activity.mPreTitle = "";
            this.activity.mHeaderPositionReleaseBinding.positionName.tvInfoValue.setText(this.activity.mName);
            this.activity.mHeaderPositionReleaseBinding.positionCompany.cslMenu.setVisibility(View.GONE);
        }

        // The category is set only when both subarea and category exist, and the label joins them
        // with a dash, subarea first.
        if (data.getInfo_subarea() != null && data.getInfo_category() != null) {
            this.activity.mPositionLeftId = String.valueOf(data.getInfo_subarea().getId());
            this.activity.mPositionRightId = String.valueOf(data.getInfo_category().getId());
            this.activity.mPositionLeftName = data.getInfo_subarea().getName();
            this.activity.mPositionRightName = data.getInfo_category().getName();
            this.activity.mHeaderPositionReleaseBinding.positionType.tvInfoValue.setText(this.activity.mPositionLeftName + "-" + this.activity.mPositionRightName);
        }

        this.activity.mWorkTypeCode = String.valueOf(data.getWork_type());
        CompanyPositionReleaseActivity current = this.activity;
        // Any work-type code other than option 0's code counts as part time. For example, if
        // option 0 has code "1" and work_type is 2, mPartTime becomes true.
        current.mPartTime = !current.mWorkTypeCode.equals(((CodeValueBean) this.activity.mWorkTypeBeans.get(0)).getCode());
        this.activity.mType = data.getSalary_model();
        this.activity.mUnit = data.getSalary_unit();
        Log.d("CompanyPositionRelease", "onSuccess: " + this.activity.mType);
        this.activity.mHeaderPositionReleaseBinding.positionNature.tvInfoValue.setText(data.getWork_type_value());
        // A salary_face of 1 marks the salary as negotiable; any other value does not.
        this.activity.mFace = data.getSalary_face() == 1;
        this.activity.mLow = String.valueOf(data.getSalary_low());
        this.activity.mHigh = String.valueOf(data.getSalary_high());
        // The salary label is chosen in priority order. Part time shows getSalaryUnit's text and
        // keeps low and high. Negotiable shows a fixed text and nulls both. Low and high of "0"
        // and "0" show blank and null both. Anything else shows a monthly range, so 3000 and 5000
        // give "3000-5000元/月".
        if (this.activity.mPartTime) {
            this.activity.mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText(this.activity.getSalaryUnit());
        } else if (this.activity.mFace) {
            current = this.activity;
            current.mLow = null;
            current.mHigh = null;
            this.activity.mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText("薪资面议");
        } else if (this.activity.mLow.equals("0") && this.activity.mHigh.equals("0")) {
            current = this.activity;
            current.mLow = null;
            current.mHigh = null;
            this.activity.mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText("");
        } else {
            this.activity.mHeaderPositionReleaseBinding.salaryRange.tvInfoValue.setText(this.activity.mLow + "-" + this.activity.mHigh + "元/月");
        }

        this.activity.mPeoples = String.valueOf(data.getPeoples());
        this.activity.mHeaderPositionReleaseBinding.peoples.tvPeopleNum.setText(this.activity.mPeoples);
        this.activity.mEduCode = String.valueOf(data.getEdu());
        this.activity.mEduValue = data.getEdu_value();
        this.activity.mHeaderPositionReleaseBinding.peoples.tvEduValue.setText(this.activity.mEduValue);
        this.activity.mWorkExpCode = String.valueOf(data.getWork_years());
        this.activity.mWorkExpValue = data.getWork_years_value();
        this.activity.mHeaderPositionReleaseBinding.peoples.tvWoekExpValue.setText(this.activity.mWorkExpValue);
        this.activity.mPositionDesc = data.getContent();
        this.activity.mHeaderPositionReleaseBinding.positionDescription.tvInfoValue.setText(this.activity.mPositionDesc);
        // The region code is kept as text and parsed back to int for the name lookup; the
        // trade-area request uses the region's site id, not its code.
        if (data.getRegionInfo() != null) {
            this.activity.mRegionId = String.valueOf(data.getRegionInfo().getCode());
            this.activity.mHeaderPositionReleaseBinding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(Integer.parseInt(this.activity.mRegionId)));
            this.activity.mViewModel.getTradeArea(String.valueOf(data.getRegionInfo().getSite_id()));
        }

        // A missing trading_area leaves any earlier mTradeId and mTradeName untouched.
        if (data.getTrading_area() != null) {
            this.activity.mTradeId = String.valueOf(data.getTrading_area().getId());
            this.activity.mTradeName = data.getTrading_area().getName();
            this.activity.mHeaderPositionReleaseBinding.positionTrade.tvInfoValue.setText(this.activity.mTradeName);
        }

        // The map is shown only when location has at least two entries, read as longitude at index
        // 0 and latitude at index 1. The casts require both to be Double values.
        if (data.getAddressInfo() != null && data.getAddressInfo().getLocation() != null && data.getAddressInfo().getLocation().size() > 1) {
            CompanyPositionReleaseActivity target = this.activity;
            target.mAddressId = data.getAddressInfo().getId();
            this.activity.showMap(true);
            target = this.activity;
            target.mAddressName = data.getAddressInfo().getName();
            target = this.activity;
            target.mLat = ((Double) data.getAddressInfo().getLocation().get(1)).doubleValue();
            target = this.activity;
            target.mLng = ((Double) data.getAddressInfo().getLocation().get(0)).doubleValue();
            target = this.activity;
            target.mLatLng = new LatLng(this.activity.mLat, this.activity.mLng);
            // The camera is centred on the location at zoom 14, and the marker carries the address
            // name as its snippet.
            this.activity.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.mLatLng, 14.0F));
            this.activity.mMarker = this.activity.mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(this.activity.mLatLng).snippet(this.activity.mAddressName));
            // setPointToCenter takes screen pixels, so 167.5dp and 90dp are first converted for
            // the device density.
            this.activity.mAMap.setPointToCenter(DensityUtil.dp2px(this.activity.getContext(), 167.5F), DensityUtil.dp2px(this.activity.getContext(), 90.0F));
            // The info window opens only when there is an address name to show in it.
            if (!TextUtils.isEmpty(this.activity.mAddressName)) {
                this.activity.mMarker.showInfoWindow();
            }
        }

        ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(0)).setValue(data.getAddress());
        ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(1)).setValue(data.getContact_name());
        ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(2)).setValue(data.getContact_mobile());
        ((CompanyInfoItemBean) this.activity.mInfoItemBeans.get(3)).setValue(data.getContact_phone());
        // These are the same four slots as for company data (address, contact name, mobile,
        // phone), but here they come from the position's own contact fields.
        this.activity.mBinderAdapter.setList(this.activity.mInfoItemBeans);
        this.activity.mFreshGraduateCode = String.valueOf(data.getFresh_graduate());
        TextView valueView = this.activity.mFooterPositionReleaseBinding.graduate.tvInfoValue;
        List options = this.activity.mFreshGraduateBeans;
        CompanyPositionReleaseActivity owner = this.activity;
        // getSelectIndex maps the stored code back to a position in mFreshGraduateBeans, and that
        // option's value becomes the label; the returned index must be valid for the list.
        valueView.setText(((CodeValueBean) options.get(owner.getSelectIndex(owner.mFreshGraduateCode, this.activity.mFreshGraduateBeans))).getValue());
        CompanyPositionReleaseActivity welfareOwner = this.activity;
        welfareOwner.mWelfareIds = data.getWelfare();
        // Labels are always built from welfare_value, but the ids decide what is shown: null or
        // empty ids show the placeholder text and hide the label list.
        welfareOwner.mWelfares = SystemConst.getWelfare(data.getWelfare_value());
        if (TextUtils.isEmpty(this.activity.mWelfareIds)) {
            this.activity.mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
            this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.GONE);
        } else {
            this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setLabels(this.activity.mWelfares, (label, position, xTabEntity) -> {
                return xTabEntity.getValue();
            });
            this.activity.mFooterPositionReleaseBinding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
            this.activity.mFooterPositionReleaseBinding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
        }

        this.activity.mMail = data.getContact_email();
        this.activity.mFooterPositionReleaseBinding.email.tvInfoValue.setText(this.activity.mMail);
        this.activity.mQQ = data.getQq();
        this.activity.mFooterPositionReleaseBinding.qq.tvInfoValue.setText(this.activity.mQQ);
        // Privacy uses the same code-to-index lookup as the fresh-graduate option.
        this.activity.mPrivacyCode = String.valueOf(data.getIs_privacy());
        valueView = this.activity.mFooterPositionReleaseBinding.hide.tvInfoValue;
        options = this.activity.mPrivacyBeans;
        owner = this.activity;
        valueView.setText(((CodeValueBean) options.get(owner.getSelectIndex(owner.mPrivacyCode, this.activity.mPrivacyBeans))).getValue());
    }
}
