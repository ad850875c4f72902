package com.zendetor.job.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

/**
 * The tip bar shown at the top of a screen: why a permission is being asked for (shown while the
 * system asks), or a suggestion such as changing to the site of the current city. One tip at a
 * time; {@link #dismissDialog()} or a tap elsewhere on the screen takes it away.
 */
public final class PopuViewTips {
    private static PopuViewTips sInstance;

    private Context context;
    private View shown;
    /** Lies under the tip over the whole screen: a tap on it takes the tip away and goes on to the screen. */
    private View outside;

    private PopuViewTips(Context context) {
        this.context = context;
    }

    /** Receives the tap on a site tip's "change" button. */
    public interface ChangeSiteListener {
        void changeSite();
    }

    /** The tip helper; it works on the given screen from now on. */
    public static synchronized PopuViewTips getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PopuViewTips(context);
        } else if (context != null) {
            sInstance.context = context;
        }
        return sInstance;
    }

    /** A tip with a bold title and the explanation under it. */
    public void showDialog(String title, String content) {
        Context ctx = context;
        LinearLayout card = new LinearLayout(ctx);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dp2px(ctx, 14);
        card.setPadding(pad, pad, pad, pad);
        card.setBackground(rounded(ctx, Color.WHITE));
        card.setElevation(DensityUtil.dp2px(ctx, 4));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(ctx, title, 16, Color.parseColor("#333333"));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = text(ctx, content, 14, Color.parseColor("#666666"));
            contentView.setPadding(0, DensityUtil.dp2px(ctx, 6), 0, 0);
            card.addView(contentView);
        }
        show(card, 0);
    }

    /**
     * A tip made from {@code layoutId} ({@code heightDp} high, 0 for its own height). In the
     * site-change layout the text goes into tv_change_site_tips and a tap on tv_change_site (or,
     * without it, on the tip) calls the listener.
     */
    public void showDialog(String title, String content, int heightDp, int layoutId, ChangeSiteListener listener) {
        Context ctx = context;
        View view = LayoutInflater.from(ctx).inflate(layoutId, new FrameLayout(ctx), false);
        if (view.getBackground() == null) {
            view.setBackground(rounded(ctx, Color.WHITE));
        }
        TextView tips = view.findViewById(R.id.tv_change_site_tips);
        TextView action = view.findViewById(R.id.tv_change_site);
        String text = TextUtils.isEmpty(title) ? content : title + "\n" + content;
        if (tips != null) {
            tips.setText(text);
        }
        View clickable = action != null ? action : view;
        if (action != null && TextUtils.isEmpty(action.getText())) {
            action.setText("切换站点");
        }
        clickable.setOnClickListener(v -> {
            if (listener != null) {
                listener.changeSite();
            }
        });
        show(view, heightDp);
    }

    /** Takes the tip off the screen (nothing happens when none shows). */
    public void dismissDialog() {
        for (View view : new View[]{shown, outside}) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        shown = null;
        outside = null;
    }

    private void show(View tip, int heightDp) {
        dismissDialog();
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            return;
        }
        int margin = DensityUtil.dp2px(activity, 10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? DensityUtil.dp2px(activity, heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        params.setMargins(margin, margin + statusBarHeight(activity), margin, 0);
        outside = new View(activity);
        outside.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                host.post(this::dismissDialog);
            }
            return false;
        });
        host.addView(outside, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tip.setClickable(true);
        host.addView(tip, params);
        shown = tip;
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static TextView text(Context context, String text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private static GradientDrawable rounded(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(DensityUtil.dp2px(context, 8));
        return drawable;
    }
}
