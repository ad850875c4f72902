/*
 * Fills the person header of the My page from the resume, then rebuilds the list with the person
 * header, footer and settings rows. It also stores the resume in mResumeBean, which
 * MyFragmentClosure4 reads for its score. It asks the view model for user info and the guide list.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.utils.CacheUtils;

class MyFragmentClosure6 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<ResumeBean> {
    final MyFragment fragment;

    MyFragmentClosure6(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResumeBean bean) {
        this.fragment.mResumeBean = bean;
        ((MainViewModel) this.fragment.mViewModel).getUserInfo();
        ((MainViewModel) this.fragment.mViewModel).getGuideList();
        // A missing photo yields a null URL, and that null is also saved as the avatar in
        // SystemConst.
        String photoUrl = bean.getUser_photo() == null ? null : bean.getUser_photo().getUrl();
        Glide.with(this.fragment.getContext()).load(photoUrl).apply(new RequestOptions().circleCrop()).into(this.fragment.mHeaderPersonMyBinding.ivMyAvatar);
        SystemConst.setAvatar(photoUrl);
        // Gender 0 hides the icon; 1 shows it enabled; any other value, for example 2, shows it
        // disabled.
        if (bean.getGender() == 0) {
            this.fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.GONE);
        } else {
            this.fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.VISIBLE);
            this.fragment.mHeaderPersonMyBinding.ivMyGender.setEnabled(bean.getGender() == 1);
        }

        this.fragment.mHeaderPersonMyBinding.tvMyName.setText(bean.getName());
        // The cast truncates toward zero: 0.856 becomes 85.6 and then 85, shown as "简历完整度85%".
        int percent = (int)(bean.getComplete_percent() * 100.0D);
        this.fragment.mHeaderPersonMyBinding.tvResumePercent.setText("简历完整度" + percent + '%');
        // 0 and 8 are View.VISIBLE and View.GONE, so the tips stay visible until completeness
        // reaches 1.0.
        this.fragment.mHeaderPersonMyBinding.tvResumeTips.setVisibility(bean.getComplete_percent() < 1.0D ? 0 : 8);
        this.fragment.mHeaderPersonMyBinding.deliver.tvNum.setText(String.valueOf(bean.getApplyNum()));
        this.fragment.mHeaderPersonMyBinding.communicate.tvNum.setText(String.valueOf(bean.getImNum()));
        this.fragment.mHeaderPersonMyBinding.invite.tvNum.setText(String.valueOf(bean.getInterviewNum()));
        this.fragment.mHeaderPersonMyBinding.collect.tvNum.setText(String.valueOf(bean.getCollectNum()));
        // Every settings row named 求职状态 (job-seeking status) takes the resume's job status value
        // before the list is handed to the adapter.
        for (MySettingBean personSettingBean : this.fragment.mPersonSettingBeans) {
            if ("求职状态".equals(personSettingBean.getName())) {
                personSettingBean.setValue(bean.getJob_instant_value());
            }
        }

        // If reading the cache size throws, the stack trace is printed and the footer keeps its
        // previous text.
        try {
            this.fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(this.fragment.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Header, footer and list are set last so the adapter shows the values updated above.
        this.fragment.mBinderAdapter.setHeaderView(this.fragment.mHeaderPersonMyBinding.getRoot());
        this.fragment.mBinderAdapter.setFooterView(this.fragment.mFooterPersonMyBinding.getRoot());
        this.fragment.mBinderAdapter.setList(this.fragment.mPersonSettingBeans);
    }
}
