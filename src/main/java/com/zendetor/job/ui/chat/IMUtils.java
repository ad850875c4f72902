/*
 * Static wrappers over the Tencent IM V2TIM SDK singletons. They cover SDK startup, login and
 * logout, conversation and message queries, message creation and sending, listener registration,
 * and decoding message payloads into IMChatConvBean. Results are delivered through the SDK
 * callbacks passed in rather than returned. login replaces an existing session by logging out
 * first. formatChatConvBean reads a message's local custom data or custom element bytes to rebuild
 * the app's chat payload.
 */
package com.zendetor.job.ui.chat;

import android.content.Context;
import android.text.TextUtils;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class IMUtils {

    /**
     * 腾讯云SDK初始化
     *
     * @param applicationContext application上下文
     */
    public static void initIMSDK(Context applicationContext, int sdkAppID) {
        //初始化 IMSDK
        V2TIMSDKConfig config = new V2TIMSDKConfig();

        //设置 log 输出级别
        config.setLogLevel(4);
        //初始化 SDK 并设置 V2TIMSDKListener 的监听对象
        V2TIMManager.getInstance().initSDK(applicationContext, sdkAppID, config, new V2TIMSDKListener() {

            @Override
            public void onConnecting() {
                LogUtils.d("正在连接到腾讯云服务器");
            }

            @Override
            public void onConnectSuccess() {
                LogUtils.d("已经成功连接到腾讯云服务器");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                // The code and error arguments are not included in the log line.
                LogUtils.d("连接腾讯云服务器失败");
            }

        });
    }

    /**
     * 获取当前登录用户的userID
     *
     * @return
     */
    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * 登录成功后可设置本地会话监听器
     *
     * @param listener
     */
    public static void setConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().setConversationListener(listener);
    }

    public static void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    /**
     * 获取当前的全部会话列表
     *
     * @param nextSeq  分页拉取的游标，第一次默认取传 0 ，后续分页拉传 nextSeq = v2TIMConversationResult.nextSeq
     * @param callback
     */
    public static void getConversationList(long nextSeq, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Page size is fixed at 50 conversations per call.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 50, callback);
    }

    /**
     * 获得历史消息列表
     *
     * @param userID    对方userID
     * @param count     一次获取到消息数量
     * @param lastMsgID 最后一条消息的msgID
     * @param callback
     */
    public static void getMessageList(String userID, int count, V2TIMMessage lastMsgID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // lastMsgID is a V2TIMMessage anchor rather than an ID string, and it is passed straight
        // to the SDK.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, lastMsgID, callback);
    }

    /**
     * 登录
     *
     * @param userID
     * @param userSig
     * @param callback
     */
    public static void login(String userID, String userSig, V2TIMCallback callback) {
        // An empty or null userID returns without invoking the callback, so a caller waiting on it
        // gets no result.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        // 已登录时先退出再登录
        if (1 == V2TIMManager.getInstance().getLoginStatus()) {
            // Login starts only from the logout's onSuccess; if logout fails, the empty onError
            // means neither login nor the caller's callback runs.
            logOut(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    V2TIMManager.getInstance().login(userID, userSig, callback);
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        } else {
            V2TIMManager.getInstance().login(userID, userSig, callback);
        }
    }

    /**
     * 退出登录
     *
     * @param callback
     */
    public static void logOut(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }


    public static V2TIMMessage createMessageText(String text) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        return v2TIMMessage;
    }

    /**
     * The byte array becomes the custom element payload that formatChatConvBean later decodes.
     */
    public static V2TIMMessage createMessageCustom(byte[] data) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data);
        return v2TIMMessage;
    }

    /**
     * 发送消息
     *
     * @param v2TIMMessage
     */
    public static void sendMessage(V2TIMMessage v2TIMMessage, String userId, V2TIMSendCallback<V2TIMMessage> callback) {
        // The offline push info has an empty title and description and leaves push enabled through
        // disablePush(false).
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setTitle("");
        v2TIMOfflinePushInfo.setDesc("");
        v2TIMOfflinePushInfo.disablePush(false);
        // The message goes to userId as receiver, with null for the group ID, priority 0 and
        // onlineUserOnly false.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 0, false, v2TIMOfflinePushInfo, callback);
    }

    /**
     * 标记单聊消息已读
     */
    public static void markMessageAsRead(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, callback);
    }

    /**
     * 设置消息监听器
     *
     * @param listener
     */
    public static void setMessageListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    /**
     * This registers through the same conversation-manager call as setConversationListener, so the
     * listener gets whatever conversation callbacks it overrides, not only unread-count changes.
     */
    public static void setOnTotalUnreadMessageCountChanged(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().setConversationListener(listener);
    }

    public static void removeMessageListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /**
     * 撤回消息
     */
    public static void revokeMessage(V2TIMMessage mMessage, V2TIMCallback v2TIMCallback) {
        V2TIMManager.getMessageManager().revokeMessage(mMessage, v2TIMCallback);
    }

    /**
     * 删除指定会话
     */
    public static void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID, callback);
    }

    /**
     * 删除消息
     */
    public static void deleteMessages(ArrayList<V2TIMMessage> mSelectMsgList, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().deleteMessages(mSelectMsgList, callback);
    }

    public static boolean isKefu(String userId) {
        // This is a case-sensitive substring test; a null userId throws NullPointerException.
        return userId.contains("ADMIN");
    }

    public static void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }


    /**
     * 获取消息内容
     *
     * @param v2TIMMessage
     * @return
     */
    public static IMChatConvBean formatChatConvBean(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                // Locally stored custom data, when present, takes priority over the element's own
                // bytes.
                String customJson = v2TIMMessage.getLocalCustomData();
                if (TextUtils.isEmpty(customJson)) {
                    byte[] customData = v2TIMMessage.getCustomElem().getData();
                    if (customData == null) {
                        return null;
                    }
                    // new String(byte[]) decodes with the platform default charset.
                    customJson = new String(customData);
                    // This is a plain substring search for the quoted key "type": a payload such
                    // as {"type":...} is parsed as IMChatConvBean, while {"roomId":12} becomes a
                    // VIDEO_CALL bean.
                    if (customJson.contains("\"type\"")) {
                        return GsonUtils.getGson().fromJson(customJson, IMChatConvBean.class);
                    } else {
                        // 不含type字段的自定义消息按视频通话处理
                        IMChatConvBean imChatConvBean = new IMChatConvBean();
                        imChatConvBean.setType("VIDEO_CALL");
                        try {
                            IMChatConvBean.VideoCallBean videoCallBean = GsonUtils.getGson().fromJson(customJson, IMChatConvBean.VideoCallBean.class);
                            imChatConvBean.setVideoCallBean(videoCallBean);
                        } catch (Exception e) {
                            // A payload that fails to parse as VideoCallBean still yields a
                            // VIDEO_CALL bean, only without call details.
                            imChatConvBean.setVideoCallBean(null);
                        }
                        return imChatConvBean;
                    }
                }
                return GsonUtils.getGson().fromJson(customJson, IMChatConvBean.class);
            } catch (Exception e) {
                // Any parse or access failure in the custom branch becomes a null result.
                return null;
            }
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            // Text messages only yield a bean when local custom data is attached; the text itself
            // is not read.
            try {
                String localJson = v2TIMMessage.getLocalCustomData();
                if (!TextUtils.isEmpty(localJson)) {
                    return GsonUtils.getGson().fromJson(localJson, IMChatConvBean.class);
                }
            } catch (Exception ignored) {
            }
        }
        // Other element types, and text messages without local data, return null, so callers must
        // handle null.
        return null;
    }


}
