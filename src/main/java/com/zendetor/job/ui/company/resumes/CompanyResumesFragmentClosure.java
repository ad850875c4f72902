/*
 * Handles a successful config load for the resumes fragment. It asks the view model for the
 * dictionary, stores the config both in SystemConst and on the fragment, then passes the config's
 * Android version, forced-update flag and download url to AppUpdateUtils.showUpdateDialog.
 */
package com.zendetor.job.ui.company.resumes;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.AppUpdateUtils;

public class CompanyResumesFragmentClosure
        extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<ConfigBean> {
    private final CompanyResumesFragment fragment;

    public CompanyResumesFragmentClosure(CompanyResumesFragment fragment) {
        // OnCallback is an inner class of BaseFragment, so this qualified super call binds the
        // callback to the fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ConfigBean configBean) {
        fragment.mViewModel.getDict();
        SystemConst.setConfig(configBean);
        fragment.mConfigBean = configBean;
        //更新弹窗
        AppUpdateUtils.showUpdateDialog(fragment.getActivity(), configBean.getApp_android_version_number(), configBean.isApp_forced_to_update(), configBean.getApp_android_download_url());
    }
}
