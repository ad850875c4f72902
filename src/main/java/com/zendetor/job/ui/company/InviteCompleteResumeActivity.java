/*
 * Shows the resume-completion items handed in by the caller and lets the user toggle the enabled
 * ones. It then sends the keys of the selected items, joined by commas, through MainViewModel.
 * skipTo packs the candidate name, resume id and items into the bundle, and initData unpacks them,
 * builds the list and observes the invite result. On success the message returned by the request
 * is toasted and the screen closes.
 */
package com.zendetor.job.ui.company;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.InviteCompleteResumeBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

public class InviteCompleteResumeActivity extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding> {

    private BinderAdapter mBinderAdapter;
    private ArrayList<InviteCompleteResumeBean> mData = new ArrayList<>();
    private int mResumeId;
    private String mName;


    /**
     * The bundle keys "name", "resumeId" and "items" must match the ones read in initData.
     */
    public static void skipTo(BaseActivity activity, int resumeId, String name,ArrayList<InviteCompleteResumeBean>beans, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("resumeId", resumeId);
        bundle.putParcelableArrayList("items", beans);
        activity.skipIntentForResult(InviteCompleteResumeActivity.class, bundle, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mName = extras.getString("name");
            mResumeId = extras.getInt("resumeId");
            mData = extras.getParcelableArrayList("items");
        }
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
        // Only the success branch is handled here: the string from the response is shown as a
        // toast and the screen finishes without calling setResult.
        mViewModel.getInviteCompleteResumeLiveData().observe(this, stringResource -> stringResource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(data);
                finish();
            }
        }));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleInviteResume.ivLeft.setOnClickListener(v -> finish());
        binding.bottomBt.btCancel.setOnClickListener(v -> finish());
        // Taps on disabled items are ignored. Otherwise the selection flag is flipped on the
        // backing mData entry at the same position, and setList redraws the whole list.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            InviteCompleteResumeBean baseBean = adapter.getItem(position);
            if (baseBean.isEnable()) {
                mData.get(position).setSelect(!baseBean.isSelect());
                mBinderAdapter.setList(mData);
            }
        });
        binding.bottomBt.btConfirm.setOnClickListener(v -> {
            // Collects the keys of items that are both enabled and selected. The comma is added
            // only once the string is non-empty, so selected keys a and c give "a,c".
            String items = "";
            for (InviteCompleteResumeBean itemBean : mData) {
                if (itemBean.isEnable() && itemBean.isSelect()) {
                    if (TextUtils.isEmpty(items)) {
                        items += itemBean.getKey();
                    } else {
                        items += "," + itemBean.getKey();
                    }
                }
            }
            // If nothing is selected, a toast asks the user to choose an option and no request is
            // made.
            if (TextUtils.isEmpty(items)) {
                ToastUtils.showShort("请选择邀请完善简历选项");
                return;
            }
            // The result comes back through the LiveData observed in initData.
            mViewModel.inviteCompleteResume(items, mResumeId);
        });
    }

    @Override
    protected ActivityInviteCompleteResumeBinding getViewBinding() {
        return ActivityInviteCompleteResumeBinding.inflate(getLayoutInflater());
    }
}
