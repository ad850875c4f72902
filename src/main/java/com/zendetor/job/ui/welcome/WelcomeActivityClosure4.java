/*
 * Copies the "style" value from the company list page config response into
 * WelcomeActivity.companyListViewType, logging the raw data and the resulting value.
 */
package com.zendetor.job.ui.welcome;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivityClosure4 extends BaseActivity<MainViewModel, ActivityWelcomeBinding>.OnCallback<String> {
    public final WelcomeActivity welcomeActivity;

    public WelcomeActivityClosure4(WelcomeActivity welcomeActivity) {
        // The qualified super call binds this BaseActivity inner callback to the given activity.
        welcomeActivity.super();
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.v("22222-----职位列表、简历列表、企业列表 data : " + data);
        try {
            // Malformed JSON or a missing "style" key keeps the previous value, "1" by default; a
            // number such as 3 under "style" is stored as "3".
            JSONObject json = new JSONObject(data);
            if (json.has("style")) {
                WelcomeActivity.companyListViewType = json.getString("style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.v("22222-----职位列表、简历列表、企业列表 companyListViewType : " + WelcomeActivity.companyListViewType);
    }
}
