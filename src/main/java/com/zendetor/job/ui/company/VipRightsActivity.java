/*
 * Shows the company's membership package and its remaining quotas. initData sets up a RecyclerView
 * whose BinderAdapter draws each CodeValueBean through VipRightsBinder. It then observes the view
 * model's company-rights LiveData and calls loadData to request the data. On success the header
 * gets the package name and expiry, and the list is rebuilt from the response as label/value
 * pairs.
 */
package com.zendetor.job.ui.company;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.VipRightsBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.ActivityVipRightsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;
import java.util.List;

public class VipRightsActivity extends BaseActivity<MainViewModel, ActivityVipRightsBinding> {

    /**
     * mCodeValueBeans is reused for each response and handed to the adapter after it is refilled.
     */
    BinderAdapter mBinderAdapter;
    List<CodeValueBean> mCodeValueBeans;

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(VipRightsActivity.class, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CodeValueBean.class, new VipRightsBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // Nested scrolling is turned off on the list.
        binding.rl.setNestedScrollingEnabled(false);

        mCodeValueBeans = new ArrayList<>();

        // The observer is registered before loadData runs, so the first response already has a
        // receiver; only the success callback is handled.
        mViewModel.getCompanyRightsLiveData().observe(this, companyRightsBeanResource -> {
            companyRightsBeanResource.handler(new OnCallback<CompanyRightsBean>() {

                @Override
                public void onSuccess(CompanyRightsBean data) {
                    binding.tvVipRightsName.setText(data.getMeal_name());
                    binding.tvVipRightsTime.setText(
                            "到期时间 " + FormatDateUtils.formatExpireTime(data.getVip_expired_at()) + " · 剩余天数" + data.getRemain_days() + "天");

                    // The list is cleared before refilling, so a repeated emission replaces the
                    // rows instead of adding to them.
                    mCodeValueBeans.clear();

                    // The list always starts with an entry whose code and value are both empty,
                    // and it goes to the binder like any other row.
                    mCodeValueBeans.add(new CodeValueBean("", ""));

                    mCodeValueBeans.add(new CodeValueBean("会员到期时间", data.getVip_expired_at()));
                    mCodeValueBeans.add(new CodeValueBean("套餐每日发布/刷新数", String.valueOf(data.getCreate_update_count())));
                    mCodeValueBeans.add(
                            new CodeValueBean("今日剩余发布/刷新数", String.valueOf(data.getSurplus_create_update_count())));
                    mCodeValueBeans.add(new CodeValueBean(String.format("剩余%s", SystemConst.getEbTextName()),
                            String.valueOf(data.getE_money())));
                    mCodeValueBeans.add(new CodeValueBean("剩余简历夹", String.valueOf(data.getView_resumes())));
                    mCodeValueBeans.add(new CodeValueBean("剩余短信", String.valueOf(data.getSms_count())));
                    mCodeValueBeans.add(new CodeValueBean("套餐每日下载简历数", String.valueOf(data.getMax_download_num())));
                    mCodeValueBeans.add(new CodeValueBean("今日剩余下载简历数", String.valueOf(data.getSurplus_download_num())));
                    mCodeValueBeans.add(new CodeValueBean("会员可暂停次数", String.valueOf(data.getHas_stop_num())));
                    mCodeValueBeans.add(new CodeValueBean("最长有效期至", data.getVip_max_time()));
                    mCodeValueBeans.add(new CodeValueBean("招聘会券", String.valueOf(data.getFair_ticket())));
                    // An empty site list is shown as the "unlimited" label.
                    mCodeValueBeans.add(new CodeValueBean("职位发布区域",
                            TextUtils.isEmpty(data.getSite_list()) ? "不限" : data.getSite_list()));

                    mBinderAdapter.setList(mCodeValueBeans);
                }
            });
        });

        // Triggers the first request after the adapter and observer are ready.
        loadData();
    }

    @Override
    protected void setListener() {
        binding.ivVipRightsBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected ActivityVipRightsBinding getViewBinding() {
        return ActivityVipRightsBinding.inflate(getLayoutInflater());
    }

    /**
     * Only asks the view model to fetch; the result arrives through the LiveData observed in
     * initData.
     */
    @Override
    protected void loadData() {
        mViewModel.getCompanyRights();
    }
}
