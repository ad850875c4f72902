/*
 * Opens the right screen for a tapped row in the resume list fragment. The keyboard is hidden
 * first, then the row's resume id is compared with the signed-in user's id; a logged-in person
 * account with a matching id opens the own-resume screen, and anything else opens the resume
 * detail for result.
 */
package f.q.a.d.q.c;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

/**
 * A resume in the list: the job seeker's own resume opens "my resume", any other opens the resume
 * detail.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final CompanyResumesFragment fragment;

    public ItemClickListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        fragment.hideSoft(view);
        ResumesBean.Items item = (ResumesBean.Items) adapter.getItem(position);
        // All three checks must hold; e.g. id 42 with user id "42" on a company account still goes
        // to the detail screen.
        if (fragment.isLogin() && fragment.isPersonAccount()
                && String.valueOf(item.getId()).equals(SystemConst.getUserId())) {
            MyResumeActivity.skipTo(fragment, CompanyResumesFragment.REQUEST_MY_RESUME);
        } else {
            // The bundle carries the resume-center type, the id as a string and the
            // isShowBuyVIPDialog flag set to true.
            Bundle bundle = new Bundle();
            bundle.putInt("type", CompanyResumeDetailActivity.TYPE_RESUME_CENTER);
            bundle.putString("id", String.valueOf(item.getId()));
            bundle.putBoolean("isShowBuyVIPDialog", true);
            fragment.skipIntentForResult(CompanyResumeDetailActivity.class, bundle, CompanyResumesFragment.REQUEST_RESUME_DETAIL);
        }
    }
}
