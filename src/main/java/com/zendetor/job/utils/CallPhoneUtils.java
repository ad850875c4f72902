/*
 * Opens the system dialer with a number already filled in, either straight away (callDict) or
 * after a confirm dialog built by DialogUtils (call). Because ACTION_DIAL only fills in the
 * number, no call-phone permission is involved; a missing number or a missing dialer app each end
 * in a toast.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone calls: the dialer is opened with the number filled in; the user places the call.
 */
public final class CallPhoneUtils {
    private CallPhoneUtils() {
    }

    /** Opens the dialer (ACTION_DIAL) with the number. An empty number only shows a toast. */
    public static void callDict(Context context, String phone) {
        if (context == null) {
            return;
        }
        // A number made of spaces only counts as missing; the trimmed number is what goes into the
        // tel: URI.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            com.blankj.utilcode.util.ToastUtils.showShort("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a non-activity context (for example the application) needs
        // NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            com.blankj.utilcode.util.ToastUtils.showShort("无法拨打电话");
        }
    }

    /**
     * Asks first: a dialog with {@code title} (e.g. "是否拨打客服电话") and the number; its confirm
     * button opens the dialer.
     */
    public static void call(Context context, String title, String phone) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("暂无联系电话");
            return;
        }
        // call checks only for an empty string, not for spaces; callDict runs its own trimmed
        // check when the confirm button is tapped. The raw number is shown as the dialog text.
        DialogUtils.showMessage(context, title, phone, "拨打", "取消", () -> callDict(context, phone));
    }
}
