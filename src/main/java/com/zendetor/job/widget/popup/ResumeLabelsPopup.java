/*
 * A null mListener selects event mode, and every action then posts a ResumeLabelsEvent; a non-null
 * one lets the popup load and save the labels itself. Two lists make up the state: mResumeLabelIds
 * holds what the resume has, and mLabels holds all of the company's labels. showLabels maps the
 * first onto positions in the second to preselect chips. In listener mode onShow creates a private
 * view model and may request labels, and the replies arrive in onLabelsLoaded and onLabelsSaved.
 * mSaving pairs each save with its reply, and onDismiss clears the view model.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeLabelsEvent;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历标签弹窗
 * <p>
 * Lets a company put its own labels on a resume: every label the company has is shown as a chip
 * in its colour, those already on the resume selected. "保存" saves the chosen labels, "管理标签"
 * leads to the label settings.
 * <p>
 * Two ways of use:
 * <ul>
 * <li>with an {@link OnResumeLabelsListener} (and the resume): the popup loads the company's
 * labels and saves the choice itself, then calls {@code onSaveResumeLabels()} and closes;
 * "管理标签" closes it and calls {@code onSkipLabelPage()};</li>
 * <li>with the labels handed in and no listener: the popup posts a {@link ResumeLabelsEvent}
 * (type 1 manage labels, 2 save with the chosen label ids, 3 close) and the screen does the
 * work.</li>
 * </ul>
 */
public class ResumeLabelsPopup extends BottomPopupView {
    public static final int EVENT_SKIP_LABEL_PAGE = 1;
    public static final int EVENT_SAVE = 2;
    public static final int EVENT_CLOSE = 3;

    /** The company's labels are read in one page of this size. */
    private static final int LABEL_PAGE_SIZE = 100;

    private final String mResumeName;
    private final String mResumeId;
    /**
     * Ids of labels the resume already carries; showLabels tests membership with contains, which
     * compares Integer values.
     */
    private final List<Integer> mResumeLabelIds = new ArrayList<>();
    /**
     * The company's labels in chip order; a chip position from LabelsView indexes this list.
     */
    private final List<ResumeLabelBean.Items> mLabels = new ArrayList<>();
    private final OnResumeLabelsListener mListener;
    /**
     * False until labels are handed in or loaded; while false, an empty list shows neither chips
     * nor the empty hint, and onShow requests the labels.
     */
    private boolean mLabelsGiven;

    private LabelsView mLabelsView;
    private TextView mEmptyView;
    private TextView mSaveButton;
    private ViewModelStore mViewModelStore;
    private MainViewModel mViewModel;
    /**
     * True from a save request until its reply; it blocks a second save and makes onLabelsSaved
     * ignore replies to requests this popup did not send.
     */
    private boolean mSaving;

    /**
     * Event mode: the screen has loaded the company's labels and handles the events.
     *
     * @param name       the job seeker's name, shown in the title
     * @param labelValue the labels the resume has now (may be null)
     * @param items      all labels of the company (may be null)
     */
    public ResumeLabelsPopup(@NonNull Context context, String name, List<ResumeBean.LabelValue> labelValue,
                             List<ResumeLabelBean.Items> items) {
        super(context);
        mResumeName = name;
        // Event mode has no resume id; saving there posts the chosen ids for the screen instead of
        // sending a request.
        mResumeId = null;
        mListener = null;
        // Labels handed to this constructor count as known even when null or empty, so the empty
        // hint can show at once and nothing is loaded.
        mLabelsGiven = true;
        addResumeLabels(labelValue);
        if (items != null) {
            mLabels.addAll(items);
        }
    }

    /** Listener mode: the popup loads the company's labels and saves the choice itself. */
    public ResumeLabelsPopup(@NonNull Context context, ResumeBean resumeBean, OnResumeLabelsListener listener) {
        this(context, resumeBean, null, listener);
    }

    /**
     * Listener mode with the company's labels already at hand ({@code items} null: load them).
     */
    public ResumeLabelsPopup(@NonNull Context context, ResumeBean resumeBean, List<ResumeLabelBean.Items> items,
                             OnResumeLabelsListener listener) {
        super(context);
        // A null resume gives an empty name, which picks the generic title, and a null id, which
        // makes listener-mode saves return early.
        mResumeName = resumeBean == null ? "" : resumeBean.getName();
        mResumeId = resumeBean == null ? null : String.valueOf(resumeBean.getId());
        mListener = listener;
        if (resumeBean != null) {
            addResumeLabels(resumeBean.getLabelValue());
        }
        // With items null, mLabelsGiven stays false and onShow fetches the labels.
        if (items != null) {
            mLabels.addAll(items);
            mLabelsGiven = true;
        }
    }

    private void addResumeLabels(List<ResumeBean.LabelValue> labelValue) {
        // A null list adds nothing, so no chip starts selected.
        if (labelValue != null) {
            for (ResumeBean.LabelValue value : labelValue) {
                mResumeLabelIds.add(value.getId());
            }
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height; the weighted scroll view shrinks to fit.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int pad = PopupViewKit.dp(context, 16);
        LinearLayout panel = PopupViewKit.bottomPanel(context);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // The name is wrapped in 「」 in the title, and the single-line ellipsis below truncates a
        // long name instead of pushing the manage link away.
        String titleText = TextUtils.isEmpty(mResumeName) ? "简历标签" : "为「" + mResumeName + "」添加标签";
        TextView title = PopupViewKit.title(context, titleText);
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        header.addView(title, PopupViewKit.weighted(1));
        TextView manage = PopupViewKit.row(context, "管理标签", PopupViewKit.mainColor(), v -> skipLabelPage());
        manage.setTextSize(14);
        header.addView(manage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(header, PopupViewKit.matchWrap());

        ScrollView scroll = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad / 2, pad, pad / 2);
        mLabelsView = new LabelsView(context);
        // Multi-select lets several chips be chosen; getSelectedLabelIds reads all of them.
        mLabelsView.setSelectType(LabelsView.SelectType.MULTI);
        body.addView(mLabelsView, PopupViewKit.matchWrap());
        mEmptyView = PopupViewKit.text(context, "还没有标签，点击去添加", 14, PopupViewKit.TEXT_GREY);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setPadding(0, pad, 0, pad);
        // Tapping the empty hint does the same as "管理标签", since adding labels happens on that
        // page.
        mEmptyView.setOnClickListener(v -> skipLabelPage());
        body.addView(mEmptyView, PopupViewKit.matchWrap());
        scroll.addView(body, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 lets the chip area scroll once the sheet reaches its maximum
        // height, keeping the buttons in view.
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(pad, pad / 2, pad, pad);
        LinearLayout.LayoutParams cancelParams = PopupViewKit.weighted(1);
        cancelParams.rightMargin = pad / 2;
        LinearLayout.LayoutParams saveParams = PopupViewKit.weighted(1);
        saveParams.leftMargin = pad / 2;
        buttons.addView(PopupViewKit.button(context, "取消", false, v -> close()), cancelParams);
        mSaveButton = PopupViewKit.button(context, "保存", true, v -> save());
        buttons.addView(mSaveButton, saveParams);
        panel.addView(buttons, PopupViewKit.matchWrap());

        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addPopupContent(panel);
        // Fills the chips from whatever labels are already known; in listener mode without items
        // this is empty until the load returns.
        showLabels();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Only listener mode uses the view model; in event mode the screen does all requests.
        if (mListener != null) {
            startViewModel();
            if (!mLabelsGiven) {
                // Requests only page 1 with up to 100 labels; after a successful load mLabelsGiven
                // is true, so showing again does not reload.
                mViewModel.getResumeLabel(1, LABEL_PAGE_SIZE);
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mViewModelStore != null) {
            // Ends the requests of this popup; a later show() starts a new view model.
            mViewModelStore.clear();
            mViewModelStore = null;
            mViewModel = null;
        }
        // Cleared so a popup shown again starts with no save pending.
        mSaving = false;
    }

    /** A view model of this popup's own, so its replies reach no screen that shares the screen's. */
    private void startViewModel() {
        // Returns early when a view model already exists, so onShow and save can both call this
        // without creating a second one.
        if (mViewModel != null) {
            return;
        }
        mViewModelStore = new ViewModelStore();
        mViewModel = new ViewModelProvider(mViewModelStore, new ViewModelProvider.NewInstanceFactory())
                .get(MainViewModel.class);
        // Both observers use this popup as lifecycle owner, so the replies are delivered only
        // while the popup is active.
        mViewModel.getResumeLabelLiveData().observe(this, this::onLabelsLoaded);
        mViewModel.getSaveResumeLabelsLiveData().observe(this, this::onLabelsSaved);
    }

    private void onLabelsLoaded(Resource<ResumeLabelBean> resource) {
        if (resource == null) {
            return;
        }
        if (resource.status == Resource.Status.SUCCESS) {
            // A successful reply replaces the list instead of appending, and missing data leaves
            // it empty.
            mLabels.clear();
            if (resource.data != null && resource.data.getItems() != null) {
                mLabels.addAll(resource.data.getItems());
            }
            // Marks the labels as known, so an empty result now shows the "go add" hint.
            mLabelsGiven = true;
            showLabels();
        } else {
            // A failure keeps the current chips and shows the server message, or a default when
            // the message is empty.
            ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "标签加载失败" : resource.message);
        }
    }

    private void onLabelsSaved(Resource<Object> resource) {
        // Replies are ignored unless this popup has a save pending, and mSaving is cleared before
        // the result is handled.
        if (resource == null || !mSaving) {
            return;
        }
        mSaving = false;
        if (resource.status == Resource.Status.SUCCESS) {
            OnResumeLabelsListener listener = mListener;
            // On success the popup closes first, and the listener captured above is called once
            // the dismissal finishes.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onSaveResumeLabels();
                }
            });
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "保存失败" : resource.message);
        }
    }

    /** Puts the company's labels into the chips, selecting those the resume has. */
    private void showLabels() {
        // Returns early before onCreate has built the views; the constructor fills mLabels, and
        // onCreate calls this once the views exist.
        if (mLabelsView == null) {
            return;
        }
        Context context = getContext();
        mLabelsView.setLabels(mLabels, (label, position, data) -> {
            // The provider styles each chip in its label's colour and returns the label name as
            // the chip text.
            styleLabel(context, label, data.getIcon_color());
            return data.getName();
        });
        List<Integer> selected = new ArrayList<>();
        // Converts resume label ids into chip positions; for example, company ids [5, 8, 9] and
        // resume ids [9, 5] give positions [0, 2].
        for (int i = 0; i < mLabels.size(); i++) {
            if (mResumeLabelIds.contains(mLabels.get(i).getId())) {
                selected.add(i);
            }
        }
        mLabelsView.setSelects(selected);
        boolean empty = mLabels.isEmpty();
        // Shows the hint only when the list is empty and the labels are known, so an unfinished
        // load shows a blank area.
        mEmptyView.setVisibility(empty && mLabelsGiven ? VISIBLE : GONE);
        mLabelsView.setVisibility(empty ? GONE : VISIBLE);
    }

    /** A chip in the label's colour: outlined when off, tinted when chosen. */
    private static void styleLabel(Context context, TextView label, String colorText) {
        int color;
        try {
            // A missing or unparsable colour text falls back to the main colour through the
            // RuntimeException catch.
            color = Color.parseColor(colorText);
        } catch (RuntimeException noColor) {
            color = PopupViewKit.mainColor();
        }
        float radius = PopupViewKit.dp(context, 4);
        // Math.max keeps the outline at least 1 px even where 1 dp rounds to 0.
        int stroke = Math.max(1, PopupViewKit.dp(context, 1));
        GradientDrawable on = new GradientDrawable();
        on.setCornerRadius(radius);
        // The chosen chip gets a 0x1A-alpha tint of its colour (about 10%) plus a full-colour
        // outline; unchosen chips are white with a grey outline.
        on.setColor((color & 0x00FFFFFF) | 0x1A000000);
        on.setStroke(stroke, color);
        GradientDrawable off = new GradientDrawable();
        off.setCornerRadius(radius);
        off.setColor(Color.WHITE);
        off.setStroke(stroke, PopupViewKit.DIVIDER);
        StateListDrawable background = new StateListDrawable();
        // The selected state must be added before the empty state set, because the empty set
        // matches every state and the first matching entry wins.
        background.addState(new int[]{android.R.attr.state_selected}, on);
        background.addState(new int[]{}, off);
        label.setBackground(background);
        // Same order as the background: selected text uses the label colour, and all other states
        // use dark text.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{color, PopupViewKit.TEXT_DARK}));
        int padH = PopupViewKit.dp(context, 12);
        int padV = PopupViewKit.dp(context, 6);
        label.setPadding(padH, padV, padH, padV);
    }

    /** The chosen label ids, comma separated ("" for none). */
    public String getSelectedLabelIds() {
        List<String> ids = new ArrayList<>();
        if (mLabelsView != null) {
            for (Integer position : mLabelsView.getSelectLabels()) {
                // Only positions inside mLabels are used; for example, positions [0, 2] over ids
                // [5, 8, 9] give "5,9".
                if (position != null && position >= 0 && position < mLabels.size()) {
                    ids.add(String.valueOf(mLabels.get(position).getId()));
                }
            }
        }
        // With nothing chosen the join yields "", and event mode posts that empty string as well.
        return TextUtils.join(",", ids);
    }

    private void save() {
        String labels = getSelectedLabelIds();
        // Event mode posts EVENT_SAVE with the joined ids and leaves the popup open for the screen
        // to handle.
        if (mListener == null) {
            ResumeLabelsEvent event = new ResumeLabelsEvent();
            event.setType(EVENT_SAVE);
            event.setLabels(labels);
            LiveEventBus.get(ResumeLabelsEvent.class).post(event);
            return;
        }
        // Listener mode needs a resume id and no pending save, so a double tap sends only one
        // request.
        if (TextUtils.isEmpty(mResumeId) || mSaving) {
            return;
        }
        // Ensures a view model exists even if onShow has not created one yet; mSaving is set
        // before the request so the reply is accepted.
        startViewModel();
        mSaving = true;
        mViewModel.saveResumeLabels(mResumeId, labels);
    }

    private void skipLabelPage() {
        if (mListener == null) {
            ResumeLabelsEvent event = new ResumeLabelsEvent();
            event.setType(EVENT_SKIP_LABEL_PAGE);
            LiveEventBus.get(ResumeLabelsEvent.class).post(event);
            return;
        }
        OnResumeLabelsListener listener = mListener;
        // Listener mode closes the popup and calls onSkipLabelPage once the dismissal finishes.
        dismissWith(listener::onSkipLabelPage);
    }

    private void close() {
        // Only event mode posts EVENT_CLOSE; both modes then dismiss, and in listener mode
        // onDismiss also drops any pending save.
        if (mListener == null) {
            ResumeLabelsEvent event = new ResumeLabelsEvent();
            event.setType(EVENT_CLOSE);
            LiveEventBus.get(ResumeLabelsEvent.class).post(event);
        }
        dismiss();
    }
}
