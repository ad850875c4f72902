/*
 * Lets the user pick one of their previously used addresses and hands it back to the screen that
 * opened this one. The "id" extra from skipTo marks which address starts out selected. initData
 * wires the used-address and delete observers, then starts the first load. Adding an address goes
 * through MapSearchActivity, and its returned id becomes the new preselection before a reload.
 * Saving returns the selected address's id, coordinates and name with RESULT_OK.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ReleaseAddressBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityReleaseAddressBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

public class ReleaseAddressActivity extends BaseActivity<MainViewModel, ActivityReleaseAddressBinding> {

    /**
     * Request code for the map search launch; onActivityResult reacts only to this code with
     * RESULT_OK.
     */
    public static final int REQUEST_MAP = 1;
    /**
     * Passes the address to preselect under the key "id"; 0 means no preselection, since initData
     * skips the matching loop for 0.
     */
    public static void skipTo(BaseActivity activity, int addressId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",addressId);
        activity.skipIntentForResult(ReleaseAddressActivity.class,bundle, requestCode);
    }

    BinderAdapter mBinderAdapter;
    /**
     * Last list received from the view model; the selection lives in each bean's select flag,
     * which the save button and item clicks both read.
     */
    List<AddressUsedBean> mAddressUsedBeans;
    /**
     * Id to mark as selected on each load; replaced by the map screen's result.
     */
    int mAddressId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no adapter, observers or load are set up, so mBinderAdapter stays null
        // and setListener stops before the item listeners.
        if (bundle != null){
            mAddressId = bundle.getInt("id");

            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(AddressUsedBean.class,new ReleaseAddressBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);

            MyThemeUtils.setImageViewColor(binding.ivReleaseAddressAdd);
            MyThemeUtils.setTextViewColor(binding.tvReleaseAddressAdd);

            mViewModel.getAddressUsedLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<AddressUsedBean>>() {
                @Override
                public void onSuccess(List<AddressUsedBean> data) {
                    mAddressUsedBeans = data;

                    // An empty list hides the title, the divider line and the list; the adapter is
                    // not updated in that case.
                    if (mAddressUsedBeans.size() > 0){
                        binding.tvAddressUsedTitle.setVisibility(View.VISIBLE);
                        binding.ivAddressUsedLine.setVisibility(View.VISIBLE);
                        binding.rl.setVisibility(View.VISIBLE);
                        // Marks every bean whose id equals mAddressId; e.g. mAddressId 7 with
                        // beans of ids 3 and 7 selects only the second.
                        if (mAddressId != 0){
                            for (AddressUsedBean addressUsedBean : mAddressUsedBeans) {
                                if (addressUsedBean.getId() == mAddressId){
                                    addressUsedBean.setSelect(true);
                                }
                            }
                        }

                        mBinderAdapter.setList(mAddressUsedBeans);
                    }else {
                        binding.tvAddressUsedTitle.setVisibility(View.GONE);
                        binding.ivAddressUsedLine.setVisibility(View.GONE);
                        binding.rl.setVisibility(View.GONE);
                    }

                }
            }));


            mViewModel.getDeleteAddressLiveData().observe(this, resource -> resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // After a successful delete the list reloads; if the deleted address was the
                    // preselected one, no bean will match mAddressId afterwards.
                    ToastUtils.showShort("移除成功");
                    loadData();
                }
            }));

            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK){
            // A result without an "id" extra gives 0, which turns preselection off for the reload.
            mAddressId = data.getIntExtra("id",0);

            loadData();
        }
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.cslReleaseAddressAdd.setOnClickListener(view -> MapSearchActivity.skipTo(this,REQUEST_MAP,0,1));

        binding.tvAddressSave.setOnClickListener(view -> {
            AddressUsedBean selectAddress = null;
            if (mAddressUsedBeans != null){
                // If several beans are flagged, the loop keeps the last one.
                for (AddressUsedBean addressUsedBean : mAddressUsedBeans) {
                    if (addressUsedBean.isSelect()){
                        selectAddress = addressUsedBean;
                    }
                }
            }

            if (selectAddress == null){
                ToastUtils.showShort("请选择地址");
            }else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("addressId",selectAddress.getId());
                // The location list holds longitude at index 0 and latitude at index 1, so the
                // indexes are swapped relative to the key order.
                bundle.putDouble("lat",selectAddress.getLocation().get(1));
                bundle.putDouble("lng",selectAddress.getLocation().get(0));
                bundle.putString("addressName",selectAddress.getName());
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }


        });

        // The item listeners need the adapter, which exists only when the screen was opened with
        // extras.
        if (mBinderAdapter == null)return;

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: tapping an unselected row clears all flags and selects that row;
            // tapping the selected row leaves it selected. setList resubmits the list either way
            // so the rows redraw.
            if (!mAddressUsedBeans.get(position).isSelect()){
                for (AddressUsedBean addressUsedBean : mAddressUsedBeans) {
                    addressUsedBean.setSelect(false);
                }
                mAddressUsedBeans.get(position).setSelect(true);
            }

            mBinderAdapter.setList(mAddressUsedBeans);
        });

        mBinderAdapter.addChildClickViewIds(R.id.iv_address_used_delete);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_address_used_delete){
                //弹窗
                ConfirmPopupView popupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(),8))
                        .asConfirm("提示", "删除这条地址吗？","取消","确定",() -> {
                            // The bean is read by the position captured at click time, when the
                            // user confirms.
                            AddressUsedBean addressUsedBean = (AddressUsedBean) adapter.getItem(position);
                            mViewModel.deleteAddress(addressUsedBean.getId());
                        }, null,false);

                setConfirmPopupView(popupView);
                popupView.show();
            }
        });
    }

    @Override
    protected ActivityReleaseAddressBinding getViewBinding() {
        return ActivityReleaseAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Results arrive through the used-address LiveData observer set up in initData.
        mViewModel.getAddressUsed();
    }
}
