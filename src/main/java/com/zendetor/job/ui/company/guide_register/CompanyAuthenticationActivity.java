/*
 * Runs the company-licence step of registration. On each resume it asks the view model for the
 * user's company and lets the user pick a licence photo; the submit button then sends the stored
 * licence id through changeCompanyLicence. Results arrive through LiveData observers registered in
 * initData, and each observer is given this activity, so the non-private fields mLicenceIds and
 * mPreUploadPhotoList are state they can read and write. Ending the flow posts a
 * CompanyRegisterSuccessEndProcessEvent on LiveEventBus and then finishes; this activity also
 * observes that same event.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import generated.app.job.ui.company.register.AuthEndProcessObserver;
import generated.app.job.ui.company.register.AuthMyCompanyObserver;
import generated.app.job.ui.company.register.ChangeLicenceObserver;
import generated.app.job.ui.company.register.SelectPhotoCallback;
import generated.app.job.ui.company.register.UploadLicenceObserver;

import java.io.File;
import java.util.ArrayList;

public class CompanyAuthenticationActivity extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding> {
    /**
     * Posts the end-of-registration event before finishing, so every screen observing
     * CompanyRegisterSuccessEndProcessEvent can react, including this one through the observer
     * added in initData.
     */
    final void endCompanyRegisterProcess() {
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).post(new CompanyRegisterSuccessEndProcessEvent());
        finish();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, CompanyAuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Photos picked for upload. uploadImage only ever sends the first entry, and an empty list
     * makes it do nothing.
     */
    public ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();

    public final void uploadImage() {
        if (mPreUploadPhotoList.size() > 0) {
            File imgFlie = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            // Nothing is returned here; the upload result comes back through
            // getUploadImageLiveData, which is observed in initData.
            mViewModel.uploadImage(false, imgFlie);
        }
    }

    /**
     * Id of the uploaded licence image. It stays null until an upload result sets it, and while it
     * is null or empty the submit button ignores clicks.
     */
    String mLicenceIds;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the title bar's right action visible; clicking it ends the registration flow (see
        // setListener).
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);

        binding.includeTitle.tvInfoTitle.setText("企业认证");
        binding.includeTitle.tvInfoTitle2.setText("请上传公司的营业执照");

        binding.companyAllName.tvInfoName.setText("您的公司的全称");
        // 上传图片
        mViewModel.getUploadImageLiveData().observe(this, new UploadLicenceObserver(this));
        //		更换营业执照
        mViewModel.getChangeCompanyLicenceLiveData().observe(this, new ChangeLicenceObserver(this));
        // 获取我的公司信息
        mViewModel.getMyCompanyLiveData().observe(this, new AuthMyCompanyObserver(this));
        // The activity is the lifecycle owner here, so this subscription lasts only while the
        // activity is alive.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new AuthEndProcessObserver(this));

    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so company data is fetched again after returning from another
        // screen such as the photo picker.
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endCompanyRegisterProcess();
            }
        });
        binding.rlUploadLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //选择图片
                SelectPhotoUtils.selectPicture(CompanyAuthenticationActivity.this, new SelectPhotoCallback(CompanyAuthenticationActivity.this));
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only once a licence id exists; without one, the click is silently
                // ignored.
                if (!TextUtils.isEmpty(mLicenceIds))
                    mViewModel.changeCompanyLicence(mLicenceIds);
            }
        });
    }

    @Override
    public ActivityCompanyAuthenticationBinding getViewBinding() {
        return ActivityCompanyAuthenticationBinding.inflate(getLayoutInflater());
    }
}
