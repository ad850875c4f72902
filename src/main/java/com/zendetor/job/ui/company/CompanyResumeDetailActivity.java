/*
 * Shows one candidate's resume to a company user and offers the actions around it: download,
 * collect, labels, call, chat, interview invitation and a request to complete missing sections.
 * Callers start it through the skipTo overloads, which put a type, a resume id and optional extras
 * into the intent. initData reads those extras, builds the list adapter, registers an observer on
 * each view-model LiveData and then calls loadData. loadData picks a request by type, and the
 * observers' handler closures receive the results. The fields, above all mResumeBean, are shared
 * state that the click listeners and helper methods read once a result has arrived.
 */
package com.zendetor.job.ui.company;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.ResumeDetailEduBinder;
import com.zendetor.job.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.adapter.ResumeDetailWorkBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeLabelsEvent;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.databinding.FooterResumeDetailBinding;
import com.zendetor.job.databinding.HeaderResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MyResumeActivity;
import com.zendetor.job.ui.chat.ChatActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Host screen for a single resume; it also acts as the refresh listener, though initData turns the
 * swipe layout off.
 */
public class CompanyResumeDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The three entry modes. loadData switches on them, and initData only sets up the apply header
     * and receive bar for TYPE_RESUME_RECEIVE.
     */
    public static final int TYPE_RESUME_CENTER = 1;
    public static final int TYPE_RESUME_RECEIVE = 2;
    public static final int TYPE_RESUME_VIEW_STAR = 3;
    /**
     * Request codes for screens started from here. onActivityResult matches them together with the
     * result code to decide whether to reload, refresh labels or close.
     */
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_INVITE_COMPLETE = 2;
    private static final int REQUEST_INVITE_INTERVIEW = 3;
    private static final int REQUEST_REMARK = 4;
    private static final int REQUEST_RESUME_LABEL = 5;
    private static final int REQUEST_MY_RESUME = 6;
    private static final String TAG = "ResumeDetailActivity";
    /**
     * Adapter for rows of mixed types; each row class is mapped to its own binder in initData.
     */
    BinderAdapter mAdapter;
    HeaderResumeDetailBinding mHeaderResumeDetailBinding;
    FooterResumeDetailBinding mFooterResumeDetailBinding;
    DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;

    /**
     * Fields below are filled from the intent extras or from view-model results. mResumeBean stays
     * null until the detail result handler sets it.
     */
    AlertDialog mCallDialog;
    /**
     * Holds rows of different classes (title beans and resume sections), so the element type is
     * Object.
     */
    List<Object> mList;
    int mType;
    String mId;
    ResumeBean mResumeBean;
    ResumeApplyBean mResumeApplyBean;
    /**
     * Label popup. The label event and the label-activity result dismiss it, so it must have been
     * shown before either arrives.
     */
    BasePopupView mPopupView;
    /**
     * Created lazily on the first storage-permitted download in openBrowser and reused after that.
     */
    private DownloadManager downloadManager;
    private String mApplyId;
    private int mPositionId;
    private String mPositionName;
    private String mTime;
    private String mAddress;
    /**
     * IM id of the candidate when the caller already knows it. If it is empty, the chat buttons
     * ask the view model for it instead.
     */
    String mToIMUserId;
    ArrayList<String> mSkills;


    /**
     * Opens the screen in resume-center mode without waiting for a result. FLAG_ACTIVITY_NEW_TASK
     * is needed because the context here may not be an Activity.
     */
    public static void skipTo(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_CENTER);
        bundle.putString("id", id);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts from a fragment so that the fragment gets the result for the given request code. The
     * mode is up to the caller.
     */
    public static void skipTo(BaseFragment fragment, String id, int type, int request) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.skipIntentForResult(CompanyResumeDetailActivity.class, bundle, request);
    }

    public static void skipTo(BaseActivity activity, String id, int type, int request) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        activity.skipIntentForResult(CompanyResumeDetailActivity.class, bundle, request);
    }

    /**
     * Same as the activity overload, plus a known IM user id, so chat can open without first
     * looking the id up.
     */
    public static void skipTo(BaseActivity activity, String id, String imUserId, int type, int request) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("imUserId", imUserId);
        activity.skipIntentForResult(CompanyResumeDetailActivity.class, bundle, request);
    }

    /**
     * Fixes the mode to TYPE_RESUME_RECEIVE and passes the application details. initData reads
     * them back and shows position and time in the header.
     */
    public static void skipTo(BaseActivity activity, String id, String applyId, int positionId, String positionName, String time, String address, int request) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_RECEIVE);
        bundle.putString("id", id);
        bundle.putString("applyId", applyId);
        bundle.putInt("positionId", positionId);
        bundle.putString("positionName", positionName);
        bundle.putString("time", time);
        bundle.putString("address", address);
        activity.skipIntentForResult(CompanyResumeDetailActivity.class, bundle, request);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras none of the setup runs: no adapter, no observers and no loadData.
        if (bundle != null) {
            mType = bundle.getInt("type");
            mId = bundle.getString("id");
            mToIMUserId = bundle.getString("imUserId");

            // Pull-to-refresh is disabled, so onRefresh is not triggered from the gesture.
            binding.srl.setEnabled(false);
            mAdapter = new BinderAdapter();
            mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
            mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeDetailWorkBinder());
            mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeDetailEduBinder());
            mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
            mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());

            // Header and footer bindings are inflated once and kept in fields so later handlers
            // can fill them.
            mHeaderResumeDetailBinding = HeaderResumeDetailBinding.inflate(getLayoutInflater());
            mFooterResumeDetailBinding = FooterResumeDetailBinding.inflate(getLayoutInflater());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mAdapter);

            mList = new ArrayList<>();
            mSkills = new ArrayList<>();

            // Only received applications carry the apply id, position and address. loadData and
            // the interview and remark buttons depend on these fields in that mode.
            if (mType == TYPE_RESUME_RECEIVE) {
                mApplyId = bundle.getString("applyId");
                mPositionId = bundle.getInt("positionId");
                mPositionName = bundle.getString("positionName");
                mTime = bundle.getString("time");
                mAddress = bundle.getString("address");

                mHeaderResumeDetailBinding.tvApplyPosition.setText(mPositionName);
                mHeaderResumeDetailBinding.tvApplyTime.setText(mTime);
                mHeaderResumeDetailBinding.apply.setVisibility(View.VISIBLE);

                // Gives the receive-mode bottom bar its icon and label for each of the five
                // actions. The click handlers for the same views are set in setListener.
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

            // Every observer is registered before loadData runs, so responses to the first
            // requests already have a handler.
            mViewModel.getResumeDetailLiveData().observe(this, resumeBeanResource -> {
                resumeBeanResource.handler(new CompanyResumeDetailActivityClosure(this));
            });
            mViewModel.getResumeContactLiveData().observe(this, resumeContactBeanResource -> {
                resumeContactBeanResource.handler(new CompanyResumeDetailActivityClosure2(this));
            });
            mViewModel.getResumeApplyLiveData().observe(this, resumeApplyBeanResource -> {
                resumeApplyBeanResource.handler(new CompanyResumeDetailActivityClosure3(this));
            });

            mViewModel.getImConvInfoLiveData().observe(this, imChatConvBeanResource -> {
                imChatConvBeanResource.handler(new CompanyResumeDetailActivityClosure4(this));
            });

            mViewModel.getIMUserIdLiveData().observe(this, imUserIdResource -> {
                imUserIdResource.handler(new CompanyResumeDetailActivityClosure5(this));
            });

            mViewModel.getBuyRecordLiveData().observe(this, userBuyRecordBeanResource -> {
                userBuyRecordBeanResource.handler(new CompanyResumeDetailActivityClosure6(this));
            });

            mViewModel.getResumeLabelLiveData().observe(this, resumeLabelBeanResource -> {
                resumeLabelBeanResource.handler(new CompanyResumeDetailActivityClosure7(this));
            });

            // Events from the label popup. Type 1 opens the label editor, type 2 saves the chosen
            // labels for this resume and type 3 closes the popup. Other types are ignored.
            LiveEventBus.get(ResumeLabelsEvent.class).observe(this, data -> {
                switch (data.getType()) {
                    case 1:
                        ResumeLabelActivity.skipTo(this, REQUEST_RESUME_LABEL);
                        break;
                    case 2:
                        mViewModel.saveResumeLabels(mId, data.getLabels());
                        break;
                    case 3:
                        mPopupView.dismiss();
                        break;
                }
            });

            mViewModel.getSaveResumeLabelsLiveData().observe(this, resumeLabelBeanResource -> {
                resumeLabelBeanResource.handler(new CompanyResumeDetailActivityClosure8(this));
            });

            mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, companyAuthenticationCenterBeanResource -> {
                companyAuthenticationCenterBeanResource.handler(new CompanyResumeDetailActivityClosure9(this));
            });

            mViewModel.getCollectResumeLiveData().observe(this, resourceEmpty -> {
                resourceEmpty.handler(new CompanyResumeDetailActivityClosure10(this));
            });

            mViewModel.getDeleteCollectResumeLiveData().observe(this, resourceEmpty -> {
                resourceEmpty.handler(new CompanyResumeDetailActivityClosure11(this));
            });

            mViewModel.getCheckDownloadResumeNumLiveData().observe(this, checkDownloadResumeBeanResource -> {
                checkDownloadResumeBeanResource.handler(new CompanyResumeDetailActivityClosure12(this));
            });

            mViewModel.getDownloadResumeLiveData().observe(this, downloadResumeBeanResource -> {
                downloadResumeBeanResource.handler(new CompanyResumeDetailActivityClosure13(this));
            });
            loadData();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, interview invitation or remark edit, the whole resume is
        // reloaded so that the screen shows the new state.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_INVITE_INTERVIEW && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            loadData();
        }
        // When the label editor returns OK, the open popup is closed and labels are fetched again
        // with the same arguments as the label button.
        if (requestCode == REQUEST_RESUME_LABEL && resultCode == RESULT_OK) {
            mPopupView.dismiss();
            mViewModel.getResumeLabel(1, 100);
        }

        // The user was sent to their own resume instead. Whatever result comes back is passed on
        // to this screen's caller, and this screen closes.
        if (requestCode == REQUEST_MY_RESUME) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void setListener() {
        // The title buttons and the actions below use mResumeBean and therefore assume the detail
        // result has already arrived.
        binding.titleResumeDetail.ivLeft.setOnClickListener(view -> finish());
        binding.titleResumeDetail.ivRight1.setOnClickListener(view -> {
            // Only VIP accounts get the download-count check. Others see a prompt whose confirm
            // button opens a second dialog that can call the support number from the config.
            if (SystemConst.getLoginBean().isIs_vip()) {
                mViewModel.checkDownloadResumeNum(String.valueOf(mResumeBean.getId()));
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "仅会员企业可下载简历，是否开通", "开通会员", "取消",
                        () -> DialogUtils.INSTANCE.showMessage(getContext(), "提示", "如需购买，请联系客服" + SystemConst.getConfig().getKefu_mobile(), "拨打电话", "取消",
                                () -> CallPhoneUtils.callDict(this, SystemConst.getConfig().getKefu_mobile())));
            }
        });
        binding.titleResumeDetail.ivRight2.setOnClickListener(view -> {
            // The collect button toggles the saved state: a collected resume is removed, any other
            // one is added.
            if (mResumeBean.isIs_collected()) {
                mViewModel.deleteCollectResume(String.valueOf(mResumeBean.getId()));
            } else {
                mViewModel.collectResume(String.valueOf(mResumeBean.getId()));
            }
        });

        // The icon and the text of the label menu both start the same label request.
        binding.bottomBt.ivMenuLabel.setOnClickListener(view -> {
            mViewModel.getResumeLabel(1, 100);
        });
        binding.bottomBt.tvMenuLabel.setOnClickListener(view -> {
            mViewModel.getResumeLabel(1, 100);
        });
        // Calling goes through a request for the company's verification state on this resume, and
        // that result's handler decides what happens next.
        binding.bottomBt.btCall.setOnClickListener(view -> {
            mViewModel.companyAuthenticationCenterResume(mId);
        });

        // Chat opens at once when the IM id is known. Otherwise the id is requested from the view
        // model using the resume id.
        binding.bottomBt.btChat.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        });

        binding.bottomBtReceive.call.csl.setOnClickListener(view -> {
            mViewModel.companyAuthenticationCenterResume(mId);
        });
        binding.bottomBtReceive.marker.csl.setOnClickListener(view -> {
            // Remark and label editing needs the apply id, so it is only meaningful in receive
            // mode. A successful return reloads the screen.
            ResumeLabelRemarkActivity.skipTo(this, mApplyId, mId, REQUEST_REMARK);
        });
        binding.bottomBtReceive.chat.csl.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        });

        binding.bottomBtReceive.complete.csl.setOnClickListener(view -> {
            inviteComplete();
        });

        binding.bottomBtReceive.interview.csl.setOnClickListener(view -> {
            // The resume id is passed twice, together with the name, position and address kept
            // from the intent.
            InviteInterviewActivity.skipTo(this, mResumeBean.getId(), mResumeBean.getId(),
                    mResumeBean.getName(), mPositionId, mPositionName, mAddress, REQUEST_INVITE_INTERVIEW);
        });

        // The invite views inside title rows must be registered as child click ids, or the child
        // click listener below is never called for them.
        mAdapter.addChildClickViewIds(R.id.tv_title_invite, R.id.iv_title_invite);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_title_invite || view.getId() == R.id.iv_title_invite) {
                inviteComplete();
            }
        });
    }
    /**
     * Unlocks the resume view. A touch listener that returns false lets the list handle touches
     * normally again. The lock overlay is hidden, and the download and collect icons are shown,
     * with the collect icon reflecting mResumeBean's current state.
     */
    public void hideLock() {
        binding.rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        binding.lock.getRoot().setVisibility(View.GONE);
        Glide.with(getContext()).load(R.drawable.resume_download).into(binding.titleResumeDetail.ivRight1);
        Glide.with(getContext()).load(mResumeBean.isIs_collected() ? R.drawable.collect_select : R.drawable.collect).into(binding.titleResumeDetail.ivRight2);
        binding.titleResumeDetail.ivRight1.setVisibility(View.VISIBLE);
        binding.titleResumeDetail.ivRight2.setVisibility(View.VISIBLE);
    }
    /**
     * Opens the URL in an app that can view it, through a chooser. If no such app exists, it asks
     * for storage permission and has the system DownloadManager save the file under fileName in
     * the public Downloads folder. If permission is denied, nothing is downloaded.
     */
    public void openBrowser(Context context, String targetUrl, String title, String fileName) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri data = Uri.parse(targetUrl);
        intent.setData(data);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器来下载"));
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "需要存储权限", getString(R.string.sure), getString(R.string.cancel));
                    })
                    .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", getString(R.string.sure), getString(R.string.cancel));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(targetUrl));
                            // The download is not allowed over roaming, and a notification stays
                            // visible while it runs. The app name is the title and the passed
                            // title is the description.
                            request.setAllowedOverRoaming(false);

                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

                            request.setTitle(getString(R.string.name));
                            request.setDescription(title);
                            request.setVisibleInDownloadsUi(true);

                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                            if (downloadManager == null) {
                                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            }
                            if (downloadManager != null) {
                                // 添加下载请求到队列
                                downloadManager.enqueue(request);
                            }
                        }
                    });

        }
    }

    /**
     * Opens chat with the candidate, using the resume's name and the photo URL as the logo. It
     * needs mResumeBean and its user photo to be non-null.
     */
    final void onSkipChat(String imUserId) {
        String logo = mResumeBean.getUser_photo().getUrl();
        ChatActivity.skipTo(this, imUserId, "",
                mResumeBean.getName(), "", logo);
    }

    /**
     * Builds the list of sections for the invite-to-complete screen. Basic info and job intent
     * always get the flag pair false/true. Each of the other five sections gets the pair
     * (!isComplete, isComplete). For example, a resume with an empty works list gives the work
     * entry true/false, and one with two educations gives the education entry false/true.
     */
    public void inviteComplete() {
        ArrayList<InviteCompleteResumeBean> completeResumeBeans = new ArrayList<>();
        completeResumeBeans.add(new InviteCompleteResumeBean("基本信息", "basic", false, true));
        completeResumeBeans.add(new InviteCompleteResumeBean("求职意向", "intent", false, true));

        boolean isComplete = mResumeBean.getWorks() != null && mResumeBean.getWorks().size() > 0;
        completeResumeBeans.add(new InviteCompleteResumeBean("工作经历", "work", !isComplete, isComplete));

        isComplete = mResumeBean.getEducations() != null && mResumeBean.getEducations().size() > 0;
        completeResumeBeans.add(new InviteCompleteResumeBean("教育经历", "edu", !isComplete, isComplete));

        isComplete = mResumeBean.getProjects() != null && mResumeBean.getProjects().size() > 0;
        completeResumeBeans.add(new InviteCompleteResumeBean("项目经历", "project", !isComplete, isComplete));

        isComplete = mResumeBean.getTrains() != null && mResumeBean.getTrains().size() > 0;
        completeResumeBeans.add(new InviteCompleteResumeBean("培训经历", "cert", !isComplete, isComplete));

        // Skills count as present only when both the skill text and the description are non-empty.
        // If either is empty, the pair becomes true/false.
        isComplete = !TextUtils.isEmpty(mResumeBean.getSkill()) && !TextUtils.isEmpty(mResumeBean.getDescription());
        completeResumeBeans.add(new InviteCompleteResumeBean("技能与自我描述", "skill", !isComplete, isComplete));

        InviteCompleteResumeActivity.skipTo(this, mResumeBean.getId(), mResumeBean.getName(), completeResumeBeans, REQUEST_INVITE_COMPLETE);
    }

    @Override
    protected ActivityCompanyResumeDetailBinding getViewBinding() {
        return ActivityCompanyResumeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Chooses the request by entry mode. An unknown type, including 0 when the extra was
        // missing, sends no request.
        switch (mType) {
            case TYPE_RESUME_CENTER:
                // A logged-in personal account whose own id matches the resume id is sent to its
                // own resume screen instead of the company view. String.valueOf turns a null id
                // into "null", so this comparison cannot throw.
                if (isLogin() && isPersonAccount()) {
                    if (String.valueOf(mId).equals(SystemConst.getUserId())) {
                        MyResumeActivity.skipTo(this, REQUEST_MY_RESUME);
                    } else {
                        // Resume-center mode and any viewer who is not this personal user load the
                        // detail with the flag set to true.
                        mViewModel.getResumeDetail(mId,true);
                    }
                } else {
                    mViewModel.getResumeDetail(mId,true);
                }
                break;
            case TYPE_RESUME_RECEIVE:
                // Receive mode loads the application by apply id, and the apply result handler
                // supplies the resume from there.
                mViewModel.getResumeApply(mApplyId);
                break;
            case TYPE_RESUME_VIEW_STAR:
                // The starred-view mode loads the same detail, but with the flag set to false.
                mViewModel.getResumeDetail(mId,false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

}
