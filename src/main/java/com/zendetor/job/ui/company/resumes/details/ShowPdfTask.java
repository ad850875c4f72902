package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import f.h.a.a.k.a_2;

import java.io.File;

/**
 * Posted through the handler so that the PDF view is touched on the thread that owns that handler.
 */
public class ShowPdfTask implements Runnable {
    final String filePath;
    final FileDownloadListener parent;

    public ShowPdfTask(FileDownloadListener parent, String filePath) {
        this.parent = parent;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        parent.callback.outer.binding.pdfView.setVisibility(View.VISIBLE);
        PDFView pdfView = parent.callback.outer.binding.pdfView;
        // 用下载好的文件配置 PDF 视图
        File file = new File(filePath);
        // The configurator is created with the downloaded file and then applied with a(). The
        // fields set before a() only take effect if they are assigned first.
        PDFView.b_2 configurator = pdfView.new b_2(new a_2(file), null);
        configurator.b = 0;
        configurator.c = true;
        configurator.d = null;
        configurator.a();
        PDFView currentPdfView = parent.callback.outer.binding.pdfView;
        currentPdfView.t = currentPdfView.b;
    }
}
