/*
 * Fills the company-side resume detail screen once a ResumeBean arrives. It stores the bean on the
 * activity and writes the header: name, avatar, gender, a basic info line, labels and job wishes.
 * It then rebuilds the activity's mList of section titles and entries, fills the footer's skills
 * and description, and reattaches header and footer to mAdapter. Last, it picks the bottom bar by
 * the activity's mType and asks the view model for conversation info. Every view, list and adapter
 * it touches lives on the enclosing CompanyResumeDetailActivity, so they must already exist when
 * this callback runs.
 */
package com.zendetor.job.ui.company;

import android.view.View;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeDetailLabelBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Inner callback of the activity's BaseActivity type; the outer.super() call in the constructor
 * binds it to that activity instance.
 */
class CompanyResumeDetailActivityClosure extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding>.OnCallback<ResumeBean> {
    final CompanyResumeDetailActivity outer;

    CompanyResumeDetailActivityClosure(CompanyResumeDetailActivity outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(ResumeBean data) {
        // Stored first because the other callbacks read mResumeBean's id for download, chat and
        // payment requests.
        this.outer.mResumeBean = data;
        this.outer.mHeaderResumeDetailBinding.tvResumeName.setText(data.getName());
        // 0 and 8 are View.VISIBLE and View.GONE, so the real-name badge shows only when
        // getRealNameAuth() is 1.
        this.outer.mHeaderResumeDetailBinding.realNameAuth.getRoot().setVisibility(data.getRealNameAuth() == 1 ? 0 : 8);

        Glide.with(this.outer.getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(this.outer.mHeaderResumeDetailBinding.ivResumeAvatar);
        // Gender 0 hides the icon, 1 loads the male drawable, and any other value loads the female
        // drawable.
        if (data.getGender() == 0) {
            this.outer.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.GONE);
        } else if (data.getGender() == 1) {
            this.outer.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(this.outer.getContext()).load(Integer.valueOf(R.drawable.sex_man)).into(this.outer.mHeaderResumeDetailBinding.ivResumeGender);
        } else {
            this.outer.mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(this.outer.getContext()).load(Integer.valueOf(R.drawable.sex_woman)).into(this.outer.mHeaderResumeDetailBinding.ivResumeGender);
        }

        // Example: with gender name G, age 28, education E and experience X, the line reads
        // G·28岁·E·X.
        String gender = SystemConst.getGenderName(data.getGender());
        this.outer.mHeaderResumeDetailBinding.tvBasic.setText(gender + "·" + data.getAge() + "岁·" + data.getEdu_value() + "·" + data.getWork_exp_value());
        // A null label list hides the row; an empty but non-null list still shows it, with no
        // items.
        if (data.getLabelValue() != null) {
            this.outer.mHeaderResumeDetailBinding.rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter adapter = new BinderAdapter();
            adapter.addItemBinder(ResumeBean.LabelValue.class, new ResumeDetailLabelBinder());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.outer.getContext());
            // Direction 0 is row and wrap 1 is wrap, so labels run left to right and break onto
            // new lines as needed.
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            this.outer.mHeaderResumeDetailBinding.rlLabel.setLayoutManager(layoutManager);
            this.outer.mHeaderResumeDetailBinding.rlLabel.setAdapter(adapter);
            adapter.setList(data.getLabelValue());
        } else {
            this.outer.mHeaderResumeDetailBinding.rlLabel.setVisibility(View.GONE);
        }

        this.outer.mHeaderResumeDetailBinding.tvState.setText(data.getJob_instant_value());
        // Joins category names with commas, e.g. names A and B give "A,B". A comma is added only
        // once position is non-empty, so an empty first name adds no leading comma.
        String position = "";
        for (ResumeBean.InfoCateforyArrObj it : data.getInfoCateforyArrObj()) {
            if (TextUtils.isEmpty(position)) {
                position = position + it.getName();
            } else {
                position = position + "," + it.getName();
            }
        }

        this.outer.mHeaderResumeDetailBinding.tvPositionContent.setText(position);
        // -1 stands for an unset salary bound
        String salary = SystemConst.getSalaryName((data.getJob_salary_from() == -1 ? "0" : Integer.valueOf(data.getJob_salary_from())) + "-" + (data.getJob_salary_to() == -1 ? "0" : Integer.valueOf(data.getJob_salary_to())));
        // An empty name becomes "不限", a name containing "面议" gets a "薪资" prefix, and any other
        // name gets "/月" appended, e.g. S becomes "S/月".
        if (TextUtils.isEmpty(salary)) {
            salary = "不限";
        } else if (salary.contains("面议")) {
            salary = "薪资" + salary;
        } else {
            salary = salary + "/月";
        }

        // Region ids are mapped through getResumeRegionName and joined with commas in the same way
        // as the positions.
        String region = "";
        for (Integer element : data.getJob_regions()) {
            int it = element;
            if (TextUtils.isEmpty(region)) {
                region = region + SystemConst.getResumeRegionName(it);
            } else {
                region = region + "," + SystemConst.getResumeRegionName(it);
            }
        }

        String workType = data.getWork_type_value();
        // A work type that is empty or contains "不限" is shown as "全职/兼职".
        if (TextUtils.isEmpty(workType) || workType.contains("不限")) {
            workType = "全职/兼职";
        }

        this.outer.mHeaderResumeDetailBinding.tvPositionOther.setText(salary + "·" + region + "·" + workType);
        this.outer.mHeaderResumeDetailBinding.ivState.setVisibility(View.VISIBLE);
        this.outer.mHeaderResumeDetailBinding.tvState.setVisibility(View.VISIBLE);
        this.outer.mHeaderResumeDetailBinding.tvPositionContent.setVisibility(View.VISIBLE);
        this.outer.mHeaderResumeDetailBinding.tvPositionOther.setVisibility(View.VISIBLE);
        // mList is rebuilt from scratch on each call. Each of the sections 1 to 4 (works,
        // educations, projects, trains) starts with a ResumeTitleBean whose second argument is
        // true exactly when that section is null or empty, followed by its entries.
        this.outer.mList.clear();
        if (data.getWorks() != null && data.getWorks().size() > 0) {
            this.outer.mList.add(new ResumeTitleBean(1, false));
            this.outer.mList.addAll(data.getWorks());
        } else {
            this.outer.mList.add(new ResumeTitleBean(1, true));
        }

        if (data.getEducations() != null && data.getEducations().size() > 0) {
            this.outer.mList.add(new ResumeTitleBean(2, false));
            this.outer.mList.addAll(data.getEducations());
        } else {
            this.outer.mList.add(new ResumeTitleBean(2, true));
        }

        if (data.getProjects() != null && data.getProjects().size() > 0) {
            this.outer.mList.add(new ResumeTitleBean(3, false));
            this.outer.mList.addAll(data.getProjects());
        } else {
            this.outer.mList.add(new ResumeTitleBean(3, true));
        }

        if (data.getTrains() != null && data.getTrains().size() > 0) {
            this.outer.mList.add(new ResumeTitleBean(4, false));
            this.outer.mList.addAll(data.getTrains());
        } else {
            this.outer.mList.add(new ResumeTitleBean(4, true));
        }

        if (TextUtils.isEmpty(data.getSkill())) {
            this.outer.mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
            this.outer.mFooterResumeDetailBinding.lvSkill.setVisibility(View.GONE);
        } else {
            // The skill string is split on "|", escaped because split takes a regex, so "Java|SQL"
            // gives two labels; mSkills receives the same entries.
            String[] skill = data.getSkill().split("\\|");
            List<String> skills = Arrays.asList(skill);
            this.outer.mSkills.clear();
            this.outer.mSkills.addAll(skills);
            this.outer.mFooterResumeDetailBinding.lvSkill.setLabels(skills);
            this.outer.mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.GONE);
            this.outer.mFooterResumeDetailBinding.lvSkill.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getDescription())) {
            this.outer.mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.VISIBLE);
            this.outer.mFooterResumeDetailBinding.tvDescContent.setVisibility(View.GONE);
        } else {
            this.outer.mFooterResumeDetailBinding.tvDescContent.setText(data.getDescription());
            this.outer.mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.GONE);
            this.outer.mFooterResumeDetailBinding.tvDescContent.setVisibility(View.VISIBLE);
        }

        // Headers and footers are removed before they are added, so a repeated call does not stack
        // a second copy of each view.
        this.outer.mAdapter.removeAllHeaderView();
        this.outer.mAdapter.removeAllFooterView();
        this.outer.mAdapter.addHeaderView(this.outer.mHeaderResumeDetailBinding.getRoot());
        this.outer.mAdapter.addFooterView(this.outer.mFooterResumeDetailBinding.getRoot());
        this.outer.mAdapter.setList(this.outer.mList);
        // The listener is built with this callback and the data, and it runs on the header's
        // global layout passes, after the header has been measured.
        this.outer.mHeaderResumeDetailBinding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new CompanyResumeDetailActivityClosure1x1(this, data));
        // mType 2 shows the receive bar and hides the call/chat bar; any other value does the
        // reverse and themes the call/chat controls.
        if (this.outer.mType == 2) {
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBtReceive.getRoot().setVisibility(View.VISIBLE);
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.csl.setVisibility(View.GONE);
        } else {
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.csl.setVisibility(View.VISIBLE);
            MyThemeUtils.setShapeColorAndAlpha(((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.btCall.getBackground(), 0.1F);
            MyThemeUtils.setTextViewColor(((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneHide);
            MyThemeUtils.setTextViewColor(((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneView);
            MyThemeUtils.setTextViewColor(((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvCall);
            // A phone that contains "*" counts as masked: the masked number and the view button
            // show and the call button hides. Otherwise only the call button shows.
            if (data.getPhone().contains("*")) {
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneHide.setText(data.getPhone());
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneHide.setVisibility(View.VISIBLE);
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneView.setVisibility(View.VISIBLE);
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvCall.setVisibility(View.GONE);
            } else {
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneHide.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvPhoneView.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.tvCall.setVisibility(View.VISIBLE);
            }

            // The chat button reads "在线聊" while mToIMUserId is empty and "继续沟通" otherwise.
            MyThemeUtils.setButtonBackground(((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.btChat);
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBt.btChat
                    .setText(TextUtils.isEmpty(this.outer.mToIMUserId) ? "在线聊" : "继续沟通");
            ((ActivityCompanyResumeDetailBinding) this.outer.binding).bottomBtReceive.getRoot().setVisibility(View.GONE);
        }

        // Conversation info for mId is requested on every success, after the bottom bar is set up.
        this.outer.mViewModel.getImConvInfo(this.outer.mId);
    }
}
