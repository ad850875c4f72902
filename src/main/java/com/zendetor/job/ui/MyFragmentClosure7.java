/*
 * Fills the company header of the My page from the company record, then rebuilds the list with the
 * company header, the shared footer and the company settings. It saves the record in SystemConst
 * and mCompanyBean; MyFragmentClosure9 later reads mCompanyBean to choose VIP texts. It then asks
 * the view model for company info and user info. Label visibility is set in two passes: audit
 * state first, then service and VIP badges.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.utils.CacheUtils;

class MyFragmentClosure7 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyBean> {
    final MyFragment fragment;

    MyFragmentClosure7(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CompanyBean bean) {
        // Both copies are set before the view model requests below are made.
        SystemConst.setCompanyBean(bean);
        this.fragment.mCompanyBean = bean;
        ((MainViewModel) this.fragment.mViewModel).getCompanyInfo();
        ((MainViewModel) this.fragment.mViewModel).getUserInfo();
        this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(bean.getName());
        // A null logo falls back to the default company drawable. The Object casts give the
        // conditional a single type, so Glide's load(Object) takes either a URL string or a
        // resource id.
        Glide.with(this.fragment.getContext())
                .load(bean.getLogo() != null ? (Object)bean.getLogo().getUrl() : (Object)Integer.valueOf(R.drawable.avatat_default_company))
                .into(this.fragment.mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
        // Auth values outside 0 to 3 leave the labels and the opinion box as they were.
        switch(bean.getAuth()) {
            // Cases 0 and 3 produce the same state: a 审核中 (under review) check label, with every
            // other label and the opinion box hidden.
            case 0:
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                break;
            // Case 1 hides the check label and opinion box and shows the real-name label; the
            // verify and service labels are left to the block below.
            case 1:
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.VISIBLE);
                this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                break;
            // Case 2 shows 未通过 (not passed) together with the audit opinion text, and hides the
            // other labels.
            case 2:
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("未通过");
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText(bean.getAuth_opinion());
                this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.VISIBLE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                break;
            // This is the last case, so no break is needed.
            case 3:
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
        }

        // Each branch here sets both the verify and service labels, overriding what the audit case
        // chose. Service accounts (is_service 1) get the service label even when they are VIP.
        if (bean.getIs_service() == 1) {
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.VISIBLE);
        } else if (bean.isIs_vip()) {
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.VISIBLE);
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
        } else {
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
            this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
        }

        // Only non-VIP texts are set here; for VIP accounts these views keep their text until
        // MyFragmentClosure9 fills in the plan name and expiry.
        if (!bean.isIs_vip()) {
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVip.setText("开通会员");
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipTips.setText("成为VIP企业招人更快！");
            this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setText("立即开通");
        }

        // The person footer binding is reused for company accounts. A failure reading the cache
        // size only prints the trace.
        try {
            this.fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(this.fragment.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set last so the adapter shows the header as updated above.
        this.fragment.mBinderAdapter.setHeaderView(this.fragment.mHeaderCompanyMyBinding.getRoot());
        this.fragment.mBinderAdapter.setFooterView(this.fragment.mFooterPersonMyBinding.getRoot());
        this.fragment.mBinderAdapter.setList(this.fragment.mCompanySettingBeans);
    }
}
