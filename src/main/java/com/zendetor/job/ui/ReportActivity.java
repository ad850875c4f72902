/*
 * Lets a user report either a job posting with its company or a person's résumé. skipTo passes job
 * and company extras and skipToPerson passes user extras. initData picks the mode by whether jobId
 * or companyId is positive, fills a header, builds a list of selectable reasons and a footer with
 * contact fields and a description box, then requests the current user's info to fill that footer.
 * Tapping a reason toggles it. Submit joins the selected reasons, requires a description and calls
 * the view model's report; a successful report shows a thanks toast and closes the screen.
 */
package com.zendetor.job.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ReportBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.databinding.FooterReportBinding;
import com.zendetor.job.databinding.HeaderReportBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<MainViewModel, ActivityReportBinding>{

    /**
     * getInt reads any id missing from the launch extras as 0, and that is what separates
     * job/company mode from person mode.
     */
    private int mJobId, mCompanyId, mUserId;
    private String mJobName, mCompanyName;
    private BinderAdapter mBinderAdapter;
    FooterReportBinding mFooterReportBinding;
    private HeaderReportBinding mHeaderReportBinding;
    private List<CodeValueBean> mValueBeans;
    /**
     * Reporter name and phone are filled from the user-info response and sent with the report.
     * They stay null if that response has not arrived.
     */
    String mName, mPhone;

    public static void skipTo(BaseActivity activity, String jobName, int jobId, String companyName, int companyId){
        Bundle bundle = new Bundle();
        bundle.putString("jobName", jobName);
        bundle.putInt("jobId", jobId);
        bundle.putString("companyName", companyName);
        bundle.putInt("companyId", companyId);
        activity.skipIntent(ReportActivity.class, bundle);
    }

    /**
     * Only userId and the person's display fields are put here, so jobId and companyId read back
     * as 0 and initData takes the person branch.
     */
    public static void skipToPerson(BaseActivity activity, int userId, String name, int gender, int age, String edu, String workYear){
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("name", name);
        bundle.putInt("gender", gender);
        bundle.putInt("age", age);
        bundle.putString("edu", edu);
        bundle.putString("workYear", workYear);
        activity.skipIntent(ReportActivity.class, bundle);
    }

    @Override
    protected ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mJobName = bundle.getString("jobName");
            mCompanyName = bundle.getString("companyName");
            mJobId = bundle.getInt("jobId");
            mCompanyId = bundle.getInt("companyId");
            mUserId = bundle.getInt("userId");
            binding.titleReport.tvTitle.setText("举报信息");
            mHeaderReportBinding = HeaderReportBinding.inflate(getLayoutInflater());
            mFooterReportBinding = FooterReportBinding.inflate(getLayoutInflater());
            MyThemeUtils.setButtonBackground(mFooterReportBinding.btFooterReport);
            mValueBeans = new ArrayList<>();
            // A positive jobId or companyId selects the job report. Every reason code is an empty
            // string, so only the text values are used later.
            if (mJobId > 0 || mCompanyId > 0){
                mHeaderReportBinding.tvHeaderReportJob.setText(mJobName);
                mHeaderReportBinding.tvHeaderReportCompany.setText(mCompanyName);
                mValueBeans.add(new CodeValueBean("", "薪资福利虚假"));
                mValueBeans.add(new CodeValueBean("", "招聘职位虚假"));
                mValueBeans.add(new CodeValueBean("", "企业信息虚假"));
                mValueBeans.add(new CodeValueBean("", "非招聘信息"));
                mValueBeans.add(new CodeValueBean("", "涉黄/非法/欺诈"));
                mValueBeans.add(new CodeValueBean("", "变相收费"));
                mValueBeans.add(new CodeValueBean("", "侵犯隐私"));
                mValueBeans.add(new CodeValueBean("", "其他"));
            }else {
                String name = bundle.getString("name");
                // A gender of 1 maps to the male label. Any other value, including a missing extra
                // read as 0, maps to the female label.
                String gender = bundle.getInt("gender") == 1 ? "男" : "女";
                int age = bundle.getInt("age");
                String edu = bundle.getString("edu");
                String workYear = bundle.getString("workYear");
                // Example: gender 1, age 28, empty edu and workYear "3年" give "男 · 28岁 · 3年",
                // because formatAge drops non-positive ages and formatStr drops empty strings.
                String content = gender + formatAge(age) + formatStr(edu) + formatStr(workYear);
                mHeaderReportBinding.tvHeaderReportJob.setText(name);
                mHeaderReportBinding.tvHeaderReportCompany.setText(content);
                mValueBeans.add(new CodeValueBean("", "个人简历不真实"));
                mValueBeans.add(new CodeValueBean("", "发布广告和招商信息"));
                mValueBeans.add(new CodeValueBean("", "涉黄/非法/欺诈"));
                mValueBeans.add(new CodeValueBean("", "面试爽约"));
                mValueBeans.add(new CodeValueBean("", "人身攻击"));
                mValueBeans.add(new CodeValueBean("", "侵犯隐私"));
                mValueBeans.add(new CodeValueBean("", "其他"));
            }

            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(CodeValueBean.class, new ReportBinder());

            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            mBinderAdapter.setHeaderView(mHeaderReportBinding.getRoot());
            mBinderAdapter.setFooterView(mFooterReportBinding.getRoot());
            mBinderAdapter.setList(mValueBeans);


            // Fills the footer's name and phone and keeps them for the report call. The request
            // itself is issued at the end of initData, after this observer is attached.
            mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<>(){
                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    mFooterReportBinding.tvFooterReportName.setText(userInfoBean.getUsername());
                    mFooterReportBinding.tvFooterReportPhone.setText(userInfoBean.getPhone());
                    mName = userInfoBean.getUsername();
                    mPhone = userInfoBean.getPhone();
                }
            }));

            // Any successful report response, whatever its payload, shows the thanks toast and
            // closes the screen.
            mViewModel.getReportLiveData().observe(this, resource -> resource.handler(new OnCallback<>(){
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort("我们已收到您的举报，感谢您的反馈");
                    finish();
                }
            }));

            mViewModel.getUserInfo();
        }
    }

    private String formatStr(String c){
        // Prefixes a non-empty value with a middle-dot separator. Null or empty input yields an
        // empty string.
        return TextUtils.isEmpty(c) ? "" : " · " + c;
    }

    private String formatAge(int c){
        // A positive age becomes " · N岁". Zero or a negative age, such as a missing extra, is
        // omitted.
        return c > 0 ? " · " + c + "岁" : "";
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleReport.ivLeft.setOnClickListener(view -> {
            finish();
        });

        // Toggles the tapped reason, using position directly as an index into mValueBeans, then
        // passes the same list to setList again so the selection redraws.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean codeValueBean = mValueBeans.get(position);
            codeValueBean.setSelect(!codeValueBean.isSelect());
            mBinderAdapter.setList(mValueBeans);
        });

        // While the description box can scroll in either direction, the parent is asked not to
        // intercept touches so the list does not take the scroll gesture. The request is released
        // on ACTION_UP. Returning false keeps the EditText's normal touch handling.
        mFooterReportBinding.etFooterReportDesc.setOnTouchListener((view, motionEvent) -> {
            if (mFooterReportBinding.etFooterReportDesc.canScrollVertically(1)
                    || mFooterReportBinding.etFooterReportDesc.canScrollVertically(-1)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        mFooterReportBinding.btFooterReport.setOnClickListener(view -> {
            // Joins the selected reasons in list order with 、. For example, selecting the first
            // and third job reasons gives 薪资福利虚假、企业信息虚假.
            String cause = "";
            for (CodeValueBean codeValueBean : mValueBeans){
                if (codeValueBean.isSelect()){
                    if (TextUtils.isEmpty(cause))
                        cause = codeValueBean.getValue();
                    else
                        cause = cause + "、" + codeValueBean.getValue();
                }
            }
            // If no reason is selected or the description is empty, a toast is shown and
            // submission stops before any request is sent.
            if (TextUtils.isEmpty(cause)){
                ToastUtils.showShort("请选择举报原因");
                return;
            }
            String desc = getStringByUI(mFooterReportBinding.etFooterReportDesc);
            if (TextUtils.isEmpty(desc)){
                ToastUtils.showShort("请输入举报说明");
                return;
            }
            // Ids that the launch mode did not supply are sent as 0. mName and mPhone may still be
            // null if user info has not loaded.
            mViewModel.report(mJobId, mCompanyId, mUserId, cause, desc, mName, mPhone);
        });
    }
}
