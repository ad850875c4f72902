package com.zendetor.job.ui.company.resumes.details;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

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
        // The configurator is created with the downloaded file and then applied with load(). The
        // options set before load() only take effect if they are set first.
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.defaultPage(0);
        configurator.enableAnnotationRendering(true);
        configurator.password(null);
        configurator.load();
        PDFView currentPdfView = parent.callback.outer.binding.pdfView;
        currentPdfView.zoomTo(currentPdfView.getMinZoom());
    }
}
