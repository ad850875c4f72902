/*
 * Handles a successful save from the address screen by returning the address id to the activity
 * that launched it, then closing the screen.
 */
package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CreateAddressBean;
import com.zendetor.job.databinding.ActivityMapAddressInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class MapAddressInfoActivityClosure extends BaseActivity<MainViewModel, ActivityMapAddressInfoBinding>.OnCallback<CreateAddressBean> {
    private final MapAddressInfoActivity mapAddressInfoActivity;

    public MapAddressInfoActivityClosure(MapAddressInfoActivity mapAddressInfoActivity) {
        mapAddressInfoActivity.super();
        this.mapAddressInfoActivity = mapAddressInfoActivity;
    }

    @Override
    public void onSuccess(CreateAddressBean o) {
        // A new address (mId 0) takes the id from the server reply. An edited one keeps its own
        // id; for example, mId 12 returns 12 whatever the reply holds.
        int id = mapAddressInfoActivity.mId == 0 ? o.getId() : mapAddressInfoActivity.mId;
        //保存成功，返回地址id
        Intent intent = new Intent();
        intent.putExtra("id", id);
        // This result is delivered to the caller's onActivityResult under the request code it
        // passed to skipTo.
        mapAddressInfoActivity.setResult(Activity.RESULT_OK, intent);
        mapAddressInfoActivity.finish();
    }


}
