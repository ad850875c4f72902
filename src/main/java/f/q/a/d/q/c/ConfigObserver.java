/*
 * Observes the config result for the resume list fragment; each non-null update goes to the
 * result's handler with a fresh CompanyResumesFragmentClosure for that fragment.
 */
package f.q.a.d.q.c;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure;

/**
 * Hands the site config to {@link
 * com.zendetor.job.ui.company.resumes.CompanyResumesFragmentClosure}.
 */
public final class ConfigObserver implements Observer<Resource<ConfigBean>> {
    public final CompanyResumesFragment fragment;

    public ConfigObserver(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<ConfigBean> resource) {
        // Null updates are ignored rather than passed on.
        if (resource != null) {
            resource.handler(new CompanyResumesFragmentClosure(fragment));
        }
    }
}
