/*
 * Binds the footer row under a job list in one of two modes, chosen by the bean's type: a "more"
 * link or an empty-state message. Each mode shows its own text and line and hides the other pair.
 * The job code then picks the empty-state text.
 */
package com.zendetor.job.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.ItemHomePositionMoreBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

/**
 *
 * JobBottomBinder 岗位底部
 */
public class JobBottomBinder extends QuickViewBindingItemBinder<JobBottomBean, ItemHomePositionMoreBinding> {
    @Override
    public ItemHomePositionMoreBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the list adds the row itself.
        return ItemHomePositionMoreBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomePositionMoreBinding> binderVBHolder, JobBottomBean jobBottom) {
        ItemHomePositionMoreBinding viewBinding = binderVBHolder.getViewBinding();
        // Only a type of exactly 1 takes the "more" branch. Every other value, including 0, takes
        // the empty-state branch.
        if (jobBottom.getType() == 1) {
            //查看更多
            MyThemeUtils.setTextViewColor(viewBinding.tvMore);
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            viewBinding.ivLineMore.setVisibility(View.VISIBLE);

            viewBinding.tvEmpty.setVisibility(View.GONE);
            viewBinding.ivLineEmpty.setVisibility(View.GONE);

        } else {
            //空
            MyThemeUtils.setTextViewColor(viewBinding.tvEmpty);
            // The stroke width is 1dp converted to pixels for the current display density.
            MyThemeUtils.setShapeStrokeColor(viewBinding.tvEmpty.getBackground(), DensityUtil.dp2px(getContext(), 1.0F));
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            viewBinding.ivLineEmpty.setVisibility(View.VISIBLE);

            viewBinding.tvMore.setVisibility(View.GONE);
            viewBinding.ivLineMore.setVisibility(View.GONE);
        }

        // The text is set in both modes, so it is ready even while tvEmpty is hidden. Codes 1 and
        // 2 share the same text. Any other code leaves tvEmpty with the text from the layout or
        // from the previous item bound to this row.
        switch (jobBottom.getJob()) {
            case 1:
                viewBinding.tvEmpty.setText("暂无更多数据");
                break;
            case 2:
                viewBinding.tvEmpty.setText("暂无更多数据");
                break;
            case 3:
                viewBinding.tvEmpty.setText("点击重新获取定位");
                break;
            case 4:
                viewBinding.tvEmpty.setText("自定义我的兴趣岗位");
                break;
            default:
                break;
        }
    }
}
