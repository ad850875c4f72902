/*
 * Lists the user's saved addresses, lets one be picked, and hands it back to the screen that
 * opened it. Data flows from MainViewModel's address LiveData into
 * MapAddressSelectActivityClosure, which fills the adapter and marks the row whose id equals
 * mAddressId. A row tap moves that mark, and the marked row's buttons edit, delete or return it.
 * Adding or editing goes through the search and info screens under the one request code
 * REQUEST_MAP. Whichever id the info screen returns becomes the new mAddressId before the list
 * reloads.
 */
package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

public class MapAddressSelectActivity extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding> {

    /**
     * Request code shared by the search screen and the info screen; onActivityResult tells their
     * answers apart by whether an "id" extra is present.
     */
    public static final int REQUEST_MAP = 1;
    BinderAdapter mBinderAdapter;
    /**
     * Id of the address to mark when the list arrives; 0 means none, which is what the
     * one-argument skipTo leaves, since nothing then puts "id".
     */
    int mAddressId;
    List<AddressUsedBean> mAddressUsedBeans;

    /**
     * Opening with an address id makes that saved address come up selected, with its buttons
     * showing.
     */
    public static void skipTo(Activity activity, int addressId, int requestCode) {
        Intent intent = new Intent(activity, MapAddressSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", addressId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public static void skipTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapAddressSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Plays the slide-out exit after the normal finish; the 0 gives the revealed screen no enter
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public ActivityMapAddressSelectBinding getViewBinding() {
        return ActivityMapAddressSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAddressId = bundle.getInt("id");
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(AddressUsedBean.class, new MapAddressSelectBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setImageViewColor(binding.ivReleaseAddressAdd);
        MyThemeUtils.setTextViewColor(binding.tvReleaseAddressAdd);

        // List results go to the closure, which fills the adapter; delete results call loadData,
        // so a deletion shows up through this first observer.
        mViewModel.getAddressUsedLiveData().observe(this,
                resource -> resource.handler(new MapAddressSelectActivityClosure(this)));

        mViewModel.getDeleteAddressLiveData().observe(this,
                resource -> resource.handler(new MapAddressSelectActivityClosure2(this)));

        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getAddressUsed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAP) {
            if (resultCode == RESULT_OK) {
                // A place from the search is saved on the info screen, which answers its id.
                if (!data.hasExtra("id")) {
                    MapAddressInfoActivity.skipTo(this, 0, data.getIntExtra("cityId", 0), data.getDoubleExtra("lat", 0),
                            data.getDoubleExtra("lng", 0), data.getStringExtra("addressName"), data.getStringExtra("addressDetails"), REQUEST_MAP);
                    return;
                }
                // The returned id is stored before the reload so the closure marks the address
                // just saved.
                mAddressId = data.getIntExtra("id", 0);
                loadData();
            }
        }
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.cslReleaseAddressAdd.setOnClickListener(v -> MapLocationSearchActivity.skipTo(this, REQUEST_MAP));

        // Keeps a single selection: the tapped row is marked, any other marked row is cleared, and
        // only those rows are refreshed. For example, with row 1 marked, tapping row 3 updates
        // rows 1 and 3. The binder shows the option buttons only on a marked row.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mBinderAdapter.getData().size(); i++) {
                AddressUsedBean addressUsedBean = (AddressUsedBean) mBinderAdapter.getData().get(i);
                if (i == position) {
                    addressUsedBean.setSelect(true);
                    mBinderAdapter.notifyItemChanged(i);
                } else if (addressUsedBean.isSelect()) {
                    addressUsedBean.setSelect(false);
                    mBinderAdapter.notifyItemChanged(i);
                }
            }
        });

        // btn_save hands the address back to the caller.
        mBinderAdapter.addChildClickViewIds(R.id.btn_edit, R.id.btn_delete, R.id.btn_save);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressUsedBean addressUsedBean = (AddressUsedBean) mBinderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_edit:
                    // Editing opens the info screen on the stored address; its map opens the search.
                    MapAddressInfoActivity.skipTo(MapAddressSelectActivity.this, addressUsedBean.getId(), 0, addressUsedBean.getLat(), addressUsedBean.getLng(), addressUsedBean.getName(), addressUsedBean.getAddress(), REQUEST_MAP);
                    break;
                case R.id.btn_save:
                    // The caller reads addressId, lat, lng and addressName; the key here is
                    // addressId, not the "id" used when opening this screen.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("addressId", addressUsedBean.getId());
                    bundle.putDouble("lat", addressUsedBean.getLat());
                    bundle.putDouble("lng", addressUsedBean.getLng());
                    bundle.putString("addressName", addressUsedBean.getName());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.btn_delete:
                    // Nothing is removed locally: the row goes once the delete result triggers a
                    // fresh list load.
                    mViewModel.deleteAddress(addressUsedBean.getId());
                    break;
            }
        });
    }
}
