/*
 * Binds each row of a resume-completion form in a RecyclerView adapter: a label, a hint, the
 * current value, and an optional required mark and arrow. Editable rows act as plain text inputs.
 * Every other row turns its input into a click target that opens a picker or screen chosen by the
 * row's label text. Picker results return through callbacks into setDataAndRefresh, which writes
 * the shown text, raw value and code into the row's bean and rebinds that row. The binder keeps
 * the last choice of each picker in fields so a picker reopens at it, and it brackets every picker
 * dialog with mask show and hide events on the event bus.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.PerfectResumeInfoBean;
import com.zendetor.job.bean.event.DialogMasksViewEvent;
import com.zendetor.job.databinding.ItemPerfectResumeInfoBinding;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One instance serves every row of this type, so the selection fields below are shared by all rows
 * bound here and are not kept per row.
 */
public class PerfectResumeInfoBinder extends QuickViewBindingItemBinder<PerfectResumeInfoBean, ItemPerfectResumeInfoBinding> {
    /**
     * Last gender code chosen. It stays null until the first pick and is passed back to the gender
     * picker as its preselection.
     */
    String mGenderCode;
    /**
     * Birthday and degree start as "" and "0" rather than null and are handed to their pickers as
     * the initial selection.
     */
    String mBirthday="";
    String mDegreeCode="0";

    /**
     * Only setJobAddressIds writes this field. It is handed to MultiChooseActivity as the current
     * selection when the work-place row is clicked.
     */
    private String mJobAddressIds;

    /**
     * Salary bounds from the last salary pick. They are stored only for the getters, while the row
     * itself keeps the combined text and the code.
     */
    String mSalaryLow;
    String mSalaryHeight;
    /**
     * A single value shared by every row that falls to the default branch of the click switch,
     * holding the last option picked in any of them.
     */
    String mSelectCustom;

    String mWorkExpsCode;
    /**
     * Existing text handed to EditContentActivity for the work-content row, set from outside
     * through setWorkContentValue.
     */
    private String workContentValue="";

    /**
     * Written only through their setters and passed together to MultiChooseActivity for the
     * expected-position row.
     */
    private String mPositionLeftIds;
    private String mPositionRightIds;

    /**
     * Raw values from the last start and end date picks. The start value is shared by the
     * start-time and enrolment rows, and the end value by the end-time and graduation rows.
     */
    private String mSelectStartTime;
    private String mSelectEndTime;

    public PerfectResumeInfoBinder(){
        super();
    }

    /**
     * Posts a mask event so a listener can show or hide an overlay. Every picker below posts true
     * before opening and false from its dismiss callback, so the two stay paired.
     */
    final void sendDialogMaskEventBus(boolean isShow){
        LiveEventBus.get(DialogMasksViewEvent.class).post(new DialogMasksViewEvent(isShow));
    }

    /**
     * Writes the picker result into the bean at position and asks the adapter to rebind only that
     * row, so convert calls setText with the new tipsValue. The position is the one captured when
     * the row was last bound, so it must still match the data list.
     */
    final void setDataAndRefresh(int position, String tipsValue, String tipsValueRealData, String tipsValueCode){
        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) getData().get(position);
        bean.setTipsValue(tipsValue);
        bean.setTipsValueRealData(tipsValueRealData);
        bean.setTipsValueCode(tipsValueCode);
        getAdapter().notifyItemChanged(position);
    }

    /**
     * Opens the date picker seeded with the last end date. On a pick it stores the raw date for
     * next time and writes the shown and raw strings into the row with an empty code.
     */
    private void setEndDataPicker(int position,String title){
        sendDialogMaskEventBus(true);
        PerfectResumeInfoEditUtils.showDatePicker((Activity) getContext(), true, title, mSelectEndTime, new PerfectResumeInfoEditUtils.DatePickSelectCallBack() {
            @Override
            public void DatePickSelectDismissListener() {
                sendDialogMaskEventBus( false);
            }

            @Override
            public void DatePickSelectResultListener(String selectShowDatePick, String selectRealDatePick) {
                mSelectEndTime = selectRealDatePick;
                setDataAndRefresh(position,selectShowDatePick,selectRealDatePick,"");
            }
        });
    }

    /**
     * Same flow as setEndDataPicker, but it reads and updates mSelectStartTime.
     */
    private void setShowDataPicker(int position,String title){
        sendDialogMaskEventBus(true);
        PerfectResumeInfoEditUtils.showDatePicker((Activity) getContext(), true,title, mSelectStartTime, new PerfectResumeInfoEditUtils.DatePickSelectCallBack() {
            @Override
            public void DatePickSelectDismissListener() {
                sendDialogMaskEventBus( false);
            }

            @Override
            public void DatePickSelectResultListener(String selectShowDatePick, String selectRealDatePick) {
                mSelectStartTime= selectRealDatePick;
                setDataAndRefresh(position,selectShowDatePick,selectRealDatePick,"");
            }
        });
    }

    /**
     * 非输入项点击时按提示文字打开对应的选择器
     */
    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemPerfectResumeInfoBinding> holder, PerfectResumeInfoBean bean) {
        // INVISIBLE rather than GONE keeps the space of the mark and the arrow, so labels stay
        // aligned whether or not they show.
        holder.getViewBinding().tvItemPerfectResumeInfoSign.setVisibility(bean.isStartSignVisible()? View.VISIBLE:View.INVISIBLE);
        holder.getViewBinding().tvItemPerfectResumeInfoTips.setText(bean.getTipsKey());
        holder.getViewBinding().etItemPerfectResumeInfoInput.setHint(bean.getTipsValueHint());
        // setText runs on every bind, so text typed into a recycled input is replaced by the
        // bean's value unless it was first copied into the bean.
        holder.getViewBinding().etItemPerfectResumeInfoInput.setText(bean.getTipsValue());
        holder.getViewBinding().ivRightArrow.setVisibility(bean.isRightArrowVisible()? View.VISIBLE:View.INVISIBLE);
        if (!bean.isEditTextEnable()){
            // Captured at bind time. A later insert or remove calls notifyDataSetChanged, which
            // rebinds the rows and captures fresh positions.
            final int itemPosition = getAdapter().getItemPosition(bean);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusable(false);
            // TYPE_NULL together with both focusable flags turned off keeps the soft keyboard from
            // opening, so a tap only fires the click listener.
            holder.getViewBinding().etItemPerfectResumeInfoInput.setInputType(InputType.TYPE_NULL);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusableInTouchMode(false);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setOnClickListener(view -> {
                // A row with an empty label has no click action at all.
                if (!TextUtils.isEmpty(bean.getTipsKey())) {
                    switch (bean.getTipsKey()) {
                        case "出生日期":
                            sendDialogMaskEventBus(true);
                            // The same birthday string goes into the shown text, the raw value and
                            // the code.
                            PerfectResumeInfoEditUtils.selectBirthday((Activity) getContext(), mBirthday, new PerfectResumeInfoEditUtils.SelectBirthdayCallBack() {
                                @Override
                                public void selectBirthdayDismissListener() {
                                    sendDialogMaskEventBus(false);
                                }

                                @Override
                                public void selectBirthdayResultListener(int year, int month, int day, String selectTimeStrRealData) {
                                    mBirthday = selectTimeStrRealData;
                                    setDataAndRefresh(itemPosition,selectTimeStrRealData,selectTimeStrRealData,selectTimeStrRealData);
                                }
                            });
                            break;
                        case "最高学历":
                        case "学历":
                            sendDialogMaskEventBus( true);
                            PerfectResumeInfoEditUtils.showDegreePicker((Activity) getContext(), mDegreeCode, new PerfectResumeInfoEditUtils.DegreeSelectCallBack() {
                                @Override
                                public void degreeSelectDismiss() {
                                    sendDialogMaskEventBus(false);
                                }

                                @Override
                                public void degreeSelectResultListener(CodeValueBean selectDegree) {
                                    mDegreeCode = selectDegree.getCode();
                                    // The degree's value is both shown and stored, and its code
                                    // goes into tipsValueCode.
                                    setDataAndRefresh(itemPosition,selectDegree.getValue(),selectDegree.getValue(),selectDegree.getCode());

                                    // 设置学校和专业
                                    int majorIndex = -1;
                                    int schoolIndex = -1;
                                    boolean haveMajor = false;
                                    for (int i=0; i<getAdapter().getData().size(); i++){
                                        Object item = getAdapter().getData().get(i);
                                        if(item instanceof PerfectResumeInfoBean){
                                            PerfectResumeInfoBean bean = (PerfectResumeInfoBean) item;
                                            if(bean.getTipsKey().equals("专业")){
                                                haveMajor = true;
                                                majorIndex = i;
                                            }
                                            if(bean.getTipsKey().equals("学历")){
                                                schoolIndex = i;
                                            }
                                        }
                                    }
                                    // A value containing "高中" drops the major row, and any other
                                    // degree adds it back right after the degree row if it is
                                    // absent. For example, with rows [school, 学历 at 1], a
                                    // non-high-school pick inserts a major row at 2; a later
                                    // high-school pick removes index 2 again.
                                    if(selectDegree.getValue().contains("高中")){
                                        if(haveMajor && majorIndex != -1) {
                                            // Copies the typed text of the first row into its bean
                                            // before notifyDataSetChanged rebinds it and setText
                                            // overwrites the input.
                                            getSchoolNameAndSet();
                                            getAdapter().getData().remove(majorIndex);
                                            getAdapter().notifyDataSetChanged();
                                        }
                                    } else {
                                        if(!haveMajor && schoolIndex != -1){
                                            PerfectResumeInfoBean majorBean = new PerfectResumeInfoBean();
                                            majorBean.setTipsKey("专业");
                                            majorBean.setTipsValueHint(getContext().getString(R.string.please_input_your_professional));
                                            majorBean.setStartSignVisible(true);
                                            majorBean.setRightArrowVisible(false);
                                            majorBean.setEditTextEnable(true);
                                            getSchoolNameAndSet();
                                            getAdapter().getData().add(schoolIndex + 1, majorBean);
                                            getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }

                                // 刷新列表前先把第一项输入框里的文字存回数据
                                private void getSchoolNameAndSet() {
                                    String schoolNameStr = "";
                                    BinderVBHolder<ItemPerfectResumeInfoBinding> holderSchoolName = (BinderVBHolder<ItemPerfectResumeInfoBinding>) getAdapter().getRecyclerView()
                                            .findViewHolderForAdapterPosition(0);
                                    // If row 0 is scrolled off or not yet laid out, there is no
                                    // holder and nothing is saved.
                                    if (holderSchoolName == null) {
                                        return;
                                    }
                                    EditText etItemPerfectResumeInfoInput = holderSchoolName.getView(R.id.et_item_perfect_resume_info_input);
                                    schoolNameStr = etItemPerfectResumeInfoInput.getText().toString();
                                    ((PerfectResumeInfoBean) getAdapter().getData().get(0)).setTipsValue(schoolNameStr);
                                }
                            });

                            break;
                        case "工作地点":
                            // Unlike the pickers, this posts no mask event, and nothing in this
                            // binder updates the row or the ids from the chooser's outcome.
                            MultiChooseActivity.skipTo((Activity) getContext(), 2, mJobAddressIds, 6);
                            break;
                        case "期望职位":
                            MultiChooseActivity.skipTo((Activity) getContext(), 1, mPositionLeftIds,mPositionRightIds, 5);
                            break;
                        case "期望薪资":
                            sendDialogMaskEventBus( true);
                            // The salary picker receives no prior selection. The low and high
                            // bounds go to the fields and the code goes to the row.
                            PerfectResumeInfoEditUtils.getExpectSalary((Activity) getContext(), new PerfectResumeInfoEditUtils.ExpectSalaryCallBack() {
                                @Override
                                public void ExpectSalarySelectResultListener(String code, String low, String height, String selectRealData) {
                                    mSalaryLow = low;
                                    mSalaryHeight = height;
                                    setDataAndRefresh(itemPosition,selectRealData,selectRealData,code);
                                }

                                @Override
                                public void expectSalarySelectDismiss() {
                                    sendDialogMaskEventBus( false);
                                }
                            });
                            break;
                        case "您的性别":
                            sendDialogMaskEventBus( true);
                            PerfectResumeInfoEditUtils.selectGender((Activity) getContext(), mGenderCode, new PerfectResumeInfoEditUtils.GenderSelectCallBack() {
                                @Override
                                public void genderSelectDismiss() {
                                    sendDialogMaskEventBus( false);
                                }

                                @Override
                                public void genderSelectResultListener(CodeValueBean sex) {
                                    mGenderCode = sex.getCode();
                                    setDataAndRefresh(itemPosition,sex.getValue(),sex.getValue(),sex.getCode());
                                }
                            });
                            break;
                        case "工作内容":
                            // The previous work-content text is passed in. Like the choosers, this
                            // path posts no mask event.
                            EditContentActivity.skipTo((Activity) getContext(),"工作内容","所做工作的工作内容",workContentValue,"请填写工作内容",0);
                            break;
                        case "工作经验":
                            sendDialogMaskEventBus( true);
                            PerfectResumeInfoEditUtils.selectWorkExperience((Activity) getContext(), mWorkExpsCode, new PerfectResumeInfoEditUtils.WorkExperienceCallBack() {
                                @Override
                                public void workExperienceDismiss() {
                                    sendDialogMaskEventBus( false);
                                }

                                @Override
                                public void workExperienceResultListener(CodeValueBean selectWorkExpsReaData) {
                                    mWorkExpsCode = selectWorkExpsReaData.getCode();
                                    setDataAndRefresh(itemPosition,selectWorkExpsReaData.getValue(),selectWorkExpsReaData.getValue(),selectWorkExpsReaData.getCode());
                                }
                            });
                            break;
                        case "开始时间":
                            setShowDataPicker(itemPosition,"开始时间");
                            break;
                        case "入学时间":
                            // Re-reads the label from the adapter's data at the captured position
                            // and opens the picker only if that row is still the enrolment row.
                            if(!((PerfectResumeInfoBean) getAdapter().getData().get(itemPosition)).getTipsKey().equals("入学时间")){
                                break;
                            }
                            setShowDataPicker(itemPosition,getContext().getString(R.string.str_join_school_time));
                            break;
                        case "结束时间":
                            setEndDataPicker(itemPosition,"结束时间");
                            break;
                        case "毕业时间":
                            setEndDataPicker(itemPosition,getContext().getString(R.string.str_end_education_time));
                            break;
                        default:
                            sendDialogMaskEventBus( true);
                            ArrayList<CodeValueBean> list = new ArrayList<>();
                            // Each option string becomes both the code and the value of its
                            // CodeValueBean. A null options list would throw here, so default rows
                            // need options set.
                            for (String option : bean.getOptions()) {
                                list.add(new CodeValueBean(option, option));
                            }
                            PerfectResumeInfoEditUtils.selectCustomInfo((Activity) getContext(), bean.getTipsKey(), mSelectCustom, list, new PerfectResumeInfoEditUtils.CustomInfoCallBack() {
                                @Override
                                public void customInfoDismiss() {
                                    sendDialogMaskEventBus( false);
                                }

                                @Override
                                public void customInfoResultListener(CodeValueBean selectRealData) {
                                    // A null or empty choice leaves both the row and mSelectCustom
                                    // unchanged.
                                    if (selectRealData!=null&&!TextUtils.isEmpty(selectRealData.getValue())) {
                                        mSelectCustom = selectRealData.getValue();
                                        setDataAndRefresh(itemPosition,selectRealData.getValue(),selectRealData.getValue(),selectRealData.getValue());
                                    }
                                }
                            });
                            break;
                    }
                }
            });
        }else{
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusable(true);
            // Reverts a recycled holder that an earlier non-input row had set to TYPE_NULL and
            // unfocusable. The click listener set there is removed here.
            holder.getViewBinding().etItemPerfectResumeInfoInput.setOnClickListener(null);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
            holder.getViewBinding().etItemPerfectResumeInfoInput.setFocusableInTouchMode(true);
        }
    }

    /**
     * 创建ViewBinding
     */
    @Override
    public ItemPerfectResumeInfoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView attaches the row itself; the parent
        // only supplies layout parameters.
        return ItemPerfectResumeInfoBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Returns whatever the host last set. This binder only reads the value when opening the
     * chooser.
     */
    public String getJobAddressIds() {
        return mJobAddressIds;
    }

    public String getPositionLeftIds() {
        return mPositionLeftIds;
    }

    public String getPositionRightIds() {
        return mPositionRightIds;
    }

    /**
     * Null until a salary is picked through this binder.
     */
    public String getSalaryHeight() {
        return mSalaryHeight;
    }

    public String getSalaryLow() {
        return mSalaryLow;
    }

    /**
     * Only these setters write the ids. Each value is passed as the current selection on the next
     * chooser launch.
     */
    public void setJobAddressIds(String jobAddressIds) {
        this.mJobAddressIds = jobAddressIds;
    }

    public void setPositionLeftIds(String positionLeftIds) {
        mPositionLeftIds = positionLeftIds;
    }

    public void setPositionRightIds(String positionRightIds) {
        mPositionRightIds = positionRightIds;
    }

    /**
     * Becomes the initial text the next time the work-content editor is opened.
     */
    public void setWorkContentValue(String workContentValue) {
        this.workContentValue = workContentValue;
    }
}
