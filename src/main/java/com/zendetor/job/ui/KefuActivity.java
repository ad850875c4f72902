/*
 * Shows a contact card with a title, avatar, name, phone, QR code image and optional description,
 * and offers a call on tapping the phone icon. The values come from the launch extras. A launch
 * with no extras falls back to the config in SystemConst with fixed title and name texts, and
 * nothing is fetched in loadData.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.NormalViewModel;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityKefuBinding;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.StatusBarUtils;

public class KefuActivity extends BaseActivity<NormalViewModel, ActivityKefuBinding> {

    private String mTitle;
    private String mAvatar;
    private String mName;
    private String mPhone;
    private String mQrCode;
    private String mDesc;

    /**
     * Fragment entry: the only launcher that passes an avatar URL.
     */
    public static void skipTo(BaseFragment fragment,String title, String avatar, String name, String phone, String qrCode, String desc){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("qrCode", qrCode);
        bundle.putString("desc", desc);
        fragment.skipIntent(KefuActivity.class,bundle);
    }

    /**
     * Activity entry: no avatar is passed, so mAvatar is null and the image shows the kefu_avatar
     * placeholder at most.
     */
    public static void skipTo(BaseActivity activity, String title,String name, String phone, String qrCode, String desc){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("qrCode", qrCode);
        bundle.putString("desc", desc);
        activity.skipIntent(KefuActivity.class,bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtils.setCommonUI(this, false);
        ConfigBean configBean;
        Bundle bundle = getIntent().getExtras();
        // Both skipTo methods always pass a bundle, so the config branch runs only for launches
        // made without extras; any key left out of a bundle reads as null.
        if (bundle != null){
            mTitle = bundle.getString("title");
            mAvatar = bundle.getString("avatar");
            mName = bundle.getString("name");
            mPhone = bundle.getString("phone");
            mQrCode = bundle.getString("qrCode");
            mDesc = bundle.getString("desc");
        }else {
            // In this branch mAvatar stays null.
            configBean = SystemConst.getConfig();
            mTitle = "联系客服";
            mName = "客服电话";
            mPhone = configBean.getKefu_tel();
            mQrCode = configBean.getKefu_code();
            mDesc = configBean.getKefu_desc();
        }

        binding.tvTitle.setText(mTitle);
        Glide.with(this).load(mAvatar).apply(new RequestOptions().placeholder(R.drawable.kefu_avatar).circleCrop()).into(binding.ivAvatar);
        binding.tvPhoneTitle.setText(mName);
        binding.tvPhone.setText(mPhone);
        Glide.with(this).load(mQrCode).into(binding.ivQrCode);

        // INVISIBLE rather than GONE keeps the space of the divider and description in the layout
        // when there is no text.
        if (TextUtils.isEmpty(mDesc)){
            binding.ivLine2.setVisibility(View.INVISIBLE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        }else {
            binding.tvDesc.setText(mDesc);
            binding.ivLine2.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.ivPhone.setOnClickListener(v -> {
                // The number in mPhone is passed with a confirmation prompt; it may be null if the
                // launching bundle lacked "phone".
                CallPhoneUtils.call(KefuActivity.this,"是否拨打客服电话",mPhone);
        });
    }

    @Override
    protected ActivityKefuBinding getViewBinding() {
        return ActivityKefuBinding.inflate(getLayoutInflater());
    }
}
