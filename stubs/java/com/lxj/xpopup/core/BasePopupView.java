/*
 * Stand-in for the XPopup popup library (com.lxj.xpopup), which no package registry here serves.
 * Written for this project from the calls the app makes and the library's public usage docs; it
 * keeps only the members the app uses and shows popups with plain Android views.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Base of every popup. The popup itself is a full-window FrameLayout: its background is the dim
 * "shadow", and its one child is the content (the layout named by {@link #getImplLayoutId()}, or a
 * view the built-in popups make in code), placed by {@link #getContentGravity()}.
 * <p>
 * {@link #show()} puts it in an {@link android.app.Dialog} window over the activity, or, in view
 * mode and for attached popups, adds it to the activity's own view tree. {@link #onCreate()} runs
 * once, on the first show. A tap outside the content and the back key close it when the
 * {@link PopupInfo} allows. The popup is a {@link LifecycleOwner}: RESUMED while shown,
 * DESTROYED once dismissed (a later show() starts a new lifecycle; onCreate() does not run again).
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x80000000;

    /** The options; show() makes a default one when none was assigned. */
    public PopupInfo popupInfo;

    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View implView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    // ---- hooks for subclasses -------------------------------------------------------------

    /** Layout resource of the popup's content; 0 when the content is made in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show, after the content exists. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has left the screen. */
    protected void onDismiss() {
    }

    /** Largest content width in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest content height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Fixed content width in pixels; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Fixed content height in pixels; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Where the content sits inside the popup. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Whether the screen behind is dimmed when {@link PopupInfo#hasShadowBg} is not set. */
    protected boolean hasShadowByDefault() {
        return true;
    }

    /**
     * The view group the popup is added to, or null to show it in a dialog window. Default: the
     * activity's content in view mode, else a dialog.
     */
    protected ViewGroup getViewModeHost(Activity activity) {
        return popupInfo.isViewMode ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
    }

    /** Sets the content view (replacing any earlier one); for popups that make it in code. */
    protected final void addPopupContent(View content) {
        if (implView != null) {
            removeView(implView);
        }
        implView = content;
        ViewGroup.LayoutParams given = content.getLayoutParams();
        LayoutParams params;
        if (given instanceof MarginLayoutParams) {
            params = new LayoutParams((MarginLayoutParams) given);
        } else if (given != null) {
            params = new LayoutParams(given);
        } else {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        params.gravity = getContentGravity();
        addView(content, params);
    }

    // ---- content ----------------------------------------------------------------------------

    /** The content: the inflated {@link #getImplLayoutId()} layout, or the view made in code. */
    public View getPopupImplView() {
        ensureContent();
        return implView;
    }

    /** Same view as {@link #getPopupImplView()}: the root of the popup's content. */
    public View getPopupContentView() {
        return getPopupImplView();
    }

    private void ensureContent() {
        if (implView != null) {
            return;
        }
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            addPopupContent(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        }
    }

    /** Decor view of the window the popup is in (the dialog's, or the activity's in view mode). */
    public View getWindowDecorView() {
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity activity = findActivity(getContext());
        return activity != null ? activity.getWindow().getDecorView() : getRootView();
    }

    // ---- show / dismiss -------------------------------------------------------------------

    /** Puts the popup on screen (nothing happens when it already is or the activity is gone). */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w("XPopup", "popup not shown: its context is no live activity");
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ensureContent();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        applyFixedSize();
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : hasShadowByDefault();
        setBackgroundColor(shadow ? SHADOW_COLOR : Color.TRANSPARENT);
        if (callback != null) {
            callback.beforeShow(this);
        }

        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup host = getViewModeHost(activity);
        if (host != null) {
            host.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            dialog = makeDialog(activity);
            dialog.show();
        }
        showing = true;
        // The popup appears at once, with no animation. XPopup instead animates the content and
        // the shadow in.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText input = firstEditText(implView);
            if (input != null) {
                KeyboardUtils.showSoftInput(input);
            }
        }
        return this;
    }

    /** Takes the popup off screen and runs onDismiss() and the callback's onDismiss. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        Dialog shownIn = dialog;
        dialog = null;
        if (shownIn != null) {
            shownIn.setOnCancelListener(null);
            try {
                shownIn.dismiss();
            } catch (RuntimeException windowAlreadyGone) {
                // the activity's window went away first; nothing is left to close
            }
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // These run straight away. XPopup runs onDismiss, the callback and the dismissWith task
        // only after its dismiss animation has finished.
        afterDismissed();
    }

    /** Dismisses, then runs {@code after} (nothing happens when the popup is not shown). */
    public void dismissWith(Runnable after) {
        if (showing) {
            afterDismiss = after;
            dismiss();
        }
    }

    /** Dismisses after {@code delayMillis}. */
    public void delayDismiss(long delayMillis) {
        handler.postDelayed(this::dismiss, Math.max(0, delayMillis));
    }

    /** Dismisses after {@code delayMillis}, then runs {@code after} (if it was shown till then). */
    public void delayDismissWith(long delayMillis, Runnable after) {
        if (showing) {
            afterDismiss = after;
            delayDismiss(delayMillis);
        }
    }

    /** Closes the soft keyboard and the popup. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    // ---- input ------------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && showing && !isOnContent(event)
                && !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) {
            dismiss();
        }
        // The popup takes every touch, so nothing behind it reacts while it is shown.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && dialog == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return onBackKey(event);
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean onBackKey(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                && !Boolean.FALSE.equals(popupInfo.dismissOnBackPressed)) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Taken off screen without dismiss(), e.g. because its activity was destroyed.
        if (showing) {
            showing = false;
            dialog = null;
            afterDismissed();
        }
    }

    // ---- measuring ------------------------------------------------------------------------

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed,
                                           int heightSpec, int heightUsed) {
        if (child != implView || popupInfo == null) {
            super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
            return;
        }
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        int childWidth = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                + params.leftMargin + params.rightMargin + widthUsed, params.width);
        int childHeight = getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom()
                + params.topMargin + params.bottomMargin + heightUsed, params.height);
        child.measure(limit(childWidth, getMaxWidth()), limit(childHeight, getMaxHeight()));
    }

    /** {@code spec} with its size cut down to {@code max} (if max is set). */
    private static int limit(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    // ---- helpers ----------------------------------------------------------------------------

    private void applyFixedSize() {
        if (implView == null) {
            return;
        }
        ViewGroup.LayoutParams params = implView.getLayoutParams();
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        implView.setLayoutParams(params);
    }

    @SuppressWarnings("deprecation") // SOFT_INPUT_ADJUST_RESIZE still works for dialog windows
    private Dialog makeDialog(Activity activity) {
        Dialog shownIn = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        shownIn.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shownIn.setCanceledOnTouchOutside(false);
        // The back key is handled here so that it goes through dismiss(); cancel() (e.g. a back
        // gesture that reaches the dialog without a key event) is routed there as well.
        shownIn.setCancelable(!Boolean.FALSE.equals(popupInfo.dismissOnBackPressed));
        shownIn.setOnKeyListener((d, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && onBackKey(event));
        shownIn.setOnCancelListener(d -> dismiss());
        Window window = shownIn.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (!Boolean.FALSE.equals(popupInfo.moveUpToKeyboard)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        return shownIn;
    }

    private void afterDismissed() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    private boolean isOnContent(MotionEvent event) {
        View content = implView;
        if (content == null || content.getVisibility() != VISIBLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= content.getLeft() && x < content.getRight()
                && y >= content.getTop() && y < content.getBottom();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity behind {@code context}, unwrapping context wrappers; null if there is none. */
    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
