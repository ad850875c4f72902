/*
 * Handles a successful company-info response for MyFragment. It stores the bean on the fragment
 * and requests the company rights. It then shows or hides the header's unread-resume badge and
 * passes the same count to the hosting MainActivity.
 */
package com.zendetor.job.ui.my;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;

public class MyFragmentClosure8 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyInfoBean> {

    final MyFragment myFragment;

    public MyFragmentClosure8(MyFragment myFragment) {
        // OnCallback is an inner class of BaseFragment, so the fragment must be given as the
        // enclosing instance before the field is set.
        myFragment.super();
        this.myFragment = myFragment;
    }

    @Override
    public void onSuccess(CompanyInfoBean bean) {
        myFragment.mCompanyInfoBean = bean;
        // The bean is stored first, so it is already on the fragment when the rights request is
        // made.
        myFragment.mViewModel.getCompanyRights();

        //是否含有未查看简历应聘
        if (bean.getNot_view_resumes() > 0) {
            myFragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setText(String.valueOf(bean.getNot_view_resumes()));
            myFragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.VISIBLE);
        } else {
            myFragment.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.GONE);
        }

        //设置未读简历红点
        try {
            MainActivity activity = (MainActivity) myFragment.getActivity();
            // The activity setter is called only when the count has changed, and it is skipped
            // when the fragment has no activity.
            if (activity != null && activity.mMyUnReadCount != bean.getNot_view_resumes()) {
                activity.setMyUnReadCount(bean.getNot_view_resumes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
