/*
 * Shows an incoming video call notice as a system overlay with a head image, a name, and hang-up
 * and answer buttons. getInstance builds one shared layout, or refreshes the name and image of the
 * existing one. The caller then sets a delegate and calls showFloatWindow, which checks the
 * feature switch and overlay permission before adding the view to the WindowManager. Each click,
 * on the body or either button, first removes the overlay and then reports onGoDetail, onReject or
 * onDialing to the delegate, if one is set.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendetor.job.R;
import com.zendetor.job.common.Common;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common.RoundCornerImageView;
import com.zendetor.job.utils.ImgUtils;

import java.lang.reflect.Method;

/** 视频聊天悬浮窗控制 */
public class FloatVideoCallNoticeWindowLayout extends ConstraintLayout {
    /**
     * Passed as the op to the reflective checkOp call used below Android 6.0; from 6.0 up it is
     * ignored.
     */
    public final int                OP_SYSTEM_ALERT_WINDOW = 24;
    private      Context            mContext;
    private      View               mViewRoot;
    private      RoundCornerImageView mImgHeader;
    private      TextView         mTvName;
    private      ImageView          mIvHangup;
    private      ImageView          mIvDialing;
    private      WindowManager.LayoutParams mWindowParams;
    private      WindowManager      mWindowManager;
    private      FloatWindowLayoutDelegate mFloatWindowLayoutDelegate;
    /**
     * Shared instance; getInstance never replaces it, so it keeps the context of its first caller.
     */
    private static FloatVideoCallNoticeWindowLayout sInstance;

    public interface FloatWindowLayoutDelegate {
        void onReject();

        void onDialing();

        void onGoDetail();
    }

    //维持单例模式
    public static synchronized FloatVideoCallNoticeWindowLayout getInstance(Context context, String showName, String headUrl) {
        // Only the first call builds the window; later calls reuse it and show the name and head
        // image passed.
        if (sInstance == null) {
            sInstance = new FloatVideoCallNoticeWindowLayout(context, showName, headUrl);
        } else {
            ImgUtils.load(sInstance.mContext, headUrl, sInstance.mImgHeader);
            sInstance.mTvName.setText(showName);
        }
        return sInstance;
    }

    public FloatVideoCallNoticeWindowLayout(Context context, String showName, String headUrl) {
        super(context);
        initView(context, showName, headUrl);
    }

    //初始化悬浮窗参数
    private void initFloatWindowParams() {
        // Obtained through the application context, so the overlay is not added through any one
        // activity's window.
        mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // From Android 8.0 overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable, so key input stays with the app underneath; not touch modal, so touches
        // outside the notice reach the windows below.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        mWindowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Translucent format keeps transparent parts of the layout from being drawn opaque.
        mWindowParams.format = PixelFormat.TRANSLUCENT;
    }

    //初始化悬浮窗内容布局
    private void initView(Context context, String showName, String headUrl) {
        mContext = context;
        // With this layout as root, inflate attaches the views to it and returns the root, so
        // mViewRoot is this layout itself, the view later added to the WindowManager.
        mViewRoot = ViewGroup.inflate(mContext, R.layout.layout_chat_message_notice_float_window, this);
        mImgHeader = mViewRoot.findViewById(R.id.img_head);
        mTvName = mViewRoot.findViewById(R.id.tv_name);
        mIvHangup = mViewRoot.findViewById(R.id.iv_hangup);
        mIvDialing = mViewRoot.findViewById(R.id.iv_dialing);

        ImgUtils.load(mContext, headUrl, mImgHeader);
        mTvName.setText(showName);

        // The overlay is removed before the delegate runs, so it closes even when no delegate is
        // set.
        mViewRoot.setOnClickListener(view -> {
            closeFloatWindow();
            if (mFloatWindowLayoutDelegate != null) {
                mFloatWindowLayoutDelegate.onGoDetail();
            }
        });
        mIvHangup.setOnClickListener(view -> {
            closeFloatWindow();
            if (mFloatWindowLayoutDelegate != null) {
                mFloatWindowLayoutDelegate.onReject();
            }
        });
        mIvDialing.setOnClickListener(view -> {
            closeFloatWindow();
            if (mFloatWindowLayoutDelegate != null) {
                mFloatWindowLayoutDelegate.onDialing();
            }
        });

        initFloatWindowParams();
    }

    //请求悬浮窗权限
    private boolean requestPermission(Context context, int op) {
        //6.0 及以上检查悬浮窗权限，未授权时跳转设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without permission the settings screen opens and false is returned, so
            // showFloatWindow must be called again after the user grants it. NEW_TASK lets
            // startActivity work when mContext is not an activity.
            if (!Settings.canDrawOverlays(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                return true;
            }
            return false;
        } else {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class cl          = AppOpsManager.class;
                Class[]   arg        = new Class[3];
                arg[0] = int.class;
                arg[1] = int.class;
                arg[2] = String.class;
                // Below 6.0, checkOp(int, int, String) is looked up by reflection; any failure in
                // lookup, access or the call counts as not allowed.
                Method dispatchMethod = cl.getDeclaredMethod("checkOp", arg);
                Object[] param = new Object[3];
                param[0] = op;
                param[1] = Binder.getCallingUid();
                param[2] = context.getPackageName();

                int mode = (Integer) dispatchMethod.invoke(manager, param);
                // Only MODE_ALLOWED passes; every other mode returns false.
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                return false;
            }
        }
    }

    //显示悬浮窗
    public boolean showFloatWindow() {
        // With the feature switch off nothing is shown and false is returned; closeFloatWindow
        // does the same.
        if (!Common.enableFloatWindow()) {
            return false;
        }
        if (!requestPermission(mContext, OP_SYSTEM_ALERT_WINDOW)) {
            Toast.makeText(getContext(), "\u8bf7\u624b\u52a8\u6253\u5f00\u60ac\u6d6e\u7a97\u53e3\u6743\u9650", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            // addView throws if the view is already added or the overlay is refused; either way a
            // toast is shown and false returned.
            mWindowManager.addView(mViewRoot, mWindowParams);
        } catch (Exception e) {
            Toast.makeText(getContext(), "\u60ac\u6d6e\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //关闭悬浮窗
    public boolean closeFloatWindow() {
        if (!Common.enableFloatWindow()) {
            return false;
        }
        // removeView throws for a view not held by the WindowManager, so closing twice or before
        // showing is skipped yet still returns true.
        if (mViewRoot.isAttachedToWindow()) {
            mWindowManager.removeView(mViewRoot);
        }
        return true;
    }

    //设置回调事件
    public void setFloatWindowLayoutDelegate(FloatWindowLayoutDelegate layoutDelegate) {
        // Held on the shared instance, so it stays in effect across later getInstance calls until
        // replaced.
        mFloatWindowLayoutDelegate = layoutDelegate;
    }
}
