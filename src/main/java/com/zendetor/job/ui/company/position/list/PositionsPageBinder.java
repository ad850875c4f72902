/*
 * Fills one row of a posted-jobs list from a job item, and the constructor's status type decides
 * which parts of the row appear. convert first hides every optional tag and button. It then fills
 * the title, update time, days left and counters, turns on the top, refresh, stop and review tags
 * that the item calls for, and ends by showing the button group for status 1, 2 or 3. setGone and
 * setVisibility are the only visibility helpers, and colors come from MyThemeUtils's theme values.
 */
package com.zendetor.job.ui.company.position.list;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.databinding.ItemPositionReleaseBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;


import java.util.Date;

/**
 * One binder instance serves every row of its list, so mStatusType is shared by all the rows it
 * binds.
 */
public class PositionsPageBinder extends QuickViewBindingItemBinder<JobReleaseBean.Items, ItemPositionReleaseBinding> {

    /**
     * 职位类型
     **/
    private int mStatusType;

    /**
     * The type is fixed for the binder's life. Values 1, 2 and 3 pick a button layout in convert.
     * Value 2 also hides the expiry fields and skips the review badge.
     */
    public PositionsPageBinder(int mStatusType) {
        this.mStatusType = mStatusType;
    }

    @Override
    public void convert(BinderVBHolder<ItemPositionReleaseBinding> holder, JobReleaseBean.Items item) {

        ItemPositionReleaseBinding binding = holder.getViewBinding();

        // Rows are reused for other items, and later steps only switch views on. Without this
        // reset a row could keep tags or buttons from the item it showed before.
        setGone(binding.tagStatus);
        setGone(binding.tvTopTag);
        setGone(binding.tvTopStop);
        setGone(binding.tvRefreshTag);
        setGone(binding.tvRefuseReason);
        setGone(binding.tvTopDeadline);
        setGone(binding.tvTopStopTime);
        setGone(binding.top);
        setGone(binding.refresh);
        setGone(binding.close);
        setGone(binding.edit);
        setGone(binding.topDelete);
        setGone(binding.topRenew);
        setGone(binding.stopDelete);
        setGone(binding.stopReset);
        setGone(binding.preview);

        //标题
        binding.tvTitle.setText(String.valueOf(item.getTitle()));

        //更新时间
        binding.tvDate.setText(FormatDateUtils.formatDate(FormatDateUtils.getDate(item.getInfo_updated_at()),
                "yyyy-MM-dd HH:mm:ss"));

        // The expiry fields are set in both branches because they are not part of the reset above.
        if(mStatusType==2){
            setGone(binding.tvExpiryTitle);
            setGone(binding.tvExpiry);
            setGone(binding.tvExpiryDay);
        }else {
            setVisibility(binding.tvExpiryTitle);
            setVisibility(binding.tvExpiry);
            setVisibility(binding.tvExpiryDay);
            // Days left is the millisecond gap to expiry divided by 86,400,000, and integer
            // division drops the remainder. For example, 36 hours ahead gives 129,600,000 /
            // 86,400,000 = 1. A time already past gives zero or a negative number.
            binding.tvExpiry.setText((FormatDateUtils.getDate(item.getExpired_at()).getTime() - new Date().getTime()) / (24 * 60 * 60 * 1000) + "");
        }

        // 浏览量
        binding.browser.tvNum.setText(String.valueOf(item.getViews()));
        binding.browser.tvName.setText("被浏览");

        // 被收藏次数
        binding.collect.tvNum.setText(String.valueOf(item.getCollect_num()));
        binding.collect.tvName.setText("被收藏");

        // 收到简历
        binding.resume.tvNum.setText(String.valueOf(item.getTotal_apply_resume_num()));
        binding.resume.tvNum.setTextColor(MyThemeUtils.mMainColorRes);
        binding.resume.tvName.setText("收到简历");


        // 面试邀请
        binding.invite.tvNum.setText(String.valueOf(item.getInterview_num()));
        binding.invite.tvNum.setTextColor(MyThemeUtils.mMainColorRes);
        binding.invite.tvName.setText("面试邀请");

        // 匹配数量
        if (item.getMatch_resume_num() != null && item.getMatch_resume_num() >= 0) {
            binding.match.getRoot().setVisibility(View.VISIBLE);
            binding.match.tvNum.setText(String.valueOf(item.getMatch_resume_num()));
            binding.match.tvNum.setTextColor(MyThemeUtils.mMainColorRes);
            binding.match.tvName.setText("匹配简历");
        } else {
            binding.match.getRoot().setVisibility(View.GONE);
        }

        // The tag's text and its 10%-alpha background are themed even when the tag stays hidden,
        // so it is ready if a later branch shows it.
        MyThemeUtils.setTextViewColor(binding.tvRefreshTag);
        MyThemeUtils.setShapeColorAndAlpha(binding.tvRefreshTag.getBackground(), (float) 0.10);

        //置顶信息显示
        if (item.isHas_tops()) {

            setVisibility(binding.tvTopTag);
            setVisibility(binding.tvTopDeadline);

            // The data comes only from the first has_top entry. If that lookup or the date parsing
            // throws, for example on an empty or null list, only the deadline is hidden. The top
            // tag stays visible with whatever text it had before.
            try {
                JobReleaseBean.Items.HasTop hasTop = item.getHas_top().get(0);
                binding.tvTopTag.setText(hasTop.getIs_super() == 1 ? "超级置顶" : "已置顶");
                Date topDate = FormatDateUtils.getDate(hasTop.getExpired_at());

                binding.tvTopDeadline.setText("置顶到期：" + FormatDateUtils.formatDate(topDate, "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                setGone(binding.tvTopDeadline);
            }
        }
        // 职位刷新标识
        if (item.getRefresh_cron() > 0) {
            setVisibility(binding.tvRefreshTag);
            binding.tvRefreshTag.setText(String.format("每%d小时刷新", item.getRefresh_cron()));
        }
        // 停止投递显示
        if (item.getExpired_status_code() == 2) {
            setVisibility(binding.tvTopStop);
            setVisibility(binding.tvTopStopTime);
            // Unlike the other dates, expired_at is shown as its raw string and is not
            // reformatted.
            binding.tvTopStopTime.setText(new StringBuilder("停止日期：").append(item.getExpired_at()).toString());
        }


        //是否审核通过：审核状态（0待审核，1通过，2拒绝）
        if (mStatusType != 2) {
            if (item.getIs_validated() == 0) {
                // 待审核
                setGone(binding.tvRefreshTag);
                setVisibility(binding.share.getRoot());
                binding.share.tvPositionShare.setText("审核中");
                binding.share.ivPositionShare.setImageResource(R.drawable.tag_cpmpany_checking);
                binding.share.tvPositionShare.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                binding.share.ivPositionShare.setColorFilter(getContext().getResources().getColor(R.color.color_E84C3D));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 1f));
                drawable.setStroke(DensityUtil.dp2px(getContext(), 0.5f), getContext().getResources().getColor(R.color.color_80E84C3D));
                drawable.setColor(getContext().getResources().getColor(R.color.color_1AE84C3D));
                binding.share.getRoot().setBackground(drawable);
            } else if (item.getIs_validated() == 2) {
                setGone(binding.share.getRoot());
                setGone(binding.tvRefreshTag);
                setVisibility(binding.tagStatus);
                setVisibility(binding.tvRefuseReason);
                binding.tvRefuseReason.setText(item.getValidated_reason());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2f));
                drawable.setStroke(DensityUtil.dp2px(getContext(), 0.5f), getContext().getResources().getColor(R.color.color_80E84C3D));
                drawable.setColor(getContext().getResources().getColor(R.color.color_1AE84C3D));
                binding.tvRefuseReason.setBackground(drawable);
            } else if (item.getIs_validated() == 1) {
                setVisibility(binding.share.getRoot());
                binding.share.tvPositionShare.setText("分享");
                binding.share.ivPositionShare.setImageResource(R.drawable.position_share);
                MyThemeUtils.setTextViewColor(binding.share.tvPositionShare);
                MyThemeUtils.setImageViewColor(binding.share.ivPositionShare);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 1f));
                // With a "#RRGGBB" theme color, dropping the first character and adding an alpha
                // prefix gives an ARGB string. For example, "#3F51B5" becomes "#803F51B5" (0x80 =
                // 128/255, about 50% opaque) and "#1A3F51B5" (0x1A = 26/255, about 10% opaque).
                String color80 = "#80" + MyThemeUtils.mMainColor.substring(1);
                String color1a = new StringBuilder("#1A").append(MyThemeUtils.mMainColor.substring(1)).toString();
                drawable.setStroke(DensityUtil.dp2px(getContext(), 0.5f), MyUtils.parseColor(color80));
                drawable.setColor(MyUtils.parseColor(color1a));
                binding.share.getRoot().setBackground(drawable);
            }
        }

        // A status type other than 1, 2 or 3 leaves every action button hidden from the reset.
        if(mStatusType == 1){
            //上架职位
            setReleaseLayout(binding,item);
        }else if(mStatusType == 2){
            //下架职位
            setStopLayout(binding,item);
        }else if(mStatusType == 3){
            //置顶职位
            setTopLayout(binding,item);
        }
    }

    @Override
    public ItemPositionReleaseBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The third argument is false because the list attaches the row itself, so the inflater
        // must not add it to parent.
        ItemPositionReleaseBinding binding=ItemPositionReleaseBinding.inflate(inflater,parent,false);
        return binding;
    }

    private void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    private void setVisibility(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** 上架职位布局*/
    private void setReleaseLayout(ItemPositionReleaseBinding binding, JobReleaseBean.Items item) {
        // A job that is already topped gets a grey, disabled "已置顶" button. Otherwise the button
        // reads "置顶" in the theme color and is enabled.
        setVisibility(binding.top);
        setVisibility(binding.refresh);
        setVisibility(binding.preview);
        setVisibility(binding.close);
        setVisibility(binding.edit);
        MyThemeUtils.setTextViewColor(binding.close);
        if (item.isHas_tops()) {
            binding.top.setText("已置顶");
            binding.top.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binding.top.setEnabled(false);
        } else {
            binding.top.setText("置顶");
            MyThemeUtils.setTextViewColor(binding.top);
            binding.top.setEnabled(true);
        }
        // This runs after the top branch, so a rejected job's grey color replaces the theme color
        // on the top button. The enabled state set above is not changed.
        if (item.getIs_validated() == 2) {
            binding.top.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binding.refresh.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binding.preview.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            MyThemeUtils.setTextViewColor(binding.refresh);
            MyThemeUtils.setTextViewColor(binding.preview);
        }
    }

    /** 下架职位布局*/
    private void setStopLayout(ItemPositionReleaseBinding binding, JobReleaseBean.Items item) {
        // Offline rows show only delete, preview and reset, and the preview and reset buttons take
        // the theme text color.
        setVisibility(binding.stopDelete);
        setVisibility(binding.preview);
        setVisibility(binding.stopReset);
        MyThemeUtils.setTextViewColor(binding.preview);
        MyThemeUtils.setTextViewColor(binding.stopReset);
    }

    /** 置顶职位布局*/
    private void setTopLayout(ItemPositionReleaseBinding binding, JobReleaseBean.Items item) {
        // Topped rows show only delete, preview and renew, and the preview and renew buttons take
        // the theme text color.
        setVisibility(binding.topDelete);
        setVisibility(binding.preview);
        setVisibility(binding.topRenew);
        MyThemeUtils.setTextViewColor(binding.preview);
        MyThemeUtils.setTextViewColor(binding.topRenew);
    }
}
