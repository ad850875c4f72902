/*
 * Shows the user's resume as one scrolling list and opens an editor for each part. loadData
 * requests the user info and the custom-field list. The field-list callback then requests the
 * resume, and the resume callback fills the header, the four experience sections and the footer.
 * Each callback is its own OnCallback class that writes straight into this activity's
 * package-visible fields, so those fields are shared state. Editors are opened for a result, and a
 * RESULT_OK on request code 1 or 2 reloads everything and passes RESULT_OK back to the screen that
 * opened this one.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeProjectBinder;
import com.zendetor.job.adapter.ResumeTitleBinder;
import com.zendetor.job.adapter.ResumeTrainBinder;
import com.zendetor.job.adapter.ResumeWorkBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.databinding.HeaderResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.MyDialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyResumeActivity extends BaseActivity<MainViewModel, ActivityMyResumeBinding> {


    private static final String TAG = "MyResumeActivity";
    /**
     * Request codes checked in onActivityResult; only 1 and 2 cause a reload there. The skill and
     * description editors are opened with the literal 1, which equals REQUEST_BASIC, so their
     * RESULT_OK also reloads the resume.
     */
    public static final int REQUEST_BASIC = 1;
    public static final int REQUEST_EXP = 2;
    public static final int REQUEST_CUSTOM_TEXT = 3;
    /**
     * Rows for the main adapter: a ResumeTitleBean for each section, followed by that section's
     * entries; rebuilt from scratch on every resume load.
     */
    List<Object> mList;
    /**
     * Skill labels parsed from the resume and handed to the skill editor.
     */
    ArrayList<String> mSkills;
    /**
     * Last loaded resume, set by the resume callback and read by the custom-field dialog to
     * preselect the saved value; it is null until the first resume arrives.
     */
    ResumeBean mResumeBean;

    HeaderResumeBinding mHeaderResumeBinding;
    FooterResumeBinding mFooterResumeBinding;
    BinderAdapter mAdapter, mCustomFieldAdapter;
    /**
     * Field definitions stored by the field-list callback before the resume is requested.
     */
    List<CustomerFieldBean> mCustomerFieldBeans;

    @Override
    public void initData(Bundle savedInstanceState) {

        mSwipeRefreshLayout = binding.srl;
        MyThemeUtils.setShapeColorAndAlpha(getResources().getDrawable(R.drawable.shape_button_cancel_bg), 0.1f);

        // Each row class maps to its own binder, so mList can mix title rows and the four entry
        // types; education rows use ResumeEduBinder from this package.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());

        // 添加头部
        mHeaderResumeBinding = HeaderResumeBinding.inflate(getLayoutInflater());
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());
        // Header and footer sit outside the data list; the click handlers below treat the position
        // they receive as an index into getData().
        mAdapter.addHeaderView(mHeaderResumeBinding.getRoot());
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());


        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        // ===========自定义字段
        mCustomFieldAdapter = new BinderAdapter();
        // The nested list in the header shows only the fields that have a value; the resume
        // callback fills it.
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());

        mHeaderResumeBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderResumeBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
        mHeaderResumeBinding.customField.ivLine2Rl.setVisibility(View.GONE);

        // Observers are registered once here, and each passes its Resource to a callback class;
        // the shown callback classes override only onSuccess.
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new MyResumeActivityClosure(this)));

        mViewModel.getCustomFieldListLiveData().observe(this, resource -> resource.handler(new MyResumeActivityClosure2(this)));

        mViewModel.getResumeLiveData().observe(this, resource -> resource.handler(new MyResumeActivityClosure3(this)));

        // Created while initData runs, so it posts to that thread's looper; the download listener
        // uses it so that the PDF is shown on this thread rather than on the thread that reports
        // the finished file.
        Handler handler = new Handler();
        mViewModel.getDownloadResumeLiveData().observe(this, resource -> resource.handler(new MyResumeActivityClosure4(this, handler)));

        loadData();

    }

    @Override
    public void loadData() {
        // The resume callback dismisses this loading state when it runs at the end of the chain.
        showLoading();
        mViewModel.getUserInfo();
        // Its success callback stores the list and only then requests the resume, so the custom
        // fields are already set when the resume arrives.
        mViewModel.getCustomerFieldList();
    }


    // 根据参数得到选中的位置
    public int getSelectIndex(String key, List<CodeValueBean> list) {
        // Returns the last position whose code equals key, or 0 when nothing matches or the list
        // is empty; for codes [a, b, a] and key a, the result is 2.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(key)) index = i;
        }
        return index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新
        if (requestCode == REQUEST_BASIC && resultCode == RESULT_OK) {
            loadData();
            // Passes the change on, so the screen that opened this one also gets RESULT_OK when
            // this one finishes.
            this.setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_EXP && resultCode == RESULT_OK) {
            loadData();
            this.setResult(RESULT_OK);
        }
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(MyResumeActivity.class, requestCode);
    }


    @Override
    public ActivityMyResumeBinding getViewBinding() {
        return ActivityMyResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {

        binding.ivLeft.setOnClickListener(v -> finish());

        binding.downloadResume.getRoot().setOnClickListener(v -> {
            // 下载简历
            mViewModel.cvDownOffline();
        });

        // SwipeRefreshLayout 刷新
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        // 基本信息
        // 编辑基本信息: the basic-info editor (BasicPersonInfoActivity type 2), not this screen again
        ClickUtils.viewClick(mHeaderResumeBinding.cslBasic, view -> BasicPersonInfoActivity.skipTo(this, BasicPersonInfoActivity.BASIC_INFO, REQUEST_BASIC));
        // The edit label and the whole basic block open the same editor with the same request
        // code.
        ClickUtils.viewClick(mHeaderResumeBinding.tvEditBaseInfo, view -> BasicPersonInfoActivity.skipTo(this, BasicPersonInfoActivity.BASIC_INFO, REQUEST_BASIC));

        // 点击自定义信息
        ClickUtils.adapterItemClick(mCustomFieldAdapter, (adapter, view, position) -> {
            view.performClick();
            List<CodeValueBean> items = new ArrayList<>();
            // The position indexes the adapter's data, which holds only the fields that have a
            // value, so the field is taken from the adapter rather than mCustomerFieldBeans.
            CustomerFieldBean field = (CustomerFieldBean) adapter.getData().get(position);
            List<CodeValueBean> list = field.getList();
            // Stays 0 when the saved value matches no option, so the first option is preselected.
            int index = 0;
            // 复制给dialog
            for (int i = 0; i < list.size(); i++) {
                CodeValueBean bean = list.get(i);
                items.add(new CodeValueBean(bean.getCode(), bean.getValue()));
                // The saved value is looked up by field key in the last loaded resume; if codes
                // repeat, the last matching option wins.
                if (bean.getCode().equals(SystemConst.getCustomFieldValue(field.getKey(), mResumeBean))) {
                    index = i;
                }
            }
            // Choosing an option sends the field key and the chosen code to saveCustomFieldList.
            MyDialogUtils.showCustomDialog(getContext(), 1, "请选择", field.getName(), items, index
                    , (selectData, rb_1, rb_2) -> mViewModel.saveCustomFieldList(field.getKey(), selectData.getCode()));
        });

        // 点击自定义信息区域: the custom fields are edited with the basic info (type 2), reloaded on return
        ClickUtils.viewClick(mHeaderResumeBinding.customField.getRoot(), view -> {
            BasicPersonInfoActivity.skipTo(MyResumeActivity.this, BasicPersonInfoActivity.BASIC_INFO, REQUEST_BASIC);
        });

        // 求职意向
        ClickUtils.viewClick(mHeaderResumeBinding.cslPosition, view -> BasicPersonInfoActivity.skipTo(this, BasicPersonInfoActivity.JOB_INTENT, REQUEST_BASIC));

        // 添加经历
        mAdapter.addChildClickViewIds(R.id.csl_add);
        // The handler casts the row to ResumeTitleBean, so csl_add is expected only on title rows.
        // The title's type tells the editor which section to add to: 1 works, 2 education, 3
        // projects, 4 training, matching the order built in the resume callback.
        ClickUtils.adapterItemChildClick(mAdapter, (adapter, view, p) ->
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, ((ResumeTitleBean) adapter.getData().get(p)).getType(), REQUEST_EXP));

        // 编辑经历
        ClickUtils.adapterItemClick(mAdapter, (adapter, view, position) -> {
            // The row's class picks the matching editor overload; a title row matches none and
            // does nothing.
            if (adapter.getData().get(position) instanceof ResumeBean.Works) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Works) adapter.getData().get(position), REQUEST_EXP);
            } else if (adapter.getData().get(position) instanceof ResumeBean.Educations) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Educations) adapter.getData().get(position), REQUEST_EXP);
            } else if (adapter.getData().get(position) instanceof ResumeBean.Projects) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Projects) adapter.getData().get(position), REQUEST_EXP);
            } else if (adapter.getData().get(position) instanceof ResumeBean.Trains) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Trains) adapter.getData().get(position), REQUEST_EXP);
            }
        });

        // 技能
        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, view -> ResumeSkillActivity.skipTo(this, mSkills, 1));

        // 自我描述
        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, view -> EditContentActivity.skipTo(this, "自我描述"
                , "简短介绍自己，突出核心优势"
                , getStringByUI(mFooterResumeBinding.tvDescContent)
                , "介绍下自己吧~", 1));
    }
}
