/*
 * Observes the own-company result for the resume list fragment; each non-null update goes to the
 * result's handler with a fresh CompanyResumesFragmentClosure6 for that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure6;

/**
 * Hands the own-company reply to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure6}.
 */
public final class MyCompanyObserver implements Observer<Resource<CompanyBean>> {
    public final CompanyResumesFragment fragment;

    public MyCompanyObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<CompanyBean> resource) {
        // A null update is skipped and no closure is built.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure6(fragment));
        }
    }
}
