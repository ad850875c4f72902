/*
 * Builds and shows the app's dialogs through XPopup: every message dialog goes through the private
 * confirm builder, the custom panels are assembled from DialogViews pieces inside a
 * BottomContentPopup or CenterContentPopup, and the app's own popup classes are shown as they are.
 * Public methods show nothing when the context is null, and the custom panels dismiss themselves
 * before calling their listener. The only shared state is the static loading dialog that
 * showLoading and cancelLoading pass between them. Saving an image runs on its own thread and
 * posts its toast back to the main thread; sharing loads a logo with Glide before calling
 * WeChatUtils.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.bean.InfoContactBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.SiteVerificationBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.utils.dialog.BottomContentPopup;
import com.zendetor.job.utils.dialog.CenterContentPopup;
import com.zendetor.job.utils.dialog.DialogViews;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.CompanyTopPopup;
import com.zendetor.job.widget.popup.IMChatVideoCallJobDetailPopup;
import com.zendetor.job.widget.popup.InputContentPopup;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.JobDetailCallPopup;
import com.zendetor.job.widget.popup.JobDetailPrivacyCallPopup;
import com.zendetor.job.widget.popup.OnBlackListAddListener;
import com.zendetor.job.widget.popup.OnCompanyInterviewDetailsPopupListener;
import com.zendetor.job.widget.popup.OnCompanyTopPopupListener;
import com.zendetor.job.widget.popup.OnInputContentListener;
import com.zendetor.job.widget.popup.OnInterviewDetailsPopupListener;
import com.zendetor.job.widget.popup.OnMoneyBuySmsListener;
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;
import com.zendetor.job.widget.popup.ResumeLabelsPopup;
import com.zendetor.job.widget.popup.TopCompanyPopup;
import com.zendetor.job.widget.popup.TopCompanyReleasePopup;
import com.zendetor.job.widget.popup.VideoPopup;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every dialog and popup the screens open: message dialogs (XPopup confirm dialogs), the app's
 * own popups of widget/popup, and the ones made here in code (pickers, sharing, interviews,
 * purchases, verification, privacy consent, loading).
 * <p>
 * Java callers write {@code DialogUtils.INSTANCE.showX(..)}, Kotlin callers
 * {@code DialogUtils.showX(..)}; both reach the same static methods.
 */
public final class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();

    /**
     * The loading dialog currently shown, or null. Being static, it is shared across all screens:
     * a showLoading from any screen first dismisses the previous one, and cancelLoading clears
     * whichever one is up.
     */
    private static Dialog sLoading;

    private DialogUtils() {
    }

    // =============================================================================================
    // callback types
    // =============================================================================================

    /** Both buttons of a message dialog. */
    public interface MessageHandler {
        void onCancel();

        void onSure();
    }

    /**
     * A button of a dialog: the tapped view and whether it was the confirm button. It is also an
     * {@link OnDialogListener} (its onConfirm reports a confirm tap).
     */
    public interface OnConfirmClickListener extends OnDialogListener {
        /**
         * view is the tapped button, or null when the dialog was not shown or when the call comes
         * through onConfirm.
         */
        void onClick(View view, boolean confirm);

        @Override
        default void onConfirm() {
            onClick(null, true);
        }
    }

    /** The interview invitation was filled in: its note, its time and its address. */
    public interface OnInterviewInviteListener {
        void onInvite(String content, String time, String address);
    }

    /** The interview type was chosen. */
    public interface OnInterviewTypeListener {
        void onInterviewType(InterviewType type);
    }

    /** A recharge was chosen: "preset" or "custom", and the amount of money to pay. */
    public interface OnBuyEbListener {
        void onBuyEb(String selectType, double virtualMoneys);
    }

    /** The choice made in the job-top popup: the top type ("normal"/"super") and the days. */
    public static class TopInfo {
        /**
         * Kept as the popup reported them, with no check against known types or day counts.
         */
        private final String type;
        private final String term;

        public TopInfo(String type, String term) {
            this.type = type;
            this.term = term;
        }

        public String getType() {
            return type;
        }

        public String getTerm() {
            return term;
        }
    }

    // =============================================================================================
    // message dialogs
    // =============================================================================================

    /** Title, text, "取消" and "确定"; confirm runs the listener. */
    public static void showMessage(Context context, String title, String content, OnDialogListener listener) {
        // A null listener still shows the dialog; confirm then only closes it.
        confirm(context, title, content, "取消", "确定", listener == null ? null : listener::onConfirm, null, false);
    }

    /** Title, text, "取消" and "确定"; confirm hands the confirm button to the listener. */
    public static void showMessage(Context context, String title, String content, View.OnClickListener listener) {
        // The confirm lambda needs the popup that confirm() returns, but it is created before that
        // popup exists, so a one-element array serves as an effectively-final holder that is
        // filled once confirm() returns. Taps can only come after show, by which time shown[0] is
        // set; it stays null only when the context was null, in which case no dialog exists.
        ConfirmPopupView[] shown = new ConfirmPopupView[1];
        shown[0] = confirm(context, title, content, "取消", "确定", () -> {
            if (listener != null) {
                listener.onClick(shown[0] == null ? null : shown[0].getConfirmTextView());
            }
        }, null, false);
    }

    /** Title, text, "取消" and "确定"; the handler hears both buttons. */
    public static void showMessage(Context context, String title, String content, MessageHandler handler) {
        // The delegate takes the confirm text first and the cancel text second, so "确定" is the
        // confirm button here.
        showMessage(context, title, content, "确定", "取消", handler);
    }

    /** Title, text and one button ({@code confirmText}); the listener runs on it (may be null). */
    public static void showMessage(Context context, String title, String content, String confirmText,
                                   OnDialogListener listener) {
        // hideCancel is true, so the null cancel text (shown as "取消" by confirm) never appears.
        confirm(context, title, content, null, confirmText, listener == null ? null : listener::onConfirm, null, true);
    }

    /** Title, text and one button ({@code confirmText}); the listener gets (button, true). */
    public static void showMessage(Context context, String title, String content, String confirmText,
                                   OnConfirmClickListener listener) {
        ConfirmPopupView[] shown = new ConfirmPopupView[1];
        shown[0] = confirm(context, title, content, null, confirmText, () -> {
            if (listener != null) {
                listener.onClick(shown[0] == null ? null : shown[0].getConfirmTextView(), true);
            }
        }, null, true);
    }

    /** Title, text, a cancel and a confirm button with the given texts; confirm runs the listener. */
    public static void showMessage(Context context, String title, String content, String contractStr,
                                   String cancelStr, OnDialogListener callback) {
        // contractStr is the confirm button's text and cancelStr the cancel button's; cancel has
        // no listener, so it only closes the dialog.
        confirm(context, title, content, cancelStr, contractStr, callback == null ? null : callback::onConfirm,
                null, false);
    }

    /** As above; the handler hears both buttons. */
    public static void showMessage(Context context, String title, String content, String contractStr,
                                   String cancelStr, MessageHandler callback) {
        confirm(context, title, content, cancelStr, contractStr,
                callback == null ? null : callback::onSure,
                callback == null ? null : callback::onCancel, false);
    }

    /** As above; confirm hands the confirm button to the callback. */
    public static void showMessage(Context context, String title, String content, String contractStr,
                                   String cancelStr, Function1<? super View, Unit> callback) {
        ConfirmPopupView[] shown = new ConfirmPopupView[1];
        shown[0] = confirm(context, title, content, cancelStr, contractStr, () -> {
            if (callback != null) {
                callback.invoke(shown[0] == null ? null : shown[0].getConfirmTextView());
            }
        }, null, false);
    }

    /** Title, text, both buttons with their own listeners (either may be null). */
    public static void showMessage(Context context, String title, String content, String contractStr,
                                   String cancelStr, OnDialogListener confirmListener, OnCancelListener cancelListener) {
        confirm(context, title, content, cancelStr, contractStr,
                confirmListener == null ? null : confirmListener::onConfirm,
                cancelListener == null ? null : cancelListener::onCancel, false);
    }

    /** Title, text and both buttons; the listener hears either, with confirm true or false. */
    public static void showConfirmDialog(Context context, String title, String content, String confirmText,
                                         String cancelText, OnConfirmClickListener listener) {
        ConfirmPopupView[] shown = new ConfirmPopupView[1];
        // Both lambdas read shown[0] after the popup exists; the cancel tap reports the cancel
        // button with false.
        shown[0] = confirm(context, title, content, cancelText, confirmText, () -> {
            if (listener != null) {
                listener.onClick(shown[0] == null ? null : shown[0].getConfirmTextView(), true);
            }
        }, () -> {
            if (listener != null) {
                listener.onClick(shown[0] == null ? null : shown[0].getCancelTextView(), false);
            }
        }, false);
    }

    /**
     * The single builder behind all message dialogs. Empty button texts fall back to "取消" and
     * "确定", corners are rounded to 10dp, and the confirm text is tinted with the theme color
     * before the popup is shown. It returns the shown popup so callers can pass its buttons to
     * their listeners, or null when the context is null.
     */
    private static ConfirmPopupView confirm(Context context, CharSequence title, CharSequence content,
                                            CharSequence cancelText, CharSequence confirmText,
                                            com.lxj.xpopup.interfaces.OnConfirmListener onConfirm,
                                            com.lxj.xpopup.interfaces.OnCancelListener onCancel,
                                            boolean hideCancel) {
        if (context == null) {
            return null;
        }
        ConfirmPopupView popup = new XPopup.Builder(context)
                .borderRadius(DensityUtil.dp2px(context, 10))
                .asConfirm(title, content, TextUtils.isEmpty(cancelText) ? "取消" : cancelText,
                        TextUtils.isEmpty(confirmText) ? "确定" : confirmText, onConfirm, onCancel, hideCancel);
        popup.getConfirmTextView().setTextColor(MyThemeUtils.mMainColorRes);
        popup.show();
        return popup;
    }

    /**
     * The consent dialog at first start: the agreement and the privacy policy are links
     * (onSkipPage with their address and title); "同意" and "不同意" report the choice. It cannot
     * be closed otherwise.
     */
    public static void showPrivacyPolicyDialog(Context context, String agreementUrl, String privacyUrl,
                                               OnPrivacyPolicyListener listener) {
        if (context == null) {
            return;
        }
        String agreementTitle = "用户协议";
        String privacyTitle = "隐私政策";
        // Each bracketed title has to appear in this text, because link() finds them by indexOf;
        // if it is removed, that part simply gets no link.
        String text = "欢迎使用！我们非常重视您的个人信息和隐私保护。在使用我们的服务前，请您务必审慎阅读、充分理解"
                + "《" + agreementTitle + "》和《" + privacyTitle + "》的各项条款。"
                + "如您同意，请点击“同意”开始接受我们的服务。";
        SpannableStringBuilder content = new SpannableStringBuilder(text);
        link(content, "《" + agreementTitle + "》", () -> {
            if (listener != null) {
                listener.onSkipPage(agreementUrl, agreementTitle);
            }
        });
        link(content, "《" + privacyTitle + "》", () -> {
            if (listener != null) {
                listener.onSkipPage(privacyUrl, privacyTitle);
            }
        });
        // Back and outside taps are disabled, so only "同意" or "不同意" can close the dialog, and the
        // listener always hears one of the two.
        ConfirmPopupView popup = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(context, 10))
                .asConfirm("用户协议和隐私政策", content, "不同意", "同意", () -> {
                    if (listener != null) {
                        listener.onBtnConfirm();
                    }
                }, () -> {
                    if (listener != null) {
                        listener.onBtnCancel();
                    }
                }, false);
        popup.getConfirmTextView().setTextColor(MyThemeUtils.mMainColorRes);
        TextView contentView = popup.getContentTextView();
        // ClickableSpan taps are only delivered when the TextView has LinkMovementMethod; the
        // transparent highlight hides the selection color a tapped link would otherwise show.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
        contentView.setGravity(Gravity.START);
        popup.show();
    }

    /**
     * Links only the first occurrence of part; EXCLUSIVE_EXCLUSIVE keeps the span from growing
     * over text inserted at either end.
     */
    private static void link(SpannableStringBuilder text, String part, Runnable onClick) {
        int start = text.toString().indexOf(part);
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The links are drawn in the theme color without an underline.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The prompt shown to a company without membership: call customer service to get one. */
    public static void showBuyVipPromptDialog(Context context) {
        // The support number comes from SystemConst, and falls back to the configuration's
        // kefu_mobile when that is empty; if both are empty the text has no number and the dial
        // button gets an empty one, so callDict shows its no-number toast.
        String phone = SystemConst.getKefuPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = SystemConst.getConfig().getKefu_mobile();
        }
        // phone is reassigned above, so the lambda needs this effectively-final copy.
        String dial = phone;
        showMessage(context, "提示",
                "该功能仅限会员企业使用，如需开通会员，请联系客服" + (TextUtils.isEmpty(phone) ? "" : phone),
                "拨打电话", "取消", (OnDialogListener) () -> CallPhoneUtils.callDict(context, dial));
    }

    // =============================================================================================
    // loading
    // =============================================================================================

    /** A spinner over the screen until {@link #cancelLoading()}; one at a time. */
    public static void showLoading(Context context) {
        // Dismisses any earlier spinner first, so at most one exists. Nothing is shown unless the
        // context unwraps to an Activity that is not finishing, because a dialog needs a live
        // activity window.
        cancelLoading();
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        ProgressBar bar = new ProgressBar(activity);
        int pad = DensityUtil.dp2px(activity, 20);
        LinearLayout box = new LinearLayout(activity);
        box.setPadding(pad, pad, pad, pad);
        // The window itself is transparent with no dim, so only this semi-transparent rounded box
        // around the spinner is visible and the screen behind is not darkened.
        box.setBackground(DialogViews.rounded(activity, Color.parseColor("#99000000"), 10));
        box.addView(bar);
        dialog.setContentView(box);
        // Back does not close it; only cancelLoading, or a later showLoading, removes it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.show();
        // Stored only after show(), so the field never holds a dialog that was never displayed.
        sLoading = dialog;
    }

    public static void cancelLoading() {
        // The field is cleared before dismissing, so even if dismiss throws there is no stale
        // reference left.
        Dialog dialog = sLoading;
        sLoading = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone
            }
        }
    }

    // =============================================================================================
    // pickers and inputs
    // =============================================================================================

    /** A single-choice list (the entry at {@code selected} marked); a tap reports its index. */
    public static void showCustomSingleSelectPopup(Context context, String title, List<CodeValueBean> list,
                                                   int selected, OnSelectPickedListener listener) {
        singleSelect(context, title, list, selected, position -> {
            if (listener != null) {
                listener.onSelectPicked(position);
            }
        });
    }

    /** As above; the tapped entry itself is reported. */
    public static void showCustomSingleSelectPopup(Context context, String title, List<CodeValueBean> list,
                                                   int selected, Function1<? super CodeValueBean, Unit> listener) {
        singleSelect(context, title, list, selected, position -> {
            if (listener != null) {
                // position indexes the same list the rows were built from, so the reported bean is
                // the one whose value was tapped.
                listener.invoke(list.get(position));
            }
        });
    }

    /**
     * One row per entry, with the entry at selected drawn in the theme color; a selected value
     * outside the list marks no row. A tap dismisses the popup before reporting the index. A null
     * entry shows as an empty row but can still be picked.
     */
    private static void singleSelect(Context context, String title, List<CodeValueBean> list, int selected,
                                     OnSelectPickedListener onPicked) {
        if (context == null || list == null) {
            return;
        }
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        panel.addView(DialogViews.title(context, title == null ? "" : title));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            // Copied so each row's lambda captures its own effectively-final index.
            int position = i;
            CodeValueBean bean = list.get(i);
            TextView row = DialogViews.row(context, bean == null ? "" : bean.getValue(),
                    i == selected ? MyThemeUtils.mMainColorRes : DialogViews.TEXT_DARK, v -> {
                        popup.dismiss();
                        onPicked.onSelectPicked(position);
                    });
            row.setSelected(i == selected);
            rows.addView(row, DialogViews.matchWrap());
            rows.addView(DialogViews.divider(context));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        // Lists with more than 7 entries scroll inside half the screen height (for example 1200px
        // on a 2400px display); shorter lists size to their content.
        int max = context.getResources().getDisplayMetrics().heightPixels / 2;
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                list.size() > 7 ? max : ViewGroup.LayoutParams.WRAP_CONTENT));
        // The trailing "取消" row only dismisses; no listener hears about it.
        panel.addView(DialogViews.row(context, "取消", DialogViews.TEXT_GREY, v -> popup.dismiss()));
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    /** The bottom input popup (InputContentPopup): title, hint, text so far, length limit. */
    public static void showInputContentDialog(Context context, String title, String hint, String content,
                                              int maxLength, OnInputContentListener listener) {
        // Without a listener there would be nowhere to deliver the input, so no popup is shown.
        if (context == null || listener == null) {
            return;
        }
        // The popup moves up above the keyboard, which opens by itself, so the input is visible as
        // soon as it appears.
        new XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(new InputContentPopup(context, title == null ? "" : title, hint == null ? "" : hint,
                        content, maxLength, listener))
                .show();
    }

    /** A picture on top, a title, a text and one button that runs the listener. */
    public static void showPicDialog(Context context, int imageRes, String title, String content, String btnText,
                                     OnDialogListener listener) {
        // An imageRes of 0 leaves out the picture. The button dismisses and then runs the
        // listener; "暂不" only dismisses, with no callback.
        if (context == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(context);
        LinearLayout panel = DialogViews.centerPanel(context);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        // A 0 resource id leaves out the 120dp image, so the title moves to the top.
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            image.setAdjustViewBounds(true);
            int size = DensityUtil.dp2px(context, 120);
            panel.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        TextView titleView = DialogViews.title(context, title == null ? "" : title);
        titleView.setPadding(0, DensityUtil.dp2px(context, 12), 0, 0);
        panel.addView(titleView, DialogViews.matchWrap());
        if (!TextUtils.isEmpty(content)) {
            TextView text = DialogViews.line(context, content, DialogViews.TEXT_MID);
            text.setGravity(Gravity.CENTER);
            panel.addView(text, DialogViews.matchWrap());
        }
        panel.addView(DialogViews.button(context, TextUtils.isEmpty(btnText) ? "确定" : btnText, true, v -> {
            popup.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }), DialogViews.matchWrap(context, 20));
        panel.addView(DialogViews.row(context, "暂不", DialogViews.TEXT_GREY, v -> popup.dismiss()),
                DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    // =============================================================================================
    // images and videos
    // =============================================================================================

    /** The image full screen, opened from its thumbnail. */
    public static void showImageViewer(Context context, ImageView imageView, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        new XPopup.Builder(context)
                .asImageViewer(imageView, StringUtils.getImageUrl(url), new SmartGlideImageLoader())
                .show();
    }

    /** Plays the video in a popup. */
    public static void showVideoViewer(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        new XPopup.Builder(context).asCustom(new VideoPopup(context, StringUtils.getImageUrl(url))).show();
    }

    /**
     * A company's album: a video entry plays in the video popup; an image opens the viewer over
     * all the album's images at that one.
     */
    public static void showImageList(Context context, int position, List<LocalMedia> medias) {
        // An out-of-range position or a null list shows nothing.
        if (context == null || medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia current = medias.get(position);
        // A tapped video opens alone in the video popup; it is not part of the image pager.
        if (current != null && PictureMimeType.isHasVideo(current.getMimeType())) {
            showVideoViewer(context, current.getPath());
            return;
        }
        List<Object> urls = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media = medias.get(i);
            if (media == null || PictureMimeType.isHasVideo(media.getMimeType())) {
                continue;
            }
            // start is the tapped item's index among the images only. For example, with medias
            // [video, imgA, imgB] and position 2, urls is [imgA, imgB] and start is 1.
            if (i == position) {
                start = urls.size();
            }
            urls.add(StringUtils.getImageUrl(media.getPath()));
        }
        // Reached when every entry is null or a video, for example when the tapped entry itself
        // was null.
        if (urls.isEmpty()) {
            return;
        }
        new XPopup.Builder(context)
                .asImageViewer(null, start, urls, false, false, -1, -1, -1, false, Color.BLACK, null,
                        new SmartGlideImageLoader())
                .show();
    }

    /** "保存图片": the image of the address goes into the phone's picture gallery. */
    public static void showSaveImageDialog(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A one-entry list; picking it starts saveImage with the given address, unchanged.
        new XPopup.Builder(context)
                .asCenterList("", new String[]{"保存图片"}, (position, text) -> saveImage(context, url))
                .show();
    }

    private static void saveImage(Context context, String url) {
        // The background thread keeps only the application context, so it does not hold on to the
        // screen while downloading.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // The download runs on its own thread because Android forbids network calls on the main
        // thread; the shared HttpUtils client is used, and try-with-resources closes the response.
        new Thread(() -> {
            boolean saved = false;
            try (Response response = HttpUtils.getClient()
                    .newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    // The MIME type is rebuilt from the response's Content-Type, without
                    // parameters, for example "image/png"; it falls back to image/jpeg when the
                    // header is missing.
                    String mime = response.body().contentType() != null
                            ? response.body().contentType().type() + "/" + response.body().contentType().subtype()
                            : "image/jpeg";
                    saved = insertImage(app, bytes, mime);
                }
            } catch (Exception e) {
                LogUtils.e("save image failed: " + e);
            }
            boolean ok = saved;
            // Toasts have to be shown on the main thread, hence the post to a main-looper Handler.
            main.post(() -> com.blankj.utilcode.util.ToastUtils.showShort(ok ? "已保存到相册" : "保存失败"));
        }, "save-image").start();
    }

    private static boolean insertImage(Context context, byte[] bytes, String mime) throws Exception {
        ContentValues values = new ContentValues();
        // The extension follows the end of the MIME type: "image/png" gives .png, "image/gif"
        // gives .gif, and anything else, such as image/webp, gives .jpg. The name carries the
        // current millis so that saves do not collide.
        String extension = mime.endsWith("png") ? ".png" : mime.endsWith("gif") ? ".gif" : ".jpg";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        // The RELATIVE_PATH column exists only from Android Q, where it places the image in the
        // Pictures folder; older versions leave the location to MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row; openOutputStream can also return
        // null. Both are reported as false rather than thrown.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            // A failing write throws out of this method, and saveImage's catch reports it as a
            // failed save.
            out.write(bytes);
        }
        return true;
    }

    // =============================================================================================
    // the app's own popups
    // =============================================================================================

    /** The contact numbers of a job (JobDetailCallPopup); either may be empty. */
    public static void showJobDetailCallDialog(Context context, String mobile, String phone) {
        if (context == null) {
            return;
        }
        new XPopup.Builder(context).asCustom(new JobDetailCallPopup(context, mobile, phone)).show();
    }

    /** The privacy (relayed) number of a job (JobDetailPrivacyCallPopup). */
    public static void showJobDetailPrivacyCallDialog(Activity activity, InfoContactBean data) {
        if (activity == null || data == null) {
            return;
        }
        new XPopup.Builder(activity).asCustom(new JobDetailPrivacyCallPopup(activity, data)).show();
    }

    /** The form that fills in what a resume still lacks before applying. */
    public static void showPerfectResumeInfoDialog(Context context, ResumeMissInfoBean missInfo,
                                                   PerfectResumeInfoDialog.PerfectResumeInfoDialogCallBack callBack) {
        if (context == null || missInfo == null) {
            return;
        }
        new XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .asCustom(new PerfectResumeInfoDialog(context, missInfo, callBack))
                .show();
    }

    /** The company's labels for a resume (ResumeLabelsPopup). */
    public static void showResumeLabelsPopup(Context context, ResumeBean resumeBean, OnResumeLabelsListener listener) {
        if (context == null || resumeBean == null) {
            return;
        }
        new XPopup.Builder(context).asCustom(new ResumeLabelsPopup(context, resumeBean, listener)).show();
    }

    /** The job being talked about, during a video call. */
    public static void showIMChatVideoCallJobDetailPopup(Context context, JobDetailBean jobDetailBean) {
        if (context == null || jobDetailBean == null) {
            return;
        }
        new XPopup.Builder(context).asCustom(new IMChatVideoCallJobDetailPopup(context, jobDetailBean)).show();
    }

    /** Putting a job on top for days (TopCompanyPopup); the choice is reported as a TopInfo. */
    public static void showTopCompanyPopup(FragmentActivity activity, String jobId, String jobTitle, boolean isVip,
                                           Function1<? super TopInfo, Unit> listener) {
        if (activity == null) {
            return;
        }
        // Null id and title become empty strings before they reach the popup.
        TopCompanyPopup popup = new TopCompanyPopup(activity, jobId == null ? "" : jobId,
                jobTitle == null ? "" : jobTitle, isVip);
        // The popup's two values are wrapped in a TopInfo, in the order type then days; a null
        // listener simply drops the choice.
        popup.setOnCompanyTopPopupListener((topType, days) -> {
            if (listener != null) {
                listener.invoke(new TopInfo(topType, days));
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** The older job-top popup (CompanyTopPopup). */
    public static void showCompanyTopPopup(FragmentActivity activity, String jobId, String jobTitle, boolean isVip,
                                           OnCompanyTopPopupListener listener) {
        if (activity == null) {
            return;
        }
        CompanyTopPopup popup = new CompanyTopPopup(activity, jobId == null ? "" : jobId,
                jobTitle == null ? "" : jobTitle, isVip);
        // Without a listener the popup is still shown, but its choice goes nowhere.
        if (listener != null) {
            popup.setOnCompanyTopPopupListener(listener);
        }
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** After releasing a job: release only, or release and put on top (TopCompanyReleasePopup). */
    public static void showTopCompanyReleasePopup(FragmentActivity activity, String jobId, int myEb, boolean isVip,
                                                  OnTopCompanyReleasePopupListener listener) {
        // A null listener shows nothing, because this popup cannot be closed without choosing.
        if (activity == null || listener == null) {
            return;
        }
        // Outside taps and back are disabled, so the user has to choose one of the popup's own
        // options.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new TopCompanyReleasePopup(activity, jobId == null ? "" : jobId, myEb, isVip, listener))
                .show();
    }

    // =============================================================================================
    // interviews
    // =============================================================================================

    /** Chooses between an offline and a video interview. */
    public static void showSelectInterviewTypePopup(Context context, OnInterviewTypeListener listener) {
        if (context == null) {
            return;
        }
        new XPopup.Builder(context)
                .asCenterList("选择面试方式", new String[]{"线下面试", "视频面试"}, (position, text) -> {
                    if (listener != null) {
                        // Row 1 ("视频面试") maps to video; every other position maps to offline.
                        listener.onInterviewType(position == 1 ? InterviewType.video : InterviewType.offline);
                    }
                })
                .show();
    }

    /** The older form: an offline interview for the job. */
    public static void showInterviewInvitePopup(Activity activity, String jobTitle, String address, int smsCount,
                                                OnInterviewInviteListener listener) {
        // The short form has no candidate name and is always offline.
        showInterviewInvitePopup(activity, "", jobTitle, address, smsCount, InterviewType.offline, listener);
    }

    /**
     * The invitation form: the time (picked), the address (offline interviews; the company's
     * address filled in) and a note; the company's remaining SMS count is shown. "发送邀请" checks
     * the time (and the address) and reports note, time and address.
     */
    public static void showInterviewInvitePopup(Activity activity, String name, String jobTitle, String address,
                                                int smsCount, InterviewType type, OnInterviewInviteListener listener) {
        if (activity == null) {
            return;
        }
        boolean video = type == InterviewType.video;
        BottomContentPopup popup = new BottomContentPopup(activity);
        LinearLayout panel = DialogViews.bottomPanel(activity);
        panel.addView(DialogViews.title(activity, video ? "邀请视频面试" : "邀请面试"), DialogViews.matchWrap());
        // The header joins the name and the job. For example, name "Li" and job "Cashier" give "Li
        // · 面试职位：Cashier"; with no name it starts at "面试职位：", and with neither the line is left
        // out.
        StringBuilder who = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            who.append(name);
        }
        if (!TextUtils.isEmpty(jobTitle)) {
            if (who.length() > 0) {
                who.append(" · ");
            }
            who.append("面试职位：").append(jobTitle);
        }
        if (who.length() > 0) {
            panel.addView(DialogViews.line(activity, who, DialogViews.TEXT_MID), DialogViews.matchWrap());
        }

        TextView time = DialogViews.text(activity, "", 14, DialogViews.TEXT_DARK);
        time.setHint("请选择面试时间");
        time.setHintTextColor(DialogViews.TEXT_GREY);
        time.setBackground(DialogViews.rounded(activity, DialogViews.BG_GREY, 6));
        int pad = DensityUtil.dp2px(activity, 10);
        time.setPadding(pad, pad, pad, pad);
        // The picked time is written into the TextView as text, and "发送邀请" later reads it back
        // from there, so the view is the only store of the choice.
        time.setOnClickListener(v -> {
            DatimePicker picker = new DatimePicker(activity);
            picker.setTitle("面试时间");
            picker.setOnDatimePickedListener((year, month, day, hour, minute, second) ->
                    time.setText(FormatDateUtils.getTime(year, month, day, hour, minute)));
            picker.show();
        });
        panel.addView(DialogViews.line(activity, "面试时间", DialogViews.TEXT_DARK), DialogViews.matchWrap(activity, 8));
        panel.addView(time, DialogViews.matchWrap(activity, 6));

        // The address input is created for video interviews too, but added only for offline ones;
        // for video, the address reported is always "".
        EditText addressInput = DialogViews.input(activity, "请输入面试地址", address, false, 100);
        if (!video) {
            panel.addView(DialogViews.line(activity, "面试地址", DialogViews.TEXT_DARK), DialogViews.matchWrap(activity, 8));
            panel.addView(addressInput, DialogViews.matchWrap(activity, 6));
        }
        EditText note = DialogViews.input(activity, "面试说明（选填），如携带的材料、联系人等", "", true, 200);
        panel.addView(DialogViews.line(activity, "面试说明", DialogViews.TEXT_DARK), DialogViews.matchWrap(activity, 8));
        panel.addView(note, DialogViews.matchWrap(activity, 6));
        // Negative counts show as 0.
        panel.addView(DialogViews.line(activity, "剩余短信" + Math.max(0, smsCount) + "条，发送后将以短信通知对方",
                DialogViews.TEXT_GREY), DialogViews.matchWrap(activity, 8));
        panel.addView(DialogViews.buttonBar(activity, "取消", v -> popup.dismiss(), "发送邀请", v -> {
            // Validation runs before dismissing: an empty time, or an empty address for an offline
            // interview, shows a toast and leaves the form open with what was entered.
            String when = time.getText().toString().trim();
            String where = video ? "" : addressInput.getText().toString().trim();
            if (TextUtils.isEmpty(when)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择面试时间");
                return;
            }
            if (!video && TextUtils.isEmpty(where)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入面试地址");
                return;
            }
            popup.dismiss();
            if (listener != null) {
                // The note is optional and may be reported as an empty string.
                listener.onInvite(note.getText().toString().trim(), when, where);
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(activity).moveUpToKeyboard(true).asCustom(popup).show();
    }

    /**
     * An interview the job seeker received: job, company, time, place, note and state. While it
     * waits for an answer it can be accepted or declined; an accepted video interview can be
     * joined.
     */
    public static void showInterviewDetailsPopup(Activity activity, CompanyInterviewListBean.InterviewBean bean,
                                                 OnInterviewDetailsPopupListener listener) {
        if (activity == null || bean == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(activity);
        LinearLayout panel = interviewPanel(activity, bean, false);
        // The listener receives the id as a string, for example 42 becomes "42".
        String id = String.valueOf(bean.getId());
        // The cases are exclusive, in this order: pending gives reject/accept, an accepted video
        // interview gives close/join, and anything else gives a single close button.
        if (isPending(bean)) {
            panel.addView(DialogViews.buttonBar(activity, "拒绝", v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.rejectInterview(id);
                }
            }, "接受", v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.confirmInterview(id);
                }
            }), DialogViews.matchWrap());
        } else if (canJoinRoom(bean)) {
            panel.addView(DialogViews.buttonBar(activity, "关闭", v -> popup.dismiss(), "进入面试间", v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.joinInterviewRoom(bean);
                }
            }), DialogViews.matchWrap());
        } else {
            panel.addView(DialogViews.buttonBar(activity, null, null, "我知道了", v -> popup.dismiss()),
                    DialogViews.matchWrap());
        }
        popup.setContent(panel);
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** The older form: the details with one button; {@code onClosed} runs when it is tapped. */
    public static void showInterviewDetailsPopup(Activity activity, CompanyInterviewListBean.InterviewBean bean,
                                                 Function0<Unit> onClosed) {
        if (activity == null || bean == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(activity);
        LinearLayout panel = interviewPanel(activity, bean, false);
        panel.addView(DialogViews.buttonBar(activity, null, null, "我知道了", v -> {
            popup.dismiss();
            if (onClosed != null) {
                onClosed.invoke();
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    /** An interview a company sent; an accepted video interview can be joined. */
    public static void showCompanyInterviewDetailsPopup(Activity activity, CompanyInterviewListBean.InterviewBean bean,
                                                        OnCompanyInterviewDetailsPopupListener listener) {
        if (activity == null || bean == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(activity);
        LinearLayout panel = interviewPanel(activity, bean, true);
        // The join button needs both a listener and an accepted video interview; the
        // single-argument form passes null and therefore always shows "我知道了".
        if (listener != null && canJoinRoom(bean)) {
            panel.addView(DialogViews.buttonBar(activity, "关闭", v -> popup.dismiss(), "进入面试间", v -> {
                popup.dismiss();
                listener.joinInterviewRoom(bean);
            }), DialogViews.matchWrap());
        } else {
            panel.addView(DialogViews.buttonBar(activity, null, null, "我知道了", v -> popup.dismiss()),
                    DialogViews.matchWrap());
        }
        popup.setContent(panel);
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    public static void showCompanyInterviewDetailsPopup(Activity activity, CompanyInterviewListBean.InterviewBean bean) {
        showCompanyInterviewDetailsPopup(activity, bean, null);
    }

    /**
     * A date that cannot be parsed counts as expired, as does one exactly at the current
     * millisecond.
     */
    private static boolean isExpired(CompanyInterviewListBean.InterviewBean bean) {
        Date date = FormatDateUtils.getDate(bean.getDate());
        return date == null || date.getTime() <= System.currentTimeMillis();
    }

    /** Waiting for the job seeker's answer (status 0 and not past). */
    private static boolean isPending(CompanyInterviewListBean.InterviewBean bean) {
        // Any status other than 1, 2 or 3 counts as awaiting an answer. For example, status 0 with
        // tomorrow's date is pending, while status 0 with yesterday's date is not, so the buttons
        // are not offered.
        return bean.getStatus() != 1 && bean.getStatus() != 2 && bean.getStatus() != 3 && !isExpired(bean);
    }

    /** An accepted video interview. */
    private static boolean canJoinRoom(CompanyInterviewListBean.InterviewBean bean) {
        // Only status 1 with type "video" qualifies; an accepted offline interview has no room.
        return bean.getStatus() == 1 && "video".equals(bean.getType());
    }

    private static String statusText(CompanyInterviewListBean.InterviewBean bean) {
        switch (bean.getStatus()) {
            case 1:
                return "已接受";
            case 2:
                return "已拒绝";
            case 3:
                return "已过期";
            default:
                // Statuses other than 1, 2 and 3 are shown as expired once the date has passed (or
                // cannot be parsed), and as waiting otherwise, in line with isPending.
                return isExpired(bean) ? "已过期" : "待确认";
        }
    }

    /**
     * companySide shows the interviewee's name, the other side shows the company's; any type other
     * than "video" is shown as offline. Address and note rows appear only when they are non-empty,
     * while the status row always appears, in the theme color.
     */
    private static LinearLayout interviewPanel(Context context, CompanyInterviewListBean.InterviewBean bean,
                                               boolean companySide) {
        LinearLayout panel = DialogViews.centerPanel(context);
        panel.addView(DialogViews.title(context, "面试详情"), DialogViews.matchWrap());
        if (bean.getInfo() != null) {
            panel.addView(DialogViews.labelValue(context, "面试职位", safe(bean.getInfo().getTitle()), DialogViews.TEXT_DARK));
        }
        if (companySide) {
            if (bean.getResume() != null) {
                panel.addView(DialogViews.labelValue(context, "面试者", safe(bean.getResume().getName()), DialogViews.TEXT_DARK));
            }
        } else if (bean.getCompany() != null) {
            panel.addView(DialogViews.labelValue(context, "面试企业", safe(bean.getCompany().getName()), DialogViews.TEXT_DARK));
        }
        panel.addView(DialogViews.labelValue(context, "面试方式", "video".equals(bean.getType()) ? "视频面试" : "线下面试",
                DialogViews.TEXT_DARK));
        panel.addView(DialogViews.labelValue(context, "面试时间",
                FormatDateUtils.formatDate(FormatDateUtils.getDate(bean.getDate())), DialogViews.TEXT_DARK));
        if (!TextUtils.isEmpty(bean.getAddress())) {
            panel.addView(DialogViews.labelValue(context, "面试地址", bean.getAddress(), DialogViews.TEXT_DARK));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            panel.addView(DialogViews.labelValue(context, "面试说明", bean.getRemark(), DialogViews.TEXT_DARK));
        }
        panel.addView(DialogViews.labelValue(context, "状态", statusText(bean), MyThemeUtils.mMainColorRes));
        return panel;
    }

    /** A job seeker's resume in brief, during a video call. */
    public static void showIMChatVideoCallResumeDetailPopup(Context context, ResumeBean resume) {
        if (context == null || resume == null) {
            return;
        }
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        TextView name = DialogViews.text(context, safe(resume.getName()), 18, DialogViews.TEXT_DARK);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        panel.addView(name, DialogViews.matchWrap());
        List<String> facts = new ArrayList<>();
        // Missing or zero-age facts are dropped when joined. For example, gender, age 0, edu
        // "Bachelor" and no experience give "<gender> · Bachelor".
        facts.add(SystemConst.getGenderName(resume.getGender()));
        if (resume.getAge() > 0) {
            facts.add(resume.getAge() + "岁");
        }
        facts.add(resume.getEdu_value());
        facts.add(resume.getWork_exp_value());
        panel.addView(DialogViews.line(context, joinNonEmpty(facts, " · "), DialogViews.TEXT_MID), DialogViews.matchWrap());
        if (!TextUtils.isEmpty(resume.getInfo_category())) {
            panel.addView(DialogViews.labelValue(context, "期望职位", resume.getInfo_category(), DialogViews.TEXT_DARK));
        }
        if (!TextUtils.isEmpty(resume.getWork_type_value())) {
            panel.addView(DialogViews.labelValue(context, "工作性质", resume.getWork_type_value(), DialogViews.TEXT_DARK));
        }
        if (!TextUtils.isEmpty(resume.getJob_instant_value())) {
            panel.addView(DialogViews.labelValue(context, "到岗时间", resume.getJob_instant_value(), DialogViews.TEXT_DARK));
        }
        if (!TextUtils.isEmpty(resume.getDescription())) {
            panel.addView(DialogViews.line(context, "自我描述", DialogViews.TEXT_DARK), DialogViews.matchWrap(context, 8));
            panel.addView(DialogViews.line(context, resume.getDescription(), DialogViews.TEXT_MID), DialogViews.matchWrap());
        }
        panel.addView(DialogViews.buttonBar(context, null, null, "关闭", v -> popup.dismiss()), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    /** Blacklisting a job seeker from a chat, with an optional reason. */
    public static void showBlacklistAddDialog(Context context, String name, OnBlackListAddListener listener) {
        if (context == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(context);
        LinearLayout panel = DialogViews.centerPanel(context);
        panel.addView(DialogViews.title(context, "加入黑名单"), DialogViews.matchWrap());
        panel.addView(DialogViews.line(context, "加入黑名单后，将不再接收" + (TextUtils.isEmpty(name) ? "对方" : "“" + name + "”")
                + "的投递与消息。", DialogViews.TEXT_MID), DialogViews.matchWrap());
        // The reason is optional; the trimmed text, possibly empty, is reported together with
        // true.
        EditText reason = DialogViews.input(context, "请输入加入黑名单的原因（选填）", "", true, 100);
        panel.addView(reason, DialogViews.matchWrap(context, 12));
        panel.addView(DialogViews.buttonBar(context, "取消", v -> popup.dismiss(), "确定", v -> {
            popup.dismiss();
            if (listener != null) {
                listener.onBlackInfo(true, reason.getText().toString().trim());
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).moveUpToKeyboard(true).asCustom(popup).show();
    }

    // =============================================================================================
    // purchases
    // =============================================================================================

    /**
     * Buying virtual coins: a preset amount of money or one typed in; "立即支付" reports the kind
     * ("preset"/"custom") and the amount.
     */
    public static void showMoneyBuyEbPopup(Context context, OnBuyEbListener listener) {
        // The choice is held in a one-element array so the option lambdas can update it; it starts
        // at the first preset, 10, which is also the option marked at the start.
        if (context == null) {
            return;
        }
        String coin = SystemConst.getEbTextName();
        int[] amounts = {10, 30, 50, 100, 200, 500};
        double[] chosen = {amounts[0]};
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        panel.addView(DialogViews.title(context, "购买" + coin), DialogViews.matchWrap());
        // The rate line appears only when the configuration gives a positive price; the VIP state
        // picks which price is read.
        int price = SystemConst.getConfig().getBuyVirtualCurrency(isVip());
        if (price > 0) {
            panel.addView(DialogViews.line(context, "1元可购买" + price + coin, DialogViews.TEXT_GREY), DialogViews.matchWrap());
        }
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        List<TextView> options = new ArrayList<>();
        // Digits only, at most 6 characters, so a typed amount is a whole number up to 999999.
        EditText custom = DialogViews.input(context, "自定义金额（元）", "", false, 6);
        custom.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        LinearLayout line = null;
        for (int i = 0; i < amounts.length; i++) {
            // Every third amount starts a new horizontal line, so the six amounts form two lines
            // of three, each taking an equal weight; the third column has no end margin.
            if (i % 3 == 0) {
                line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(line, DialogViews.matchWrap(context, 8));
            }
            int amount = amounts[i];
            TextView option = DialogViews.text(context, amount + "元", 15, DialogViews.TEXT_DARK);
            option.setGravity(Gravity.CENTER);
            int pad = DensityUtil.dp2px(context, 12);
            option.setPadding(0, pad, 0, pad);
            option.setOnClickListener(v -> {
                // Tapping a preset clears the custom field, because a non-empty custom field
                // overrides the preset at payment.
                chosen[0] = amount;
                custom.setText("");
                markOption(context, options, (TextView) v);
            });
            options.add(option);
            LinearLayout.LayoutParams params = DialogViews.weighted(1);
            params.setMarginEnd(i % 3 == 2 ? 0 : DensityUtil.dp2px(context, 8));
            line.addView(option, params);
        }
        markOption(context, options, options.get(0));
        panel.addView(grid, DialogViews.matchWrap());
        panel.addView(custom, DialogViews.matchWrap(context, 12));
        panel.addView(DialogViews.buttonBar(context, "取消", v -> popup.dismiss(), "立即支付", v -> {
            // For example, with preset 30 chosen and "25" typed, the report is ("custom", 25.0);
            // typed text that cannot be parsed becomes 0 and shows the amount toast.
            String typed = custom.getText().toString().trim();
            String selectType = "preset";
            double money = chosen[0];
            if (!TextUtils.isEmpty(typed)) {
                try {
                    money = Double.parseDouble(typed);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                selectType = "custom";
            }
            if (money <= 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的金额");
                return;
            }
            popup.dismiss();
            if (listener != null) {
                listener.onBuyEb(selectType, money);
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).moveUpToKeyboard(true).asCustom(popup).show();
    }

    /**
     * Exactly one option is drawn as selected (theme text on a 10%-alpha theme background); all
     * the others are reset to dark text on grey.
     */
    private static void markOption(Context context, List<TextView> options, TextView selected) {
        for (TextView option : options) {
            boolean on = option == selected;
            option.setSelected(on);
            option.setTextColor(on ? MyThemeUtils.mMainColorRes : DialogViews.TEXT_DARK);
            option.setBackground(DialogViews.rounded(context,
                    on ? MyThemeUtils.mainColorWithAlpha(0.1f) : DialogViews.BG_GREY, 6));
        }
    }

    /**
     * Exchanging virtual coins for SMS credit: how many coins to spend (at most {@code eMoney},
     * the balance); "确认兑换" reports the number.
     */
    public static void showMoneyBuySmsPopup(Context context, int eMoney, OnMoneyBuySmsListener listener) {
        if (context == null) {
            return;
        }
        String coin = SystemConst.getEbTextName();
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        panel.addView(DialogViews.title(context, "兑换短信"), DialogViews.matchWrap());
        panel.addView(DialogViews.line(context, "目前可用" + coin + "：" + eMoney, DialogViews.TEXT_MID), DialogViews.matchWrap());
        int price = SystemConst.getConfig().getExchangeSmsPrice(isVip());
        if (price > 0) {
            panel.addView(DialogViews.line(context, "兑换比例：" + price + coin + "/条", DialogViews.TEXT_GREY),
                    DialogViews.matchWrap());
        }
        // Digits only and at most 8 characters, so parseInt never overflows (the most is
        // 99999999); an empty field fails to parse and counts as 0.
        EditText number = DialogViews.input(context, "请输入要使用的" + coin + "数量", "", false, 8);
        number.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        panel.addView(number, DialogViews.matchWrap(context, 12));
        panel.addView(DialogViews.buttonBar(context, "取消", v -> popup.dismiss(), "确认兑换", v -> {
            int ebNum;
            try {
                ebNum = Integer.parseInt(number.getText().toString().trim());
            } catch (NumberFormatException e) {
                ebNum = 0;
            }
            // The number must be between 1 and the balance. For example, with eMoney 50, typing 80
            // shows the not-enough toast and keeps the popup open.
            if (ebNum <= 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入兑换数量");
                return;
            }
            if (ebNum > eMoney) {
                com.blankj.utilcode.util.ToastUtils.showShort("可用" + coin + "不足");
                return;
            }
            popup.dismiss();
            if (listener != null) {
                listener.onBuySmsEb(ebNum);
            }
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).moveUpToKeyboard(true).asCustom(popup).show();
    }

    /**
     * Without a loaded company bean the non-VIP prices are used.
     */
    private static boolean isVip() {
        return SystemConst.getCompanyBean() != null && SystemConst.getCompanyBean().isIs_vip();
    }

    // =============================================================================================
    // sharing
    // =============================================================================================

    /**
     * Sharing a job (with {@code jobId}) or a company page: to a WeChat chat, to Moments, or as a
     * copied link.
     */
    public static void showShareDetailPopup(Context context, String companyId, String jobId, String title,
                                            String description, String logo, boolean isCompany) {
        if (context == null) {
            return;
        }
        // The link is built once, so all three rows share the same address.
        String url = shareLink(companyId, jobId, isCompany);
        BottomContentPopup popup = new BottomContentPopup(context);
        LinearLayout panel = DialogViews.bottomPanel(context);
        panel.addView(DialogViews.title(context, "分享到"), DialogViews.matchWrap());
        panel.addView(DialogViews.row(context, "微信好友", DialogViews.TEXT_DARK, v -> {
            popup.dismiss();
            share(context, url, title, description, logo, false);
        }), DialogViews.matchWrap());
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, "朋友圈", DialogViews.TEXT_DARK, v -> {
            popup.dismiss();
            share(context, url, title, description, logo, true);
        }), DialogViews.matchWrap());
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, "复制链接", DialogViews.TEXT_DARK, v -> {
            popup.dismiss();
            // Copying hands the link to MyUtils.setClipText; nothing is sent to WeChat.
            MyUtils.setClipText(context, url);
        }), DialogViews.matchWrap());
        panel.addView(DialogViews.divider(context));
        panel.addView(DialogViews.row(context, "取消", DialogViews.TEXT_GREY, v -> popup.dismiss()), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    /** The older form: a job when {@code jobId} is given, else the company. */
    public static void showShareDetailPopup(Context context, String companyId, String jobId, String title,
                                            String description, String logo) {
        // The company page is chosen whenever jobId is empty, otherwise the job page.
        showShareDetailPopup(context, companyId, jobId, title, description, logo, TextUtils.isEmpty(jobId));
    }

    /** Shares the job or company page straight to a WeChat chat. */
    public static void shareUrl(Context context, String companyId, String jobId, String title, String description,
                                String logo) {
        if (context == null) {
            return;
        }
        share(context, shareLink(companyId, jobId, TextUtils.isEmpty(jobId)), title, description, logo, false);
    }

    /**
     * The page's poster card: the site's name, what is shared and its link, with copying the link
     * and sending it to WeChat.
     */
    public static void showSharePosterPopup(Context context, String companyId, String jobId) {
        if (context == null) {
            return;
        }
        // An empty jobId means the company page, in both the kind label and the link.
        boolean company = TextUtils.isEmpty(jobId);
        String url = shareLink(companyId, jobId, company);
        String siteName = SystemConst.getConfig().getName();
        CenterContentPopup popup = new CenterContentPopup(context);
        LinearLayout panel = DialogViews.centerPanel(context);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.addView(DialogViews.title(context, TextUtils.isEmpty(siteName) ? "分享海报" : siteName), DialogViews.matchWrap());
        TextView kind = DialogViews.line(context, company ? "企业主页" : "职位详情", MyThemeUtils.mMainColorRes);
        kind.setGravity(Gravity.CENTER);
        panel.addView(kind, DialogViews.matchWrap());
        TextView link = DialogViews.line(context, url, DialogViews.TEXT_MID);
        link.setGravity(Gravity.CENTER);
        link.setTextIsSelectable(true);
        panel.addView(link, DialogViews.matchWrap(context, 8));
        panel.addView(DialogViews.buttonBar(context, "复制链接", v -> {
            popup.dismiss();
            MyUtils.setClipText(context, url);
        }, "分享给微信好友", v -> {
            popup.dismiss();
            // Without a site name the link itself becomes the share title; no logo is passed, so
            // no thumbnail is loaded.
            share(context, url, TextUtils.isEmpty(siteName) ? url : siteName, company ? "企业主页" : "职位详情", null, false);
        }), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    /** The site's page of the job, or of the company. */
    private static String shareLink(String companyId, String jobId, boolean company) {
        // The site address from SystemConst is preferred over HttpUtils.BASE_URL, and one trailing
        // slash is removed. For example, base ".../" with jobId "12" gives ".../job/12"; a company
        // with a null id gives ".../company/".
        String base = SystemConst.getSiteUrl();
        if (TextUtils.isEmpty(base)) {
            base = HttpUtils.BASE_URL;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (!company && !TextUtils.isEmpty(jobId)) {
            return base + "/job/" + jobId;
        }
        return base + "/company/" + (companyId == null ? "" : companyId);
    }

    /**
     * With no logo the page is shared at once without a thumbnail. Otherwise Glide loads a 120×120
     * bitmap through the application context, so the load does not depend on the screen, and the
     * share happens when it loads, or without an image if it fails; timeline true targets Moments.
     */
    private static void share(Context context, String url, String title, String description, String logo,
                              boolean timeline) {
        if (TextUtils.isEmpty(logo)) {
            WeChatUtils.shareWebPage(url, title, description, null, timeline);
            return;
        }
        Glide.with(context.getApplicationContext()).asBitmap().load(StringUtils.getImageUrl(logo))
                .into(new CustomTarget<Bitmap>(120, 120) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WeChatUtils.shareWebPage(url, title, description, resource, timeline);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        WeChatUtils.shareWebPage(url, title, description, null, timeline);
                    }

                    // Nothing to release: the bitmap is handed to WeChatUtils in onResourceReady
                    // and is not kept here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    // =============================================================================================
    // verification
    // =============================================================================================

    /** What the platform has verified about the company, and on how many sites. */
    public static void showPlatformVerification(Context context, CompanyVerificationStatusBean status,
                                                List<SiteVerificationBean> sites) {
        if (context == null) {
            return;
        }
        CenterContentPopup popup = new CenterContentPopup(context);
        LinearLayout panel = DialogViews.centerPanel(context);
        panel.addView(DialogViews.title(context, "平台认证"), DialogViews.matchWrap());
        // A null status shows all three checks as not verified; the site count line appears only
        // for a non-empty list.
        boolean company = status != null && status.isCompanyAuth();
        boolean realName = status != null && status.isRealNameAuth();
        boolean field = status != null && status.isFieldAuth();
        panel.addView(verificationRow(context, "企业资质认证", company));
        panel.addView(verificationRow(context, "招聘者实名认证", realName));
        panel.addView(verificationRow(context, "企业实地认证", field));
        if (sites != null && !sites.isEmpty()) {
            panel.addView(DialogViews.line(context, "已通过" + sites.size() + "个站点的认证", DialogViews.TEXT_GREY),
                    DialogViews.matchWrap());
        }
        panel.addView(DialogViews.line(context, "以上信息由平台审核，仅供参考，求职时请注意核实。", DialogViews.TEXT_GREY),
                DialogViews.matchWrap(context, 8));
        panel.addView(DialogViews.buttonBar(context, null, null, "我知道了", v -> popup.dismiss()), DialogViews.matchWrap());
        popup.setContent(panel);
        new XPopup.Builder(context).asCustom(popup).show();
    }

    private static View verificationRow(Context context, String name, boolean passed) {
        return DialogViews.labelValue(context, name, passed ? "已认证" : "未认证",
                passed ? MyThemeUtils.mMainColorRes : DialogViews.TEXT_GREY);
    }

    // =============================================================================================
    // helpers
    // =============================================================================================

    private static String safe(String text) {
        // Null becomes an empty string, so label rows never display "null".
        return text == null ? "" : text;
    }

    /**
     * Skips null and empty parts and puts the separator only between kept ones, so no separator is
     * left at either end.
     */
    private static String joinNonEmpty(List<String> parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; ends with null for an application
     * or service context, and showLoading then shows nothing.
     */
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
}
