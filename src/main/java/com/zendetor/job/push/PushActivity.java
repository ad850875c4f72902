/*
 * Opens from a push notification tap and shows the welcome layout while the Umeng click helper
 * reads the message out of the launching intent. Both the first intent (onCreate) and later ones
 * delivered to the running activity (onNewIntent) go through the helper. Its onMessage callback
 * hands messages with a non-empty raw body to PushMessageRunnable on the UI thread.
 */
package com.zendetor.job.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.utils.LogUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.push.message.callback.PushMessageRunnable;

public class PushActivity extends Activity {

    /**
     * 解析数据
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            String body = msg.getRaw().toString();
            LogUtils.d("PushActivity body: " + body);
            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new PushMessageRunnable(PushActivity.this, msg));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotificationClick.onNewIntent(intent);
    }
}
