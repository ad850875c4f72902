/*
 * Runs a two-step exchange with MainViewModel: loadData asks for a picture code, the picture
 * observer stores its key and shows the image, and the confirm button sends the typed text with
 * that key. The captcha observer then either posts the returned token and closes, or clears the
 * input and fetches a fresh picture.
 */
package com.zendetor.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivitySmartCaptchaBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The human check the login screens open before sending an SMS code (config captcha type 2). It
 * shows a picture code from the site; the typed code is checked with the site together with the
 * picture's key, and the token the check returns is posted as a SmartCaptchaEvent (the screens
 * send it along with the SMS request) before the screen closes. A wrong code brings a new picture.
 */
public class SmartCaptchaActivity extends BaseActivity<MainViewModel, ActivitySmartCaptchaBinding> {

    /** Characters in the picture code. */
    private static final int PIC_LENGTH = 4;

    /** The key of the picture shown, sent back with the typed code. */
    String mPicCode;

    public static void show(Context context) {
        Intent intent = new Intent(context, SmartCaptchaActivity.class);
        // A context that is not an activity has no task to start into, so the new-task flag is
        // needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivitySmartCaptchaBinding getViewBinding() {
        return ActivitySmartCaptchaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
        binding.title.tvTitle.setText("安全验证");
        binding.tvTips.setText("请输入图中的验证码，看不清可点击图片换一张");
        binding.etVerify.setHint("请输入图形验证码");
        binding.btnConfirm.setText("确定");
        // Both observers are bound to this screen's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        mViewModel.getPicVerifyLiveData().observe(this, resource -> resource.handler(new OnCallback<PicVerifyBean>() {
            @Override
            public void onSuccess(PicVerifyBean data) {
                // The key is replaced every time a picture loads, so the typed code is always
                // checked against the picture on screen.
                mPicCode = data.getCode();
                Glide.with(getContext()).load(data.getImage()).into(binding.ivVerify);
            }
        }));
        mViewModel.getCaptchaLiveData().observe(this, resource -> resource.handler(new OnCallback<CaptchaBean>() {
            @Override
            public void onSuccess(CaptchaBean data) {
                // Only the token travels; the login screens receive it through the event bus
                // rather than as an activity result.
                SmartCaptchaEvent event = new SmartCaptchaEvent();
                event.setCaptcha(data.getCaptcha());
                LiveEventBus.get(SmartCaptchaEvent.class).post(event);
                // finish runs after the post, so the event is sent before the screen goes away.
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The base failure handling runs first; then the input is cleared and a new
                // picture is requested, so the next try is typed against a fresh picture and key.
                super.onFailure(code, msg);
                binding.etVerify.setText("");
                loadData();
            }
        }));
    }

    @Override
    public void setListener() {
        // The back arrow only closes the screen; no event is posted, so the login screen gets no
        // token.
        binding.title.ivLeft.setOnClickListener(v -> finish());
        // Tapping the picture fetches a new one, which replaces mPicCode when it arrives.
        binding.ivVerify.setOnClickListener(v -> loadData());
        binding.btnConfirm.setOnClickListener(v -> {
            String code = getStringByUI(binding.etVerify);
            // Empty input is refused here, and no request is made.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            // A null or empty key means no picture has loaded yet, so there is nothing to check
            // the code against.
            if (TextUtils.isEmpty(mPicCode)) {
                ToastUtils.showShort("验证码图片未加载，请点击图片重试");
                return;
            }
            KeyboardUtils.hideSoftInput(v);
            // The loading indicator is shown before the request goes out.
            showLoading("验证中...");
            mViewModel.getCaptcha(code, mPicCode);
        });
    }

    @Override
    public void loadData() {
        // A PIC_LENGTH of 4 asks for a four-character picture code.
        mViewModel.getPicVerify(PIC_LENGTH);
    }
}
