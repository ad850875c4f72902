/*
 * Handles a successful trade-area load by working directly on JobRegionSelectActivity's fields and
 * binding. It rebuilds the trade-area labels with a leading -1 entry, starts a nearby location
 * lookup when the switch allows it, then sets the region labels and restores the preselection from
 * mAreaId.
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

import java.util.List;

public class JobRegionSelectActivityClosure extends BaseActivity<MainViewModel, ActivityJobRegionBinding>.OnCallback<List<TradeAreaBean>> {
    public final JobRegionSelectActivity activity;

    public JobRegionSelectActivityClosure(JobRegionSelectActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TradeAreaBean> data) {
        LabelsView.SelectType multi = LabelsView.SelectType.MULTI;
        // The list is cleared first so a repeated delivery does not duplicate entries.
        activity.mTradeAreaBeans.clear();
        if (data.size() == 0) {
            activity.showTradeArea(false);
        } else {
            // The leading id -1 matches the default mTradeAreaId, so this entry is selected when
            // no trade area was passed.
            activity.mTradeAreaBeans.add(new TradeAreaBean(-1, "不限"));
            activity.mTradeAreaBeans.addAll(data);
            activity.binding.lvTradeArea.setLabels(activity.mTradeAreaBeans, TradeAreaLabelProvider.INSTANCE);
            activity.binding.lvTradeArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            activity.binding.lvTradeArea.setSelects(activity.getTradeAreaPosition(activity.mTradeAreaId));
            activity.showTradeArea(true);
        }
        //是否启动附近
        if (SystemConst.getSwitch().getNear_jobs_status() == 1) {
            LiveEventBus.get(LatLngBean.class).observe(activity, new LatLngObserver(this));
            activity.loc();
        } else {
            activity.binding.tvJobNearby.setVisibility(View.GONE);
        }
        //区域集合
        activity.binding.lvJobArea.setLabels(activity.mRegions, RegionLabelProvider.INSTANCE);
        int i = activity.getJobAreaPosition(activity.mAreaId);
        LogUtils.v(" data12.getLabel()     jobPosition: " + i);
        // NEAR_BY selects nearby with no region, an index of 0 or more selects that region, and -1
        // leaves everything unselected.
        if (i == JobRegionSelectActivity.NEAR_BY) {
            activity.binding.tvJobNearby.setSelected(true);
            activity.binding.lvJobArea.setSelectType(multi);
            activity.binding.lvJobArea.clearAllSelect();
        } else if (i > -1) {
            //附近
            activity.binding.tvJobNearby.setSelected(false);
            //工作区域
            activity.binding.lvJobArea.setSelectType(multi);
            activity.binding.lvJobArea.setSelects(i);
            LogUtils.v("jobPosition : " + i);
        } else {
            activity.binding.lvJobArea.setSelectType(multi);
            activity.binding.lvJobArea.setMaxSelect(100);
        }
    }
}
