/*
 * Stand-in for the instant-messaging SDK's user profile (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. Only the nickname and the face URL are kept.
 */
package com.tencent.imsdk.v2;

/** A user's profile; a field left null by a setSelfInfo call stays unchanged. */
public class V2TIMUserFullInfo {

    String userID;
    String nickName;
    String faceUrl;

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
