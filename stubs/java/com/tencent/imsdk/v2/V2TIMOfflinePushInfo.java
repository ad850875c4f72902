/*
 * Stand-in for the instant-messaging SDK's offline-push settings (com.tencent.imsdk.v2), part of
 * the in-memory replacement for the IM service. There is no push channel here: the settings are
 * kept on the sent message (V2TIMMessage.getOfflinePushInfo) and nothing is pushed.
 */
package com.tencent.imsdk.v2;

/** Title, text and switch of the notification a receiver who is offline would get. */
public class V2TIMOfflinePushInfo {

    private String title;
    private String desc;
    private byte[] ext;
    private boolean disablePush;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public byte[] getExt() {
        return ext;
    }

    public void disablePush(boolean disable) {
        this.disablePush = disable;
    }

    public boolean isDisablePush() {
        return disablePush;
    }
}
