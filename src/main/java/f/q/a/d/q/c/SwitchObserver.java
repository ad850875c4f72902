/*
 * Observes the switch result for the resume list fragment; each non-null update goes to the
 * result's handler with a fresh CompanyResumesFragmentClosure5 for that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure5;

/**
 * Hands the feature switches to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure5}.
 */
public final class SwitchObserver implements Observer<Resource<SwitchBean>> {
    public final CompanyResumesFragment fragment;

    public SwitchObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<SwitchBean> resource) {
        // Null updates are ignored rather than passed on.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure5(fragment));
        }
    }
}
