/*
 * Runs one resume form screen in three modes, chosen by an int extra: quick registration, basic
 * personal info and job intention. Each mode shows a different subset of the same row widgets and
 * submits a different request. initData reads the mode, sets row labels and visibility, and
 * registers LiveData observers; in the two editing modes it also asks the view model for the saved
 * data. setListener wires each row to an option picker, a date picker or a child activity started
 * for a result. Picker callbacks and onActivityResult write chosen codes into the m-prefixed
 * fields and the row text, and the bottom button validates that state for the current mode before
 * calling changeResume.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.utils.ChoosePhotoUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.date.DateEndPicker;

import java.util.HashMap;
import java.util.List;

/**
 * The generic arguments bind the screen to MainViewModel, reached as mViewModel, and to the layout
 * binding returned by getViewBinding, reached as binding.
 */
public class BasicPersonInfoActivity
        extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {

    /**
     * Mode values passed under TYPE_INFO. Both initData and the submit button branch on them; any
     * other value gets only the shared upload and result observers and a button that does nothing.
     */
    public static final int QUICK_REGISTER = 1;//快速注册信息
    public static final int BASIC_INFO = 2;//基本信息
    public static final int JOB_INTENT = 3;//求职意向

    /**
     * Request codes for child activities. onActivityResult routes results by these values alone,
     * so each one must stay distinct from the others.
     */
    public static final int REQUEST_NAME = 4;
    public static final int REQUEST_POSITION = 5;
    public static final int REQUEST_ADDRESS = 6;
    public static final int REQUEST_PHOTO = 7;

    public static final int REQUEST_EXP_COMPANY = 8;
    public static final int REQUEST_EXP_POSITION = 9;
    public static final int REQUEST_EXP_CONTENT = 10;

    public static final int REQUEST_PHONE = 11;

    /**
     * Bundle key written by both skipTo overloads and read by initData.
     */
    public static final String TYPE_INFO = "infoType";
    private static final String TAG = "BasicPersonInfoActivity";

    /**
     * Current mode. It stays 0 when the intent has no extras, and 0 matches none of the mode
     * constants.
     */
    private int mType;
    /**
     * Server id of the avatar uploaded on this screen, sent with the basic info request. It is
     * assigned only by the upload observer, so it stays null until an upload succeeds.
     */
    private String mAvatarId;

    /**
     * mSalaryCode is the picked code. mSalaryLow and mSalaryHigh are its two halves, and each
     * becomes null when its half is "0" or when the code is empty.
     */
    String mSalaryCode = "";
    String mSalaryLow = "";
    String mSalaryHigh = "";
    /**
     * These start as empty strings rather than null. That lets the TextUtils checks, the length
     * test on mName and equals on mWorkExpsCode run before anything is picked.
     */
    String mName = "";
    String mGenderCode = "";
    String mBirthday = "";
    String mEduCode = "";
    String mWorkExpsCode = "";
    String mPositionName = "";
    String mPositionLeftIds = "";
    String mPositionRightIds = "";
    String mJobAddressIds = "";
    String mJobAddressNames = "";
    String mMarriageCode = "";
    String mPhone = "";
    String mPrivacyCode = "";
    String mJobTypeCode = "";
    String mJobStateCode = "";
    /**
     * Read when a new name comes back in basic info mode, to compare it with the resume's saved
     * name.
     */
    ResumeBean mResumeBean;

    /**
     * Together with the real-name config flag, decides whether renaming needs a confirmation
     * dialog.
     */
    boolean hasRealName;

    /**
     * Work experience values for quick registration; they start null, which TextUtils.isEmpty
     * treats as empty. mExpStart and mExpEnd keep the full year-month-day form, while their rows
     * show only year and month.
     */
    String mExpCompany;
    String mExpPosition;
    String mExpStart;
    String mExpEnd;
    String mExpContent;

    @Override
    protected ActivityBasicPersonInfoBinding getViewBinding() {
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // getInt returns 0 when the key is absent, which leaves mType outside every mode branch
        // below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE_INFO);
        }

        //头像
        binding.avatar.tvInfoAvatar.setText("您的头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");

        //期望职位
        binding.expectPosition.tvInfoName.setText("期望职位");
        binding.expectPosition.tvInfoValue.setHint("请选择期望职位");

        //期望薪资
        binding.expectSalary.tvInfoName.setText("期望薪资");
        binding.expectSalary.tvInfoValue.setHint("请选择期望薪资");

        //工作地点
        binding.jobAddress.tvInfoName.setText("工作地点");
        binding.jobAddress.tvInfoValue.setHint("请选择期望工作地点");

        //工作性质
        binding.jobType.tvInfoName.setText("工作性质");
        binding.jobType.tvInfoValue.setHint("请选择工作性质");

        //当前状态
        binding.jobState.tvInfoName.setText("当前状态");
        binding.jobState.tvInfoValue.setHint("请选择当前状态");

        //姓名
        binding.name.tvInfoName.setText("您的姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");

        //性别
        binding.gender.tvInfoName.setText("性别");
        binding.gender.tvInfoValue.setHint("请选择性别");

        //生日
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");

        //学历
        binding.education.tvInfoName.setText("最高学历");
        binding.education.tvInfoValue.setHint("请选择最高学历");

        //婚姻状况
        binding.marriage.tvInfoName.setText("婚姻状况");
        binding.marriage.tvInfoValue.setHint("请选择婚姻状况");

        //工作经验
        binding.jobExperience.tvInfoName.setText("工作经验");
        binding.jobExperience.tvInfoValue.setHint("请选择工作经验");

        //手机号码
        binding.phone.tvInfoName.setText("手机号码");
        binding.phone.tvInfoValue.setHint("请设置手机号");

        //隐私状态
        binding.privacy.tvInfoName.setText("隐私状态");
        binding.privacy.tvInfoValue.setHint("请选择隐私状态");

        // Quick registration shows the expectation rows and the personal rows except marriage,
        // phone and privacy. The work experience block is labelled only here because only this
        // mode's picker can make it visible.
        if (mType == QUICK_REGISTER) {
            //快速注册时，更改内容宽度
            binding.glLeft.setGuidelineBegin(DensityUtil.dp2px(getContext(), 30));
            binding.glRight.setGuidelineEnd(DensityUtil.dp2px(getContext(), 30));

            binding.tvInfoTitle.setText("完善基本信息");
            binding.tvInfoTitle2.setText("请填写您的基本信息");

            binding.avatar.cslInfoAvatar.setVisibility(View.GONE);//隐藏头像
            //显示期望
            binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
            binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
            binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
            //隐藏工作性质、当前状态
            binding.jobType.cslMenu.setVisibility(View.GONE);
            binding.jobState.cslMenu.setVisibility(View.GONE);
            //显示个人基本信息
            binding.name.cslMenu.setVisibility(View.VISIBLE);
            binding.gender.cslMenu.setVisibility(View.VISIBLE);
            binding.birthday.cslMenu.setVisibility(View.VISIBLE);
            binding.education.cslMenu.setVisibility(View.VISIBLE);
            binding.marriage.cslMenu.setVisibility(View.GONE);
            binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
            binding.phone.cslMenu.setVisibility(View.GONE);
            binding.privacy.cslMenu.setVisibility(View.GONE);

            //工作经历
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

        } else if (mType == BASIC_INFO) {//完善基本信息

            // Basic info mode shows the avatar and every personal row and hides the job rows, then
            // requests the resume and the user info to fill the form.
            binding.tvInfoTitle.setText("完善基本信息");
            binding.tvInfoTitle2.setText("请填写您的基本信息");

            binding.avatar.cslInfoAvatar.setVisibility(View.VISIBLE);// 显示头像
            //隐藏期望
            binding.expectPosition.cslMenu.setVisibility(View.GONE);
            binding.expectSalary.cslMenu.setVisibility(View.GONE);
            binding.jobAddress.cslMenu.setVisibility(View.GONE);
            //隐藏工作性质、当前状态
            binding.jobType.cslMenu.setVisibility(View.GONE);
            binding.jobState.cslMenu.setVisibility(View.GONE);
            //显示个人基本信息
            binding.name.cslMenu.setVisibility(View.VISIBLE);
            binding.gender.cslMenu.setVisibility(View.VISIBLE);
            binding.birthday.cslMenu.setVisibility(View.VISIBLE);
            binding.education.cslMenu.setVisibility(View.VISIBLE);
            binding.marriage.cslMenu.setVisibility(View.VISIBLE);
            binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
            binding.phone.cslMenu.setVisibility(View.VISIBLE);
            binding.privacy.cslMenu.setVisibility(View.VISIBLE);

            binding.button.setText("保存");

            // Observers are registered before getResume and getUserInfo are called so the
            // responses reach this screen; each Resource is dispatched through handler with a
            // closure bound to this activity.
            mViewModel.getUserInfoLiveData().observe(BasicPersonInfoActivity.this, userInfoBeanResource ->
                    userInfoBeanResource.handler(new BasicPersonInfoActivityClosure(this)));

            mViewModel.getResumeLiveData().observe(BasicPersonInfoActivity.this, resumeBeanResource ->
                    resumeBeanResource.handler(new BasicPersonInfoActivityClosure2(this)));

            //获取简历信息
            mViewModel.getResume();
            //获取个人信息
            mViewModel.getUserInfo();

        } else if (mType == JOB_INTENT) {//求职意向

            // Job intention mode shows only the five job rows and requests the resume.
            binding.tvInfoTitle.setText("想找什么样的工作？");
            binding.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");

            binding.avatar.cslInfoAvatar.setVisibility(View.GONE);//隐藏头像
            //显示期望
            binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
            binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
            binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
            binding.jobType.cslMenu.setVisibility(View.VISIBLE);
            binding.jobState.cslMenu.setVisibility(View.VISIBLE);
            //隐藏个人基本信息
            binding.name.cslMenu.setVisibility(View.GONE);
            binding.gender.cslMenu.setVisibility(View.GONE);
            binding.birthday.cslMenu.setVisibility(View.GONE);
            binding.education.cslMenu.setVisibility(View.GONE);
            binding.marriage.cslMenu.setVisibility(View.GONE);
            binding.jobExperience.cslMenu.setVisibility(View.GONE);
            binding.phone.cslMenu.setVisibility(View.GONE);
            binding.privacy.cslMenu.setVisibility(View.GONE);

            binding.button.setText("保存");
            // Only this mode restyles the button through MyThemeUtils.
            MyThemeUtils.setButtonBackground(binding.button);

            // Same resume LiveData as basic info mode, but handled by a different closure.
            mViewModel.getResumeLiveData().observe(BasicPersonInfoActivity.this, resumeBeanResource ->
                    resumeBeanResource.handler(new BasicPersonInfoActivityClosure3(this)));

            //获取简历信息
            mViewModel.getResume();
        }

        // Whatever the view model posts as a photo is passed straight to uploadImage, with false
        // as its first argument.
        mViewModel.getPhotoLiveData().observe(this, str -> {
            mViewModel.uploadImage(false, str);
        });

        // Registered in every mode, although the avatar row is visible only in basic info mode.
        mViewModel.getUploadImageLiveData().observe(this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> uploadImageBeanResource) {
                uploadImageBeanResource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onSuccess(UploadImageBean data) {
                        // Shows the uploaded image from its URL, circle-cropped, in the avatar
                        // row.
                        Glide.with(BasicPersonInfoActivity.this.getContext()).load(data.getUrl())
                                .apply(new RequestOptions().circleCrop())
                                .into(binding.avatar.ivInfoAvatar);

                        // Kept for the basic info ResumeRequest; a later upload replaces it.
                        mAvatarId = data.getId();
                    }
                });
            }
        });

        // Results of changeResume calls from any mode are handled by this one closure.
        mViewModel.getChangeResumeLiveData().observe(this, resource ->
                resource.handler(new BasicPersonInfoActivityClosure5(this)));

        // Registered in every mode, with its own closure.
        mViewModel.getAddResumeExpLiveData().observe(this, integerResource ->
                integerResource.handler(new BasicPersonInfoActivityClosure6(this)));
    }

    /**
     * Starts this screen for a result from an activity, passing the mode under TYPE_INFO.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_INFO, type);
        activity.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }

    /**
     * Fragment variant of the launcher, building the same bundle.
     */
    public static void skipTo(BaseFragment fragment, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_INFO, type);
        fragment.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below checks both requestCode and RESULT_OK, so a cancelled child activity
        // changes nothing, and data is read only inside those branches.
        super.onActivityResult(requestCode, resultCode, data);

        // The text editor returns the name under the "content" extra.
        if (requestCode == REQUEST_NAME && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("content");
            Log.d(TAG, "setListener: " + mType + "\n"
                    + SystemConst.getConfig().getReal_name_auth() + "\n"
                    + hasRealName);
            // Confirmation is needed only when all four conditions hold: basic info mode,
            // real-name auth enabled in the config, hasRealName set, and a new name that differs
            // from the resume's name. mResumeBean is read here, so this path relies on it being
            // assigned by then.
            if (mType == BASIC_INFO
                    && SystemConst.getConfig().getReal_name_auth()
                    && hasRealName
                    && !name.equals(mResumeBean.getName())) {
                // mName and the row change only in the confirm callback; cancelling keeps the old
                // name.
                DialogUtils.INSTANCE.showMessage(getContext(),
                        "修改手机号", "修改简历姓名会导致实名认证状态丢失，是否确认修改",
                        "确认修改", "取消", () -> {
                            mName = name;
                            binding.name.tvInfoValue.setText(mName);
                        });
            } else {
                // Every other case applies the name directly, including quick registration, where
                // no real-name check is made.
                mName = name;
                binding.name.tvInfoValue.setText(mName);
            }
        }

        // The position chooser returns display names and two id strings. The right ids are later
        // sent as info_category and the left ids as info_subarea.
        if (requestCode == REQUEST_POSITION && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mPositionName = bundle.getString("selectRightNames");
            mPositionLeftIds = bundle.getString("selectLeftIds");
            mPositionRightIds = bundle.getString("selectRightIds");

            binding.expectPosition.tvInfoValue.setText(mPositionName);
        }

        // Only the right-side ids and names are kept for the address. The ids go into the
        // requests; the names feed the row and the empty check.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mJobAddressIds = bundle.getString("selectRightIds");
            mJobAddressNames = bundle.getString("selectRightNames");

            binding.jobAddress.tvInfoValue.setText(mJobAddressNames);
        }

        // Hands the chooser result to the view model with true as the second argument. The avatar
        // then changes only through the photo and upload observers set in initData.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            mViewModel.getPhoto(data, true);
        }

        //公司
        if (requestCode == REQUEST_EXP_COMPANY && resultCode == Activity.RESULT_OK) {
            // Company, position and content edits all come back under the same "content" extra, so
            // only the request code tells them apart.
            mExpCompany = data.getStringExtra("content");
            binding.exp.expCompany.tvInfoValue.setText(mExpCompany);
        }
        //职位
        if (requestCode == REQUEST_EXP_POSITION && resultCode == Activity.RESULT_OK) {
            mExpPosition = data.getStringExtra("content");
            binding.exp.expPosition.tvInfoValue.setText(mExpPosition);
        }
        //工作内容
        if (requestCode == REQUEST_EXP_CONTENT && resultCode == Activity.RESULT_OK) {
            mExpContent = data.getStringExtra("content");
            binding.exp.expContent.tvInfoValue.setText(mExpContent);
        }

        // After a phone change the resume is requested again, rather than reading a number from
        // data.
        if (requestCode == REQUEST_PHONE && resultCode == Activity.RESULT_OK) {
            //修改手机号，重新获取简历信息
            mViewModel.getResume();
            // Set at once, so the caller sees RESULT_OK for a phone change even if the form is
            // never saved.
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void setListener() {
        // The back icon closes the screen without running any submit validation.
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());

        // The chooser is started with REQUEST_PHOTO, so its result comes back through
        // onActivityResult into the upload chain.
        binding.avatar.cslInfoAvatar.setOnClickListener(v -> {
            ChoosePhotoUtils.takePhoto(BasicPersonInfoActivity.this, true, true,
                    REQUEST_PHOTO);
        });

        // Opens the chooser with type 1 and the current right-side ids; the picked values come
        // back under REQUEST_POSITION.
        binding.expectPosition.cslMenu.setOnClickListener(v -> {
            MultiChooseActivity.skipTo(BasicPersonInfoActivity.this, 1,
                    mPositionRightIds, REQUEST_POSITION);
        });

        // Every option row follows the same pattern: build the list, attach a listener that stores
        // the picked code and shows its value, preselect the stored code through getSelectIndex,
        // then show the picker.
        binding.expectSalary.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getSalaryList(true);
            OptionPicker optionPicker = getOptionPicker("期望薪资");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mSalaryCode = codeValueBean.getCode();

                // The code is split on "-" and its first two parts become the bounds: "3000-8000"
                // gives "3000" and "8000", while "0-8000" gives a null low bound through the check
                // below.
                if (!TextUtils.isEmpty(mSalaryCode)) {
                    String[] salary = mSalaryCode.split("-");
                    mSalaryLow = salary[0];
                    mSalaryHigh = salary[1];
                    // A "0" bound becomes null, so the job intention map sends null for that end
                    // of the range.
                    if (mSalaryLow.equals("0")) {
                        mSalaryLow = null;
                    }
                    if (mSalaryHigh.equals("0")) {
                        mSalaryHigh = null;
                    }
                } else {
                    // An empty code clears both bounds, while the row still shows the item's value
                    // text.
                    mSalaryLow = null;
                    mSalaryHigh = null;
                }
                binding.expectSalary.tvInfoValue.setText(codeValueBean.getValue());
            });
            // Preselects the item whose code matches the stored one; when none match,
            // getSelectIndex falls back to the first item.
            optionPicker.setDefaultPosition(getSelectIndex(mSalaryCode, codeValueBeans));
            optionPicker.show();
        });

        // Same chooser as for positions, opened with type 2; the result comes back under
        // REQUEST_ADDRESS.
        binding.jobAddress.cslMenu.setOnClickListener(v -> {
            MultiChooseActivity.skipTo(BasicPersonInfoActivity.this, 2,
                    mJobAddressIds, REQUEST_ADDRESS);
        });

        // Work type and job state codes feed the two integer fields of the job intention map.
        binding.jobType.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getWorkTypeList();
            OptionPicker optionPicker = getOptionPicker("工作性质");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mJobTypeCode = codeValueBean.getCode();
                binding.jobType.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mJobTypeCode, codeValueBeans));
            optionPicker.show();
        });

        binding.jobState.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getWorkStateList();
            OptionPicker optionPicker = getOptionPicker("当前状态");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mJobStateCode = codeValueBean.getCode();
                binding.jobState.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mJobStateCode, codeValueBeans));
            optionPicker.show();
        });

        // Opens the text editor with the current name; its hint states the 2 to 20 character rule
        // that is checked again on submit.
        binding.name.cslMenu.setOnClickListener(
                v -> EditContentActivity.skipTo(BasicPersonInfoActivity.this,
                        "您的姓名", "请输入2-20个汉字或者\"·\"", mName,
                        "请输入姓名", REQUEST_NAME));

        // Gender, education, marriage and privacy follow the salary pattern with no extra
        // processing. On submit, their rows are checked by display text rather than by the stored
        // codes.
        binding.gender.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getGenderList(true);
            OptionPicker optionPicker = getOptionPicker("选择性别");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mGenderCode = codeValueBean.getCode();
                binding.gender.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mGenderCode, codeValueBeans));
            optionPicker.show();
        });

        // The picker starts from the stored birthday.
        binding.birthday.cslMenu.setOnClickListener(v -> {
            DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
            picker.setOnDatePickedListener((year, month, day) -> {
                // The formatted date is used both as the submitted value and as the row text.
                mBirthday = FormatDateUtils.getTime(year, month, day);
                binding.birthday.tvInfoValue.setText(mBirthday);
            });
            picker.show();
        });

        binding.education.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getEduList(true);
            OptionPicker optionPicker = getOptionPicker("最高学历");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mEduCode = codeValueBean.getCode();
                binding.education.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mEduCode, codeValueBeans));
            optionPicker.show();
        });

        binding.marriage.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getMarriageList();
            OptionPicker optionPicker = getOptionPicker("婚姻状况");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mMarriageCode = codeValueBean.getCode();
                binding.marriage.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mMarriageCode, codeValueBeans));
            optionPicker.show();
        });

        // Besides the usual code and text update, this picker toggles the work experience block in
        // quick registration mode.
        binding.jobExperience.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getWorkExpsList(true);
            OptionPicker optionPicker = getOptionPicker("工作经验");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mWorkExpsCode = codeValueBean.getCode();
                binding.jobExperience.tvInfoValue.setText(codeValueBean.getValue());

                //快速注册时，更改工作经验，显示or隐藏工作经历
                if (mType == QUICK_REGISTER){
                    // Codes "0" and "200" hide the block and any other code shows it. Submit
                    // requires the experience fields only while the block is visible, so hiding it
                    // drops that requirement without clearing the values.
                    if (!mWorkExpsCode.equals("0") && !mWorkExpsCode.equals("200")){
                        //显示工作经历
                        binding.exp.cslExp.setVisibility(View.VISIBLE);
                    }else {
                        binding.exp.cslExp.setVisibility(View.GONE);
                    }
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mWorkExpsCode, codeValueBeans));
            optionPicker.show();
        });

        // The row opens the account change screen only while the phone text is empty; once a
        // number is shown, only the edit control opens it.
        binding.phone.cslMenu.setOnClickListener(view -> {
            if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))){
                ChangeAccountInfoActivity.skipTo(BasicPersonInfoActivity.this,
                        getStringByUI(binding.phone.tvInfoValue),
                        7,
                        REQUEST_PHONE);
            }
        });

        // Opens the same screen with the current number, 7 as its second argument, and
        // REQUEST_PHONE for the result.
        binding.phone.tvInfoEdit.setOnClickListener(view -> {
            ChangeAccountInfoActivity.skipTo(BasicPersonInfoActivity.this,
                    getStringByUI(binding.phone.tvInfoValue),
                    7,
                    REQUEST_PHONE);
        });

        binding.privacy.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> codeValueBeans = SystemConst.getPrivacyList();
            OptionPicker optionPicker = getOptionPicker("隐私状态");
            optionPicker.setData(codeValueBeans);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mPrivacyCode = codeValueBean.getCode();
                binding.privacy.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mPrivacyCode, codeValueBeans));
            optionPicker.show();
        });

        // 工作经历
        binding.exp.expCompany.cslMenu.setOnClickListener(view ->
                EditContentActivity.skipTo(BasicPersonInfoActivity.this,
                        "公司名称", "工作所在的公司名称", mExpCompany,
                        "请填写公司名称", REQUEST_EXP_COMPANY));
        binding.exp.expPosition.cslMenu.setOnClickListener(view ->
                EditContentActivity.skipTo(BasicPersonInfoActivity.this,
                        "职位名称", "所作工作的职位名称", mExpPosition,
                        "请填写职位名称", REQUEST_EXP_POSITION));

        // The start date uses the start branch of showDatePicker; the end date uses the separate
        // end picker.
        binding.exp.expStart.cslMenu.setOnClickListener(view ->
                showDatePicker(true, "开始时间"));

        binding.exp.expEnd.cslMenu.setOnClickListener(view ->
                showDateEndPicker("结束时间"));

        binding.exp.expContent.cslMenu.setOnClickListener(view ->
                EditContentActivity.skipTo(BasicPersonInfoActivity.this,
                        "工作内容", "所作工作的工作内容", mExpContent,
                        "请填写工作内容", REQUEST_EXP_CONTENT));

        // Validation runs in display order and stops at the first failure with a toast. The user
        // sees one message per tap, and nothing is sent until every check passes.
        binding.button.setOnClickListener(v -> {
            if (mType == QUICK_REGISTER) {
                //期望职位
                if (TextUtils.isEmpty(mPositionName)){
                    ToastUtils.showShort("请选择期望职位");
                    return;
                }
                //期望薪资
                if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))){
                    ToastUtils.showShort("请选择期望薪资");
                    return;
                }
                //工作地点
                if (TextUtils.isEmpty(mJobAddressNames)){
                    ToastUtils.showShort("请选择期望工作地点");
                    return;
                }
                // Name checks run in order: non-empty, a String.length of 2 to 20, then
                // EditContentActivity.verifyName. The same three checks repeat in basic info mode.
                if (TextUtils.isEmpty(mName)){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                if (mName.length() < 2 || mName.length() > 20){
                    ToastUtils.showShort("姓名需为2-20个字符");
                    return;
                }

                if (!EditContentActivity.verifyName(mName)){
                    ToastUtils.showShort("姓名需为汉字或者\"·\"");
                    return;
                }

                //性别
                if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))){
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                //出生日期
                if (TextUtils.isEmpty(mBirthday)){
                    ToastUtils.showShort("请选择出生日期");
                    return;
                }
                //最高学历
                if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))){
                    ToastUtils.showShort("请选择最高学历");
                    return;
                }
                //工作经验
                if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))){
                    ToastUtils.showShort("请选择工作经验");
                    return;
                }

                // The experience fields are required only while the block is visible. The end date
                // is checked by its row text rather than by mExpEnd.
                if (binding.exp.cslExp.getVisibility() == View.VISIBLE){
                    //公司名称
                    if (TextUtils.isEmpty(mExpCompany)){
                        ToastUtils.showShort("请填写公司名称");
                        return;
                    }
                    //职位名称
                    if (TextUtils.isEmpty(mExpPosition)){
                        ToastUtils.showShort("请填写职位名称");
                        return;
                    }
                    //开始时间
                    if (TextUtils.isEmpty(mExpStart)){
                        ToastUtils.showShort("请选择开始时间");
                        return;
                    }
                    //结束时间
                    if (TextUtils.isEmpty(getStringByUI(binding.exp.expEnd.tvInfoValue))){
                        ToastUtils.showShort("请选择结束时间");
                        return;
                    }
                    //工作内容
                    if (TextUtils.isEmpty(mExpContent)){
                        ToastUtils.showShort("请填写工作内容");
                        return;
                    }
                }

                // Disabled before changeResume so a second tap cannot send the same request again.
                binding.button.setEnabled(false);

                // Quick registration sends expectations and personal data together. The salary
                // bounds may be null, and the last three arguments are fixed "0" strings.
                ResumeRequest request = new ResumeRequest(
                        mName,
                        mGenderCode,
                        mBirthday,
                        mEduCode,
                        mPositionRightIds,
                        mPositionLeftIds,
                        mSalaryLow,
                        mSalaryHigh,
                        mJobAddressIds,
                        mWorkExpsCode,
                        "0",
                        "0",
                        "0"
                );

                mViewModel.changeResume(request);

            } else if (mType == BASIC_INFO) {

                // Basic info mode adds marriage, phone and privacy checks. The phone must already
                // be bound through the account change screen, because this form only displays it.
                if (TextUtils.isEmpty(mName)){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                if (mName.length() < 2 || mName.length() > 20){
                    ToastUtils.showShort("姓名需为2-20个字符");
                    return;
                }

                if (!EditContentActivity.verifyName(mName)){
                    ToastUtils.showShort("姓名需为汉字或者\"·\"");
                    return;
                }

                //性别
                if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))){
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                //出生日期
                if (TextUtils.isEmpty(mBirthday)){
                    ToastUtils.showShort("请选择出生日期");
                    return;
                }
                //最高学历
                if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))){
                    ToastUtils.showShort("请选择最高学历");
                    return;
                }
                //婚姻状况
                if (TextUtils.isEmpty(getStringByUI(binding.marriage.tvInfoValue))){
                    ToastUtils.showShort("请选择婚姻状况");
                    return;
                }
                //工作经验
                if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))){
                    ToastUtils.showShort("请选择工作经验");
                    return;
                }
                //手机号码
                if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))){
                    ToastUtils.showShort("请绑定手机号");
                    return;
                }
                //隐私状态
                if (TextUtils.isEmpty(getStringByUI(binding.privacy.tvInfoValue))){
                    ToastUtils.showShort("请选择隐私状态");
                    return;
                }

                // An eight-argument request for personal data only; mAvatarId is null unless an
                // upload succeeded on this screen.
                ResumeRequest request = new ResumeRequest(
                        mName,
                        mGenderCode,
                        mBirthday,
                        mEduCode,
                        mWorkExpsCode,
                        mMarriageCode,
                        mPrivacyCode,
                        mAvatarId
                );
                mViewModel.changeResume(request);

            } else if (mType == JOB_INTENT) {

                // Job intention mode sends a map instead of a ResumeRequest, holding only the job
                // fields.
                if (TextUtils.isEmpty(mPositionName)){
                    ToastUtils.showShort("请选择期望职位");
                    return;
                }
                //期望薪资
                if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))){
                    ToastUtils.showShort("请选择期望薪资");
                    return;
                }
                //工作地点
                if (TextUtils.isEmpty(mJobAddressNames)){
                    ToastUtils.showShort("请选择期望工作地点");
                    return;
                }
                //工作性质
                if (TextUtils.isEmpty(getStringByUI(binding.jobType.tvInfoValue))){
                    ToastUtils.showShort("请选择工作性质");
                    return;
                }
                //目前状态
                if (TextUtils.isEmpty(getStringByUI(binding.jobState.tvInfoValue))){
                    ToastUtils.showShort("请选择当前状态");
                    return;
                }
                // These keys are what changeResume receives; each salary value may be null when
                // its bound was "0" or the code was empty.
                HashMap<String, Object> map = new HashMap<>();
                map.put("info_category", mPositionRightIds);
                map.put("info_subarea", mPositionLeftIds);
                map.put("job_salary_from", mSalaryLow);
                map.put("job_salary_to", mSalaryHigh);
                map.put("job_region", mJobAddressIds);
                // The work type and job state codes go in as Integer values, so they must parse as
                // decimal integers.
                map.put("work_type", Integer.parseInt(mJobTypeCode));
                map.put("job_instant", Integer.parseInt(mJobStateCode));

                mViewModel.changeResume(map);
            }
        });

    }

    /**
     * A linear scan for the item whose code equals the given one. With duplicate codes the last
     * match wins, and a null or unmatched code gives 0. Example: for codes "1", "2", "3", the code
     * "2" gives 1 and "9" gives 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int defaultPosition = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                defaultPosition = i;
            }
        }
        return defaultPosition;
    }

    /**
     * The start flag picks which stored value seeds the picker and which row and field the
     * callback fills. The row shows year and month, while the field keeps the full date.
     */
    public void showDatePicker(boolean start, String title) {
        DatePicker datePicker;
        if (start) {
            datePicker = getDatePicker(title, mExpStart);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expStart.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpStart = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            datePicker = getDatePicker(title, mExpEnd);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpEnd = FormatDateUtils.getTime(year, month, day);
            });
        }
        datePicker.show();
    }

    /**
     * Like the end branch of showDatePicker, but it uses DateEndPicker and formats both the row
     * text and mExpEnd with getEndTime.
     */
    public void showDateEndPicker(String title) {
        DateEndPicker dateEndPicker = getDateEndPicker(title, mExpEnd);
        dateEndPicker.setOnDatePickedListener((year, month, day) -> {
            binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getEndTime(year, month));
            mExpEnd = FormatDateUtils.getEndTime(year, month, day);
        });
        dateEndPicker.show();
    }
}
