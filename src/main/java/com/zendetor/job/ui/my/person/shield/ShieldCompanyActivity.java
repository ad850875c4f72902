/*
 * Lists the companies the user has blocked, with pull-to-refresh, an unblock action on each row
 * and a button that opens a search screen to block more, up to mMax. Every load goes through the
 * view model's getShieldCompany. initData registers observers on the shield-company and unblock
 * LiveData before its first loadData call. A swipe refresh, a successful result from the search
 * screen and, in ShieldCompanyActivityClosure2, a successful unblock all trigger a reload.
 * ShieldCompanyActivityClosure stores the loaded bean in mShieldCompanyBean, which the add
 * button's click handler reads.
 */
package com.zendetor.job.ui.my.person.shield;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import app.person.shield.click.ShieldCompanyClickListener;

public class ShieldCompanyActivity extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only a RESULT_OK result carrying this request code from the search screen triggers a reload.
     */
    public static final int REQUEST_ADD = 1;
    BinderAdapter mBinderAdapter;
    ShieldCompanyBean mShieldCompanyBean;
    /**
     * This limit on blocked companies is checked by the add button, passed to the search screen
     * and shown in the button label.
     */
    int mMax = 10;

    public static void skipTo(BaseFragment mFragment) {
        mFragment.skipIntent(ShieldCompanyActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.shieldCompanyTitle.tvTitle.setText("屏蔽的企业");
        // This field is declared outside this class; setListener later attaches this activity to
        // it as the refresh listener.
        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ShieldCompanyBean.Items.class, new ShieldCompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btShieldCompany);
        mViewModel
                .getShieldCompanyLiveData()
                .observe(this, new ShieldCompanyObserver(this));
        mViewModel
                .getUnblockCompanyLiveData()
                .observe(this, new UnblockCompanyObserver(this));
        // The first request starts only after both observers are registered.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getShieldCompany();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void setListener() {
        binding.shieldCompanyTitle.ivLeft.setOnClickListener(new BackClickListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Taps on the row label that ShieldCompanyBinder sets up as the unblock action go to
        // ShieldCompanyClickListener.
        mBinderAdapter.addChildClickViewIds(R.id.tv_shield_company_edit);
        mBinderAdapter.setOnItemChildClickListener(
                new ShieldCompanyClickListener(this)
        );
        binding.btShieldCompany.setOnClickListener(
                view -> {
                    // Example with mMax 10: with 9 blocked companies the search screen opens, and
                    // with 10 a toast states the limit.
                    if (mShieldCompanyBean.getItems().size() < mMax) {
                        ShieldCompanySearchActivity.skipTo(this, mMax, REQUEST_ADD);
                    } else {
                        ToastUtils.showShort(new StringBuilder("最多只能屏蔽").append(mMax).append("个企业").toString());
                    }
                }
        );
    }

    @Override
    public ActivityShieldCompanyBinding getViewBinding() {
        return ActivityShieldCompanyBinding.inflate(getLayoutInflater());
    }

}
