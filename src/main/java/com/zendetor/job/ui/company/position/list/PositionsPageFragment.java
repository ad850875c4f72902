/*
 * Shows one status tab of a company's job postings as a paged list and runs the actions on each
 * row: resumes, invites, resume matching, refresh, top, stop, resend, delete, edit, preview and
 * share. Pages come from MainViewModel.getJobRelease and are put into the adapter by
 * PositionsPageFragmentClosure, and many other results end in onRefresh, which reloads page 1.
 * Actions that need a permission check first store the job id and an action key in
 * mAuthenticationJobId and mAuthenticationJobType, then call companyAuthenticationCenter.
 * PositionsPageFragmentClosure6 reads those fields to continue, so they must be set before that
 * call.
 */
package com.zendetor.job.ui.company.position.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.bean.event.ResumeMatchEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.RefreshModePopup;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class PositionsPageFragment extends BaseFragment<MainViewModel, FragmentReleaseBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument key for the status tab; its int value is read in initData and passed to both
     * getJobRelease and PositionsPageBinder.
     */
    public static final String TYPE = "TYPE";
    /**
     * Status values carried under TYPE; the chosen one selects which list getJobRelease asks for.
     */
    public static final int TYPE_STATUS_RELEASE = 1;
    public static final int TYPE_STATUS_STOP = 2;
    public static final int TYPE_STATUS_TOP = 3;

    /**
     * Action keys sent to companyAuthenticationCenter and kept in mAuthenticationJobType;
     * PositionsPageFragmentClosure6 switches on them to pick the next step.
     */
    public static final String TYPE_AUTHENTICATION_REFRESH_JOB = "refreshInfo"; //刷新职位
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll"; //职位置顶
    public static final String TYPE_AUTHENTICATION_RESEND_JOB = "againPostInfo"; //重新发布职位

    /**
     * Request code for the position editor; onActivityResult reloads the list only when the editor
     * returns RESULT_OK under this code.
     */
    public static final int REQUEST_RELEASE = 1;

    /**
     * Defaults to the released tab and is replaced by the TYPE argument when arguments exist.
     */
    private int mStatusType = TYPE_STATUS_RELEASE;
    /**
     * mPageIndex is 1-based: onLoadMore bumps it, onRefresh resets it, and
     * PositionsPageFragmentClosure overwrites it with the index the server reports. mPageSize also
     * decides when load-more ends.
     */
    int mPageIndex = 1, mPageSize = 20;
    /**
     * Title filter applied only on the client in PositionsPageFragmentClosure; it is not sent with
     * the request.
     */
    String mKeyWord;
    BinderAdapter mReleaseAdapter;
    /**
     * Job id of the action in progress, with 0 meaning none; PositionsPageFragmentClosure6 and
     * PositionsPageFragmentClosure10 skip work when it is 0.
     */
    public int mAuthenticationJobId = 0;
    /**
     * Term and type picked in the top popup opened by PositionsPageFragmentClosure6, read later by
     * PositionsPageFragmentClosure2 when it places the top order.
     */
    public String mTopJobDays;
    public String mTopJobType;
    /**
     * Starts empty and is reset to empty, so in this code it stays non-null, which the String
     * switch in PositionsPageFragmentClosure6 depends on.
     */
    String mAuthenticationJobType = "";
    String mAuthenticationJobTitle = "";
    /**
     * True when the renew button started the top flow; PositionsPageFragmentClosure2 then lets an
     * already-topped job be topped again.
     */
    boolean mIsRenewTopJobType;

    /**
     * Returns true only when is_validated equals 1; any other value shows a toast that the job is
     * unreviewed or rejected and returns false.
     */
    private boolean isValidated(JobReleaseBean.Items items) {
        if (items.getIs_validated() != 1)
            ToastUtils.showShort("职位未审核或已拒绝，请审核后再进行操作");
        else
            return true;
        return false;
    }

    public void handleItemChildClick(AdapterItemClickBean bean) {
        // The row is found by adapter position, so the position must still match the adapter's
        // data when the click arrives.
        JobReleaseBean.Items itemsBean = (JobReleaseBean.Items) mReleaseAdapter.getData().get(bean.position);
        switch (bean.view.getId()) {
            case R.id.resume:
                CompanyReceiveResumeActivity.skipTo(getActivity(), String.valueOf(itemsBean.getId()), -1);
                break;
            case R.id.top:
                // Top flow: store id and title, mark this as a new top rather than a renewal, then
                // ask the authentication center; PositionsPageFragmentClosure6 opens the top popup
                // on success.
                mAuthenticationJobId = itemsBean.getId();
                mAuthenticationJobTitle = itemsBean.getTitle();
                mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                mIsRenewTopJobType = false;
                mViewModel.companyAuthenticationCenter(TYPE_AUTHENTICATION_TOP_JOB);
                break;
            case R.id.invite:
                CompanyReceiveInterviewActivity.skipTo(this, itemsBean.getId(), -1);
                break;
            case R.id.match:
                // Posts the jump to /companyResume first, then a ResumeMatchEvent filled only for
                // the rules in the config. For example, rules [edu, regions] set edu, edu_value,
                // site_id, regions and regions_value and leave the subarea and work-experience
                // fields unset.
                ConfigBean configBean = SystemConst.getConfig();
                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
                List<String> rules = configBean.getResume_match_rules();
                ResumeMatchEvent resumeMatchEvent = new ResumeMatchEvent();
                if (rules.contains("info_subarea")) {
                    resumeMatchEvent.info_subarea = itemsBean.getInfo_subarea().getId();
                    resumeMatchEvent.info_subarea_value = itemsBean.getInfo_subarea().getName();
                }
                if (rules.contains("work_exp")) {
                    resumeMatchEvent.work_exp = itemsBean.getWork_years();
                    resumeMatchEvent.work_exp_value = itemsBean.getWork_years_value();
                }
                if (rules.contains("edu")) {
                    resumeMatchEvent.edu = itemsBean.getEdu();
                    resumeMatchEvent.edu_value = itemsBean.getEdu_value();
                }
                if (rules.contains("regions")) {
                    resumeMatchEvent.site_id = itemsBean.getRegionInfo().getSite_id();
                    resumeMatchEvent.regions = itemsBean.getRegion();
                    resumeMatchEvent.regions_value = itemsBean.getRegionInfo().getName();
                }
                LiveEventBus.get(ResumeMatchEvent.class).post(resumeMatchEvent);
                break;
            case R.id.top_renew:
                // Same chain as top, but with mIsRenewTopJobType true, so
                // PositionsPageFragmentClosure2 goes on even when the job is already topped.
                mAuthenticationJobId = itemsBean.getId();
                mAuthenticationJobTitle = itemsBean.getTitle();
                mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                mIsRenewTopJobType = true;
                mViewModel.companyAuthenticationCenter(TYPE_AUTHENTICATION_TOP_JOB);
                break;
            case R.id.refresh:
                // Refresh is offered only for validated jobs; popup type 1 sets an auto-refresh
                // period and type 2 refreshes now.
                if (isValidated(itemsBean)) {
                    //1：设置自动刷新周期 2：立即刷新
                    RefreshModePopup refreshModePopup = new RefreshModePopup(getContext(), type -> {
                        if (type == 1) {
                            // Pairs AUTO_REFRESH_TIME[i] as code with AUTO_REFRESH_TIME_CONTENT[i]
                            // as label. The loop runs over the content array's length, so the time
                            // array needs at least as many entries.
                            List<CodeValueBean> dataList = new ArrayList<>();
                            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                                dataList.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
                            }
                            // Entry 0 starts selected; the picked code goes to autoRefreshJob and
                            // PositionsPageFragmentClosure5 reports the result.
                            DialogUtils.INSTANCE.showCustomSingleSelectPopup(getActivity(), "设置自动刷新周期", dataList, 0, (data) -> {
                                showLoading();
                                mViewModel.autoRefreshJob(String.valueOf(itemsBean.getId()), data.getCode());
                                return null;
                            });
                        } else if (type == 2) {
                            // Immediate refresh also goes through the authentication center;
                            // PositionsPageFragmentClosure6 then calls refreshJob and resets the
                            // id to 0.
                            mAuthenticationJobId = itemsBean.getId();
                            mAuthenticationJobType = TYPE_AUTHENTICATION_REFRESH_JOB;
                            mViewModel.companyAuthenticationCenter(TYPE_AUTHENTICATION_REFRESH_JOB);
                        }
                    });
                    new XPopup.Builder(getContext()).asCustom(refreshModePopup).show();
                }
                break;
            case R.id.close:
                String content;
                // A topped job gets a longer warning that the spent %s, named by
                // SystemConst.getEbTextName(), is not refunded. stopJob runs only after the user
                // confirms, and its result reloads page 1.
                if (itemsBean.isHas_tops()) {
                    content = String.format("该职位正在置顶中，您确认停止招聘并删除置顶吗？\n注：删除置顶消耗的%s不会退还", SystemConst.getEbTextName());
                } else {
                    content = "确认停止招聘吗？";
                }
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", content, () -> {
                    showLoading();
                    mViewModel.stopJob(itemsBean.getId());
                });
                break;
            case R.id.stop_reset:
                // Resend chain: authentication center, then getMyCompany, then either the editor
                // or reRefreshJob. The loading view shown here is closed in
                // PositionsPageFragmentClosure10, PositionsPageFragmentClosure11 or the failure
                // path of PositionsPageFragmentClosure6.
                showLoading();
                mAuthenticationJobId = itemsBean.getId();
                mAuthenticationJobType = TYPE_AUTHENTICATION_RESEND_JOB;
                mViewModel.companyAuthenticationCenter(TYPE_AUTHENTICATION_RESEND_JOB);
                break;
            case R.id.stop_delete:
                // Deletes only after the user confirms; the delete result reloads page 1.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认删除职位吗？", () -> {
                    showLoading();
                    mViewModel.delJob(itemsBean.getId());
                });
                break;
            case R.id.top_delete:
                // Removing a top also warns that the spent %s is not refunded;
                // PositionsPageFragmentClosure4 shows the result and reloads.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", String.format("确认删除该职位置顶？\n注意：删除置顶消耗的%s不会退还", SystemConst.getEbTextName()), () -> {
                    showLoading();
                    mViewModel.topJobDelete(String.valueOf(itemsBean.getId()));
                });
                break;
            case R.id.edit:
                // REQUEST_RELEASE routes the editor's result back to onActivityResult.
                CompanyPositionReleaseActivity.skipTo(this, String.valueOf(itemsBean.getId()), REQUEST_RELEASE);
                break;
            case R.id.preview:
                JobDetailActivity.Companion.skipTo(getContext(), itemsBean.getId());
                break;
            case R.id.share:
                // Share does nothing for unvalidated jobs. Its title joins the company name, the
                // configured app name and the job title, and the logo stays an empty string when
                // the job has no company object.
                if (itemsBean.getIs_validated() == 1) {
                    String title = itemsBean.getCompany_name() + "正在" + SystemConst.getConfig().getName() + "招聘【" + itemsBean.getTitle() + "】";
                    String description = "岗位职责：\n" + itemsBean.getContent();
                    String logo = "";
                    if (itemsBean.getCompany() != null)
                        logo = itemsBean.getCompany().getLogo();
                    DialogUtils.INSTANCE.showShareDetailPopup((BaseActivity<?, ?>) getActivity(), String.valueOf(itemsBean.getCompany_id()), String.valueOf(itemsBean.getId()), title, description, logo, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments mStatusType keeps TYPE_STATUS_RELEASE.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStatusType = bundle.getInt(TYPE);
        }
        // setListener uses mSwipeRefreshLayout and mReleaseAdapter, so both have to be assigned
        // here before it runs.
        mSwipeRefreshLayout = binding.srl;
        mReleaseAdapter = new BinderAdapter();
        // Rows are JobReleaseBean.Items drawn by a PositionsPageBinder built for this tab's
        // status.
        mReleaseAdapter.addItemBinder(JobReleaseBean.Items.class, new PositionsPageBinder(mStatusType));
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mReleaseAdapter);

        // A successful ReleaseEvent posted elsewhere reloads page 1.
        LiveEventBus.get(ReleaseEvent.class).observe(this, event -> {
            if (event.isSuccess)
                onRefresh();
        });
        // Each result stream gets its own callback object that holds this fragment. Refresh, stop
        // and delete results reload page 1 whatever they carry.
        mViewModel.getJobReleaseLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure(this)));
        mViewModel.getJobDetailLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure2(this)));
        mViewModel.getTopJobLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure3(this)));
        mViewModel.getTopJobDeleteLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure4(this)));
        mViewModel.getAutoRefreshJobLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure5(this)));
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure6(this)));
        mViewModel.getRefreshJobLiveData().observe(this, t -> onRefresh());
        mViewModel.getStopJobLiveData().observe(this, t -> onRefresh());
        mViewModel.getDeleteJobLiveData().observe(this, t -> onRefresh());
        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure10(this)));
        mViewModel.getReRefreshJobLiveData().observe(this, resource -> resource.handler(new PositionsPageFragmentClosure11(this)));
        // First load; later loads come from refresh, load-more and onResume.
        loadData();
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Load-more calls onLoadMore; PositionsPageFragmentClosure later marks it complete or
        // ended depending on the page size.
        BaseLoadMoreModule loadMoreModule = mReleaseAdapter.getLoadMoreModule();
        // Registers this fragment as the load-more listener (OnLoadMoreListener.onLoadMore).
        loadMoreModule.setOnLoadMoreListener(this);
        mReleaseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only these child views raise clicks; any id left out never reaches handleItemChildClick.
        mReleaseAdapter.addChildClickViewIds(R.id.resume,
                R.id.invite,
                R.id.match,
                R.id.top,
                R.id.top_delete,
                R.id.refresh,
                R.id.close,
                R.id.stop_reset,
                R.id.preview,
                R.id.top_renew,
                R.id.stop_delete,
                R.id.edit,
                R.id.share
        );
        ClickUtils.adapterItemChildClick(mReleaseAdapter, this::handleItemChildClick);
    }

    @Override
    public void loadData() {
        // Requests go out only for a logged-in company account with a view model; otherwise
        // nothing loads and the adapter keeps its current rows.
        if (isLogin() && isCompanyAccount()) {
            if (mViewModel != null)
                mViewModel.getJobRelease(mStatusType, mPageIndex, mPageSize);
        }
    }

    @Override
    public FragmentReleaseBinding getViewBinding() {
        return FragmentReleaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; PositionsPageFragmentClosure then replaces mPageIndex with the
        // index the server reports.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes PositionsPageFragmentClosure clear the adapter and apply the keyword filter
        // again.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
        // Reloads page 1 on every resume, so changes made on other screens show up.
        onRefresh();
    }

    /**
     * Stores the keyword and reloads page 1; only titles containing it pass, matched
     * case-sensitively by String.contains.
     */
    public void setFilterList(String keyword) {
        mKeyWord = keyword;
        onRefresh();
    }
}
