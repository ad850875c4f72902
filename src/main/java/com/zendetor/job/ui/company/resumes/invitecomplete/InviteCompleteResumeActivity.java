/*
 * Shows a checklist of resume items that a company can ask a candidate to complete, and sends the
 * chosen item keys to the view model. skipTo packs the candidate name, resume id and item list
 * into a bundle. initData reads them back, fills a BinderAdapter that has one binder for the item
 * bean, and registers an observer on the invite LiveData. setListener wires the back and cancel
 * buttons, item toggling, and the confirm button. Confirm joins the keys of the selected enabled
 * items and sends a request only when at least one is chosen.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import app.job.core.ui.company.resumes.invite.InviteCompleteBackListener;
import app.job.core.ui.company.resumes.invite.InviteCompleteCancelListener;
import app.job.core.ui.company.resumes.invite.InviteCompleteResumeObserver;

import java.util.ArrayList;

public class InviteCompleteResumeActivity extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding> {
    /**
     * The keys "name", "resumeId" and "items" must match the ones initData reads. The screen is
     * started for a result with requestCode, so the caller learns when it closes.
     */
    public static void skipTo(BaseActivity activity, int resumeId, String name, ArrayList<InviteCompleteResumeBean> items, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("resumeId", resumeId);
        bundle.putParcelableArrayList("items", items);
        activity.skipIntentForResult(InviteCompleteResumeActivity.class, bundle, requestCode);
    }

    private String mName;
    private int mResumeId;
    private BinderAdapter mBinderAdapter;
    /**
     * This starts as an empty list and is replaced by the list from the extras whenever extras are
     * present.
     */
    private ArrayList<InviteCompleteResumeBean> mData = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mName = extras.getString("name");
            mResumeId = extras.getInt("resumeId");
            mData = extras.getParcelableArrayList("items");
        }
        // The title is built by plain string concatenation, so a missing name extra prints as
        // "null".
        binding.tvInviteResumeTitle.setText("邀请 " + mName + " 完善简历");
        binding.bottomBt.btCancel.setText("取消");
        binding.bottomBt.btConfirm.setText("发送邀请");
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(InviteCompleteResumeBean.class, new InviteCompleteResumeBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mBinderAdapter.setList(mData);

        // loadData fetches nothing, so this LiveData only changes after the confirm button calls
        // inviteCompleteResume.
        mViewModel.getInviteCompleteResumeLiveData().observe(this, new InviteCompleteResumeObserver(this));
    }

    @Override
    public void setListener() {
        binding.titleInviteResume.ivLeft.setOnClickListener(new InviteCompleteBackListener(this));
        binding.bottomBt.btCancel.setOnClickListener(new InviteCompleteCancelListener(this));

        // Taps on disabled items are ignored. For enabled items, the flag is flipped on mData at
        // the same position and then the whole list is set again to redraw it.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            InviteCompleteResumeBean item = (InviteCompleteResumeBean) adapter.getItem(position);
            if (item.isEnable()) {
                mData.get(position).setSelect(!item.isSelect());
                mBinderAdapter.setList(mData);
            }
        });

        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            // Joins the keys with commas and puts no comma before the first one. For example,
            // selected enabled keys a, b and c give "a,b,c". An item whose select flag is set but
            // which is disabled is never counted.
            String ids = "";
            for (InviteCompleteResumeBean bean : mData) {
                if (bean.isEnable() && bean.isSelect()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = ids + bean.getKey();
                    } else {
                        ids = ids + "," + bean.getKey();
                    }
                }
            }
            // An empty string means no enabled item is selected, so the user sees a prompt and
            // nothing is sent.
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.showShort("请选择邀请完善简历选项");
            } else {
                // Sends the joined keys together with the resume id taken from the extras.
                mViewModel.inviteCompleteResume(ids, mResumeId, true);
            }
        });
    }

    @Override
    public ActivityInviteCompleteResumeBinding getViewBinding() {
        return ActivityInviteCompleteResumeBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here because the whole list comes from the caller through the extras.
     */
    @Override
    public void loadData() {
    }
}
