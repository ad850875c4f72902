/*
 * Shows the company's rights counters in the company header. For VIP companies it also shows the
 * plan name, the expiry and a 我的权益 (my rights) detail text.
 */
package com.zendetor.job.ui;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.FragmentMyBinding;

class MyFragmentClosure9 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyRightsBean> {
    final MyFragment fragment;

    MyFragmentClosure9(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyRightsBean bean) {
        // Each counter is shown as the decimal string of its value.
        this.fragment.mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getE_money()));
        this.fragment.mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getView_resumes()));
        this.fragment.mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getSms_count()));
        this.fragment.mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvNum.setText(String.valueOf(bean.getFair_ticket()));
        // Reads mCompanyBean, set by MyFragmentClosure7, which must be non-null here. Non-VIP
        // companies keep the join-membership texts that class set; VIP tips read "到期时间："
        // (expires:) followed by the expiry value.
        if (this.fragment.mCompanyBean.isIs_vip()) {
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVip.setText(bean.getMeal_name());
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipTips.setText("到期时间：" + bean.getVip_expired_at());
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setText("我的权益");
        }

    }
}
