/*
 * Lets the user pick up to eight job subareas from a label view and mirrors the choice in a
 * horizontal strip with delete buttons. Initialization attaches three LiveData observers before
 * requesting the subarea list. The callback classes in this package then set the labels, restore
 * the saved selection and close the screen after an update. The label view holds the selection,
 * and setSelect copies it into mSubareaSelectBeans, the strip and the counters. Ids are mapped
 * back to label positions through mSubareaBeans. Confirm sends the ids to the view model for a
 * logged-in user, or stores them locally and finishes.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import lambdas.app.job.ui.home.subareachoose.BackClickListener;
import lambdas.app.job.ui.home.subareachoose.CancelClickListener;
import lambdas.app.job.ui.home.subareachoose.CustomSubareaObserver;
import lambdas.app.job.ui.home.subareachoose.LabelSelectChangeListener;
import lambdas.app.job.ui.home.subareachoose.SubareaObserver;
import lambdas.app.job.ui.home.subareachoose.UpdateSubareaObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeSubareaChooseActivity extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding> {

    private static final String TAG = "HomeSubareaChooseActivi";

    /**
     * Full label list as loaded, package-visible so the list callback can assign it; getPosition
     * scans it, so it must be set before any id is mapped.
     */
    List<SubareaBean> mSubareaBeans;
    /**
     * Current selection in label order, replaced on each setSelect and shortened by the strip's
     * delete button.
     */
    private List<SubareaBean> mSubareaSelectBeans;
    private BinderAdapter mSubareaSelectAdapter;

    /**
     * Keeps list order; null gives an empty list rather than null, so the result can be passed
     * straight on.
     */
    public List<Integer> getIds(List<SubareaBean> subareaBeans) {
        ArrayList<Integer> ids = new ArrayList<>();
        if (subareaBeans != null) for (SubareaBean subareaBean : subareaBeans) {
            ids.add(subareaBean.getId());
        }
        return ids;
    }

    /**
     * Linear scan returning the first index whose id matches, or -1; labels with ids [5, 9, 12]
     * give 2 for id 12 and -1 for id 7.
     */
    public int getPosition(int id) {
        int position = -1;
        for (int i = 0; i < mSubareaBeans.size(); i++) {
            if (mSubareaBeans.get(i).getId() == id) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Ids with no matching label are dropped, so ids [12, 7] against labels [5, 9, 12] yield [2];
     * null gives an empty list.
     */
    public List<Integer> getPositions(List<Integer> ids) {
        ArrayList<Integer> positions = new ArrayList<>();
        if (ids != null) for (int id : ids) {
            int position = getPosition(id);
            if (position != -1) positions.add(position);
        }
        return positions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("自定义分类");
        binding.tips.tvChooseTips.setText("想找什么的工作？（可多选，最多8个）");
        binding.bottomButton.btCancel.setText("取消");
        MyThemeUtils.setButton(binding.bottomButton.btCancel,0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);
        // Unselected labels use grey text and selected ones the theme main color.
        ColorStateList textColor = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lv.setLabelTextColor(textColor);
        mSubareaSelectBeans = new ArrayList<>();
        mSubareaSelectAdapter = new BinderAdapter();
        mSubareaSelectAdapter.addItemBinder(SubareaBean.class,new SubareaSelectBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bottomSelect.rl.setLayoutManager(layoutManager);
        binding.bottomSelect.rl.setAdapter(mSubareaSelectAdapter);

        //绑定观察者
        mViewModel.getSubareaLiveData().observe(this,new SubareaObserver(this));
        mViewModel.getCustomSubareaLiveData().observe(this,new CustomSubareaObserver(this));
        mViewModel.getUpdateSubareaLiveData().observe(this,new UpdateSubareaObserver(this));

        // Requested last so all three observers are already attached when the result arrives.
        mViewModel.getSubarea();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BackClickListener(this));
        binding.lv.setOnLabelSelectChangeListener(new LabelSelectChangeListener(this));
        binding.lv.setOnLabelClickListener((view, data, position) -> {
            // Only warns: with eight already chosen, tapping an unselected label shows the limit
            // message; the label view's selection is not changed here.
            if(mSubareaSelectBeans.size()==8&&!view.isSelected()) {
                ToastUtils.showShort("您最多可选择8个分类");
            }
        });
        mSubareaSelectAdapter.addChildClickViewIds(R.id.iv_delete);
        mSubareaSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes by adapter position, then rebuilds the label selection from the remaining
            // ids so the labels match the strip.
            mSubareaSelectBeans.remove(position);
            binding.lv.setSelects(getPositions(getIds(mSubareaSelectBeans)));
        });
        binding.bottomButton.btCancel.setOnClickListener(new CancelClickListener(this));
        ClickUtils.viewClick(binding.bottomButton.btConfirm,v->{
            // Sends the ids in the order of the current selection; an empty selection sends an
            // empty list. A guest's choice is kept on the device, and the home requests send it.
            if (isLogin()) {
                mViewModel.upDateSubarea(getIds(mSubareaSelectBeans));
            } else {
                SystemConst.setLocalSubareaIds(getIds(mSubareaSelectBeans));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public ActivityHomeSubareaChooseBinding getViewBinding() {
        return ActivityHomeSubareaChooseBinding.inflate(getLayoutInflater());
    }

    public void setSelect(){
        // The label view is the source of truth; the strip and both counters are refreshed from
        // it, so three picks show a count of 3 and a confirm label of 3/8.
        mSubareaSelectBeans = binding.lv.getSelectLabelDatas();
        mSubareaSelectAdapter.setList(mSubareaSelectBeans);
        binding.bottomSelect.tvSeleteNum.setText(new StringBuilder().append("已选（").append(mSubareaSelectBeans.size()).append(")").toString());
        binding.bottomButton.btConfirm.setText(new StringBuilder().append("确定(").append(mSubareaSelectBeans.size()).append("/8)").toString());
    }
}
