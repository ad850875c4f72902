/*
 * Binds the footer row at the end of a job list. Type 1 shows a themed "more" text with its line.
 * Any other type shows the empty-state text with a themed 1dp stroke, and its message is chosen by
 * getJob(). viewStyle 3 additionally turns the row into a card with side margins.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.ItemHomePositionMoreBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

public class JobBottomBinder extends QuickViewBindingItemBinder<JobBottomBean, ItemHomePositionMoreBinding> {
    /**
     * The constructor always sets this. Only the value 3 changes anything in convert.
     */
    private int viewStyle = 1;

    public JobBottomBinder(int viewStyle) {
        this.viewStyle = viewStyle;
    }

    @Override
    public ItemHomePositionMoreBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemHomePositionMoreBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomePositionMoreBinding> binderVBHolder, JobBottomBean data) {
        ItemHomePositionMoreBinding binding = binderVBHolder.getViewBinding();
        // Exactly one of the two text-and-line pairs is made visible and the other is hidden.
        if (data.getType() == 1){
            MyThemeUtils.setTextViewColor(binding.tvMore);
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.ivLineMore.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            binding.ivLineEmpty.setVisibility(View.GONE);
        }else {
            MyThemeUtils.setTextViewColor(binding.tvEmpty);
            // The stroke width is 1dp converted to pixels and is applied to the empty text's
            // background drawable.
            MyThemeUtils.setShapeStrokeColor(binding.tvEmpty.getBackground(),DensityUtil.dp2px(getContext(),1));
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.ivLineEmpty.setVisibility(View.VISIBLE);
            binding.tvMore.setVisibility(View.GONE);
            binding.ivLineMore.setVisibility(View.GONE);
        }
        // Style 3 adds 10dp left and right margins with no vertical margin, plus the shape_job
        // background. Other styles keep the layout's margins and background.
        if (viewStyle == 3) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.cslMore.getLayoutParams();
            lp.setMargins(DensityUtil.dp2px(getContext(),10),0,DensityUtil.dp2px(getContext(),10),0);
            binding.cslMore.setLayoutParams(lp);
            binding.cslMore.setBackground(getContext().getResources().getDrawable(R.drawable.shape_job));
        }
        // Jobs 1 and 2 both show "no more data for now", 3 asks the user to tap to get location
        // again, and 4 invites them to customise followed positions. Any other value leaves the
        // empty text unchanged.
        switch (data.getJob()) {
            case 1:
            case 2:
                binding.tvEmpty.setText("暂无更多数据");
                break;
            case 3:
                binding.tvEmpty.setText("点击重新获取定位");
                break;
            case 4:
                binding.tvEmpty.setText("自定义我的关注岗位");
                break;
        }
    }
}
