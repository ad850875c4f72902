/*
 * Copies a loaded CompanyBean into the activity's fields and views in one pass: the short name,
 * the logo, the welfare labels, the map with a single marker, and the album list handed to
 * mAlbumAdapter. Values such as mWelfareIds, mAlbumIds, mDefaultAlbum, mAddressId, mLatLng,
 * mCityCode and mAddressName are stored on the activity. When there is no address, the map branch
 * is skipped and those address fields keep their earlier values.
 */
package com.zendetor.job.ui.company.guide_register;

import android.view.View;
import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;

import java.util.List;

/**
 * Fills the page with the loaded company info: name, logo, welfare, address map and album.
 */
public class CompanyCompleteInfoActivityClosure5 extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<CompanyBean> {
    public final CompanyCompleteInfoActivity activity;

    public CompanyCompleteInfoActivityClosure5(CompanyCompleteInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        activity.mCompanyBean = data;
        activity.mShortName = data.getShort_name();
        ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyNickname.tvInfoValue.setText(activity.mShortName);
        // A null logo leaves mLogoUrl at whatever it held before rather than clearing it.
        if (data.getLogo() != null) {
            activity.mLogoUrl = data.getLogo().getUrl();
        }
        ((ActivityCompanyCompleteInfoBinding) activity.binding).companyLogo.tvInfoValue.setVisibility(TextUtils.isEmpty(activity.mLogoUrl) ? 0 : 4);
        // The preceding line shows the placeholder text as VISIBLE (0) only when there is no logo
        // URL and as INVISIBLE (4) otherwise. In the same empty case, Glide loads the default
        // company drawable instead of the URL.
        Glide.with(activity.getContext()).load(TextUtils.isEmpty(activity.mLogoUrl) ? Integer.valueOf(R.drawable.avatat_default_company) : activity.mLogoUrl).into(((ActivityCompanyCompleteInfoBinding) activity.binding).companyLogo.ivInfoLogo);
        ((ActivityCompanyCompleteInfoBinding) activity.binding).companyLogo.cvInfoLogo.setVisibility(View.VISIBLE);
        activity.mWelfareIds = data.getWelfare();
        // Welfare labels replace the placeholder text only when welfare_value is non-null;
        // otherwise the placeholder shows and the label view is hidden.
        if (data.getWelfare_value() != null) {
            ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
            ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), WelfareLabelProvider.INSTANCE);
        } else {
            ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
            ((ActivityCompanyCompleteInfoBinding) activity.binding).includeCompanyWelfare.lvWelfare.setVisibility(View.GONE);
        }
        // An address id of 0 or a missing addressInfo counts as no address, and the map is hidden.
        if (data.getAddress_id() == 0 || data.getAddressInfo() == null) {
            activity.showMap(false);
        } else {
            activity.showMap(true);
            activity.mAddressId = data.getAddress_id();
            // location is [longitude, latitude]
            activity.mLatLng = new LatLng(data.getAddressInfo().getLocation().get(1).doubleValue(), data.getAddressInfo().getLocation().get(0).doubleValue());
            activity.mCityCode = data.getAddressInfo().getAdcode();
            activity.mAddressName = data.getAddressInfo().getName();
            // Centers the camera on the company location at zoom level 14.
            activity.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.mLatLng, 14.0f));
            // The old marker is removed first, so repeated loads leave exactly one marker on the
            // map.
            if (activity.mMarker != null) {
                activity.mMarker.hideInfoWindow();
                activity.mMarker.remove();
            }
            CompanyCompleteInfoActivity companyCompleteInfoActivity = activity;
            companyCompleteInfoActivity.mMarker = companyCompleteInfoActivity.mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(activity.mLatLng).snippet(activity.mAddressName));
            // The offsets are given in dp and converted to pixels for the screen point the map
            // uses as its center.
            activity.mAMap.setPointToCenter(DensityUtil.dp2px(activity.getContext(), 167.5f), DensityUtil.dp2px(activity.getContext(), 90.0f));
            // The info window is opened only when there is an address name to show as its snippet.
            if (!TextUtils.isEmpty(activity.mAddressName)) {
                activity.mMarker.showInfoWindow();
            }
        }
        // Clearing first keeps a repeated load from appending duplicate photos to the album.
        activity.mAlbums.clear();
        activity.mAlbumIds = data.getElegant_demeanour();
        activity.mDefaultAlbum = String.valueOf(data.getDefault_img());
        List<CompanyBean.ElegantDemeanour> list = data.getElegantDemeanour();
        for (CompanyBean.ElegantDemeanour elegantDemeanour : list) {
            activity.mAlbums.add(new CompanyInfoPhotoBean(elegantDemeanour.getId(), elegantDemeanour.getUrl(), false));
        }
        // keep an upload slot while the album has room
        if (activity.mAlbums.size() < 5) {
            // For example, 3 loaded photos give 4 items including the slot, while 5 photos give 5
            // items and no slot.
            activity.mAlbums.add(new CompanyInfoUploadBean());
        }
        LogUtils.v("mAlbums.size() : " + activity.mAlbums.size());
        activity.mAlbumAdapter.setList(activity.mAlbums);
    }
}
