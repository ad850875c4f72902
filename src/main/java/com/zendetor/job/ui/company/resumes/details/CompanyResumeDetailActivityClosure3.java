/*
 * Fills the company-side resume detail screen from a loaded ResumeBean. On success it stores the
 * bean on the activity and writes the header views: name, avatar, gender, basic line, labels,
 * custom fields, desired positions and the salary, region and work-type line. It then rebuilds the
 * activity's list of section titles and entries, fills the skill and description footer,
 * reattaches header and footer to the adapter, and picks the bottom action bar by the activity's
 * type. Last, it asks the view model for conversation info and, only when logged in, for the
 * follow call. On failure the screen closes after the default handling.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.adapter.ResumeDetailLabelBinder;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyResumeDetailActivityClosure3
        extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeBean> {

    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailActivityClosure3(CompanyResumeDetailActivity activity) {
        // activity.super() is the qualified superclass constructor call that OnCallback needs,
        // since it is an inner class of BaseActivity and must be bound to this enclosing activity
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onFailure(String code, String message) {
        super.onFailure(code, message);
        // Finishing after the default failure handling means a resume that cannot be loaded never
        // leaves an empty detail screen open.
        activity.finish();
    }

    @Override // com.zendetor.job.base.BaseActivity.OnCallback
    public void onSuccess(ResumeBean bean) {
        activity.cancelLoading();
        // Stored first because the salary branch below and the chat callback Closure8 read
        // mResumeBean; from here on it is the same object as bean.
        activity.mResumeBean = bean;
        activity.mHeaderResumeDetailBinding.tvResumeName.setText(bean.getName());
        // The real-name badge shows only for value 1; any other value hides it.
        activity.mHeaderResumeDetailBinding.realNameAuth.getRoot().setVisibility(bean.getRealNameAuth() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(activity.getContext()).load(bean.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(activity.mHeaderResumeDetailBinding.ivResumeAvatar);
        activity.mHeaderResumeDetailBinding.ivResumeAvatar.setOnClickListener(new AvatarClickListener(this, bean));
        // Gender 0 hides the icon, 1 loads the male drawable, and every other value loads the
        // female drawable.
        if (bean.getGender() == 0) {
            activity.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.GONE);
        } else if (bean.getGender() == 1) {
            activity.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(activity.getContext()).load(R.drawable.sex_man).into(activity.mHeaderResumeDetailBinding.ivResumeGender);
        } else {
            activity.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(activity.getContext()).load(R.drawable.sex_woman).into(activity.mHeaderResumeDetailBinding.ivResumeGender);
        }
        String genderName = SystemConst.getGenderName(bean.getGender());
        // Joins gender name, age with its years suffix, education and work experience using middle
        // dots; for age 28 the middle part reads "28岁".
        activity.mHeaderResumeDetailBinding.tvBasic.setText(new StringBuilder(genderName).append("·").append(bean.getAge()).append("岁·").append(bean.getEdu_value()).append("·").append(bean.getWork_exp_value()).toString());
        // Direction 0 is a row and wrap 1 is wrap, so label chips flow left to right onto new
        // lines. A null list hides the row, while an empty non-null list still shows it.
        if (bean.getLabelValue() != null) {
            activity.mHeaderResumeDetailBinding.rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter labelAdapter = new BinderAdapter();
            labelAdapter.addItemBinder(ResumeBean.LabelValue.class, new ResumeDetailLabelBinder());
            FlexboxLayoutManager manager = new FlexboxLayoutManager(activity.getContext());
            manager.setFlexDirection(0);
            manager.setFlexWrap(1);
            activity.mHeaderResumeDetailBinding.rlLabel.setLayoutManager(manager);
            activity.mHeaderResumeDetailBinding.rlLabel.setAdapter(labelAdapter);
            labelAdapter.setList(bean.getLabelValue());
        } else {
            activity.mHeaderResumeDetailBinding.rlLabel.setVisibility(View.GONE);
        }
        // Only custom fields with a non-empty value become CustomerFieldBean items; for example,
        // two fields where one value is blank give one row. The same list goes to the layout
        // listener below, and the block hides when nothing survives.
        ArrayList fieldList = new ArrayList();
        List<ResumeBean.CustomFieldsBean> customFields = bean.getCustom_fields();
        if (customFields != null && customFields.size() > 0) {
            for (ResumeBean.CustomFieldsBean field : customFields) {
                if (!TextUtils.isEmpty(field.getValue())) {
                    CustomerFieldBean fieldBean = new CustomerFieldBean();
                    fieldBean.setLabel(field.getLabel());
                    fieldBean.setValue(field.getValue());
                    fieldList.add(fieldBean);
                }
            }
        }

        if (fieldList.size() > 0) {
            activity.mCustomFieldAdapter.setList(fieldList);
            activity.mHeaderResumeDetailBinding.customField.getRoot().setVisibility(View.VISIBLE);
        } else {
            activity.mHeaderResumeDetailBinding.customField.getRoot().setVisibility(View.GONE);
        }

        activity.mHeaderResumeDetailBinding.tvState.setText(bean.getJob_instant_value());

        // Category names are comma-joined, so A and B become "A,B". The separator test looks at
        // the accumulated text, so an empty first name means the next name gets no leading comma.
        String positions = "";
        for (ResumeBean.InfoCateforyArrObj category : bean.getInfoCateforyArrObj()) {
            if (TextUtils.isEmpty(positions)) {
                positions = new StringBuilder(positions).append(category.getName()).toString();
            } else {
                positions = new StringBuilder(positions).append(",").append(category.getName()).toString();
            }
        }

        activity.mHeaderResumeDetailBinding.tvPositionContent.setText(positions);

        // -1 and 0 both mean "no value" for the salary bounds
        String salary;
        // Worked cases: from 5 and to 0 gives name(5) plus "以上"; from 5 and to 8 gives
        // "name(5)-name(8)". From 0 or -1 with to 8 takes the inner else and gives name(8) plus
        // "以下". When both bounds are 0 or -1, the result is the negotiable text. The mResumeBean
        // reads below see the same bean assigned above.
        if (bean.getJob_salary_from() != -1 && bean.getJob_salary_from() != 0 || bean.getJob_salary_to() != -1 && bean.getJob_salary_to() != 0) {
            if (activity.mResumeBean.getJob_salary_from() != -1 && activity.mResumeBean.getJob_salary_from() != 0 || activity.mResumeBean.getJob_salary_to() == 0) {
                if (activity.mResumeBean.getJob_salary_from() != 0
                        && (activity.mResumeBean.getJob_salary_to() == -1 || activity.mResumeBean.getJob_salary_to() == 0)) {
                    salary = SystemConst.getSalaryNameNew("" + activity.mResumeBean.getJob_salary_from()) + "以上";
                } else {
                    salary = SystemConst.getSalaryNameNew("" + activity.mResumeBean.getJob_salary_from()) + "-"
                            + SystemConst.getSalaryNameNew("" + activity.mResumeBean.getJob_salary_to());
                }
            } else {
                salary = SystemConst.getSalaryNameNew("" + activity.mResumeBean.getJob_salary_to()) + "以下";
            }
        } else {
            salary = "薪资面议";
        }

        LogUtils.v("salary : " + salary);
        String salaryText;
        // Empty text and the bare "-" or "0-0" forms of a range fall back to the negotiable text.
        // Text already containing 面议 is kept as is; anything else gets the per-month suffix.
        if (!TextUtils.isEmpty(salary) && !salary.equals("-") && !salary.equals("0-0")) {
            if (salary.contains("面议")) {
                salaryText = "" + salary;
            } else {
                salaryText = salary + "/月";
            }
        } else {
            salaryText = "薪资面议";
        }

        String regions = "";
        // Region ids are mapped to names and comma-joined with the same first-item rule as
        // positions.
        for (Integer regionId : bean.getJob_regions()) {
            if (TextUtils.isEmpty(regions)) {
                regions = new StringBuilder(regions).append(SystemConst.getResumeRegionName(regionId)).toString();
            } else {
                regions = new StringBuilder(regions).append(",").append(SystemConst.getResumeRegionName(regionId)).toString();
            }
        }

        String workType = bean.getWork_type_value();
        // An empty work type, or one containing 不限, is replaced by the combined
        // full-time/part-time label.
        if (TextUtils.isEmpty(workType) || workType.contains("不限")) {
            workType = "全职/兼职";
        }

        activity.mHeaderResumeDetailBinding.tvPositionOther.setText(salaryText + "·" + regions + "·" + workType);
        activity.mHeaderResumeDetailBinding.ivState.setVisibility(View.VISIBLE);
        activity.mHeaderResumeDetailBinding.tvState.setVisibility(View.VISIBLE);
        activity.mHeaderResumeDetailBinding.tvPositionContent.setVisibility(View.VISIBLE);
        activity.mHeaderResumeDetailBinding.tvPositionOther.setVisibility(View.VISIBLE);

        // each section gets a header item; an empty one only when blank sections are enabled
        activity.mList.clear();
        // Clearing mList first makes a repeated success rebuild the list instead of appending to
        // it. Section ids 1 to 4 stand for works, educations, projects and trains, added in that
        // order; a non-empty section adds its title and then all its entries.
        if (bean.getWorks() == null || bean.getWorks().size() <= 0) {
            if (SystemConst.getConfig().isResume_blank_enable_flag()) {
                activity.mList.add(new ResumeTitleBean(1, true));
            }
        } else {
            activity.mList.add(new ResumeTitleBean(1, false));
            activity.mList.addAll(bean.getWorks());
        }

        if (bean.getEducations() != null && bean.getEducations().size() > 0) {
            activity.mList.add(new ResumeTitleBean(2, false));
            activity.mList.addAll(bean.getEducations());
        } else if (SystemConst.getConfig().isResume_blank_enable_flag()) {
            activity.mList.add(new ResumeTitleBean(2, true));
        }

        if (bean.getProjects() != null && bean.getProjects().size() > 0) {
            activity.mList.add(new ResumeTitleBean(3, false));
            activity.mList.addAll(bean.getProjects());
        } else if (SystemConst.getConfig().isResume_blank_enable_flag()) {
            activity.mList.add(new ResumeTitleBean(3, true));
        }

        if (bean.getTrains() != null && bean.getTrains().size() > 0) {
            activity.mList.add(new ResumeTitleBean(4, false));
            activity.mList.addAll(bean.getTrains());
        } else if (SystemConst.getConfig().isResume_blank_enable_flag()) {
            activity.mList.add(new ResumeTitleBean(4, true));
        }

        // For skills and description, empty content shows the placeholder text, and the whole
        // block stays visible only while the blank-section flag is on. Otherwise the content
        // replaces the placeholder.
        if (TextUtils.isEmpty(bean.getSkill())) {
            activity.mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
            activity.mFooterResumeDetailBinding.lvSkill.setVisibility(View.GONE);
            if (SystemConst.getConfig().isResume_blank_enable_flag()) {
                activity.mFooterResumeDetailBinding.cslSkill.setVisibility(View.VISIBLE);
            } else {
                activity.mFooterResumeDetailBinding.cslSkill.setVisibility(View.GONE);
            }
        } else {
            // The pipe is escaped because split takes a regex, and a bare | would split between
            // every character. With the escape, "a|b|c" yields three labels, and mSkills keeps the
            // activity's copy.
            List skillList = Arrays.asList(bean.getSkill().split("\\|"));
            activity.mSkills.clear();
            activity.mSkills.addAll(skillList);
            activity.mFooterResumeDetailBinding.lvSkill.setLabels(skillList);
            activity.mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.GONE);
            activity.mFooterResumeDetailBinding.lvSkill.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getDescription())) {
            activity.mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.VISIBLE);
            activity.mFooterResumeDetailBinding.tvDescContent.setVisibility(View.GONE);
            if (SystemConst.getConfig().isResume_blank_enable_flag()) {
                activity.mFooterResumeDetailBinding.cslDesc.setVisibility(View.VISIBLE);
            } else {
                activity.mFooterResumeDetailBinding.cslDesc.setVisibility(View.GONE);
            }
        } else {
            activity.mFooterResumeDetailBinding.tvDescContent.setText(bean.getDescription());
            activity.mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.GONE);
            activity.mFooterResumeDetailBinding.tvDescContent.setVisibility(View.VISIBLE);
        }

        // Removing headers and footers first keeps a repeated success from stacking duplicate
        // header or footer views before the list is handed over.
        activity.mAdapter.removeAllHeaderView();
        activity.mAdapter.removeAllFooterView();
        activity.mAdapter.addHeaderView(activity.mHeaderResumeDetailBinding.getRoot());
        activity.mAdapter.addFooterView(activity.mFooterResumeDetailBinding.getRoot());
        activity.mAdapter.setList(activity.mList);
        // The listener is registered on the header's view tree with the filtered custom fields and
        // the bean.
        activity.mHeaderResumeDetailBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new CompanyResumeDetailActivityClosure3x1(this, fieldList, bean));
        // Type 2 shows the receive bar and hides the call/chat bar; any other type does the
        // reverse and themes the call buttons.
        if (activity.mType == 2) {
            activity.binding.bottomBtReceive.getRoot().setVisibility(View.VISIBLE);
            activity.binding.bottomBt.csl.setVisibility(View.GONE);
        } else {
            activity.binding.bottomBt.csl.setVisibility(View.VISIBLE);
            MyThemeUtils.setShapeColorAndAlpha(activity.binding.bottomBt.btCall.getBackground(), 0.1F);
            MyThemeUtils.setTextViewColor(activity.binding.bottomBt.tvPhoneHide);
            MyThemeUtils.setTextViewColor(activity.binding.bottomBt.tvPhoneView);
            MyThemeUtils.setTextViewColor(activity.binding.bottomBt.tvCall);
            // A phone containing "*" is treated as masked: the masked number and its view action
            // show, and the direct call label hides.
            if (bean.getPhone().contains("*")) {
                activity.binding.bottomBt.tvPhoneHide.setText(bean.getPhone());
                activity.binding.bottomBt.tvPhoneHide.setVisibility(View.VISIBLE);
                activity.binding.bottomBt.tvPhoneView.setVisibility(View.VISIBLE);
                activity.binding.bottomBt.tvCall.setVisibility(View.GONE);
            } else {
                activity.binding.bottomBt.tvPhoneHide.setVisibility(View.GONE);
                activity.binding.bottomBt.tvPhoneView.setVisibility(View.GONE);
                activity.binding.bottomBt.tvCall.setVisibility(View.VISIBLE);
            }

            MyThemeUtils.setButtonBackground(activity.binding.bottomBt.btChat);
            // The chat button reads as continue-chatting when an IM user id is already known and
            // as online chat otherwise; Closure6 can later switch it to the same continue label.
            activity.binding.bottomBt.btChat.setText(TextUtils.isEmpty(activity.mToIMUserId) ? "在线聊" : "继续沟通");
            activity.binding.bottomBtReceive.getRoot().setVisibility(View.GONE);
        }

        // Conversation info is requested on every success, while the follow call goes out only for
        // a logged-in user.
        activity.mViewModel.getImConvInfo(activity.mId);
        if (activity.isLogin()) {
            activity.mViewModel.followUser(activity.mId);
        }
    }
}
