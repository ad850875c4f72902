/*
 * A screen where a new user picks an account type: job seeker or company. It can be started with a
 * phone number or with a WechatUserInfoBean. Both cards open RegisterActivity with a type code (1
 * or 2) and the WeChat bean. When registration returns RESULT_OK, this screen passes RESULT_OK
 * back to its own caller and closes, so the caller sees the whole flow as one result.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityChooseAccountTypeBinding;

public class ChooseAccountTypeActivity extends BaseActivity<MainViewModel, ActivityChooseAccountTypeBinding> {

    /**
     * Filled from the "phone" extra in initData.
     */
    private String mPhone = "";
    /**
     * Stays null when the screen is started through the phone overload of skipTo, and the null is
     * passed on to RegisterActivity.
     */
    private WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Request code for RegisterActivity, checked in onActivityResult.
     */
    public static final int REQUEST_REGISTER = 1;

    /**
     * Puts only the "phone" extra and starts the screen for a result under the caller's request
     * code.
     */
    public static void skipTo(BaseActivity activity, String phone, int request) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class, bundle, request);
    }

    /**
     * Puts only the WechatUserInfoBean as a Serializable under "WechatUserInfoBean".
     */
    public static void skipTo(BaseActivity activity, WechatUserInfoBean wechatUserInfoBean, int request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("WechatUserInfoBean", wechatUserInfoBean);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class, bundle, request);
    }

    @Override
    protected ActivityChooseAccountTypeBinding getViewBinding() {
        return ActivityChooseAccountTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both keys are read whichever skipTo was used, so the extra that was not supplied comes
        // back null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when "phone" is absent, which replaces the "" default.
            mPhone = bundle.getString("phone");
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("WechatUserInfoBean");
        }
        binding.titleChoose.tvTitle.setText("请选择您的帐号类型");
        binding.titleChoose.tvTitle2.setText("请选择您的身份");

        Glide.with(this).load(R.drawable.type_person).into(binding.person.ivType);
        binding.person.tvType.setText("我要找工作");
        binding.person.tvTypeDesc.setText("我是求职者，我要找工作");
        Glide.with(this).load(R.drawable.type_company).into(binding.company.ivType);
        // Only the company icon gets this extra background shape, which sets the two otherwise
        // alike cards apart.
        binding.company.ivType.setBackground(getResources().getDrawable(R.drawable.shape_account_company));
        binding.company.tvType.setText("我要招人");
        binding.company.tvTypeDesc.setText("我是企业，我要招人");
    }

    /**
     * Left empty because every value on this screen is static and is set in initData.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleChoose.title.ivLeft.setOnClickListener(v -> {
            ChooseAccountTypeActivity.this.finish();
        });
        binding.person.cslType.setOnClickListener(v -> {
            // Type 1 is the job-seeker card. mWechatUserInfoBean may be null here.
            RegisterActivity.skipTo(ChooseAccountTypeActivity.this, 1, mWechatUserInfoBean, REQUEST_REGISTER);
        });
        binding.company.cslType.setOnClickListener(v -> {
            // Type 2 is the company card and uses the same request code as the person card.
            RegisterActivity.skipTo(ChooseAccountTypeActivity.this, 2, mWechatUserInfoBean, REQUEST_REGISTER);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled registration, leaves this screen open so the user
        // can choose again.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
