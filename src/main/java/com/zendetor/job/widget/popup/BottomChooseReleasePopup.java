package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布职位：招聘人数 / 学历要求 / 经验要求 底部选择弹窗
 * <p>
 * Three tabs (head count, education, work experience), opened on the tab the caller names (0, 1
 * or 2) with the values the form holds. Choosing an education or an experience posts a
 * {@link BottomChooseReleaseEvent} with all three values at once, so the form follows along; the
 * popup then moves on to the next tab. "确定" (and a choice on the last tab) posts the values with
 * dismiss set, and the form closes the popup.
 */
public class BottomChooseReleasePopup extends BottomPopupView {
    public static final int TAB_PEOPLE = 0;
    public static final int TAB_EDU = 1;
    public static final int TAB_WORK_EXP = 2;

    private static final String[] TAB_NAMES = {"招聘人数", "学历要求", "经验要求"};
    /** Highest head count the wheel offers. */
    private static final int MAX_PEOPLE = 100;

    private int mTab;
    private int mPeopleNum;
    private String mEduCode;
    private String mEduValue = "";
    private String mWorkExpCode;
    private String mWorkExpValue = "";

    private List<CodeValueBean> mEduList = new ArrayList<>();
    private List<CodeValueBean> mWorkExpList = new ArrayList<>();

    private final TextView[] mTabViews = new TextView[3];
    private final TextView[] mTabValueViews = new TextView[3];
    private LinearLayout mBody;

    /**
     * @param tab         the tab to open on: 0 head count, 1 education, 2 work experience
     * @param peopleNum   the head count the form holds (0 or less: not set yet)
     * @param eduCode     the education code the form holds, or null
     * @param workExpCode the work-experience code the form holds, or null
     */
    public BottomChooseReleasePopup(@NonNull Context context, int tab, int peopleNum, String eduCode, String workExpCode) {
        super(context);
        mTab = Math.max(TAB_PEOPLE, Math.min(tab, TAB_WORK_EXP));
        mPeopleNum = peopleNum;
        mEduCode = eduCode;
        mWorkExpCode = workExpCode;
    }

    /** The same, with the head count as the form's text ("" or a number). */
    public BottomChooseReleasePopup(@NonNull Context context, int tab, String peopleNum, String eduCode, String workExpCode) {
        this(context, tab, parseInt(peopleNum), eduCode, workExpCode);
    }

    private static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        mEduList = safeList(() -> SystemConst.getEduList(true));
        mWorkExpList = safeList(() -> SystemConst.getWorkExpsList(true));
        mEduValue = valueOf(mEduList, mEduCode);
        mWorkExpValue = valueOf(mWorkExpList, mWorkExpCode);
        if (mPeopleNum <= 0) {
            mPeopleNum = 1;
        }

        LinearLayout panel = PopupViewKit.bottomPanel(context);

        // 标题栏：三个选项卡
        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        int pad = PopupViewKit.dp(context, 12);
        tabs.setPadding(0, pad, 0, pad / 2);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView name = PopupViewKit.text(context, TAB_NAMES[i], 15, PopupViewKit.TEXT_DARK);
            name.setGravity(Gravity.CENTER);
            TextView value = PopupViewKit.text(context, "", 12, PopupViewKit.TEXT_GREY);
            value.setGravity(Gravity.CENTER);
            value.setSingleLine(true);
            value.setEllipsize(TextUtils.TruncateAt.END);
            tab.addView(name, PopupViewKit.matchWrap());
            tab.addView(value, PopupViewKit.matchWrap());
            tab.setOnClickListener(v -> selectTab(index));
            mTabViews[i] = name;
            mTabValueViews[i] = value;
            tabs.addView(tab, PopupViewKit.weighted(1));
        }
        panel.addView(tabs, PopupViewKit.matchWrap());
        panel.addView(PopupViewKit.divider(context));

        mBody = new LinearLayout(context);
        mBody.setOrientation(LinearLayout.VERTICAL);
        panel.addView(mBody, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PopupViewKit.dp(context, 240)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int bp = PopupViewKit.dp(context, 16);
        buttons.setPadding(bp, bp / 2, bp, bp);
        TextView cancel = PopupViewKit.button(context, "取消", false, v -> dismiss());
        TextView confirm = PopupViewKit.button(context, "确定", true, v -> postChoice(true));
        LinearLayout.LayoutParams cancelParams = PopupViewKit.weighted(1);
        cancelParams.rightMargin = bp / 2;
        LinearLayout.LayoutParams confirmParams = PopupViewKit.weighted(2);
        confirmParams.leftMargin = bp / 2;
        buttons.addView(cancel, cancelParams);
        buttons.addView(confirm, confirmParams);
        panel.addView(buttons, PopupViewKit.matchWrap());

        addPopupContent(panel);
        selectTab(mTab);
    }

    /** Shows the chooser of one tab. */
    private void selectTab(int tab) {
        mTab = tab;
        for (int i = 0; i < 3; i++) {
            boolean selected = i == tab;
            mTabViews[i].setTextColor(selected ? PopupViewKit.mainColor() : PopupViewKit.TEXT_DARK);
            mTabViews[i].setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        refreshTabValues();
        mBody.removeAllViews();
        if (tab == TAB_PEOPLE) {
            showPeopleWheel();
        } else {
            showOptions(tab == TAB_EDU ? mEduList : mWorkExpList, tab == TAB_EDU ? mEduCode : mWorkExpCode, tab);
        }
    }

    private void refreshTabValues() {
        mTabValueViews[TAB_PEOPLE].setText(mPeopleNum + "人");
        mTabValueViews[TAB_EDU].setText(TextUtils.isEmpty(mEduValue) ? "请选择" : mEduValue);
        mTabValueViews[TAB_WORK_EXP].setText(TextUtils.isEmpty(mWorkExpValue) ? "请选择" : mWorkExpValue);
    }

    private void showPeopleWheel() {
        Context context = getContext();
        WheelView wheel = new WheelView(context);
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= MAX_PEOPLE; i++) {
            numbers.add(i);
        }
        wheel.setFormatter((WheelFormatter) item -> item + "人");
        wheel.setData(numbers, Math.max(0, Math.min(mPeopleNum, MAX_PEOPLE) - 1));
        wheel.setOnWheelChangedListener((view, position) -> {
            Object item = view.getItem(position);
            if (item instanceof Integer) {
                mPeopleNum = (Integer) item;
                refreshTabValues();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mBody.addView(wheel, params);
    }

    private void showOptions(List<CodeValueBean> options, String selectedCode, int tab) {
        Context context = getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options.isEmpty()) {
            TextView empty = PopupViewKit.text(context, "暂无可选项", 14, PopupViewKit.TEXT_GREY);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, PopupViewKit.dp(context, 40), 0, 0);
            list.addView(empty, PopupViewKit.matchWrap());
        }
        for (CodeValueBean option : options) {
            boolean selected = option.getCode() != null && option.getCode().equals(selectedCode);
            TextView row = PopupViewKit.row(context, option.getValue(),
                    selected ? PopupViewKit.mainColor() : PopupViewKit.TEXT_DARK, v -> choose(tab, option));
            row.setBackgroundColor(selected ? PopupViewKit.BG_GREY : Color.WHITE);
            list.addView(row, PopupViewKit.matchWrap());
        }
        mBody.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** An option was tapped: tell the form, then go on to the next tab (or close after the last). */
    private void choose(int tab, CodeValueBean option) {
        if (tab == TAB_EDU) {
            mEduCode = option.getCode();
            mEduValue = option.getValue();
        } else {
            mWorkExpCode = option.getCode();
            mWorkExpValue = option.getValue();
        }
        if (tab == TAB_WORK_EXP) {
            postChoice(true);
        } else {
            postChoice(false);
            selectTab(tab + 1);
        }
    }

    /** Posts the three values; with {@code close} the form dismisses this popup. */
    private void postChoice(boolean close) {
        BottomChooseReleaseEvent event = new BottomChooseReleaseEvent();
        event.setDismiss(close);
        event.setPeopleNum(mPeopleNum);
        event.setEduCode(mEduCode == null ? "" : mEduCode);
        event.setEduValue(mEduValue == null ? "" : mEduValue);
        event.setWorkExpCode(mWorkExpCode == null ? "" : mWorkExpCode);
        event.setWorkExpValue(mWorkExpValue == null ? "" : mWorkExpValue);
        // The key is the class name, the one LiveEventBus.get(Class) listens on.
        LiveEventBus.get(BottomChooseReleaseEvent.class.getName(), BottomChooseReleaseEvent.class).post(event);
    }

    private static String valueOf(List<CodeValueBean> options, String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        for (CodeValueBean option : options) {
            if (code.equals(option.getCode())) {
                return option.getValue();
            }
        }
        return "";
    }

    private interface ListSource {
        List<CodeValueBean> get();
    }

    /** The dictionary list, or an empty one when the dictionary is not loaded. */
    private static List<CodeValueBean> safeList(ListSource source) {
        try {
            List<CodeValueBean> list = source.get();
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException noDictionary) {
            return new ArrayList<>();
        }
    }

    /** The tab shown now (0 head count, 1 education, 2 work experience). */
    public int getCurrentTab() {
        return mTab;
    }
}
