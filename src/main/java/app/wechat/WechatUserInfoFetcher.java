/*
 * Runs the WeChat OAuth flow for one authorization code. It exchanges the code for an access token
 * and openid, uses both to fetch the user's profile, and packs the profile fields into a
 * WechatUserInfoBean for the listener. A failure in either request or in parsing delivers null
 * instead. A null listener is never called.
 */
package app.wechat;

import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.utils.wechat.OnGetWechatUserInfoListener;
import com.zendetor.job.utils.wechat.WeChatUtils;

import org.json.JSONObject;

public final class WechatUserInfoFetcher implements Runnable {

    public final String accessCode;
    public final OnGetWechatUserInfoListener listener;

    public WechatUserInfoFetcher(String code, OnGetWechatUserInfoListener onGetWechatUserInfoListener) {
        this.accessCode = code;
        this.listener = onGetWechatUserInfoListener;
    }

    @Override
    public final void run() {
        String code = this.accessCode;
        OnGetWechatUserInfoListener onGetWechatUserInfoListener = this.listener;
        try {
            // The value returned by WeChatUtils.getUrl is the response body, which is parsed as
            // the token JSON.
            String url = WeChatUtils.getUrl("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code");
            JSONObject tokenObject = new JSONObject(url);
            String accessToken = tokenObject.getString("access_token");
            String openId = tokenObject.getString("openid");
            // The profile request needs both the token and the openid from the first response, so
            // the two calls cannot be reordered.
            String userInfoResult = WeChatUtils.getUrl("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId);
            JSONObject userInfoObject = new JSONObject(userInfoResult);
            String nickname = userInfoObject.getString("nickname");
            // getInt and each getString throw when their field is missing, so a profile lacking
            // any field, unionid included, ends in the catch and yields null.
            int sex = userInfoObject.getInt("sex");
            String headImgUrl = userInfoObject.getString("headimgurl");
            String country = userInfoObject.getString("country");
            String province = userInfoObject.getString("province");
            String city = userInfoObject.getString("city");
            String unionId = userInfoObject.getString("unionid");
            // openId comes from the token response, not from the profile response.
            WechatUserInfoBean wechatUserInfoBean = new WechatUserInfoBean(nickname, sex, headImgUrl, country, province, city, unionId, openId);
            if (onGetWechatUserInfoListener != null) {
                onGetWechatUserInfoListener.onGetWechatUserInfo(wechatUserInfoBean);
            }
        } catch (Exception e) {
            if (onGetWechatUserInfoListener != null) {
                onGetWechatUserInfoListener.onGetWechatUserInfo(null);
            }
            e.printStackTrace();
        }
    }
}
