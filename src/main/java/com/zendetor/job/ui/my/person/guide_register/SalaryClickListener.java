/*
 * Builds and shows the two-column salary picker and maps the choice back to labels. onClick passes
 * the job-wish step's current bounds and a new closure. showSalaryPicker builds a list of lower
 * bounds and a parallel list of upper-bound lists, preselects from the current values and, on
 * confirm, hands the listener the picked pair. toLabel turns stored values into labels only for
 * that preselection lookup.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Expected-salary row of the job-wish step: a two-column salary picker (lower bound, then an
 * upper bound above it, or "不限"), whose choice goes to FindWorkTypeActivityClosure6. The picker
 * itself is {@link #showSalaryPicker}, shared with the resume's basic-info screen.
 */
public final class SalaryClickListener implements View.OnClickListener {

    /** Salary steps in thousands of yuan; the labels read "5K" and so on. */
    private static final int[] STEPS_K = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 15, 20, 25, 30, 35, 40, 45, 50,
            60, 70, 80, 90, 100};
    private static final String ANY = "不限";

    private final FindWorkTypeActivity owner;

    public SalaryClickListener(FindWorkTypeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        showSalaryPicker(owner.getContext(), owner.mSalaryLow, owner.mSalaryHigh,
                new FindWorkTypeActivityClosure6(owner));
    }

    /**
     * Shows the salary picker, preselecting the current bounds (yuan, "5K" labels, or "0" for any).
     * The listener gets ("不限", "不限") or two labels such as ("5K", "10K").
     */
    public static void showSalaryPicker(Context context, String currentLow, String currentHigh,
                                        SalaryPickedListener listener) {
        // lows and highs stay index-aligned: highs.get(i) holds the upper choices for lows.get(i),
        // with index 0 being the ANY pair.
        List<String> lows = new ArrayList<>();
        List<List<String>> highs = new ArrayList<>();
        lows.add(ANY);
        highs.add(Collections.singletonList(ANY));
        for (int i = 0; i < STEPS_K.length; i++) {
            lows.add(STEPS_K[i] + "K");
            List<String> upper = new ArrayList<>();
            // Upper choices start one step above the lower bound. For example, lower 10K (i = 9)
            // offers 12K through 100K.
            for (int j = i + 1; j < STEPS_K.length; j++) {
                upper.add(STEPS_K[j] + "K");
            }
            // The top step, 100K, has nothing above it, so its only upper choice is 100K itself;
            // this keeps every second column non-empty.
            if (upper.isEmpty()) {
                upper.add(STEPS_K[i] + "K");
            }
            highs.add(upper);
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, (options1, options2, options3, view) -> {
            if (listener == null) {
                return;
            }
            List<String> upper = highs.get(options1);
            // options2 is capped at the last index of the chosen upper list, so an index past its
            // end falls back to that list's last entry.
            listener.onSalaryPicked(lows.get(options1), upper.get(Math.min(options2, upper.size() - 1)));
        }).setTitleText("期望薪资")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2)
                .setTextColorCenter(Color.BLACK)
                .build();
        picker.setPicker(lows, highs);
        // indexOf of "" gives -1 and ANY sits at index 0, so lowIndex > 0 preselects only a real
        // step. For example, "5000" becomes "5K", at index 5; otherwise the picker keeps its
        // default first row.
        int lowIndex = lows.indexOf(toLabel(currentLow));
        if (lowIndex > 0) {
            int highIndex = highs.get(lowIndex).indexOf(toLabel(currentHigh));
            // An unmatched upper bound gives -1, which is raised to 0, the first choice above the
            // lower bound.
            picker.setSelectOptions(lowIndex, Math.max(highIndex, 0));
        }
        picker.show();
    }

    /** "5000" or "5K" → "5K"; empty, "0" or anything else → "" (no preselection). */
    private static String toLabel(String salary) {
        if (TextUtils.isEmpty(salary)) {
            return "";
        }
        // A value already ending in K is returned as is; whether it matches a step is left to the
        // indexOf lookup.
        if (salary.endsWith("K")) {
            return salary;
        }
        try {
            // Only whole thousands map to a label: 5000 gives "5K", while 1500, 500 and "0" give
            // "". A label off the step table, such as "11K", simply finds no match.
            int yuan = Integer.parseInt(salary.trim());
            return yuan >= 1000 && yuan % 1000 == 0 ? (yuan / 1000) + "K" : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
