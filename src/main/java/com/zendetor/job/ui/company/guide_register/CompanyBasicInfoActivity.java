/*
 * Collects a company's basic profile during registration and submits it as a single parameter map.
 * The company is fetched once in initData; the bean a callback stores in mCompanyBean supplies the
 * id and gates submission. The industry category comes back from a chooser screen through
 * onActivityResult, the scale comes from a wheel picker whose callback sets mScale, and the intro
 * and address are read from edit fields at submit time. The submit click checks fields in a fixed
 * order and stops at the first failure with a toast. If every check passes, it calls
 * changeCompanyInfo and shows a loading state.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import generated.app.job.ui.company.register.BasicInfoEndProcessObserver;
import generated.app.job.ui.company.register.BasicInfoMyCompanyObserver;
import generated.app.job.ui.company.register.ChangeInfoObserver;
import generated.app.job.ui.company.register.ScaleOptionCallback;

import java.util.HashMap;
import java.util.List;

public class CompanyBasicInfoActivity extends BaseActivity<MainViewModel, ActivityCompanyBasicInfoBinding> {
    /**
     * Intro text. It is set from REQUEST_DESC results and overwritten by the edit field's text on
     * each submit.
     */
    private String mDesc;
    /**
     * Left/right ids and names of the chosen industry, all four filled together from one chooser
     * result. Submit needs both ids non-empty and sends them as subarea_id and category_id.
     */
    private String mCompanyTypeLeftId;
    private String mCompanyTypeRightId;
    private String mCompanyTypeLeftName;
    private String mCompanyTypeRightName;
    public static void show(Context context) {
        Intent intent = new Intent(context, CompanyBasicInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request codes matched in onActivityResult; they must stay distinct so that results can be
     * told apart.
     */
    public static final int REQUEST_TYPE = 8;  //公司类别
    public static final int REQUEST_DESC = 6;     //公司介绍
    /**
     * Stays null until the company loads, and submit returns early while it is null.
     */
    CompanyBean mCompanyBean;          //公司实体类
    /**
     * Chosen scale code, where -1 means nothing has been chosen and blocks submit.
     */
    public int mScale = -1;


    /**
     * Returns the position of the last entry whose getCode() equals code, or 0 when none matches
     * or datas is empty. For example, with mScale at -1 the key is "-1"; unless some code equals
     * that, the picker opens at position 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> datas) {
        int index = 0;
        for (int i = 0; i < datas.size(); i++) {
            CodeValueBean codeValueBean = datas.get(i);
            if (codeValueBean.getCode().equals(code))
                index = i;
        }
        return index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 更新我的公司的基本信息二级目录页面
        binding.includeTitle.tvInfoTitle.setText("基本资料");
        binding.includeTitle.tvInfoTitle2.setText("请填写公司的基本资料");

        binding.includeCompanyName.tvInfoName.setText("公司名称");
        // The name row shows text only: the text view is visible and the edit field hidden, so the
        // name comes from the fetched company, not from user input.
        binding.includeCompanyName.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyName.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyName.tvInfoValue.setHint("请输入公司名称");
        binding.includeCompanyName.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyName.ivInfoMore.setVisibility(View.INVISIBLE);

        binding.includeCompanyType.tvInfoName.setText("行业类别");
        binding.includeCompanyType.tvInfoValue.setHint("请选择行业类别");
        binding.includeCompanyType.tvInfoEdit.setVisibility(View.GONE);

        binding.includeCompanySize.tvInfoName.setText("公司规模");
        binding.includeCompanySize.tvInfoValue.setHint("请选择公司规模");
        binding.includeCompanySize.tvInfoEdit.setVisibility(View.GONE);

        binding.includeCompanyIntroduce.tvInfoName.setText("公司介绍");
        binding.includeCompanyIntroduce.tvInfoValue.setVisibility(View.INVISIBLE);
        // Intro and address swap this: the edit field is shown and the text view hidden, and their
        // text is read when submit is clicked.
        binding.includeCompanyIntroduce.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyIntroduce.edtInfoValue.setHint("请输入公司介绍");
        binding.includeCompanyIntroduce.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyIntroduce.ivInfoMore.setVisibility(View.INVISIBLE);

        binding.includeCompanyAddress.tvInfoName.setText("公司地址");
        binding.includeCompanyAddress.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyAddress.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyAddress.edtInfoValue.setHint("请填写公司详细地址");
        binding.includeCompanyAddress.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyAddress.ivInfoMore.setVisibility(View.GONE);
// 监听这两个事件
        mViewModel.getMyCompanyLiveData().observe(this, new BasicInfoMyCompanyObserver(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new ChangeInfoObserver(this));
        // The company is loaded only once, here; unlike the licence step, this screen does not
        // refetch on resume.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }
    //在startActivityForResult()和它的自定义回调方法onActivityResult()之间进行数据传递。
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用startactvityforresult时，根据相应子activity的requestcode和resultCode进行业务处理
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            // Expects the result intent to carry a serializable MultiChooseRightBean under the key
            // "result".
            MultiChooseRightBean result = (MultiChooseRightBean) data.getExtras().getSerializable("result");//接收子model传递的对象
            mCompanyTypeLeftName = result.getLeftName();
            // Ids become strings so that emptiness checks and map values work on text. For
            // example, left id 3 and right id 17 give "3" and "17", and the row shows
            // leftName-rightName.
            mCompanyTypeLeftId = String.valueOf(result.getLeftId());
            mCompanyTypeRightName = result.getName();
            mCompanyTypeRightId = String.valueOf(result.getId());
            binding.includeCompanyType.tvInfoValue.setText(mCompanyTypeLeftName + "-" + mCompanyTypeRightName);
        }
        else if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");//接收子model传递的字符串
            binding.includeCompanyIntroduce.tvInfoValue.setText(mDesc);
        }
    }

    @Override  //监听事件
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the current right id, which is null before any choice, together with REQUEST_TYPE
        // so the result comes back to onActivityResult.
        binding.includeCompanyType.cslMenu.setOnClickListener(view -> CompanyChooseCategoryActivity.skipTo(CompanyBasicInfoActivity.this , 1, mCompanyTypeRightId , REQUEST_TYPE));
        //选择公司规模(使用第三方库的选择器)
        binding.includeCompanySize.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CodeValueBean> companyScaleList = SystemConst.getCompanyScaleList();
                OptionPicker picker = getOptionPicker("公司规模");
                picker.setData(companyScaleList);
                picker.setOnOptionPickedListener(new ScaleOptionCallback(CompanyBasicInfoActivity.this));
                // Preselects the current scale by turning mScale into a string for the code
                // lookup.
                picker.setDefaultPosition(getSelectIndex(mScale + "", companyScaleList));
                picker.show();
            }
        });
 // 提交公司基本信息
        binding.button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent until the company has loaded, because its id is
                        // required.
                        if (mCompanyBean == null) {
                            return;
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("id", mCompanyBean.getId());
                        mDesc = binding.includeCompanyIntroduce.edtInfoValue.getText().toString();
                        if (TextUtils.isEmpty(mDesc)) {
                            ToastUtils.showShort("请填写公司介绍");
                            return;
                        }
                        // The limit counts UTF-16 chars via length(), so a character outside the
                        // BMP counts as two.
                        if (mDesc.length() > 20000) {
                            ToastUtils.showShort("公司介绍不能超过20000个字");
                            return;
                        }

                        if (!TextUtils.isEmpty(mDesc)) {
                            params.put("intro", mDesc);
                        }
                        if (TextUtils.isEmpty(mCompanyTypeLeftId) || TextUtils.isEmpty(mCompanyTypeRightId)) {
                            ToastUtils.showShort("请选择公司类型");
                            return;
                        }
                        if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
                            params.put("subarea_id", mCompanyTypeLeftId);
                        }
                        if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                            params.put("category_id", mCompanyTypeRightId);
                        }
                        // The scale check runs after the category check, so when both are missing
                        // only the category toast appears.
                        if (mScale == -1) {
                            ToastUtils.showShort("请选择公司的规模");
                            return;
                        } else {
                            params.put("scale", String.valueOf(mScale));
                        }

                        // The address is required and capped at 200 chars. An empty field toasts
                        // and returns before the length check.
                        String address = binding.includeCompanyAddress.edtInfoValue.getText().toString();
                        if (!TextUtils.isEmpty(address)) {
                            if (address.length() > 200) {
                                ToastUtils.showShort("公司地址不能超过200个字");
                                return;
                            }
                            params.put("address", address);
                        } else {
                            ToastUtils.showShort("请填写公司地址");
                            return;
                        }
                        // The map now holds id, intro, subarea_id, category_id, scale and address;
                        // the result comes back through getChangeCompanyInfoLiveData.
                        mViewModel.changeCompanyInfo(params);
                        // Loading starts only after the request; any failed check above returns
                        // before this point, so no loading appears.
                        showLoading();
                    }
                });
        // Registered in setListener rather than initData, with this activity as the lifecycle
        // owner.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new BasicInfoEndProcessObserver(this));
    }

    @Override
    public ActivityCompanyBasicInfoBinding getViewBinding() {
        return ActivityCompanyBasicInfoBinding.inflate(getLayoutInflater());
    }
}
