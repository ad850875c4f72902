/*
 * Shows one job posting, loaded by the id in the launch extras, and lets a signed-in personal
 * account star it, apply, call, chat, report, share it and open related postings. initData
 * registers one LiveData observer per view-model request and then calls loadData. The detail
 * result is stored in mJobDetailBean, and only then is the related-postings list requested,
 * because its category id comes from the detail. The flags hasStar and hasApply are set by the
 * status, star, unstar and apply results, and they decide what the star icon and apply button do
 * on the next tap. Apply and chat share one resume request, told apart by mGetResumeTarget.
 */
package com.zendetor.job.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.JobDetailInterestBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.bean.JobStatusBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailCallBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.databinding.DialogPicBinding;
import com.zendetor.job.databinding.HeaderJobDetailBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

public class JobDetailActivity extends BaseActivity<MainViewModel, ActivityJobDetailBinding> {
    private static final String TAG = "JobDetailActivity";

    /**
     * Extras key for the job id; every skipTo overload writes it and initData reads it.
     */
    public static final String ID = "id";
    /**
     * Values for mGetResumeTarget: chat() stores the first and the apply button stores the second
     * just before requesting the resume, so the resume result can tell which action started it.
     */
    public static final int RESUME_TARGET_CHAT = 1001;
    public static final int RESUME_TARGET_APPLY_JOB = 1002;

    /**
     * Number of lines the description shows while folded; both the layout listener and the expand
     * toggle fold back to this value.
     */
    int FOLD_LINES = 8;
    /**
     * Paging for the related-postings request; only page 1 with 20 items is requested here.
     */
    int mPageIndex = 1;
    int mPageSize = 20;
    /**
     * Stays 0 when the intent carries no extras, and the detail request is then sent with 0.
     */
    private int mId;
    int mGetResumeTarget;

    UiSettings mUiSettings;
    AMap mAMap;
    /**
     * The lifecycle overrides below forward to this map view only when it is non-null.
     */
    MapView mMapView;

    BinderAdapter mInterestAdapter;

    private DialogJobDetailCallBinding mCallBinding;
    AlertDialog mCallDialog;
    DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    private AlertDialog mResumePrivacyDialog;

    /**
     * Null until the detail request succeeds; the share, report, star, company and call handlers
     * read it directly.
     */
    JobDetailBean mJobDetailBean;

    public static final int REQUEST_JOB = 1;
    public static final int REQUEST_ACCOUNT = 2;
    HeaderJobDetailBinding mHeaderJobDetailBinding;
    /**
     * While true, a tap on the star icon sends unstar instead of star.
     */
    boolean hasStar;
    /**
     * Once true, taps on the apply button do nothing.
     */
    boolean hasApply;

    /**
     * True while the description is expanded; flipped by the view-all label.
     */
    private boolean isOpen;

    /**
     * Opens this screen from a fragment and expects a result under requestCode; RESULT_OK is set
     * after a successful star, unstar or apply.
     */
    public static void skipTo(BaseFragment fragment, int id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        fragment.skipIntentForResult(JobDetailActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity fragment, int id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        fragment.skipIntentForResult(JobDetailActivity.class, bundle, requestCode);
    }

    /**
     * Opens this screen without expecting a result; FLAG_ACTIVITY_NEW_TASK lets a Context that is
     * not an Activity start it.
     */
    public static void skipTo(Context fragment, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        Intent intent = new Intent(fragment, JobDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override
    protected ActivityJobDetailBinding getViewBinding() {
        return ActivityJobDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt(ID);
        }

        mInterestAdapter = new BinderAdapter();
        // Each related posting is bound as one JobDetailInterestBean.Items row.
        mInterestAdapter.addItemBinder(JobDetailInterestBean.Items.class, new JobDetailInterestBinder());
        mHeaderJobDetailBinding = HeaderJobDetailBinding.inflate(getLayoutInflater());

        // Lets the header stay visible while the related list has no items.
        mInterestAdapter.setHeaderWithEmptyEnable(true);

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mInterestAdapter);

        //详情
        mViewModel.getJobDetailLiveData().observe(this, jobDetailBeanResource
                -> jobDetailBeanResource.handler(new BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailBean>() {
            @Override
            public void onSuccess(JobDetailBean data) {
                // The detail is stored before the related request because that request takes the
                // category id from it.
                mJobDetailBean = data;
                mViewModel.getJobDetailInterest(mJobDetailBean.getInfo_category().getId(), mPageIndex, mPageSize);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // The screen closes on failure or error, since no other action here can work
                // without the detail.
                cancelLoading();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoading();
                finish();
            }
        }));

        //获取收藏
        mViewModel.getJobStatusLiveData().observe(this, jobStatusBeanResource ->
                jobStatusBeanResource.handler(new BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobStatusBean>() {
                    @Override
                    public void onSuccess(JobStatusBean data) {
                        // Only the first status item is read; it carries both the applying and
                        // starring flags.
                        JobStatusBean.Items items = data.getItems().get(0);
                        hasApply = items.isIs_applying();
                        hasStar = items.isIs_staring();
                        // An applied job gets the expired-style background, the applied label and
                        // a disabled button; otherwise the apply button is enabled with the apply
                        // label.
                        if (items.isIs_applying()) {
                            binding.bottomJobDetail.btJobBottom.setBackground(getResources().getDrawable(R.drawable.shape_button_job_expired_bg));
                            binding.bottomJobDetail.btJobBottom.setText("已申请");
                            binding.bottomJobDetail.btJobBottom.setEnabled(false);
                        } else {
                            binding.bottomJobDetail.btJobBottom.setBackground(getResources().getDrawable(R.drawable.shape_button_job_bg));
                            binding.bottomJobDetail.btJobBottom.setText("申请职位");
                            binding.bottomJobDetail.btJobBottom.setEnabled(true);
                        }
                        // The star icon reflects the starred state by choosing between the
                        // selected and plain drawables.
                        if (items.isIs_staring()) {
                            Glide.with(getContext()).load(R.drawable.collect_select).into(binding.titleJobDetail.ivRight3);
                        } else {
                            Glide.with(getContext()).load(R.drawable.collect).into(binding.titleJobDetail.ivRight3);
                        }
                    }
                }));

        //收藏
        mViewModel.getStarJobLiveData().observe(this, resource ->
                resource.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Star success acts on any result body, while unstar success below acts
                        // only when isOk() is true; a false isOk() leaves hasStar and the icon
                        // unchanged.
                        hasStar = true;
                        ToastUtils.showShort("已收藏");
                        Glide.with(getContext()).load(R.drawable.collect_select).into(binding.titleJobDetail.ivRight3);
                        setResult(RESULT_OK);
                    }
                }));

        //取消收藏
        mViewModel.getUnStarJobLiveData().observe(this, resumeDeliveryDeleteBeanResource ->
                resumeDeliveryDeleteBeanResource.handler(new BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeDeliveryDeleteBean>() {
                    @Override
                    public void onSuccess(ResumeDeliveryDeleteBean data) {
                        if (data.isOk()) {
                            hasStar = false;
                            ToastUtils.showShort("取消收藏");
                            Glide.with(getContext()).load(R.drawable.collect).into(binding.titleJobDetail.ivRight3);
                            setResult(RESULT_OK);
                        }
                    }
                }));

        //投递
        mViewModel.getApplyJobLiveData().observe(this, applyJobBeanResource -> applyJobBeanResource.handler(new BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ApplyJobBean>() {
            @Override
            public void onSuccess(ApplyJobBean data) {
                // Matches the applied branch of the status handler, so the button cannot be
                // pressed again.
                hasApply = true;
                binding.bottomJobDetail.btJobBottom.setBackground(getResources().getDrawable(R.drawable.shape_button_job_expired_bg));
                binding.bottomJobDetail.btJobBottom.setText("已申请");
                binding.bottomJobDetail.btJobBottom.setEnabled(false);
                ToastUtils.showShort("投递成功 ");
                setResult(RESULT_OK);
            }
        }));

        //相似职位
        mViewModel.getJobDetailInterestLiveData().observe(this, jobDetailInterestBeanResource
                -> jobDetailInterestBeanResource.handler(new JobDetailActivityClosure6(this, savedInstanceState)));
        //隐私号码有效期倒计时
        mViewModel.getCountTimeLiveData().observe(this, countDownBean -> {
            // Each tick updates the expiry text in the privacy-call dialog; on completion the call
            // button is also disabled and relabelled as expired. mPrivacyCallBinding is used
            // without a null check, so it must be inflated before ticks arrive.
            if (countDownBean.isCompleted()) {
                mPrivacyCallBinding.tvPrivacyExpire.setText("有效期 " + countDownBean.getMsg());
                mPrivacyCallBinding.btDialogCall.setEnabled(false);
                mPrivacyCallBinding.btDialogCall.setText("已过期");
            } else {
                mPrivacyCallBinding.tvPrivacyExpire.setText("有效期 " + countDownBean.getMsg());
            }
        });

        //获取电话
        mViewModel.getInfoContactLiveData().observe(this, infoContactBeanResource -> infoContactBeanResource.handler(new JobDetailActivityClosure7(this)));

        //获取IMId
        mViewModel.getIMUserIdLiveData().observe(this, imUserIdResource -> imUserIdResource.handler(new JobDetailActivityClosure8(this)));

        //获取简历信息
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> resumeBeanResource.handler(new JobDetailActivityClosure9(this)));

        // Starts the chain: detail first, then related postings from the detail success handler.
        loadData();
    }

    /**
     * 显示修改简历状态的提示弹窗
     */
    final void showChangeResumeStatus(String apply_text, String verify_text) {
        DialogPicBinding dialogChangeResumeStatusBinding = DialogPicBinding.inflate(getLayoutInflater());
        Glide.with(getContext()).load(R.drawable.resume_complete).into(dialogChangeResumeStatusBinding.ivDialogPic);
        dialogChangeResumeStatusBinding.tvDialogContent.setText(apply_text);
        dialogChangeResumeStatusBinding.tvDialogTips.setVisibility(View.VISIBLE);
        dialogChangeResumeStatusBinding.tvDialogTips.setText(verify_text);
        dialogChangeResumeStatusBinding.btDialog.setText("立即修改");
        MyThemeUtils.setButtonBackground(dialogChangeResumeStatusBinding.btDialog);
        dialogChangeResumeStatusBinding.btDialog.setOnClickListener(v -> {
            BasicPersonInfoActivity.skipTo(this, 2, 2);
            // The dialog is dismissed after the next screen is started.
            mResumePrivacyDialog.dismiss();
        });
        dialogChangeResumeStatusBinding.ivDialogClose.setOnClickListener(v -> mResumePrivacyDialog.dismiss());
        mResumePrivacyDialog = new AlertDialog.Builder(getContext()).setView(dialogChangeResumeStatusBinding.getRoot()).create();
        // A transparent window background lets only the inflated layout show.
        mResumePrivacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mResumePrivacyDialog.show();
    }

    @Override
    public void loadData() {
        // The detail failure and error handlers both cancel this loading indicator before
        // finishing.
        showLoading("");
        mViewModel.getJobDetail("1", mId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        binding.titleJobDetail.ivLeft.setOnClickListener(v -> finish());

        // Share title: company name, the configured app name and the job title in brackets; the
        // body is the job content, and the icon URL is empty when the company has no logo.
        ClickUtils.viewClick(binding.titleJobDetail.ivRight1, view -> {
            String title = mJobDetailBean.getCompany_name() + "正在" + SystemConst.getConfig().getName() + "招聘【" + mJobDetailBean.getTitle() + "】";
            String description = "岗位职责：\n" + mJobDetailBean.getContent();
            String iconUrl = mJobDetailBean.getCompany().getLogo() == null ? "" : mJobDetailBean.getCompany().getLogo().getUrl();
            DialogUtils.INSTANCE.showShareDetailPopup(this, "", String.valueOf(mJobDetailBean.getId()), title, description, iconUrl);
        });
        // Report is reachable from both the title icon and the header label, and both require
        // login.
        binding.titleJobDetail.ivRight2.setOnClickListener(v -> {
            if (isLogin()) {
                ReportActivity.skipTo(this, mJobDetailBean.getTitle(), mJobDetailBean.getId(), mJobDetailBean.getCompany_name(), mJobDetailBean.getCompany_id());
            } else {
                showLogin("提示", "请先登录后再进行此操作");
            }
        });
        mHeaderJobDetailBinding.tvJobReport.setOnClickListener(view -> {
            if (isLogin()) {
                ReportActivity.skipTo(this, mJobDetailBean.getTitle(), mJobDetailBean.getId(), mJobDetailBean.getCompany_name(), mJobDetailBean.getCompany_id());
            } else {
                showLogin("提示", "请先登录后再进行此操作");
            }
        });
        //收藏
        binding.titleJobDetail.ivRight3.setOnClickListener(v -> {
            if (isLogin()) {
                if (isCompanyAccount()) {
                    showLogin("提示", "当前为企业账号，请登录个人账号");
                } else {
                    if (hasStar) {
                        mViewModel.unStarJob(mJobDetailBean.getId());
                    } else {
                        mViewModel.starJob(mJobDetailBean.getId());
                    }
                }
            } else {
                showLogin("提示", "请先登录后再进行此操作");
            }
        });
        // Toggles between FOLD_LINES and 99999 max lines, which shows the whole text, and swaps
        // the label and arrow to match.
        mHeaderJobDetailBinding.tvJobContentAll.setOnClickListener(view -> {
            if (isOpen) {
                mHeaderJobDetailBinding.tvJobContent.setMaxLines(FOLD_LINES);
                mHeaderJobDetailBinding.tvJobContentAll.setText("查看全部");
                Glide.with(this).load(R.drawable.job_content_down).into(mHeaderJobDetailBinding.ivJobContentAll);
                isOpen = false;
            } else {
                mHeaderJobDetailBinding.tvJobContent.setMaxLines(99999);
                mHeaderJobDetailBinding.tvJobContentAll.setText("收起");
                Glide.with(this).load(R.drawable.job_content_up).into(mHeaderJobDetailBinding.ivJobContentAll);
                isOpen = true;
            }
        });

        mHeaderJobDetailBinding.cslJobCompany.setOnClickListener(view -> {
            // Opens the company page for this job's company_id.
            CompanyDetailActivity.Companion.skipTo(JobDetailActivity.this, mJobDetailBean.getCompany_id(), -1);
        });

        ClickUtils.adapterItemClick(mInterestAdapter, (AdapterItemClickBean adapterItemClickBean) -> {
            // A related posting opens another instance of this screen, with request code 1, the
            // same value as REQUEST_JOB.
            JobDetailInterestBean.Items mData = (JobDetailInterestBean.Items) adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            skipTo(JobDetailActivity.this, mData.getId(), 1);
        });

        // Call and chat sit in the bottom bar; chat can also be started from the recruiter icon in
        // the header.
        ClickUtils.viewClick(binding.bottomJobDetail.cslDial, view -> call());

        ClickUtils.viewClick(binding.bottomJobDetail.cslChat, view -> chat());
        ClickUtils.viewClick(mHeaderJobDetailBinding.ivJobRecruiterChat, view -> chat());

        //投递
        binding.bottomJobDetail.btJobBottom.setOnClickListener(view -> {
            if (isLogin()) {
                if (isCompanyAccount()) {
                    showLogin("提示", "当前为企业账号，请登录个人账号");
                } else {
                    // Apply sends no application here; it requests the resume with
                    // RESUME_TARGET_APPLY_JOB set, and the resume result handler receives it.
                    if (!hasApply) {
                        mGetResumeTarget = RESUME_TARGET_APPLY_JOB;
                        mViewModel.getResume();
                    }
                }
            } else {
                showLogin("提示", "请先登录后再进行此操作");
            }
        });
    }

    /**
     * Same login and account checks as apply; on success it requests the contact info for this
     * job, and JobDetailActivityClosure7 handles the result.
     */
    public void call() {
        if (isLogin()) {
            if (isCompanyAccount()) {
                showLogin("提示", "当前为企业账号，请登录个人账号");
            } else {
                mViewModel.getInfoContact(mJobDetailBean.getId());
            }
        } else {
            showLogin("提示", "请先登录后再进行此操作");
        }
    }


    /**
     * Chat first fetches the resume with RESUME_TARGET_CHAT set, so the same resume handler as
     * apply receives it.
     */
    public void chat() {
        if (isLogin()) {
            if (isCompanyAccount()) {
                showLogin("提示", "当前为企业账号，请登录个人账号");
            } else {
                mGetResumeTarget = RESUME_TARGET_CHAT;
                mViewModel.getResume();
            }
        } else {
            showLogin("提示", "请先登录后再进行此操作");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map lifecycle calls are forwarded only if a map view exists.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}
