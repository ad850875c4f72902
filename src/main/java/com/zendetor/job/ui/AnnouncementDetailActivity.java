/*
 * Shows one announcement: a header with its title, date, view count and rich-text body, then a
 * single mixed list of attachments, companies and jobs. The id arrives in the intent extras
 * through skipTo, initData sets up the adapter and observes the view model, and loadData asks for
 * the detail by that id. Each successful response refills the header and rebuilds the item list
 * from scratch. Row clicks are dispatched by the row's class: attachments go to openBrowser, while
 * companies and jobs open their own detail screens. openBrowser prefers an app that can view the
 * link, otherwise it queues a DownloadManager download.
 */
package com.zendetor.job.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.AnnouncementDetailAttachmentBinder;
import com.zendetor.job.adapter.AnnouncementDetailAttachmentTitleBinder;
import com.zendetor.job.adapter.AnnouncementDetailCompanyBinder;
import com.zendetor.job.adapter.AnnouncementDetailLineBinder;
import com.zendetor.job.adapter.AnnouncementDetailPositionBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.AnnouncementDetailAttachmentTitleBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.AnnouncementDetailLineBean;
import com.zendetor.job.databinding.ActivityAnnouncementDetailBinding;
import com.zendetor.job.databinding.HeaderAnnouncementDetailBinding;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.permissionx.guolindev.PermissionX;
import com.zzhoujay.richtext.RichText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AnnouncementDetailActivity extends BaseActivity<MainViewModel, ActivityAnnouncementDetailBinding> {
    /**
     * Flattened row list reused across responses; marker rows and data rows are mixed, so it holds
     * plain Objects.
     */
    List<Object> mItems;
    private int mId;
    /**
     * Fetched lazily by startDownload and kept for later downloads.
     */
    private DownloadManager downloadManager;
    BinderAdapter mBinderAdapter;
    HeaderAnnouncementDetailBinding mHeaderBinding;

    /**
     * The id is stored under the key "id", which initData reads back, so both overloads and
     * initData must agree on it.
     */
    public static void skipTo(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.skipIntent(AnnouncementDetailActivity.class, bundle);
    }

    public static void skipTo(BaseFragment fragment, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.skipIntent(AnnouncementDetailActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            // Inflated once and handed to the adapter as its header view on every success.
            mHeaderBinding = HeaderAnnouncementDetailBinding.inflate(getLayoutInflater());
            mBinderAdapter = new BinderAdapter();
            // The adapter picks a binder by the row object's class, so every class added to mItems
            // below needs a registration here; the attachment title and line beans are local
            // marker rows.
            mBinderAdapter.addItemBinder(AnnouncementDetailAttachmentTitleBean.class, new AnnouncementDetailAttachmentTitleBinder());
            mBinderAdapter.addItemBinder(AnnouncementDetailBean.Attachments.class, new AnnouncementDetailAttachmentBinder());
            mBinderAdapter.addItemBinder(AnnouncementDetailLineBean.class, new AnnouncementDetailLineBinder());
            mBinderAdapter.addItemBinder(AnnouncementDetailBean.CompanyList.class, new AnnouncementDetailCompanyBinder());
            mBinderAdapter.addItemBinder(AnnouncementDetailBean.JobList.class, new AnnouncementDetailPositionBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            mItems = new ArrayList<>();
            mViewModel.getAnnouncementDetailLiveData().observe(this, announcementDetailBeanResource -> {
                announcementDetailBeanResource.handler(new OnCallback<AnnouncementDetailBean>() {
                    @Override
                    public void onSuccess(AnnouncementDetailBean data) {
                        mHeaderBinding.tvAnnouncementTitle.setText(data.getTitle());
                        // updated_at is parsed by FormatDateUtils.getDate and reformatted with the
                        // pattern yyyy-MM-dd HH:mm.
                        mHeaderBinding.tvAnnouncementTime.setText("日期：" + FormatDateUtils.getTime(FormatDateUtils.getDate(data.getUpdated_at()), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                        mHeaderBinding.tvAnnouncementView.setText("浏览：" + data.getViews());
                        // TextUtils.isEmpty covers both null and empty content, and either case
                        // hides the view rather than rendering nothing.
                        if (TextUtils.isEmpty(data.getContent())) {
                            mHeaderBinding.tvAnnouncementContent.setVisibility(View.GONE);
                        } else {
                            RichText.from(data.getContent())
                                    .urlClick(url -> {
                                        WebViewActivity.skipTo(AnnouncementDetailActivity.this, url, "", false);
                                        return true;
                                    })
                                    .into(mHeaderBinding.tvAnnouncementContent);
                        }
                        // Cleared first so that a repeated success does not append duplicate rows.
                        mItems.clear();
                        if (data.getAttachments().size() > 0) {
                            mItems.add(new AnnouncementDetailAttachmentTitleBean());
                            for (AnnouncementDetailBean.Attachments attachments : data.getAttachments()) {
                                mItems.add(attachments);
                            }
                        }
                        // A divider goes before the companies only when there are any; its flag is
                        // true when attachments are above it.
                        if (data.getCompanyList().size() > 0) {
                            mItems.add(new AnnouncementDetailLineBean(data.getAttachments().size() > 0));
                        }
                        for (AnnouncementDetailBean.CompanyList companyList : data.getCompanyList()) {
                            mItems.add(companyList);
                        }
                        // Example: 2 attachments, 1 company, 3 jobs give title, attachment,
                        // attachment, line(true), company, line(false), job, job, job; with no
                        // companies the job divider takes the attachment flag instead.
                        if (data.getJobList().size() > 0) {
                            if (data.getCompanyList().size() > 0) {
                                mItems.add(new AnnouncementDetailLineBean(false));
                            } else {
                                mItems.add(new AnnouncementDetailLineBean(data.getAttachments().size() > 0));
                            }
                        }
                        for (AnnouncementDetailBean.JobList jobList : data.getJobList()) {
                            mItems.add(jobList);
                        }
                        // The header is set on every success, and the list is then replaced with
                        // the freshly built rows.
                        mBinderAdapter.setHeaderView(mHeaderBinding.getRoot());
                        mBinderAdapter.setList(mItems);
                    }
                });
            });
        }
    }

    @Override
    protected void setListener() {
        binding.titleAnnouncement.ivLeft.setOnClickListener(v -> {
            finish();
        });
        // The adapter is only created when initData found extras, so without them only the back
        // button is wired.
        if (mBinderAdapter == null) {
            return;
        }
        // Keeps the header visible even when the list has no rows.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's class name is compared with each item class, and at most one branch
            // matches a given row.
            Class<?> clazz = adapter.getItem(position).getClass();
            String className = clazz.getName();
            if (className.equals(AnnouncementDetailBean.Attachments.class.getName())) {
                AnnouncementDetailBean.Attachments attachments = (AnnouncementDetailBean.Attachments) adapter.getItem(position);
                String url = attachments.getLink();
                // The saved file name is the attachment name plus "." plus its extension.
                openBrowser(getContext(), url, "附件下载中", attachments.getName() + "." + attachments.getExt());//打开浏览器下载文件
            }
            if (className.equals(AnnouncementDetailBean.CompanyList.class.getName())) {
                AnnouncementDetailBean.CompanyList companyList = (AnnouncementDetailBean.CompanyList) adapter.getItem(position);
                CompanyDetailActivity.Companion.skipTo(AnnouncementDetailActivity.this,companyList.getId());
            }
            if (className.equals(AnnouncementDetailBean.JobList.class.getName())) {
                AnnouncementDetailBean.JobList jobList = (AnnouncementDetailBean.JobList) adapter.getItem(position);
                JobDetailActivity.skipTo(AnnouncementDetailActivity.this, jobList.getId());
            }
        });
    }

    /**
     * 有可处理该链接的应用时让用户选择浏览器下载，否则用DownloadManager下载（Android 10以下先申请存储权限）
     *
     * @param context  上下文
     * @param download 下载文件的url
     * @param description 描述信息
     * @param fileName 文件保存的名字
     */
    public void openBrowser(Context context, final String download, String description, String fileName) {
        // A plain VIEW intent for the link, used to find an app that can open it.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(download));
        // If any activity resolves the link, the user picks one in a chooser; DownloadManager is
        // used only when none does.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器来下载"));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, DownloadManager writes to the public Downloads dir without the
            // legacy storage permission.
            startDownload(download, description, fileName);
        } else {
            // Below Android 10 the download starts only when WRITE_EXTERNAL_STORAGE is fully
            // granted; if it is denied, nothing further happens.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()//在申请权限之前对用户进行解释
                    .onExplainRequestReason((scope, deniedList) -> {//被拒绝权限后再次弹出OK说明原因的提示框
                        scope.showRequestReasonDialog(deniedList, "需要存储权限", getString(R.string.sure), getString(R.string.cancel));
                    }).onForwardToSettings((scope, deniedList) -> {//禁止后提示前往设置
                scope.showForwardToSettingsDialog(deniedList, "需要存储权限，请前往设置中打开", getString(R.string.sure), getString(R.string.cancel));
            }).request((allGranted, grantedList, deniedList) -> {//请求权限后的回调，allGranted表示是否全部同意授权，grantedList表示同意授权的权限，而deniedList表示被拒绝的权限
                if (allGranted) {
                    startDownload(download, description, fileName);
                }
            });
        }
    }

    private void startDownload(String download, String description, String fileName) {
        // The request targets the same URL that openBrowser was given.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(download));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载
        //下载过程中在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //设置通知栏的标题，如果不设置，默认使用文件名
        request.setTitle(getString(R.string.name));
        // The description is the text passed by the click handler, shown under the notification
        // title.
        request.setDescription(description);
        request.setVisibleInDownloadsUi(true);
        //设置下载的路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //获取DownloadManager
        if (downloadManager == null) {
            // getSystemService may return null, hence the check before enqueueing.
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager!=null){
            //将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
            downloadManager.enqueue(request);
        }
    }

    @Override
    protected ActivityAnnouncementDetailBinding getViewBinding() {
        return ActivityAnnouncementDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // Requests the detail for mId, which stays 0 when the screen was opened without extras.
        mViewModel.getAnnouncementDetail(mId);
    }
}
