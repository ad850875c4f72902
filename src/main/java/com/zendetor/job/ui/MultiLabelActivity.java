/*
 * Shows a "more filters" screen of labelled option groups in a RecyclerView and hands the chosen
 * codes back to the calling fragment as an activity result. Each of three static launchers writes
 * a mode and the current codes into the extras. initData copies them into fields, and setData
 * turns each code into a MoreLabelBean whose option list has the matching entry marked. The reset
 * button overwrites the fields with defaults and rebuilds the rows. The confirm button reads each
 * group's selected code back from the adapter by position, so the row order in setData and the
 * indexes in the confirm handler must stay in step for every mode.
 */
package com.zendetor.job.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiLabelBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ActivityMultiLabelBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode and the current codes live in fields shared by initData, the two button handlers and
 * setData, and each handler touches only the fields that belong to the current mode.
 */
public class MultiLabelActivity extends BaseActivity<MainViewModel, ActivityMultiLabelBinding> {

    /**
     * Extra key for the mode. The string keys below serve both the launch extras and the result
     * extras, so the caller reads the result under the same names it sent.
     */
    public static final String TYPE = "type";
    public static final String WELFARE = "welfare";
    /**
     * Key written only into the result of the welfare-only mode, carrying the display value of the
     * chosen welfare code.
     */
    public static final String WELFARE_VALUE = "welfare_value";
    public static final String WORK_EXP = "workExp";
    public static final String EDU = "edu";
    public static final String COMPANY_LABEL = "companyLabel";
    public static final String WORK_TYPE = "workType";
    /**
     * Mode values. A missing TYPE extra reads as 0, which matches no case, so no rows are built
     * and confirm returns nothing.
     */
    public static final int TYPE_PERSON_MORE = 1;
    public static final int TYPE_COMPANY_MORE = 2;
    public static final int TYPE_PERSON_COMPANY_MORE = 3;
    public static final String AGE = "age";
    public static final String PHOTO = "photo";
    public static final String GENDER = "gender";
    public static final String INSTANT = "instant";

    /**
     * Code fields stay null when they do not belong to the current mode, and setData only reads
     * the fields of its own mode.
     */
    private int mType;
    private String mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode, mWorkTypeCode;
    private String mAgeCode, mPhotoCode, mInstantCode, mGenderCode;
    private BinderAdapter mAdapter;
    private List<MoreLabelBean> mMoreLabelBeans;

    /**
     * Launches the job-seeker style mode with five groups: welfare, work experience, education,
     * company label and work type. The fragment receives the result under requestCode.
     */
    public static void skipTo(BaseFragment baseFragment, String welfare, String workExp, String edu, String companyLabel, String workType, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(MultiLabelActivity.TYPE, MultiLabelActivity.TYPE_PERSON_MORE);
        bundle.putString(MultiLabelActivity.WELFARE, welfare);
        bundle.putString(MultiLabelActivity.WORK_EXP, workExp);
        bundle.putString(MultiLabelActivity.EDU, edu);
        bundle.putString(MultiLabelActivity.COMPANY_LABEL, companyLabel);
        bundle.putString(MultiLabelActivity.WORK_TYPE, workType);
        baseFragment.skipIntentForResult(MultiLabelActivity.class, bundle, requestCode);
    }

    /**
     * Launches the mode with six groups: age, education, photo, gender, availability and work
     * type. The EDU and WORK_TYPE keys are shared with the first mode.
     */
    public static void skipTo(BaseFragment baseFragment, String age, String edu, String photo,String gender, String instantCode, String workType, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(MultiLabelActivity.TYPE, MultiLabelActivity.TYPE_COMPANY_MORE);
        bundle.putString(MultiLabelActivity.AGE, age);
        bundle.putString(MultiLabelActivity.EDU, edu);
        bundle.putString(MultiLabelActivity.PHOTO, photo);
        bundle.putString(MultiLabelActivity.GENDER, gender);
        bundle.putString(MultiLabelActivity.INSTANT, instantCode);
        bundle.putString(MultiLabelActivity.WORK_TYPE, workType);
        baseFragment.skipIntentForResult(MultiLabelActivity.class, bundle, requestCode);
    }

    /**
     * Launches the mode with a single welfare group. Its result also carries WELFARE_VALUE, the
     * label of the chosen code.
     */
    public static void skipTo(BaseFragment baseFragment, String welfare, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(MultiLabelActivity.TYPE, MultiLabelActivity.TYPE_PERSON_COMPANY_MORE);
        bundle.putString(MultiLabelActivity.WELFARE, welfare);
        baseFragment.skipIntentForResult(MultiLabelActivity.class, bundle, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // All screen setup happens inside this null check, so a launch with no extras shows an
        // empty screen with no adapter attached.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            switch (mType) {
                case TYPE_PERSON_MORE:
                    // The two-argument getString returns "" when the key is absent or mapped to
                    // null, so later equals calls always receive a non-null code.
                    mWelfareCode = bundle.getString(WELFARE, "");
                    mWorkExpCode = bundle.getString(WORK_EXP, "");
                    mEduCode = bundle.getString(EDU, "");
                    mCompanyLabelCode = bundle.getString(COMPANY_LABEL, "");
                    mWorkTypeCode = bundle.getString(WORK_TYPE, "");
                    break;
                case TYPE_COMPANY_MORE:
                    mAgeCode = bundle.getString(AGE, "");
                    mEduCode = bundle.getString(EDU, "");
                    mPhotoCode = bundle.getString(PHOTO, "");
                    mGenderCode = bundle.getString(GENDER, "");
                    mInstantCode = bundle.getString(INSTANT, "");
                    mWorkTypeCode = bundle.getString(WORK_TYPE, "");
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    mWelfareCode = bundle.getString(WELFARE, "");
                    break;
            }

            // The title bar and bottom buttons are included layouts reached through the binding.
            Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleMore.ivLeft);
            binding.titleMore.tvTitle.setText("更多");

            binding.bottomBt.btCancel.setText("重置");
            binding.bottomBt.btConfirm.setText("确定");

            // The reset button gets a themed style with a 0.1 factor, while the confirm button
            // gets the theme background.
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

            // Only MoreLabelBean rows are registered, and each row is drawn by MultiLabelBinder.
            mAdapter = new BinderAdapter();
            mAdapter.addItemBinder(MoreLabelBean.class, new MultiLabelBinder());

            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mAdapter);
            // The list is created before setData because setData clears and refills this same list
            // on every call.
            mMoreLabelBeans = new ArrayList<>();
            setData();
        }
    }

    @Override
    protected void setListener() {
        // Finishing without setResult leaves Android's default RESULT_CANCELED, so the caller
        // keeps its previous filters.
        binding.titleMore.ivLeft.setOnClickListener((view) -> finish());

        // Reset changes only the fields and the displayed rows. Nothing is returned until confirm
        // is pressed.
        binding.bottomBt.btCancel.setOnClickListener((view) -> {
            switch (mType) {
                case TYPE_PERSON_MORE:
                    mWelfareCode = "";
                    mWorkExpCode = "";
                    mEduCode = "";
                    mCompanyLabelCode = "";
                    // Work type resets to "0", not "". setSelect will then mark a "0" entry if the
                    // work type list has one, while the other four groups end up with nothing
                    // marked.
                    mWorkTypeCode = "0";
                    break;
                case TYPE_COMPANY_MORE:
                    // Every group resets to "0", which matches the first entry of getAgeList,
                    // getPhotoList and getInstantList, so those rows show that entry as chosen.
                    mAgeCode = "0";
                    mEduCode = "0";
                    mPhotoCode = "0";
                    mGenderCode = "0";
                    mInstantCode = "0";
                    mWorkTypeCode = "0";
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    mWelfareCode = "";
                    break;
            }
            setData();
        });

        binding.bottomBt.btConfirm.setOnClickListener((view) -> {
            Intent intent;
            Bundle bundle;
            // Rows come back in the order setData added them. The casts and fixed indexes below
            // depend on that order.
            List<Object> list = mAdapter.getData();
            switch (mType) {
                case TYPE_PERSON_MORE:
                    // Indexes 0 to 4 correspond to welfare, work experience, education, company
                    // label and work type, as added in setData.
                    MoreLabelBean welfareLabelBean = (MoreLabelBean) list.get(0);
                    mWelfareCode = welfareLabelBean.getSelectCode();

                    MoreLabelBean workExpBean = (MoreLabelBean) list.get(1);
                    mWorkExpCode = workExpBean.getSelectCode();

                    MoreLabelBean eduBean = (MoreLabelBean) list.get(2);
                    mEduCode = eduBean.getSelectCode();

                    MoreLabelBean companyLabelBean = (MoreLabelBean) list.get(3);
                    mCompanyLabelCode = companyLabelBean.getSelectCode();

                    MoreLabelBean workTypeBean = (MoreLabelBean) list.get(4);
                    mWorkTypeCode = workTypeBean.getSelectCode();
                    // A "0" code is sent back as "", so the caller gets an empty code for that
                    // choice. For example, if the "0" work type entry is picked, WORK_TYPE in the
                    // result is "".
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }

                    bundle = new Bundle();
                    bundle.putString(WELFARE, mWelfareCode);
                    bundle.putString(WORK_EXP, mWorkExpCode);
                    bundle.putString(EDU, mEduCode);
                    bundle.putString(COMPANY_LABEL, mCompanyLabelCode);
                    bundle.putString(WORK_TYPE, mWorkTypeCode);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    // The result intent carries only this mode's keys. finish then returns control
                    // to the fragment that launched the screen.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_COMPANY_MORE:
                    // Indexes 0 to 5 follow the company-mode order in setData.
                    MoreLabelBean ageBean = (MoreLabelBean) list.get(0);
                    mAgeCode = ageBean.getSelectCode();
                    // Example: if the first age entry is chosen, the select code is "0", so AGE is
                    // returned as "". If "21-30" is chosen, it is returned unchanged.
                    if (mAgeCode.equals("0")) {
                        mAgeCode = "";
                    }

                    MoreLabelBean edu2Bean = (MoreLabelBean) list.get(1);
                    mEduCode = edu2Bean.getSelectCode();
                    if (mEduCode.equals("0")) {
                        mEduCode = "";
                    }

                    MoreLabelBean photoBean = (MoreLabelBean) list.get(2);
                    mPhotoCode = photoBean.getSelectCode();
                    if (mPhotoCode.equals("0")) {
                        mPhotoCode = "";
                    }

                    MoreLabelBean genderBean = (MoreLabelBean) list.get(3);
                    mGenderCode = genderBean.getSelectCode();
                    if (mGenderCode.equals("0")) {
                        mGenderCode = "";
                    }

                    MoreLabelBean instantBean = (MoreLabelBean) list.get(4);
                    mInstantCode = instantBean.getSelectCode();
                    if (mInstantCode.equals("0")) {
                        mInstantCode = "";
                    }

                    MoreLabelBean workType2Bean = (MoreLabelBean) list.get(5);
                    mWorkTypeCode = workType2Bean.getSelectCode();
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }

                    bundle = new Bundle();
                    bundle.putString(AGE, mAgeCode);
                    bundle.putString(EDU, mEduCode);
                    bundle.putString(PHOTO, mPhotoCode);
                    bundle.putString(GENDER, mGenderCode);
                    bundle.putString(INSTANT, mInstantCode);
                    bundle.putString(WORK_TYPE, mWorkTypeCode);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    MoreLabelBean welfareBean = (MoreLabelBean) list.get(0);
                    mWelfareCode = welfareBean.getSelectCode();
                    // Holds the label of the chosen welfare code and stays "" when no label code
                    // equals it.
                    String mWelfareValue = "";
                    for (CodeValueBean codeValueBean : welfareBean.getLabels()) {
                        // The loop does not break, so if two entries share a code, the value of
                        // the later one is kept.
                        if (codeValueBean.getCode().equals(mWelfareCode)) {
                            mWelfareValue = codeValueBean.getValue();
                        }
                    }
                    bundle = new Bundle();
                    bundle.putString(WELFARE, mWelfareCode);
                    bundle.putString(WELFARE_VALUE, mWelfareValue);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }

        });

    }

    @Override
    protected ActivityMultiLabelBinding getViewBinding() {
        // The binding inflated here is the one that initData and setListener reach through
        // binding.
        return ActivityMultiLabelBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is fetched here. All rows come from the launch extras, SystemConst and the local
     * list builders.
     */
    @Override
    protected void loadData() {

    }


    /**
     * Rebuilds the rows for the current mode from the code fields and replaces the adapter
     * contents. It is called once from initData and again after each reset. An unknown mode leaves
     * the adapter untouched.
     */
    public void setData() {
        switch (mType) {
            case TYPE_PERSON_MORE:
                mMoreLabelBeans.clear();
                // Each bean receives the option list with matching entries marked, plus the raw
                // code as its initial selection.
                mMoreLabelBeans.add(new MoreLabelBean("福利待遇", setSelect(mWelfareCode, SystemConst.getWelfare(true)), mWelfareCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作年限", setSelect(mWorkExpCode, SystemConst.getWorkExpsList(false)), mWorkExpCode));
                mMoreLabelBeans.add(new MoreLabelBean("学历要求", setSelect(mEduCode, SystemConst.getEduList(false)), mEduCode));
                mMoreLabelBeans.add(new MoreLabelBean("企业标签", setSelect(mCompanyLabelCode, SystemConst.getCompanyLabel()), mCompanyLabelCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作性质", setSelect(mWorkTypeCode, SystemConst.getWorkTypeList()), mWorkTypeCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_COMPANY_MORE:
                mMoreLabelBeans.clear();
                // Age, photo and availability options come from the local builders below. These
                // return new objects on each call, so no mark from an earlier build survives.
                mMoreLabelBeans.add(new MoreLabelBean("年龄要求", setSelect(mAgeCode, getAgeList()), mAgeCode));
                mMoreLabelBeans.add(new MoreLabelBean("学历要求", setSelect(mEduCode, SystemConst.getEduList(false)), mEduCode));
                mMoreLabelBeans.add(new MoreLabelBean("有无照片", setSelect(mPhotoCode, getPhotoList()), mPhotoCode));
                mMoreLabelBeans.add(new MoreLabelBean("性别要求", setSelect(mGenderCode, SystemConst.getGenderList(false)), mGenderCode));
                mMoreLabelBeans.add(new MoreLabelBean("及时到岗", setSelect(mInstantCode, getInstantList()), mInstantCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作性质", setSelect(mWorkTypeCode, SystemConst.getWorkTypeList()), mWorkTypeCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_PERSON_COMPANY_MORE:
                mMoreLabelBeans.clear();
                mMoreLabelBeans.add(new MoreLabelBean("福利待遇", setSelect(mWelfareCode, SystemConst.getWelfare(true)), mWelfareCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
        }
    }

    /**
     * Codes are age ranges kept as strings. The first entry uses code "0", which confirm turns
     * into "". The last entry's code "50-100" stands for the open-ended top band.
     */
    public List<CodeValueBean> getAgeList() {
        List<CodeValueBean> ageList = new ArrayList<>();
        ageList.add(new CodeValueBean("0", "不限"));
        ageList.add(new CodeValueBean("16-20", "16-20岁"));
        ageList.add(new CodeValueBean("21-30", "21-30岁"));
        ageList.add(new CodeValueBean("31-40", "31-40岁"));
        ageList.add(new CodeValueBean("41-50", "41-50岁"));
        ageList.add(new CodeValueBean("50-100", "50岁以上"));
        return ageList;
    }

    /**
     * The "0" entry is the one that reset selects and that confirm sends back as "".
     */
    public List<CodeValueBean> getPhotoList() {
        List<CodeValueBean> photoList = new ArrayList<>();
        photoList.add(new CodeValueBean("0", "不限"));
        photoList.add(new CodeValueBean("1", "有照片"));
        photoList.add(new CodeValueBean("2", "无照片"));
        return photoList;
    }

    /**
     * Same layout as getPhotoList: code "0" first, then "1" and "2".
     */
    public List<CodeValueBean> getInstantList() {
        List<CodeValueBean> instantList = new ArrayList<>();
        instantList.add(new CodeValueBean("0", "不限"));
        instantList.add(new CodeValueBean("1", "近期随时到岗"));
        instantList.add(new CodeValueBean("2", "不能即刻到岗"));
        return instantList;
    }


    // Marks the entries whose code matches the given one as selected.
    public List<CodeValueBean> setSelect(String code, List<CodeValueBean> codeValueBeans) {
        // The match is a whole-string equals, and the method only ever sets flags to true, never
        // false. For example, code "1" on getPhotoList marks only the second entry, while "" or
        // null marks nothing and leaves the list unchanged.
        for (CodeValueBean codeValueBean : codeValueBeans) {
            if (codeValueBean.getCode().equals(code)) {
                codeValueBean.setSelect(true);
            }
        }
        return codeValueBeans;
    }
}
