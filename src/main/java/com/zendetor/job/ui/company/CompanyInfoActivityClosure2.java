/*
 * Applies a loaded company record by copying it into the activity's editing fields and filling the
 * header form, the map and the footer. The auth value decides whether the option panel shows. The
 * licence and album lists are rebuilt with a trailing upload tile while they hold fewer than five
 * photos. The location marker is replaced, the optional delegate slot is set, and the contact item
 * list goes to its adapter last.
 */
package com.zendetor.job.ui.company;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

class CompanyInfoActivityClosure2 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<CompanyBean> {
    final CompanyInfoActivity activity;

    CompanyInfoActivityClosure2(CompanyInfoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        // The fields set below form the activity's editing state, which other callbacks, such as
        // the upload handler, read and change.
        this.activity.mCompanyBean = data;
        int auth = data.getAuth();
        // auth 1 hides the option panel; 0 and 3 show a fixed in-review text; any other value
        // shows auth_opinion, or a fixed fallback text when that is empty.
        if (auth == 1) {
            this.activity.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.GONE);
        } else {
            this.activity.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(View.VISIBLE);
            if (auth != 0 && auth != 3) {
                String option = data.getAuth_opinion();
                if (TextUtils.isEmpty(option)) {
                    option = "审核未通过";
                }

                this.activity.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText(option);
            } else {
                this.activity.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText("公司信息正在审核中");
            }
        }

        this.activity.mName = data.getName();
        this.activity.mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(this.activity.mName);
        this.activity.mShortName = data.getShort_name();
        this.activity.mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(this.activity.mShortName);
        // When getLogo() is null, mLogoUrl keeps its previous value, so a logo from an earlier
        // load or upload still shows.
        if (data.getLogo() != null) {
            this.activity.mLogoUrl = data.getLogo().getUrl();
        }

        // The placeholder text shows only when there is no logo URL; INVISIBLE rather than GONE
        // keeps its space in the layout.
        this.activity.mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setVisibility(TextUtils.isEmpty(this.activity.mLogoUrl) ? View.VISIBLE : View.INVISIBLE);
        Glide.with(this.activity.getContext()).load(TextUtils.isEmpty(this.activity.mLogoUrl) ? (Object) R.drawable.avatat_default_company : (Object) this.activity.mLogoUrl).into(this.activity.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
        this.activity.mHeaderCompanyInfoBinding.companyLogo.cvInfoLogo.setVisibility(View.VISIBLE);
        String type = "";
        // Both subarea and category are needed, and names A and B give A-B. Otherwise the text is
        // empty and the stored names and ids keep their earlier values.
        if (data.getSubarea() != null && data.getCategory() != null) {
            this.activity.mCompanyTypeLeftName = data.getSubarea().getName();
            this.activity.mCompanyTypeLeftId = String.valueOf(data.getSubarea().getId());
            this.activity.mCompanyTypeRightName = data.getCategory().getName();
            this.activity.mCompanyTypeRightId = String.valueOf(data.getCategory().getId());
            type = this.activity.mCompanyTypeLeftName + "-" + this.activity.mCompanyTypeRightName;
        }

        this.activity.mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(type);
        this.activity.mScale = data.getScale();
        this.activity.mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(data.getScale_value());
        this.activity.mWelfareIds = data.getWelfare();
        // A non-null welfare_value shows the label list built from it; null shows the plain
        // placeholder text view instead.
        if (data.getWelfare_value() != null) {
            this.activity.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.GONE);
            this.activity.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.VISIBLE);
            this.activity.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), (label, position, data1) -> {
                return data1.getValue();
            });
        } else {
            this.activity.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
            this.activity.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(View.GONE);
        }

        this.activity.mLicences.clear();
        this.activity.mLicenceIds = data.getCertificate_id();
        for (CompanyBean.Certificate certificate : data.getCertificate()) {
            this.activity.mLicences.add(new CompanyInfoPhotoBean(certificate.getId(), certificate.getUrl(), false));
        }

        // An upload tile follows the photos while there are fewer than five: 3 certificates give 4
        // items, 5 give 5. The upload callback inserts new photos before this tile.
        if (this.activity.mLicences.size() < 5) {
            this.activity.mLicences.add(new CompanyInfoUploadBean());
        }

        // The next lines fill items 0 to 6 of mInfoItemBeans, so that list needs at least seven
        // entries; its adapter gets the list only at the end.
        this.activity.mLicenseAdapter.setList(this.activity.mLicences);
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(0)).setValue(data.getContact_name());
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(1)).setValue(data.getMobile());
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(2)).setValue(data.getPhone());
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(3)).setValue(data.getEmail());
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(4)).setValue(data.getQq());
        // A region of 0 leaves mRegionId unchanged, though its name is still looked up for item 5.
        if (data.getRegion() != 0) {
            this.activity.mRegionId = String.valueOf(data.getRegion());
        }

        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(5)).setValue(SystemConst.getResumeRegionName(data.getRegion()));
        ((CompanyInfoItemBean)this.activity.mInfoItemBeans.get(6)).setValue(data.getAddress());
        // The map is shown only with a nonzero address_id and address info; otherwise it is hidden
        // and the stored address fields keep their earlier values.
        if (data.getAddress_id() != 0 && data.getAddressInfo() != null) {
            this.activity.showMap(true);
            this.activity.mAddressId = data.getAddress_id();
            // location is stored as [longitude, latitude]
            this.activity.mLatLng = new LatLng((Double) data.getAddressInfo().getLocation().get(1), (Double) data.getAddressInfo().getLocation().get(0));
            this.activity.mCityCode = data.getAddressInfo().getAdcode();
            this.activity.mAddressName = data.getAddressInfo().getName();
            this.activity.mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.mLatLng, 14.0F));
            // Any previous marker is removed so a reload leaves a single marker.
            if (this.activity.mMarker != null) {
                this.activity.mMarker.hideInfoWindow();
                this.activity.mMarker.remove();
            }

            this.activity.mMarker = this.activity.mAMap.addMarker((new MarkerOptions()).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(this.activity.mLatLng).snippet(this.activity.mAddressName));
            // The centre point is given in pixels, so 167.5 and 90 dp are converted for the
            // current screen density.
            this.activity.mAMap.setPointToCenter(DensityUtil.dp2px(this.activity.getContext(), 167.5F), DensityUtil.dp2px(this.activity.getContext(), 90.0F));
            // The snippet holds the address name, so the info window opens only when there is a
            // name to show.
            if (!TextUtils.isEmpty(this.activity.mAddressName)) {
                this.activity.mMarker.showInfoWindow();
            }
        } else {
            this.activity.showMap(false);
        }

        this.activity.mDesc = data.getIntro();
        this.activity.mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(this.activity.mDesc);
        // Albums are rebuilt like licences: cleared, refilled, then given an upload tile while
        // under five photos.
        this.activity.mAlbums.clear();
        this.activity.mAlbumIds = data.getElegant_demeanour();
        this.activity.mDefaultAlbum = String.valueOf(data.getDefault_img());
        for (CompanyBean.ElegantDemeanour elegantDemeanour : data.getElegantDemeanour()) {
            this.activity.mAlbums.add(new CompanyInfoPhotoBean(elegantDemeanour.getId(), elegantDemeanour.getUrl(), false));
        }

        if (this.activity.mAlbums.size() < 5) {
            this.activity.mAlbums.add(new CompanyInfoUploadBean());
        }

        this.activity.mAlbumAdapter.setList(this.activity.mAlbums);
        // This runs only with showDelegate: the single slot holds the existing picture or an
        // upload tile, and mDelegateIds changes only for a nonzero missive_pic.
        if (this.activity.showDelegate) {
            this.activity.mDelegates.clear();
            if (data.getMissive_pic() != 0) {
                this.activity.mDelegateIds = String.valueOf(data.getMissive_pic());
            }

            if (data.getMissivePic() != null) {
                this.activity.mDelegates.add(new CompanyInfoPhotoBean(data.getMissivePic().getId(), data.getMissivePic().getUrl()));
            } else {
                this.activity.mDelegates.add(new CompanyInfoUploadBean());
            }

            this.activity.mDelegateAdapter.setList(this.activity.mDelegates);
        }

        // Done last so the adapter gets all seven values set above.
        this.activity.mBinderAdapter.setList(this.activity.mInfoItemBeans);
    }
}
