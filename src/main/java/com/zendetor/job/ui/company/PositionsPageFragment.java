/*
 * Shows one status tab of a company's posted jobs as a paged, pull-to-refresh list, and turns row
 * buttons into view-model requests. initData reads the status from the arguments, builds the
 * adapter and subscribes to the view-model LiveData; most success handlers show a toast and call
 * onRefresh, which resets to page 1 and reloads. Top, refresh and resend first store the job id,
 * title and action type in fields, then call companyAuthenticationCenter; its success runs the
 * stored action through post(). Resend then goes through getMyCompany, whose result chooses
 * between opening the editor and resending directly.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.PositionsPageBinder;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.JobDetailActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;

import java.util.ArrayList;

/**
 * List fragment for a single job status; it is the refresh listener for the swipe layout and the
 * load-more listener for the adapter.
 */
public class PositionsPageFragment extends BaseFragment<MainViewModel, FragmentReleaseBinding> implements SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
  public final static String TYPE = "TYPE";
  public final static int TYPE_STATUS_RELEASE = 1;
  public final static int TYPE_STATUS_STOP = 2;
  public static final int TYPE_STATUS_TOP = 3;
  BinderAdapter mReleaseAdapter;
  /**
   * Status used both for the row binder and for getJobRelease; it keeps the release default only
   * when the fragment has no arguments.
   */
  private int mStatusType = TYPE_STATUS_RELEASE;
  /**
   * One-based page number, raised by onLoadMore and overwritten by the page index the server
   * returns.
   */
  int mPageIndex = 1;
  /**
   * Also serves as the end-of-list threshold: any reply shorter than this ends load-more.
   */
  int mPageSize = 20;
  /**
   * These three fields carry one pending action across the asynchronous authentication call; an id
   * of 0 means nothing is pending, and a second tap before the reply overwrites the first.
   */
  int mAuthenticationJobId = 0;
  String mAuthenticationJobType = "";
  String mAuthenticationJobTitle = "";
  /**
   * Action names sent to companyAuthenticationCenter and matched again in post() to choose what to
   * run.
   */
  public static final String TYPE_AUTHENTICATION_RESEND_JOB = "againPostInfo";
  public static final String TYPE_AUTHENTICATION_REFRESH_JOB = "refreshInfo";
  public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";
  /**
   * Request code for the job editor; a RESULT_OK return reloads the list.
   */
  public static final int REQUEST_RELEASE = 1;

  @Override
  protected FragmentReleaseBinding getViewBinding() {
    return FragmentReleaseBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      mStatusType = arguments.getInt(TYPE);
    }
    // setListener attaches the refresh listener to this field, so it must be set here first.
    mSwipeRefreshLayout = binding.srl;
    mReleaseAdapter = new BinderAdapter();
    mReleaseAdapter.addItemBinder(JobReleaseBean.Items.class, new PositionsPageBinder(mStatusType));
    binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rl.setAdapter(mReleaseAdapter);
    // Any ReleaseEvent posted on the bus reloads page 1 while this fragment's lifecycle is active.
    LiveEventBus.get(ReleaseEvent.class).observe(this, releaseEvent -> onRefresh());
    mViewModel.getJobReleaseLiveData().observe(this, jobReleaseBeanResource ->
        jobReleaseBeanResource.handler(new OnCallback<JobReleaseBean>() {
          @Override
          public void onSuccess(JobReleaseBean data) {
            // The page index comes from the reply, not from the request, so a page-1 reply always
            // replaces the list even if a load-more was sent in between.
            mPageIndex = data.getPageIndex();
            if (mPageIndex == 1) {
              mReleaseAdapter.getData().clear();
              mReleaseAdapter.setList(data.getItems());
              // The empty layout is set only when the first page has no items; an empty later page
              // just appends nothing.
              if (data.getItems().size() == 0) {
                mReleaseAdapter.setEmptyView(R.layout.empty);
              }
            } else {
              mReleaseAdapter.addData(data.getItems());
            }
            // With a page size of 20, a reply of 7 items calls loadMoreEnd and stops further
            // paging, while exactly 20 calls loadMoreComplete and allows another page.
            if (data.getItems().size() < mPageSize) {
              mReleaseAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
              mReleaseAdapter.getLoadMoreModule().loadMoreComplete();
            }
          }
        }));
    mViewModel.getTopJobLiveData().observe(this, resource ->
        resource.handler(new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("置顶成功!");
            onRefresh();
          }
        }));
    mViewModel.getTopJobDeleteLiveData().observe(this, resource ->
        resource.handler(new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("删除置顶!");
            onRefresh();
          }
        }));
    mViewModel.getAutoRefreshJobLiveData().observe(this, resource ->
        resource.handler(new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            onRefresh();
          }
        }));
    // Gate for the pending action: success runs post(), and some failure codes show a dialog
    // instead of the default failure handling.
    mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource ->
        resource.handler(new OnCallback<Object>() {
          @Override
          public void onFailure(String code, String msg) {
            // Code 400 offers to dial the support number from the system config; the pending
            // fields are left as they are.
            if (code.equals("400")) {
              DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg,
                  "联系客服", "取消", () -> CallPhoneUtils
                      .callDict(getActivity(), SystemConst.getConfig().getKefu_mobile()));
            } else if (code.equals("800302")) {
              // Code 800302 shows the message and runs the pending action once the user confirms.
              DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg,
                  this::post);
            } else {
              super.onFailure(code, msg);
            }
          }

          @Override
          public void onSuccess(Object data) {
            post();
          }

          // Runs the action that was pending authentication, then clears it
          private void post() {
            // Resend first fetches the company, because its service flag decides whether the job
            // is edited or resent.
            switch (mAuthenticationJobType) {
              case TYPE_AUTHENTICATION_RESEND_JOB:
                mViewModel.getMyCompany();
                break;
              case TYPE_AUTHENTICATION_REFRESH_JOB:
                // Refresh is sent only if an id was stored, and the id is cleared in either case.
                if (mAuthenticationJobId != 0) {
                  mViewModel.refreshJob(mAuthenticationJobId);
                }
                mAuthenticationJobId = 0;
                break;
              case TYPE_AUTHENTICATION_TOP_JOB:
                // For top, the id is kept until the user confirms the popup; the callback reads
                // the field at that moment and then clears it.
                DialogUtils.INSTANCE
                    .showCompanyTopPopup(getActivity(), String.valueOf(mAuthenticationJobId),
                        mAuthenticationJobTitle,
                        SystemConst.getCompanyBean().isIs_vip(), (topType, days) -> {
                          mViewModel.topJob(String.valueOf(mAuthenticationJobId), days, topType);
                          mAuthenticationJobId = 0;
                        });
                break;
            }
            // Type and title are cleared at once, but the id survives for the resend and top
            // paths, which clear it later.
            mAuthenticationJobType = "";
            mAuthenticationJobTitle = "";
          }

        }));
    mViewModel.getRefreshJobLiveData().observe(this, resource -> resource.handler(
        new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("职位已刷新!");
            onRefresh();
          }
        }));
    mViewModel.getStopJobLiveData().observe(this, resource -> resource.handler(
        new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("职位已停止招聘!");
            onRefresh();
          }
        }));
    mViewModel.getReRefreshJobLiveData().observe(this, resource -> resource.handler(
        new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("职位已重新发布!");
            onRefresh();
          }
        }));
    mViewModel.getDeleteJobLiveData().observe(this, resource -> resource.handler(
        new OnCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            ToastUtils.showShort("职位已删除!");
            onRefresh();
          }
        }));
    mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource ->
        companyBeanResource.handler(new OnCallback<CompanyBean>() {
          @Override
          public void onSuccess(CompanyBean data) {
            // Acts only while a resend is pending, so company data fetched without a stored job id
            // changes nothing here.
            if (mAuthenticationJobId != 0) {
              // Service accounts edit the job before resending; others resend directly
              if (data.getIs_service() == 1) {
                // Opened with REQUEST_RELEASE, so saving in the editor and returning RESULT_OK
                // reloads this list.
                CompanyPositionReleaseActivity
                    .skipTo(PositionsPageFragment.this, String.valueOf(mAuthenticationJobId),
                        REQUEST_RELEASE);
              } else {
                mViewModel.reRefreshJob(mAuthenticationJobId);
              }
              mAuthenticationJobId = 0;
            }
          }
        }));
    loadData();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_RELEASE:
        if (resultCode == Activity.RESULT_OK) {
          onRefresh();
        }
        break;
    }
  }

  @Override
  protected void setListener() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    // Rows act as a single selection: tapping row 5 while row 2 is selected clears row 2 and sets
    // row 5, and tapping row 5 again leaves nothing selected.
    mReleaseAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        setSelect(position);
      }

      private void setSelect(int position) {
        for (int i = 0; i < mReleaseAdapter.getData().size(); i++) {
          JobReleaseBean.Items data = (JobReleaseBean.Items) mReleaseAdapter.getData().get(i);
          if (position == i) {
            data.setSelect(!data.isSelect());
            mReleaseAdapter.notifyItemChanged(i);
          } else if (data.isSelect()) {
            data.setSelect(false);
            mReleaseAdapter.notifyItemChanged(i);
          }
        }
      }
    });
    mReleaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    mReleaseAdapter.getLoadMoreModule().setEnableLoadMore(true);
    // Only clicks on these child view ids reach the child click listener below.
    mReleaseAdapter.addChildClickViewIds(R.id.resume, R.id.invite, R.id.top, R.id.top_delete,
        R.id.auto_refresh, R.id.refresh, R.id.close, R.id.stop_reset, R.id.preview, R.id.top_renew,
        R.id.stop_delete, R.id.edit);
    mReleaseAdapter
        .setOnItemChildClickListener((adapter, view, position) -> {
          // The row item is read once, and the dialog callbacks below capture it.
          JobReleaseBean.Items data = (JobReleaseBean.Items) mReleaseAdapter.getData().get(position);
          switch (view.getId()) {
            // Renewing a top and setting a new top share one path through authentication.
            case R.id.top_renew:
            case R.id.top:
              // Top, auto refresh, refresh and resend require an approved job; delete, close, edit
              // and preview do not check.
              if (!isValidated(data))
                return;
              mAuthenticationJobId = data.getId();
              mAuthenticationJobTitle = data.getTitle();
              mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
              mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
              break;
            case R.id.top_delete:
              // Removing a top goes straight to the view model after confirmation, with no
              // authentication step.
              DialogUtils.INSTANCE
                  .showMessage(getContext(), "提示",
                      String.format("确认删除该职位置顶？\n注意：删除置顶消耗的%s不会退还", SystemConst.getEbTextName()),
                      () -> {
                        mViewModel.topJobDelete(String.valueOf(data.getId()));
                      });
              break;
            case R.id.auto_refresh:
              if (!isValidated(data))
                return;
              // Pairs each AUTO_REFRESH_TIME value with its label; the loop runs over the label
              // array, and the chosen index maps back to the same time entry.
              ArrayList<CodeValueBean> list = new ArrayList<>();
              for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                list.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]),
                    Common.AUTO_REFRESH_TIME_CONTENT[i]));
              }
              // The popup starts with the first option selected.
              DialogUtils.INSTANCE.showCustomSingleSelectPopup(getActivity(),
                  "设置自动刷新周期", list, 0, index -> {
                    mViewModel.autoRefreshJob(data.getId(), Common.AUTO_REFRESH_TIME[index]);
                  });
              break;
            case R.id.refresh:
              if (!isValidated(data))
                return;
              mAuthenticationJobId = data.getId();
              mAuthenticationJobType = TYPE_AUTHENTICATION_REFRESH_JOB;
              mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
              break;
            case R.id.close:
              String message;
              // A job that is still on top gets a longer warning, since stopping it also removes
              // the top.
              if (data.isHas_tops()) {
                message = String
                    .format(
                        "该职位正在置顶中，您确认停止招聘并删除置顶吗？\n注：删除置顶消耗的%s不会退还",
                        SystemConst.getEbTextName());
              } else {
                message = "确认停止招聘吗？";
              }
              DialogUtils.INSTANCE
                  .showMessage(getContext(), "提示", message,
                      () -> {
                        mViewModel.stopJob(data.getId());
                      });
              break;
            case R.id.stop_reset:
              if (!isValidated(data))
                return;
              mAuthenticationJobId = data.getId();
              mAuthenticationJobType = TYPE_AUTHENTICATION_RESEND_JOB;
              mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
              break;
            case R.id.edit:
              CompanyPositionReleaseActivity
                  .skipTo(PositionsPageFragment.this, String.valueOf(data.getId()), REQUEST_RELEASE);
              break;
            case R.id.preview:
              JobDetailActivity.skipTo(getContext(), data.getId());
              break;
            case R.id.stop_delete:
              DialogUtils.INSTANCE
                  .showMessage(getContext(), "提示",
                      "确认删除职位吗？",
                      () -> {
                        mViewModel.deleteJob(data.getId());
                      });
              break;
            case R.id.resume:
              CompanyReceiveResumeActivity
                  .skipTo(PositionsPageFragment.this, String.valueOf(data.getId()), -1);
              break;
            case R.id.invite:
              CompanyReceiveInterviewActivity
                  .skipTo(PositionsPageFragment.this, data.getId(), -1);
              break;
          }
        });
  }

  /**
   * Returns true only when is_validated equals 1; any other value shows a toast and blocks the
   * action.
   */
  private boolean isValidated(JobReleaseBean.Items data) {
    if (data.getIs_validated() != 1) {
      ToastUtils.showShort("职位未审核或已拒绝，请审核后再进行操作");
      return false;
    }
    return true;
  }

  @Override
  public void onResume() {
    // The base flag is cleared before super.onResume runs.
    isFirst = false;
    super.onResume();
    // Every resume reloads page 1, so changes made on other screens show up on return.
    onRefresh();
  }

  @Override
  protected void loadData() {
    // Nothing is requested unless the user is logged in with a company account.
    if (isLogin() && isCompanyAccount()) {
      mViewModel.getJobRelease(mStatusType, mPageIndex, mPageSize);
    }
  }

  @Override
  public void onRefresh() {
    // Resetting to page 1 makes the list observer replace the data instead of appending.
    mPageIndex = 1;
    loadData();
  }

  @Override
  public void onLoadMore() {
    // The page is raised before loading, and the observer appends the reply because its page index
    // is above 1.
    mPageIndex++;
    loadData();
  }
}
