/*
 * Observes each resume-list page result for the fragment; every non-null update goes to the
 * result's handler with a fresh CompanyResumesFragmentClosure3 bound to that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure3;

/**
 * Hands each resume-list page to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure3}.
 */
public final class ResumesObserver implements Observer<Resource<ResumesBean>> {
    public final CompanyResumesFragment fragment;

    public ResumesObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<ResumesBean> resource) {
        // A null update is skipped and no closure is built.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure3(fragment));
        }
    }
}
