/*
 * Builds and shows styled wheel-picker dialogs for editing resume fields. Option wheels cover work
 * experience, expected salary, gender, education and caller-supplied lists, and date wheels cover
 * year-month values, year-month values with a "至今" top year, and birthdays. Each public method
 * builds a picker through a private styling helper, preselects the caller's current value,
 * forwards the picked value to a callback interface, and in most cases also reports dismissal.
 * Option lists are matched to the current code by getSelectIndex. Only the salary picker keeps
 * state: static fields hold the last picked salary, so that choice persists across calls for the
 * life of the process and becomes the next preselection.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.date.DateEndPicker;
import com.zendetor.job.widget.date.DateEndWheelLayout;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerfectResumeInfoEditUtils {
    //存储期望薪资的值
    private static String mSalaryCode = "";

    //工作经验选择
    public interface WorkExperienceCallBack {
        //选择结果
        void workExperienceResultListener(CodeValueBean workExpBean);

        //取消
        void workExperienceDismiss();
    }

    //工作经验选择的弹出框
    public static void selectWorkExperience(Activity activity, String code, WorkExperienceCallBack callBack) {
        // Every item in this list is a CodeValueBean, which is what lets the pick listener below
        // cast the wheel item back without checking.
        List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
        OptionPicker optionPicker = getOptionPicker(activity, "工作经验");
        optionPicker.setData(workExpsList);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean mWorkExpsBean = (CodeValueBean) item;
            callBack.workExperienceResultListener(mWorkExpsBean);
        });
        // A null code, or one that matches no entry, gives index 0, so the first entry is
        // preselected.
        int index = getSelectIndex(code, workExpsList);
        optionPicker.setDefaultPosition(index);
        optionPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.workExperienceDismiss();
            }
        });
        optionPicker.show();
    }

    //期望薪资的选择
    public interface ExpectSalaryCallBack {
        void ExpectSalarySelectResultListener(String code, String low, String high, String value);

        void expectSalarySelectDismiss();
    }

    /**
     * These two fields, like mSalaryCode, are shared by every call and overwritten on each pick.
     * Null here means that side of the range has no bound.
     */
    private static String mSalaryLow = "";
    private static String mSalaryHigh = "";

    /**
     * Unlike the other pickers, this method takes no current code. It preselects from mSalaryCode,
     * the last code picked in this process, which starts out empty.
     */
    public static void getExpectSalary(Activity activity, ExpectSalaryCallBack callBack) {
        //初始化数据
        List<CodeValueBean> mList = SystemConst.getSalaryList(true);
        OptionPicker optionPicker1 = getOptionPicker(activity, "期望薪资");
        optionPicker1.setData(mList);
        optionPicker1.setOnOptionPickedListener((position, item) -> {
            CodeValueBean bean = (CodeValueBean) item;
            // The assignment sits inside the test, so mSalaryCode is updated even when the picked
            // code is empty. The next open then preselects by that empty code.
            if (!TextUtils.isEmpty(mSalaryCode = bean.getCode())) {
                // A non-empty code is read as two parts around a hyphen. For example "3000-5000"
                // gives low "3000" and high "5000", while "0-3000" gives low null and high "3000"
                // because a "0" side becomes null.
                String[] temp = mSalaryCode.split("-");
                mSalaryLow = temp[0];
                mSalaryHigh = temp[1];
                if (mSalaryLow.equals("0")) {
                    mSalaryLow = null;
                }
                if (mSalaryHigh.equals("0")) {
                    mSalaryHigh = null;
                }
            } else {
                mSalaryLow = null;
                mSalaryHigh = null;
            }
            // The last argument is the entry's display value. The first three arguments carry the
            // raw code and its parsed bounds.
            callBack.ExpectSalarySelectResultListener(mSalaryCode, mSalaryLow, mSalaryHigh, bean.getValue());
        });
        // Reopening the picker therefore lands on the previous pick. Before any pick, the lookup
        // uses the empty initial code and falls back to index 0 unless an entry has that code.
        optionPicker1.setDefaultPosition(getSelectIndex(mSalaryCode, mList));
        optionPicker1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.expectSalarySelectDismiss();
            }
        });
        optionPicker1.show();
    }

    public interface GenderSelectCallBack {
        //选择结果
        void genderSelectResultListener(CodeValueBean info);

        //取消
        void genderSelectDismiss();
    }

    //性别弹出框
    public static void selectGender(Activity activity, String code, GenderSelectCallBack callBack) {
        //初始化数据
        List<CodeValueBean> mList = SystemConst.getGenderList(true);
        OptionPicker optionPicker = getOptionPicker(activity, "选择性别");
        optionPicker.setData(mList);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean info = (CodeValueBean) item;
            callBack.genderSelectResultListener(info);
        });
        optionPicker.setDefaultPosition(getSelectIndex(code, mList));
        optionPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.genderSelectDismiss();
            }
        });
        optionPicker.show();
    }

    public interface DegreeSelectCallBack {
        void degreeSelectResultListener(CodeValueBean info);

        void degreeSelectDismiss();
    }

    //学历选择弹出框
    public static void showDegreePicker(Activity activity, String degreeCode, DegreeSelectCallBack callBack) {
        ResumeExpBean degree = new ResumeExpBean("学历", degreeCode, "请选择学历", null);
        //初始化数据
        List<CodeValueBean> mList = SystemConst.getEduList(true);
        OptionPicker optionPicker = getOptionPicker(activity, "选择学历");
        optionPicker.setData(mList);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean info = (CodeValueBean) item;
            degree.setCode(info.getCode());
            degree.setValue(info.getValue());
            callBack.degreeSelectResultListener(info);
        });
        // A null code is replaced by "0" only for the preselection lookup. The entry coded "0" is
        // chosen if the list has one, and index 0 otherwise.
        if (degreeCode == null) {
            degreeCode = "0";
        }
        int index = getSelectIndex(degreeCode, mList);
        optionPicker.setDefaultPosition(index);
        optionPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.degreeSelectDismiss();
            }
        });
        optionPicker.show();
    }

    public interface CustomInfoCallBack {
        //返回选中的选项
        void customInfoResultListener(CodeValueBean bean);

        void customInfoDismiss();
    }

    //通用的自定义选择器，不带期望薪资
    public static void selectCustomInfo(Activity activity, String title,
                                        String code, List<CodeValueBean> data,
                                        CustomInfoCallBack callBack) {
        // The title and the list both come from the caller. Entries must be CodeValueBean, because
        // the pick listener casts each item back to that type.
        OptionPicker optionPicker = getOptionPicker(activity, title);
        // The data is stored on the picker and, once the picker is initialized, also pushed into
        // the wheel view so the wheel shows it.
        optionPicker.setData(data);
        optionPicker.setOnOptionPickedListener((position, item) -> {
            CodeValueBean info = (CodeValueBean) item;
            callBack.customInfoResultListener(info);
        });
        // An empty list or a null code gives index 0.
        int index = getSelectIndex(code, data);
        optionPicker.setDefaultPosition(index);
        optionPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.customInfoDismiss();
            }
        });
        optionPicker.show();
    }

    //通用OptionPicker 隐藏了取消按钮，设置文字和颜色
    private static OptionPicker getOptionPicker(Activity activity, String title) {
        // A new picker is built and styled on every call; none is reused between dialogs. The
        // title gets a left alignment and a 30dp left padding.
        OptionPicker optionPicker = new OptionPicker(activity);
        optionPicker.setBackground(activity.getResources().getDrawable(R.drawable.shape_picker));
        optionPicker.getTitleView().setText(title);
        optionPicker.getTitleView().setTextColor(activity.getResources().getColor(R.color.color_999999));
        optionPicker.getTitleView().setPadding(DensityUtil.dp2px(activity, 30), 0, 0, 0);
        optionPicker.getTitleView().setGravity(Gravity.LEFT);
        optionPicker.getOkView().setTextSize(18);
        optionPicker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        optionPicker.getTopLineView().setVisibility(View.GONE);
        // With the top line and the cancel button hidden, OK is the only button left. Dismissal by
        // other means still reaches the dismiss callbacks registered by the callers.
        optionPicker.getCancelView().setVisibility(View.GONE);
        optionPicker.getWheelLayout().getWheelView().setSelectedTextColor(Color.BLACK);
        return optionPicker;
    }

    //日期选择弹出框
    public static void showDatePicker(Activity activity, boolean isStart, String selectDate, String endDate, DatePickSelectCallBack callBack) {
        DatePicker datePicker;
        if (isStart) {
            // The selectDate argument becomes the dialog's title text, and endDate is the
            // yyyy-MM-dd string that seeds the wheel's default position.
            datePicker = getDatePicker(activity, selectDate, endDate);
            datePicker.setOnDatePickedListener((year, month, day) -> {
                String temp;
                // The month is zero-padded to two digits with no separator. For example 2021 and 3
                // give "202103", and 2021 and 11 give "202111". The second callback argument is
                // the picked date, which the form compares.
                if (month < 10) {
                    temp = year + "" + "0" + month;
                } else {
                    temp = year + "" + month;
                }
                if (temp != null && !TextUtils.isEmpty(temp)) {
                    // The second argument is not zero-padded. For example year 2021, month 3 and
                    // day 1 give "2021-3-1".
                    callBack.DatePickSelectResultListener(temp, year + "-" + month + "-" + day);
                }
            });
        } else {
            datePicker = getDatePicker(activity, selectDate, endDate);
            // Both branches build the same picker; they differ only in what they report.
            datePicker.setOnDatePickedListener((year, month, day) -> {
                String dateStr;
                // The first argument carries only the year, for example "2021". The month and day
                // appear only in the second argument.
                dateStr = year + "";
                callBack.DatePickSelectResultListener(dateStr, year + "-" + month + "-" + day);
            });
        }

        // The dismiss callback is registered for both branches.
        datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.DatePickSelectDismissListener();
            }
        });
        datePicker.show();
    }

    //带“至今”选项的年月选择弹出框
    public static void showDateEndPicker(Activity activity, String startDate, String endDate, DatePickSelectCallBack callBack) {
        // As in showDatePicker, startDate becomes the title and endDate seeds the default
        // position.
        DateEndPicker datePicker = getDateEndPicker(activity, startDate, endDate);
        datePicker.setOnDatePickedListener((year, month, day) -> {
            // The month is not padded, so year 2021 and month 3 give "2021-3", and the second
            // argument is always null. When the "至今" year is picked, this still receives that
            // numeric year, because the formatter changes only the displayed text.
            String startStr = year + "-" + month;
            callBack.DatePickSelectResultListener(startStr, null);
        });
        datePicker.show();
    }


    /**
     * Returns the configured picker without showing it and without setting a pick or dismiss
     * listener; the caller adds those.
     */
    public static DateEndPicker getDateEndPicker(Activity activity, String type, String str) {
        final DateEndPicker picker = new DateEndPicker(activity);
        picker.setBackground(activity.getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(type);
        picker.getTitleView().setTextColor(activity.getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(activity, 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        final DateEndWheelLayout wheelLayout = picker.getWheelLayout();
        //年月模式
        wheelLayout.setDateMode(1);
        // The upper bound of the range is also the sentinel year. Any year equal to the year of
        // maxDate is rendered as "至今" below.
        final DateEntity maxDate = DateEntity.yearOnFuture(1);
        // The lower bound is 1960-01-01, shared with the other date pickers.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), maxDate);
        if (!TextUtils.isEmpty(str)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // SimpleDateFormat parses only the leading "yyyy-MM-dd" part of the string.
                Date parse = sdf.parse(str);
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                // Calendar.MONTH counts from zero, hence the +1. For example "2019-07-15" yields
                // Calendar.MONTH 6 and so target(2019, 7, 15).
                wheelLayout.setDefaultValue(DateEntity.target(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                // On a parse failure, the stack trace is printed and this code sets no default
                // value.
                e.printStackTrace();
            }
        } else wheelLayout.setDefaultValue(DateEntity.target(maxDate.getYear(), maxDate.getMonth(), 1));
        //最大年份显示为“至今”，该年份下不显示月份
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {

                // Only the year is compared, so every year equal to maxDate's year shows "至今".
                return year == maxDate.getYear() ? "至今" : year + "";
            }

            @Override
            public String formatMonth(int month) {
                // The selected year is read each time a month label is formatted, so month labels
                // are blank only while the "至今" year is selected.
                if (wheelLayout.getSelectedYear() == maxDate.getYear()) {
                    return "";
                } else {
                    return month + "";
                }

            }

            @Override
            public String formatDay(int day) {
                // Day labels are always empty.
                return "";
            }

        });
        return picker;
    }

    /**
     * The type argument becomes the title, and str is an optional yyyy-MM-dd default.
     */
    private static DatePicker getDatePicker(Activity activity, String type, String str) {
        final DatePicker picker = new DatePicker(activity);
        picker.setBackground(activity.getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(type);
        picker.getTitleView().setTextColor(activity.getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(activity, 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        //年月模式
        wheelLayout.setDateMode(1);
        // The upper limit here is the fixed 2031-12-01, unlike the end picker, whose limit comes
        // from yearOnFuture(1).
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(2031, 12, 1), null);
        // The same parsing applies here as in getDateEndPicker. A parse failure is logged and
        // leaves this code's default unset.
        if (!TextUtils.isEmpty(str)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parse = sdf.parse(str);
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                wheelLayout.setDefaultValue(DateEntity.target(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else
            wheelLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1));
        return picker;
    }


    // 日期选择弹出层
    public interface DatePickSelectCallBack {
        void DatePickSelectResultListener(String date, String endDate);

        void DatePickSelectDismissListener();
    }

    //返回最后一个 code 匹配项的索引，没有匹配时返回 0
    private static int getSelectIndex(String code, List<CodeValueBean> list) {
        // Starting at 0 makes a missing match, or an empty list, fall back to the first entry.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // Calling equals on the list entry's code means a null code argument simply never
            // matches. Because the loop does not break, later matches overwrite earlier ones.
            if (list.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    public interface SelectBirthdayCallBack {
        void selectBirthdayResultListener(int year, int month, int day, String text);

        void selectBirthdayDismissListener();
    }

    /**
     * The birthday string should be yyyy-MM-dd; an empty one opens on the latest allowed day.
     */
    public static void selectBirthday(Activity activity, String birthday, SelectBirthdayCallBack callBack) {
        DatePicker picker = getBirthdayPicker(activity, birthday);
        picker.setOnDatePickedListener((year, month, day) -> {
            // The text is not zero-padded. For example 1990, 5 and 7 give "1990-5-7", alongside
            // the raw numbers.
            String str = year + "-" + month + "-" + day;
            callBack.selectBirthdayResultListener(year, month, day, str);
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callBack.selectBirthdayDismissListener();
            }
        });
        picker.show();
    }

    private static DatePicker getBirthdayPicker(Activity activity, String birthday) {
        final DatePicker picker = new DatePicker(activity);
        picker.setBackground(activity.getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText("出生日期");
        picker.getTitleView().setTextColor(activity.getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(activity, 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        //年月日模式
        wheelLayout.setDateMode(0);
        final DateEntity now = DateEntity.today();
        //最晚可选到 16 年前的今天
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(now.getYear() - 16, now.getMonth(), now.getDay()), null);
        if (!TextUtils.isEmpty(birthday)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parse = sdf.parse(birthday);
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                wheelLayout.setDefaultValue(DateEntity.target(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else
            wheelLayout.setDefaultValue(DateEntity.target(now.getYear() - 16, now.getMonth(), now.getDay()));
        return picker;
    }

}
