/*
 * Finishes the CompanyBasicInfoActivity each time a CompanyRegisterSuccessEndProcessEvent is
 * observed.
 */
package generated.app.job.ui.company.register;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;

/**
 * Closes the basic-info step when the company register flow ends.
 */
public final class BasicInfoEndProcessObserver implements Observer<CompanyRegisterSuccessEndProcessEvent> {
    /**
     * The activity to finish; it is fixed when the observer is built.
     */
    public final CompanyBasicInfoActivity activity;

    public BasicInfoEndProcessObserver(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CompanyRegisterSuccessEndProcessEvent event) {
        // The event's contents are never read, so even a null event finishes the activity.
        activity.finish();
    }
}
