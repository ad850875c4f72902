/*
 * Lets the user search companies by keyword and shield or unshield each result, up to a maximum
 * number of shielded companies. initData reads the limit, sets the title, wires the list to a
 * BinderAdapter that renders rows with ShieldCompanySearchBinder, and registers observers on four
 * MainViewModel live data streams before the first loadData. loadData sends the current mKeyWord
 * to searchCompany, and both the search field's search action and the clear button change mKeyWord
 * and call it again. A tap on a row's edit button opens a confirmation popup that carries either
 * an unblock listener or a shield listener, depending on the row's current state.
 */
package com.zendetor.job.ui.my.person.shield;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShieldCompanySearchActivity extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding> {

    /**
     * Starts empty, so the first loadData from initData searches with an empty keyword; afterwards
     * it holds the keyword of the last search sent.
     */
    private String mKeyWord = "";

    /**
     * Package-private, like the fields below, so the callback classes in this package can store
     * responses here and rebuild the list.
     */
    SearchCompanyBean mSearchCompanyBean;

    ShieldCompanyBean mShieldCompanyBean;
    /**
     * Backs the adapter's rows; it is created once in initData and then refilled rather than
     * replaced.
     */
    List<ShieldCompanySearchBean> mSearchBeans;

    BinderAdapter mBinderAdapter;

    /**
     * Upper bound on shielded companies, checked before a shield popup is opened; it stays 10 only
     * when the launching intent has no extras.
     */
    private int mMax = 10;

    /**
     * Opens this screen through the base activity's skipIntentForResult, so a result can come back
     * under requestCode.
     */
    public static void skipTo(BaseActivity from, int max, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("max", max);
        from.skipIntentForResult(ShieldCompanySearchActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so extras without "max" set the limit to
            // 0 rather than keeping the default of 10.
            mMax = bundle.getInt("max");
        }

        binding.titleShieldCompamySearch.tvResumeTitle.setText("添加屏蔽企业");
        binding.titleShieldCompamySearch.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ShieldCompanySearchBean.class, new ShieldCompanySearchBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // Created before the observers are registered and before loadData runs, so the list exists
        // when responses arrive.
        mSearchBeans = new ArrayList<>();

        mViewModel.getSearchCompanyLiveData().observe(this, new SearchCompanyObserver(this));

        mViewModel.getShieldCompanyLiveData().observe(this, new ShieldCompanyObserver(this));
        mViewModel.getUnblockCompanyLiveData().observe(this, new UnblockCompanyObserver(this));
        mViewModel.getBlockCompanyLiveData().observe(this, new BlockCompanyObserver(this));

        loadData();

    }


    /**
     * Scans every shielded item without stopping early and returns true if any company_id equals
     * id; for id 5 and shielded ids [3, 5] the result is true, and an empty item list gives false.
     */
    public boolean isBlock(int id, ShieldCompanyBean shieldCompanyBean) {
        boolean isBlock = false;
        for (ShieldCompanyBean.Items item : shieldCompanyBean.getItems()) {
            if (id == item.getCompany_id()) {
                isBlock = true;
            }
        }
        return isBlock;
    }

    @Override
    public void loadData() {
        mViewModel.searchCompany(mKeyWord);
    }

    @Override
    public void setListener() {

        binding.titleShieldCompamySearch.title.ivLeft.setOnClickListener(new BackClickListener(this));

        binding.etShieldCompanySearch.setOnEditorActionListener(this::onSearchEditorAction);

        // Clearing both mKeyWord and the field before reloading keeps the visible text and the
        // next search in step, so the reload runs with an empty keyword.
        binding.ivShieldCompanySearchClose.setOnClickListener(v -> {
            mKeyWord = "";
            binding.etShieldCompanySearch.setText("");
            loadData();
        });

        // The child view id must be registered here before clicks on it can reach
        // onShieldEditClick.
        mBinderAdapter.addChildClickViewIds(R.id.tv_shield_company_edit);
        mBinderAdapter.setOnItemChildClickListener(this::onShieldEditClick);

    }

    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // mKeyWord is updated before loadData because loadData reads the field, not the text
            // box.
            String keyWord = getStringByUI(binding.etShieldCompanySearch);
            mKeyWord = keyWord;
            loadData();
            KeyboardUtils.hideSoftInput(v);
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs.
        return false;
    }

    public void onShieldEditClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.tv_shield_company_edit) {
            ShieldCompanySearchBean bean = (ShieldCompanySearchBean) adapter.getItem(position);
            // The limit only applies when adding a company to the shield list
            if (!bean.isBlock() && mShieldCompanyBean.getItems().size() >= mMax) {
                ToastUtils.showShort(new StringBuilder("最多只能屏蔽").append(mMax).append("个企业").toString());
                return;
            }
            ConfirmPopupView confirmPopupView;
            if (bean.isBlock()) {
                UnblockConfirmListener confirmListener = new UnblockConfirmListener(this, bean);
                // Taps outside are ignored, so the popup closes only through its buttons; the
                // corner radius is 8 dp converted to pixels, and no cancel listener is given.
                confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8.0f))
                        .asConfirm("提示", "解除对此企业的屏蔽", "取消", "确定", confirmListener, null, false);
            } else {
                ShieldConfirmListener confirmListener = new ShieldConfirmListener(this, bean);
                confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8.0f))
                        .asConfirm("提示", "屏蔽此企业", "取消", "确定", confirmListener, null, false);
            }
            // The popup is handed to the base activity before it is shown.
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        }

    }


    @Override
    public ActivityShieldCompanySearchBinding getViewBinding() {
        return ActivityShieldCompanySearchBinding.inflate(getLayoutInflater());
    }

}
