/*
 * Stand-in for the one-key login SDK's custom-view click listener
 * (com.chuanglan.shanyan_sdk.listener), the type of the last argument of
 * ShanYanUIConfig.Builder.addCustomView.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
