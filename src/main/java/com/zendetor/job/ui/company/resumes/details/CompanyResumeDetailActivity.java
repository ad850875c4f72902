/*
 * Shows one resume to a company or person viewer, picks what to fetch from the launch extras, and
 * sends every network result back through observers that hold a reference to this activity. The
 * launch extras set the mode in initData. The same method builds the adapters and header, then
 * registers the observers. loadData then chooses a view-model request by mode and login state, and
 * later actions such as calling, chatting, collecting, downloading, labelling or inviting either
 * open another screen or fire another view-model request. Screens opened for a result come back
 * through onActivityResult, which usually reloads the resume or ends this screen.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.databinding.FooterResumeDetailBinding;
import com.zendetor.job.databinding.HeaderResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.ChatActivity;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.adapter.ResumeDetailEduBinder;
import com.zendetor.job.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.adapter.ResumeDetailWorkBinder;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the swipe-refresh callback, so a refresh re-runs loadData along the same path chosen at
 * launch.
 */
public class CompanyResumeDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These values come in under the "type" extra; they pick the branch in loadData, and
     * TYPE_RESUME_RECEIVE alone also sets up the receive-mode bottom bar and apply header.
     */
    public static final int TYPE_RESUME_CENTER = 1;//简历中心
    public static final int TYPE_RESUME_RECEIVE = 2;//收到的简历
    public static final int TYPE_RESUME_VIEW_STAR = 3;//查看谁收藏了公司
    private static final String TAG = "ResumeDetailActivity";
    /**
     * Request codes tell apart the results handled in onActivityResult; a login result with
     * RESULT_OK reloads the resume.
     */
    static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_INVITE_COMPLETE = 2;
    private static final int REQUEST_INVITE_INTERVIEW = 3;
    private static final int REQUEST_REMARK = 4;
    private static final int REQUEST_RESUME_LABEL = 5;
    private static final int REQUEST_MY_RESUME = 6;

    /**
     * Read from the "type" extra; if the extra is missing it stays 0, which matches no case in
     * loadData, so no request is sent.
     */
    int mType;
    /**
     * Set only in receive mode and passed to createInterview, so it is 0 when an interview is
     * created from any other mode.
     */
    public int mPositionId;
    /**
     * Written by loadData just before the requests go out; it is true only in resume-center mode
     * and is passed on to getResumeDetail.
     */
    boolean resumeCenter;
    /**
     * Resume id from the "id" extra; it is compared with the logged-in user id, sent to the
     * authentication request and passed to the remark screen.
     */
    public String mId;
    BinderAdapter mAdapter;
    BinderAdapter mCustomFieldAdapter;

    List<Object> mList;
    ArrayList<String> mSkills;
    /**
     * Several click handlers, onSkipChat, inviteComplete and hideLock use it without a null check,
     * so they assume a resume has already loaded; call() is the one path that checks it.
     */
    public ResumeBean mResumeBean;
    public ConfigBean mConfigBean;
    public HeaderResumeDetailBinding mHeaderResumeDetailBinding;
    FooterResumeDetailBinding mFooterResumeDetailBinding;
    DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    public AlertDialog mCallDialog;
    /**
     * Both are filled only in receive mode; elsewhere the interview popup gets a null position
     * name.
     */
    private String mPositionName, mTime;
    private String mApplyId;

    /**
     * Defaults to false when the extra is missing; three of the skipTo helpers pass true and the
     * for-result helper passes whatever the caller chooses.
     */
    public boolean mIsShowBuyVIPDialog;
    /**
     * When this is non-empty, chat opens directly; when it is empty, the IM user id is first
     * requested from the view model.
     */
    String mToIMUserId;
    //处理简历列表传递过来数据
    boolean isDeliverResume;

    /**
     * Shows the call dialog only when the resume is loaded, allows calling, and has a non-empty
     * phone with no asterisk. A masked number containing '*' therefore falls through to the
     * company-authentication request for mId instead of being dialled.
     */
    private void call() {
        if (mResumeBean != null && mResumeBean.isCallPhone() && !TextUtils.isEmpty(mResumeBean.getPhone()) && !mResumeBean.getPhone().contains("*")) {
            String phone = mResumeBean.getPhone();
            DialogUtils.INSTANCE.showJobDetailCallDialog(this, "", phone);
        } else {
            mViewModel.companyAuthenticationCenterResume(mId);
        }
    }

    @Override
    public ActivityCompanyResumeDetailBinding getViewBinding() {
        return ActivityCompanyResumeDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * All setup sits inside the extras check, so an intent without extras leaves the adapters,
     * lists and observers unset; setListener guards the adapter part against that.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("type");
            mId = bundle.getString("id");
            mToIMUserId = bundle.getString("imUserId");
            mIsShowBuyVIPDialog = bundle.getBoolean("isShowBuyVIPDialog", false);
            mConfigBean = SystemConst.getConfig();
            // The pull-to-refresh gesture starts disabled, so onRefresh does not run from a swipe
            // unless the layout is enabled again.
            binding.srl.setEnabled(false);
            mAdapter = new BinderAdapter();
            // One adapter shows a mixed list: each item class registered here has its own binder,
            // so section titles and work, education, project and training entries can be
            // interleaved in one list.
            mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
            mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeDetailWorkBinder());
            mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeDetailEduBinder());
            mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
            mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());
            // Header and footer bindings are inflated once here and kept in fields so later code
            // can fill them.
            mHeaderResumeDetailBinding = HeaderResumeDetailBinding.inflate(getLayoutInflater());
            mFooterResumeDetailBinding = FooterResumeDetailBinding.inflate(getLayoutInflater());

            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mAdapter);
            mCustomFieldAdapter = new BinderAdapter();
            mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());
            // Custom fields inside the header use their own list and adapter, separate from the
            // main resume list.
            mHeaderResumeDetailBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
            mHeaderResumeDetailBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
            mHeaderResumeDetailBinding.customField.ivLineRl.setVisibility(View.GONE);

            mList = new ArrayList<>();
            mSkills = new ArrayList<>();
            isDeliverResume = false;
            // Receive mode reads the apply id, position and time as well; getInt gives 0 for a
            // missing positionId, and the apply id is what loadData sends in this mode.
            if (mType == TYPE_RESUME_RECEIVE) {
                isDeliverResume = true;
                mApplyId = bundle.getString("applyId");
                mPositionId = bundle.getInt("positionId");
                mPositionName = bundle.getString("positionName");
                mTime = bundle.getString("time");
                mHeaderResumeDetailBinding.tvApplyPosition.setText(mPositionName);
                mHeaderResumeDetailBinding.tvApplyTime.setText(mTime);
                mHeaderResumeDetailBinding.apply.setVisibility(View.VISIBLE);
                // Fills the five receive-mode bottom actions (call, label/remark, chat, interview,
                // invite to complete) with an icon and a caption each.
                Glide.with(getContext()).load(R.drawable.job_call).into(binding.bottomBtReceive.call.ivMenu);
                binding.bottomBtReceive.call.tvMenu.setText("打电话");
                Glide.with(getContext()).load(R.drawable.edit).into(binding.bottomBtReceive.marker.ivMenu);
                binding.bottomBtReceive.marker.tvMenu.setText("标签/备注");
                Glide.with(getContext()).load(R.drawable.job_chat).into(binding.bottomBtReceive.chat.ivMenu);
                binding.bottomBtReceive.chat.tvMenu.setText("在线聊");
                Glide.with(getContext()).load(R.drawable.resume_invite_interview).into(binding.bottomBtReceive.interview.ivMenu);
                binding.bottomBtReceive.interview.tvMenu.setText("约面试");
                Glide.with(getContext()).load(R.drawable.resume_invite_complete).into(binding.bottomBtReceive.complete.ivMenu);
                binding.bottomBtReceive.complete.tvMenu.setText("邀请完善");
            }

            // Observers are registered before the first loadData (BaseActivity's, after initData)
            // so the first response is not missed; the resume loads once per opening.
            initCallback();
        }
    }

    /**
     * Each observer gets this activity so it can update the screen; because observe() is bound to
     * this lifecycle, the observers stop when the activity is destroyed.
     */
    private void initCallback() {
        mViewModel.getResumeApplyLiveData().observe(this, new ResumeApplyObserver(this));
        mViewModel.getMyCompanyLiveData().observe(this, new MyCompanyObserver(this));
        mViewModel.getResumeDetailLiveData().observe(this, new ResumeDetailObserver(this));
        mViewModel.getFollowUserLiveData().observe(this, new FollowUserObserver(this));
        mViewModel.getResumeContactLiveData().observe(this, new ResumeContactObserver(this));
        mViewModel.getImConvInfoLiveData().observe(this, new ImConvInfoObserver(this));
        mViewModel.getIMUserIdLiveData().observe(this, new ImUserIdObserver(this));
        mViewModel.getBuyRecordLiveData().observe(this, new BuyRecordObserver(this));
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, new CompanyAuthCenterObserver(this));
        mViewModel.getCollectResumeLiveData().observe(this, new CollectResumeObserver(this));
        mViewModel.getDeleteCollectResumeLiveData().observe(this, new DeleteCollectResumeObserver(this));
        mViewModel.getCheckDownloadResumeNumLiveData().observe(this, new CheckDownloadResumeNumObserver(this));
        // A single Handler is created on the thread running initData and given only to the
        // download observer.
        Handler handler = new Handler();
        mViewModel.getDownloadResumeLiveData().observe(this, new DownloadResumeObserver(this, handler));
        mViewModel.getCompanyInfoLiveData().observe(this, new CompanyInfoObserver(this));
        mViewModel.getCreateInterviewLiveData().observe(this, new CreateInterviewObserver(this));
    }

    /**
     * Opens chat with the resume's name and photo URL and empty strings for the other arguments,
     * so both the resume and its photo must be non-null.
     */
    final void onSkipChat(String imUserId) {
        String url = mResumeBean.getUser_photo().getUrl();
        ChatActivity.skipTo(this, imUserId, "", mResumeBean.getName(), "", url);
    }

    /**
     * Builds seven sections for the invite-to-complete screen. Basic info and job intent are
     * always passed as (false, true). Each other section gets (lacking, !lacking), where lacking
     * means its list is null or empty. For example, an empty works list gives ("工作经历", "work",
     * true, false). The skill section counts as lacking if either the skill text or the
     * description is empty.
     */
    public void inviteComplete() {
        ArrayList<InviteCompleteResumeBean> inviteCompleteResumeList = new ArrayList<>();
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("基本信息", "basic", false, true));

        inviteCompleteResumeList.add(new InviteCompleteResumeBean("求职意向", "intent", false, true));

        boolean isLackWork = mResumeBean.getWorks() == null || mResumeBean.getWorks().size() <= 0;
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("工作经历", "work", isLackWork, !isLackWork));

        boolean isLackEducations = mResumeBean.getEducations() == null || mResumeBean.getEducations().size() <= 0;
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("教育经历", "edu", isLackEducations, !isLackEducations));

        boolean isLackProjects = mResumeBean.getProjects() == null || mResumeBean.getProjects().size() <= 0;
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("项目经历", "project", isLackProjects, !isLackProjects));

        boolean isLextTrains = mResumeBean.getTrains() == null || mResumeBean.getTrains().size() <= 0;
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("培训经历", "cert", isLextTrains, !isLextTrains));

        boolean isLextSkilll = TextUtils.isEmpty(mResumeBean.getSkill()) || TextUtils.isEmpty(mResumeBean.getDescription());
        inviteCompleteResumeList.add(new InviteCompleteResumeBean("技能与自我描述","skill",isLextSkilll,!isLextSkilll));

        InviteCompleteResumeActivity.skipTo(this, mResumeBean.getId(), mResumeBean.getName(), inviteCompleteResumeList, REQUEST_INVITE_COMPLETE);
    }

    public void showLoginDialog() {
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "请先登录后再进行此操作", "去登录", "取消", new LoginDialogListener(this));
    }

    /**
     * 展示面试邀请弹窗
     */
    public final void showInterviewInvitePopup(CompanyInfoBean companyInfoBean, InterviewType interviewType) {
        DialogUtils.INSTANCE.showInterviewInvitePopup(this, mResumeBean.getName(), mPositionName, companyInfoBean.getAddress(), companyInfoBean.getSms_count(), interviewType, (interviewTime, phone, interviewMessage) -> {
            mViewModel.createInterview(phone, interviewTime, interviewMessage, mPositionId, mResumeBean.getId(), mResumeBean.getId(), interviewType);
        });
    }

    /**
     * Login is checked first, so a logged-out viewer sees the login prompt rather than the labels
     * popup.
     */
    private void showResumeLabelsPopup() {
        if (!isLogin()) {
            showLoginDialog();
            return;
        }
        DialogUtils.INSTANCE.showResumeLabelsPopup(this, mResumeBean, onResumeLabelsListener);
    }

    /**
     * Going to the label settings page uses REQUEST_RESUME_LABEL, and onActivityResult then
     * reopens the popup whatever the result code. Saving reloads the resume and sets RESULT_OK so
     * the screen that opened this one can tell that labels changed.
     */
    private final OnResumeLabelsListener onResumeLabelsListener = new OnResumeLabelsListener() {
        @Override
        public void onSkipLabelPage() {
            ResumeLabelSettingActivity.skipTo(CompanyResumeDetailActivity.this, REQUEST_RESUME_LABEL);
        }

        @Override
        public void onSaveResumeLabels() {
            loadData();
            ToastUtils.showShort("保存成功");
            setResult(RESULT_OK);
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a plain Context such as an application context start the
     * activity; it always opens in resume-center mode with the VIP prompt enabled.
     */
    public static void skipTo(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_CENTER);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opened for a result, so that actions which call setResult, such as saving labels, can reach
     * the caller.
     */
    public static void skipTo(Activity activity, String id, int type, boolean isShowBuyVIPDialog, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", isShowBuyVIPDialog);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passing the IM user id here lets both chat buttons skip the IM id lookup.
     */
    public static void skipTo(Context context, String id, String imUserId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("imUserId", imUserId);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The only helper that supplies the apply id, position and time that receive mode reads in
     * initData.
     */
    public static void skipTo(Activity activity, String id, String applyId, int positionId, String positionName, String time, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_RECEIVE);
        bundle.putString("id", id);
        bundle.putString("applyId", applyId);
        bundle.putInt("positionId", positionId);
        bundle.putString("positionName", positionName);
        bundle.putString("time", time);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the loading indicator, then picks the first request from the mode. Receive mode
     * fetches the application by apply id. View-star mode and a logged-in company account in
     * resume-center mode fetch the company first. A logged-out viewer, or a person account looking
     * at someone else's resume, fetches the resume detail directly.
     */
    @Override
    public void loadData() {
        showLoading();
        switch (mType) {
            case TYPE_RESUME_RECEIVE:
                resumeCenter = false;
                mViewModel.getResumeApply(mApplyId);
                break;
            case TYPE_RESUME_VIEW_STAR:
                resumeCenter = false;
                mViewModel.getMyCompany();
                break;
            case TYPE_RESUME_CENTER:
                resumeCenter = true;
                if (isLogin()) {
                    if (isPersonAccount()) {
                        //如果是看的自己的简历就跳转到我的简历界面
                        if (String.valueOf(mId).equals(SystemConst.getUserId())) {
                            MyResumeActivity.skipTo(this, REQUEST_MY_RESUME);
                        } else {
                            mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                        }
                    } else {
                        mViewModel.getMyCompany();
                    }
                } else {
                    mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                }
                break;
        }
    }

    /**
     * Removes the lock overlay and shows the download and collect icons; the collect icon follows
     * the resume's collected flag, so mResumeBean must be loaded first.
     */
    public void hideLock() {
        binding.rl.setOnTouchListener(NoTouchListener.INSTANCE);
        binding.lock.getRoot().setVisibility(View.GONE);
        //高亮右上角按钮
        Glide.with(getContext()).load(R.drawable.resume_download).into(binding.titleResumeDetail.ivRight1);
        Glide.with(getContext()).load(mResumeBean.isIs_collected() ? R.drawable.collect_select : R.drawable.collect).into(binding.titleResumeDetail.ivRight2);
        binding.titleResumeDetail.ivRight1.setVisibility(View.VISIBLE);
        binding.titleResumeDetail.ivRight2.setVisibility(View.VISIBLE);
    }

    /**
     * Each request code is checked on its own. Login, interview and remark returns reload only on
     * RESULT_OK. The label page return always reopens the labels popup. The my-resume return
     * passes its result code back to the caller and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_INVITE_INTERVIEW && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_RESUME_LABEL) {
            showResumeLabelsPopup();
        }
        if (requestCode == REQUEST_MY_RESUME) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleResumeDetail.ivLeft.setOnClickListener(new BackClickListener(this));
        // Downloading needs login and a VIP flag in the stored user info; a VIP first checks the
        // download quota for this resume, while a non-VIP gets the membership prompt.
        binding.titleResumeDetail.ivRight1.setOnClickListener(v ->
        {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            if (SystemConst.getUserInfoBean().isIs_vip()) {
                showLoading();
                mViewModel.checkDownloadResumeNum(String.valueOf(mResumeBean.getId()));//检查是否可以下载简历
            } else {
                DialogUtils.INSTANCE.showMessage(this.getContext(), "提示", "仅会员企业可下载简历，是否开通", "开通会员", "取消", new VipDialogListener(this));
            }

        });
        // Toggles collection based on the collected flag of the loaded resume: a collected resume
        // is uncollected, and any other is collected.
        binding.titleResumeDetail.ivRight2.setOnClickListener(v ->
        {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            if (mResumeBean.isIs_collected()) {
                mViewModel.deleteCollectResume(String.valueOf(mResumeBean.getId()));
            } else {
                mViewModel.collectResume(String.valueOf(mResumeBean.getId()));
            }
        });

        binding.bottomBt.ivMenuLabel.setOnClickListener(v -> {
            showResumeLabelsPopup();
        });
        binding.bottomBt.tvMenuLabel.setOnClickListener(v -> {
            showResumeLabelsPopup();
        });
        binding.bottomBt.btCall.setOnClickListener(view -> {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            call();
        });
        // Login is required, then chat opens directly with a known IM id or requests one for this
        // resume id.
        binding.bottomBt.btChat.setOnClickListener(view -> {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        });
        // Receive-mode bottom bar; these handlers check no login, and the remark screen gets both
        // the apply id and resume id.
        binding.bottomBtReceive.call.csl.setOnClickListener(view -> call());
        binding.bottomBtReceive.marker.csl.setOnClickListener(view -> ResumeLabelRemarkActivity.skipTo(this, mApplyId, mId, REQUEST_REMARK));
        binding.bottomBtReceive.chat.csl.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        });
        binding.bottomBtReceive.complete.csl.setOnClickListener(new InviteCompleteClickListener(this));
        binding.bottomBtReceive.interview.csl.setOnClickListener(new InterviewClickListener(this));
        // The adapter is null when the launch had no extras, so the title invite click targets are
        // registered only after a normal setup.
        if (mAdapter == null) return;
        mAdapter.addChildClickViewIds(R.id.tv_title_invite, R.id.iv_title_invite);
        mAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }
}
