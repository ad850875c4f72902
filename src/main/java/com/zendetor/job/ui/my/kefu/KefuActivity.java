/*
 * Shows a customer service contact card with a title, avatar, name, phone, QR code and an optional
 * description. When opened through skipTo, the card's values come from the intent extras, and an
 * admin card request is sent. A non-empty result to that request can replace the name, avatar,
 * phone and QR code. Without extras, defaults come from the global config and no request is made.
 * bindDataToView renders the current field values and runs after setup and again on each usable
 * admin card result.
 */
package com.zendetor.job.ui.my.kefu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityKefuBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.StatusBarUtils;

public class KefuActivity extends BaseActivity<MainViewModel, ActivityKefuBinding> {

    /**
     * These fields hold the values currently shown; bindDataToView reads them, and the phone click
     * listener uses mPhone.
     */
    private String mTitle;
    private String mAvatar;
    private String mName;
    private String mPhone;
    private String mQrCode;
    private String mDesc;

    /**
     * Renders all fields from scratch. The description and its divider are hidden together when
     * the description is empty, using INVISIBLE so the layout keeps their space.
     */
    private void bindDataToView() {
        binding.tvTitle.setText(mTitle);

        Glide.with(this)
                .load(mAvatar)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.kefu_avatar)
                        .circleCrop())
                .into(binding.ivAvatar);
        binding.tvPhoneTitle.setText(mName);
        binding.tvPhone.setText(mPhone);
        Glide.with(this).load(mQrCode).into(binding.ivQrCode);
        if (TextUtils.isEmpty(mDesc)) {
            binding.ivLine2.setVisibility(View.INVISIBLE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDesc.setText(mDesc);
            binding.ivLine2.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The keys written here are the same ones initData reads back, so a key renamed in one place
     * must be renamed in the other.
     */
    public static void skipTo(BaseFragment fragment, String title, String avatar, String name, String phone, String qrCode, String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("qrCode", qrCode);
        bundle.putString("desc", desc);
        fragment.skipIntent(KefuActivity.class, bundle);
    }

    @Override
    public void initData(@Nullable Bundle intentBundle) {
        StatusBarUtils.setCommonUI(this, false);

        // Extras are present only when the screen is opened with a bundle, as skipTo does; only
        // that path calls loadData to fetch the admin card.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mAvatar = bundle.getString("avatar");
            mName = bundle.getString("name");
            mPhone = bundle.getString("phone");
            mQrCode = bundle.getString("qrCode");
            mDesc = bundle.getString("desc");
            loadData();
        } else {
            ConfigBean config = SystemConst.getConfig();
            mTitle = "联系客服";
            mName = "客服电话";
            // The landline is preferred and the mobile is a fallback, e.g. an empty tel with a
            // non-empty mobile shows the mobile; mAvatar is not set on this path.
            mPhone = !TextUtils.isEmpty(config.getKefu_tel()) ? config.getKefu_tel() : config.getKefu_mobile();
            mQrCode = config.getKefu_code();
            mDesc = config.getKefu_desc();
        }

        bindDataToView();
    }

    @Override
    public void loadData() {
        // The result arrives through the admin card LiveData that setListener observes, not as a
        // return value.
        mViewModel.adminCard();
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // mPhone is read when the click happens, so a phone number set later by the admin card is
        // the one dialled.
        binding.ivPhone.setOnClickListener(view -> CallPhoneUtils.call(KefuActivity.this, "是否拨打客服电话", mPhone));

        mViewModel.getAdminCardBeanLiveData().observe(this, new Observer<Resource<AdminCardBean>>() {
            @Override
            public void onChanged(Resource<AdminCardBean> it) {
                // The card is applied only when data is present and has a QR image; the title and
                // description are left as set in initData.
                if (it != null && it.data != null) {
                    if (it.data.getWx_qrcode_image() != null) {
                        mName = it.data.getName();
                        mAvatar = it.data.getHeadimg();
                        mPhone = it.data.getPhone();
                        mQrCode = it.data.getWx_qrcode_image().getUrl();
                        bindDataToView();
                    }
                }
            }
        });

    }

    @Override
    public ActivityKefuBinding getViewBinding() {
        // Inflates the activity layout for the base class to use as its content view.
        return ActivityKefuBinding.inflate(getLayoutInflater());
    }
}
