/*
 * Runs a chain of MainViewModel LiveData steps. loadData requests the plan list, which fills a
 * BinderAdapter, and a plan tap sends a buyVipMealOrder request. The OrderBean that comes back is
 * copied into a map and sent to wxPaySign, and the signed OrderBean from that call goes to
 * WeChatUtils.wxPay. setListener puts the item listener on mBinderAdapter, which only initData
 * creates, so initData has to run first. Every observer uses this activity as its lifecycle owner,
 * so replies stop once the activity is destroyed.
 */
package com.zendetor.job.ui.my.vip;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.databinding.ActivityBuyVipBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The membership purchase screen for companies: lists the plans on sale; tapping one orders it
 * with the site and hands the signed order to WeChat Pay. Whether it gets paid is up to WeChat
 * Pay and the site; this screen marks nothing as paid.
 */
public class BuyVipActivity extends BaseActivity<MainViewModel, ActivityBuyVipBinding> {

    /**
     * Created in initData and only filled from the plan-list reply. setListener expects it to
     * exist already.
     */
    BinderAdapter mBinderAdapter;

    @Override
    public ActivityBuyVipBinding getViewBinding() {
        return ActivityBuyVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(getContext()).load(R.drawable.back_title).into(binding.ivLeft);
        binding.btnKefu.setText("联系客服");
        mBinderAdapter = new BinderAdapter();
        // Only VipMealBean is registered, so every entry in the list is drawn by BuyVipBinder.
        mBinderAdapter.addItemBinder(VipMealBean.class, new BuyVipBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Each successful plan-list reply replaces the adapter's whole list instead of adding to
        // it.
        mViewModel.getVipMealLiveData().observe(this, resource -> resource.handler(new OnCallback<List<VipMealBean>>() {
            @Override
            public void onSuccess(List<VipMealBean> data) {
                mBinderAdapter.setList(data);
            }
        }));
        // Step 1 done: the site made the order; its fields are signed for WeChat Pay.
        mViewModel.getVipMealOrderLiveData().observe(this, resource -> resource.handler(new OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean order) {
                // The order's fields are renamed to the keys that WeChat app payment signs: mch_id
                // becomes partnerid, prepay_id becomes prepayid and nonce_str becomes noncestr.
                HashMap<String, Object> params = new HashMap<>();
                params.put("appid", order.getAppid());
                params.put("noncestr", order.getNonce_str());
                params.put("partnerid", order.getMch_id());
                params.put("prepayid", order.getPrepay_id());
                // WeChat app payment takes the time in whole seconds.
                params.put("timestamp", System.currentTimeMillis() / 1000);
                // Sign=WXPay is the fixed package value that WeChat app payment expects.
                params.put("package", "Sign=WXPay");
                // The map goes to the view model to be signed. The reply arrives through the
                // LiveData returned by the no-argument wxPaySign, which is observed below.
                mViewModel.wxPaySign(params);
            }
        }));
        // Step 2 done: the signed order goes to the WeChat client, which reports the payment.
        mViewModel.wxPaySign().observe(this, resource -> resource.handler(new OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean sign) {
                // Every argument, including timestamp and sign, comes from the signed reply and
                // not from the map built earlier, so WeChat checks exactly the values the signer
                // returned.
                WeChatUtils.wxPay(sign.getAppid(), sign.getPartnerid(), sign.getPrepayid(), sign.getNoncestr(),
                        sign.getTimestamp(), sign.getSign());
            }
        }));
    }

    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(v -> finish());
        binding.btnKefu.setOnClickListener(v -> {
            // The dedicated service phone is tried first, then the config's kefu_mobile. The toast
            // is shown, and no call is made, only when both are empty.
            String phone = SystemConst.getKefuPhone();
            if (TextUtils.isEmpty(phone)) {
                phone = SystemConst.getConfig().getKefu_mobile();
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("暂无客服电话");
                return;
            }
            CallPhoneUtils.callDict(this, phone);
        });
        // The tapped plan's id is sent with payType 1 and tradeType APP. The order reply then
        // triggers the order observer registered in initData.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipMealBean meal = (VipMealBean) adapter.getItem(position);
            showLoading("下单中...");
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", meal.getId());
            params.put("payType", 1);
            params.put("tradeType", "APP");
            mViewModel.buyVipMealOrder(params);
        });
    }

    @Override
    public void loadData() {
        // Shows a loading state before asking for the plans. The reply fills the adapter through
        // the observer set up in initData.
        showLoading();
        mViewModel.getVipMealList();
    }
}
