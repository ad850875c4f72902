/*
 * Observes the dictionary result for the resume list fragment; each non-null update goes to the
 * result's handler with a fresh CompanyResumesFragmentClosure4 for that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure4;

/**
 * Hands the dictionaries to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure4}.
 */
public final class DictBeanObserver implements Observer<Resource<DictBean>> {
    public final CompanyResumesFragment fragment;

    public DictBeanObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<DictBean> resource) {
        // Nothing happens for a null update.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure4(fragment));
        }
    }
}
