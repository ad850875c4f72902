/*
 * Collects contact details on a four-row form: contact name, mobile, landline and email. initData
 * sets each row up as an editable field, subscribes to the view model and an event bus, and
 * requests the user info that prefills the form. The submit button validates the input, builds a
 * parameter map and passes it to changeCompanyInfo, then shows a loading indicator. The outcome is
 * handled by the observer registered on getChangeCompanyInfoLiveData.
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
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.HashMap;

public class CompanyContractActivity extends BaseActivity<MainViewModel, ActivityCompanyContractBinding> {
    /**
     * Starts this screen from any Context with no extras, so the form's starting content comes
     * only from the fetched user info.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyContractActivity.class));
    }

    /**
     * Left empty because the only data load, the user-info request, is issued at the end of
     * initData.
     */
    @Override
    public void loadData() {
    }

    /**
     * Each row shows its edit field and hides the static value, the edit link and the arrow. The
     * landline and email rows also hide tvInfoNeed, matching how those two fields are optional on
     * submit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((ActivityCompanyContractBinding) this.binding).includeTitle.tvInfoTitle.setText("联系人");
        ((ActivityCompanyContractBinding) this.binding).includeTitle.tvInfoTitle2.setText("请填写联系方式");
        ((ActivityCompanyContractBinding) this.binding).includeContractName.tvInfoName.setText("联系人姓名");
        ((ActivityCompanyContractBinding) this.binding).includeContractName.tvInfoValue.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeContractName.edtInfoValue.setVisibility(View.VISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeContractName.edtInfoValue.setHint("请输入联系人姓名");
        ((ActivityCompanyContractBinding) this.binding).includeContractName.tvInfoEdit.setVisibility(View.GONE);
        ((ActivityCompanyContractBinding) this.binding).includeContractName.ivInfoMore.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includePhone.tvInfoName.setText("手机号");
        ((ActivityCompanyContractBinding) this.binding).includePhone.tvInfoValue.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includePhone.edtInfoValue.setVisibility(View.VISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includePhone.edtInfoValue.setHint("请输入手机号");
        ((ActivityCompanyContractBinding) this.binding).includePhone.tvInfoEdit.setVisibility(View.GONE);
        ((ActivityCompanyContractBinding) this.binding).includePhone.ivInfoMore.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeLandline.tvInfoName.setText("固定电话");
        ((ActivityCompanyContractBinding) this.binding).includeLandline.tvInfoValue.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeLandline.edtInfoValue.setVisibility(View.VISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeLandline.tvInfoNeed.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeLandline.edtInfoValue.setHint("请输入固定电话号码");
        ((ActivityCompanyContractBinding) this.binding).includeLandline.tvInfoEdit.setVisibility(View.GONE);
        ((ActivityCompanyContractBinding) this.binding).includeLandline.ivInfoMore.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeEmail.tvInfoName.setText("电子邮箱");
        ((ActivityCompanyContractBinding) this.binding).includeEmail.tvInfoValue.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeEmail.edtInfoValue.setVisibility(View.VISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeEmail.tvInfoNeed.setVisibility(View.INVISIBLE);
        ((ActivityCompanyContractBinding) this.binding).includeEmail.edtInfoValue.setHint("请输入电子邮箱");
        ((ActivityCompanyContractBinding) this.binding).includeEmail.tvInfoEdit.setVisibility(View.GONE);
        ((ActivityCompanyContractBinding) this.binding).includeEmail.ivInfoMore.setVisibility(View.INVISIBLE);
        ((MainViewModel) this.mViewModel).getChangeCompanyInfoLiveData().observe(this, new ContractChangeInfoObserver(this));
        // Each observer is bound to this activity as its lifecycle owner. The user-info observer
        // is attached before the request at the end, so the result has a subscriber when it
        // arrives.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, new ContractRegisterEndObserver(this));
        ((MainViewModel) this.mViewModel).getUserInfoLiveData().observe(this, new ContractUserInfoObserver(this));
        this.mViewModel.getUserInfo();
    }

    @Override
    public void setListener() {
        ((ActivityCompanyContractBinding) this.binding).titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            // The title back arrow just finishes the activity without sending anything.
            @Override
            public void onClick(View v) {
                CompanyContractActivity.this.finish();
            }
        });
        ((ActivityCompanyContractBinding) this.binding).button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the request from the four fields, and a missing name or mobile stops
                // before any request is made.
                HashMap<String, Object> params = new HashMap<>();
                String contactName = ((ActivityCompanyContractBinding) CompanyContractActivity.this.binding).includeContractName.edtInfoValue.getText().toString();
                // Only emptiness is tested and the name is not trimmed, so a name made only of
                // spaces passes and is sent as it is.
                if (!TextUtils.isEmpty(contactName)) {
                    params.put("contact_name", contactName);
                    String phone = ((ActivityCompanyContractBinding) CompanyContractActivity.this.binding).includePhone.edtInfoValue.getText().toString();
                    // The mobile number is not trimmed either, and its format is not checked here.
                    if (!TextUtils.isEmpty(phone)) {
                        params.put("mobile", phone);
                        // landline and email are optional
                        String landline = ((ActivityCompanyContractBinding) CompanyContractActivity.this.binding).includeLandline.edtInfoValue.getText().toString();
                        if (!TextUtils.isEmpty(landline)) {
                            params.put("phone", landline);
                        }
                        // Only the email is trimmed, so surrounding spaces are dropped and an
                        // all-space email is left out. The landline above is sent untrimmed
                        // whenever it is non-empty.
                        String email = ((ActivityCompanyContractBinding) CompanyContractActivity.this.binding).includeEmail.edtInfoValue.getText().toString().trim();
                        if (!TextUtils.isEmpty(email)) {
                            params.put("email", email);
                        }
                        ((MainViewModel) CompanyContractActivity.this.mViewModel).changeCompanyInfo(params);
                        // With both required fields present, this is the only path that sends a
                        // request, and the return skips the toasts below.
                        CompanyContractActivity.this.showLoading();
                        return;
                    }
                    // Reached only with a non-empty name and an empty mobile.
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Reached when the name is empty, in which case the mobile field is never checked,
                // so only this prompt shows.
                ToastUtils.showShort("请输入联系人姓名");
            }
        });
    }

    @Override
    public ActivityCompanyContractBinding getViewBinding() {
        // Inflates the generated binding that initData and setListener reach through this.binding.
        return ActivityCompanyContractBinding.inflate(getLayoutInflater());
    }
}
