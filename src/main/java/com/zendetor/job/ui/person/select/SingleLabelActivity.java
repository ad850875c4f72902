/*
 * Shows a one-choice list in a RecyclerView through BinderAdapter and SingleLabelBinder. loadData
 * fills mLabels either at once (for remarks) or through a MainViewModel request. In the second
 * case, the LiveData observers registered in initData convert the response to CodeValueBean
 * entries. setLabels then puts "全部" first and selects the entry matching the incoming id. Taps
 * move the selection, reset returns it to "全部", and confirm returns the selected entry.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivitySingleLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice filter picker with a leading "全部" entry. The type picks the list: 1001 the
 * company's positions, 1002 the resume remarks, 1003 the company categories. It returns the
 * chosen entry as the "id" and "name" extras; "全部" returns both empty.
 */
public class SingleLabelActivity extends BaseActivity<MainViewModel, ActivitySingleLabelBinding> {
    /**
     * Intent extra keys, used both for the request (type, id) and for the result (id, name).
     */
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String NAME = "name";

    public static final int TYPE_POSITION = 1001;
    public static final int TYPE_REMARK = 1002;
    public static final int TYPE_COMPANY_SUBAREA = 1003;

    /** The remarks a company can give a received resume (see ResumeLabelRemarkActivity). */
    private static final String[] REMARKS = {"待沟通", "不合适", "面试通过"};

    /**
     * Falls back to TYPE_POSITION when the type extra is missing.
     */
    int mType;
    /** The id chosen before; "" or null means "全部". */
    String mId;
    BinderAdapter mBinderAdapter;
    /**
     * Once setLabels has run, entry 0 is always "全部"; the list is empty before the first load.
     */
    List<CodeValueBean> mLabels = new ArrayList<>();

    /**
     * Starts the picker for a result; the previous id may be null or empty to start on "全部".
     */
    public static void skipTo(Activity activity, int type, String id, int requestCode) {
        Intent intent = new Intent(activity, SingleLabelActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivitySingleLabelBinding getViewBinding() {
        return ActivitySingleLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra(TYPE, TYPE_POSITION);
        mId = getIntent().getStringExtra(ID);
        Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
        // TYPE_POSITION and any unknown type get the position title.
        binding.title.tvTitle.setText(mType == TYPE_REMARK ? "备注" : mType == TYPE_COMPANY_SUBAREA ? "行业分类" : "职位");
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
        binding.bottomBt.btCancel.setText("重置");
        binding.bottomBt.btConfirm.setText("确定");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CodeValueBean.class, new SingleLabelBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Both observers are registered for every type, but only the request sent in loadData
        // fills the list. A null item list counts as empty.
        mViewModel.getJobReleaseLiveData().observe(this, resource -> resource.handler(new OnCallback<JobReleaseBean>() {
            @Override
            public void onSuccess(JobReleaseBean data) {
                List<CodeValueBean> labels = new ArrayList<>();
                if (data.getItems() != null) {
                    for (JobReleaseBean.Items item : data.getItems()) {
                        labels.add(new CodeValueBean(item.getId(), item.getTitle()));
                    }
                }
                setLabels(labels);
            }
        }));
        mViewModel.getSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {
                List<CodeValueBean> labels = new ArrayList<>();
                if (data != null) {
                    for (SubareaBean subarea : data) {
                        labels.add(new CodeValueBean(subarea.getId(), subarea.getName()));
                    }
                }
                setLabels(labels);
            }
        }));
    }

    @Override
    public void loadData() {
        if (mType == TYPE_REMARK) {
            List<CodeValueBean> labels = new ArrayList<>();
            for (int i = 0; i < REMARKS.length; i++) {
                // Remark codes count from 1: "待沟通" is 1, "不合适" is 2 and "面试通过" is 3.
                labels.add(new CodeValueBean(i + 1, REMARKS[i]));
            }
            setLabels(labels);
        } else if (mType == TYPE_COMPANY_SUBAREA) {
            mViewModel.getCompanySubareaList();
        } else {
            // The company's positions that are being recruited for, in one page.
            mViewModel.getJobRelease(1, 1, 100);
        }
    }

    /** Shows "全部" and the labels, with the one of id mId (or "全部") selected. */
    void setLabels(List<CodeValueBean> labels) {
        mLabels.clear();
        mLabels.add(new CodeValueBean("", "全部"));
        mLabels.addAll(labels);
        int selected = 0;
        // The scan starts after "全部" and stops at once when mId is null or empty; no match also
        // leaves "全部" selected. Example: if mId equals the second server entry's code, selected
        // becomes 2.
        for (int i = 1; i < mLabels.size() && !TextUtils.isEmpty(mId); i++) {
            if (mId.equals(mLabels.get(i).getCode())) {
                selected = i;
                break;
            }
        }
        select(selected);
    }

    void select(int position) {
        // Exactly one entry is selected afterwards; position must be a valid index into mLabels.
        for (CodeValueBean label : mLabels) {
            label.setSelect(false);
        }
        mLabels.get(position).setSelect(true);
        mBinderAdapter.setList(mLabels);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(view -> finish());
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        // Reset selects "全部"; nothing to reset until the list has loaded.
        binding.bottomBt.btCancel.setOnClickListener(view -> {
            if (!mLabels.isEmpty()) {
                select(0);
            }
        });
        binding.bottomBt.btConfirm.setOnClickListener(view -> {
            // "全部" (or nothing loaded yet) returns an empty id and name: no filter.
            String id = "";
            String name = "";
            for (CodeValueBean label : mLabels) {
                // Only a selected entry with a non-empty code counts, so "全部", with its empty
                // code, falls through to the empty defaults.
                if (label.isSelect() && !TextUtils.isEmpty(label.getCode())) {
                    id = label.getCode();
                    name = label.getValue();
                }
            }
            Intent intent = new Intent();
            intent.putExtra(ID, id);
            intent.putExtra(NAME, name);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
