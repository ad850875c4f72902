/*
 * Lists the user's resume labels and lets them add, edit and delete labels, setting RESULT_OK for
 * the caller after each successful change. The list is fetched once as page 1 of up to 100 labels
 * and reloaded after every change. Adding and editing happen in ResumeLabelEditPopup, which
 * reports back through a ResumeLabelEditEvent on LiveEventBus. mPopupView is shared by the button
 * handlers that open the popup and the observers that close it.
 */
package com.zendetor.job.ui.company;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeLabelBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeLabelEditEvent;
import com.zendetor.job.databinding.ActivityResumeLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.widget.popup.ResumeLabelEditPopup;

public class ResumeLabelActivity extends BaseActivity<MainViewModel, ActivityResumeLabelBinding> {

    public static void skipTo(BaseActivity activity, int requestResumeLabel) {
        activity.skipIntentForResult(ResumeLabelActivity.class,requestResumeLabel);
    }


    /**
     * Page index and size stay fixed, so only the first 100 labels are ever requested.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    BinderAdapter mBinderAdapter;
    /**
     * Most recently opened edit popup. It is null until a popup has been opened, yet the save,
     * edit and close paths dismiss it.
     */
    BasePopupView mPopupView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleResumeLabel.tvTitle.setText("简历标签设置");


        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeLabelBean.Items.class,new ResumeLabelBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getResumeLabelLiveData().observe(this, resumeLabelBeanResource -> resumeLabelBeanResource.handler(new OnCallback<ResumeLabelBean>() {
            @Override
            public void onSuccess(ResumeLabelBean data) {
                mBinderAdapter.setList(data.getItems());

                // The empty layout is set only when the list comes back empty.
                if (data.getItems().size() == 0){
                    mBinderAdapter.setEmptyView(R.layout.empty);
                }
            }
        }));

        mViewModel.getSaveResumeLabelLiveData().observe(this,resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("保存成功");
                loadData();
                // The popup closes only after the view model reports the save succeeded.
                mPopupView.dismiss();
                // The result is set while the activity stays open, so the caller sees RESULT_OK
                // once any change has succeeded.
                setResult(RESULT_OK);
            }
        }));

        mViewModel.getEditResumeLabelLiveData().observe(this,resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("保存成功");
                loadData();
                mPopupView.dismiss();
                setResult(RESULT_OK);
            }
        }));

        mViewModel.getDeleteResumeLabelLiveData().observe(this,resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("删除成功");
                loadData();
                setResult(RESULT_OK);
            }
        }));

        // A close event only dismisses the popup. Otherwise id 0 creates a new label, and any
        // other id edits that label, also passing its sort value.
        LiveEventBus.get(ResumeLabelEditEvent.class).observe(this,data -> {
            if (data.isClose()){
                mPopupView.dismiss();
            }else{
                if (data.getId() == 0){
                    mViewModel.saveResumeLabel(data.getName(),data.getColor());
                }else {
                    mViewModel.editResumeLabel(data.getId(),data.getName(),data.getColor(),data.getSort());
                }
            }
        });


        loadData();
    }

    @Override
    protected void setListener() {
        binding.titleResumeLabel.ivLeft.setOnClickListener(view -> finish());

        binding.btResumeLabel.setOnClickListener(view -> {
            // Opened without label data, this popup is used for adding a new label.
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true)
                    .isViewMode(true)
                    .asCustom(new ResumeLabelEditPopup(this))
                    .show();
        });


        mBinderAdapter.addChildClickViewIds(R.id.tv_resume_label_edit,R.id.tv_resume_label_delete);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up once and used by both the edit and delete branches.
            ResumeLabelBean.Items items = (ResumeLabelBean.Items) adapter.getItem(position);

            if (view.getId() == R.id.tv_resume_label_edit){
                mPopupView = new XPopup.Builder(getContext())
                        .enableDrag(true)
                        .isViewMode(true)
                        .asCustom(new ResumeLabelEditPopup(this,items.getId(),items.getName(),items.getIcon_color(),items.getSort()))
                        .show();
            }

            if (view.getId() == R.id.tv_resume_label_delete){
                //弹窗
                ConfirmPopupView popupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(),8))
                        .asConfirm("提示", "确认删除该标签","取消","确定",() -> {
                            // The delete observer reloads the list and sets the result once this
                            // succeeds.
                            mViewModel.deleteResumeLabel(items.getId());
                        }, null,false);

                setConfirmPopupView(popupView);
                popupView.show();
            }
        });
    }

    @Override
    protected ActivityResumeLabelBinding getViewBinding() {
        return ActivityResumeLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // The response is delivered through the resume-label LiveData observed in initData.
        mViewModel.getResumeLabel(mPageIndex,mPageSize);
    }
}
