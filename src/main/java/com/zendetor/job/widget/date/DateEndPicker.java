package com.zendetor.job.widget.date;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

/**
 * 带“至今”的日期选择器
 * <p>
 * A date picker whose wheels are a {@link DateEndWheelLayout}: its last year reads "至今" (until
 * now). The picked listener gets that last year when "至今" was chosen.
 */
public class DateEndPicker extends DatePicker {

    public DateEndPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new DateEndWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public DateEndWheelLayout getWheelLayout() {
        return (DateEndWheelLayout) wheelLayout;
    }
}
