/*
 * Fills the company header's four counters from a CompanyRightsBean: e-money, resume package, SMS
 * and fair tickets. For VIP companies it also replaces the VIP labels with the package name, the
 * expiry and a rights link text.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

public class MyFragmentClosure9 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyRightsBean> {

    final MyFragment myFragment;

    public MyFragmentClosure9(MyFragment myFragment) {
        // Qualified super call: the fragment is the enclosing instance the inner OnCallback class
        // needs.
        myFragment.super();
        this.myFragment = myFragment;
    }

    @Override
    public void onSuccess(CompanyRightsBean bean) {
        myFragment.mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getE_money()));
        myFragment.mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getView_resumes()));
        myFragment.mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getSms_count()));
        myFragment.mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getFair_ticket()));

        // The VIP check reads mCompanyBean, not the company-info bean that stores. When the
        // company is not VIP, the three labels keep their existing text.
        if (myFragment.mCompanyBean.isIs_vip()){
            myFragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVip.setText(bean.getMeal_name());
            // The expiry value is shown exactly as returned, after the fixed prefix.
            myFragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipTips.setText("到期时间：" + bean.getVip_expired_at());
            myFragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setText("我的权益");
        }
    }
}
