/*
 * Fills the region screen once the trade-area list for the current city arrives. It rebuilds the
 * trade-area labels with a leading "不限" entry, or hides that section when the list is empty. It
 * then shows or hides the nearby option by the nearby-jobs switch, and sets the region labels and
 * their first selection from the screen's stored area id. It reads and writes the screen's fields
 * directly, so the screen must set mRegions, mTradeAreaBeans and mAreaId in initData before this
 * callback runs.
 */
package com.zendetor.job.ui.person.select;

import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import app.job.ui.person.select.lambda.LocationObserver;
import app.job.ui.person.select.lambda.RegionLabelMapper;
import app.job.ui.person.select.lambda.TradeAreaLabelMapper;

import java.util.List;

public class JobRegionSelectActivityNewClosure
        extends BaseActivity<MainViewModel, ActivityJobRegionBinding>.OnCallback<List<TradeAreaBean>> {
    public final JobRegionSelectActivity_new activity;

    public JobRegionSelectActivityNewClosure(JobRegionSelectActivity_new activity) {
        // OnCallback is an inner class of BaseActivity, so its constructor needs the screen as its
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TradeAreaBean> getTradeAreaBeans) {
        LabelsView.SelectType selectType = LabelsView.SelectType.MULTI;
        // Clearing first keeps a repeated response from stacking entries on the old ones.
        activity.mTradeAreaBeans.clear();
        // 判断当前市是否有商圈
        if (getTradeAreaBeans.size() == 0) {
            activity.showTradeArea(false);

        } else {
            // Index 0 with id -1 matches mTradeAreaId's default, so a screen opened without a
            // trade area selects "不限". Reset also selects index 0.
            activity.mTradeAreaBeans.add(new TradeAreaBean((-1), "不限"));
            // 填充商圈列表
            activity.mTradeAreaBeans.addAll(getTradeAreaBeans);
            activity.binding.lvTradeArea.setLabels(
                    activity.mTradeAreaBeans,
                    TradeAreaLabelMapper.INSTANCE
            );
            activity.binding.lvTradeArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);

            // This must follow the fill, because the position is searched in mTradeAreaBeans. For
            // example, ids [-1,5,8] with mTradeAreaId 8 select index 2.
            activity.binding.lvTradeArea.setSelects(activity.getTradeAreaPosition(activity.mTradeAreaId));

            // The trade-area section shows, and confirm reads its selection.
            activity.showTradeArea(true);
        }


        // 附近职位开关打开时获取用户定位
        if (SystemConst
                .getSwitch()
                .getNear_jobs_status() == 1) {
            // The observer is bound to the screen's lifecycle and is added before loc() runs.
            LiveEventBus.get(LatLngBean.class).observe(activity, new LocationObserver(this));
            activity.loc();
        } else {
            activity.binding.tvJobNearby.setVisibility(View.GONE);
        }

        // 设置地区标签数据
        activity.binding.lvJobArea.setLabels(
                activity.mRegions,
                RegionLabelMapper.INSTANCE
        );
        List<Integer> jobPosition = activity.getJobAreaPosition(activity.mAreaId);
        LogUtils.v(" data12.getLabel()     jobPosition: " + jobPosition + "   mAreaId : " + activity.mAreaId);
        // 如果回来的条件是附近
        if (jobPosition != null &&
                jobPosition.size() > 0 &&
                jobPosition.get(0) == 99999) {
            // 99999 is the nearby marker kept by getJobAreaPosition. For example, mAreaId "99999"
            // gives [99999], so nearby is marked and no region label stays selected.
            activity.binding.tvJobNearby.setSelected(true);
            activity.binding.lvJobArea.setSelectType(selectType);
            activity.binding.lvJobArea.clearAllSelect();

            // 选择地区条件
        } else if (jobPosition != null &&
                jobPosition.size() > 0) {
            activity.binding.tvJobNearby.setSelected(false);
            activity.binding.lvJobArea.setSelectType(selectType);
            activity.binding.lvJobArea.setSelects(jobPosition);
            LogUtils.v("jobPosition : " + jobPosition);
        } else {
            activity.binding.lvJobArea.setSelectType(selectType);
            // With no earlier regions, the labels allow several selections with a cap of 100, as
            // in initData.
            activity.binding.lvJobArea.setMaxSelect(100);
        }

    }
}
