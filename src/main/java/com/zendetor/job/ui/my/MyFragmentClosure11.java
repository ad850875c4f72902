/*
 * Fills the fragment's ad slots from a banner response, passing the view model along with each ad.
 * Person accounts get ad35 in the header slot and ad27 in the footer slot. Other accounts only get
 * ad26 in the footer slot.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 广告位 设置广告位的数据
 */
public class MyFragmentClosure11 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<BannerBean> {
  public final MyFragment fragment;

  public MyFragmentClosure11(MyFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }
  
  @Override
  public void onSuccess(BannerBean bannerBean) {
    if (this.fragment.isPersonAccount()) {
      this.fragment.mHeaderPersonMyBinding.ad.setData(bannerBean.getAds().getAd35(), this.fragment.mViewModel);
      this.fragment.mFooterPersonMyBinding.ad.setData(bannerBean.getAds().getAd27(), this.fragment.mViewModel);
      return;
    } 
    // The person header binding is left untouched on this path, so only the shared footer ad
    // changes for non-person accounts.
    this.fragment.mFooterPersonMyBinding.ad.setData(bannerBean.getAds().getAd26(), this.fragment.mViewModel);
  }
}
