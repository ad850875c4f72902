/*
 * Stand-in for the Umeng push SDK's notification-click handler (com.umeng.message), part of the
 * push stand-in (see PushAgent, whose click(..) and dismiss(..) hand a tapped or swiped-away
 * message here). The message's "after_open" picks the action: go_url opens its url, go_activity
 * starts its activity, go_custom goes to dealWithCustomAction, anything else launches the app.
 */
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    private static final String TAG = "PushClick";

    /** Routes a tapped message by its after_open action. */
    public void handleMessage(Context context, UMessage msg) {
        String action = msg.after_open == null ? UMessage.NOTIFICATION_GO_APP : msg.after_open;
        switch (action) {
            case UMessage.NOTIFICATION_GO_URL:
                openUrl(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_ACTIVITY:
                openActivity(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_CUSTOM:
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
                break;
        }
    }

    /** Starts the app's launcher screen. */
    public void launchApp(Context context, UMessage msg) {
        String pkg = PushAgent.getInstance(context).getResourcePackageName();
        if (TextUtils.isEmpty(pkg)) {
            pkg = context.getPackageName();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            Log.w(TAG, "no launcher activity in " + pkg);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** Opens the message's url in a viewer. */
    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** Starts the activity the message names, with its extra pairs as intent extras. */
    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, msg.activity);
        if (msg.extra != null) {
            for (Map.Entry<String, String> e : msg.extra.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** A custom action: nothing by default. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /** The notification was swiped away: nothing by default. */
    public void dismissNotification(Context context, UMessage msg) {
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing handles " + intent, e);
        }
    }
}
