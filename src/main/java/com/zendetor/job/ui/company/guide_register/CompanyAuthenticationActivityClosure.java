/*
 * Connects an upload result back to CompanyAuthenticationActivity by holding the activity and
 * writing directly into its fields and binding.
 */
package com.zendetor.job.ui.company.guide_register;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

// 营业执照上传成功：记录图片id并显示圆角预览
public class CompanyAuthenticationActivityClosure
        extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding>.OnCallback<UploadImageBean> {
    public final CompanyAuthenticationActivity activity;

    public CompanyAuthenticationActivityClosure(CompanyAuthenticationActivity activity) {
        // OnCallback is an inner class of BaseActivity, so it needs an enclosing instance; the
        // given activity supplies it.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadImageBean bean) {
        activity.binding.tvCenterTips.setVisibility(View.INVISIBLE);
        // Setting this id is what allows the activity's submit button to call
        // changeCompanyLicence.
        activity.mLicenceIds = bean.getId();
        // Centre-crops the image to the licence view and rounds its corners with a radius from
        // DensityUtil.dp2px for 4 dp.
        Glide.with(activity.getContext())
                .load(bean.getUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(activity.getContext(), 4.0F))))
                .into(activity.binding.ivCompanyLicense);
    }
}
