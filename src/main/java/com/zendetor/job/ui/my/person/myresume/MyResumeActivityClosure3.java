/*
 * Turns a loaded resume into the header, section rows and footer of the resume screen. It stores
 * the resume on the activity and fills the name, avatar, gender, a basic-info line, the custom
 * fields that have a value and the job-intent block. It then rebuilds mList section by section and
 * fills the footer's skills and description. Finally it hands the rows to the main adapter in one
 * setList call. It reads mCustomerFieldBeans, so it relies on the field list having been stored
 * first.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.View;
import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyResumeActivityClosure3 extends BaseActivity<MainViewModel, ActivityMyResumeBinding>.OnCallback<ResumeBean> {
    public final MyResumeActivity activity;

    public MyResumeActivityClosure3(MyResumeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        this.activity.cancelLoading();
        // Stored first because the custom-field lookup below reads mResumeBean rather than data,
        // and so does the third salary check; both refer to the same object.
        this.activity.mResumeBean = data;
        this.activity.mHeaderResumeBinding.tvResumeName.setText(data.getName());
        Glide.with(this.activity.getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(this.activity.mHeaderResumeBinding.ivResumeAvatar);
        // Gender 0 hides the icon, 1 shows the male drawable, and any other value, -1 included,
        // shows the female drawable.
        if (data.getGender() == 0) {
            this.activity.mHeaderResumeBinding.ivResumeGender.setVisibility(View.GONE);
        } else if (data.getGender() == 1) {
            this.activity.mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(this.activity.getContext()).load(R.drawable.sex_man).into(this.activity.mHeaderResumeBinding.ivResumeGender);
        } else {
            this.activity.mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(this.activity.getContext()).load(R.drawable.sex_woman).into(this.activity.mHeaderResumeBinding.ivResumeGender);
        }
        // -1 marks an unset choice, and gender 0 also counts as missing. Any unset field, or an
        // empty birthday or phone, shows the prompt instead of the summary, which reads gender
        // name·age岁·education·experience.
        if (data.getGender() == -1 || data.getGender() == 0 || TextUtils.isEmpty(data.getBirthday()) || data.getEdu() == -1 || data.getMarriage() == -1 || data.getWork_exp() == -1 || TextUtils.isEmpty(data.getPhone()) || data.getPrivacy() == -1) {
            this.activity.mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
            this.activity.mHeaderResumeBinding.tvBasic.setText("基本信息未完善");
        } else {
            this.activity.mHeaderResumeBinding.tvBasic.setText(new StringBuilder().append(SystemConst.getGenderName(data.getGender())).append("·").append(data.getAge()).append("岁·").append(data.getEdu_value()).append("·").append(data.getWork_exp_value()).toString());
            this.activity.mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
        }
        // Keeps only the fields whose value in this resume is non-empty. Their values are written
        // into the shared bean objects, so mCustomerFieldBeans carries them too. The click dialog
        // indexes this filtered list.
        List<CustomerFieldBean> list = new ArrayList<>();
        if (this.activity.mCustomerFieldBeans.size() > 0) {
            for (CustomerFieldBean bean : this.activity.mCustomerFieldBeans) {
                String customFieldValue = SystemConst.getCustomFieldValue(bean.getKey(), this.activity.mResumeBean);
                if (!TextUtils.isEmpty(customFieldValue)) {
                    bean.setValue(customFieldValue);
                    list.add(bean);
                }
            }
        }
        // With no filled field, the whole custom block is hidden and the adapter is left with its
        // previous list.
        if (list.size() > 0) {
            this.activity.mCustomFieldAdapter.setList(list);
            this.activity.mHeaderResumeBinding.customField.getRoot().setVisibility(View.VISIBLE);
        } else {
            this.activity.mHeaderResumeBinding.customField.getRoot().setVisibility(View.GONE);
        }
        // The job-intent block needs a subarea, a category, the regions, and a set work type and
        // availability; if any is missing, only the empty prompt shows.
        if (TextUtils.isEmpty(data.getInfo_subarea()) || TextUtils.isEmpty(data.getInfo_category()) || data.getJob_regions() == null || data.getWork_type() == -1 || data.getJob_instant() == -1) {
            this.activity.mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.VISIBLE);
            this.activity.mHeaderResumeBinding.ivMore.setVisibility(View.GONE);
            this.activity.mHeaderResumeBinding.ivState.setVisibility(View.GONE);
            this.activity.mHeaderResumeBinding.tvState.setVisibility(View.GONE);
            this.activity.mHeaderResumeBinding.tvPositionContent.setVisibility(View.GONE);
            this.activity.mHeaderResumeBinding.tvPositionOther.setVisibility(View.GONE);
        } else {
            this.activity.mHeaderResumeBinding.tvState.setText(data.getJob_instant_value());
            // Category names are joined with commas, so A and B give "A,B"; the empty check keeps
            // a leading comma off.
            String position = "";
            for (ResumeBean.InfoCateforyArrObj obj : data.getInfoCateforyArrObj()) {
                if (TextUtils.isEmpty(position)) {
                    position = position + obj.getName();
                } else {
                    position = position + "," + obj.getName();
                }
            }
            this.activity.mHeaderResumeBinding.tvPositionContent.setText(position);
            LogUtils.d("data.getJob_salary_from() : " + data.getJob_salary_from());
            LogUtils.d("data.getJob_salary_to() : " + data.getJob_salary_to());
            // 最低最高薪资为 -1 或 0 时表示面议
            String salary = "";
            // Examples: from 0 and to -1 gives 薪资面议; from -1 and to 8000 gives the 8000 label plus
            // 以下; from 5000 and to 0 gives the 5000 label plus 以上; both set gives label-label. A
            // from of -1 or 0 is always caught by the first two branches, so the third only sees a
            // real from.
            if ((data.getJob_salary_from() == -1 || data.getJob_salary_from() == 0) && (data.getJob_salary_to() == -1 || data.getJob_salary_to() == 0)) {
                salary = "薪资面议";
            } else if ((data.getJob_salary_from() == -1 || data.getJob_salary_from() == 0) && data.getJob_salary_to() != 0) {
                salary = SystemConst.getSalaryNameNew("" + data.getJob_salary_to()) + "以下";
            } else if (data.getJob_salary_from() != 0 && (data.getJob_salary_to() == -1 || this.activity.mResumeBean.getJob_salary_to() == 0)) {
                salary = SystemConst.getSalaryNameNew("" + data.getJob_salary_from()) + "以上";
            } else {
                salary = SystemConst.getSalaryNameNew("" + data.getJob_salary_from()) + "-" + SystemConst.getSalaryNameNew("" + data.getJob_salary_to());
            }
            // If both labels come back empty, the range is "-". That, an empty result, and "0-0"
            // are all mapped to 薪资面议 below.
            if (TextUtils.isEmpty(salary)) {
                salary = "不限";
            }
            if (salary.equals("不限") || salary.equals("-") || salary.equals("0-0")) {
                salary = "薪资面议";
            }
            String other = "";
            // Region codes become names and are comma-joined like the categories; the regions were
            // checked non-null above.
            for (Integer code : data.getJob_regions()) {
                if (TextUtils.isEmpty(other)) {
                    other = other + SystemConst.getResumeRegionName(code.intValue());
                } else {
                    other = other + "," + SystemConst.getResumeRegionName(code.intValue());
                }
            }
            this.activity.mHeaderResumeBinding.tvPositionOther.setText(salary + "·" + other + "·" + data.getWork_type_value());
            this.activity.mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.GONE);
            this.activity.mHeaderResumeBinding.ivState.setVisibility(View.VISIBLE);
            this.activity.mHeaderResumeBinding.tvState.setVisibility(View.VISIBLE);
            this.activity.mHeaderResumeBinding.tvPositionContent.setVisibility(View.VISIBLE);
            this.activity.mHeaderResumeBinding.tvPositionOther.setVisibility(View.VISIBLE);
        }
        // Rows are rebuilt in a fixed order: works (1), educations (2), projects (3), trains (4).
        // Each section always gets a title row, whose flag is true when the section is null or
        // empty, followed by its entries.
        this.activity.mList.clear();
        if (data.getWorks() == null || data.getWorks().size() <= 0) {
            this.activity.mList.add(new ResumeTitleBean(1, true));
        } else {
            this.activity.mList.add(new ResumeTitleBean(1, false));
            this.activity.mList.addAll(data.getWorks());
        }
        if (data.getEducations() == null || data.getEducations().size() <= 0) {
            this.activity.mList.add(new ResumeTitleBean(2, true));
        } else {
            this.activity.mList.add(new ResumeTitleBean(2, false));
            this.activity.mList.addAll(data.getEducations());
        }
        if (data.getProjects() == null || data.getProjects().size() <= 0) {
            this.activity.mList.add(new ResumeTitleBean(3, true));
        } else {
            this.activity.mList.add(new ResumeTitleBean(3, false));
            this.activity.mList.addAll(data.getProjects());
        }
        if (data.getTrains() == null || data.getTrains().size() <= 0) {
            this.activity.mList.add(new ResumeTitleBean(4, true));
        } else {
            this.activity.mList.add(new ResumeTitleBean(4, false));
            this.activity.mList.addAll(data.getTrains());
        }
        // Skills are stored as one string split on the pipe character, so "Java|SQL" becomes two
        // labels; the escape is needed because a bare | is regex alternation. mSkills is cleared
        // in both branches, so the skill editor gets the current list.
        if (TextUtils.isEmpty(data.getSkill())) {
            this.activity.mSkills.clear();
            this.activity.mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
            this.activity.mFooterResumeBinding.lvSkill.setVisibility(View.GONE);
        } else {
            List<String> list2 = Arrays.asList(data.getSkill().split("\\|"));
            this.activity.mSkills.clear();
            this.activity.mSkills.addAll(list2);
            this.activity.mFooterResumeBinding.lvSkill.setLabels(list2);
            this.activity.mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
            this.activity.mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getDescription())) {
            // Cleared so that the description editor, which reads this view's text, starts empty
            // instead of with an earlier description.
            this.activity.mFooterResumeBinding.tvDescContent.setText("");
            this.activity.mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
            this.activity.mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);
        } else {
            this.activity.mFooterResumeBinding.tvDescContent.setText(data.getDescription());
            this.activity.mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
            this.activity.mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
        }
        this.activity.mAdapter.setList(this.activity.mList);
    }
}
