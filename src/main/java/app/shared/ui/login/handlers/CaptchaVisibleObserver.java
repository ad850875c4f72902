/*
 * Reacts to the view model's captcha-required flag by recording it in a static field of
 * LoginActivity, fetching a picture code when one is needed, and showing or hiding the
 * picture-code input and its image together.
 */
package app.shared.ui.login.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.login.LoginActivity;

/**
 * Login screen: stores whether the picture captcha is required and shows or hides its row.
 */
public final class CaptchaVisibleObserver implements Observer<Boolean> {
    private final LoginActivity activity;

    public CaptchaVisibleObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean visible) {
        // A null value counts as false, so the row is hidden and no picture is requested.
        boolean show = Boolean.TRUE.equals(visible);
        // Static, so the flag is shared by every LoginActivity instance and outlives this one.
        LoginActivity.mCaptchaVisible = show;
        // Captcha type 2 is the slider screen, so a picture code is only fetched for the others.
        if (show && SystemConst.getConfig().getCaptcha() != 2) {
            activity.mViewModel.getPicVerify(activity.mPicLen);
        }
        // Both views take the same visibility, so the input never shows without its image.
        int visibility = show ? View.VISIBLE : View.GONE;
        activity.binding.etPicverify.setVisibility(visibility);
        activity.binding.ivPicverify.setVisibility(visibility);
    }
}
