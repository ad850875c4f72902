/*
 * A picker that lets the user choose one category from a two-level list, with groups on the left
 * and their entries on the right, or by keyword search across all entries. The chosen entry is
 * returned as a Serializable extra under RESULT. The type extra selects company categories or
 * position categories: initData sets the texts and registers the matching observer, and loadData
 * makes the matching request. The success callbacks in the two closure classes fill mLeftBeans and
 * mRightBeans and call clickLeft to show the first group. mSelectIds marks entries that were
 * chosen before.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.adapter.MultiChooseLeftBinder;
import com.zendetor.job.adapter.MultiChooseRightBinder;

import app.job.core.ui.company.select.CompanyCategoryBackListener;
import app.job.core.ui.company.select.CompanyCategoryClearSearchListener;
import app.job.core.ui.company.select.CompanyCategoryObserver;
import app.job.core.ui.company.select.SubareaObserver;

import java.util.ArrayList;
import java.util.List;

public class CompanyChooseCategoryActivity extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding> {
    /**
     * Values of the "type" extra. Any other value sets no title and loads no data.
     */
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_POSITION = 2;

    private int mType;
    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mSearchAdapter;

    /**
     * These lists are package-private so that the closure callbacks in this package can fill them.
     */
    List<MultiChooseLeftBean> mLeftBeans;
    /**
     * A flat list of every entry from every group. It is used only by the keyword search.
     */
    List<MultiChooseRightBean> mRightBeans;
    private List<MultiChooseRightBean> mSearchBeans;

    public static final String RESULT = "result";
    /**
     * The index in mLeftBeans of the group whose entries are shown on the right. The closures set
     * it to 0 after loading.
     */
    int mCurrentLeftIndex;
    /**
     * A comma-separated list of ids that were chosen before, such as "3,12". It may be null or
     * empty.
     */
    private String mSelectIds;

    public static void skipTo(Activity activity, int type, String selectIds, int requestCode) {
        Intent intent = new Intent(activity, CompanyChooseCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("ids", selectIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        // Slides the picker in from the bottom; finish plays the matching slide-out.
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish so that closing slides down instead of
        // using the default animation.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle bundle) {
        setActivityToDialogUI();
        Bundle extras = getIntent().getExtras();
        // The type, the adapters and the lists are set up only inside this branch.
        if (extras != null) {
            mType = extras.getInt("type");
            mSelectIds = extras.getString("ids");

            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mSearchAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            mSearchAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
            binding.rlCategoryLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlCategoryRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlCategorySearch.setLayoutManager(new LinearLayoutManager(getContext()));

            binding.rlCategoryLeft.setAdapter(mLeftAdapter);
            binding.rlCategoryRight.setAdapter(mRightAdapter);
            binding.rlCategorySearch.setAdapter(mSearchAdapter);

            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mSearchBeans = new ArrayList<>();

            // Each type observes its own LiveData before the base screen loads, so the response is not missed;
            // other type values load nothing.
            switch (mType) {
                case TYPE_COMPANY:
                    binding.titleCategory.tvTitle.setText("选择公司类别");
                    binding.etSearch.setHint("请输入公司类别名称");
                    mViewModel.getCompanyCategoryLiveData().observe(this, new CompanyCategoryObserver(this));
                    break;
                case TYPE_POSITION:
                    binding.titleCategory.tvTitle.setText("选择职位类别");
                    binding.etSearch.setHint("搜索职位类别");
                    mViewModel.getSubareaLiveData().observe(this, new SubareaObserver(this));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 判断该数据是否之前已经选中
     */
    public boolean isRightSelect(int id) {
        // Splits mSelectIds on commas and parses each part as an int. For example, "3,12" with id
        // 12 gives true. Null or empty gives false. A part that is not a plain integer, such as "
        // 12" with a space, makes Integer.parseInt throw NumberFormatException.
        boolean isSelect = false;
        if (!TextUtils.isEmpty(mSelectIds)) {
            String[] ids = mSelectIds.split(",");
            for (String s : ids) {
                if (id == Integer.parseInt(s)) {
                    isSelect = true;
                }
            }
        }
        return isSelect;
    }

    /**
     * Marks the current group as selected, redraws the left list, and shows that group's entries
     * on the right. mLeftBeans must hold an entry at mCurrentLeftIndex, or get throws
     * IndexOutOfBoundsException.
     */
    public void clickLeft() {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
    }

    /**
     * Clears the select flag on every entry in every group, so that only the entry marked
     * afterwards stays selected.
     */
    public void reset() {
        for (MultiChooseLeftBean leftBean : mLeftBeans) {
            List<MultiChooseRightBean> rightBeans = leftBean.getRightBeans();
            for (MultiChooseRightBean rightBean : rightBeans) {
                rightBean.setSelect(false);
            }
        }
    }

    @Override
    public void setListener() {
        binding.titleCategory.ivLeft.setOnClickListener(new CompanyCategoryBackListener(this));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword;
                keyword = getStringByUI(binding.etSearch);
                // Any text swaps the two-level lists for the search list. Empty text switches
                // back.
                if (keyword.length() > 0) {
                    binding.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlCategorySearch.setVisibility(View.VISIBLE);
                    binding.rlCategoryLeft.setVisibility(View.GONE);
                    binding.rlCategoryRight.setVisibility(View.GONE);
                    mSearchBeans.clear();
                    if (!TextUtils.isEmpty(keyword)) {
                        for (MultiChooseRightBean rightBean : mRightBeans) {
                            // The keyword is stored on every entry, matched or not, and the search
                            // binder reads it to colour the match. The match is a case-sensitive
                            // substring test: for example, "销售" matches "高级销售".
                            rightBean.setKey(keyword);
                            if (rightBean.getName().contains(keyword)) {
                                mSearchBeans.add(rightBean);
                            }
                        }
                    }
                    mSearchAdapter.setList(mSearchBeans);
                    // With no matches, the search list shows the empty layout.
                    if (mSearchBeans.size() == 0) {
                        mSearchAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    // The search list is only hidden here, not cleared. The two-level lists come
                    // back with their earlier state.
                    binding.ivSearchClose.setVisibility(View.GONE);
                    binding.rlCategorySearch.setVisibility(View.GONE);
                    binding.rlCategoryLeft.setVisibility(View.VISIBLE);
                    binding.rlCategoryRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.ivSearchClose.setOnClickListener(new CompanyCategoryClearSearchListener(this));

        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old group is deselected before the index moves, so only one group stays flagged.
            mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
            mCurrentLeftIndex = position;
            clickLeft();
        });

        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: every entry is cleared, then only the tapped one is marked. The entry
            // object itself is returned under RESULT.
            reset();
            mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(true);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(RESULT, mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // position indexes mSearchBeans, which is the list last given to mSearchAdapter, so
            // the tapped row and the returned entry match.
            bundle.putSerializable(RESULT, mSearchBeans.get(position));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void loadData() {
        // The request matches the LiveData observed for the same type in initData.
        switch (mType) {
            case TYPE_COMPANY:
                mViewModel.getCompanyCategory();
                break;
            case TYPE_POSITION:
                mViewModel.getSubarea();
                break;
            default:
                break;
        }
    }

    @Override
    public ActivityCompanyCategoryBinding getViewBinding() {
        return ActivityCompanyCategoryBinding.inflate(getLayoutInflater());
    }
}
