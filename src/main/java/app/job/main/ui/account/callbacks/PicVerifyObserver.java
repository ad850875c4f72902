/*
 * Applies each new picture-captcha reply to the form. Only success is overridden, and failures use
 * the activity's default OnCallback handling.
 */
package app.job.main.ui.account.callbacks;

import android.util.Base64;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * Change-account form: keeps the picture-captcha key and shows its image.
 */
public final class PicVerifyObserver implements Observer<Resource<PicVerifyBean>> {
    private final ChangeAccountInfoActivity owner;

    public PicVerifyObserver(ChangeAccountInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<PicVerifyBean> resource) {
        // Null emissions are ignored.
        if (resource == null) {
            return;
        }
        // Captured locally so the inner callback can reach the owner; OnCallback is created
        // through it as its outer instance.
        final ChangeAccountInfoActivity activity = owner;
        resource.handler(activity.new OnCallback<PicVerifyBean>() {
            // Each success replaces both the stored key and the shown image, so the key always
            // matches the latest picture.
            @Override
            public void onSuccess(PicVerifyBean data) {
                // The key goes back with the typed answer in the captcha check.
                activity.mPicCode = data.getCode();
                // The image is a data URI; the Base64 part follows the comma.
                Glide.with(activity.getContext())
                        .load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT))
                        .into(activity.binding.etPic.ivVerify);
            }
        });
    }
}
