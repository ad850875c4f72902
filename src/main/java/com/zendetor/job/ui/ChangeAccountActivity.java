/*
 * Lets the user switch between the job-seeker and the company identity. It shows the current
 * identity and two customer-service numbers, and tapping either number offers to call it.
 * Switching clears the stored user info and opens the login screen for a result. When that result
 * returns, this screen reports RESULT_OK to its caller and closes.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityChangeAccountBinding;
// The newer login screen; this single-type import wins over the older copy in this package.
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.MyThemeUtils;

public class ChangeAccountActivity extends BaseActivity<MainViewModel, ActivityChangeAccountBinding> {
    /**
     * Started for a result so that the calling fragment hears back once the login flow returns.
     */
    public static void skipTo(BaseFragment baseFragment, int requestCode) {
        baseFragment.skipIntentForResult(ChangeAccountActivity.class, requestCode);
    }

    @Override
    protected ActivityChangeAccountBinding getViewBinding() {
        return ActivityChangeAccountBinding.inflate(getLayoutInflater());
    }

    private boolean toCompany;
    /**
     * The request code passed to the login screen and matched in onActivityResult.
     */
    public static final int REQUEST_LOGIN = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyThemeUtils.setButtonBackground(binding.btChange);
        // The picture and texts show the current identity and the identity the button switches to.
        if (isPersonAccount()) {
            Glide.with(this).load(R.drawable.person_to_company).into(binding.ivAccountType);
            binding.tvAccountType.setText("您当前的身份：求职者");
            binding.btChange.setText("切换为“企业”身份");
        } else {
            Glide.with(this).load(R.drawable.company_to_person).into(binding.ivAccountType);
            binding.tvAccountType.setText("您当前的身份：企业");
            binding.btChange.setText("切换为“求职者”身份");
        }
        // Both numbers come from the system config, so getConfig() must be non-null when this
        // screen starts.
        binding.tvKefuPhone1.setText(SystemConst.getConfig().getKefu_tel());//设置客服电话
        binding.tvKefuPhone2.setText(SystemConst.getConfig().getKefu_mobile());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the login screen makes this screen report
        // RESULT_OK and close.
        if (requestCode == REQUEST_LOGIN) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void setListener() {
        binding.titleChangeAccount.ivLeft.setOnClickListener(view -> finish());

        //拨打电话
        binding.tvKefuPhone1.setOnClickListener(view -> {
            // The number to call is read from the label text, which initData filled from the
            // config.
            CallPhoneUtils.call(this,
                    "是否拨打客服电话",
                    getStringByUI(binding.tvKefuPhone1)
            );
        });
        binding.tvKefuPhone2.setOnClickListener(view -> {
            CallPhoneUtils.call(this,
                    "是否拨打客服电话",
                    getStringByUI(binding.tvKefuPhone2)
            );
        });

        //切换账号
        binding.btChange.setOnClickListener(view -> {
            // User info is cleared before the login screen opens, whichever way the login then
            // ends.
            clearUserInfo();//清除用户信息
            LoginActivity.skipTo(this, "", REQUEST_LOGIN);
        });
    }
}
