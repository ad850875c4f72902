/*
 * Plain serializable holder with public mutable fields and no checks, so any field may be null.
 * Being Serializable, it can travel in an Intent or Bundle as one extra.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

import java.io.Serializable;

/**
 * One participant of a video call: the IM user id, the name and head image shown for them, and
 * (for the logged-in user) the signature the call service needs to let them into a room.
 */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
}
