/*
 * After user info arrives, caches the phone and user name in SystemConst, then picks at most one
 * follow-up: a bind-phone dialog, a password check or a resume completeness check. The priority is
 * phone first, then password, then resume. The resume branch reads mResumeBean, which
 * MyFragmentClosure6 stores.
 */
package com.zendetor.job.ui;

import android.view.View;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.DialogPicBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.utils.MyThemeUtils;

class MyFragmentClosure4 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<UserInfoBean> {
    final MyFragment fragment;

    MyFragmentClosure4(MyFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        SystemConst.setPhone(bean.getPhone());
        SystemConst.setUserName(bean.getUsername());
        // An empty or null phone builds the bind-phone dialog in mBindPhoneDialog. Its click
        // handlers read that field at click time; it is assigned before show(). The button opens
        // ChangeAccountInfoActivity with 4 and 6.
        if (TextUtils.isEmpty(bean.getPhone())) {
            DialogPicBinding binding = DialogPicBinding.inflate(this.fragment.getLayoutInflater());
            Glide.with(this.fragment.getContext()).load(Integer.valueOf(R.drawable.bindphone)).into(binding.ivDialogPic);
            binding.tvDialogContent.setText("您的账号尚未绑定手机号");
            binding.tvDialogTips.setVisibility(View.VISIBLE);
            binding.tvDialogTips.setText("请绑定手机号");
            binding.btDialog.setText("立即绑定");
            MyThemeUtils.setButtonBackground(binding.btDialog);
            binding.btDialog.setOnClickListener((view) -> {
                ChangeAccountInfoActivity.skipTo(this.fragment, 4, 6);
                this.fragment.mBindPhoneDialog.dismiss();
            });
            binding.ivDialogClose.setOnClickListener((view) -> {
                this.fragment.mBindPhoneDialog.dismiss();
            });
            this.fragment.mBindPhoneDialog = new AlertDialog.Builder(this.fragment.getContext()).setView(binding.getRoot()).create();
            this.fragment.mBindPhoneDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.fragment.mBindPhoneDialog.show();
        } else if (!bean.isDefault_pwd() && !bean.isInvalid_pwd()) {
            if (this.fragment.isPersonAccount() && this.fragment.mResumeBean != null && this.fragment.mResumeBean.getScore() <= 0.6) {
                ((MainViewModel) this.fragment.mViewModel).checkCompleteShow();
            }
        } else {
            ((MainViewModel) this.fragment.mViewModel).checkPswShow();
        }

    }
}
