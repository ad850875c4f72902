/*
 * Draws a page of job results on the activity's map. onSuccess records the page index and drops
 * entries whose id repeats within the page; setMapData then groups nearby entries and adds one
 * marker per group, using a radius that follows the current zoom. The activity's map, group list
 * and shown-id set are rewritten on every call.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import java.util.ArrayList;

public class MapJobActivityClosure3 extends BaseActivity<MainViewModel, FragmentJobBinding>.OnCallback<JobBean> {
    public final MapJobActivity activity;
    public final Bundle savedInstanceState;

    /**
     * OnCallback is an inner class of BaseActivity, so activity.super() gives it this activity as
     * its enclosing instance.
     */
    public MapJobActivityClosure3(MapJobActivity activity, Bundle savedInstanceState) {
        activity.super();
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onSuccess(JobBean bankcardbean) {
        activity.mJobPageIndex = bankcardbean.getPageIndex();
        // Each answer redraws the whole map, so only repeats within this answer are left out.
        activity.mHasBeenShownList.clear();
        ArrayList<JobBean.Items> items = new ArrayList<>();
        for (JobBean.Items itemsBeanX : bankcardbean.getItems()) {
            if (!activity.mHasBeenShownList.contains(itemsBeanX.getId())) {
                items.add(itemsBeanX);
                activity.mHasBeenShownList.add(itemsBeanX.getId());
            }
        }
        setMapData(bankcardbean, items);
    }

    private void setMapData(JobBean bankcardbean, ArrayList<JobBean.Items> items) {
        // This tests the response's own list, not the deduplicated one.
        if (bankcardbean.getItems().size()==0){
            if (activity.mAMap != null){
                activity.mAMap.clear();
            }
            ToastUtils.showShort("当前区域暂无职位，换个条件试试");
            return;
        }
        if (activity.mMapView == null){
            activity.initMap(savedInstanceState);
        }
        activity.mAMap.clear();
        // getScalePerPixel gives metres per pixel at the current zoom, which turns 140 dp into
        // metres: 420 px at 2 m per pixel gives 840 m.
        float radioPx = DensityUtil.dp2px(activity.getContext(),140);
        float scalePerPixel = activity.mAMap.getScalePerPixel();
        float radio = radioPx*scalePerPixel;
        if (activity.mMapList != null){
            activity.mMapList.clear();
        }
        activity.mMapList = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            ArrayList arrayList = new ArrayList();
            JobBean.Items curr = items.get(i);
            // Index 0 is longitude and index 1 is latitude, so entries with fewer than two values
            // cannot be placed and are skipped.
            if (curr.getAddressInfo() ==null || curr.getAddressInfo().getLocation().size() < 2){
                continue;
            }
            arrayList.add(curr);
            // Later entries within the radius join curr's group and leave items, so none is
            // grouped twice; j-- offsets the shift, so with A, B, C and only B near A, the group
            // is [A, B] and C is checked next.
            for (int j = i+1; j < items.size(); j++) {
                JobBean.Items next = items.get(j);
                if (next.getAddressInfo() ==null || next.getAddressInfo().getLocation().size() < 2){
                    continue;
                }
                float distance = AMapUtils.calculateLineDistance(new LatLng(curr.getAddressInfo().getLocation().get(1),curr.getAddressInfo().getLocation().get(0)),new LatLng(next.getAddressInfo().getLocation().get(1),next.getAddressInfo().getLocation().get(0)));
                if (distance <= radio){
                    arrayList.add(next);
                    items.remove(next);
                    j--;
                }
            }
            activity.mMapList.add(arrayList);
        }

        for (int i = 0; i < activity.mMapList.size(); i++) {
            ArrayList arrayList = (ArrayList)(activity.mMapList.get(i));
            String money = "";
            // A group of several jobs shows its count and a single job shows its salary; the
            // marker sits at the group's first entry.
            if (arrayList.size()>1){
                money = arrayList.size()+" 个职位";
            }else {
                JobBean.Items item = (JobBean.Items)(arrayList.get(0));
                money = item.getSalary_display();
            }
            LatLng marker1 = new LatLng(((JobBean.Items)arrayList.get(0)).getAddressInfo().getLocation().get(1),
                    ((JobBean.Items)arrayList.get(0)).getAddressInfo().getLocation().get(0));
            View mMarkerView = activity.getMarkerView(money,false);
            // The snippet holds the group's index in mMapList, which links the marker to its jobs.
            activity.mAMap.addMarker(new MarkerOptions().position(marker1).icon(BitmapDescriptorFactory.fromView(mMarkerView)).title(money).snippet(String.valueOf(i)).infoWindowEnable(false));
        }
    }
}
