/*
 * Shows the user's resume as one scrolling list. A header holds basic details and job
 * expectations, then come a title row and entries for each of four experience sections, and a
 * footer holds skills and a self-description. initData sets up the adapter and two LiveData
 * observers, then loadData asks the view model for user info and the resume. Each resume reply
 * rewrites the header and footer, rebuilds mList and hands it to the adapter. Taps open editing
 * screens for a result, and any RESULT_OK reloads both requests and sets this screen's own result
 * to RESULT_OK.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeEduBinder;
import com.zendetor.job.adapter.ResumeProjectBinder;
import com.zendetor.job.adapter.ResumeTitleBinder;
import com.zendetor.job.adapter.ResumeTrainBinder;
import com.zendetor.job.adapter.ResumeWorkBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.databinding.HeaderResumeBinding;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyResumeActivity extends BaseActivity<MainViewModel, ActivityMyResumeBinding> {
    private static final String TAG = "MyResumeActivity";

    /**
     * REQUEST_BASIC is reused for the basic, position, skill and description editors, and
     * REQUEST_EXP for adding or editing experience entries; onActivityResult treats both codes the
     * same way.
     */
    public static final int REQUEST_BASIC = 1;//基本资料
    public static final int REQUEST_EXP = 2;//经历


    /**
     * Picks a row binder by the class of each item in mList; the header and footer views sit
     * outside that list.
     */
    BinderAdapter mAdapter;

    /**
     * Inflated once in initData and reused on every resume reply; setListener reads these fields,
     * so they must exist before it runs.
     */
    HeaderResumeBinding mHeaderResumeBinding;
    FooterResumeBinding mFooterResumeBinding;

    /**
     * Holds title rows and entries in display order; it is cleared and refilled on each resume
     * reply, and the same instance is passed to setList.
     */
    List<Object> mList;
    /**
     * Current skill labels, kept so the skill editor opens with what is on screen.
     */
    ArrayList<String> mSkills;

    @Override
    protected ActivityMyResumeBinding getViewBinding() {
        return ActivityMyResumeBinding.inflate(getLayoutInflater());
    }

    /**
     * Both overloads start this screen for a result; the caller gets RESULT_OK back once any edit
     * made here succeeded.
     */
    public static void skipTo(BaseFragment activity, int requestCode) {
        activity.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands the swipe-refresh view to the inherited field, which setListener wires to loadData
        // for pull-to-refresh.
        mSwipeRefreshLayout = binding.srl;
        mAdapter = new BinderAdapter();
        // Registers a binder for each of the five item classes that the resume observer puts into
        // mList.
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());


        mHeaderResumeBinding = HeaderResumeBinding.inflate(getLayoutInflater());
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());
        // Header and footer are attached to the adapter, not placed in mList, so later setList
        // calls keep them.
        mAdapter.addHeaderView(mHeaderResumeBinding.getRoot());
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> {
            userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    // The real-name badge shows only when the flag equals 1; any other value hides
                    // it.
                    mHeaderResumeBinding.realNameAuth.getRoot().setVisibility(data.getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);
                }

            });
        });

        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> {
            resumeBeanResource.handler(new OnCallback<ResumeBean>() {
                @Override
                public void onSuccess(ResumeBean data) {
                    //基本资料
                    mHeaderResumeBinding.tvResumeName.setText(data.getName());
                    // The avatar is circle-cropped before it is shown.
                    Glide.with(getContext()).load(data.getUser_photo().getUrl())
                            .apply(new RequestOptions().circleCrop())
                            .into(mHeaderResumeBinding.ivResumeAvatar);
                    // Gender 0 hides the icon, 1 shows the man icon, and any other value shows the
                    // woman icon.
                    if (data.getGender() == 0) {
                        //未知
                        mHeaderResumeBinding.ivResumeGender.setVisibility(View.GONE);
                    } else if (data.getGender() == 1) {
                        //男
                        mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.drawable.sex_man).into(mHeaderResumeBinding.ivResumeGender);
                    } else {
                        //女
                        mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.drawable.sex_woman).into(mHeaderResumeBinding.ivResumeGender);
                    }
                    // The basic summary counts as unfilled when any of these is missing; -1 marks
                    // an unset numeric field and gender 0 also counts as unset. When filled,
                    // gender 1 and age 25 give "<gender name>·25岁·<edu>·<experience>".
                    if (data.getGender() == -1 || data.getGender() == 0 || TextUtils.isEmpty(data.getBirthday()) ||
                            data.getEdu() == -1 || data.getMarriage() == -1 || data.getWork_exp() == -1 ||
                            TextUtils.isEmpty(data.getPhone()) || data.getPrivacy() == -1) {//空
                        mHeaderResumeBinding.tvBasicEmpty.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvBasicEmptyTips.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvBasic.setVisibility(View.GONE);
                    } else {//非空
                        String gender = SystemConst.getGenderName(data.getGender());
                        mHeaderResumeBinding.tvBasic.setText(gender + "·" + data.getAge() + "岁·" + data.getEdu_value() + "·" + data.getWork_exp_value());
                        mHeaderResumeBinding.tvBasicEmpty.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvBasicEmptyTips.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
                    }
                    //期望职位
                    if (TextUtils.isEmpty(data.getInfo_subarea()) ||
                            TextUtils.isEmpty(data.getInfo_category()) ||
                            data.getJob_regions() == null ||
                            data.getWork_type() == -1 ||
                            data.getJob_instant() == -1
                    ) {//空
                        mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvPositionEmptyTips.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.ivState.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvState.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvPositionContent.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvPositionOther.setVisibility(View.GONE);
                    } else {//非空
                        mHeaderResumeBinding.tvState.setText(data.getJob_instant_value());//到岗状态
                        String position = "";
                        // Joins category names with commas, with no comma before the first name
                        // because position is still empty then; names A and B give "A,B".
                        List<ResumeBean.InfoCateforyArrObj> infoCateforyArrObjList = data.getInfoCateforyArrObj();
                        for (ResumeBean.InfoCateforyArrObj infoCateforyArrObj : infoCateforyArrObjList) {
                            if (TextUtils.isEmpty(position)) {
                                position += infoCateforyArrObj.getName();
                            } else {
                                position += "," + infoCateforyArrObj.getName();
                            }
                        }

                        mHeaderResumeBinding.tvPositionContent.setText(position);

                        // The lookup key joins the two bounds with a dash, so 3000 and 5000 look
                        // up "3000-5000"; an empty result is shown as 不限.
                        String salary = SystemConst.getSalaryName(data.getJob_salary_from() + "-" + data.getJob_salary_to());
                        if (TextUtils.isEmpty(salary)) {
                            salary = "不限";
                        }
                        String region = "";
                        List<Integer> jobRegions = data.getJob_regions();
                        // Region ids are turned into names and joined with commas the same way as
                        // the categories.
                        for (int i : jobRegions) {
                            if (TextUtils.isEmpty(region)) {
                                region += SystemConst.getResumeRegionName(i);
                            } else {
                                region += "," + SystemConst.getResumeRegionName(i);
                            }
                        }
                        // The line reads salary, then regions, then work type, separated by middle
                        // dots.
                        mHeaderResumeBinding.tvPositionOther.setText(salary + "·" + region + "·" + data.getWork_type_value());
                        mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.GONE);
                        mHeaderResumeBinding.tvPositionEmptyTips.setVisibility(View.GONE);
                        mHeaderResumeBinding.ivState.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvState.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvPositionContent.setVisibility(View.VISIBLE);
                        mHeaderResumeBinding.tvPositionOther.setVisibility(View.VISIBLE);
                    }

                    // Rebuilt from scratch on each reply so that reloads never leave duplicate
                    // rows.
                    mList.clear();


                    // Each section gets a title row typed 1 to 4 (works, educations, projects,
                    // trains); true marks an empty section with no entries after it. Two works and
                    // no educations give Title(1,false), Work, Work, Title(2,true), and so on.
                    if (data.getWorks() != null && data.getWorks().size() > 0) {
                        mList.add(new ResumeTitleBean(1, false));
                        mList.addAll(data.getWorks());
                    } else {
                        mList.add(new ResumeTitleBean(1, true));
                    }
                    if (data.getEducations() != null && data.getEducations().size() > 0) {
                        mList.add(new ResumeTitleBean(2, false));
                        mList.addAll(data.getEducations());
                    } else {
                        mList.add(new ResumeTitleBean(2, true));
                    }
                    if (data.getProjects() != null && data.getProjects().size() > 0) {
                        mList.add(new ResumeTitleBean(3, false));
                        mList.addAll(data.getProjects());
                    } else {
                        mList.add(new ResumeTitleBean(3, true));
                    }
                    if (data.getTrains() != null && data.getTrains().size() > 0) {
                        mList.add(new ResumeTitleBean(4, false));
                        mList.addAll(data.getTrains());
                    } else {
                        mList.add(new ResumeTitleBean(4, true));
                    }

                    if (TextUtils.isEmpty(data.getSkill())) {
                        // An empty skill string also empties mSkills, so the skill editor opens
                        // with no labels.
                        mSkills.clear();
                        mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
                        mFooterResumeBinding.lvSkill.setVisibility(View.GONE);
                    } else {
                        // Skills are stored as one string split on a literal pipe, which is
                        // escaped because split takes a regex; "Java|SQL" gives two labels.
                        // Arrays.asList returns a fixed-size view, so its items are copied into
                        // mSkills.
                        String[] arr = data.getSkill().split("\\|");
                        List<String> arrL = Arrays.asList(arr);
                        mSkills.clear();
                        mSkills.addAll(arrL);
                        mFooterResumeBinding.lvSkill.setLabels(arrL);
                        mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
                        mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(data.getDescription())) {
                        // The old text is cleared because the description click sends the current
                        // text of this view to the editor.
                        mFooterResumeBinding.tvDescContent.setText("");
                        mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
                        mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);
                    } else {
                        mFooterResumeBinding.tvDescContent.setText(data.getDescription());
                        mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
                        mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
                    }

                    // The list is handed over only after the header and footer are updated for the
                    // same reply.
                    mAdapter.setList(mList);
                }

            });
        });
        // The first load starts only after both observers are registered, so neither reply arrives
        // before its observer exists.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads both requests and sets this screen's result, so the screen
        // that opened it can refresh too; cancelled edits change nothing.
        if (requestCode == REQUEST_BASIC && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_EXP && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void setListener() {
        binding.titleResume.ivLeft.setOnClickListener(view -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        // The basic and position cards open the same editor, with a different second argument for
        // each card.
        ClickUtils.viewClick(mHeaderResumeBinding.cslBasic, view -> {
            BasicPersonInfoActivity.skipTo(this, 2, REQUEST_BASIC);
        });
        ClickUtils.viewClick(mHeaderResumeBinding.cslPosition, view -> {
            BasicPersonInfoActivity.skipTo(this, 3, REQUEST_BASIC);
        });
        // Only taps on csl_add are reported. The handler casts the item to ResumeTitleBean, so
        // this id must only appear in title rows, and the title's type tells the editor which
        // section gets the new entry.
        mAdapter.addChildClickViewIds(R.id.csl_add);
        ClickUtils.adapterItemChildClick(mAdapter, bean -> {
            ResumeTitleBean resumeTitleBean = (ResumeTitleBean) bean.adapter.getItem(bean.position);
            ResumeExpActivity.skipTo(this, resumeTitleBean.getType(), REQUEST_EXP);
        });
        ClickUtils.adapterItemClick(mAdapter, adapterItemClickBean -> {
            Object o = adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            // Class names are compared exactly, so only these four entry classes open the editor;
            // title rows match none of the checks and do nothing.
            if (o.getClass().getName().equals(ResumeBean.Works.class.getName())) {
                ResumeBean.Works bean = (ResumeBean.Works) o;
                ResumeExpActivity.skipTo(MyResumeActivity.this, bean, REQUEST_EXP);
            }
            if (o.getClass().getName().equals(ResumeBean.Educations.class.getName())) {
                ResumeBean.Educations bean = (ResumeBean.Educations) o;
                ResumeExpActivity.skipTo(MyResumeActivity.this, bean, REQUEST_EXP);
            }
            if (o.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
                ResumeBean.Projects bean = (ResumeBean.Projects) o;
                ResumeExpActivity.skipTo(MyResumeActivity.this, bean, REQUEST_EXP);
            }
            if (o.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
                ResumeBean.Trains bean = (ResumeBean.Trains) o;
                ResumeExpActivity.skipTo(MyResumeActivity.this, bean, REQUEST_EXP);
            }
        });

        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, view -> {
            // The editor receives the labels shown now and replies under REQUEST_BASIC.
            ResumeSkillActivity.skipTo(this, mSkills, REQUEST_BASIC);
        });

        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, view -> {
            // Passes the title, tip text, current description and placeholder; the current text
            // comes from tvDescContent, which the observer sets to the last loaded description or
            // to empty.
            EditContentActivity.skipTo(this,
                    "自我描述",
                    "简短介绍自己，突出核心优势",
                    getStringByUI(mFooterResumeBinding.tvDescContent),
                    "介绍下自己吧~",
                    REQUEST_BASIC);
        });
    }

    @Override
    public void loadData() {
        // Two separate requests, each updating its own LiveData; pull-to-refresh and successful
        // edits also call this method.
        mViewModel.getUserInfo();
        mViewModel.getResume();
    }
}
