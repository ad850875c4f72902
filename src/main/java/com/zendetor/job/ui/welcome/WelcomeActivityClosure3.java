/*
 * Reads the "style" value from the app page config response into WelcomeActivity.jobListViewType
 * and logs the data before and the value after.
 */
package com.zendetor.job.ui.welcome;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivityClosure3 extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<String> {
    public final WelcomeActivity welcomeActivity;

    public WelcomeActivityClosure3(WelcomeActivity welcomeActivity) {
        // The qualified super call binds this BaseActivity inner callback to the given activity.
        welcomeActivity.super();
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.v("1111---职位列表、简历列表、企业列表 data : " + data);
        try {
            // Malformed JSON or a missing "style" key leaves the previous value (default "1");
            // getString turns a non-string value such as 2 into "2".
            JSONObject json = new JSONObject(data);
            if (json.has("style")) {
                WelcomeActivity.jobListViewType = json.getString("style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.v("1111---职位列表、简历列表、企业列表 jobListViewType : " + WelcomeActivity.jobListViewType);
    }
}
