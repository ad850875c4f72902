/*
 * Shows a dialog-styled screen of filter rows that slides in from the bottom, and returns the
 * chosen label codes to the caller through setResult. Callers open it with one of the skipTo
 * methods, which put a type and the current comma-separated codes into the extras. initData copies
 * those extras into fields according to the type. setData turns each field into a MoreLabelBean
 * row, with its labels pre-marked by setSelect. MultiLabelBinder writes taps back into the beans,
 * and the confirm handler reads the rows by position, so the row order in setData must match the
 * indices used on confirm.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ActivityMultiLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiLabelActivity extends BaseActivity<MainViewModel, ActivityMultiLabelBinding> {

    /**
     * mType picks which rows setData builds, which extras initData reads and which result keys the
     * confirm handler writes; types 3 and 4 each carry one code under CODE through skipToType.
     */
    public static final int TYPE_PERSON_COMPANY_MORE = 3;
    public static final int TYPE_COMPANY_MORE = 2;
    public static final int TYPE_PERSON_MORE = 1;
    public static final int TYPE_PERSON_JOB_DISTANCE = 4;
    /**
     * Holds the rows that the confirm handler reads back by index; it is created in initData.
     */
    private BinderAdapter mAdapter;

    /**
     * Opens the screen as TYPE_PERSON_MORE with the five current codes; the result comes back to
     * the caller's onActivityResult under the same keys, with requestCode passed through.
     */
    public static void skipToJob(Activity activity, String welfare, String workExp, String edu, String companyLabel, String workType, int requestCode) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON_MORE);
        bundle.putString(WELFARE, welfare);
        bundle.putString(WORK_EXP, workExp);
        bundle.putString(EDU, edu);
        bundle.putString(COMPANY_LABEL, companyLabel);
        bundle.putString(WORK_TYPE, workType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Opens the screen as TYPE_COMPANY_MORE with six current codes; the result is returned under
     * these same keys.
     */
    public static void skipToCompany(Activity activity, String age, String edu, String photo, String gender, String instant, String workType, int requestCode) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_COMPANY_MORE);
        bundle.putString(AGE, age);
        bundle.putString(EDU, edu);
        bundle.putString(PHOTO, photo);
        bundle.putString(GENDER, gender);
        bundle.putString(INSTANT, instant);
        bundle.putString(WORK_TYPE, workType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Only one code is sent, under CODE; initData reads it as the welfare code for type 3 and the
     * distance code for type 4, and ignores it for any other type.
     */
    public static void skipToType(Activity activity, int type, String code, int requestCode) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(CODE, code);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Every close, whether from confirm or the back icon, plays the slide-out-to-bottom exit
     * instead of the default one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Extra keys shared by the launch bundles and the result bundles, so a caller reads the result
     * with the same constants it used to launch.
     */
    public static final String AGE = "age";
    public static final String EDU = "edu";
    public static final String PHOTO = "photo";
    public static final String GENDER = "gender";
    public static final String INSTANT = "instant";
    public static final String WORK_TYPE = "workType";

    public static final String WELFARE = "welfare";
    public static final String WELFARE_VALUE = "welfare_value";
    public static final String WORK_EXP = "workExp";
    public static final String COMPANY_LABEL = "companyLabel";

    /**
     * The *_VALUE keys carry the display text of the chosen label next to its code, and are
     * written only for types 4 and 3.
     */
    public static final String DISTANCE = "distance";
    public static final String DISTANCE_VALUE = "distance_value";
    public static final String TYPE = "type";
    public static final String CODE = "code";

    /**
     * Current code per filter, each a comma-separated list of label codes; an empty value makes
     * setSelect mark the first label.
     */
    private String mAgeCode;
    private String mEduCode;
    private String mPhotoCode;
    private String mGenderCode;
    private String mInstantCode;
    private String mWorkTypeCode;

    private String mWelfareCode;
    private String mWorkExpCode;
    private String mCompanyLabelCode;

    private String mDistanceCode;

    private int mType;

    private List<MoreLabelBean> mMoreLabelBeans = new ArrayList<>();

    @Override
    public ActivityMultiLabelBinding getViewBinding() {
        return ActivityMultiLabelBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Applied before the extras check, so the dialog styling holds even when no extras arrive.
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        // Without extras mType stays 0, no case matches, and the title, buttons and list are left
        // as inflated.
        if (bundle == null) {
            return;
        }
        // A missing key or a null value becomes an empty string, which setSelect treats as no
        // preset.
        mType = bundle.getInt(TYPE);
        switch (mType) {
            case TYPE_PERSON_MORE:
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
            // The single-row types take their one preset from CODE.
            case TYPE_PERSON_COMPANY_MORE:
                mWelfareCode = bundle.getString(CODE, "");
                break;
            case TYPE_PERSON_JOB_DISTANCE:
                mDistanceCode = bundle.getString(CODE, "");
                break;
        }
        Glide.with(getContext())
                .load(R.drawable.back_title)
                .into(binding.titleMore.ivLeft);
        binding.titleMore.tvTitle.setText("更多");

        binding.bottomBt.btCancel.setText("重置");
        binding.bottomBt.btConfirm.setText("确定");
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);


        // Maps MoreLabelBean items to MultiLabelBinder; the rows are filled by setData.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(MoreLabelBean.class, new MultiLabelBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mMoreLabelBeans = new ArrayList<>();
        setData();
    }

    /**
     * Rebuilds the rows for mType from the current code fields. Clearing first keeps a reset from
     * appending duplicate rows. The order of the add calls fixes the indices the confirm handler
     * reads: for example, work type is row 4 for persons and row 5 for companies.
     */
    public void setData() {
        switch (mType) {
            case TYPE_PERSON_MORE:

                mMoreLabelBeans.clear();
                // Each row pairs a title, its label list with preset marks, and the code it
                // started from.
                mMoreLabelBeans.add(new MoreLabelBean("福利待遇", setSelect(mWelfareCode, SystemConst.getWelfare(true)), mWelfareCode, true));
                mMoreLabelBeans.add(new MoreLabelBean("工作年限", setSelect(mWorkExpCode, SystemConst.getWorkExpsList(false)), mWorkExpCode));
                mMoreLabelBeans.add(new MoreLabelBean("学历要求", setSelect(mEduCode, SystemConst.getEduList(false)), mEduCode));
                mMoreLabelBeans.add(new MoreLabelBean("企业标签", setSelect(mCompanyLabelCode, SystemConst.getCompanyLabel()), mCompanyLabelCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作性质", setSelect(mWorkTypeCode, SystemConst.getWorkTypeList()), mWorkTypeCode));

                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_COMPANY_MORE:
                mMoreLabelBeans.clear();
                // Age, photo and instant lists come from the local builders below, which put code
                // "0" first; reset sets "0", so these rows return to their first entry.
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
            case TYPE_PERSON_JOB_DISTANCE:
                mMoreLabelBeans.clear();
                mMoreLabelBeans.add(new MoreLabelBean("直线距离", setSelect(mDistanceCode, getDistanceList()), mDistanceCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
        }
    }

    /**
     * Marks every label whose code appears in the comma-separated code, and returns the same list
     * mutated in place. It only sets flags and never clears them. Example: "1,5" against
     * getDistanceList marks the 1 and 5 entries. Pieces with no matching label are ignored, so
     * nothing may end up marked. An empty or null code marks only the first label, and an empty
     * list comes back unchanged.
     */
    public List<CodeValueBean> setSelect(String code, List<CodeValueBean> labels) {
        if (!TextUtils.isEmpty(code)) {
            // Matching is exact per piece, so a space around a comma keeps that piece from
            // matching.
            List<String> codes = Arrays.asList(code.split(","));
            for (CodeValueBean cv : labels) {
                if (codes.contains(cv.getCode())) {
                    cv.setSelect(true);
                }
            }
        } else if (labels.size() > 0) {
            labels.get(0).setSelect(true);
        }
        return labels;
    }


    /**
     * Builds a new list on each call, so marks from an earlier setData do not carry over. Codes
     * are range strings such as "21-30", with "0" first.
     */
    public List<CodeValueBean> getAgeList() {
        List<CodeValueBean> labelBeans = new ArrayList<>();
        labelBeans.add(new CodeValueBean("0", "不限"));
        labelBeans.add(new CodeValueBean("16-20", "16-20岁"));
        labelBeans.add(new CodeValueBean("21-30", "21-30岁"));
        labelBeans.add(new CodeValueBean("31-40", "31-40岁"));
        labelBeans.add(new CodeValueBean("41-50", "41-50岁"));
        labelBeans.add(new CodeValueBean("50-100", "50岁以上"));
        return labelBeans;
    }

    /**
     * Same shape as the age list: "0" first, then "1" and "2".
     */
    public List<CodeValueBean> getPhotoList() {
        List<CodeValueBean> labelBeans = new ArrayList<>();
        labelBeans.add(new CodeValueBean("0", "不限"));
        labelBeans.add(new CodeValueBean("1", "有照片"));
        labelBeans.add(new CodeValueBean("2", "无照片"));
        return labelBeans;
    }

    public List<CodeValueBean> getInstantList() {
        List<CodeValueBean> labelBeans = new ArrayList<>();
        labelBeans.add(new CodeValueBean("0", "不限"));
        labelBeans.add(new CodeValueBean("1", "近期随时到岗"));
        labelBeans.add(new CodeValueBean("2", "不能即刻到岗"));
        return labelBeans;
    }

    /**
     * This list has no "0" entry, so an empty preset marks "1"; reset uses "3" to select the
     * second entry.
     */
    public List<CodeValueBean> getDistanceList() {
        List<CodeValueBean> labelBeans = new ArrayList<>();
        labelBeans.add(new CodeValueBean("1", "1公里内"));
        labelBeans.add(new CodeValueBean("3", "3公里内"));
        labelBeans.add(new CodeValueBean("5", "5公里内"));
        labelBeans.add(new CodeValueBean("7", "7公里内"));
        labelBeans.add(new CodeValueBean("10", "10公里内"));
        return labelBeans;
    }

    @Override
    public void setListener() {
        // Closes without setResult, so the caller receives RESULT_CANCELED and keeps its old
        // codes.
        binding.titleMore.ivLeft.setOnClickListener(v -> finish());
        // Reset only rewrites the fields and redraws through setData; nothing reaches the caller
        // until confirm.
        binding.bottomBt.btCancel.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_PERSON_MORE:
                    mWelfareCode = "";
                    mDistanceCode = "";
                    mWorkExpCode = "";
                    mEduCode = "";
                    mCompanyLabelCode = "";
                    // Work type resets to "0" rather than empty, so setSelect marks the label
                    // coded "0" if the work type list has one, which is not necessarily the first.
                    mWorkTypeCode = "0";
                    break;
                case TYPE_COMPANY_MORE:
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
                case TYPE_PERSON_JOB_DISTANCE:
                    // The distance reset selects the "3" entry rather than the first.
                    mDistanceCode = "3";
                    break;
            }
            setData();
        });
        // Reads each row's selected code back from the adapter by position, clears "0" codes where
        // handled, returns the codes under the launch keys and finishes.
        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            switch (mType) {
                case TYPE_PERSON_MORE:
                    // The casts hold because setData adds only MoreLabelBean items.
                    List<Object> data = mAdapter.getData();
                    mWelfareCode = ((MoreLabelBean) data.get(0)).getSelectCode();
                    mWorkExpCode = ((MoreLabelBean) data.get(1)).getSelectCode();
                    mEduCode = ((MoreLabelBean) data.get(2)).getSelectCode();
                    mCompanyLabelCode = ((MoreLabelBean) data.get(3)).getSelectCode();
                    mWorkTypeCode = ((MoreLabelBean) data.get(4)).getSelectCode();
                    // Only work type has "0" cleared here; the other four person codes are
                    // returned as selected.
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(WELFARE, mWelfareCode);
                    bundle.putString(WORK_EXP, mWorkExpCode);
                    bundle.putString(EDU, mEduCode);
                    bundle.putString(COMPANY_LABEL, mCompanyLabelCode);
                    bundle.putString(WORK_TYPE, mWorkTypeCode);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_COMPANY_MORE:

                    List<Object> data1 = mAdapter.getData();
                    mAgeCode = ((MoreLabelBean) data1.get(0)).getSelectCode();
                    // Every company filter maps "0" to empty; for example, choosing age "0"
                    // returns "" under AGE.
                    if (mAgeCode.equals("0")) {
                        mAgeCode = "";
                    }
                    mEduCode = ((MoreLabelBean) data1.get(1)).getSelectCode();
                    if (mEduCode.equals("0")) {
                        mEduCode = "";
                    }
                    mPhotoCode = ((MoreLabelBean) data1.get(2)).getSelectCode();
                    if (mPhotoCode.equals("0")) {
                        mPhotoCode = "";
                    }
                    mGenderCode = ((MoreLabelBean) data1.get(3)).getSelectCode();
                    if (mGenderCode.equals("0")) {
                        mGenderCode = "";
                    }
                    mInstantCode = ((MoreLabelBean) data1.get(4)).getSelectCode();
                    if (mInstantCode.equals("0")) {
                        mInstantCode = "";
                    }
                    mWorkTypeCode = ((MoreLabelBean) data1.get(5)).getSelectCode();
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }

                    Bundle extras = new Bundle();
                    extras.putString(AGE, mAgeCode);
                    extras.putString(EDU, mEduCode);
                    extras.putString(PHOTO, mPhotoCode);
                    extras.putString(GENDER, mGenderCode);
                    extras.putString(INSTANT, mInstantCode);
                    extras.putString(WORK_TYPE, mWorkTypeCode);
                    Intent intentRe = new Intent();
                    intentRe.putExtras(extras);
                    setResult(Activity.RESULT_OK, intentRe);
                    finish();
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    MoreLabelBean welfare = (MoreLabelBean) mAdapter.getData().get(0);
                    mWelfareCode = welfare.getSelectCode();
                    // If no label code equals the whole selected code, as when it is empty or
                    // joins several codes like "1,2", the value stays empty; when several labels
                    // match, the last one wins.
                    String welfareValue = "";
                    for (CodeValueBean codeValueBean : welfare.getLabels()) {
                        if (codeValueBean.getCode().equals(mWelfareCode)) {
                            welfareValue = codeValueBean.getValue();
                        }
                    }
                    Bundle bundleW = new Bundle();
                    bundleW.putString(WELFARE, mWelfareCode);
                    bundleW.putString(WELFARE_VALUE, welfareValue);
                    Intent intentWelfare = new Intent();
                    intentWelfare.putExtras(bundleW);
                    setResult(Activity.RESULT_OK, intentWelfare);
                    finish();
                    break;
                case TYPE_PERSON_JOB_DISTANCE:
                    //直线距离
                    MoreLabelBean distance = (MoreLabelBean) mAdapter.getData().get(0);
                    mDistanceCode = distance.getSelectCode();
                    // Example: picking the "5" entry returns DISTANCE "5", with that entry's label
                    // text under DISTANCE_VALUE.
                    String value = "";
                    for (CodeValueBean codeValueBean : distance.getLabels()) {
                        if (codeValueBean.getCode().equals(mDistanceCode)) {
                            value = codeValueBean.getValue();
                        }
                    }
                    Bundle bundleD = new Bundle();
                    bundleD.putString(DISTANCE, mDistanceCode);
                    bundleD.putString(DISTANCE_VALUE, value);
                    Intent intentDistance = new Intent();
                    intentDistance.putExtras(bundleD);
                    setResult(Activity.RESULT_OK, intentDistance);
                    finish();
                    break;
            }
        });
    }

    /**
     * Nothing to fetch; every label list is built locally or taken from SystemConst.
     */
    @Override
    public void loadData() {
    }
}
