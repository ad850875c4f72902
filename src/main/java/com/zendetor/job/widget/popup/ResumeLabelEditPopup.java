/*
 * Builds a label editor in code with a name field, a five-column colour grid and a live preview
 * chip. mColor is the shared state: the constructor seeds it, selectColor changes it, and both
 * refreshPreview and onConfirm read it. mColors and the adapter's list hold the same bean objects
 * in the same order, so a tapped position indexes mColors directly. Every text edit and every
 * colour tap redraws the preview. Confirm posts an event and leaves the popup open, while cancel
 * posts a close event and dismisses.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeLabelPopupColorBinder;
import com.zendetor.job.bean.ResumeLabelColorBean;
import com.zendetor.job.bean.ResumeLabelEditEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加 / 编辑简历标签弹窗
 * <p>
 * A name field and a row of colours. "确定" posts a {@link ResumeLabelEditEvent} with the label
 * (id 0 for a new one, else the label being edited, with its sort kept); the label screen saves it
 * and closes the popup once the save succeeded. "取消" posts a close event and closes the popup.
 */
public class ResumeLabelEditPopup extends BottomPopupView {
    /** Longest label name accepted. */
    public static final int MAX_NAME_LENGTH = 8;
    /** Colours a label may have; the first is the default of a new label. */
    public static final String[] COLORS = {
            "#FF6000", "#F5222D", "#FAAD14", "#52C41A", "#13C2C2",
            "#1890FF", "#2F54EB", "#722ED1", "#EB2F96", "#8C8C8C"};

    /**
     * Zero marks a new label: it selects the "添加标签" title and is sent unchanged in the confirm
     * event.
     */
    private final int mId;
    private final String mName;
    private final int mSort;
    /**
     * The only mutable label field; selectColor replaces it and the preview and confirm event read
     * it.
     */
    private String mColor;

    /**
     * Holds the colour beans in display order, which can include an extra first entry for an
     * unknown colour; its indices match adapter positions.
     */
    private final List<ResumeLabelColorBean> mColors = new ArrayList<>();
    private BinderAdapter mColorAdapter;
    private EditText mNameEdit;
    private TextView mPreview;

    /** For a new label. */
    public ResumeLabelEditPopup(@NonNull Context context) {
        // A new label starts with an empty name, the first palette colour and sort 0.
        this(context, 0, "", COLORS[0], 0);
    }

    /** For editing the label {@code id}, showing its current name and colour. */
    public ResumeLabelEditPopup(@NonNull Context context, int id, String name, String color, int sort) {
        super(context);
        mId = id;
        // A null name becomes "" so the field and the later trim never see null.
        mName = name == null ? "" : name;
        // An empty or null colour falls back to the first palette entry, so the grid always has a
        // selection.
        mColor = TextUtils.isEmpty(color) ? COLORS[0] : color;
        mSort = sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout panel = PopupViewKit.bottomPanel(context);
        int pad = PopupViewKit.dp(context, 16);

        panel.addView(PopupViewKit.title(context, mId == 0 ? "添加标签" : "编辑标签"), PopupViewKit.matchWrap());

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad / 2, pad, 0);

        body.addView(PopupViewKit.text(context, "标签名称", 14, PopupViewKit.TEXT_GREY), PopupViewKit.matchWrap());
        mNameEdit = new EditText(context);
        mNameEdit.setSingleLine(true);
        mNameEdit.setHint("请输入标签名称（最多" + MAX_NAME_LENGTH + "个字）");
        mNameEdit.setTextSize(15);
        // The filter is installed before setText, and TextView runs input filters on setText too,
        // so an existing name longer than 8 characters is shown cut to its first 8.
        mNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        mNameEdit.setText(mName);
        // Puts the cursor after the existing name so typing appends to it.
        mNameEdit.setSelection(mNameEdit.getText().length());
        mNameEdit.setBackground(PopupViewKit.rounded(context, PopupViewKit.BG_GREY, 6));
        int editPad = PopupViewKit.dp(context, 10);
        mNameEdit.setPadding(editPad, editPad, editPad, editPad);
        mNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit redraws the preview, which shows the trimmed name or the placeholder
                // when it is blank.
                refreshPreview();
            }
        });
        LinearLayout.LayoutParams editParams = PopupViewKit.matchWrap();
        editParams.topMargin = PopupViewKit.dp(context, 6);
        body.addView(mNameEdit, editParams);

        TextView colorTitle = PopupViewKit.text(context, "标签颜色", 14, PopupViewKit.TEXT_GREY);
        LinearLayout.LayoutParams colorTitleParams = PopupViewKit.matchWrap();
        colorTitleParams.topMargin = pad;
        body.addView(colorTitle, colorTitleParams);

        // Matches ignore case; for example, "#ff6000" selects the "#FF6000" entry, and known
        // records whether any palette entry matched.
        boolean known = false;
        for (String color : COLORS) {
            ResumeLabelColorBean bean = new ResumeLabelColorBean();
            bean.setColor(color);
            bean.setSelect(color.equalsIgnoreCase(mColor));
            known |= bean.isSelect();
            mColors.add(bean);
        }
        // When nothing matched, the current colour is added at index 0 and selected, so the grid
        // shows 11 entries and every palette position shifts by one.
        if (!known) {
            // A colour set elsewhere stays choosable.
            ResumeLabelColorBean bean = new ResumeLabelColorBean();
            bean.setColor(mColor);
            bean.setSelect(true);
            mColors.add(0, bean);
        }
        RecyclerView colorList = new RecyclerView(context);
        // Five columns lay the 10 palette colours out in two rows, or three rows when the extra
        // colour is present.
        colorList.setLayoutManager(new GridLayoutManager(context, 5));
        colorList.setNestedScrollingEnabled(false);
        mColorAdapter = new BinderAdapter();
        mColorAdapter.addItemBinder(ResumeLabelColorBean.class, new ResumeLabelPopupColorBinder());
        colorList.setAdapter(mColorAdapter);
        // The copy holds the same bean objects as mColors, so setSelect calls on mColors show up
        // after notifyDataSetChanged.
        mColorAdapter.setList(new ArrayList<Object>(mColors));
        // The adapter position indexes mColors directly, which works because both lists share one
        // order.
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> selectColor(position));
        LinearLayout.LayoutParams listParams = PopupViewKit.matchWrap();
        listParams.topMargin = PopupViewKit.dp(context, 6);
        body.addView(colorList, listParams);

        LinearLayout previewRow = new LinearLayout(context);
        previewRow.setOrientation(LinearLayout.HORIZONTAL);
        previewRow.setGravity(Gravity.CENTER_VERTICAL);
        previewRow.addView(PopupViewKit.text(context, "预览：", 14, PopupViewKit.TEXT_GREY));
        mPreview = PopupViewKit.text(context, "", 12, Color.BLACK);
        int chipH = PopupViewKit.dp(context, 6);
        int chipV = PopupViewKit.dp(context, 2);
        mPreview.setPadding(chipH, chipV, chipH, chipV);
        previewRow.addView(mPreview);
        LinearLayout.LayoutParams previewParams = PopupViewKit.matchWrap();
        previewParams.topMargin = PopupViewKit.dp(context, 10);
        body.addView(previewRow, previewParams);

        panel.addView(body, PopupViewKit.matchWrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams cancelParams = PopupViewKit.weighted(1);
        cancelParams.rightMargin = pad / 2;
        LinearLayout.LayoutParams confirmParams = PopupViewKit.weighted(1);
        confirmParams.leftMargin = pad / 2;
        buttons.addView(PopupViewKit.button(context, "取消", false, v -> onCancel()), cancelParams);
        buttons.addView(PopupViewKit.button(context, "确定", true, v -> onConfirm()), confirmParams);
        panel.addView(buttons, PopupViewKit.matchWrap());

        // Resets the panel params to match width and wrapped height before it is handed to the
        // popup.
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addPopupContent(panel);
        // Draws the first preview once mPreview exists; the TextWatcher alone would not, since
        // setText ran before it was attached.
        refreshPreview();
    }

    private void selectColor(int position) {
        // Single selection: every bean is cleared except the one at position; for example,
        // position 3 picks "#52C41A" without an extra colour, or "#FAAD14" with one.
        for (int i = 0; i < mColors.size(); i++) {
            mColors.get(i).setSelect(i == position);
        }
        mColor = mColors.get(position).getColor();
        mColorAdapter.notifyDataSetChanged();
        refreshPreview();
    }

    /** The label as it will look: the name in its colour on a faint tint of it. */
    private void refreshPreview() {
        // Returns early while onCreate has not yet created the preview view.
        if (mPreview == null) {
            return;
        }
        String name = mNameEdit.getText().toString().trim();
        // A blank or whitespace-only name previews as the placeholder "标签" instead of an empty
        // chip.
        mPreview.setText(TextUtils.isEmpty(name) ? "标签" : name);
        int color = parse(mColor, Color.GRAY);
        mPreview.setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(PopupViewKit.dp(getContext(), 2));
        // Keeps the RGB and sets alpha to 0x1A, about 10% opacity; for example, 0xFFFF6000 becomes
        // 0x1AFF6000, a faint tint of the same colour.
        background.setColor((color & 0x00FFFFFF) | 0x1A000000);
        mPreview.setBackground(background);
    }

    private static int parse(String color, int fallback) {
        try {
            // Any RuntimeException from parsing gives the fallback, so an unparsable stored colour
            // previews in grey instead of crashing.
            return Color.parseColor(color);
        } catch (RuntimeException notAColor) {
            return fallback;
        }
    }

    private void onCancel() {
        ResumeLabelEditEvent event = new ResumeLabelEditEvent();
        event.setClose(true);
        // The close event is posted before dismiss, so subscribers hear about it even though the
        // popup closes itself.
        LiveEventBus.get(ResumeLabelEditEvent.class).post(event);
        dismiss();
    }

    private void onConfirm() {
        String name = mNameEdit.getText().toString().trim();
        // A blank name shows a toast and posts nothing, and the popup stays open.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入标签名称");
            return;
        }
        ResumeLabelEditEvent event = new ResumeLabelEditEvent();
        event.setId(mId);
        event.setName(name);
        event.setColor(mColor);
        // The sort given to the constructor is sent back unchanged, 0 for a new label.
        event.setSort(mSort);
        event.setClose(false);
        // No dismiss follows the post, so the popup remains open until a subscriber closes it.
        LiveEventBus.get(ResumeLabelEditEvent.class).post(event);
    }

    public int getLabelId() {
        // Returns the id given to the constructor, 0 for a new label.
        return mId;
    }
}
