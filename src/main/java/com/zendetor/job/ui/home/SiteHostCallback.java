/*
 * A shared INSTANCE with no state; the host lives in SystemConst, so the result depends on what
 * was stored before.
 */
package com.zendetor.job.ui.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

/**
 * The site's share host, fetched when the home page starts: stored for share links. When none was
 * stored before and none came back, the user is told that shared links may not work.
 */
public final class SiteHostCallback implements OnGetSiteHostListener {
    public static final SiteHostCallback INSTANCE = new SiteHostCallback();

    private SiteHostCallback() {
    }

    @Override
    public void onSiteHost(String siteName, String host) {
        // Three cases: nothing stored and no host gives the toast only; a non-empty host replaces
        // whatever was stored; a stored URL with an empty host keeps the old URL without a
        // message.
        if (TextUtils.isEmpty(SystemConst.getSiteUrl()) && TextUtils.isEmpty(host)) {
            ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
        } else if (!TextUtils.isEmpty(host)) {
            SystemConst.setSiteUrl(host);
        }
    }
}
