/*
 * Observer for the own-company reply; it writes the reply into CompanyInfoActivity in two forms at
 * once: as view state (bindings, adapters, map and marker) and as the activity's fields (names,
 * ids, URLs, region, address). onChanged only unwraps the resource, and show does the work,
 * section by section. The licence, album and delegate lists are cleared and rebuilt, so a repeated
 * reply replaces their entries instead of appending. A null resource or null data changes nothing.
 */
package com.zendetor.job.ui.my.company.info;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.utils.DensityUtil;

/**
 * Fills the company form from the own-company reply: review notice, name, logo, type, scale,
 * welfare, licences, contact rows, map, introduction, album, video and delegate letter.
 */
public final class MyCompanyObserver implements Observer<Resource<CompanyBean>> {
    public final CompanyInfoActivity activity;

    public MyCompanyObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                // A success with null data is ignored, leaving the form as it was.
                if (data != null) {
                    show(data);
                }
            }
        });
    }

    private void show(CompanyBean data) {
        CompanyInfoActivity a = activity;
        // mCompanyBean keeps the whole reply alongside the individual fields copied out of it
        // below.
        a.mCompanyBean = data;
        // auth 1 hides the notice; 0 and 3 are under review; any other value shows the reason.
        int auth = data.getAuth();
        if (auth == 1) {
            a.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.GONE);
        } else {
            a.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.VISIBLE);
            // Worked case: auth 2 with an empty opinion shows 审核未通过; auth 0 or 3 always shows the
            // under-review text, whatever the opinion holds.
            if (auth != 0 && auth != 3) {
                String option = data.getAuth_opinion();
                if (TextUtils.isEmpty(option)) {
                    option = "审核未通过";
                }
                a.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText(option);
            } else {
                a.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText("公司信息正在审核中");
            }
        }

        a.mName = data.getName();
        a.mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(a.mName);
        a.mShortName = data.getShort_name();
        a.mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(a.mShortName);
        // mLogoUrl is only overwritten when a logo is present, so with no logo it keeps whatever
        // value it held before.
        if (data.getLogo() != null) {
            a.mLogoUrl = data.getLogo().getUrl();
        }
        // The text hint shows only when there is no logo URL; INVISIBLE rather than GONE keeps its
        // space in the row.
        a.mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setVisibility(TextUtils.isEmpty(a.mLogoUrl) ? View.VISIBLE : View.INVISIBLE);
        // Without a URL the default company drawable is loaded instead; the casts to Object let
        // one load call take either a resource id or a URL string.
        Glide.with(a.getContext())
                .load(TextUtils.isEmpty(a.mLogoUrl) ? (Object) R.drawable.avatat_default_company : (Object) a.mLogoUrl)
                .into(a.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
        a.mHeaderCompanyInfoBinding.companyLogo.cvInfoLogo.setVisibility(View.VISIBLE);

        // The type is kept only when both subarea and category are present.
        String type = "";
        if (data.getSubarea() != null && data.getCategory() != null) {
            a.mCompanyTypeLeftName = data.getSubarea().getName();
            a.mCompanyTypeLeftId = String.valueOf(data.getSubarea().getId());
            a.mCompanyTypeRightName = data.getCategory().getName();
            a.mCompanyTypeRightId = String.valueOf(data.getCategory().getId());
            // For example, subarea A and category B give the text A-B; with only one of them
            // present the row is empty and the four type fields keep their earlier values.
            type = a.mCompanyTypeLeftName + "-" + a.mCompanyTypeRightName;
        }
        a.mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(type);
        // mScale keeps the scale code, while the row shows scale_value, its display text.
        a.mScale = data.getScale();
        a.mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(data.getScale_value());
        // mWelfareIds is stored even when null; the label view is used only when welfare_value is
        // non-null, otherwise the plain text view takes its place.
        a.mWelfareIds = data.getWelfare();
        if (data.getWelfare_value() != null) {
            a.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
            a.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            a.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(
                    SystemConst.getWelfare(data.getWelfare_value()), WelfareTextFormatter.INSTANCE);
        } else {
            a.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
            a.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
        }

        // Licences: the photos, then an upload tile while there are fewer than 5.
        a.mLicences.clear();
        // mLicenceIds is kept as the reply gives it, apart from the photo list built from
        // getCertificate.
        a.mLicenceIds = data.getCertificate_id();
        if (data.getCertificate() != null) {
            for (CompanyBean.Certificate certificate : data.getCertificate()) {
                a.mLicences.add(new CompanyInfoPhotoBean(certificate.getId(), certificate.getUrl(), false));
            }
        }
        // Worked case: 3 certificates give 3 photos plus the tile (4 entries); 5 certificates give
        // just the 5 photos and no tile.
        if (a.mLicences.size() < 5) {
            a.mLicences.add(new CompanyInfoUploadBean());
        }
        a.mLicenseAdapter.setList(a.mLicences);

        // Indices 0 to 6 of mInfoItemBeans are fixed rows (contact name, mobile, phone, email, QQ,
        // region, address), so the list must already hold at least seven entries.
        a.mInfoItemBeans.get(0).setValue(data.getContact_name());
        a.mInfoItemBeans.get(1).setValue(data.getMobile());
        a.mInfoItemBeans.get(2).setValue(data.getPhone());
        a.mInfoItemBeans.get(3).setValue(data.getEmail());
        a.mInfoItemBeans.get(4).setValue(data.getQq());
        // Region 0 means unset and leaves mRegionId as it is.
        if (data.getRegion() != 0) {
            a.mRegionId = String.valueOf(data.getRegion());
        }
        a.mInfoItemBeans.get(5).setValue(SystemConst.getResumeRegionName(data.getRegion()));
        a.mInfoItemBeans.get(6).setValue(data.getAddress());

        // The map shows only when an address id and its details are both present.
        if (data.getAddress_id() != 0 && data.getAddressInfo() != null
                && data.getAddressInfo().getLocation() != null && data.getAddressInfo().getLocation().size() >= 2) {
            // mAddressId, mLatLng, mCityCode and mAddressName are set only in this branch, so when
            // the map is hidden they keep their earlier values.
            a.showMap(true);
            a.mAddressId = data.getAddress_id();
            // location is [longitude, latitude]
            a.mLatLng = new LatLng(data.getAddressInfo().getLocation().get(1), data.getAddressInfo().getLocation().get(0));
            a.mCityCode = data.getAddressInfo().getAdcode();
            a.mAddressName = data.getAddressInfo().getName();
            // The camera centres on the company location at zoom level 14.
            a.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(a.mLatLng, 14.0F));
            // Any earlier marker is removed first, so a repeated reply does not leave two markers
            // on the map.
            if (a.mMarker != null) {
                a.mMarker.hideInfoWindow();
                a.mMarker.remove();
            }
            a.mMarker = a.mAMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                    .position(a.mLatLng)
                    .snippet(a.mAddressName));
            // The map's centre point is placed at 167.5dp by 90dp on screen, converted to pixels
            // for the device through DensityUtil.
            a.mAMap.setPointToCenter(DensityUtil.dp2px(a.getContext(), 167.5F), DensityUtil.dp2px(a.getContext(), 90.0F));
            // The info window shows the snippet, which is the address name, so it opens only when
            // there is a name.
            if (!TextUtils.isEmpty(a.mAddressName)) {
                a.mMarker.showInfoWindow();
            }
        } else {
            a.showMap(false);
        }

        a.mDesc = data.getIntro();
        a.mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(a.mDesc);

        // Album: the photos, then an upload tile while there are fewer than 5.
        a.mAlbums.clear();
        a.mAlbumIds = data.getElegant_demeanour();
        // mDefaultAlbum keeps default_img as a String, separate from the photo list built below.
        a.mDefaultAlbum = String.valueOf(data.getDefault_img());
        if (data.getElegantDemeanour() != null) {
            for (CompanyBean.ElegantDemeanour picture : data.getElegantDemeanour()) {
                a.mAlbums.add(new CompanyInfoPhotoBean(picture.getId(), picture.getUrl(), false));
            }
        }
        if (a.mAlbums.size() < 5) {
            a.mAlbums.add(new CompanyInfoUploadBean());
        }
        a.mAlbumAdapter.setList(a.mAlbums);

        // The video section starts with the company's video, or its upload tile until a video is
        // added.
        if (a.mVideos.isEmpty()) {
            a.showVideo(data.getVideo());
        }

        // The delegate letter holds exactly one entry: its photo or an upload tile.
        if (a.showDelegate) {
            a.mDelegates.clear();
            // As with the region, a missive_pic of 0 leaves mDelegateIds at its earlier value.
            if (data.getMissive_pic() != 0) {
                a.mDelegateIds = String.valueOf(data.getMissive_pic());
            }
            if (data.getMissivePic() != null) {
                a.mDelegates.add(new CompanyInfoPhotoBean(data.getMissivePic().getId(), data.getMissivePic().getUrl()));
            } else {
                a.mDelegates.add(new CompanyInfoUploadBean());
            }
            a.mDelegateAdapter.setList(a.mDelegates);
        }

        // The contact rows reach mBinderAdapter only here, after every setValue above has run.
        a.mBinderAdapter.setList(a.mInfoItemBeans);
    }
}
