/*
 * Shows two account-type cards, job seeker and company, and starts registration with type 1 or 2
 * for whichever card is tapped, passing along any WechatUserInfoBean received from the caller.
 * Callers open it for a result through either skipTo overload, which puts a phone number or a
 * WechatUserInfoBean into the extras. A RESULT_OK from the registration request is passed back to
 * the caller. A RegisterSuccessCloseActivityEvent on LiveEventBus is watched while this screen's
 * lifecycle is active.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityChooseAccountTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import lambdas.app.job.ui.login.BackClickListener2;
import lambdas.app.job.ui.login.RegisterSuccessObserver;

public class ChooseAccountTypeActivity extends BaseActivity<MainViewModel, ActivityChooseAccountTypeBinding> {

    /**
     * Request code for the registration screen; onActivityResult reacts only to this code together
     * with RESULT_OK.
     */
    public final static int REQUEST_REGISTER = 1;
    private String mPhone = "";
    private WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Only the phone is set, so the WechatUserInfoBean read in initData stays null.
     */
    public static void skipTo(BaseActivity activity, String phone, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class,bundle,requestCode);
    }

    public static void skipTo(BaseActivity activity, WechatUserInfoBean wechatUserInfoBean, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("WechatUserInfoBean",wechatUserInfoBean);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class,bundle,requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mPhone = bundle.getString("phone");
            // Both keys are read whichever overload was used; a missing key yields null, so mPhone
            // can become null despite its empty default.
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("WechatUserInfoBean");
        }
        binding.titleChoose.tvTitle.setText("请选择您的帐号类型");
        binding.titleChoose.tvTitle2.setText("请选择您的身份");
        Glide.with(this).load(R.drawable.type_person).into(binding.person.ivType);
        binding.person.tvType.setText("我要找工作");
        binding.person.tvTypeDesc.setText("我是求职者，我要找工作");
        Glide.with(this).load(R.drawable.type_company).into(binding.company.ivType);
        binding.company.ivType.setBackground(getResources().getDrawable(R.drawable.shape_account_company));
        binding.company.tvType.setText("我要招人");
        binding.company.tvTypeDesc.setText("我是企业，我要招人");

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER&&resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setListener() {
        binding.titleChoose.title.ivLeft.setOnClickListener(new BackClickListener2(this));
        ClickUtils.viewClick(binding.person.cslType,v->{
            // Type 1 is the job-seeker card and type 2 the company card; this screen finishes
            // right after starting registration.
            RegisterActivity.skipTo(this,1,mWechatUserInfoBean,REQUEST_REGISTER);
            finish();
        });
        ClickUtils.viewClick(binding.company.cslType,v->{
            RegisterActivity.skipTo(this,2,mWechatUserInfoBean,REQUEST_REGISTER);
            finish();
        });
        // Bound to this lifecycle, so the observer stops receiving events once the activity is
        // destroyed.
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).observe(this,new RegisterSuccessObserver(this));
    }

    @Override
    public ActivityChooseAccountTypeBinding getViewBinding() {
        return ActivityChooseAccountTypeBinding.inflate(getLayoutInflater());
    }

}
