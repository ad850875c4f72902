/*
 * A shared INSTANCE with no state; the labels view calls it once per tab and shows whatever title
 * that tab holds.
 */
package com.zendetor.job.ui.home;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.HomeData;

/**
 * Label text of the home job tabs: the tab's title.
 */
public final class TabTitleProvider implements LabelsView.LabelTextProvider<HomeData.JobTab.TabBean> {
    public static final TabTitleProvider INSTANCE = new TabTitleProvider();

    private TabTitleProvider() {
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, HomeData.JobTab.TabBean data) {
        // A null title is returned as it is.
        return data.title;
    }
}
