/*
 * Handles a successful resume load by rebuilding the activity's adapter list and footer. The
 * project and training sections each get either a header with the empty flag cleared followed by
 * their items, or a header alone with the flag set. The skill and description footers switch
 * between their filled and empty views. The list is handed to the adapter only at the end, after
 * both sections are added.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityMyAdvantageBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Fills the project, training, skill and description sections from the loaded resume.
public class MyAdvantageActivityClosure2
        extends BaseActivity<MainViewModel, ActivityMyAdvantageBinding>.OnCallback<ResumeBean> {

    private final MyAdvantageActivity activity;


    public MyAdvantageActivityClosure2(MyAdvantageActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean result) {

        // Ends the loader shown by loadData.
        activity.cancelLoading();
        activity.mResumeBean = result;
        ArrayList<CustomerFieldBean> customerFieldBeans = new ArrayList<>();
        if (activity.mCustomerFieldBeans.size() > 0) {
            for (CustomerFieldBean bean : activity.mCustomerFieldBeans) {
                String customFieldValue = SystemConst.getCustomFieldValue(bean.getKey(), activity.mResumeBean);
                if (!TextUtils.isEmpty(customFieldValue)) {
                    bean.setValue(customFieldValue);
                    customerFieldBeans.add(bean);
                }
            }
        }

        // Clearing first keeps a reload from stacking a second copy of each section.
        activity.mList.clear();
        // A null list and an empty list both fall through to the empty header; for example, two
        // projects yield a header with false followed by both project rows.
        if (result.getProjects() != null && result.getProjects().size() > 0) {
            activity.mList.add(new ResumeTitleBean(3, false));
            activity.mList.addAll(result.getProjects());
        } else {
            activity.mList.add(new ResumeTitleBean(3, true));
        }

        if (result.getTrains() != null && result.getTrains().size() > 0) {
            activity.mList.add(new ResumeTitleBean(4, false));
            activity.mList.addAll(result.getTrains());
        } else {
            activity.mList.add(new ResumeTitleBean(4, true));
        }
        if (TextUtils.isEmpty(result.getSkill())) {
            activity.mSkills.clear();
            activity.mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
            activity.mFooterResumeBinding.lvSkill.setVisibility(View.GONE);
        } else {
            // split takes a regex, so the pipe is escaped: "A|B" gives [A, B], and trailing empty
            // pieces as in "A|B|" are dropped. asList is fixed-size, so the labels are copied into
            // the mutable mSkills.
            List<String> skills = Arrays.asList(result.getSkill().split("\\|"));
            activity.mSkills.clear();
            activity.mSkills.addAll(skills);
            activity.mFooterResumeBinding.lvSkill.setLabels(skills);
            activity.mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
            activity.mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(result.getDescription())) {
            // Clearing the text keeps a removed description from being passed to the description
            // editor, which reads its current text from this view.
            activity.mFooterResumeBinding.tvDescContent.setText("");
            activity.mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
            activity.mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);
        } else {
            activity.mFooterResumeBinding.tvDescContent.setText(result.getDescription());
            activity.mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
            activity.mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
        }

        activity.mAdapter.setList(activity.mList);

    }
}
