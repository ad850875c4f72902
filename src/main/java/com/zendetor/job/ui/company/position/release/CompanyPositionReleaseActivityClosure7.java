/*
 * Fills the position-release form from a fetched position detail when the request succeeds. Each
 * field of the bean is copied into the activity's state and into the matching bound view. Along
 * the way it picks the salary text, places a map marker, and starts further view-model requests
 * for pre-titles, trade areas and subsites. Because it both reads and writes the activity's public
 * fields, it has to run after the activity has built its option lists, such as mWorkTypeBeans and
 * mFreshGraduateBeans.
 */
package com.zendetor.job.ui.company.position.release;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import app.ui.company.position.release.welfare.labels.WelfareLabelTextProvider;

    public class CompanyPositionReleaseActivityClosure7
            extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionDetailBean> {
        public final CompanyPositionReleaseActivity activity;

        public CompanyPositionReleaseActivityClosure7(CompanyPositionReleaseActivity activity) {
            // OnCallback is an inner class of BaseActivity, so its constructor needs an enclosing
            // instance, and the qualified super call supplies the activity for that.
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(ReleasePositionDetailBean data) {
            // The whole bean is kept on the activity so that later callbacks, such as the
            // pre-title handler, can read the raw title after this method returns.
            this.activity.mReleasePositionDetailBean = data;

            // For a service company the name field is not filled here, and the prefix menu is
            // shown. Otherwise the full title goes straight into the name field and the prefix is
            // cleared.
            if (this.activity.mCompanyBean.getIs_service() == 1) {
                this.activity.mViewModel.getPreTitles();
                this.activity.binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
            } else {
                this.activity.mName = data.getTitle();
                this.activity.mPreTitle = "";
                this.activity.binding.positionName.edtInfoValue.setText(this.activity.mName);
                this.activity.binding.positionCompany.cslMenu.setVisibility(View.GONE);
            }
            // The type text is only set when both the subarea and the category are present, so a
            // detail with only one of them leaves the earlier ids and names untouched.
            if (data.getInfo_subarea() != null && data.getInfo_category() != null) {
                this.activity.mPositionLeftId = String.valueOf(data.getInfo_subarea().getId());
                this.activity.mPositionRightId = String.valueOf(data.getInfo_category().getId());
                this.activity.mPositionLeftName = data.getInfo_subarea().getName();
                this.activity.mPositionRightName = data.getInfo_category().getName();
                this.activity.binding.positionType.tvInfoValue.setText(this.activity.mPositionLeftName + "-" + this.activity.mPositionRightName);
            }

            this.activity.mWorkTypeCode = String.valueOf(data.getWork_type());
            // The code of the first work-type entry counts as full-time, and any other code sets
            // mPartTime.
            this.activity.mPartTime = !this.activity.mWorkTypeCode.equals(this.activity.mWorkTypeBeans.get(0).getCode());
            this.activity.mType = data.getSalary_model();
            this.activity.mUnit = data.getSalary_unit();
            Log.d("CompanyPositionRelease", "onSuccess: " + this.activity.mType);
            this.activity.binding.positionNature.tvInfoValue.setText(data.getWork_type_value());
            this.activity.mFace = data.getSalary_face() == 1;
            // String.valueOf turns a zero salary into "0", which the check below treats as no
            // range.
            this.activity.mLow = String.valueOf(data.getSalary_low());
            this.activity.mHigh = String.valueOf(data.getSalary_high());
            // Part-time positions show the activity's unit-based salary text. Full-time positions
            // show one of three texts: negotiable, empty, or a monthly range.
            if (this.activity.mPartTime) {
                this.activity.binding.salaryRange.tvInfoValue.setText(this.activity.getSalaryUnit());
            } else {
                if (this.activity.mFace) {
                    // A negotiable salary clears low and high, so no numeric range is kept
                    // alongside it.
                    this.activity.mLow = null;
                    this.activity.mHigh = null;
                    this.activity.binding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    // Low and high both "0" count as unset. For example, 0 and 0 gives an empty
                    // label with null bounds, while 3000 and 5000 gives "3000-5000元/月".
                    if (this.activity.mLow.equals("0") && this.activity.mHigh.equals("0")) {
                        this.activity.mLow = null;
                        this.activity.mHigh = null;
                        this.activity.binding.salaryRange.tvInfoValue.setText("");
                    } else {
                        this.activity.binding.salaryRange.tvInfoValue.setText(this.activity.mLow + "-" + this.activity.mHigh + "元/月");
                    }
                }
            }

            this.activity.mPeoples = data.getPeoples();
            this.activity.binding.peoples.tvPeopleNum.setText(String.valueOf(this.activity.mPeoples));
            this.activity.mEduCode = String.valueOf(data.getEdu());
            this.activity.mEduValue = data.getEdu_value();
            this.activity.binding.peoples.tvEduValue.setText(this.activity.mEduValue);
            this.activity.mWorkExpCode = String.valueOf(data.getWork_years());
            this.activity.mWorkExpValue = data.getWork_years_value();
            this.activity.binding.peoples.tvWoekExpValue.setText(this.activity.mWorkExpValue);
            this.activity.mPositionDesc = data.getContent();
            this.activity.binding.positionDescription.tvInfoValue.setText(this.activity.mPositionDesc);
            if (data.getRegionInfo() != null) {
                this.activity.mRegionId = String.valueOf(data.getRegionInfo().getCode());
                // The region code is parsed back to an int for the name lookup, so it has to be
                // numeric.
                this.activity.binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(
                        Integer.parseInt(this.activity.mRegionId)));
                // The trade-area list is requested for the region's site id, so the trade picker
                // has options to match the trading area restored below.
                this.activity.mViewModel.getTradeArea(String.valueOf(data.getRegionInfo().getSite_id()));
            }
            if (data.getTrading_area() != null) {
                this.activity.mTradeId = String.valueOf(data.getTrading_area().getId());
                this.activity.mTradeName = data.getTrading_area().getName();
                this.activity.binding.positionTrade.tvInfoValue.setText(this.activity.mTradeName);
            }
            if (data.getAddressInfo() != null) {
                // The location list is read as longitude at index 0 and latitude at index 1.
                // Requiring more than one element ensures both are there before either is read.
                if (data.getAddressInfo().getLocation() != null && data.getAddressInfo().getLocation().size() > 1) {
                    this.activity.mAddressId = data.getAddressInfo().getId();
                    this.activity.showMap(true);
                    this.activity.mAddressName = data.getAddressInfo().getName();
                    this.activity.mLat = data.getAddressInfo().getLocation().get(1);
                    this.activity.mLng = data.getAddressInfo().getLocation().get(0);
                    this.activity.mLatLng = new LatLng(this.activity.mLat, this.activity.mLng);
                    // The camera centers on the saved point at zoom level 14 before the marker is
                    // added.
                    this.activity.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.mLatLng, 14));
                    this.activity.mMarker = this.activity.mAMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                            .position(this.activity.mLatLng)
                            .snippet(this.activity.mAddressName));
                    // Both offsets go through dp2px, so the on-screen center point scales with
                    // screen density.
                    this.activity.mAMap.setPointToCenter(DensityUtil.dp2px(this.activity.getContext(), 167.5F), DensityUtil.dp2px(this.activity.getContext(), 90.0F));
                    // The info window shows the address name as its snippet, so it only opens when
                    // there is a name to display.
                    if (!TextUtils.isEmpty(this.activity.mAddressName)) {
                        this.activity.mMarker.showInfoWindow();
                    }
                }
            }
            this.activity.binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());

            this.activity.binding.positionContact.edtInfoValue.setText(data.getContact_name());

            this.activity.binding.positionPhone1.edtInfoValue.setText(data.getContact_mobile());
            this.activity.binding.positionPhone2.edtInfoValue.setText(data.getContact_phone());
            this.activity.mFreshGraduateCode = String.valueOf(data.getFresh_graduate());
            // getSelectIndex maps the stored code to a position in mFreshGraduateBeans, and that
            // entry's display value is shown.
            this.activity.binding.graduate.tvInfoValue.setText(this.activity.mFreshGraduateBeans.get(this.activity.getSelectIndex(this.activity.mFreshGraduateCode, this.activity.mFreshGraduateBeans)).getValue());
            this.activity.mWelfareIds = data.getWelfare();
            this.activity.mWelfares = SystemConst.getWelfare(data.getWelfare_value());

            // The welfare id string decides the display. When it is empty, the placeholder text is
            // shown and the label list is hidden. Otherwise the parsed welfare list is rendered as
            // labels.
            if (TextUtils.isEmpty(this.activity.mWelfareIds)) {
                this.activity.binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                this.activity.binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                this.activity.binding.positionWelfare.lvWelfare.setLabels(this.activity.mWelfares, WelfareLabelTextProvider.INSTANCE);
                this.activity.binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                this.activity.binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }

            this.activity.binding.email.edtInfoValue.setText(data.getContact_email());
            this.activity.binding.qq.edtInfoValue.setText(data.getQq());

            this.activity.mPrivacyCode = String.valueOf(data.getIs_privacy());
            // The privacy code is passed on as a string, and the same value drives the tip below.
            this.activity.setPositionContractVisibleOrInvisible(this.activity.mPrivacyCode);

            // The contact-open tip is shown only when the privacy code is "0".
            if (this.activity.mPrivacyCode.equals("0")) {
                this.activity.binding.tvContractOpenTips.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.tvContractOpenTips.setVisibility(View.GONE);
            }

            // The refresh schedule is only restored when the refresh row is already visible, so a
            // hidden row keeps the activity's own settings.
            if (this.activity.binding.llJobRefresh.getVisibility() == View.VISIBLE) {
                this.activity.setRefreshCronText(data.getRefresh_cron());
                this.activity.setIsRefreshCron(data.getIs_refresh_cron());
            }

            // The subsite request depends on a non-empty region id, which is set in the region
            // step above when regionInfo exists.
            if (!TextUtils.isEmpty(this.activity.mRegionId)) {
                this.activity.mViewModel.getCompanySubsite();
            }

            //mapSwitch
            if (SystemConst.getConfig().isMap_switch()) {
                this.activity.binding.cslMap.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.cslMap.setVisibility(View.GONE);
            }
        }
    }
