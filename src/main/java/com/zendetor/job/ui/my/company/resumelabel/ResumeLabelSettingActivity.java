/*
 * Screen for listing, adding, editing and deleting resume labels. initData builds the list,
 * observes four MainViewModel LiveData streams and LiveEventBus ResumeLabelEditEvent, then loads
 * the labels. setListener uses mBinderAdapter, so it must run after initData has created it. Add
 * and edit open a ResumeLabelEditPopup kept in mPopupView. An edit event either closes that popup
 * or becomes a save or edit request, depending on whether its id is 0. Delete first asks for
 * confirmation in an XPopup confirm dialog whose listener receives the item.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeLabelEditEvent;
import com.zendetor.job.databinding.ActivityResumeLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.widget.popup.ResumeLabelEditPopup;

import app.job.main.ui.my.company.resumelabel.ResumeLabelBackClickListener;
import app.job.main.ui.my.company.resumelabel.ResumeLabelDeleteConfirmListener;
import app.job.main.ui.my.company.resumelabel.ResumeLabelDeleteObserver;
import app.job.main.ui.my.company.resumelabel.ResumeLabelEditObserver;
import app.job.main.ui.my.company.resumelabel.ResumeLabelLoadObserver;
import app.job.main.ui.my.company.resumelabel.ResumeLabelSaveObserver;

public class ResumeLabelSettingActivity extends BaseActivity<MainViewModel, ActivityResumeLabelBinding> {

    /**
     * Opens this screen for a result under requestCode through the base activity's
     * skipIntentForResult.
     */
    public static void skipTo(BaseActivity baseActivity,int requestCode) {
        baseActivity.skipIntentForResult(ResumeLabelSettingActivity.class,requestCode);
    }

    /**
     * Package-private so the callback classes in this package can refill the list directly.
     */
    BinderAdapter mBinderAdapter;
    /**
     * Holds the add or edit popup shown most recently, so the close event and the save callbacks
     * dismiss that one.
     */
    BasePopupView mPopupView;
    /**
     * Neither paging field is changed, so every load asks for page 1 with up to 100 labels.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleResumeLabel.tvTitle.setText("简历标签设置");

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeLabelBean.Items.class, new ResumeLabelBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getResumeLabelLiveData().observe(this, new ResumeLabelLoadObserver(this));
        mViewModel.getSaveResumeLabelLiveData().observe(this,new ResumeLabelSaveObserver(this));
        mViewModel.getEditResumeLabelLiveData().observe(this,new ResumeLabelEditObserver(this));
        mViewModel.getDeleteResumeLabelLiveData().observe(this, new ResumeLabelDeleteObserver(this));
        // An id of 0 marks a new label, which is saved with only name and color. Any other id
        // edits that label and also passes its sort value.
        LiveEventBus.get(ResumeLabelEditEvent.class).observe(this,resumeLabelEditEvent -> {
            if (resumeLabelEditEvent.isClose()){
                mPopupView.dismiss();
            }else {
                if (resumeLabelEditEvent.getId() == 0){
                    mViewModel.saveResumeLabel(resumeLabelEditEvent.getName(),resumeLabelEditEvent.getColor());
                }else {
                    mViewModel.editResumeLabel(resumeLabelEditEvent.getId(),resumeLabelEditEvent.getName(),resumeLabelEditEvent.getColor(),resumeLabelEditEvent.getSort());
                }
            }
        });

        // The first load runs after the observers are registered, so its result reaches the list.
        loadData();
    }

    @Override
    public void loadData() {
        // Also called by the callback classes after a save or delete succeeds, to refresh the
        // list.
        mViewModel.getResumeLabel(mPageIndex,mPageSize);
    }

    @Override
    public void setListener() {
        binding.titleResumeLabel.ivLeft.setOnClickListener(new ResumeLabelBackClickListener(this));
        binding.btResumeLabel.setOnClickListener(this::onAddLabelClick);
        // The adapter delivers child clicks only for registered ids, so only the edit and delete
        // views react.
        mBinderAdapter.addChildClickViewIds(R.id.tv_resume_label_edit,R.id.tv_resume_label_delete);
        mBinderAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * No id is passed here, so the popup opens for a new label.
     */
    public void onAddLabelClick(View view) {
        BasePopupView popupView = new XPopup.Builder(getContext())
                .enableDrag(true)
                .isViewMode(true)
                .asCustom(new ResumeLabelEditPopup(this));
        mPopupView = popupView.show();
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because ResumeLabelBean.Items is the only type with a binder registered
        // on this adapter.
        ResumeLabelBean.Items items = (ResumeLabelBean.Items)adapter.getItem(position);
        if (view.getId() == R.id.tv_resume_label_edit){
            // The edit popup is prefilled with the item's id, name, color and sort, so the event
            // it produces carries a non-zero id.
            BasePopupView popupView = new XPopup.Builder(getContext())
                    .enableDrag(true)
                    .isViewMode(true)
                    .asCustom(new ResumeLabelEditPopup(this,items.getId(),items.getName(),items.getIcon_color(),items.getSort()));
            mPopupView = popupView.show();
        }
        if (view.getId() == R.id.tv_resume_label_delete){
            Context context = getContext();
            // The listener gets the item so the confirmed delete knows which label to remove.
            ResumeLabelDeleteConfirmListener confirmListener = new ResumeLabelDeleteConfirmListener(this,items);
            // Touches outside are ignored, so only the buttons close the dialog. The arguments are
            // title, message, cancel text, confirm text, confirm listener, no cancel listener, and
            // false to keep the cancel button shown.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(getContext(),8))
                    .asConfirm("提示", "确认删除该标签", "取消", "确定", confirmListener, null, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        }
    }

    @Override
    public ActivityResumeLabelBinding getViewBinding() {
        return ActivityResumeLabelBinding.inflate(getLayoutInflater());
    }
}
