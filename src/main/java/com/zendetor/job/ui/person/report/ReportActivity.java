/*
 * Shows a report form whose target, either a job and its company or a person's resume, is chosen
 * from the launch extras. initData builds the header, the reason list and the adapter, registers
 * the view-model observers and then requests the current user's info, whose callback fills mName
 * and mPhone. The submit button joins the ticked reasons, requires a description and passes the
 * ids, reasons, description, name and phone to the view model; the report callback then closes the
 * page.
 */
package com.zendetor.job.ui.person.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityReportBinding;
import com.zendetor.job.databinding.FooterReportBinding;
import com.zendetor.job.databinding.HeaderReportBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

//举报信息
public class ReportActivity extends BaseActivity<MainViewModel, ActivityReportBinding> {

    private BinderAdapter mBinderAdapter;
    private HeaderReportBinding mHeaderReportBinding;
    /**
     * Package-private, like mName and mPhone, so ReportActivityClosure in the same package can
     * fill the footer and store the reporter's details.
     */
    FooterReportBinding mFooterReportBinding;
    private String mJobName, mCompanyName;
    private int mJobId, mCompanyId;
    private int mUserId;
    /**
     * Backs the adapter rows; each bean's select flag records whether that reason is ticked, and
     * the submit handler reads the flags from this same list.
     */
    private List<CodeValueBean> mValueBeans;
    /**
     * Stay null until the user-info callback sets them, and are passed to report() as they stand.
     */
    String mName, mPhone;

    //举报职位
    public static void skipTo(BaseActivity activity, String jobName, int jobId, String companyName, int companyId) {
        // These keys must match those read in initData; a positive jobId or companyId is what
        // selects the job reasons there.
        Bundle bundle = new Bundle();
        bundle.putString("jobName", jobName);
        bundle.putInt("jobId", jobId);
        bundle.putString("companyName", companyName);
        bundle.putInt("companyId", companyId);

        activity.skipIntent(ReportActivity.class, bundle);
    }

    //举报人才
    public static void skipToPerson(BaseActivity activity, int userId, String name, int gender, int age, String edu, String year) {
        // Puts no jobId or companyId, so initData reads both as 0 and takes the resume branch.
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("name", name);
        bundle.putInt("gender", gender);
        bundle.putInt("age", age);
        bundle.putString("edu", edu);
        bundle.putString("workYear", year);
        activity.skipIntent(ReportActivity.class, bundle);
    }

    /**
     * Empty or null gives "", so a missing field adds no stray separator; otherwise "x" becomes "
     * · x".
     */
    private String formatStr(String s) {
        if (TextUtils.isEmpty(s)) return "";
        return " · " + s;
    }

    /**
     * Ages of 0 or less, including a missing extra read as 0, are left out; 25 gives " · 25岁".
     */
    private String formatAge(int s) {
        if (s > 0) {
            return " · " + s + "岁";
        }
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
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
            // Bundle.getInt returns 0 for an absent key, so a resume launch, which sets neither
            // id, falls to the else branch.
            if (mJobId > 0 || mCompanyId > 0) {
                //职位或企业进入
                mHeaderReportBinding.tvHeaderReportJob.setText(mJobName);
                mHeaderReportBinding.tvHeaderReportCompany.setText(mCompanyName);
                // Every code is empty; only the value text ends up in the submitted reason string.
                mValueBeans.add(new CodeValueBean("", "薪资福利虚假"));
                mValueBeans.add(new CodeValueBean("", "招聘职位虚假"));
                mValueBeans.add(new CodeValueBean("", "企业信息虚假"));
                mValueBeans.add(new CodeValueBean("", "非招聘信息"));
                mValueBeans.add(new CodeValueBean("", "涉黄/非法/欺诈"));
                mValueBeans.add(new CodeValueBean("", "变相收费"));
                mValueBeans.add(new CodeValueBean("", "侵犯隐私"));
                mValueBeans.add(new CodeValueBean("", "其他"));
            } else {
                //个人简历
                String name = bundle.getString("name");
                int gender = bundle.getInt("gender");
                // Any gender other than 1, including a missing value read as 0, shows as "女".
                String gender_str = gender == 1 ? "男" : "女";
                int age = bundle.getInt("age");
                String edu = bundle.getString("edu");
                String workYear = bundle.getString("workYear");
                StringBuilder s = new StringBuilder().append(gender_str);
                // For gender 1, age 25 and non-empty edu and work-year strings this reads "男 · 25岁
                // · edu · workYear"; the gender part is always present and each later part only
                // when set.
                String info = s.append(formatAge(age)).append(formatStr(edu)).append(formatStr(workYear)).toString();
                mHeaderReportBinding.tvHeaderReportJob.setText(name);
                mHeaderReportBinding.tvHeaderReportCompany.setText(info);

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
            //设置头布局
            mBinderAdapter.setHeaderView(mHeaderReportBinding.getRoot());
            //设置尾布局
            mBinderAdapter.setFooterView(mFooterReportBinding.getRoot());
            mBinderAdapter.setList(mValueBeans);

            //用户信息返回的数据
            mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new ReportActivityClosure(this)));

            //举报返回
            mViewModel.getReportLiveData().observe(this, resource -> resource.handler(new ReportActivityClosure2(this)));

            //获取用户登录信息
            mViewModel.getUserInfo();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityReportBinding getViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setListener() {

        binding.titleReport.ivLeft.setOnClickListener(v -> finish());
        // Toggles the tapped reason, treating position as the index into mValueBeans; setList is
        // then called with the same list so the rows redraw with the new select state.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean codeValueBean = mValueBeans.get(position);
            codeValueBean.setSelect(!codeValueBean.isSelect());
            mBinderAdapter.setList(mValueBeans);
        });
        //解决滚动冲突
        mFooterReportBinding.etFooterReportDesc.setOnTouchListener((view, event) -> {
            // While the description box can scroll in either direction, the parent is told not to
            // intercept the touch, so a drag scrolls the box instead of the list; on ACTION_UP
            // interception is allowed again.
            if (mFooterReportBinding.etFooterReportDesc.canScrollVertically(1)
                    || mFooterReportBinding.etFooterReportDesc.canScrollVertically(-1)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false leaves the event to the EditText's own handling, so typing and
            // cursor placement still work.
            return false;
        });

        //举报
        mFooterReportBinding.btFooterReport.setOnClickListener(v -> {
            // Ticked values are joined in list order with "、"; ticking "变相收费" and "其他" gives
            // "变相收费、其他".
            String report = "";
            for (CodeValueBean c : mValueBeans) {
                if (c.isSelect()) {
                    if (TextUtils.isEmpty(report)) {
                        report = c.getValue();
                    } else {
                        StringBuilder s = new StringBuilder().append(report).append("、");
                        report = s.append(c.getValue()).toString();
                    }
                }
            }
            if (TextUtils.isEmpty(report)) {
                ToastUtils.showShort("请选择举报原因");
            } else {
                //举报说明
                String desc = getStringByUI(mFooterReportBinding.etFooterReportDesc);
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.showShort("请输入举报说明");
                } else {
                    // Both ids and mUserId are always sent; whichever the launch did not set holds
                    // 0 from getInt.
                    mViewModel.report(mJobId, mCompanyId, mUserId, report, desc, mName, mPhone);
                }
            }
        });
    }
}
