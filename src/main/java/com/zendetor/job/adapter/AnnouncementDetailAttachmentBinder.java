/*
 * Item binder for attachment rows of the announcement detail list, reusing the shared row from
 * AnnouncementDetailRows: the tag shows the file type, the text shows the full file name, and the
 * end slot shows a download label.
 */
package com.zendetor.job.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 公告详情：附件
 * <p>
 * One attachment: its file name (name.ext) in the main colour and a "下载" mark; a tap on the row
 * downloads it (the screen's item click).
 */
public class AnnouncementDetailAttachmentBinder
        extends BaseItemBinder<AnnouncementDetailBean.Attachments, AnnouncementDetailRows.RowHolder> {

    @NonNull
    @Override
    public AnnouncementDetailRows.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnnouncementDetailRows.row(parent);
    }

    @Override
    public void convert(@NonNull AnnouncementDetailRows.RowHolder holder, AnnouncementDetailBean.Attachments data) {
        String ext = data.getExt();
        // With no extension the tag reads "文件"; otherwise the extension is upper-cased, so "pdf"
        // shows as "PDF".
        AnnouncementDetailRows.setTag(holder.tag, TextUtils.isEmpty(ext) ? "文件" : ext.toUpperCase(), MyThemeUtils.mMainColorRes);
        holder.tag.setVisibility(View.VISIBLE);
        // A null name becomes empty, so the concatenation below never prints "null".
        String name = data.getName() == null ? "" : data.getName();
        // The dot is added only when an extension exists: name "report" with ext "pdf" gives
        // "report.pdf", and with no ext just "report".
        holder.text.setText(TextUtils.isEmpty(ext) ? name : name + "." + ext);
        holder.text.setTextColor(MyThemeUtils.mMainColorRes);
        holder.end.setText("下载");
    }
}
