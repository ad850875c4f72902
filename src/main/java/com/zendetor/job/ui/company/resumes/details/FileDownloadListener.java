/*
 * Receives the saved resume file path and posts a ShowPdfTask with that path to the download
 * callback's handler, so the PDF is shown on that handler's thread. Download failures do nothing
 * here.
 */
package com.zendetor.job.ui.company.resumes.details;

import com.zendetor.job.utils.MyUtils;

import okhttp3.Call;

import java.io.IOException;

public class FileDownloadListener implements MyUtils.DownloadFileListener {
    final CompanyResumeDetailActivityClosure13 callback;

    public FileDownloadListener(CompanyResumeDetailActivityClosure13 callback) {this.callback = callback;}

    @Override
    public void onResponse(String filePath) {
        callback.handler.post(new ShowPdfTask(this,filePath));
    }

    @Override
    public void onFailure(Call call, IOException e) { }
}
