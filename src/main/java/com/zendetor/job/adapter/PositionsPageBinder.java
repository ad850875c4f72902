/*
 * Binds one row of a posted-jobs list, where the constructor's statusType picks which action menu
 * each row shows. convert first hides every optional tag and menu entry. It then turns views back
 * on from the item's top, refresh, expiry and review fields, and finally hands off to one of three
 * layout methods that show and label that status's menu entries. After the reset, views are
 * switched back on rather than off, so the reset must run first. Status 2 also suppresses the
 * expiry count, the top entry and the checking tag.
 */
package com.zendetor.job.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.databinding.ItemPositionReleaseBinding;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.Date;

public class PositionsPageBinder extends QuickViewBindingItemBinder<JobReleaseBean.Items, ItemPositionReleaseBinding> {
    /**
     * Fixed for the binder's lifetime. Values 1, 2 and 3 select the release, stop and top menus in
     * convert. Any other value shows no menu entries beyond the top entry.
     */
    private int mStatusType;



    public PositionsPageBinder(int statusType) {
        this.mStatusType = statusType;
    }

    @Override
    public ItemPositionReleaseBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemPositionReleaseBinding.inflate(layoutInflater, viewGroup, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionReleaseBinding> holder, JobReleaseBean.Items data) {
        ItemPositionReleaseBinding vb = holder.getViewBinding();
        // Resets every optional view to GONE so a recycled holder carries nothing over from the
        // row it showed before.
        setGone(vb.tagChecking.getRoot());
        setGone(vb.tagStatus);
        setGone(vb.tvTopTag);
        setGone(vb.tvTopStop);
        setGone(vb.tvRefreshTag);
        setGone(vb.tvRefuseReason);
        setGone(vb.tvTopDeadline);
        setGone(vb.tvTopStopTime);
        setGone(vb.top.getRoot());
        setGone(vb.autoRefresh.getRoot());
        setGone(vb.refresh.getRoot());
        setGone(vb.close.getRoot());
        setGone(vb.edit.getRoot());
        setGone(vb.topDelete.getRoot());
        setGone(vb.topRenew.getRoot());
        setGone(vb.stopDelete.getRoot());
        setGone(vb.stopReset.getRoot());
        setGone(vb.preview.getRoot());
        vb.tvTitle.setText(String.valueOf(data.getTitle()));
        // Keeps the first 19 characters, which is the length of a yyyy-MM-dd HH:mm:ss value. A
        // shorter string throws StringIndexOutOfBoundsException.
        vb.tvDate.setText(data.getUpdated_at().substring(0, 19));
        if (mStatusType == 2) {
            setGone(vb.tvExpiryTitle);
            setGone(vb.tvExpiry);
            setGone(vb.tvExpiryDay);
        } else {
            setVisibility(vb.tvExpiryTitle);
            setVisibility(vb.tvExpiry);
            setVisibility(vb.tvExpiryDay);
            // Gives whole days left by integer division of the millisecond gap, which truncates
            // toward zero. For example, 36 hours left shows 1, 12 hours left shows 0, and 36 hours
            // past expiry shows -1.
            vb.tvExpiry.setText(String.valueOf((FormatDateUtils.parseDate(data.getExpired_at(), "yyyy-MM-dd HH:mm:ss").getTime() - (new Date()).getTime()) / (1000 * 60 * 60 * 24)));
        }

        vb.browser.tvNum.setText(String.valueOf(data.getViews()));
        vb.browser.tvName.setText("被浏览");

        vb.collect.tvNum.setText(String.valueOf(data.getCollect_num()));
        vb.collect.tvName.setText("被收藏");

        vb.resume.tvNum.setText(String.valueOf(data.getTotal_apply_resume_num()));
        // The resume and invite counts use the theme's main color. The browse and collect counts
        // keep the layout's colors.
        vb.resume.tvName.setTextColor(MyThemeUtils.mMainColorRes);
        vb.resume.tvNum.setTextColor(MyThemeUtils.mMainColorRes);
        vb.resume.tvName.setText("收到简历");

        vb.invite.tvNum.setText(String.valueOf(data.getInterview_num()));
        vb.invite.tvName.setTextColor(MyThemeUtils.mMainColorRes);
        vb.invite.tvNum.setTextColor(MyThemeUtils.mMainColorRes);
        vb.invite.tvName.setText("面试邀请");

        MyThemeUtils.setTextViewColor(vb.tvRefreshTag);
        MyThemeUtils.setShapeColorAndAlpha(vb.tvRefreshTag.getBackground(), 0.1f);
        // The same isSelect flag drives both the arrow icon and whether the action bar llAction is
        // expanded.
        Glide.with(getContext()).load(data.isSelect() ? R.drawable.job_content_down : R.drawable.arrows).into(vb.arrows);
        vb.llAction.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);


        // Only the first has_top entry is read. Any exception here, such as an empty has_top list
        // or an expiry that FormatDateUtils cannot parse, hides only the deadline and leaves the
        // top tag visible.
        if (data.isHas_tops()) {
            setVisibility(vb.tvTopTag);
            setVisibility(vb.tvTopDeadline);
            try {
                JobReleaseBean.Items.HasTop hasTop = data.getHas_top().get(0);
                vb.tvTopTag.setText(hasTop.getIs_super() == 1 ? "超级置顶" : "已置顶");
                Date date = FormatDateUtils.getDate(hasTop.getExpired_at());
                vb.tvTopDeadline.setText("置顶到期：" + FormatDateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                setGone(vb.tvTopDeadline);
            }
        } else {
            // When there is no active top, every status except 2 offers the top entry.
            if (mStatusType != 2)
                setVisibility(vb.top.getRoot());
        }

        // For example, refresh_cron 6 gives "每6小时刷新". A value of 0 or below leaves the tag hidden.
        if (data.getRefresh_cron() > 0) {
            setVisibility(vb.tvRefreshTag);
            vb.tvRefreshTag.setText(String.format("每%d小时刷新", data.getRefresh_cron()));
        }

        if (data.getExpired_status_code() == 2) {
            setVisibility(vb.tvTopStop);
            setVisibility(vb.tvTopStopTime);
            // Shows expired_at as received, without the parsing used for the expiry count above.
            vb.tvTopStopTime.setText("停止日期：" + data.getExpired_at());
        }

        // is_validated 0 shows the checking tag, except under status 2. A value of 2 shows the
        // status tag with validated_reason. Other values show neither.
        if (data.getIs_validated() == 0) {
            if (mStatusType != 2)
                setVisibility(vb.tagChecking.getRoot());
        } else if (data.getIs_validated() == 2) {
            setVisibility(vb.tagStatus);
            setVisibility(vb.tvRefuseReason);
            vb.tvRefuseReason.setText(data.getValidated_reason());
        }

        // 按状态显示对应的操作菜单
        switch (mStatusType) {
            case 1 -> setReleaseLayout(vb,data);
            case 2 -> setStopLayout(vb,data);
            case 3 -> setTopLayout(vb,data);
        }
    }


    /**
     * Shows five entries but sets the icon and text of six. The sixth is the top entry, whose
     * visibility convert has already decided.
     */
    private void setReleaseLayout(ItemPositionReleaseBinding vb, JobReleaseBean.Items data) {
        setVisibility(vb.autoRefresh.getRoot());
        setVisibility(vb.refresh.getRoot());
        setVisibility(vb.close.getRoot());
        setVisibility(vb.edit.getRoot());
        setVisibility(vb.preview.getRoot());
        Glide.with(getContext()).load(R.drawable.top).into(vb.top.ivCompanyMyMenu);
        vb.top.tvCompanyMyMenu.setText("置顶");
        Glide.with(getContext()).load(R.drawable.auto_refresh).into(vb.autoRefresh.ivCompanyMyMenu);
        vb.autoRefresh.tvCompanyMyMenu.setText("自动刷新");
        Glide.with(getContext()).load(R.drawable.refresh).into(vb.refresh.ivCompanyMyMenu);
        vb.refresh.tvCompanyMyMenu.setText("刷新");
        Glide.with(getContext()).load(R.drawable.close).into(vb.close.ivCompanyMyMenu);
        vb.close.tvCompanyMyMenu.setText("关闭");
        Glide.with(getContext()).load(R.drawable.edit).into(vb.edit.ivCompanyMyMenu);
        vb.edit.tvCompanyMyMenu.setText("编辑");
        Glide.with(getContext()).load(R.drawable.preview).into(vb.preview.ivCompanyMyMenu);
        vb.preview.tvCompanyMyMenu.setText("预览");
    }

    /**
     * Shows the delete-top, renew and preview entries. The top entry keeps whatever visibility
     * convert gave it, but its icon and text are not set here.
     */
    private void setTopLayout(ItemPositionReleaseBinding vb, JobReleaseBean.Items data) {
        setVisibility(vb.topDelete.getRoot());
        setVisibility(vb.topRenew.getRoot());
        setVisibility(vb.preview.getRoot());
        Glide.with(getContext()).load(R.drawable.close_top).into(vb.topDelete.ivCompanyMyMenu);
        vb.topDelete.tvCompanyMyMenu.setText("删除置顶");
        Glide.with(getContext()).load(R.drawable.edit).into(vb.topRenew.ivCompanyMyMenu);
        vb.topRenew.tvCompanyMyMenu.setText("置顶续费");
        Glide.with(getContext()).load(R.drawable.preview).into(vb.preview.ivCompanyMyMenu);
        vb.preview.tvCompanyMyMenu.setText("预览");
    }

    /**
     * Shows the delete, republish and preview entries. convert never shows the top entry for
     * status 2, so only these three appear.
     */
    private void setStopLayout(ItemPositionReleaseBinding vb, JobReleaseBean.Items data) {
        setVisibility(vb.stopDelete.getRoot());
        setVisibility(vb.stopReset.getRoot());
        setVisibility(vb.preview.getRoot());
        Glide.with(getContext()).load(R.drawable.close_top).into(vb.stopDelete.ivCompanyMyMenu);
        vb.stopDelete.tvCompanyMyMenu.setText("删除职位");
        Glide.with(getContext()).load(R.drawable.edit).into(vb.stopReset.ivCompanyMyMenu);
        vb.stopReset.tvCompanyMyMenu.setText("重新发布");
        Glide.with(getContext()).load(R.drawable.preview).into(vb.preview.ivCompanyMyMenu);
        vb.preview.tvCompanyMyMenu.setText("预览");
    }



    /**
     * Only ever sets VISIBLE; setGone below is its counterpart.
     */
    private void setVisibility(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void setGone(View view) {
        view.setVisibility(View.GONE);
    }

}
