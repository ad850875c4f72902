/*
 * Drives the basic-information step of a personal registration flow, a form for avatar, name,
 * gender, birth date, work experience and highest education. On start it asks the view model for
 * the saved resume and user info, and registers observers for the resume, resume-change and
 * image-upload results. Pickers and the name editor each write a code or raw value into a field
 * and a label into the row. The submit button checks the form in a fixed order, builds a
 * ResumeRequest from those fields and hands it to the view model while a loading indicator shows.
 * The package-level fields are also written by the callback classes in this package.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityInputBaseInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import libs.job.core.ui.person.register.listeners.ChangeResumeObserver;
import libs.job.core.ui.person.register.listeners.DeniedListener;
import libs.job.core.ui.person.register.listeners.PhotoSelectCallback;
import libs.job.core.ui.person.register.listeners.RationaleListener;
import libs.job.core.ui.person.register.listeners.RegisterEndObserver;
import libs.job.core.ui.person.register.listeners.ResumeObserver;
import libs.job.core.ui.person.register.listeners.UploadImageObserver;
import libs.job.core.ui.person.register.listeners.WorkExpPickListener;

import java.util.List;

public class InputBasicInfoActivity extends BaseActivity<MainViewModel, ActivityInputBaseInfoBinding> {

    /**
     * Rebuilt from the form fields on each submit that passes every check, and not read anywhere
     * else in this class.
     */
    private ResumeRequest mResumeRequest;
    /**
     * Form state that goes into the request. The gender, education and experience checks on submit
     * read the row text views, while the request itself is built from these fields.
     */
    String mName;
    String mGenderCode;
    String mBirthday;
    String mEduCode;
    /**
     * Public, unlike its neighbours, so it can be reached from outside this package.
     */
    public String mWorkExpsCode;
    String mAvatarId;
    /**
     * The picker position used when no list entry matches the current code.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public ActivityInputBaseInfoBinding getViewBinding() {
        return ActivityInputBaseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each row exposes the same tvInfoName and tvInfoValue views, so the label and hint are
        // set here row by row.
        binding.includeTitle.tvInfoTitle.setText("填写基本信息");
        binding.includeTitle.tvInfoTitle2.setText("介绍一下自己吧");
        binding.avatar.tvInfoAvatar.setText("头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.name.tvInfoName.setText("姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.sex.tvInfoName.setText("性别");
        binding.sex.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.experience.tvInfoName.setText("工作经验");
        binding.experience.tvInfoValue.setHint("请选择工作经验");
        binding.highestDegree.tvInfoName.setText("最高学历");
        binding.highestDegree.tvInfoValue.setHint("请选择最高学历");
        // The resume is requested before its observer is attached. LiveData still hands its latest
        // value to an observer registered later, so the result is not lost.
        mViewModel.getResume();

        mViewModel.getResumeLiveData().observe(this, new ResumeObserver(this));
        mViewModel.getChangeResumeLiveData().observe(this, new ChangeResumeObserver(this));
        mViewModel.getUploadImageLiveData().observe(this, new UploadImageObserver(this));
        loadData();
    }

    @Override
    public void loadData() {
        // Only issues the request; no observer for the user-info result is registered in this
        // class.
        mViewModel.getUserInfo();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(v -> finish());

        // The checks stop at the first failure, so each tap shows at most one toast. Example: a
        // one-character name fails the 2-20 length check before the character or gender checks
        // run.
        binding.button.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入姓名");
                return;
            }

            // Length counts Java chars, so a 20-character Chinese name passes and a 21-character
            // one is rejected.
            if (mName.length() < 2 || mName.length() > 20) {
                ToastUtils.showShort("姓名需为2-20个字符");
                return;
            }

            if (!EditContentActivity.verifyName(mName)) {
                ToastUtils.showShort("姓名需为汉字或者\"·\"");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.sex.tvInfoValue))) {
                ToastUtils.showShort("请选择性别");
                return;
            }

            if (TextUtils.isEmpty(mBirthday)) {
                ToastUtils.showShort("请选择出生日期");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.highestDegree.tvInfoValue))) {
                ToastUtils.showShort("请选择最高学历");
                return;
            }

            if (TextUtils.isEmpty(getStringByUI(binding.experience.tvInfoValue))) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }

            // The codes come from the pickers or the loaded resume. mAvatarId is still null unless
            // an image upload has succeeded.
            mResumeRequest = new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode, mWorkExpsCode, mAvatarId);

            mViewModel.changeResume(mResumeRequest);
            // The loading indicator is shown after the request is sent.
            // InputBasicInfoActivityClosure2 cancels it in its completion callback.
            showLoading();
        });
        binding.avatar.cslInfoAvatar.setOnClickListener(this::onAvatarClick);

        binding.name.cslMenu.setOnClickListener(view -> {
            // The final 4 is the same request code that onActivityResult checks to read the edited
            // name back. mName is passed in as the current text.
            EditContentActivity.skipTo(this, "您的姓名", "请输入2-20个汉字或者\"·\"", mName, "请输入姓名", 4);

        });

        binding.sex.cslMenu.setOnClickListener(this::showGenderPicker);

        binding.birthday.cslMenu.setOnClickListener(this::showBirthdayPicker);

        binding.experience.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other pickers, this listener is a named class; it receives the
                // activity.
                List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
                OptionPicker picker = getOptionPicker("工作经验");
                picker.setData(workExpsList);
                picker.setOnOptionPickedListener(new WorkExpPickListener(InputBasicInfoActivity.this));
                // The current experience code sets the starting row, which falls back to the first
                // entry when nothing matches.
                picker.setDefaultPosition(getSelectIndex(mWorkExpsCode, workExpsList));
                picker.show();
            }

        });

        binding.highestDegree.cslMenu.setOnClickListener(this::showEducationPicker);
        // The event bus observer uses this activity as its lifecycle owner, so delivery is tied to
        // the activity's lifecycle.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new RegisterEndObserver(this));
    }

    private void selectAlbumPicture() {
        //从相册选择图片
        SelectPhotoUtils.selectPicture(this, new PhotoSelectCallback(this));
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, InputBasicInfoActivity.class));
    }

    public void showBirthdayPicker(View view) {
        // The current mBirthday seeds the picker. The picked date is formatted once and used for
        // both the field and the label, so the two stay equal.
        DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
        picker.setOnDatePickedListener((year, month, day) -> {
            mBirthday = FormatDateUtils.getTime(year, month, day);
            binding.birthday.tvInfoValue.setText(mBirthday);
        });
        picker.show();
    }

    /**
     * A linear scan that keeps the last index whose code equals the given one and returns
     * DEFAULT_INDEX when none does. Example: with codes "1", "2", "3", code "2" gives 1, while a
     * null or unknown code gives 0, so the picker opens on the first entry.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int selectIndex = DEFAULT_INDEX;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) selectIndex = i;
        }
        return selectIndex;
    }


    /**
     * Works like the gender picker: a choice writes its code to mEduCode and its label to the row,
     * and the current code picks the starting row.
     */
    public void showEducationPicker(View view) {
        List<CodeValueBean> list = SystemConst.getEduList(true);
        OptionPicker picker = getOptionPicker("最高学历");
        picker.setData(list);
        picker.setOnOptionPickedListener((position, result) -> {
            CodeValueBean item = (CodeValueBean) result;
            mEduCode = item.getCode();
            binding.highestDegree.tvInfoValue.setText(item.getValue());
        });
        picker.setDefaultPosition(getSelectIndex(mEduCode, list));
        picker.show();
    }

    /**
     * When both storage permissions are already granted, the album opens directly. Otherwise a tip
     * dialog stays up while PermissionX asks, showing a rationale first and passing permanently
     * denied permissions to the settings handler. The callback closes the tip whether or not
     * access was granted, and opens the album only when every permission was granted.
     */
    public void onAvatarClick(View view) {
        if (PermissionX.isGranted(getContext(), "android.permission.READ_EXTERNAL_STORAGE")
                && PermissionX.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            selectAlbumPicture();
        } else {
            PopuViewTips.getInstance(getContext()).showDialog("申请获取存储权限", "选择允许同意后，你可以查看并选择相册里的图片设置头像，你还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备");

            PermissionBuilder request = PermissionX.init(this)
                    .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(RationaleListener.INSTANCE);
            request.onForwardToSettings(DeniedListener.INSTANCE);
            request.request((allGranted, grantedList, deniedList) -> {
                PopuViewTips.getInstance(getContext()).dismissDialog();
                if (allGranted) {
                    selectAlbumPicture();
                }
            });
        }
    }

    public void showGenderPicker(View view) {
        List<CodeValueBean> list = SystemConst.getGenderList(true);
        OptionPicker optionPicker = getOptionPicker("选择性别");
        optionPicker.setData(list);
        optionPicker.setOnOptionPickedListener((position, result) -> {
            CodeValueBean item = (CodeValueBean) result;
            mGenderCode = item.getCode();
            binding.sex.tvInfoValue.setText(item.getValue());
        });
        optionPicker.setDefaultPosition(getSelectIndex(mGenderCode, list));
        optionPicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4, the name editor, updates the name, so a
        // cancelled edit leaves mName as it was. The edited text comes back in the "content"
        // extra.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            mName = data.getStringExtra("content");
            binding.name.tvInfoValue.setText(mName);
        }
    }

}
