/*
 * Lets the user choose one job position from a list fetched through the ViewModel, with a "全部"
 * entry of id 0 at the top, and returns the chosen id to the caller. The caller's positionId
 * string is parsed into mPositionId and used to mark the matching row when the list arrives. A
 * click makes the clicked row the only selected one. Confirm returns that row's id as a string, or
 * an empty string for "全部". Reset selects the first row again.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ResumePositionBean;
import com.zendetor.job.databinding.ActivityFilterPositionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPositionActivity extends BaseActivity<MainViewModel, ActivityFilterPositionBinding> {
    public static final String POSITION_ID = "positionId";

    public static void skipTo(BaseActivity activity, String positionId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(POSITION_ID, positionId);
        activity.skipIntentForResult(FilterPositionActivity.class, bundle, requestCode);
    }

    /**
     * Stays 0 when no id or an empty id was passed, which makes "全部" the selected row.
     */
    int mPositionId;

    BinderAdapter mBinderAdapter;

    List<MultiChooseRightBean> mPositionBeans;

    @Override
    protected ActivityFilterPositionBinding getViewBinding() {
        return ActivityFilterPositionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String positionId = bundle.getString(POSITION_ID);
            if (!TextUtils.isEmpty(positionId)) {
                // A non-numeric string makes Integer.parseInt throw a NumberFormatException.
                mPositionId = Integer.parseInt(positionId);
            }
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterPosition.ivLeft);
            binding.titleFilterPosition.tvTitle.setText("职位");
            binding.bottomBt.btCancel.setText("重置");
            binding.bottomBt.btConfirm.setText("确定");
            mBinderAdapter = new BinderAdapter();
            // Each MultiChooseRightBean row is drawn by MultiChooseRightBinder.
            mBinderAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            mPositionBeans = new ArrayList<>();
            mViewModel.getResumePositionLiveData()
                    .observe(this, listResource ->
                            listResource.handler(new OnCallback<List<ResumePositionBean>>() {
                                @Override
                                public void onSuccess(List<ResumePositionBean> data) {
                                    // "全部" goes in first with id 0, so adapter positions line up
                                    // with mPositionBeans indices, which the click handler relies
                                    // on.
                                    mPositionBeans.add(new MultiChooseRightBean(0, "全部", mPositionId == 0));
                                    for (ResumePositionBean positionBean : data) {
                                        mPositionBeans.add(new MultiChooseRightBean(positionBean.getId(),
                                                positionBean.getTitle(), positionBean.getId() == mPositionId));
                                    }
                                    mBinderAdapter.setList(mPositionBeans);
                                }
                            }));
            // The request is sent after the observer is registered so that its result reaches
            // onSuccess.
            mViewModel.getResumePosition();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleFilterPosition.ivLeft.setOnClickListener(view -> finish());
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiChooseRightBean rightBean = (MultiChooseRightBean) adapter.getItem(position);
            // Clicking the row that is already selected does nothing; otherwise every flag is
            // cleared, the clicked row is set and the list is passed to the adapter again to
            // redraw it.
            if (!rightBean.isSelect()) {
                for (MultiChooseRightBean positionBean : mPositionBeans) {
                    positionBean.setSelect(false);
                }
                mPositionBeans.get(position).setSelect(true);
                mBinderAdapter.setList(mPositionBeans);
            }
        });
        binding.bottomBt.btConfirm.setOnClickListener(view -> {
            // Keeps the id of the last selected row that is not id 0; row id 12 gives "12", while
            // "全部" or no selection gives "".
            String id = "";
            for (MultiChooseRightBean rightBean : mPositionBeans) {
                if (rightBean.isSelect() && rightBean.getId() != 0) {
                    id = String.valueOf(rightBean.getId());
                }
            }
            Intent intent = new Intent();
            intent.putExtra("id", id);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.bottomBt.btCancel.setOnClickListener(view -> {
            // Nothing to reset until the position list has loaded
            if (mPositionBeans.isEmpty()) {
                return;
            }
            // Clears every flag, then selects row 0 ("全部"), which confirm turns into an empty id.
            for (MultiChooseRightBean rightBean : mPositionBeans) {
                rightBean.setSelect(false);
            }
            mPositionBeans.get(0).setSelect(true);
            mBinderAdapter.setList(mPositionBeans);
        });
    }
}
