/*
 * On success, shows the fetched category templates as single-choice labels in the activity's label
 * view. It then hands itself to a LabelSelectListener for selection changes.
 */
package com.zendetor.job.ui.my;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.ui.MainViewModel;

import common.app.main.ui.my.TemplateTextProvider;
import common.app.main.ui.my.LabelSelectListener;

import java.util.List;

/**
 * 显示职位描述模板标签
 */
public class EditContentActivityClosure3
        extends BaseActivity<MainViewModel, ActivityEditContentBinding>.OnCallback<List<CategoryTemplateBean>> {

    public final EditContentActivity activity;

    public EditContentActivityClosure3(EditContentActivity activity) {
        // The qualified super call binds this inner OnCallback to that activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CategoryTemplateBean> list) {
        // TemplateTextProvider.TEXT supplies each label's displayed text from its bean.
        activity.binding.lvList.setLabels(list, TemplateTextProvider.TEXT);
        activity.binding.lvList.setSelectType(LabelsView.SelectType.SINGLE);

        activity.binding.lvList.setOnLabelSelectChangeListener(new LabelSelectListener(this));
    }
}
