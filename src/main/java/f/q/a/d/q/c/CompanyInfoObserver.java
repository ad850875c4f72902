/*
 * Observes the company info result for the resume list fragment and, on each non-null update,
 * passes the result's handler a new CompanyResumesFragmentClosure7 bound to that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure7;

/**
 * Hands the company info reply to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure7}.
 */
public final class CompanyInfoObserver implements Observer<Resource<CompanyInfoBean>> {
    public final CompanyResumesFragment fragment;

    public CompanyInfoObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<CompanyInfoBean> resource) {
        // A null update is dropped, so the fragment sees no change and no closure is created.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure7(fragment));
        }
    }
}
