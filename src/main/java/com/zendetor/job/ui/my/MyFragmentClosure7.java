/*
 * Builds the company "my" page from loaded company data. It saves the company in SystemConst and
 * on the fragment, fires the company-info and user-info requests, and sets the name and logo. A
 * default drawable is used when there is no logo. It then sets the review-status labels from auth,
 * the service/VIP badges, the optional label text and the VIP texts. Last, it fills the footer
 * cache size and attaches the company header, the shared footer and the company settings list to
 * mBinderAdapter.
 */
package com.zendetor.job.ui.my;

import android.view.View;
import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CacheUtils;

import com.bumptech.glide.Glide;

/**
 * 获取企业信息
 */
public class MyFragmentClosure7 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyBean> {
  public final MyFragment fragment;

  public MyFragmentClosure7(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(CompanyBean companyBean) {
    SystemConst.setCompanyBean(companyBean);
    this.fragment.mCompanyBean = companyBean;
    this.fragment.mViewModel.getCompanyInfo();
    this.fragment.mViewModel.getUserInfo();
    this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(companyBean.getName());
    // The logo is an Object because Glide is given either a drawable resource id or a URL string.
    Object logo;
    if (companyBean.getLogo() == null) {
      logo = Integer.valueOf(R.drawable.avatat_default_company);
    } else {
      logo = companyBean.getLogo().getUrl();
    } 
    Glide.with(this.fragment.getContext()).load(logo).into(this.fragment.mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
    // Auth 1 shows the real-name label and hides the check label and the review-opinion row. 3 and
    // 0 both show "审核中" (under review), and 2 shows "审核未通过" (not approved) with the review
    // opinion. Any other value changes none of these views.
    switch (companyBean.getAuth()) {
      case 1:
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.VISIBLE);
        this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
        break;
      case 3:
        /**
         * 审核中
         */
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
        this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
        break;
      case 2:
        /**
         * 审核未通过
         */
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核未通过");
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
        this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText(companyBean.getAuth_opinion());
        this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.VISIBLE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
        break;
      // Same visible result as case 3; only the order of the visibility calls differs.
      case 0:
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
        this.fragment.mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
        break;
    } 
    // This runs after the switch for every auth value, so the verify and service visibility set
    // here is what finally shows. A service company shows the service label even if it is also
    // VIP.
    if (companyBean.getIs_service() == 1) {
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.VISIBLE);
    } else if (companyBean.isIs_vip()) {
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.VISIBLE);
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
    } else {
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
    } 
    // When the label text is empty, the label views are left as they were, not hidden.
    String label = SystemConst.getLabel(companyBean.getLabels());
    if (!TextUtils.isEmpty(label)) {
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelLabel.setVisibility(View.VISIBLE);
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.ivLabelLabel.setVisibility(View.GONE);
      this.fragment.mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelLabel.setText(label);
    } 
    // For VIP companies these three texts are not set here, so they keep their existing values.
    if (!companyBean.isIs_vip()) {
      this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVip.setText("开通会员");
      this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipTips.setText("成为VIP企业招人更快！");
      this.fragment.mHeaderCompanyMyBinding.tvHearderCompanyMyVipDetail.setText("立即开通");
    } 
    try {
      // The company page reuses the person footer binding for the cache size and footer view. A
      // failure while measuring is only printed, so the adapter setup still runs.
      this.fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(this.fragment.getContext()));
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    this.fragment.mBinderAdapter.setHeaderView(this.fragment.mHeaderCompanyMyBinding.getRoot());
    this.fragment.mBinderAdapter.setFooterView(this.fragment.mFooterPersonMyBinding.getRoot());
    this.fragment.mBinderAdapter.setList(this.fragment.mCompanySettingBeans);
  }
}
