/*
 * Edits one resume entry of a chosen kind (work, education, project or training) as a list of
 * labelled rows shown in a RecyclerView. Callers open it through a skipTo overload: the type extra
 * picks which rows initData builds, and a missing entry extra means adding rather than editing.
 * Tapping a row either opens EditContentActivity with the row position as request code, so
 * onActivityResult writes the text back into that row, or shows a date or option picker that
 * writes into the row directly. Each row keeps a displayed value and a separate property, and
 * confirm checks that every value is non-empty before passing values or properties by fixed index
 * to the view model's add or change call. Delete asks for confirmation first, and the view model's
 * answers come back through three observed LiveData streams.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeExpBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.databinding.ActivityResumeExpBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.date.DateEndPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance edits a single entry kind: mType together with the matching add flag decides which
 * rows exist, which click table applies and which view model call confirm makes.
 */
public class ResumeExpActivity extends BaseActivity<MainViewModel, ActivityResumeExpBinding> {

    /**
     * Values of the TYPE extra; every switch in this class branches on them, so any other value
     * builds no rows and makes clicks, results and confirm do nothing.
     */
    public static final int TYPE_WORK = 1;
    public static final int TYPE_EDU = 2;
    public static final int TYPE_PROJECT = 3;
    public static final int TYPE_TRAIN = 4;
    /**
     * Extra key for the entry kind; the EXP key below carries the serialized entry being edited.
     */
    public static final String TYPE = "type";
    public static final String EXP = "exp";
    /**
     * Rows shared by every handler. Their order is a contract: confirm and the pickers read rows
     * by index, e.g. work rows 0 to 4 hold company, job, start date, end date and content.
     */
    private List<ResumeExpBean> mExpBeans;
    private BinderAdapter mAdapter;
    /**
     * Null when adding a work entry; workAdd records that, and the same pairing holds for the
     * education, project and training fields below. Only the pair that matches mType is ever set.
     */
    private ResumeBean.Works mWorks;
    private boolean workAdd;
    private int mType;
    private ResumeBean.Educations mEducations;
    private boolean eduAdd;
    private ResumeBean.Projects mProjects;
    private boolean projectAdd;
    private ResumeBean.Trains mTrains;
    private boolean trainAdd;

    /**
     * Opens the screen in add mode: no EXP extra is put, so initData reads a null entry for the
     * given type. resultCode is handed on to skipIntentForResult.
     */
    public static void skipTo(BaseActivity mainActivity, int type, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        mainActivity.skipIntentForResult(ResumeExpActivity.class, bundle, resultCode);
    }

    /**
     * Opens the screen to edit an existing work entry, which travels as a Serializable under EXP;
     * the other overloads do the same for education, project and training entries.
     */
    public static void skipTo(BaseActivity mainActivity, ResumeBean.Works works, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_WORK);
        bundle.putSerializable(EXP, works);
        mainActivity.skipIntentForResult(ResumeExpActivity.class, bundle, resultCode);
    }

    public static void skipTo(BaseActivity mainActivity, ResumeBean.Educations data, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_EDU);
        bundle.putSerializable(EXP, data);
        mainActivity.skipIntentForResult(ResumeExpActivity.class, bundle, resultCode);
    }

    public static void skipTo(BaseActivity mainActivity, ResumeBean.Projects projects, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PROJECT);
        bundle.putSerializable(EXP, projects);
        mainActivity.skipIntentForResult(ResumeExpActivity.class, bundle, resultCode);
    }

    public static void skipTo(BaseActivity mainActivity, ResumeBean.Trains trains, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_TRAIN);
        bundle.putSerializable(EXP, trains);
        mainActivity.skipIntentForResult(ResumeExpActivity.class, bundle, resultCode);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The incoming parameter is replaced by the intent extras, so only what the skipTo
        // overloads put is read.
        bundle = getIntent().getExtras();
        mAdapter = new BinderAdapter();
        // Every row is a ResumeExpBean drawn by ResumeExpBinder.
        mAdapter.addItemBinder(ResumeExpBean.class, new ResumeExpBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        MyThemeUtils.setButton(binding.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.btConfirm);
        mExpBeans = new ArrayList<>();
        // Without extras no rows are built and no observers are registered; mType then stays 0.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            switch (mType) {
                case TYPE_WORK: {
                    mWorks = (ResumeBean.Works) bundle.getSerializable(EXP);
                    // A null entry means add mode: every row starts empty and the delete button is
                    // hidden below.
                    workAdd = mWorks == null;
                    binding.titleExp.tvResumeTitle.setText(workAdd ? "添加工作经历" : "编辑工作经历");
                    mExpBeans.add(new ResumeExpBean("公司名称", workAdd ? "" : mWorks.getCompany(), "请填写公司名称"));
                    mExpBeans.add(new ResumeExpBean("职位名称", workAdd ? "" : mWorks.getJob(), "请填写职位名称"));
                    // The fourth argument is the row's property: the display value is year-month
                    // text, while the property keeps the full year-month-day date that the pickers
                    // open on and that confirm sends.
                    mExpBeans.add(new ResumeExpBean("开始时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getJoin_at()), "请选择开始时间", workAdd ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getJoin_at())));
                    // An empty leave date in edit mode leaves the property null, the same as add
                    // mode.
                    mExpBeans.add(new ResumeExpBean("结束时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getLeave_at()), "请选择结束时间", workAdd || TextUtils.isEmpty(mWorks.getLeave_at()) ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("工作内容", workAdd ? "" : mWorks.getContent(), "请选择工作内容"));
                    // Delete needs an existing entry id, so the button shows only in edit mode.
                    binding.btCancel.setVisibility(workAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_EDU: {
                    mEducations = (ResumeBean.Educations) bundle.getSerializable(EXP);
                    eduAdd = mEducations == null;
                    binding.titleExp.tvResumeTitle.setText(eduAdd ? "添加教育经历" : "编辑教育经历");
                    mExpBeans.add(new ResumeExpBean("学校名称", eduAdd ? "" : mEducations.getSchool(), "请填写学校名称"));
                    // The property holds the education code as a string; getSelectIndex later
                    // matches it against the picker's codes.
                    mExpBeans.add(new ResumeExpBean("学历", eduAdd ? "" : mEducations.getEducation_value(), "请选择学历", eduAdd ? null : String.valueOf(mEducations.getEducation())));
                    // The major row exists only when editing an entry that has a major, so
                    // education has 4 or 5 rows; the education picker and confirm both branch on
                    // that count.
                    if (!eduAdd && !TextUtils.isEmpty(mEducations.getMajor())) {
                        mExpBeans.add(new ResumeExpBean("专业", mEducations.getMajor(), "请填写专业名称"));
                    }
                    mExpBeans.add(new ResumeExpBean("入学时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getJoin_at()), "请选择入学时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("毕业时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getLeave_at()), "请选择毕业时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getLeave_at())));
                    binding.btCancel.setVisibility(eduAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_PROJECT: {
                    mProjects = (ResumeBean.Projects) bundle.getSerializable(EXP);
                    projectAdd = mProjects == null;
                    binding.titleExp.tvResumeTitle.setText(projectAdd ? "添加项目经历" : "编辑项目经历");
                    mExpBeans.add(new ResumeExpBean("项目名称", projectAdd ? "" : mProjects.getName(), "请填写项目名称"));
                    mExpBeans.add(new ResumeExpBean("开始时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getJoin_at()), "请选择开始时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("结束时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getLeave_at()), "请选择结束时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("项目内容", projectAdd ? "" : mProjects.getContent(), "请填写项目内容"));
                    binding.btCancel.setVisibility(projectAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_TRAIN: {
                    mTrains = (ResumeBean.Trains) bundle.getSerializable(EXP);
                    trainAdd = mTrains == null;
                    binding.titleExp.tvResumeTitle.setText(trainAdd ? "添加培训经历" : "编辑培训经历");
                    mExpBeans.add(new ResumeExpBean("培训机构", trainAdd ? "" : mTrains.getName(), "请填写机构名称"));
                    mExpBeans.add(new ResumeExpBean("获得证书", trainAdd ? "" : mTrains.getCertificate(), "请填写证书名称"));
                    mExpBeans.add(new ResumeExpBean("培训描述", trainAdd ? "" : mTrains.getDescription(), "请填写培训内容"));
                    binding.btCancel.setVisibility(trainAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                }
            }
            // Registered once per activity, on this lifecycle; each closure receives the activity
            // to act on the add, change and delete results.
            mViewModel.getAddResumeExpLiveData().observe(this, data -> data.handler(new ResumeExpActivityClosure(this)));
            mViewModel.getChangeResumeExpLiveData().observe(this, data -> data.handler(new ResumeExpActivityClosure2(this)));
            mViewModel.getDeleteResumeExpLiveData().observe(this, data -> data.handler(new ResumeExpActivityClosure3(this)));
        }
    }


    /**
     * The request code is the row position that the click handler passed to EditContentActivity,
     * so the returned text goes straight into that row. Date and option pickers never pass through
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The returned text arrives under the "content" key; it replaces only the value, and
            // the property is left unchanged.
            String content = data.getStringExtra("content");
            switch (mType) {
                case TYPE_WORK: {
                    mExpBeans.get(requestCode).setValue(content);
                    // Resetting the list redraws the rows with the changed value; each branch
                    // below does the same.
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_EDU: {
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_PROJECT: {
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                }
                case TYPE_TRAIN: {
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                }
            }
        }
    }

    @Override
    protected void setListener() {
        binding.titleExp.title.ivLeft.setOnClickListener(v -> {
            finish();
        });
        // Dispatches first on mType and then on the row label, so these labels must match those
        // built in initData exactly; a label with no case does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeExpBean data = (ResumeExpBean) adapter.getItem(position);
            switch (mType) {
                case TYPE_WORK: {
                    switch (data.getName()) {
                        case "公司名称": {
                            // Arguments are the screen title, a prompt built from the label, the
                            // current value, a hint, and the position as request code for
                            // onActivityResult.
                            EditContentActivity.skipTo(this, data.getName(), "工作所在的" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                        case "职位名称": {
                            EditContentActivity.skipTo(this, "职位名称", "所做工作的" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                        case "开始时间": {
                            // Start dates use the plain date picker.
                            showDatePicker(true, data.getName(), position);
                            break;
                        }
                        case "结束时间": {
                            // Only the work end date uses DateEndPicker, whose result goes through
                            // FormatDateUtils.getEndTime instead of getTime.
                            showDateEndPicker(data.getName(), position);
                            break;
                        }
                        case "工作内容": {
                            EditContentActivity.skipTo(this, data.getName(), "所做工作的" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                    }
                    break;
                }
                case TYPE_EDU: {
                    switch (data.getName()) {
                        case "学校名称": {
                            EditContentActivity.skipTo(this, data.getName(), "教育经历--" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                        case "学历": {
                            // Options come from SystemConst.getEduList(true); each carries a code,
                            // stored as the property, and a value, shown in the row.
                            List<CodeValueBean> list = SystemConst.getEduList(true);
                            OptionPicker picker = getOptionPicker("选择学历");
                            picker.setData(list);
                            picker.setOnOptionPickedListener((index, item) -> {
                                CodeValueBean o = (CodeValueBean) item;
                                mExpBeans.get(position).setValue(o.getValue());
                                mExpBeans.get(position).setProperty(o.getCode());
                                // Codes "1" and "2" have no major field
                                if (o.getCode().equals("1") || o.getCode().equals("2")) {
                                    // Five rows means a major row sits at index 2. Example:
                                    // editing an entry with a major gives school, level, major,
                                    // start, end; picking code "1" removes index 2 and leaves four
                                    // rows, matching the indices confirm reads.
                                    if (mExpBeans.size() == 5) {
                                        mExpBeans.remove(2);
                                    }
                                } else {
                                    // Four rows means no major row, so an empty one goes in at
                                    // index 2, pushing the dates to 3 and 4. Its empty value then
                                    // blocks confirm until a major is entered.
                                    if (mExpBeans.size() == 4) {
                                        mExpBeans.add(2, new ResumeExpBean("专业", "", "请填写专业名称"));
                                    }
                                }
                                mAdapter.setList(mExpBeans);
                            });
                            // The picker opens on the option whose code equals the row's current
                            // property, or on the first option when there is none.
                            picker.setDefaultPosition(getSelectIndex(mExpBeans.get(position).getProperty(),list));
                            picker.show();
                            break;
                        }
                        case "专业": {
                            // The edit screen is titled with a fixed major label rather than the
                            // row label.
                            EditContentActivity.skipTo(this, "专业名称", "教育经历--" + "专业名称", data.getValue(), "请填写" + "专业名称", position);
                            break;
                        }
                        case "入学时间": {
                            showDatePicker(true, data.getName(), position);
                            break;
                        }
                        case "毕业时间": {
                            // Passes false, but showDatePicker treats both flag values alike, so
                            // graduation and enrolment dates behave the same.
                            showDatePicker(false, data.getName(), position);
                            break;
                        }
                    }
                    break;
                }
                case TYPE_PROJECT: {
                    switch (data.getName()) {
                        case "项目名称": {
                            EditContentActivity.skipTo(this, data.getName(), "项目经验--" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                        case "开始时间": {
                            showDatePicker(true, data.getName(), position);
                            break;
                        }
                        case "结束时间": {
                            showDatePicker(false, data.getName(), position);
                            break;
                        }
                        case "项目内容": {
                            EditContentActivity.skipTo(this, data.getName(), "项目经验--" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                    }
                    break;
                }
                case TYPE_TRAIN: {
                    switch (data.getName()) {
                        case "培训机构": {
                            // Title and hint use a fixed institution-name label rather than the
                            // row label; the certificate case below also uses a fixed hint.
                            EditContentActivity.skipTo(this, data.getName(), "培训经历--" + "机构名称", data.getValue(), "请填写" + "机构名称", position);
                            break;
                        }
                        case "获得证书": {
                            EditContentActivity.skipTo(this, data.getName(), "培训经历--" + data.getName(), data.getValue(), "请填写" + "证书名称", position);
                            break;
                        }
                        case "培训描述": {
                            EditContentActivity.skipTo(this, data.getName(), "培训经历--" + data.getName(), data.getValue(), "请填写" + data.getName(), position);
                            break;
                        }
                    }
                    break;
                }
            }
        });
        // The button is shown only in edit mode, so the entry read in the confirm callback below
        // is the one passed in.
        binding.btCancel.setOnClickListener(v -> {
            // With false the dialog cannot be dismissed by tapping outside or pressing back; it
            // closes only through its two buttons.
            Boolean wlAduit = false;
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(wlAduit)
                    .dismissOnBackPressed(wlAduit)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8.0f))
                    .asConfirm(
                            "提示",
                            "删除此经历将无法恢复，确认删除吗？",
                            "取消",
                            "确认",
                            () -> {
                                // Deletes by the id of the entry being edited; the outcome comes
                                // back through the delete LiveData observer registered in
                                // initData.
                                switch (mType) {
                                    case TYPE_WORK: {
                                        mViewModel.deleteResumeWorks(mWorks.getId());
                                        break;
                                    }
                                    case TYPE_EDU: {
                                        mViewModel.deleteResumeEdu(mEducations.getId());
                                        break;
                                    }
                                    case TYPE_PROJECT: {
                                        mViewModel.deleteResumeProject(mProjects.getId());
                                        break;
                                    }
                                    case TYPE_TRAIN: {
                                        mViewModel.deleteResumeTrain(mTrains.getId());
                                        break;
                                    }
                                }
                            },
                            null, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        });
        binding.btConfirm.setOnClickListener(v -> {
            // Checks rows in order and stops at the first empty value, showing that row's hint, so
            // nothing is sent until every row is filled.
            for (ResumeExpBean expBean : mExpBeans) {
                if (TextUtils.isEmpty(expBean.getValue())) {
                    ToastUtils.showShort(expBean.getHint());
                    return;
                }
            }
            switch (mType) {
                case TYPE_WORK: {
                    // Text rows send their value, while the date rows at indices 2 and 3 send
                    // their property, the full date from the picker or from initData.
                    if (workAdd) {
                        mViewModel.addResumeWorks(mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getValue(),
                                mExpBeans.get(2).getProperty(), mExpBeans.get(3).getProperty(), mExpBeans.get(4).getValue());
                    } else {
                        mViewModel.changeResumeWorks(mWorks.getId(), mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getValue(),
                                mExpBeans.get(2).getProperty(), mExpBeans.get(3).getProperty(), mExpBeans.get(4).getValue());
                    }
                    break;
                }
                case TYPE_EDU: {
                    if (eduAdd) {
                        // Four rows means no major row: add passes null for the major, change
                        // passes an empty string, and the dates are read from indices 2 and 3.
                        // With five rows the major is index 2 and the dates shift to 3 and 4.
                        if (mExpBeans.size() == 4) {
                            mViewModel.addResumeEdu(mExpBeans.get(0).getValue(),
                                    mExpBeans.get(1).getProperty(), null, mExpBeans.get(2).getProperty(), mExpBeans.get(3).getProperty());
                        } else {
                            mViewModel.addResumeEdu(mExpBeans.get(0).getValue(),
                                    mExpBeans.get(1).getProperty(), mExpBeans.get(2).getValue(), mExpBeans.get(3).getProperty(), mExpBeans.get(4).getProperty());
                        }
                    } else {
                        if (mExpBeans.size() == 4) {
                            mViewModel.changeResumeEdu(mEducations.getId(), mExpBeans.get(0).getValue(),
                                    mExpBeans.get(1).getProperty(), "", mExpBeans.get(2).getProperty(), mExpBeans.get(3).getProperty());
                        } else {
                            mViewModel.changeResumeEdu(mEducations.getId(), mExpBeans.get(0).getValue(),
                                    mExpBeans.get(1).getProperty(), mExpBeans.get(2).getValue(), mExpBeans.get(3).getProperty(), mExpBeans.get(4).getProperty());

                        }

                    }
                    break;
                }
                case TYPE_PROJECT: {
                    if (projectAdd) {
                        // Project rows: name at 0, start and end date properties at 1 and 2,
                        // content value at 3.
                        mViewModel.addResumeProject(mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getProperty(), mExpBeans.get(2).getProperty(), mExpBeans.get(3).getValue());
                    } else {
                        mViewModel.changeResumeProject(mProjects.getId(), mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getProperty(), mExpBeans.get(2).getProperty(), mExpBeans.get(3).getValue());
                    }
                    break;
                }
                case TYPE_TRAIN: {
                    if (trainAdd) {
                        // Training rows are all free text, so only values are sent, in row order.
                        mViewModel.addResumeTrain(mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getValue(), mExpBeans.get(2).getValue());
                    } else {
                        mViewModel.changeResumeTrain(mTrains.getId(), mExpBeans.get(0).getValue(),
                                mExpBeans.get(1).getValue(), mExpBeans.get(2).getValue());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Inflates the layout whose rl, title and button views the handlers above use.
     */
    @Override
    protected ActivityResumeExpBinding getViewBinding() {
        return ActivityResumeExpBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to load here; the rows are built from the intent in initData.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Opens a date picker on the row's current property. On a pick it stores year-month text as
     * the value and the full date as the property, then redraws the list. The two branches of load
     * are the same, so the flag does not change the result.
     */
    public void showDatePicker(boolean load, String name, int position) {
        DatePicker picker;
        if (load) {
            picker = getDatePicker(name, mExpBeans.get(position).getProperty());
            picker.setOnDatePickedListener((year, month, day) -> {
                mExpBeans.get(position).setValue(FormatDateUtils.getTime(year, month));
                mExpBeans.get(position).setProperty(FormatDateUtils.getTime(year, month, day));
                mAdapter.setList(mExpBeans);
            });
        } else {
            picker = getDatePicker(name, mExpBeans.get(position).getProperty());
            picker.setOnDatePickedListener((year, month, day) -> {
                mExpBeans.get(position).setValue(FormatDateUtils.getTime(year, month));
                mExpBeans.get(position).setProperty(FormatDateUtils.getTime(year, month, day));
                mAdapter.setList(mExpBeans);
            });
        }
        picker.show();
    }

    /**
     * Same flow as showDatePicker, but through DateEndPicker and the FormatDateUtils.getEndTime
     * formatters for both the value and the property.
     */
    public void showDateEndPicker(String name, int position) {
        DateEndPicker picker;
        picker = getDateEndPicker(name, mExpBeans.get(position).getProperty());
        picker.setOnDatePickedListener((year, month, day) -> {
            mExpBeans.get(position).setValue(FormatDateUtils.getEndTime(year, month));
            mExpBeans.get(position).setProperty(FormatDateUtils.getEndTime(year, month, day));
            mAdapter.setList(mExpBeans);
        });
        picker.show();
    }

    /**
     * Scans every option and returns the index whose code equals property; if several match, the
     * last one wins. An empty property or no match gives 0. Example: codes a, b, c with property c
     * give 2.
     */
    public int getSelectIndex(String property, List<CodeValueBean> data) {
        int selectIndex = 0;
        if (!TextUtils.isEmpty(property)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCode().equals(property)) {
                    selectIndex = i;
                }
            }
        }
        return selectIndex;
    }
}
