/*
 * Shows a bottom-sheet form for the resume fields listed in a ResumeMissInfoBean and passes the
 * validated values to a PerfectResumeInfoDialogCallBack. In onCreate, initData picks a mode and
 * fills mList with rows, and it can change the title and description. The modes are custom fields,
 * an education form, a work form, an avatar picker, or built-in base-info rows. The rows are then
 * bound to a BinderAdapter through a PerfectResumeInfoBinder, which also keeps ids chosen in
 * picker screens. LiveEventBus events from those screens write the chosen names into matching
 * rows. The save button reads typed text back from the row views, validates it, calls one callback
 * method and dismisses the sheet.
 */
package com.zendetor.job.ui.person.job.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomResumeInfo;
import com.zendetor.job.bean.EducateExperiencedBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.PerfectResumeInfoBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.WorkExperiencedBean;
import com.zendetor.job.bean.event.DialogMasksViewEvent;
import com.zendetor.job.bean.event.DismissKeyboardBoolEvent;
import com.zendetor.job.bean.event.EditWorkContentEvent;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.databinding.DialogPerfectResumeInfoBinding;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.audiocall.audiolayout.Utils;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.widget.RoundedCorners2;

import android.text.TextUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PerfectResumeInfoDialog extends BottomPopupView {

    /**
     * Receives the result of a successful save; each successful save click calls exactly one of
     * its methods before the sheet is dismissed.
     */
    private final PerfectResumeInfoDialogCallBack mDialogCallBack;
    /**
     * Decides the mode twice: once in initData when rows are built, and again in the save
     * listener, which reads its error fields without a null check.
     */
    private final ResumeMissInfoBean mMissInfo;
    /**
     * Written to the header view only once, in onCreate after initData, so changes made after that
     * are never shown; when several rows set it, the last one wins.
     */
    private String tipTitle = "完善您的基本信息";
    private String description = "";
    private DialogPerfectResumeInfoBinding binding;
    private BinderAdapter mPerfectResumeInfoAdapter;
    /**
     * Filled before the adapter exists and then handed to it; getUserBaseInfoHashMap reads views
     * by mList index, so index i here must be adapter position i.
     */
    private final List<PerfectResumeInfoBean> mList = new ArrayList<>();
    /**
     * Null until loadUserAvatar gets a non-empty selection; avatar mode refuses to save while it
     * is null.
     */
    private File mUserAvatarFile;
    /**
     * Created in onCreate; keeps the address, salary and position ids that getUserBaseInfoHashMap
     * sends, since those rows' beans only hold display names.
     */
    private PerfectResumeInfoBinder perfectResumeInfoBinder;
    /**
     * Set in initData when custom fields exist; it sends the save listener down the custom-map
     * path instead of the per-mode savers.
     */
    private boolean isCustomUserInfo = false;

    /**
     * Only stores its arguments; no rows or views exist until onCreate runs.
     */
    public PerfectResumeInfoDialog(@NonNull Context context, ResumeMissInfoBean missInfo, PerfectResumeInfoDialogCallBack dialogCallBack) {
        super(context);
        this.mMissInfo = missInfo;
        this.mDialogCallBack = dialogCallBack;
    }

    /**
     * Adds the four education rows in a fixed order: school, degree, start time, end time. Only
     * the school row is typed in; the other three are filled by pickers.
     */
    private void extractedEducateExperience() {
        tipTitle = "完善您的教育经历";
        description = "详细的教育经历可以为您的简历加分";
        PerfectResumeInfoBean schoolBean = new PerfectResumeInfoBean();
        schoolBean.setTipsKey("学校名称");
        schoolBean.setTipsValueHint(getContext().getString(R.string.please_input_school_name));
        // Typed rows show no arrow and an editable field; picker rows show the arrow and block
        // typing, and this pattern holds for every row built in this class.
        schoolBean.setStartSignVisible(true);
        schoolBean.setRightArrowVisible(false);
        schoolBean.setEditTextEnable(true);
        mList.add(schoolBean);
        PerfectResumeInfoBean professionBean = new PerfectResumeInfoBean();
        professionBean.setTipsKey("学历");
        professionBean.setTipsValueHint(getContext().getString(R.string.please_select_edu));
        professionBean.setStartSignVisible(true);
        professionBean.setRightArrowVisible(true);
        professionBean.setEditTextEnable(false);
        mList.add(professionBean);

        PerfectResumeInfoBean joinSchoolTimeBean = new PerfectResumeInfoBean();
        joinSchoolTimeBean.setTipsKey(getContext().getString(R.string.str_join_school_time));
        joinSchoolTimeBean.setTipsValueHint(getContext().getString(R.string.please_select_matriculation_time));
        joinSchoolTimeBean.setStartSignVisible(true);
        joinSchoolTimeBean.setRightArrowVisible(true);
        joinSchoolTimeBean.setEditTextEnable(false);
        mList.add(joinSchoolTimeBean);

        PerfectResumeInfoBean endSchoolTimeBean = new PerfectResumeInfoBean();
        endSchoolTimeBean.setTipsKey(getContext().getString(R.string.str_end_education_time));
        endSchoolTimeBean.setTipsValueHint(getContext().getString(R.string.please_select_graduate_time));
        endSchoolTimeBean.setStartSignVisible(true);
        endSchoolTimeBean.setRightArrowVisible(true);
        endSchoolTimeBean.setEditTextEnable(false);
        mList.add(endSchoolTimeBean);

    }

    /**
     * Adds five work rows in the order company, position, start, end, content; saveWorkExperience
     * reads them by index 0 to 4, so this order must not change.
     */
    private void extractedWorkExperience() {
        tipTitle = "完善您的工作经历";
        description = "详细的工作经历可以为提高企业招聘几率";
        PerfectResumeInfoBean companyNameBean = new PerfectResumeInfoBean();
        companyNameBean.setTipsKey("公司名称");
        companyNameBean.setTipsValueHint(getContext().getString(R.string.please_input_company_name));
        companyNameBean.setStartSignVisible(true);
        companyNameBean.setRightArrowVisible(false);
        companyNameBean.setEditTextEnable(true);
        mList.add(companyNameBean);

        PerfectResumeInfoBean positionNameBean = new PerfectResumeInfoBean();
        positionNameBean.setTipsKey("职位名称");
        positionNameBean.setTipsValueHint(getContext().getString(R.string.please_input_position_name));
        positionNameBean.setStartSignVisible(true);
        positionNameBean.setRightArrowVisible(false);
        positionNameBean.setEditTextEnable(true);
        mList.add(positionNameBean);

        PerfectResumeInfoBean joinCompanyTimeBean = new PerfectResumeInfoBean();
        joinCompanyTimeBean.setTipsKey("开始时间");
        joinCompanyTimeBean.setTipsValueHint(getContext().getString(R.string.please_select_join_company_time));
        joinCompanyTimeBean.setStartSignVisible(true);
        joinCompanyTimeBean.setRightArrowVisible(true);
        joinCompanyTimeBean.setEditTextEnable(false);
        mList.add(joinCompanyTimeBean);

        PerfectResumeInfoBean endCompanyTimeBean = new PerfectResumeInfoBean();
        endCompanyTimeBean.setTipsKey("结束时间");
        endCompanyTimeBean.setTipsValueHint(getContext().getString(R.string.please_select_leave_company_time));
        endCompanyTimeBean.setStartSignVisible(true);
        endCompanyTimeBean.setRightArrowVisible(true);
        endCompanyTimeBean.setEditTextEnable(false);
        mList.add(endCompanyTimeBean);

        // The work-content row is not typed in; its value arrives through EditWorkContentEvent and
        // is written into this row's bean.
        PerfectResumeInfoBean workContextBean = new PerfectResumeInfoBean();
        workContextBean.setTipsKey("工作内容");
        workContextBean.setTipsValueHint(getContext().getString(R.string.please_input_work_contents));
        workContextBean.setStartSignVisible(true);
        workContextBean.setRightArrowVisible(true);
        workContextBean.setEditTextEnable(false);
        mList.add(workContextBean);

    }

    /**
     * Copies the row view's trimmed text into the bean only when the row's key equals the given
     * label, so typed rows are up to date before the emptiness check that follows.
     */
    private void getEditTextStrSetBean(int position, PerfectResumeInfoBean perfectResumeInfoBean, String string) {
        if (perfectResumeInfoBean.getTipsKey().equals(string)) {
            perfectResumeInfoBean.setTipsValue(getTipsValueViewById(position).getText().toString().trim());
        }
    }

    @NonNull
    final EditText getTipsValueViewById(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, for example
        // one scrolled off screen; the second call repeats the same lookup.
        if (binding.rvPerfectResumeInfo.findViewHolderForAdapterPosition(position) != null) {
            return (EditText) Objects.requireNonNull(binding.rvPerfectResumeInfo.findViewHolderForAdapterPosition(position)).itemView.findViewById(R.id.et_item_perfect_resume_info_input);
        }
        // A fresh, detached EditText stands in for a missing row, so callers always get a non-null
        // view. It holds the row's own value and hint, as the row's view shows them once bound, so
        // a row scrolled off screen does not read as empty.
        EditText offScreen = new EditText(getContext());
        // A position outside the adapter's data throws IndexOutOfBoundsException here.
        Object row = mPerfectResumeInfoAdapter.getData().get(position);
        if (row instanceof PerfectResumeInfoBean) {
            offScreen.setText(((PerfectResumeInfoBean) row).getTipsValue());
            offScreen.setHint(((PerfectResumeInfoBean) row).getTipsValueHint());
        }
        return offScreen;
    }

    /**
     * Returns null after showing a toast for the first invalid row; otherwise returns a map keyed
     * by request field names. Both callers treat null as failure.
     */
    private HashMap<String, Object> getUserBaseInfoHashMap() {
        // Typed rows (name, text custom fields) keep their text only on screen: read it back first.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isEditTextEnable()) {
                mList.get(i).setTipsValue(getTipsValueViewById(i).getText().toString().trim());
            }
        }
        // 判断是否为空，以及姓名的长度和格式
        for (PerfectResumeInfoBean bean : mList) {
            // Checks run in row order and stop at the first empty value, whose hint becomes the
            // toast; an empty birthday row, for example, shows the please_select_birthday text.
            if (TextUtils.isEmpty(bean.getTipsValue())) {
                ToastUtils.showShort(bean.getTipsValueHint());
                return null;
            }
            // The name must be 2 to 20 characters inclusive: one character gets the length toast,
            // and three characters pass on to verifyName.
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_your_name))) {
                if (bean.getTipsValue().length() >= 2 && bean.getTipsValue().length() <= 20) {
                    if (!EditContentActivity.verifyName(bean.getTipsValue())) {
                        ToastUtils.showShort("请输入汉字或者\"·\"");
                        return null;
                    }
                } else {
                    ToastUtils.showShort("请输入2-20个字符");
                    return null;
                }
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // Builds the map from the adapter's data rather than from mList; both hold the same rows
        // in the same order.
        List<Object> userData = mPerfectResumeInfoAdapter.getData();
        for (Object object : userData) {
            if (object instanceof PerfectResumeInfoBean) {
                PerfectResumeInfoBean bean = ((PerfectResumeInfoBean) object);
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_your_name))) {
                    String name = bean.getTipsValue();
                    hashMap.put("name", name);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_your_gender))) {
                    // Gender is sent as the row's numeric code, not its shown text;
                    // Integer.parseInt throws NumberFormatException when the code is null or not a
                    // number.
                    int gender = Integer.parseInt(bean.getTipsValueCode());
                    hashMap.put("gender", gender);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_birthday))) {
                    String birthday = bean.getTipsValue();
                    hashMap.put("birthday", birthday);
                }
                // The highest-degree row is sent under "edu" as its code.
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_height_degree))) {
                    String height = bean.getTipsValueCode();
                    hashMap.put("edu", height);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_work_experience))) {
                    String workExperience = bean.getTipsValueCode();
                    hashMap.put("work_exp", workExperience);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_work_address))) {
                    // Address, salary and position are taken from the binder's stored ids, not
                    // from the row bean; the bean's display value only had to pass the emptiness
                    // check above.
                    String workIds = perfectResumeInfoBinder.getJobAddressIds();
                    hashMap.put("job_region", workIds);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_desired_money))) {
                    String salaryLow = perfectResumeInfoBinder.getSalaryLow();
                    String salaryHeight = perfectResumeInfoBinder.getSalaryHeight();
                    hashMap.put("job_salary_from", salaryLow);
                    hashMap.put("job_salary_to", salaryHeight);
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_desired_position))) {
                    // Right-hand position ids go to "info_category" and left-hand ids to
                    // "info_subarea".
                    String jobIdsRight = perfectResumeInfoBinder.getPositionRightIds();
                    String jobIdsLeft = perfectResumeInfoBinder.getPositionLeftIds();
                    hashMap.put("info_category", jobIdsRight);
                    hashMap.put("info_subarea", jobIdsLeft);
                }
            }
        }
        return hashMap;
    }

    /**
     * With custom fields, it adds built-in rows for the error fields, then one row per custom
     * field. Otherwise a single education, work or avatar error field picks its own form, and any
     * other list becomes built-in rows. A null missInfo, or no customs and no error fields, leaves
     * mList empty.
     */
    private void initData(ResumeMissInfoBean missInfo, DialogPerfectResumeInfoBinding binding) {
        if (missInfo == null) {
            return;
        }
        List<CustomResumeInfo> customs = missInfo.getCustoms();
        if (customs != null && !customs.isEmpty()) {
            isCustomUserInfo = true;
            // Only String entries make rows; any other type in the error list is skipped.
            for (Object o : missInfo.getErrorFields()) {
                if (o instanceof String) {
                    switchUserInfo(o);
                }
            }
            for (CustomResumeInfo itemsBean : customs) {
                // A custom field becomes a row only if it is required, switched on and has a
                // non-empty label; fields that fail any test are left out of the form and of the
                // saved map.
                if (itemsBean.isRequired() && itemsBean.isSwitchX() && !TextUtils.isEmpty(itemsBean.getLabel())) {
                    PerfectResumeInfoBean customBean = new PerfectResumeInfoBean();
                    customBean.setTipsKey(itemsBean.getLabel());
                    String prefix = "请";
                    // Type "1" gives a typed row with the hint "请输入" plus the label, so a label X
                    // gives "请输入X". Any other type gives "请选择" plus the label. Only type "2" shows
                    // the arrow, and getType must not be null here.
                    String type = itemsBean.getType().equals("1") ? "输入" : "选择";
                    type += itemsBean.getLabel();
                    customBean.setTipsValueHint(prefix + type);
                    customBean.setStartSignVisible(true);
                    customBean.setRightArrowVisible(itemsBean.getType().equals("2"));
                    customBean.setEditTextEnable(itemsBean.getType().equals("1"));
                    customBean.setOptions(itemsBean.getOptions());
                    // The key becomes this row's map key on save; built-in rows made by
                    // setUserInfo have no key, which is how the save listener tells them apart.
                    customBean.setKey(itemsBean.getKey());

                    mList.add(customBean);
                }
            }
        } else {
            List<Object> errorFields = missInfo.getErrorFields();
            if (errorFields != null && !errorFields.isEmpty()) {
                // 当前是否有自定义字段
                isCustomUserInfo = false;
                // The special forms apply only when the list holds exactly one entry; a list with
                // two entries always goes through switchUserInfo, where names that match no case
                // add no rows.
                if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.educate_experience))) {
                    extractedEducateExperience();
                } else if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.work_experience))) {
                    extractedWorkExperience();
                } else if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.avatar))) {
                    tipTitle = "完善您的照片";
                    description = "真实的照片可以增加企业信任度";
                    // Avatar mode hides the list and shows the picker area, so mList stays empty
                    // and the save listener checks mUserAvatarFile instead.
                    binding.llSelectAvatar.setVisibility(View.VISIBLE);
                    binding.rvPerfectResumeInfo.setVisibility(View.GONE);
                    binding.llSelectAvatar.setOnClickListener(new SelectAvatarClickListener(this, binding));
                } else {
                    for (Object object : errorFields) {
                        switchUserInfo(object);
                    }
                }
            }
        }
    }

    /**
     * Returns false after a toast for the first failed check. The checks are an empty row, a
     * school name over 100 characters, or a start time not strictly before the end time. On
     * success it builds an EducateExperiencedBean and passes it to the callback.
     */
    private boolean saveEducateExperience() {
        String schoolName = "";
        String educate = "";
        String startTime = "";
        String endTime = "";
        String professional = "";
        String startTimeReal = "";
        String endTimeReal = "";
        boolean isHaveEt = false;
        // Every item of the binder's data is cast to PerfectResumeInfoBean, so it must hold only
        // that row type.
        for (int i = 0; i < perfectResumeInfoBinder.getData().size(); i++) {
            PerfectResumeInfoBean itemData = (PerfectResumeInfoBean) (perfectResumeInfoBinder.getData().get(i));
            getEditTextStrSetBean(i, itemData, getResources().getString(R.string.str_school_name));
            getEditTextStrSetBean(i, itemData, getContext().getString(R.string.str_professional));
            if (TextUtils.isEmpty(itemData.getTipsValue())) {
                ToastUtils.showShort(itemData.getTipsValueHint());
                return false;
            }
            if (itemData.getTipsKey().equals(getResources().getString(R.string.str_join_school_time))) {
                // Two copies of the picked date are kept: startTime goes into the bean as picked,
                // and startTimeReal is padded only for the comparison below.
                startTime = itemData.getTipsValueRealData();
                startTimeReal = itemData.getTipsValueRealData();
            }
            if (itemData.getTipsKey().equals(getResources().getString(R.string.str_end_education_time))) {
                endTime = itemData.getTipsValueRealData();
                endTimeReal = itemData.getTipsValueRealData();
            }
            if (itemData.getTipsKey().equals(getResources().getString(R.string.str_professional))) {
                professional = itemData.getTipsValue();
                isHaveEt = true;
            }
            if (itemData.getTipsKey().equals(getResources().getString(R.string.str_degree))) {
                educate = itemData.getTipsValueCode();
            }
            if (itemData.getTipsKey().equals(getResources().getString(R.string.str_school_name))) {
                schoolName = itemData.getTipsValue();
            }
        }
        // When no row has the major key, the major is looked up by hint instead: any row whose
        // hint is the please_input_your_professional text gives its typed text.
        if (!isHaveEt) {
            if (binding.rvPerfectResumeInfo.getAdapter() != null) {
                for (int i = 0; i < binding.rvPerfectResumeInfo.getAdapter().getItemCount(); i++) {
                    if ((getTipsValueViewById(i)).getHint().toString().equals(getResources().getString(R.string.please_input_your_professional))) {
                        professional = getTipsValueViewById(i).getText().toString().trim();
                    }
                }
            }
        }
        if (schoolName.length() > 100) {
            ToastUtils.showShort("学校名称不能超过100个字");
            return false;
        }
        // A date-only value gets midnight added so it has a time part before
        // TimeUtils.string2Millis parses it, e.g. "2018-9-1" becomes "2018-9-1 00:00:00".
        if (!startTimeReal.contains(":")) {
            startTimeReal = startTimeReal + " 00:00:00";
        }
        if (!endTimeReal.contains(":")) {
            endTimeReal = endTimeReal + " 00:00:00";
        }
        // Equal times are rejected too, so a start and end on the same day fail.
        if (TimeUtils.string2Millis(startTimeReal) >= TimeUtils.string2Millis(endTimeReal)) {
            ToastUtils.showShort(getContext().getString(R.string.join_school_time_compare_leave_time));
            return false;
        }
        // The bean gets the unpadded dates; the padded copies served only the comparison.
        EducateExperiencedBean bean = new EducateExperiencedBean(schoolName, professional, educate, startTime, endTime);
        mDialogCallBack.onSubmitEducateExperienced(bean);
        return true;
    }

    /**
     * Thin wrapper: a null map means a toast was already shown, so it only passes on the result.
     */
    private boolean saveUserBaseInfo() {
        HashMap<String, Object> userBaseInfoHashMap = getUserBaseInfoHashMap();
        if (userBaseInfoHashMap == null) {
            return false;
        } else {
            mDialogCallBack.onSubmitUserInfo(userBaseInfoHashMap);
            return true;
        }
    }

    /**
     * Reads the five work rows by fixed position and gets text for off-screen rows from their
     * beans, through getTipsValueViewById.
     */
    private boolean saveWorkExperience() {
        EditText etCompanyName = getTipsValueViewById(0);
        EditText etPositionName = getTipsValueViewById(1);
        EditText etStartTime = getTipsValueViewById(2);
        EditText etLeaveTime = getTipsValueViewById(3);
        EditText etWorkContent = getTipsValueViewById(4);
        String companyName = etCompanyName.getText().toString();
        String positionName = etPositionName.getText().toString();
        String startTime = etStartTime.getText().toString();
        String leaveTime = etLeaveTime.getText().toString();
        String workContent = etWorkContent.getText().toString();
        // A field counts as filled when either its bean value or its view text is non-empty, so
        // picker rows (bean) and typed rows (view) both pass.
        if (TextUtils.isEmpty(mList.get(0).getTipsValue()) && TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_company_name));
            return false;
        }
        if (TextUtils.isEmpty(mList.get(1).getTipsValue()) && TextUtils.isEmpty(positionName)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_position_name));
            return false;
        }
        if (TextUtils.isEmpty(mList.get(2).getTipsValue()) && TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort(getContext().getString(R.string.please_select_join_company_time));
            return false;
        }
        if (TextUtils.isEmpty(mList.get(3).getTipsValue()) && TextUtils.isEmpty(leaveTime)) {
            ToastUtils.showShort(getContext().getString(R.string.please_select_leave_company_time));
            return false;
        }
        if (TextUtils.isEmpty(mList.get(4).getTipsValue()) && TextUtils.isEmpty(workContent)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_work_contents));
            return false;
        }

        // The company name comes from the row's text (its bean's value while it is off screen).
        if (!companyName.matches(SystemConst.COMPANY_NAME_REGEX)) {
            ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
            return false;
        }
        // Up to 50 characters is accepted; 51 gets the toast.
        if (positionName.length() > 50) {
            ToastUtils.showShort("职位名称不能超过50个字");
            return false;
        }
        // The order check uses the rows' picked real data, not the text shown in the view.
        String startTimeReal = mList.get(2).getTipsValueRealData();
        String leaveTimeReal = mList.get(3).getTipsValueRealData();
        if (!startTimeReal.contains(":")) {
            startTimeReal = startTimeReal + " 00:00:00";
        }
        if (!leaveTimeReal.contains(":")) {
            leaveTimeReal = leaveTimeReal + " 00:00:00";
        }
        if (TimeUtils.string2Millis(startTimeReal) >= TimeUtils.string2Millis(leaveTimeReal)) {
            ToastUtils.showShort(getContext().getString(R.string.join_company_time_compare_leave_time));
            return false;
        }
        // The "至今" (until now) display value is sent as a null leave time. The earlier check still
        // compared it through the row's real data. The dates go out as picked (the rows' real
        // data, "2021-7-1"), not as the rows show them ("202107").
        leaveTime = leaveTime.equals("至今") ? null : mList.get(3).getTipsValueRealData();
        WorkExperiencedBean bean = new WorkExperiencedBean(companyName, positionName, mList.get(2).getTipsValueRealData(), leaveTime, workContent);
        mDialogCallBack.onSubmitWorkExperienced(bean);
        return true;
    }

    /**
     * Builds one built-in row from two string resource ids and appends it to mList; its key and
     * code are left unset. The int parameter named tipTitle is the hint resource, not the header
     * title, which stays unchanged.
     */
    private void setUserInfo(int tips, int tipTitle, boolean startSignVisible, boolean rightArrowVisible, boolean editTextEnable) {
        PerfectResumeInfoBean resumeNameBean = new PerfectResumeInfoBean();
        resumeNameBean.setTipsKey(getContext().getString(tips));
        resumeNameBean.setTipsValueHint(getContext().getString(tipTitle));
        resumeNameBean.setStartSignVisible(startSignVisible);
        resumeNameBean.setRightArrowVisible(rightArrowVisible);
        resumeNameBean.setEditTextEnable(editTextEnable);
        mList.add(resumeNameBean);
    }

    /**
     * Turns one error-field name into at most one row; unknown names add nothing. Only "姓名" and
     * "期望岗位" change the title, so list order decides it: ["姓名", "期望岗位"] ends with "完善您的求职意向".
     */
    private void switchUserInfo(Object o) {
        switch (o.toString()) {
            case "姓名":
                tipTitle = "完善您的基本信息";
                description = "";
                setUserInfo(R.string.str_your_name,
                        R.string.please_input_your_name, true, false, true);
                break;
            case "学历":
                setUserInfo(R.string.str_height_degree,
                        R.string.please_select_highest_education, true, true, false);
                break;
            case "性别":
                // A gender row clears the description but keeps the current title.
                description = "";
                setUserInfo(R.string.str_your_gender,
                        R.string.please_select_gender, true, true, false);
                break;
            case "手机号":
                setUserInfo(R.string.phone_num,
                        R.string.please_input_your_name, true, false, true);
                break;
            case "期望地点":
                setUserInfo(R.string.str_work_address,
                        R.string.please_select_work_address, true, true, false);
                break;
            case "期望岗位":
                tipTitle = "完善您的求职意向";
                description = "";
                setUserInfo(R.string.str_desired_position,
                        R.string.please_select_desired_position, true, true, false);
                break;
            case "出生日期":
                setUserInfo(R.string.str_birthday,
                        R.string.please_select_birthday, true, true, false);
                break;
            case "工作经验":
                setUserInfo(R.string.str_work_experience,
                        R.string.please_select_work_experience, true, true, false);
                break;
            case "期望薪资":
                setUserInfo(R.string.str_desired_money,
                        R.string.please_select_desired_money, true, true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Uses only the first selected item; an empty list does nothing and keeps any earlier file.
     * Each item is cast to MediaBean. The image is shown with 20dp corners turned into pixels for
     * this screen.
     */
    public void loadUserAvatar(DialogPerfectResumeInfoBinding binding, ArrayList selectList) {
        if (selectList.size() > 0) {
            mUserAvatarFile = (new File(((MediaBean) selectList.get(0)).getAvailablePath()));
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(mUserAvatarFile);
            int round = Utils.dip2px(getContext(), 20.0F);
            RoundedCorners2 roundedCorners2 = new RoundedCorners2(round, true);
            RequestOptions requestOptions = new RequestOptions().transform(roundedCorners2);
            requestBuilder.apply(requestOptions).into(binding.ivUserAvatar);
        }
    }

    /**
     * The cast truncates, e.g. a 2340-pixel screen gives a cap of 1404 pixels.
     */
    @Override
    public int getMaxHeight() {
        // The sheet is capped at 60% of the screen height for this context.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.60f);
    }

    /**
     * Order matters here: bind first, because avatar mode in initData needs the views. initData
     * must run before the title is set so its text is shown, and before the adapter is given mList
     * so the rows exist. The binder is created before any save or event can read it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogPerfectResumeInfoBinding.bind(getPopupContentView());
        initData(mMissInfo, binding);
        binding.ivCloseDialog.setOnClickListener(new CloseIconClickListener(this));
        binding.tvTopTip.setText(tipTitle);
        binding.tvTopDescription.setText(description);

        mPerfectResumeInfoAdapter = new BinderAdapter();
        perfectResumeInfoBinder = new PerfectResumeInfoBinder();
        mPerfectResumeInfoAdapter.addItemBinder(PerfectResumeInfoBean.class, perfectResumeInfoBinder);
        binding.rvPerfectResumeInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPerfectResumeInfo.setAdapter(mPerfectResumeInfoAdapter);
        mPerfectResumeInfoAdapter.setList(mList);

        // Every failure path returns before dismiss, so the sheet stays open after a toast.
        binding.tvDialogPerfectResumeInfoSave.setOnClickListener(view -> {
            if (isCustomUserInfo) {
                HashMap<String, Object> tempMap = new HashMap<>();
                for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                    Object datum = mPerfectResumeInfoAdapter.getData().get(i);
                    if (datum instanceof PerfectResumeInfoBean) {
                        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) datum;
                        // A custom-mode row passes when its bean value or its typed text is
                        // non-empty.
                        if (TextUtils.isEmpty(bean.getTipsValue()) && TextUtils.isEmpty(getTipsValueViewById(i).getText().toString())) {
                            ToastUtils.showShort(bean.getTipsValueHint());
                            return;
                        }
                        // A row without a key is a built-in row: the full base-info map, built and
                        // checked from every row, replaces tempMap, and the rows that follow add
                        // their entries to it. A null map shows a second toast after the one
                        // getUserBaseInfoHashMap showed.
                        if (TextUtils.isEmpty(bean.getKey())) {
                            tempMap = getUserBaseInfoHashMap();
                            if (tempMap == null) {
                                ToastUtils.showShort(getResources().getString(R.string.json_error));
                                return;
                            }
                        }
                        // Typed rows keep their text only in the view, so an empty bean value
                        // means the view text is sent; picker rows send the bean value.
                        if (TextUtils.isEmpty(bean.getTipsValue())) {
                            tempMap.put(bean.getKey(), getTipsValueViewById(i).getText().toString());
                        } else {
                            tempMap.put(bean.getKey(), bean.getTipsValue());
                        }
                    }
                }
                mDialogCallBack.onSubmitCustomUserInfo(tempMap);
            } else {
                // Non-custom mode uses the education or work form only when that is the sole error field.
                // This expects the list to be non-empty, which holds only if initData added rows.
                List<Object> errorFields = mMissInfo.getErrorFields();
                // Repeats initData's single-field tests, so the saver used matches the form that
                // was built.
                if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.educate_experience))) {
                    if (!saveEducateExperience()) return;
                } else if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.work_experience))) {
                    if (!saveWorkExperience()) return;
                } else if (errorFields.size() == 1 && (errorFields.get(0)).equals(getContext().getString(R.string.avatar))) {
                    if (mUserAvatarFile != null) {
                        mDialogCallBack.onSelectAvatarUpload(mUserAvatarFile);
                    } else {
                        ToastUtils.showShort(R.string.str_please_upload_avatar);
                        return;
                    }
                } else {
                    if (!saveUserBaseInfo()) {
                        return;
                    }
                }
            }
            dismiss();
        });

        // Each observer uses the dialog as its lifecycle owner, so events are delivered only while
        // the dialog's lifecycle is active. Each observer also casts every adapter item to
        // PerfectResumeInfoBean.
        LiveEventBus.get(SelectExpectationPositionEvent.class)
                .observe(this, event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        if (((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).getTipsKey().equals("期望职位")) {
                            // The ids go to the binder for sending, the names to the bean for
                            // display, and notifyItemChanged rebinds the row so the names appear.
                            perfectResumeInfoBinder.setPositionRightIds(event.getRightIds());
                            perfectResumeInfoBinder.setPositionLeftIds(event.getLeftIds());
                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getNames());
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        LiveEventBus.get(SelectExpectationWorkAddressEvent.class)
                .observe(this, event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        if (((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).getTipsKey().equals("工作地点")) {
                            perfectResumeInfoBinder.setJobAddressIds(event.getRightIds());
                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getNames());
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        LiveEventBus.get(EditWorkContentEvent.class)
                .observe(this, event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        // The work content is stored both in the binder and in the row's bean;
                        // saveWorkExperience reads the row.
                        if (((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).getTipsKey().equals("工作内容")) {
                            perfectResumeInfoBinder.setWorkContentValue(event.getWorkContent());
                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getWorkContent());
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        LiveEventBus.get(DialogMasksViewEvent.class)
                .observe(this, event -> {
                    if (event.isShow()) {
                        binding.viewDialogPerfectResumeInfoTransparentHalf.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the mask's layout space while hiding
                        // it.
                        binding.viewDialogPerfectResumeInfoTransparentHalf.setVisibility(View.INVISIBLE);
                    }
                });

        LiveEventBus.get(DismissKeyboardBoolEvent.class)
                .observe(this, new DismissKeyboardObserver(this));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal so the keyboard does not stay open once the sheet is gone.
        MyUtils.hideSoftKeyboard(getWindowDecorView(), getContext());
    }

    @Override
    public int getImplLayoutId() {
        // The popup content view inflated from this layout is what onCreate binds.
        return R.layout.dialog_perfect_resume_info;
    }

    /**
     * Exactly one method is called per successful save click, right before the sheet dismisses
     * itself.
     */
    public interface PerfectResumeInfoDialogCallBack {

        void onSelectAvatarUpload(File mUserAvatarFile);

        /**
         * Keys are request field names such as "name", "gender", "birthday", "edu", "work_exp",
         * "job_region", the salary range and the position ids.
         */
        void onSubmitUserInfo(HashMap<String, Object> list);

        /**
         * Keyed by each custom field's key; when a built-in row is present, the base-info entries
         * are included too.
         */
        void onSubmitCustomUserInfo(HashMap<String, Object> list);

        void onSubmitEducateExperienced(EducateExperiencedBean educateExperiencedBean);

        void onSubmitWorkExperienced(WorkExperiencedBean workExperiencedBean);
    }
}
