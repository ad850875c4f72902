/*
 * Callback for WeChatUtils.getWechatUserByCode; an implementation that updates views must post to
 * the main thread itself.
 */
package com.zendetor.job.utils.wechat;

import com.zendetor.job.bean.WechatUserInfoBean;

/**
 * Receives the WeChat profile fetched for an authorization code, or null when the lookup failed.
 * It is called on the background thread that made the lookup.
 */
public interface OnGetWechatUserInfoListener {
    void onGetWechatUserInfo(WechatUserInfoBean wechatUserInfoBean);
}
