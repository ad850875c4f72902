/*
 * Shows a downloaded resume PDF in the activity's pdfView on the handler's thread. It makes the
 * view visible and loads the file from the first page, with annotations and no password, then
 * resets the zoom.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class ShowResumePdfRunnable implements Runnable {
    public final ResumeDownloadListener listener;
    public final String filePath;

    public ShowResumePdfRunnable(ResumeDownloadListener listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    // 在 pdfView 中显示下载好的简历文件
    @Override
    public void run() {
        this.listener.callback.activity.binding.pdfView.setVisibility(View.VISIBLE);
        PDFView pdfView = this.listener.callback.activity.binding.pdfView;
        PDFView.Configurator configurator = pdfView.fromFile(new File(this.filePath));
        // These configurator options are set exactly as they appear here before load() loads the
        // file.
        configurator.defaultPage(0);
        configurator.enableAnnotationRendering(true);
        configurator.password(null);
        configurator.load();
        // The same view as pdfView above; the zoom is reset after load has been started.
        PDFView shownView = this.listener.callback.activity.binding.pdfView;
        shownView.resetZoom();
    }
}
