/*
 * Relays each licence-photo upload reply to a new CompanyAuthenticationActivityClosure bound to
 * the licence screen; SelectPhotoCallback starts these uploads through uploadImage.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure;

/**
 * Hands each licence-photo upload result to {@link
 * com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivityClosure} (keeps the image
 * id and shows the preview).
 */
public final class UploadLicenceObserver implements Observer<Resource<UploadImageBean>> {
    /**
     * Public and final: the screen that every closure built here is bound to.
     */
    public final CompanyAuthenticationActivity activity;

    public UploadLicenceObserver(CompanyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<UploadImageBean> resource) {
        // A null value is skipped so handler is never called on null; each emission gets its own
        // closure, so a second upload reply is handled apart from the first.
        if (resource != null) {
            resource.handler(new CompanyAuthenticationActivityClosure(activity));
        }
    }
}
