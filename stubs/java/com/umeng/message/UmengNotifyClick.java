/*
 * Stand-in for the Umeng push SDK's vendor-channel click helper (com.umeng.message), part of the
 * push stand-in (see PushAgent). An activity opened from a phone vendor's notification hands its
 * intent here; the message travels in the intent as the payload JSON (see UMessage) under the
 * string extra EXTRA_MESSAGE, and is passed to onMessage. An intent without a readable message
 * is ignored.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    /** The intent extra holding the message's payload JSON. */
    public static final String EXTRA_MESSAGE = "push_message";

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        read(intent);
    }

    public void onNewIntent(Intent intent) {
        read(intent);
    }

    private void read(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(body));
        } catch (JSONException e) {
            Log.w("PushClick", "unreadable message in intent", e);
            return;
        }
        onMessage(msg);
    }
}
