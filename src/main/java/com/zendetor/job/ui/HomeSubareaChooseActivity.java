/*
 * Screen for choosing up to eight custom job categories. It loads all categories and shows them as
 * selectable labels. It then loads the user's saved category ids and maps them to label positions
 * to preselect them. The label view's selection is the source of truth. Each change copies the
 * selected data into the horizontal bottom strip and updates the count texts, and removing an item
 * from the strip writes the smaller selection back to the labels. Confirming sends the selected
 * ids to the view model, and a successful update finishes with RESULT_OK.
 */
package com.zendetor.job.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.SubareaSelectBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSubareaChooseActivity extends BaseActivity<MainViewModel,ActivityHomeSubareaChooseBinding>{
    private static final String TAG = "HomeSubareaChooseActivi";
    /**
     * The full category list in label order. getPosition indexes into it, so it must be loaded
     * before any saved ids are mapped.
     */
    List<SubareaBean> mSubareaBeans;
    /**
     * The current selection. setSelect replaces it as a whole with the label view's selected data.
     */
    private List<SubareaBean> mSubareaSelectBeans;
    private BinderAdapter mSubareaSelectAdapter;

    @Override
    protected ActivityHomeSubareaChooseBinding getViewBinding() {
        return  ActivityHomeSubareaChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("自定义分类");
        binding.tips.tvChooseTips.setText("想找什么的工作？（可多选，最多8个）");
        binding.bottomButton.btCancel.setText("取消");
        MyThemeUtils.setButton(binding.bottomButton.btCancel,0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);

        ColorStateList colorStateList=MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"),MyThemeUtils.mMainColorRes);

        binding.lv.setLabelTextColor(colorStateList);

        mSubareaSelectBeans=new ArrayList<>();
        mSubareaSelectAdapter=new BinderAdapter();
        mSubareaSelectAdapter.addItemBinder(SubareaBean.class,new SubareaSelectBinder());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.bottomSelect.rl.setLayoutManager(linearLayoutManager);
        binding.bottomSelect.rl.setAdapter(mSubareaSelectAdapter);

        mViewModel.getSubareaLiveData().observe(this,listResource -> listResource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {
                mSubareaBeans=data;
                binding.lv.setLabels(data, (label, position, subareaBean) -> {
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    label.setMaxLines(1);
                    return subareaBean.getName();
                });
                binding.lv.clearAllSelect();
                // Saved ids are requested only after the labels are set, so they map against this
                // list.
                mViewModel.getCustomSubarea();
            }
        }));

        mViewModel.getCustomSubareaLiveData().observe(this,listResource -> listResource.handler(new OnCallback<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> data) {
                // Ids not in the category list are dropped. setSelect then copies the new
                // selection into the bottom strip and counters.
                binding.lv.setSelects(getPositions(data));
                setSelect();
            }
        }));

        mViewModel.getUpdateSubareaLiveData().observe(this,voidResource -> voidResource.handler(new OnCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                setResult(RESULT_OK);
                finish();
            }
        }));
        mViewModel.getSubarea();
    }

    @Override
    protected void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> {
            finish();
        });
        binding.lv.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            setSelect();
        });
        binding.lv.setOnLabelClickListener((label, data, position) -> {
            // Clicking an unselected label while eight are already chosen only shows a warning.
            // This listener does not change the selection itself.
            if (mSubareaSelectBeans.size()==8 && !label.isSelected()){
                ToastUtils.showShort("您最多可选择8个分类");
            }
        });
        mSubareaSelectAdapter.addChildClickViewIds(R.id.iv_delete);
        mSubareaSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The strip shows mSubareaSelectBeans in order, so the clicked position indexes it
            // directly. The remaining ids are then mapped back to label positions and reselected.
            mSubareaSelectBeans.remove(position);
            binding.lv.setSelects(getPositions(getIds(mSubareaSelectBeans)));
        });
        binding.bottomButton.btCancel.setOnClickListener(v -> finish());
        binding.bottomButton.btConfirm.setOnClickListener(v -> {
            // Ids are sent in selection order; success arrives through the update observer.
            mViewModel.upDateSubarea(getIds(mSubareaSelectBeans));
        });
    }

    public void setSelect(){
        mSubareaSelectBeans = binding.lv.getSelectLabelDatas();
        mSubareaSelectAdapter.setList(mSubareaSelectBeans);
        // The texts follow the selection size. For example, three chosen labels show 已选（3) and
        // 确定(3/8).
        binding.bottomSelect.tvSeleteNum.setText("已选（"+mSubareaSelectBeans.size()+")");
        binding.bottomButton.btConfirm.setText("确定("+mSubareaSelectBeans.size()+"/8)");
    }

    /**
     * Null input gives an empty list.
     */
    public List<Integer> getIds(List<SubareaBean> subareaBeans){
        List<Integer> ids=new ArrayList<>();
        if (subareaBeans!=null){
            for (SubareaBean subareaBean : subareaBeans) {
                ids.add(subareaBean.getId());
            }
        }
        return ids;
    }

    /**
     * Ids not found are skipped, so the result can be shorter than the input. For example, ids [4,
     * 99], with 4 at index 2 and 99 absent, give [2].
     */
    public List<Integer> getPositions(List<Integer> ids){
        List<Integer> positions=new ArrayList<>();
        if (ids!=null){
            for (Integer id : ids) {
                int pos=getPosition(id);
                if (pos!=-1) positions.add(pos);
            }
        }
        return positions;
    }

    /**
     * A linear search that returns the first index with a matching id, or -1. mSubareaBeans must
     * already be set.
     */
    public int getPosition(int id){
        int selectId=-1;
        for (int i = 0; i < mSubareaBeans.size(); i++) {
            if (mSubareaBeans.get(i).getId()==id){
                selectId=i;
                break;
            }
        }
        return selectId;
    }
}
