/*
 * Screen for requesting account deletion. The button handler reads the typed reason, rejects an
 * empty one and passes it to the view model's logOff. An observer registered in initData reacts to
 * the view model's log-off result by showing a toast and closing the screen.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 账号注销页面
 */
public class LogOffActivity extends BaseActivity<MainViewModel, ActivityLogOffBinding> {

    /** 跳转 */
    public static void skipTo(BaseActivity activity, int requestCode) {
        // Started for a result, so the caller gets requestCode back when this screen finishes.
        activity.skipIntentForResult(LogOffActivity.class, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLogOff.tvTitle.setText("账号注销");
        MyThemeUtils.setButtonBackground(binding.btLogOff);
        // The observer is tied to this activity's lifecycle, and only onSuccess is overridden
        // here.
        mViewModel.getLogOffLiveData().observe(this, resource -> resource.handler(
                new OnCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showShort("账号注销已申请，请等待人工处理");
                        finish();
                    }
                }
        ));
    }

    @Override
    protected void setListener() {
        binding.titleLogOff.ivLeft.setOnClickListener(v -> finish());
        binding.btLogOff.setOnClickListener(v -> {
            String reason = getStringByUI(binding.etLogOff);
            // A null or empty reason stops here, so no request is sent.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入账号注销原因");
                return;
            }
            mViewModel.logOff(reason);
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }

}
