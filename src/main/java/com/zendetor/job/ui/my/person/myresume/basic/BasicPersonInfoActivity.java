/*
 * Shows a single resume form in one of three modes, chosen by an int extra: quick registration,
 * basic personal info, or job intent. initData labels every row, decides per mode which rows are
 * visible, and registers the LiveData observers. setListener wires each row to an option or date
 * picker, or to another activity started for a result. Picker callbacks and onActivityResult write
 * the chosen codes, ids and text into the m-prefixed fields and the row views. Those fields and
 * row texts are the shared state that the submit button reads. On submit, the mode's rows are
 * checked in a fixed order, the first gap stops with a toast, and otherwise a ResumeRequest or a
 * key-to-value map is sent through the view model.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.date.DateEndPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mode constants below are read from the TYPE_INFO extra in initData and switched on again in
 * the submit handler, so adding a mode needs a case in both switches.
 */
public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {
    /**
     * 快速注册
     */
    public final static int QUICK_REGISTER = 1;
    /**
     * 基本信息
     */
    public final static int BASIC_INFO = 2;
    /**
     * 求职意向
     */
    public final static int JOB_INTENT = 3;

    /**
     * Each request code must stay distinct, because onActivityResult routes results only by
     * comparing the code; the constants do not need to be consecutive.
     */
    public static final int REQUEST_NAME = 4;
    public static final int REQUEST_POSITION = 5;//期望职位
    public static final int REQUEST_ADDRESS = 6;//工作地点
    public static final int REQUEST_EXP_COMPANY = 8;
    public static final int REQUEST_EXP_POSITION = 9;
    public static final int REQUEST_EXP_CONTENT = 10;
    public static final int REQUEST_PHONE = 11;
    public static final int REQUEST_CUSTOM_TEXT = 12;
    /**
     * Bundle key that both skipTo overloads write and initData reads. When the activity is started
     * without extras, mType keeps its default of 0, which matches no mode case.
     */
    public static final String TYPE_INFO = "infoType";

    /**
     * Built on BASIC_INFO submit and kept in this field in both branches, not only in the branch
     * that sends it directly.
     */
    ResumeRequest mResumeRequest;
    /**
     * Read by the name-change check in onActivityResult and by getCustomFieldValue, and both
     * dereference it, so it must hold the loaded resume before either runs.
     */
    ResumeBean mResumeBean;
    String mSalaryCode = "";
    /**
     * Sent as job_salary_from and job_salary_to in the job-intent map, and passed into the
     * quick-register ResumeRequest.
     */
    String mSalaryLow = "";
    String mSalaryHigh = "";
    /**
     * Starts as an empty string so the TextUtils.isEmpty checks on submit treat an untouched row
     * as missing.
     */
    String mName = "";
    String mGenderCode = "";
    String mBirthday = "";
    String mEduCode = "";
    String mWorkExpsCode = "";
    String mPositionName = "";
    /**
     * Handed back to MultiChooseActivity so earlier picks stay selected. On submit the right ids
     * go out as info_category and the left ids as info_subarea.
     */
    String mPositionLeftIds = "";
    String mPositionRightIds = "";
    /**
     * The ids are sent as job_region. The names are used only for the row text and for the
     * non-empty check on submit.
     */
    String mJobAddressIds = "";
    String mJobAddressNames = "";
    String mMarriageCode = "";
    String mPhone = "";
    /**
     * Only matters in BASIC_INFO with real-name auth enabled in the config; then it makes a
     * changed name ask for confirmation first.
     */
    boolean hasRealName;
    String mPrivacyCode = "";
    /**
     * Fixed for the life of the activity. It is 0 when no TYPE_INFO extra was passed.
     */
    private int mType;
    /**
     * Both codes must be numeric strings, because the JOB_INTENT submit passes them to
     * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
     */
    String mJobTypeCode = "";
    String mJobStateCode = "";
    /**
     * These stay null until edited. TextUtils.isEmpty treats null as empty, so the quick-register
     * checks still report them as missing.
     */
    String mExpCompany;
    String mExpPosition;
    /**
     * These hold the three-argument FormatDateUtils form, while the row shows the two-argument
     * form written by the same callback.
     */
    String mExpStart;
    String mExpEnd;
    String mExpContent;
    /**
     * Backing list of the custom-field adapter. Picker and text results change an entry in place
     * by index and then push the whole list again with setList.
     */
    List<CustomerFieldBean> mCustomerFieldBeans;
    BinderAdapter mCustomFieldAdapter;
    /**
     * Row index saved when a custom field is tapped. It is read later by the picker callback or by
     * the REQUEST_CUSTOM_TEXT result, since neither gets the index passed back.
     */
    private int mCustomIndex;
    /**
     * Id returned by a successful image upload and passed into the BASIC_INFO ResumeRequest. It
     * stays null when no upload has succeeded in this screen.
     */
    private String mAvatarId;

    /**
     * Shortens a salary string by replacing zero runs with K. For example, "8000" becomes "8K",
     * "20000" becomes "20K", and "100000" becomes "100K".
     */
    final String getSalaryMini(String salary) {
        // The longest run is tested first. If "000" were tried first, "100000" would have both of
        // its zero triplets replaced and give "1KK".
        if (salary.contains("00000")) {
            return salary.replace("00000", "00K");
        } else if (salary.contains("0000")) {
            return salary.replace("0000", "0K");
        } else if (salary.contains("000")) {
            return salary.replace("000", "K");
        } else {
            // Any value without three consecutive zeros, such as "1500" or "500", yields an empty
            // string rather than the original text.
            return "";
        }
    }

    @Override
    public ActivityBasicPersonInfoBinding getViewBinding() {
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        // Reading the mode here, before the switch below, is required, because the switch and all
        // the mode-specific setup depend on it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt(TYPE_INFO);
        }
        // Labels and hints are set for every row in every mode; only visibility differs per mode
        // in the switch below.
        binding.avatar.tvInfoAvatar.setText("您的头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.expectPosition.tvInfoName.setText("期望职位");
        binding.expectPosition.tvInfoValue.setHint("请选择期望职位");

        binding.expectSalary.tvInfoName.setText("期望薪资");
        binding.expectSalary.tvInfoValue.setHint("请选择期望薪资");
        binding.jobAddress.tvInfoName.setText("工作地点");
        binding.jobAddress.tvInfoValue.setHint("请选择期望工作地点");
        binding.jobType.tvInfoName.setText("工作性质");
        binding.jobType.tvInfoValue.setHint("请选择工作性质");
        binding.jobState.tvInfoName.setText("当前状态");
        binding.jobState.tvInfoValue.setHint("请选择当前状态");

        binding.name.tvInfoName.setText("您的姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.gender.tvInfoName.setText("性别");
        binding.gender.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.education.tvInfoName.setText("最高学历");
        binding.education.tvInfoValue.setHint("请选择最高学历");
        binding.marriage.tvInfoName.setText("婚姻状况");
        binding.marriage.tvInfoValue.setHint("请选择婚姻状况");
        //初始化工作经验
        binding.jobExperience.tvInfoName.setText("工作经验");
        binding.jobExperience.tvInfoValue.setHint("请选择工作经验");
        //init phone number
        binding.phone.tvInfoName.setText("手机号码");
        binding.phone.tvInfoValue.setHint("请设置手机号");
        binding.privacy.tvInfoName.setText("隐私状态");
        binding.privacy.tvInfoValue.setHint("请选择隐私状态");
        //初始化自定义字段
        mCustomFieldAdapter = new BinderAdapter();
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldEditBinder());
        binding.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlCustom.setAdapter(mCustomFieldAdapter);
        // Any mode value other than the three constants skips the switch. In that case only the
        // upload, change-resume and add-experience observers below are registered.
        switch (mType) {
            case BasicPersonInfoActivity.QUICK_REGISTER: {
                // Only quick registration insets the content with 30dp guidelines on each side.
                binding.glLeft.setGuidelineBegin(DensityUtil.dp2px(getContext(), 30));
                binding.glRight.setGuidelineEnd(DensityUtil.dp2px(getContext(), 30));
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                binding.marriage.cslMenu.setVisibility(View.GONE);
                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);
                // The experience sub-form is labelled only in this mode. Whether it is shown is
                // decided later by the work-experience picker.
                binding.exp.expCompany.tvInfoName.setText("公司名称");
                binding.exp.expCompany.tvInfoValue.setHint("请填写公司名称");
                binding.exp.expPosition.tvInfoName.setText("职位名称");
                binding.exp.expPosition.tvInfoValue.setHint("请填写职位名称");
                binding.exp.expStart.tvInfoName.setText("开始时间");
                binding.exp.expStart.tvInfoValue.setHint("请选择开始时间");
                binding.exp.expEnd.tvInfoName.setText("结束时间");
                binding.exp.expEnd.tvInfoValue.setHint("请选择结束时间");

                binding.exp.expContent.tvInfoName.setText("工作内容");
                binding.exp.expContent.tvInfoValue.setHint("请填写工作内容");
                binding.button.setText("注册");


            }
            break;
            case BasicPersonInfoActivity.BASIC_INFO:
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                binding.avatar.cslInfoAvatar.setVisibility(View.VISIBLE);
                binding.expectPosition.cslMenu.setVisibility(View.GONE);
                binding.expectSalary.cslMenu.setVisibility(View.GONE);
                binding.jobAddress.cslMenu.setVisibility(View.GONE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                // The marriage row is shown only when the server config enables it. The BASIC_INFO
                // submit requires a marriage value only while the row is shown.
                if (SystemConst.getConfig().isEnable_show_resume_marital_status()) {
                    binding.marriage.cslMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.marriage.cslMenu.setVisibility(View.GONE);
                }

                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.VISIBLE);
                binding.rlCustom.setVisibility(View.VISIBLE);
                binding.privacy.cslMenu.setVisibility(View.VISIBLE);
                // In the register-guide flow the button reads as a next step and the title's right
                // view stays visible. Otherwise the button saves and that view is hidden.
                if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                    binding.button.setText("下一步");
                } else {
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);

                    binding.button.setText("保存");
                }
                //获取主简历的基本信息
                mViewModel.getUserInfoLiveData().observe(BasicPersonInfoActivity.this, new UserInfoObserver(this));
                mViewModel.getCustomFieldListLiveData().observe(BasicPersonInfoActivity.this, new CustomFieldListObserver(this));
                mViewModel.getUpdateCustomFieldLiveData().observe(this, new UpdateCustomFieldObserver(this));
                // The resume LiveData gets a different observer in JOB_INTENT. Only one mode runs
                // per launch, so the two observers never share an instance.
                mViewModel.getResumeLiveData().observe(this, new BasicResumeObserver(this));
                mViewModel.getCustomerFieldList();
                mViewModel.getUserInfo();
                break;
            case BasicPersonInfoActivity.JOB_INTENT:
                binding.tvInfoTitle.setText("想找什么样的工作？");
                binding.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.VISIBLE);
                binding.jobState.cslMenu.setVisibility(View.VISIBLE);
                binding.name.cslMenu.setVisibility(View.GONE);
                binding.gender.cslMenu.setVisibility(View.GONE);
                binding.birthday.cslMenu.setVisibility(View.GONE);
                binding.education.cslMenu.setVisibility(View.GONE);
                binding.marriage.cslMenu.setVisibility(View.GONE);
                binding.jobExperience.cslMenu.setVisibility(View.GONE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);
                if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                    binding.button.setText("下一步");
                } else {
                    binding.button.setText("保存");
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);
                }
                // Only this mode applies the themed button background.
                MyThemeUtils.setButtonBackground(binding.button);
                mViewModel.getResumeLiveData().observe(BasicPersonInfoActivity.this, new JobIntentResumeObserver(this));
                // Loads the current resume so the job-intent observer can fill the rows and their
                // codes.
                mViewModel.getResume();

                break;
        }

        // Registered in every mode. On success the uploaded image URL is drawn circle-cropped into
        // the avatar view and its id is kept for the BASIC_INFO submit.
        mViewModel.getUploadImageLiveData().observe(BasicPersonInfoActivity.this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> uploadImageBeanResource) {
                uploadImageBeanResource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onSuccess(UploadImageBean data) {
                        Glide.with(getContext())
                                .load(data.getUrl())
                                .apply(new RequestOptions().circleCrop())
                                .into(binding.avatar.ivInfoAvatar);
                        mAvatarId = data.getId();
                    }
                });
            }
        });

        // Registered for all modes, because every submit path except the custom-field branch calls
        // changeResume.
        mViewModel.getChangeResumeLiveData().observe(BasicPersonInfoActivity.this, new ChangeResumeObserver(this));
        mViewModel.getAddResumeExpLiveData().observe(BasicPersonInfoActivity.this, new AddResumeExpObserver(this));

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new BackClickListener(this));
        binding.avatar.cslInfoAvatar.setOnClickListener(this::onAvatarClick);
        // Chooser mode 1 gets both id sets so a two-level pick can be restored. The result returns
        // under REQUEST_POSITION.
        binding.expectPosition.cslMenu.setOnClickListener(v -> MultiChooseActivity.skipTo(BasicPersonInfoActivity.this,
                1, mPositionLeftIds, mPositionRightIds,
                REQUEST_POSITION));
        binding.expectSalary.cslMenu.setOnClickListener(new SalaryClickListener(this));
        // Chooser mode 2 gets only the address ids. The result comes back under REQUEST_ADDRESS
        // and reads the selectRightIds and selectRightNames keys.
        binding.jobAddress.cslMenu.setOnClickListener(v -> MultiChooseActivity.skipTo(BasicPersonInfoActivity.this,
                2, mJobAddressIds,
                REQUEST_ADDRESS));
        binding.jobType.cslMenu.setOnClickListener(this::showJobTypePicker);
        binding.jobState.cslMenu.setOnClickListener(this::showJobStatePicker);
        // The editor gets the current name as its initial value. The 2-20 length and character
        // rules in its hint are enforced again on submit.
        binding.name.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(BasicPersonInfoActivity.this, "您的姓名",
                "请输入2-20个汉字或者\"·\"",
                mName, "请输入姓名", REQUEST_NAME));
        binding.gender.cslMenu.setOnClickListener(this::showGenderPicker);
        binding.birthday.cslMenu.setOnClickListener(this::showBirthdayPicker);
        binding.education.cslMenu.setOnClickListener(this::showEducationPicker);
        binding.marriage.cslMenu.setOnClickListener(this::showMarriagePicker);
        binding.jobExperience.cslMenu.setOnClickListener(this::showWorkExpPicker);
        binding.phone.cslMenu.setOnClickListener(new PhoneClickListener(this));
        // The edit label and the whole phone row have separate listeners, so a tap on the label
        // does not fall through to the row handler.
        binding.phone.tvInfoEdit.setOnClickListener(new PhoneEditClickListener(this));
        //自定义字段点击
        mCustomFieldAdapter.setOnItemClickListener(this::onCustomFieldClick);
        binding.privacy.cslMenu.setOnClickListener(this::showPrivacyPicker);
        // The current value is passed as the editor's initial text, and it is null before the
        // first edit.
        binding.exp.expCompany.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(BasicPersonInfoActivity.this, "公司名称", "工作所在的公司名称",
                mExpCompany,
                "请填写公司名称",
                REQUEST_EXP_COMPANY));
        binding.exp.expPosition.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(BasicPersonInfoActivity.this, "职位名称", "所作工作的职位名称",
                mExpPosition,
                "请填写职位名称",
                REQUEST_EXP_POSITION));
        binding.exp.expStart.cslMenu.setOnClickListener(new ExpStartClickListener(this));
        binding.exp.expEnd.cslMenu.setOnClickListener(new ExpEndClickListener(this));

        binding.exp.expContent.cslMenu.setOnClickListener(v -> EditContentActivity.skipTo(BasicPersonInfoActivity.this, "工作内容", "所作工作的工作内容",
                mExpContent,
                "请填写工作内容",
                REQUEST_EXP_CONTENT));

        // In each case, a failed check shows a toast and breaks out of the switch, so nothing is
        // sent. The order of the checks is the order in which the user sees the messages.
        binding.button.setOnClickListener(v -> {
            switch (mType) {
                case BasicPersonInfoActivity.QUICK_REGISTER:
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        break;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        break;
                    }
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        break;
                    }
                    // length() counts UTF-16 chars, so each Chinese character and each "·" counts
                    // as one. A one-character name is rejected here before verifyName runs.
                    if (mName.length() < 2 || mName.length() > 20) {
                        ToastUtils.showShort("姓名需为2-20个字符");
                        break;
                    }
                    if (!EditContentActivity.verifyName(mName)) {
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        break;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        break;
                    }

                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作经验");
                        break;
                    }

                    // cslExp visibility is set by showWorkExpPicker, so the five experience fields
                    // are required only after a work-experience code other than "0" or "200" was
                    // chosen.
                    if (binding.exp.cslExp.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(mExpCompany)) {
                            ToastUtils.showShort("请填写公司名称");
                            break;
                        }
                        if (TextUtils.isEmpty(mExpPosition)) {
                            ToastUtils.showShort("请填写职位名称");
                            break;
                        }
                        if (TextUtils.isEmpty(mExpStart)) {
                            ToastUtils.showShort("请选择开始时间");
                            break;
                        }
                        // Both date callbacks write the end row text and mExpEnd together, so a
                        // non-empty row text here means an end date was picked.
                        String endDate = getStringByUI(binding.exp.expEnd.tvInfoValue);
                        if (TextUtils.isEmpty(endDate)) {
                            ToastUtils.showShort("请选择结束时间");
                            break;
                        }
                        if (TextUtils.isEmpty(mExpContent)) {
                            ToastUtils.showShort("请填写工作内容");
                            break;
                        }
                    }
                    // Disabling the button before the request stops further taps from sending the
                    // same request again.
                    binding.button.setEnabled(false);
                    // The argument order puts the right ids before the left ids, matching the
                    // category-then-subarea order used in the job-intent map.
                    mViewModel.changeResume(new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode,
                            mPositionRightIds, mPositionLeftIds, mSalaryLow, mSalaryHigh,
                            mJobAddressIds, mWorkExpsCode,"0","0","0"));
                    break;

                case BasicPersonInfoActivity.BASIC_INFO:

                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        break;
                    }
                    if (mName.length() < 2 || mName.length() > 20) {
                        ToastUtils.showShort("姓名需为2-20个字符");
                        break;
                    }
                    if (!EditContentActivity.verifyName(mName)) {
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        break;
                    }

                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        break;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        break;
                    }
                    // Marriage is required only while its row is visible, and that visibility
                    // comes from the config check in initData.
                    if (binding.marriage.cslMenu.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(getStringByUI(binding.marriage.tvInfoValue))) {
                        ToastUtils.showShort("请选择婚姻状况");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作经验");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))) {
                        ToastUtils.showShort("请绑定手机号");
                        break;
                    }
                    // The loop exits with return, not break, because break would only leave the
                    // for loop and let the privacy check and the sending below run.
                    if (binding.rlCustom.getVisibility() == View.VISIBLE) {
                        for (CustomerFieldBean bean : mCustomerFieldBeans) {
                            if (bean.isRequired() && TextUtils.isEmpty(bean.getValue())) {
                                ToastUtils.showShort((bean.isText() ? "请输入" : "请选择") + bean.getLabel());
                                return;
                            }
                            // Text fields are limited to 50 chars. A 51-char value is rejected
                            // even when the field is optional, while an empty optional value
                            // passes.
                            if (bean.isText() && !TextUtils.isEmpty(bean.getValue()) && bean.getValue().length() > 50) {
                                ToastUtils.showShort(bean.getLabel() + "不能超过50个字");
                                return;
                            }

                        }
                    }

                    if (TextUtils.isEmpty(getStringByUI(binding.privacy.tvInfoValue))) {
                        ToastUtils.showShort("请选择隐私状态");
                        break;
                    }

                    // Built before choosing a branch, so the field always holds the latest form
                    // values after a successful validation.
                    mResumeRequest = new ResumeRequest(mName, mGenderCode, mBirthday,
                            mEduCode, mWorkExpsCode, mMarriageCode, mPrivacyCode, mAvatarId);


                    // Every custom field is put into the map, including empty optional ones, keyed
                    // by its own key.
                    if (binding.rlCustom.getVisibility() == View.VISIBLE) {
                        HashMap<String, Object> map = new HashMap<>();
                        for (CustomerFieldBean bean : mCustomerFieldBeans) {
                            map.put(bean.getKey(), bean.getValue());
                        }
                        LogUtils.v("更新简历中的条目");
                        mViewModel.updateCustomField(map);
                    } else {
                        LogUtils.v("修改简历内容");
                        mViewModel.changeResume(mResumeRequest);
                    }

                    break;
                case BasicPersonInfoActivity.JOB_INTENT:
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        break;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobType.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作性质");
                        break;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobState.tvInfoValue))) {
                        ToastUtils.showShort("请选择当前状态");
                        break;
                    }
                    // The map keys are the server field names. The salary bounds stay strings,
                    // while work type and instant state are sent as integers.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("info_category", mPositionRightIds);
                    map.put("info_subarea", mPositionLeftIds);
                    map.put("job_salary_from", mSalaryLow);
                    map.put("job_salary_to", mSalaryHigh);
                    map.put("job_region", mJobAddressIds);
                    map.put("work_type", Integer.parseInt(mJobTypeCode));
                    map.put("job_instant", Integer.parseInt(mJobStateCode));
                    mViewModel.changeResume(map);
                    break;
            }

        });


    }

    /**
     * Text fields open the editor, and the result is applied in onActivityResult. Option fields
     * open a picker in place. Either way, the tapped index is saved first.
     */
    public void onCustomFieldClick(BaseQuickAdapter adapter, View view, int i) {
        CustomerFieldBean item = (CustomerFieldBean) adapter.getItem(i);
        mCustomIndex = i;
        if (item.isText()) {
            EditContentActivity.skipTo(this, item.getLabel(), "",
                    item.getValue(),
                    "请输入",
                    REQUEST_CUSTOM_TEXT);
        } else {
            List<CodeValueBean> codeValueBeans = new ArrayList<>();
            // Each option string is used as both code and value, so getSelectIndex can match the
            // field's current value against the codes.
            for (String s : item.getOptions()) {
                codeValueBeans.add(new CodeValueBean(s, s));
            }
            OptionPicker picker = getOptionPicker(item.getLabel());
            picker.setData(codeValueBeans);

            // The callback writes through mCustomIndex rather than the captured i, and then resets
            // the adapter list so the row redraws.
            picker.setOnOptionPickedListener((index, picked) -> {
                CodeValueBean selectBean = (CodeValueBean) picked;
                mCustomerFieldBeans.get(mCustomIndex).setValue(selectBean.getValue());
                mCustomFieldAdapter.setList(mCustomerFieldBeans);
            });
            // With options ["A","B"] and current value "B", the picker opens on index 1. An empty
            // value opens on index 0.
            picker.setDefaultPosition(getSelectIndex(item.getValue(), codeValueBeans));
            picker.show();
        }
    }

    /**
     * Both storage permissions must be granted before the picture selector opens; otherwise a
     * request is made first.
     */
    public void onAvatarClick(View v) {
        if (PermissionX.isGranted(getContext(), "android.permission.READ_EXTERNAL_STORAGE")
                && PermissionX.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            selectAlbumPicture();
        } else {
            // The banner stays visible while the system request is pending.
            binding.llRequestPermission.setVisibility(View.VISIBLE);
            PermissionBuilder builder = PermissionX.init(this)
                    .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            builder.explainReasonBeforeRequest();
            builder.onExplainRequestReason(new PermissionRationale());
            builder.onForwardToSettings(new PermissionDenied());
            // The banner is hidden whatever the outcome, and only a full grant of both permissions
            // continues to the picker.
            builder.request((allGranted, grantedList, deniedList) -> {
                binding.llRequestPermission.setVisibility(View.GONE);
                if (allGranted) {
                    selectAlbumPicture();
                }
            });

        }
    }

    private void selectAlbumPicture() {
        SelectPhotoUtils.selectPicture(this, new PhotoSelectCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            LogUtils.d("setListener: " + mType + "\n" + SystemConst.getConfig().getReal_name_auth() + "\n" + hasRealName);
            // Confirmation is needed only when BASIC_INFO, real-name auth, an existing real-name
            // status, and an actually different name all hold. Re-entering the same name applies
            // at once.
            if (mType == BasicPersonInfoActivity.BASIC_INFO
                    && SystemConst.getConfig().getReal_name_auth()
                    && hasRealName && !content.equals(mResumeBean.getName())) {
                // Only the confirm callback applies the name. Cancelling leaves both mName and the
                // row unchanged.
                DialogUtils.INSTANCE.showMessage(getContext(), "修改手机号",
                        "修改简历姓名会导致实名认证状态丢失，是否确认修改",
                        "确认修改",
                        "取消",
                        () -> {
                            mName = content;
                            binding.name.tvInfoValue.setText(mName);
                        });
            } else {
                mName = content;
                binding.name.tvInfoValue.setText(mName);
            }
        }
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The chooser returns comma-free id and name strings under these keys. They replace
            // the previous picks entirely rather than merging with them.
            mPositionName = extras.getString("selectRightNames");
            mPositionLeftIds = extras.getString("selectLeftIds");
            mPositionRightIds = extras.getString("selectRightIds");
            binding.expectPosition.tvInfoValue.setText(mPositionName);
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            mJobAddressIds = extras.getString("selectRightIds");
            mJobAddressNames = extras.getString("selectRightNames");
            binding.jobAddress.tvInfoValue.setText(mJobAddressNames);
        }

        if (requestCode == REQUEST_EXP_COMPANY && resultCode == RESULT_OK) {
            String company = data.getStringExtra("content");
            mExpCompany = company;
            binding.exp.expCompany.tvInfoValue.setText(mExpCompany);
        }
        if (requestCode == REQUEST_EXP_POSITION && resultCode == RESULT_OK) {
            String position = data.getStringExtra("content");
            mExpPosition = position;
            binding.exp.expPosition.tvInfoValue.setText(mExpPosition);
        }

        if (requestCode == REQUEST_EXP_CONTENT && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mExpContent = content;
            binding.exp.expContent.tvInfoValue.setText(mExpContent);
        }
        // Reloads the resume so the phone row refreshes, and marks this activity's own result OK
        // for the caller.
        if (requestCode == REQUEST_PHONE && resultCode == RESULT_OK) {
            mViewModel.getResume();
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_CUSTOM_TEXT && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            // mCustomIndex is the row saved in onCustomFieldClick before the editor was opened.
            mCustomerFieldBeans.get(mCustomIndex).setValue(content);
            mCustomFieldAdapter.setList(mCustomerFieldBeans);
        }

    }

    /**
     * The row shows the two-argument getEndTime form, while mExpEnd keeps the three-argument form.
     * The picker opens at the current mExpEnd.
     */
    public void showDateEndPicker(String title) {
        DateEndPicker picker = getDateEndPicker(title, mExpEnd);
        picker.setOnDatePickedListener((year, month, day) -> {
            binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getEndTime(year, month));
            mExpEnd = FormatDateUtils.getEndTime(year, month, day);
        });
        picker.show();
    }

    /**
     * isStart selects which field seeds the picker and which row and field the callback writes.
     * Both branches use the same display and storage formats.
     */
    public void showDatePicker(boolean isStart, String title) {
        DatePicker picker;
        if (isStart) {
            picker = getDatePicker(title, mExpStart);
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expStart.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpStart = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            picker = getDatePicker(title, mExpEnd);
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpEnd = FormatDateUtils.getTime(year, month, day);
            });
        }
        picker.show();
    }

    /**
     * Unlike the experience dates, the birthday stores and displays the same three-argument
     * string.
     */
    public void showBirthdayPicker(View v) {
        DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
        picker.setOnDatePickedListener((year, month, day) -> {
            mBirthday = FormatDateUtils.getTime(year, month, day);
            binding.birthday.tvInfoValue.setText(mBirthday);
        });
        picker.show();
    }

    public void showEducationPicker(View v) {


        List<CodeValueBean> eduList = SystemConst.getEduList(true);
        OptionPicker picker = getOptionPicker("最高学历");
        picker.setData(eduList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mEduCode = bean.getCode();
            binding.education.tvInfoValue.setText(bean.getValue());
        });
        // The picker opens on the saved code's position, or on the first item when nothing is
        // saved yet.
        picker.setDefaultPosition(getSelectIndex(mEduCode, eduList));

        picker.show();
    }

    public void showMarriagePicker(View v) {
        List<CodeValueBean> marriageList = SystemConst.getMarriageList();
        OptionPicker picker = getOptionPicker("婚姻状况");
        picker.setData(marriageList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mMarriageCode = bean.getCode();
            binding.marriage.tvInfoValue.setText(bean.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(mMarriageCode, marriageList));
        picker.show();
    }


    public void showWorkExpPicker(View v) {
        List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
        OptionPicker picker = getOptionPicker("工作经验");
        picker.setData(workExpsList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mWorkExpsCode = bean.getCode();
            binding.jobExperience.tvInfoValue.setText(bean.getValue());

            // Only quick registration ties the experience sub-form to this choice. Codes "0" and
            // "200" hide it, and any other code shows it, which in turn switches its validation on
            // submit.
            if (mType == QUICK_REGISTER) {
                if (mWorkExpsCode.equals("0") || mWorkExpsCode.equals("200")) {
                    binding.exp.cslExp.setVisibility(View.GONE);
                } else {
                    binding.exp.cslExp.setVisibility(View.VISIBLE);
                }
            }


        });
        picker.setDefaultPosition(getSelectIndex(mWorkExpsCode, workExpsList));
        picker.show();

    }

    public void showPrivacyPicker(View v) {
        List<CodeValueBean> privacyList = SystemConst.getPrivacyList();
        OptionPicker picker = getOptionPicker("隐私状态");
        picker.setData(privacyList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mPrivacyCode = bean.getCode();
            binding.privacy.tvInfoValue.setText(bean.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(mPrivacyCode, privacyList));
        picker.show();
    }

    public void showGenderPicker(View v) {
        List<CodeValueBean> genderList = SystemConst.getGenderList(true);
        OptionPicker picker = getOptionPicker("选择性别");
        picker.setData(genderList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mGenderCode = bean.getCode();
            binding.gender.tvInfoValue.setText(bean.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(mGenderCode, genderList));
        picker.show();
    }

    public void showJobTypePicker(View v) {
        List<CodeValueBean> genderList = SystemConst.getWorkTypeList();
        OptionPicker picker = getOptionPicker("工作性质");
        picker.setData(genderList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mJobTypeCode = bean.getCode();
            binding.jobType.tvInfoValue.setText(bean.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(mJobTypeCode, genderList));
        picker.show();
    }

    public void showJobStatePicker(View v) {
        List<CodeValueBean> genderList = SystemConst.getWorkStateList();
        OptionPicker picker = getOptionPicker("当前状态");
        picker.setData(genderList);
        picker.setOnOptionPickedListener((index, picked) -> {
            CodeValueBean bean = (CodeValueBean) picked;
            mJobStateCode = bean.getCode();
            binding.jobState.tvInfoValue.setText(bean.getValue());

        });
        picker.setDefaultPosition(getSelectIndex(mJobStateCode, genderList));
        picker.show();
    }

    /**
     * Linear scan that returns the last index whose code equals spKey, or 0 when none match. For
     * example, codes ["1","2","3"] with key "2" give 1, and a null or empty key gives 0.
     */
    public int getSelectIndex(String spKey, List<CodeValueBean> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            CodeValueBean bean = list.get(i);
            if (bean.getCode().equals(spKey)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Maps the keys "custom_field_1" to "custom_field_10" onto the matching resume getter. Any
     * other key returns an empty string without touching mResumeBean.
     */
    public String getCustomFieldValue(String key) {
        String content = "";
        switch (key) {
            case "custom_field_1":
                content = mResumeBean.getCustom_field_1();
                break;
            case "custom_field_2":
                content = mResumeBean.getCustom_field_2();
                break;
            case "custom_field_3":
                content = mResumeBean.getCustom_field_3();
                break;
            case "custom_field_4":
                content = mResumeBean.getCustom_field_4();
                break;
            case "custom_field_5":
                content = mResumeBean.getCustom_field_5();
                break;
            case "custom_field_6":
                content = mResumeBean.getCustom_field_6();
                break;
            case "custom_field_7":
                content = mResumeBean.getCustom_field_7();
                break;
            case "custom_field_8":
                content = mResumeBean.getCustom_field_8();
                break;
            case "custom_field_9":
                content = mResumeBean.getCustom_field_9();
                break;
            case "custom_field_10":
                content = mResumeBean.getCustom_field_10();
                break;
        }
        return content;

    }


    /**
     * type=2 完善基本信息<br>
     * type=1 快速注册<br>
     * type=3 求职意向<br>
     *
     * @param type
     * @param requestCode
     */

    public static void skipTo(BaseFragment baseFragment, int type, int requestCode) {
        // The mode travels under TYPE_INFO, and the caller receives this activity's result under
        // its own requestCode.
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_INFO, type);
        baseFragment.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }

    /**
     * Same as the fragment overload, but launched from an activity.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_INFO, type);
        activity.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }
}
