/*
 * Lists the companies the user has blocked and lets them unblock one or add more, up to mMax.
 * loadData asks the view model for the list. Its observer keeps the result in mShieldCompanyBean,
 * fills the adapter, shows an empty view when there are no items, and labels the add button with
 * the count and the limit. Unblocking goes through a confirm popup and unblockCompany, and success
 * reloads the list. Adding opens ShieldCompanySearchActivity for a result and reloads on
 * RESULT_OK, and pull-to-refresh also calls loadData.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ShieldCompanyBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.databinding.EmptyBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

public class ShieldCompanyActivity extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Started from a fragment without extras; the list is always fetched fresh in initData.
     */
    public static void skipTo(BaseFragment baseFragment){
        baseFragment.skipIntent(ShieldCompanyActivity.class);
    }


    BinderAdapter mBinderAdapter;

    /**
     * Latest list from the server, set only by the observer and read by the add button to check
     * the limit.
     */
    ShieldCompanyBean mShieldCompanyBean;
    /**
     * The limit appears in the button label and the toast, and is also passed to the search
     * screen.
     */
    int mMax=10;
    public static final int REQUEST_ADD=1;
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.shieldCompanyTitle.tvTitle.setText("屏蔽的企业");
        
        // Stored in the inherited field so setListener can attach this activity as the refresh
        // listener.
        mSwipeRefreshLayout=binding.srl;
        
        mBinderAdapter=new BinderAdapter();
        mBinderAdapter.addItemBinder(ShieldCompanyBean.Items.class,new ShieldCompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        MyThemeUtils.setButtonBackground(binding.btShieldCompany);

        mViewModel.getShieldCompanyLiveData().observe(this, shieldCompanyBeanResource -> {
            shieldCompanyBeanResource.handler(new OnCallback<ShieldCompanyBean>() {
                @Override
                public void onSuccess(ShieldCompanyBean data) {
                    mShieldCompanyBean=data;
                    mBinderAdapter.setList(data.getItems());

                    // The empty view is set only when the list comes back with zero items.
                    if (data.getItems().size()==0){
                        EmptyBinding emptyBinding=EmptyBinding.inflate(getLayoutInflater());
                        emptyBinding.tvEmpty.setText("暂无屏蔽的企业");
                        mBinderAdapter.setEmptyView(emptyBinding.getRoot());
                    }

                    // The button stays hidden until the first successful load; for example, 3
                    // items and a limit of 10 give the count "(3/10)".
                    binding.btShieldCompany.setVisibility(View.VISIBLE);
                    binding.btShieldCompany.setText("添加("+data.getItems().size()+"/"+mMax+")");
                }
            });
        });

        mViewModel.getUnblockCompanyLiveData().observe(this, new Observer<Resource<ResumeDeliveryDeleteBean>>() {
            @Override
            public void onChanged(Resource<ResumeDeliveryDeleteBean> resumeDeliveryDeleteBeanResource) {
                resumeDeliveryDeleteBeanResource.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
                    @Override
                    public void onSuccess(ResumeDeliveryDeleteBean data) {
                        // The list is reloaded only when the server marks the unblock as ok.
                        if (data.isOk()){
                            ToastUtils.showShort("解除成功");
                            loadData();
                        }
                    }
                });
            }
        });

        loadData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful add on the search screen reloads the list, which updates both the items and
        // the count on the button.
        if (requestCode==REQUEST_ADD && resultCode==RESULT_OK){
            loadData();
        }
    }

    @Override
    protected void setListener() {
        binding.shieldCompanyTitle.ivLeft.setOnClickListener(view->finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.addChildClickViewIds(R.id.tv_shield_company_edit);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Checks the id because child clicks are routed by view id, and only the edit view is
            // registered above.
            if (view.getId()==R.id.tv_shield_company_edit){
                ConfirmPopupView confirmPopupView=new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(),8))
                        .asConfirm("提示",
                                "解除对此企业的屏蔽","取消",
                                "确定",
                                ()->{
                                    // The item is looked up by position when the user confirms,
                                    // not when the popup opens.
                                    ShieldCompanyBean.Items items=(ShieldCompanyBean.Items) adapter.getItem(position);
                                    mViewModel.unblockCompany(items.getCompany_id());
                                },null,false);
                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            }
        });
        binding.btShieldCompany.setOnClickListener(view->{
            // Compares with the last loaded list; for example, with 10 blocked companies and mMax
            // 10, the search screen is not opened and a toast shows the limit instead.
            if (mShieldCompanyBean.getItems().size()<mMax){

                ShieldCompanySearchActivity.skipTo(this,mMax,REQUEST_ADD);

            }else {
                ToastUtils.showShort("最多只能屏蔽"+mMax+"个企业");
            }

        });
    }

    @Override
    protected ActivityShieldCompanyBinding getViewBinding() {
        return ActivityShieldCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        mViewModel.getShieldCompany();
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
