/*
 * Builds an interview invitation for one candidate: three rows (position, time, address), a remark
 * footer, and a line showing the remaining SMS quota fetched from MainViewModel. The time is
 * picked with a date-time wheel limited to the next three months. The address is edited in
 * EditContentActivity and returns through onActivityResult. The confirm button checks the quota,
 * time and address before calling inviteInterview, and success returns RESULT_OK to the caller.
 * The rows are addressed by fixed index everywhere, so their order matters to the click handler,
 * the validation and the result handling.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.InviteInterviewBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.ActivityInviteInterviewBinding;
import com.zendetor.job.databinding.FooterInviteInterviewBinding;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InviteInterviewActivity extends BaseActivity<MainViewModel, ActivityInviteInterviewBinding> {
    private BinderAdapter mBinderAdapter;
    private FooterInviteInterviewBinding mFooterInviteInterviewBinding;
    private int mUserId;
    private String mUserName;
    private int mPositionId;
    private String mPositionName;
    private String mAddress;
    /**
     * Fixed order: index 0 is the position, 1 the interview time and 2 the address. The click
     * switch, send checks, picker and address result all rely on these indexes.
     */
    private List<CompanyInfoItemBean> mInfoItemBeans;
    private int mResumeId;
    /**
     * Set from the company-rights response. It stays 0 until that response arrives, and while it
     * is 0 the send button refuses to send.
     */
    int mSmsCount;

    /**
     * Request code used to open the address editor and to recognise its result.
     */
    public static final int REQUEST_ADDRESS = 1;

    /**
     * The bundle keys here must match the ones read back in initData.
     */
    public static void skipTo(BaseActivity activity, int resumeId, int userId, String userName, int positionId, String positionName, String address, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("resumeId", resumeId);
        bundle.putInt("userId", userId);
        bundle.putString("userName", userName);
        bundle.putInt("positionId", positionId);
        bundle.putString("positionName", positionName);
        bundle.putString("address", address);
        activity.skipIntentForResult(InviteInterviewActivity.class, bundle, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mResumeId = extras.getInt("resumeId");
            mUserId = extras.getInt("userId");
            mUserName = extras.getString("userName");
            mPositionId = extras.getInt("positionId");
            mPositionName = extras.getString("positionName");
            mAddress = extras.getString("address");
        }

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(CompanyInfoItemBean.class, new InviteInterviewBinder());
        mFooterInviteInterviewBinding = FooterInviteInterviewBinding.inflate(getLayoutInflater());
        // The footer holds the remark EditText and is drawn after the three rows.
        mBinderAdapter.addFooterView(mFooterInviteInterviewBinding.getRoot());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        binding.tvInviteResumeTitle.setText("与 " + mUserName + " 的面试");

        mInfoItemBeans = new ArrayList<>();
        mInfoItemBeans.add(new CompanyInfoItemBean("面试职位", mPositionName, ""));
        // The time row starts with an empty value, so until a time is picked the send check toasts
        // this row's hint text.
        mInfoItemBeans.add(new CompanyInfoItemBean("预约面试时间", "", "请选择面试时间"));
        mInfoItemBeans.add(new CompanyInfoItemBean("面试地址", mAddress, "请选择面试地址"));

        mBinderAdapter.setList(mInfoItemBeans);

        // The observers, labels and quota request are set up only when extras exist. Without
        // extras mSmsCount stays 0 and sending is blocked.
        if (extras != null) {
            mViewModel.getCompanyRightsLiveData().observe(this, new Observer<Resource<CompanyRightsBean>>() {
                @Override
                public void onChanged(Resource<CompanyRightsBean> companyRightsBeanResource) {
                    companyRightsBeanResource.handler(new OnCallback<CompanyRightsBean>() {
                        @Override
                        public void onSuccess(CompanyRightsBean data) {
                            mSmsCount = data.getSms_count();
                            // Tells the user that one invitation costs one SMS and how many
                            // remain.
                            binding.tvSendAlert.setText("发送邀请消耗1条短信，剩余" + data.getSms_count() + "条");
                        }
                    });
                }
            });


            // The counter starts at zero and is updated by the remark TextWatcher registered in
            // setListener.
            binding.tvRemarkSize.setText("0/100");

            binding.bottomBt.btCancel.setText("取消");
            binding.bottomBt.btConfirm.setText("发送面试邀请");
            // On success the activity toasts, sets RESULT_OK so the caller can react, and closes.
            mViewModel.getInviteInterviewLiveData().observe(this, resource ->
                    resource.handler(new OnCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showShort("面试邀请已发送");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }));
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "content" extra carries the edited address. It is written into row 2, then the whole
        // list is reset so the row redraws. A RESULT_OK here is expected to come with a non-null
        // Intent.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            mInfoItemBeans.get(2).
                    setValue(data.getStringExtra("content"));
            mBinderAdapter.setList(mInfoItemBeans);
        }
    }

    @Override
    protected void loadData() {
        // The quota arrives asynchronously through the company-rights observer registered in
        // initData.
        mViewModel.getCompanyRights();
    }

    @Override
    protected void setListener() {
        binding.titleInviteInterview.ivLeft.setOnClickListener(v -> finish());
        binding.bottomBt.btCancel.setOnClickListener(v -> finish());
        binding.bottomBt.btConfirm.setOnClickListener(v -> {
            // Checks run in order (quota, time, address), and the first failing check toasts and
            // stops the send.
            if (mSmsCount == 0) {
                ToastUtils.showShort("短信数不够");
                return;

            }
            if (TextUtils.isEmpty(mInfoItemBeans.get(1).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(1).getHint());
                return;
            }
            if (TextUtils.isEmpty(mInfoItemBeans.get(2).getValue())) {
                ToastUtils.showShort(mInfoItemBeans.get(2).getHint());
                return;
            }
            // Sends the time string produced by the picker, the address row's value and the remark
            // text from the footer.
            mViewModel.inviteInterview(mResumeId, mUserId, mPositionId, mInfoItemBeans.get(1).getValue(), mInfoItemBeans.get(2).getValue(), getStringByUI(mFooterInviteInterviewBinding.etRemarkContent));

        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row 0 (the position) has no action; it is display only.
            switch (position) {
                case 1:
                    chooseTime(mInfoItemBeans.get(position).getValue(), position);
                    break;
                case 2:
                    // Passes the row's name, current value and hint to the editor. Its result
                    // comes back under REQUEST_ADDRESS.
                    EditContentActivity.skipTo(this, mInfoItemBeans.get(position).getName(), "", mInfoItemBeans.get(position).getValue(), mInfoItemBeans.get(position).getHint(), REQUEST_ADDRESS);
                    break;
                case 0:
                    break;
            }
        });

        mFooterInviteInterviewBinding.etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current remark length against 100, so 12 typed characters display
                // "12/100".
                binding.tvRemarkSize.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected ActivityInviteInterviewBinding getViewBinding() {
        return ActivityInviteInterviewBinding.inflate(getLayoutInflater());
    }


    /**
     * Opens a styled date-time wheel for row pos. An existing value in the form yyyy-MM-dd HH:mm
     * is preselected; otherwise the current time is preselected. The picked value is written back
     * into that row and the list is redrawn.
     */
    public void chooseTime(String time, int pos) {
        DatimePicker datetimePicker = new DatimePicker(this);
        datetimePicker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        datetimePicker.getTitleView().setText("面试时间");
        datetimePicker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        datetimePicker.getTitleView().setPadding(DensityUtil.dp2px(getContext(),30),0,0,0);
        datetimePicker.getTitleView().setGravity(Gravity.LEFT);
        datetimePicker.getOkView().setTextSize(18);
        datetimePicker.getTopLineView().setVisibility(View.GONE);
        datetimePicker.getCancelView().setVisibility(View.GONE);

        DatimeWheelLayout wheelLayout = datetimePicker.getWheelLayout();
        // The seconds value is ignored; only year through minute are formatted into the row.
        datetimePicker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
            mInfoItemBeans.get(pos).
                    setValue(FormatDateUtils.getTime(year, month, day, hour, minute));
            mBinderAdapter.setList(mInfoItemBeans);
        });
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setTimeMode(TimeMode.HOUR_24_NO_SECOND);
        // 可选范围：从现在起三个月内
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.monthOnFuture(3));

        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");

        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                //将需要选中的string时间按照上面设置的format格式转换成date
                Date date = sdf.parse(time);
                //把date赋给calendar
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatimeEntity timeEntity = new DatimeEntity();
                //DateEntity中的参数对应的是year，month,day
                timeEntity.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                //TimeEntity中的参数对应的是hour,minute,second
                timeEntity.setTime(TimeEntity.target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0));
                // 默认选中已填写的时间
                wheelLayout.setDefaultValue(timeEntity);
            } catch (ParseException e) {
                // If the stored text doesn't parse, the stack trace is printed and no default is
                // set, so the wheel keeps its own starting value.
                e.printStackTrace();
            }
        } else {
            // With no previous value the wheel starts at now, which is also the lower bound of the
            // allowed range.
            wheelLayout.setDefaultValue(DatimeEntity.now());
        }

        datetimePicker.show();
    }
}
