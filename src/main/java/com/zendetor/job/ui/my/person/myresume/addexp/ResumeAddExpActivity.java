/*
 * Runs a form for adding or editing one resume entry of four kinds: work, education, project or
 * training. The kind comes from an int extra. Each form row is a ResumeExpBean holding a label, a
 * displayed value, a hint and, for date and education-level rows, a separate property string.
 * initData builds the rows in a fixed order, and the confirm handler reads them back by index, so
 * row order is the contract between the two. Rows are edited either in EditContentActivity, whose
 * result returns with the row index as request code, or in date and option pickers that write into
 * the list directly. A null entry in the extras means add mode and routes the save to the view
 * model's add call; otherwise the save goes to its change call with the entry's id.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeExpBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.databinding.ActivityResumeExpBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.date.DateEndPicker;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Form activity for one resume entry; the view model and view binding types come from
 * BaseActivity's generic parameters.
 */
public class ResumeAddExpActivity extends BaseActivity<MainViewModel, ActivityResumeExpBinding> {

    /**
     * Values for the TYPE extra; every switch in this class branches on them, and a code outside 1
     * to 4 matches no case, so nothing is built or saved.
     */
    public final static int TYPE_WORK = 1;
    public final static int TYPE_EDU = 2;
    public final static int TYPE_PROJECT = 3;
    public final static int TYPE_TRAIN = 4;

    /**
     * Form rows shown by the adapter; the same list instance is edited in place and set on the
     * adapter again after each change.
     */
    private List<ResumeExpBean> mExpBeans;
    private BinderAdapter mAdapter;
    /**
     * Type code read from the extras; it stays 0 when no extras arrive, and then every switch does
     * nothing.
     */
    int mType;
    /**
     * Bundle key for the type code.
     */
    public final static String TYPE = "type";
    /**
     * Bundle key for the Serializable entry being edited; when the key is absent, the form opens
     * in add mode.
     */
    public final static String EXP = "exp";

    /**
     * Add-mode flags, one per type; only the flag matching mType is assigned, and it is true when
     * no entry was passed in.
     */
    private boolean workAdd;//工作经历 true, eduAdd: 教育经历, projectAdd: 项目经历, trainAdd: 培训经历
    private boolean eduAdd;
    private boolean projectAdd;
    private boolean trainAdd;

    /**
     * Entry being edited, taken from the extras; it is null in add mode, and its id is used for
     * the change and delete calls.
     */
    ResumeBean.Works mWorks;
    ResumeBean.Educations mEducations;
    ResumeBean.Projects mProjects;
    ResumeBean.Trains mTrains;

    /**
     * Opens the form in add mode for the given type: nothing is put under EXP, so initData reads
     * null and sets the add flag.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }


    /**
     * Opens the work form in edit mode for the given entry; the result goes back to the caller
     * under requestCode.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Works works, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_WORK);
        bundle.putSerializable(EXP, works);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    /**
     * Opens the education form in edit mode for the given entry.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Educations educations, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_EDU);
        bundle.putSerializable(EXP, educations);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    /**
     * Opens the project form in edit mode for the given entry.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Projects projects, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PROJECT);
        bundle.putSerializable(EXP, projects);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    /**
     * Opens the training form in edit mode for the given entry.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Trains trains, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_TRAIN);
        bundle.putSerializable(EXP, trains);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityResumeExpBinding getViewBinding() {
        // Inflates the layout whose views are reached through binding everywhere below.
        return ActivityResumeExpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras may be null; in that case nothing after the adapter and button setup runs,
        // including the observer registration.
        Bundle bundle = getIntent().getExtras();
        // The adapter renders each ResumeExpBean row through ResumeExpBinder.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeExpBean.class, new ResumeExpBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        MyThemeUtils.setButton(binding.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.btConfirm);

        // Created before the switch so the list exists even when no case fills it.
        mExpBeans = new ArrayList<>();


        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            switch (mType) {
                case TYPE_WORK:
                    // A missing EXP value comes back as null and puts the form into add mode.
                    mWorks = (ResumeBean.Works) bundle.getSerializable(EXP);
                    workAdd = mWorks == null;
                    binding.titleExp.tvResumeTitle.setText(workAdd ? "添加工作经历" : "编辑工作经历");

                    // Rows 0 to 4 are company, job, start date, end date and content; the confirm
                    // handler reads these exact indexes.
                    mExpBeans.add(new ResumeExpBean("公司名称", workAdd ? "" : mWorks.getCompany(), "请填写公司名称"));
                    mExpBeans.add(new ResumeExpBean("职位名称", workAdd ? "" : mWorks.getJob(), "请填写职位名称"));
                    // Date rows show year and month as the value and keep the full year-month-day
                    // string as the property; the property is what gets saved and compared.
                    mExpBeans.add(new ResumeExpBean("开始时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getJoin_at()),
                            "请选择开始时间", workAdd ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getJoin_at())));
                    // The end date property stays null when the stored leave date is empty, and
                    // compareTime then skips the order check.
                    mExpBeans.add(new ResumeExpBean("结束时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getLeave_at()),
                            "请选择结束时间", workAdd ? null : TextUtils.isEmpty(mWorks.getLeave_at()) ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("工作内容", workAdd ? "" : mWorks.getContent(), "请选择工作内容"));
                    // The cancel button shows only in edit mode.
                    binding.btCancel.setVisibility(workAdd ? View.GONE : View.VISIBLE);

                    mAdapter.setList(mExpBeans);


                    // During the registration guide flow, the confirm button is relabelled as a
                    // next step; only the work and education forms do this.
                    if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                        binding.btConfirm.setText("下一步");
                    }
                    break;
                case TYPE_EDU:
                    mEducations = (ResumeBean.Educations) bundle.getSerializable(EXP);
                    eduAdd = mEducations == null;
                    binding.titleExp.tvResumeTitle.setText(eduAdd ? "添加教育经历" : "编辑教育经历");

                    mExpBeans.add(new ResumeExpBean("学校名称", eduAdd ? "" : mEducations.getSchool(), "请填写学校名称"));
                    // The education row keeps the display text as its value and the numeric code,
                    // as a string, as its property; the code is what gets saved.
                    mExpBeans.add(new ResumeExpBean("学历", eduAdd ? "" : mEducations.getEducation_value(), "请选择学历", eduAdd ? null : String.valueOf(mEducations.getEducation())));
                    // The major row is added only when editing an entry that has one, so the list
                    // holds 4 or 5 rows, and both the confirm handler and the level picker key off
                    // that size.
                    if (!eduAdd && !TextUtils.isEmpty(mEducations.getMajor())) {
                        mExpBeans.add(new ResumeExpBean("专业", mEducations.getMajor(), "请填写专业名称"));
                    }
                    // Date rows sit at indexes 2 and 3 without a major, or at 3 and 4 with one.
                    mExpBeans.add(new ResumeExpBean("入学时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getJoin_at()),
                            "请选择入学时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("毕业时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getLeave_at()),
                            "请选择毕业时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getLeave_at())));
                    binding.btCancel.setVisibility(eduAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);

                    if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                        binding.btConfirm.setText("下一步");
                    }

                    break;
                case TYPE_PROJECT:
                    mProjects = (ResumeBean.Projects) bundle.getSerializable(EXP);
                    projectAdd = mProjects == null;
                    binding.titleExp.tvResumeTitle.setText(projectAdd ? "添加项目经历" : "编辑项目经历");

                    // Rows 0 to 3 are name, start date, end date and content.
                    mExpBeans.add(new ResumeExpBean("项目名称", projectAdd ? "" : mProjects.getName(), "请填写项目名称"));
                    mExpBeans.add(new ResumeExpBean("开始时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getJoin_at()),
                            "请选择开始时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("结束时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getLeave_at()),
                            "请选择结束时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("项目内容", projectAdd ? "" : mProjects.getContent(), "请填写项目内容"));
                    binding.btCancel.setVisibility(projectAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_TRAIN:
                    mTrains = (ResumeBean.Trains) bundle.getSerializable(EXP);
                    trainAdd = mTrains == null;
                    binding.titleExp.tvResumeTitle.setText(trainAdd ? "添加培训经历" : "编辑培训经历");

                    // Rows 0 to 2 are all free text; training has no date rows.
                    mExpBeans.add(new ResumeExpBean("培训机构", trainAdd ? "" : mTrains.getName(), "请填写机构名称"));
                    mExpBeans.add(new ResumeExpBean("获得证书", trainAdd ? "" : mTrains.getCertificate(), "请填写证书名称"));
                    mExpBeans.add(new ResumeExpBean("培训描述", trainAdd ? "" : mTrains.getDescription(), "请填写培训内容"));
                    binding.btCancel.setVisibility(trainAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
            }

            // Observers for the add, change and delete results; they are attached only when extras
            // were present.
            mViewModel.getAddResumeExpLiveData().observe(this, new AddResumeExpObserver(this));
            mViewModel.getChangeResumeExpLiveData().observe(this, new ChangeResumeExpObserver(this));
            mViewModel.getDeleteResumeExpLiveData().observe(this, new DeleteResumeExpObserver(this));
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result is applied; any other result leaves the rows unchanged.
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            // All four branches write the text the same way; a type outside 1 to 4 ignores the
            // result.
            switch (mType) {
                case TYPE_WORK:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_EDU:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_PROJECT:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_TRAIN:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
            }
        }

    }

    @Override
    public void setListener() {
        // Back, cancel and item clicks go to their listeners; the confirm button goes through
        // ClickUtils.viewClick.
        binding.titleExp.title.ivLeft.setOnClickListener(new BackClickListener(this));
        mAdapter.setOnItemClickListener(this::onExpItemClick);
        binding.btCancel.setOnClickListener(new CancelClickListener(this));
        ClickUtils.viewClick(binding.btConfirm, view -> {
            // Every row needs a non-empty display value before any type-specific check runs,
            // including the major row when present. The first empty row shows its own hint and
            // stops the save.
            for (ResumeExpBean resumeExpBean : mExpBeans) {
                if (TextUtils.isEmpty(resumeExpBean.getValue())) {
                    ToastUtils.showShort(resumeExpBean.getHint());
                    return;
                }
            }

            switch (mType) {
                case TYPE_WORK:
                    // Text fields are read with getValue and date fields with getProperty, which
                    // is the full date string.
                    String name = mExpBeans.get(0).getValue();
                    String job = mExpBeans.get(1).getValue();
                    String join_at = mExpBeans.get(2).getProperty();
                    String leave_at = mExpBeans.get(3).getProperty();
                    String content = mExpBeans.get(4).getValue();

                    // The whole company name must match the shared regex, since String.matches
                    // tests the entire string.
                    if (!name.matches(SystemConst.COMPANY_NAME_REGEX)) {
                        ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
                        return;
                    }

                    // Length limits use String.length, so they count UTF-16 units rather than code
                    // points.
                    if (job.length() > 50) {
                        ToastUtils.showShort("职位名称不能超过50个字");
                        return;
                    }

                    // compareTime shows the message itself and returns true when the save must
                    // stop.
                    if (compareTime(join_at, leave_at, "开始时间应该在结束时间之前")) {
                        return;
                    }

                    if (content.length() > 1000) {
                        ToastUtils.showShort("工作内容不能超过1000个字");
                        return;
                    }

                    // Add mode calls the add method; edit mode passes the stored id to the change
                    // method.
                    if (workAdd) {
                        mViewModel.addResumeWorks(name, job, join_at, leave_at, content);
                    } else {
                        mViewModel.changeResumeWorks(mWorks.getId(), name, job, join_at, leave_at, content);
                    }
                    break;

                case TYPE_EDU:
                    // The education level is read from the property, which holds the code, not
                    // from the display text.
                    String school = mExpBeans.get(0).getValue();
                    String education = mExpBeans.get(1).getProperty();

                    if (school.length() > 100) {
                        ToastUtils.showShort("学校名称不能超过100个字");
                        return;
                    }

                    if (eduAdd) {
                        // Four rows means there is no major: the dates are at 2 and 3, and null is
                        // sent as the major. Five rows puts the major at 2 and the dates at 3 and
                        // 4.
                        if (mExpBeans.size() == 4) { //无专业
                            String join_at2 = mExpBeans.get(2).getProperty();
                            String leave_at2 = mExpBeans.get(3).getProperty();
                            if (compareTime(join_at2, leave_at2, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.addResumeEdu(school, education, null, join_at2, leave_at2);
                        } else {
                            String major3 = mExpBeans.get(2).getValue();
                            String join_at3 = mExpBeans.get(3).getProperty();
                            String leave_at3 = mExpBeans.get(4).getProperty();
                            if (compareTime(join_at3, leave_at3, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.addResumeEdu(school, education, major3, join_at3, leave_at3);
                        }
                    } else {
                        // Uses the same index split as add mode, with the stored id passed to the
                        // change method.
                        if (mExpBeans.size() == 4) { //无专业
                            String join_at2 = mExpBeans.get(2).getProperty();
                            String leave_at2 = mExpBeans.get(3).getProperty();
                            if (compareTime(join_at2, leave_at2, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.changeResumeEdu(mEducations.getId(), school, education, null, join_at2, leave_at2);
                        } else {
                            String major3 = mExpBeans.get(2).getValue();
                            String join_at3 = mExpBeans.get(3).getProperty();
                            String leave_at3 = mExpBeans.get(4).getProperty();
                            if (compareTime(join_at3, leave_at3, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.changeResumeEdu(mEducations.getId(), school, education, major3, join_at3, leave_at3);
                        }
                    }

                    break;
                case TYPE_PROJECT:
                    String name2 = mExpBeans.get(0).getValue();
                    String join_at2 = mExpBeans.get(1).getProperty();
                    String leave_at2 = mExpBeans.get(2).getProperty();
                    String content2 = mExpBeans.get(3).getValue();

                    // Project limits are 100 for the name and 200 for the content, both checked
                    // before the date order.
                    if (name2.length() > 100) {
                        ToastUtils.showShort("项目名称不能超过100个字");
                        return;
                    }
                    if (content2.length() > 200) {
                        ToastUtils.showShort("项目内容不能超过200个字");
                        return;
                    }

                    if (compareTime(join_at2, leave_at2, "开始时间应该在结束时间之前")) {
                        return;
                    }

                    if (projectAdd) {
                        mViewModel.addResumeProject(name2, join_at2, leave_at2, content2);
                    } else {
                        mViewModel.changeResumeProject(mProjects.getId(), name2, join_at2, leave_at2, content2);
                    }
                    break;
                case TYPE_TRAIN:
                    // Training has no dates, so only the length limits apply before saving.
                    String name3 = mExpBeans.get(0).getValue();
                    String job3 = mExpBeans.get(1).getValue();
                    String content3 = mExpBeans.get(2).getValue();

                    if (name3.length() > 100) {
                        ToastUtils.showShort("机构名称不能超过100个字");
                        return;
                    }
                    if (job3.length() > 100) {
                        ToastUtils.showShort("证书名称不能超过100个字");
                        return;
                    }
                    if (content3.length() > 200) {
                        ToastUtils.showShort("培训描述不能超过200个字");
                        return;
                    }

                    if (trainAdd) {
                        mViewModel.addResumeTrain(name3, job3, content3);
                    } else {
                        mViewModel.changeResumeTrain(mTrains.getId(), name3, job3, content3);
                    }
                    break;
            }

            // The loading indicator shows only after a request is sent; every validation failure
            // returns earlier without showing it.
            showLoading();
        });
    }

    /**
     * 比较时间大小,结束时间不晚于开始时间时提示并返回true
     */
    public boolean compareTime(String startTime, String endTime, String errorMsg) {
        // A null end date skips the check and allows the save.
        if (endTime != null) {
            // Both dates get a midnight time appended and are parsed with TimeUtils' default
            // pattern. Equal dates also fail: for example, 2020-03-01 to 2020-03-01 gives equal
            // millis, so the method returns true.
            if (TimeUtils.string2Millis(startTime + " 00:00:00") >= TimeUtils.string2Millis(endTime + " 00:00:00")) {
                ToastUtils.showShort(errorMsg);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Deletes the stored entry by id for the current type. It needs edit mode, because the entry
     * field is null when adding.
     */
    public void deleteExp() {
        switch (mType) {
            case TYPE_WORK:
                mViewModel.deleteResumeWorks(mWorks.getId());
                break;
            case TYPE_EDU:
                mViewModel.deleteResumeEdu(mEducations.getId());
                break;
            case TYPE_PROJECT:
                mViewModel.deleteResumeProject(mProjects.getId());
                break;
            case TYPE_TRAIN:
                mViewModel.deleteResumeTrain(mTrains.getId());
                break;
        }
    }

    /**
     * 点击简历item
     */
    public void onExpItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the row's label, not its position, so the major row is handled wherever it
        // sits.
        ResumeExpBean resumeExpBean = (ResumeExpBean) adapter.getItem(position);
        switch (mType) {
            case TYPE_WORK:
                switch (resumeExpBean.getName()) {
                    case "公司名称":
                        // Text rows open EditContentActivity with the row position as request
                        // code, which onActivityResult uses to write the result back.
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "工作所在的" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                    case "职位名称":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "所做工作的" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                    case "开始时间":
                        // The work start date uses the plain date picker, while the work end date
                        // uses DateEndPicker, whose strings come from getEndTime.
                        showDatePicker(true, resumeExpBean.getName(), position);
                        break;
                    case "结束时间":
                        showDateEndPicker(resumeExpBean.getName(), position);
                        break;
                    case "工作内容":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "所做工作的" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                }
                break;
            case TYPE_EDU:
                switch (resumeExpBean.getName()) {
                    case "学校名称":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "教育经历--" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                    case "学历":
                        // Education levels come from SystemConst.getEduList(true) as code and
                        // value pairs.
                        List<CodeValueBean> list = SystemConst.getEduList(true);
                        OptionPicker optionPicker = getOptionPicker("选择学历");
                        optionPicker.setData(list);
                        optionPicker.setOnOptionPickedListener((position2, item) -> {
                            CodeValueBean codeValueBean = (CodeValueBean) item;
                            // The picked item writes both its display value and its code into the
                            // tapped row. That row stays at index 1 because the major row is
                            // always inserted after it.
                            mExpBeans.get(position).setValue(codeValueBean.getValue());
                            mExpBeans.get(position).setProperty(codeValueBean.getCode());

                            // 学历编码为 1、2 时不填专业，其余学历插入专业项
                            if (codeValueBean.getCode().equals("1") || codeValueBean.getCode().equals("2")) {
                                // Removing index 2 drops the major row. The size checks stop
                                // repeated picks from removing a date row or adding a second
                                // major.
                                if (mExpBeans.size() == 5) { //有专业
                                    mExpBeans.remove(2);
                                }
                            } else {
                                if (mExpBeans.size() == 4) {
                                    // The major row is inserted blank, so the empty-value check on
                                    // confirm makes the user fill it in.
                                    mExpBeans.add(2, new ResumeExpBean("专业", "", "请填写专业名称"));
                                }
                            }

                            mAdapter.setList(mExpBeans);
                        });
                        // Preselects the current code's index, or 0 when no code is stored yet.
                        optionPicker.setDefaultPosition(getSelectIndex(mExpBeans.get(position).getProperty(), list));
                        optionPicker.show();
                        break;
                    case "专业":
                        // The major row is edited with the fixed label for the major name rather
                        // than the row's own label.
                        EditContentActivity.skipTo(this, "专业名称", "教育经历--专业名称", resumeExpBean.getValue(), "请填写专业名称", position);
                        break;
                    case "入学时间":
                        showDatePicker(true, resumeExpBean.getName(), position);
                        break;
                    case "毕业时间":
                        // The graduation date uses the plain picker, unlike the work end date.
                        showDatePicker(false, resumeExpBean.getName(), position);
                        break;
                }
                break;
            case TYPE_PROJECT:
                switch (resumeExpBean.getName()) {
                    case "项目名称":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "项目经验--" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                    case "开始时间":
                        showDatePicker(true, resumeExpBean.getName(), position);
                        break;
                    case "结束时间":
                        showDatePicker(false, resumeExpBean.getName(), position);
                        break;
                    case "项目内容":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "项目经验--" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                }
                break;
            case TYPE_TRAIN:
                switch (resumeExpBean.getName()) {
                    case "培训机构":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "培训经历--机构名称", resumeExpBean.getValue(), "请填写机构名称", position);
                        break;
                    case "获得证书":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "培训经历--" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写证书名称", position);
                        break;
                    case "培训描述":
                        EditContentActivity.skipTo(this, resumeExpBean.getName(), "培训经历--" + resumeExpBean.getName(), resumeExpBean.getValue(), "请填写" + resumeExpBean.getName(), position);
                        break;
                }
                break;
        }
    }

    /**
     * 返回选中学历索引
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        // Returns the last index whose code equals the given code, or 0 when the code is empty or
        // not found. For example, code "3" in a list whose third entry has code "3" gives 2.
        int select = 0;
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCode().equals(code)) {
                    select = i;
                }
            }
        }
        return select;
    }

    /**
     *     @param type false: 结束时间，true: 开始时间
     */
    public void showDatePicker(boolean type, String title, int position) {
        // Either branch opens the picker at the row's stored full date and writes year-month as
        // the value and year-month-day as the property.
        DatePicker datePicker;
        if (type) { //开始时间
            datePicker = getDatePicker(title, mExpBeans.get(position).getProperty());
            datePicker.setOnDatePickedListener((year, month, day) -> {
                mExpBeans.get(position).setValue(FormatDateUtils.getTime(year, month));
                mExpBeans.get(position).setProperty(FormatDateUtils.getTime(year, month, day));
                mAdapter.setList(mExpBeans);
            });
        } else { //结束时间
            datePicker = getDatePicker(title, mExpBeans.get(position).getProperty());
            datePicker.setOnDatePickedListener((year, month, day) -> {
                mExpBeans.get(position).setValue(FormatDateUtils.getTime(year, month));
                mExpBeans.get(position).setProperty(FormatDateUtils.getTime(year, month, day));
                mAdapter.setList(mExpBeans);
            });
        }
        datePicker.show();
    }

    /**
     * Follows the same flow as showDatePicker, but uses DateEndPicker and
     * FormatDateUtils.getEndTime to build both the value and the property.
     */
    public void showDateEndPicker(String title, int position) {
        DateEndPicker datePicker = getDateEndPicker(title, mExpBeans.get(position).getProperty());
        datePicker.setOnDatePickedListener((year, month, day) -> {
            mExpBeans.get(position).setValue(FormatDateUtils.getEndTime(year, month));
            mExpBeans.get(position).setProperty(FormatDateUtils.getEndTime(year, month, day));
            mAdapter.setList(mExpBeans);
        });
        datePicker.show();
    }
}
