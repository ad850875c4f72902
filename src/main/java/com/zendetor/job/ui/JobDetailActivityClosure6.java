/*
 * Fills the job-detail screen once the request for related "interest" jobs succeeds. Almost every
 * header field comes from the activity's already-loaded mJobDetailBean; the response only supplies
 * the list shown below that header. The expiry date decides whether the share, report, collect,
 * chat, dial and apply controls are enabled or hidden. When the address has coordinates, it sets
 * up a non-interactive map with a marker; tapping the map opens a full map screen. Every outcome,
 * including errors and failures, closes the loading indicator.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

    /**
     * Callback for the interest-job request, bound to one activity instance whose fields it reads
     * and writes directly.
     */
    class JobDetailActivityClosure6 extends BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailInterestBean> {
        final JobDetailActivity jobDetailActivity;
        /**
         * Kept so the embedded map view can be given the activity's saved state when it is created
         * inside onSuccess.
         */
        final Bundle savedInstanceState;

        JobDetailActivityClosure6(JobDetailActivity jobDetailActivity, Bundle savedInstanceState) {
            // OnCallback is an inner class of BaseActivity, so its super constructor has to be
            // qualified with the enclosing activity instance.
            jobDetailActivity.super();
            this.jobDetailActivity = jobDetailActivity;
            this.savedInstanceState = savedInstanceState;
        }

        @Override
        public void onSuccess(final JobDetailInterestBean data) {
            jobDetailActivity.cancelLoading();
            jobDetailActivity.binding.bottomJobDetail.csl.setVisibility(View.VISIBLE);
            // An expired job hides its action buttons and turns the apply button into a disabled,
            // expired-styled label. Otherwise the else branch shows them again, so the method can
            // run more than once and still leave the right state.
            if (FormatDateUtils.isExpire(jobDetailActivity.mJobDetailBean.getExpired_at())) {
                jobDetailActivity.binding.titleJobDetail.ivRight1.setVisibility(View.GONE);//隐藏分享按钮
                jobDetailActivity.binding.titleJobDetail.ivRight2.setVisibility(View.GONE);//隐藏举报按钮
                jobDetailActivity.binding.titleJobDetail.ivRight3.setVisibility(View.GONE);//隐藏收藏按钮
                jobDetailActivity.mHeaderJobDetailBinding.ivJobRecruiterChat.setVisibility(View.INVISIBLE);
                jobDetailActivity.binding.bottomJobDetail.cslDial.setVisibility(View.GONE);//电话按钮
                jobDetailActivity.binding.bottomJobDetail.cslChat.setVisibility(View.GONE);//沟通按钮
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setBackground(jobDetailActivity.getResources().getDrawable(R.drawable.shape_button_job_expired_bg));//申请按钮
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setText("职位已过期");
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setEnabled(false);
            } else {
                // The status lookup takes a list of ids; here it always holds exactly this job's
                // id, and the call is skipped for guests.
                if (jobDetailActivity.isLogin()) {
                    List<Integer> ids = new ArrayList<>();
                    ids.add(jobDetailActivity.mJobDetailBean.getId());
                    jobDetailActivity.mViewModel.getJobStatus(ids);
                }

                // The three title icons are loaded only for a live job; in the expired branch they
                // are hidden and never loaded.
                Glide.with(jobDetailActivity.getContext()).load(R.drawable.share).into(jobDetailActivity.binding.titleJobDetail.ivRight1);
                Glide.with(jobDetailActivity.getContext()).load(R.drawable.report).into(jobDetailActivity.binding.titleJobDetail.ivRight2);
                Glide.with(jobDetailActivity.getContext()).load(R.drawable.collect).into(jobDetailActivity.binding.titleJobDetail.ivRight3);
                jobDetailActivity.binding.titleJobDetail.ivRight1.setVisibility(View.VISIBLE);//显示分享按钮
                jobDetailActivity.binding.titleJobDetail.ivRight2.setVisibility(View.VISIBLE);//显示举报按钮
                jobDetailActivity.binding.titleJobDetail.ivRight3.setVisibility(View.VISIBLE);//显示收藏按钮
                jobDetailActivity.mHeaderJobDetailBinding.ivJobRecruiterChat.setVisibility(View.VISIBLE);//聊天按钮
                jobDetailActivity.binding.bottomJobDetail.cslDial.setVisibility(View.VISIBLE);//电话按钮
                jobDetailActivity.binding.bottomJobDetail.cslChat.setVisibility(View.VISIBLE);//沟通按钮
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setBackground(jobDetailActivity.getResources().getDrawable(R.drawable.shape_button_job_bg));//申请按钮
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setText("申请职位");
                jobDetailActivity.binding.bottomJobDetail.btJobBottom.setEnabled(true);
            }

            jobDetailActivity.mHeaderJobDetailBinding.tvJobName.setText(jobDetailActivity.mJobDetailBean.getTitle());
            jobDetailActivity.mHeaderJobDetailBinding.tvJobSalary.setText(jobDetailActivity.mJobDetailBean.getSalary_display());

            // The region name is joined to the trading-area name with a middle dot, for example
            // region "A" and area "B" give "A·B". A null area or an empty area name leaves just
            // the region.
            String region = SystemConst.getResumeRegionName(jobDetailActivity.mJobDetailBean.getRegion());
            if (jobDetailActivity.mJobDetailBean.getTrading_area() != null && !TextUtils.isEmpty(jobDetailActivity.mJobDetailBean.getTrading_area().getName())) {
                region += ("·" + jobDetailActivity.mJobDetailBean.getTrading_area().getName());
            }
            jobDetailActivity.mHeaderJobDetailBinding.jobRegion.tvJobRegion.setText(region);//工作地点
            Glide.with(jobDetailActivity.getContext()).load(R.drawable.job_region).into(jobDetailActivity.mHeaderJobDetailBinding.jobRegion.ivJobRegion);

            // An empty value hides the whole experience chip. The value "不限" gets a prefix so the
            // chip does not read as a bare "不限"; any other value is shown unchanged.
            String workYear = jobDetailActivity.mJobDetailBean.getWork_years_value();
            if (!TextUtils.isEmpty(workYear)) {
                jobDetailActivity.mHeaderJobDetailBinding.jobWork.csl.setVisibility(View.VISIBLE);
                workYear = workYear.equals("不限") ? "经验" + workYear : workYear;
                jobDetailActivity.mHeaderJobDetailBinding.jobWork.tvJobRegion.setText(workYear); //工作经验
                Glide.with(jobDetailActivity.getContext()).load(R.drawable.job_work_exp).into(jobDetailActivity.mHeaderJobDetailBinding.jobWork.ivJobRegion);
            } else {
                jobDetailActivity.mHeaderJobDetailBinding.jobWork.csl.setVisibility(View.GONE);
            }

            // Same rule as the experience chip: hidden when empty, prefixed only for the value
            // "不限".
            String edu = jobDetailActivity.mJobDetailBean.getEdu_value();
            if (!TextUtils.isEmpty(edu)) {
                jobDetailActivity.mHeaderJobDetailBinding.jobEdu.csl.setVisibility(View.VISIBLE);
                edu = edu.equals("不限") ? "学历" + edu : edu;
                jobDetailActivity.mHeaderJobDetailBinding.jobEdu.tvJobRegion.setText(edu);//学历
                Glide.with(jobDetailActivity.getContext()).load(R.drawable.job_edu).into(jobDetailActivity.mHeaderJobDetailBinding.jobEdu.ivJobRegion);
            } else {
                jobDetailActivity.mHeaderJobDetailBinding.jobEdu.csl.setVisibility(View.GONE);
            }

            // The update time is formatted by FormatDateUtils before being labelled.
            jobDetailActivity.mHeaderJobDetailBinding.tvJobTime.setText("更新于：" + FormatDateUtils.getYearMonthDayTime(jobDetailActivity.mJobDetailBean.getUpdated_at()));
            jobDetailActivity.mHeaderJobDetailBinding.tvJobViews.setText("浏览：" + jobDetailActivity.mJobDetailBean.getViews() + "次");

            // Stays an empty string when the company has no logo object. The same value feeds both
            // the round recruiter avatar and the company logo further down.
            String logoUrl = "";
            if (jobDetailActivity.mJobDetailBean.getCompany().getLogo() != null) {
                logoUrl = jobDetailActivity.mJobDetailBean.getCompany().getLogo().getUrl();
            }
            ImgUtils.loadCircle(jobDetailActivity.getContext(), logoUrl, jobDetailActivity.mHeaderJobDetailBinding.ivJobRecruiterAvatar);
            jobDetailActivity.mHeaderJobDetailBinding.tvJobRecruiterName.setText(jobDetailActivity.mJobDetailBean.getContact_name());
            // Prefers the company's short name and falls back to the full company name when the
            // short name is empty.
            String companyName = jobDetailActivity.mJobDetailBean.getCompany().getShort_name();
            if (TextUtils.isEmpty(companyName)) {
                companyName = jobDetailActivity.mJobDetailBean.getCompany_name();
            }
            jobDetailActivity.mHeaderJobDetailBinding.tvJobRecruiterCompany.setText(companyName);
            // The welfare views are only switched to visible here; when the value is null they
            // keep whatever visibility they already had. Each label's text is the mapped welfare
            // item's getValue().
            if (jobDetailActivity.mJobDetailBean.getWelfare_value() != null) {
                jobDetailActivity.mHeaderJobDetailBinding.jobLine2.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.tvJobWelfareTitle.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.lvWelfare.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.lvWelfare.setLabels(SystemConst.getWelfare(jobDetailActivity.mJobDetailBean.getWelfare_value()), (label, position, welfare) -> welfare.getValue());
            }

            jobDetailActivity.mHeaderJobDetailBinding.tvJobContent.setText(jobDetailActivity.mJobDetailBean.getContent());

            // Registered after the content text is set, so the listener sees the layout that
            // results from that text.
            jobDetailActivity.mHeaderJobDetailBinding.tvJobContent.getViewTreeObserver().addOnGlobalLayoutListener(new JobDetailActivityClosure6x1(this));

            //公司地址
            if (jobDetailActivity.mJobDetailBean.getAddressInfo() != null
                    && jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation() != null
                    && jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation().size() > 1) {
                // Reached only when the location list has at least two entries, so both indices 0
                // and 1 read below exist. The text address views give way to the map.
                jobDetailActivity.mHeaderJobDetailBinding.tvJobAddressTitle.setVisibility(View.GONE);
                jobDetailActivity.mHeaderJobDetailBinding.ivJobLoc.setVisibility(View.GONE);
                jobDetailActivity.mHeaderJobDetailBinding.tvJobAddress.setVisibility(View.GONE);
                jobDetailActivity.mHeaderJobDetailBinding.mapView.setVisibility(View.VISIBLE);
                jobDetailActivity.mMapView = jobDetailActivity.mHeaderJobDetailBinding.mapView;
                // The map view must receive onCreate with the saved state before its map is used.
                jobDetailActivity.mMapView.onCreate(savedInstanceState);
                // Reuses an AMap already obtained by the activity rather than fetching a new one.
                if (jobDetailActivity.mAMap == null) {
                    jobDetailActivity.mAMap = jobDetailActivity.mMapView.getMap();
                }
                jobDetailActivity.mUiSettings = jobDetailActivity.mAMap.getUiSettings();
                // The map is a static preview: zoom buttons and every gesture are off, and the
                // logo margin is pushed negative.
                jobDetailActivity.mUiSettings.setLogoBottomMargin(-60);
                jobDetailActivity.mUiSettings.setZoomControlsEnabled(false);
                jobDetailActivity.mUiSettings.setAllGesturesEnabled(false);
                // The location list is stored longitude first, so index 1 is latitude and index 0
                // is longitude. For example, [116.4, 39.9] becomes LatLng(39.9, 116.4).
                LatLng latLngCenter = new LatLng(jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation().get(1), jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation().get(0));
                jobDetailActivity.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngCenter, 14));//设置默认缩放倍数
                // Sets the screen point the map treats as its centre, converting 167.5dp and 90dp
                // to pixels for the current density.
                jobDetailActivity.mAMap.setPointToCenter(DensityUtil.dp2px(jobDetailActivity.getContext(), 167.5f), DensityUtil.dp2px(jobDetailActivity.getContext(), 90));
                // getInfoWindow supplies the whole info window, a custom layout showing the
                // marker's snippet (the display address). Because it returns non-null,
                // getInfoContents returning null is never used.
                jobDetailActivity.mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        InfoWindowJobDetailBinding infoWindowBinding = InfoWindowJobDetailBinding.inflate(jobDetailActivity.getLayoutInflater());
                        infoWindowBinding.tvInfoAddress.setText(marker.getSnippet());
                        return infoWindowBinding.getRoot();
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });
                // The marker's snippet carries the display address that the custom info window
                // shows. showInfoWindow opens it at once, without waiting for a tap.
                Marker marker = jobDetailActivity.mAMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                        .position(latLngCenter)
                        .title(jobDetailActivity.mJobDetailBean.getCompany_name())
                        .snippet(jobDetailActivity.mJobDetailBean.getAddressInfo().getDisplay_address()));
                marker.showInfoWindow();

                // Any tap on the preview opens MapActivity with the job and company ids, the
                // names, the address and the same latitude/longitude swap as above.
                jobDetailActivity.mAMap.setOnMapClickListener(latLng ->
                        MapActivity.skipTo(jobDetailActivity, jobDetailActivity.mJobDetailBean.getId(), jobDetailActivity.mJobDetailBean.getCompany_id(), jobDetailActivity.mJobDetailBean.getCompany_name(), jobDetailActivity.mJobDetailBean.getAddressInfo().getDisplay_address(), jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation().get(1), jobDetailActivity.mJobDetailBean.getAddressInfo().getLocation().get(0)));
            } else {
                // With no usable coordinates, the plain text address is shown and the map is
                // hidden.
                jobDetailActivity.mHeaderJobDetailBinding.tvJobAddressTitle.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.ivJobLoc.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.tvJobAddress.setVisibility(View.VISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.mapView.setVisibility(View.GONE);
                jobDetailActivity.mHeaderJobDetailBinding.tvJobAddress.setText(jobDetailActivity.mJobDetailBean.getAddress());
            }

            // An empty logoUrl leaves the default company placeholder in place.
            Glide.with(jobDetailActivity.getContext()).load(logoUrl).placeholder(R.drawable.avatat_default_company).into(jobDetailActivity.mHeaderJobDetailBinding.ivJobCompanyLogo);
            jobDetailActivity.mHeaderJobDetailBinding.tvJobCompanyName.setText(jobDetailActivity.mJobDetailBean.getCompany_name());
            // The service badge shows only when getIs_service() is exactly 1; any other value
            // hides it.
            jobDetailActivity.mHeaderJobDetailBinding.service.cslService.setVisibility(jobDetailActivity.mJobDetailBean.getIs_service() == 1 ? View.VISIBLE : View.GONE);//服务可见状态
            jobDetailActivity.mHeaderJobDetailBinding.auth.cslAuth.setVisibility(jobDetailActivity.mJobDetailBean.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);//认证可见状态

            // The raw label value is passed through SystemConst.getLabel only when it is
            // non-empty. The visibility check then runs on the mapped result, so a mapping that
            // yields empty also hides the label row.
            String labelValue = jobDetailActivity.mJobDetailBean.getCompany().getLabels();//公司标签
            if (!TextUtils.isEmpty(labelValue)) {
                labelValue = SystemConst.getLabel(labelValue);
            }
            if (TextUtils.isEmpty(labelValue)) {
                jobDetailActivity.mHeaderJobDetailBinding.company.cslCompany.setVisibility(View.GONE);
            } else {
                jobDetailActivity.mHeaderJobDetailBinding.company.tvLabel.setText(labelValue);
                jobDetailActivity.mHeaderJobDetailBinding.company.cslCompany.setVisibility(View.VISIBLE);
            }

            // Must run after the service, auth and label visibilities above are set, because the
            // name's max width depends on which of those badges take up space.
            jobDetailActivity.mHeaderJobDetailBinding.tvJobCompanyName.setMaxWidth(CompanyWidthUtils.getJobMaxWidth(jobDetailActivity.getContext(),
                    jobDetailActivity.mHeaderJobDetailBinding.service.cslService.getVisibility() == View.VISIBLE,
                    jobDetailActivity.mHeaderJobDetailBinding.auth.cslAuth.getVisibility() == View.VISIBLE,
                    jobDetailActivity.mHeaderJobDetailBinding.company.cslCompany.getVisibility() == View.VISIBLE,
                    jobDetailActivity.mHeaderJobDetailBinding.company.getRoot().getWidth()));

            // Combines scale and industry. Both present give "S·T", one present gives just that
            // one, and neither gives an empty string.
            String info = "";
            String scaleName = jobDetailActivity.mJobDetailBean.getCompany().getScale_value();//公司规模
            String subareaName = jobDetailActivity.mJobDetailBean.getCompany().getSubarea() != null ? jobDetailActivity.mJobDetailBean.getCompany().getSubarea().getName() : "";//公司行业
            if (TextUtils.isEmpty(scaleName)) {
                if (!TextUtils.isEmpty(subareaName)) {
                    info = subareaName;
                }
            } else {
                if (TextUtils.isEmpty(subareaName)) {
                    info = scaleName;
                } else {
                    info = scaleName + "·" + subareaName;
                }
            }
            jobDetailActivity.mHeaderJobDetailBinding.tvJobCompanyInfo.setText(info);

            // The filled header is attached before the list is set, so it sits above the interest
            // items.
            jobDetailActivity.mInterestAdapter.setHeaderView(jobDetailActivity.mHeaderJobDetailBinding.getRoot());
            jobDetailActivity.mInterestAdapter.setList(data.getItems());
            // With no related jobs, the interest title is removed, and the divider becomes
            // invisible but keeps its space.
            if (data.getItems().size() == 0) {
                jobDetailActivity.mHeaderJobDetailBinding.jobLine6.setVisibility(View.INVISIBLE);
                jobDetailActivity.mHeaderJobDetailBinding.tvJobInterestTitle.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base handling runs first, then the loading indicator is closed, so it never
            // stays open after an error.
            super.onError(e);
            jobDetailActivity.cancelLoading();
        }

        @Override
        public void onFailure(String code, String msg) {
            super.onFailure(code, msg);
            jobDetailActivity.cancelLoading();
        }
    }
