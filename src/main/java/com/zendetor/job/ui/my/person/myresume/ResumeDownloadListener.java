package com.zendetor.job.ui.my.person.myresume;

import com.zendetor.job.utils.MyUtils;

import okhttp3.Call;

import java.io.IOException;

public class ResumeDownloadListener implements MyUtils.DownloadFileListener {
    public final MyResumeActivityClosure4 callback;

    public ResumeDownloadListener(MyResumeActivityClosure4 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(String filePath) {
        // onFailure is empty, so a failed download does nothing. A finished one is posted to the
        // activity's handler, which runs the PDF display with the saved file path.
        this.callback.handler.post(new ShowResumePdfRunnable(this, filePath));
    }
}
