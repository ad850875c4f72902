/*
 * The in-memory store behind the stand-in for the instant-messaging SDK (com.tencent.imsdk.v2).
 * The real SDK talks to a cloud IM service that cannot be reached here; this store plays that
 * service for every user of the process: profiles, one-to-one conversations per user, both copies
 * of each message, unread counts, read state, revocation and deletion.
 *
 * Store changes happen at once, under one lock, on the calling thread. What the SDK reports
 * through callbacks and listeners is queued in an Outbox and posted to the main thread in order,
 * as the SDK calls back on the main thread. A listener event meant for a user is delivered only if
 * that user is still the logged-in one when it runs.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IMStore {

    static final Object LOCK = new Object();
    /** How long after sending a message may be revoked, as with the service's default. */
    static final long REVOKE_LIMIT_SECONDS = 120;
    static final String C2C_PREFIX = "c2c_";

    private static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** owner user ID -> conversation ID -> conversation. */
    private static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private static long lastSeq;
    private static long lastMsgNo;

    private IMStore() {
    }

    /** A refusal: the code and text handed to onError. */
    static final class Failure {
        final int code;
        final String desc;

        Failure(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    /** One user's side of a one-to-one conversation. */
    static final class Conv {
        final String owner;
        final String peer;
        final String id;
        /** Oldest first. */
        final List<V2TIMMessage> messages = new ArrayList<>();
        long orderKey;

        Conv(String owner, String peer) {
            this.owner = owner;
            this.peer = peer;
            this.id = C2C_PREFIX + peer;
        }

        int unread() {
            int n = 0;
            for (V2TIMMessage m : messages) {
                if (!m.self && !m.read && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                    n++;
                }
            }
            return n;
        }

        V2TIMMessage last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        int indexOf(String msgID) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).msgID.equals(msgID)) {
                    return i;
                }
            }
            return -1;
        }

        V2TIMConversation snapshot() {
            V2TIMUserFullInfo p = profiles.get(peer);
            String nick = p == null ? null : p.nickName;
            String showName = nick == null || nick.isEmpty() ? peer : nick;
            return new V2TIMConversation(id, peer, showName, p == null ? null : p.faceUrl,
                    unread(), last(), orderKey);
        }
    }

    /** Callbacks and listener events waiting to be posted to the main thread, in order. */
    static final class Outbox {
        private final List<String> owners = new ArrayList<>();
        private final List<Runnable> actions = new ArrayList<>();

        /** Runs whoever is logged in (a callback of the call being answered). */
        void always(Runnable action) {
            owners.add(null);
            actions.add(action);
        }

        /** Runs only if {@code owner} is the logged-in user when its turn comes. */
        void forUser(String owner, Runnable action) {
            owners.add(owner);
            actions.add(action);
        }

        void flush() {
            Looper main = Looper.getMainLooper();
            // Without a main looper, every action runs at once on the calling thread, whereas the
            // SDK always calls back on the main thread.
            Handler handler = main == null ? null : new Handler(main);
            for (int i = 0; i < actions.size(); i++) {
                final String owner = owners.get(i);
                final Runnable action = actions.get(i);
                Runnable guarded = () -> {
                    if (owner == null || owner.equals(V2TIMManager.getInstance().currentUser())) {
                        action.run();
                    }
                };
                if (handler == null) {
                    guarded.run();
                } else {
                    handler.post(guarded);
                }
            }
            owners.clear();
            actions.clear();
        }

        void success(V2TIMCallback cb) {
            if (cb != null) {
                always(cb::onSuccess);
            }
        }

        <T> void value(V2TIMValueCallback<T> cb, T value) {
            if (cb != null) {
                always(() -> cb.onSuccess(value));
            }
        }

        void fail(V2TIMCallback cb, Failure f) {
            if (cb != null) {
                always(() -> cb.onError(f.code, f.desc));
            }
        }

        <T> void fail(V2TIMValueCallback<T> cb, Failure f) {
            if (cb != null) {
                always(() -> cb.onError(f.code, f.desc));
            }
        }
    }

    // ---- identifiers and users -------------------------------------------------------------

    /** A user ID the service accepts: printable ASCII, 1 to 32 bytes. */
    static boolean isValidUserID(String userID) {
        if (userID == null || userID.isEmpty() || userID.length() > 32) {
            return false;
        }
        for (int i = 0; i < userID.length(); i++) {
            char c = userID.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    static String newMsgID() {
        synchronized (LOCK) {
            lastMsgNo++;
            return "msg-" + lastMsgNo + "-" + Long.toHexString(System.currentTimeMillis());
        }
    }

    private static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo(userID, null, null);
            profiles.put(userID, p);
        }
        return p;
    }

    /** Makes the user known to the store (login does this). */
    static void touchUser(String userID) {
        synchronized (LOCK) {
            profile(userID);
        }
    }

    /** Sets what is non-null of nickname and face URL; peers' conversations report the change. */
    static V2TIMUserFullInfo setProfile(String userID, String nickName, String faceUrl, Outbox out) {
        synchronized (LOCK) {
            V2TIMUserFullInfo p = profile(userID);
            if (nickName != null) {
                p.nickName = nickName;
            }
            if (faceUrl != null) {
                p.faceUrl = faceUrl;
            }
            for (Map<String, Conv> byId : conversations.values()) {
                Conv c = byId.get(C2C_PREFIX + userID);
                if (c != null) {
                    convEvent(out, c, false);
                }
            }
            return new V2TIMUserFullInfo(userID, p.nickName, p.faceUrl);
        }
    }

    /** The profiles of the known users among {@code userIDs}, in the order asked. */
    static List<V2TIMUserFullInfo> usersInfo(List<String> userIDs) {
        synchronized (LOCK) {
            List<V2TIMUserFullInfo> result = new ArrayList<>();
            for (String id : userIDs) {
                V2TIMUserFullInfo p = profiles.get(id);
                if (p != null) {
                    result.add(new V2TIMUserFullInfo(id, p.nickName, p.faceUrl));
                }
            }
            return result;
        }
    }

    // ---- conversations ---------------------------------------------------------------------

    private static Map<String, Conv> convsOf(String owner) {
        Map<String, Conv> byId = conversations.get(owner);
        if (byId == null) {
            byId = new LinkedHashMap<>();
            conversations.put(owner, byId);
        }
        return byId;
    }

    private static Conv find(String owner, String peer) {
        Map<String, Conv> byId = conversations.get(owner);
        return byId == null ? null : byId.get(C2C_PREFIX + peer);
    }

    static long totalUnread(String owner) {
        synchronized (LOCK) {
            long total = 0;
            Map<String, Conv> byId = conversations.get(owner);
            if (byId != null) {
                for (Conv c : byId.values()) {
                    total += c.unread();
                }
            }
            return total;
        }
    }

    private static List<V2TIMConversationListener> convListeners() {
        return V2TIMManager.getConversationManager().listeners();
    }

    private static List<V2TIMAdvancedMsgListener> msgListeners() {
        return V2TIMManager.getMessageManager().listeners();
    }

    private static void convEvent(Outbox out, Conv c, boolean isNew) {
        final List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c.snapshot()));
        out.forUser(c.owner, () -> {
            for (V2TIMConversationListener l : convListeners()) {
                if (isNew) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }

    static void unreadEvent(Outbox out, String owner) {
        final long total = totalUnread(owner);
        out.forUser(owner, () -> {
            for (V2TIMConversationListener l : convListeners()) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    /** What a fresh login reports: a finished sync and the user's unread total. */
    static void loginEvents(Outbox out, String owner) {
        out.forUser(owner, () -> {
            for (V2TIMConversationListener l : convListeners()) {
                // Start and finish are reported back to back with nothing fetched, because the
                // store already holds everything; the SDK reports finish only when its server sync
                // has ended.
                l.onSyncServerStart();
                l.onSyncServerFinish();
            }
        });
        unreadEvent(out, owner);
    }

    /** One page of the owner's conversations, most recently active first. */
    static V2TIMConversationResult conversationPage(String owner, long nextSeq, int count) {
        synchronized (LOCK) {
            List<Conv> all = new ArrayList<>(convsOf(owner).values());
            Collections.sort(all, (a, b) -> Long.compare(b.orderKey, a.orderKey));
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(all.size(), from + count);
            List<V2TIMConversation> page = new ArrayList<>();
            for (int i = from; i < to; i++) {
                page.add(all.get(i).snapshot());
            }
            return new V2TIMConversationResult(page, to, to >= all.size());
        }
    }

    /** Removes the owner's side of a conversation with all its messages; false if absent. */
    static boolean deleteConversation(String owner, String conversationID, Outbox out) {
        synchronized (LOCK) {
            Map<String, Conv> byId = conversations.get(owner);
            Conv c = byId == null ? null : byId.remove(conversationID);
            if (c == null) {
                return false;
            }
            final List<String> ids = new ArrayList<>(Collections.singletonList(conversationID));
            out.forUser(owner, () -> {
                for (V2TIMConversationListener l : convListeners()) {
                    l.onConversationDeleted(ids);
                }
            });
            if (c.unread() > 0) {
                unreadEvent(out, owner);
            }
            return true;
        }
    }

    // ---- messages --------------------------------------------------------------------------

    /** Checks that a message's content can be sent; fills in an image's stored version. */
    private static Failure prepareContent(V2TIMMessage msg) {
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return null;
        }
        String path = msg.imageElem.getPath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return new Failure(V2TIMErrorCode.ERR_SDK_COMM_FILE_NOT_FOUND, "file not found: " + path);
        }
        if (file.length() == 0) {
            return new Failure(V2TIMErrorCode.ERR_SDK_COMM_FILE_SIZE_EMPTY, "file is empty: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, bounds);
        } catch (RuntimeException ignored) {
            // Size unknown: reported as 0 x 0.
        }
        msg.imageElem.imageList.clear();
        // Only one original-type entry is kept here, pointing at the local file and keyed by the
        // message ID, whereas the service uploads the image and lists thumbnail, large and
        // original versions with download URLs.
        msg.imageElem.imageList.add(new V2TIMImageElem.V2TIMImage(V2TIMMessage.V2TIM_IMAGE_TYPE_ORIGIN,
                msg.msgID, Uri.fromFile(file).toString(), Math.max(bounds.outWidth, 0),
                Math.max(bounds.outHeight, 0), (int) file.length()));
        return null;
    }

    /**
     * Sends {@code msg} from {@code from} to {@code to}: stores the sender's copy (the object
     * passed in) and the receiver's copy, or neither for an online-only message, then queues the
     * sender's callback and both sides' events.
     */
    static Failure send(String from, String to, V2TIMMessage msg, V2TIMOfflinePushInfo pushInfo,
                        boolean onlineUserOnly, Outbox out, V2TIMSendCallback<V2TIMMessage> cb) {
        synchronized (LOCK) {
            if (msg.sent) {
                return new Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "the message was already sent");
            }
            Failure bad = prepareContent(msg);
            if (bad != null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                return bad;
            }
            V2TIMUserFullInfo sender = profile(from);
            profile(to);
            msg.sent = true;
            msg.sender = from;
            msg.userID = to;
            msg.self = true;
            msg.read = true;
            msg.peerRead = false;
            msg.nickName = sender.nickName;
            msg.faceUrl = sender.faceUrl;
            // The time comes from the device clock, in seconds; the service stamps messages with
            // its own server time.
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.seq = ++lastSeq;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.offlinePushInfo = pushInfo;
            boolean toSelf = from.equals(to);
            V2TIMMessage copy = toSelf ? null : msg.copyForReceiver();

            if (cb != null) {
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    // Progress is reported once, at 100, after the store has already taken the
                    // message; the SDK reports it step by step while the upload runs.
                    out.always(() -> cb.onProgress(100));
                }
                out.always(() -> cb.onSuccess(msg));
            }
            if (!onlineUserOnly) {
                Conv mine = find(from, to);
                boolean mineIsNew = mine == null;
                if (mineIsNew) {
                    mine = new Conv(from, to);
                    convsOf(from).put(mine.id, mine);
                }
                mine.messages.add(msg);
                mine.orderKey = msg.seq;
                convEvent(out, mine, mineIsNew);
            }
            if (copy != null) {
                out.forUser(to, () -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners()) {
                        l.onRecvNewMessage(copy);
                    }
                });
                if (!onlineUserOnly) {
                    Conv theirs = find(to, from);
                    boolean theirsIsNew = theirs == null;
                    if (theirsIsNew) {
                        theirs = new Conv(to, from);
                        convsOf(to).put(theirs.id, theirs);
                    }
                    theirs.messages.add(copy);
                    theirs.orderKey = copy.seq;
                    convEvent(out, theirs, theirsIsNew);
                    unreadEvent(out, to);
                }
            }
            return null;
        }
    }

    /**
     * {@code reader} reads the conversation with {@code peer}: its received messages become read,
     * the peer's copies peer-read, and the peer gets a read receipt.
     */
    static void markRead(String reader, String peer, Outbox out) {
        synchronized (LOCK) {
            Conv c = find(reader, peer);
            if (c == null || c.unread() == 0) {
                return;
            }
            for (V2TIMMessage m : c.messages) {
                if (!m.self && !m.read) {
                    m.read = true;
                    if (m.twin != null) {
                        m.twin.peerRead = true;
                    }
                }
            }
            convEvent(out, c, false);
            unreadEvent(out, reader);
            final List<V2TIMMessageReceipt> receipts = new ArrayList<>(Collections.singletonList(
                    new V2TIMMessageReceipt(reader, System.currentTimeMillis() / 1000)));
            out.forUser(peer, () -> {
                for (V2TIMAdvancedMsgListener l : msgListeners()) {
                    l.onRecvC2CReadReceipt(receipts);
                }
            });
        }
    }

    /** {@code actor} revokes a message they sent less than two minutes ago. */
    static Failure revoke(String actor, V2TIMMessage msg, Outbox out) {
        synchronized (LOCK) {
            Conv mine = msg.userID == null ? null : find(actor, msg.userID);
            int index = mine == null ? -1 : mine.indexOf(msg.msgID);
            if (index < 0) {
                return new Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "message not found");
            }
            V2TIMMessage stored = mine.messages.get(index);
            if (!stored.self) {
                return new Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS,
                        "only a message you sent can be revoked");
            }
            if (stored.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                return new Failure(V2TIMErrorCode.ERR_INVALID_PARAMETERS, "message already revoked");
            }
            if (System.currentTimeMillis() / 1000 - stored.timestamp > REVOKE_LIMIT_SECONDS) {
                return new Failure(V2TIMErrorCode.ERR_SVR_MSG_REVOKE_TIME_LIMIT,
                        "revoke time limit exceeded");
            }
            stored.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            convEvent(out, mine, false);
            V2TIMMessage copy = stored.twin;
            if (copy != null) {
                boolean wasUnread = !copy.read;
                copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                final String receiver = stored.userID;
                final String msgID = stored.msgID;
                out.forUser(receiver, () -> {
                    for (V2TIMAdvancedMsgListener l : msgListeners()) {
                        l.onRecvMessageRevoked(msgID);
                    }
                });
                Conv theirs = find(receiver, actor);
                if (theirs != null && theirs.indexOf(msgID) >= 0) {
                    convEvent(out, theirs, false);
                    if (wasUnread) {
                        unreadEvent(out, receiver);
                    }
                }
            }
            return null;
        }
    }

    /** Removes the owner's copies of the given messages; the other side keeps theirs. */
    static void deleteMessages(String owner, List<V2TIMMessage> messages, Outbox out) {
        synchronized (LOCK) {
            List<Conv> touched = new ArrayList<>();
            boolean unreadChanged = false;
            for (V2TIMMessage m : messages) {
                if (m == null || m.userID == null) {
                    continue;
                }
                Conv c = find(owner, m.userID);
                int index = c == null ? -1 : c.indexOf(m.msgID);
                if (index < 0) {
                    continue;
                }
                int before = c.unread();
                V2TIMMessage removed = c.messages.remove(index);
                removed.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                if (m != removed) {
                    m.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                }
                unreadChanged |= before != c.unread();
                if (!touched.contains(c)) {
                    touched.add(c);
                }
            }
            for (Conv c : touched) {
                convEvent(out, c, false);
            }
            if (unreadChanged) {
                unreadEvent(out, owner);
            }
        }
    }

    /**
     * Up to {@code count} messages of the owner's conversation with {@code peer} that are older
     * than {@code lastMsg} (all when it is null), newest first.
     */
    static List<V2TIMMessage> history(String owner, String peer, int count, V2TIMMessage lastMsg) {
        synchronized (LOCK) {
            List<V2TIMMessage> result = new ArrayList<>();
            Conv c = find(owner, peer);
            if (c == null) {
                return result;
            }
            int end = c.messages.size();
            if (lastMsg != null) {
                int index = c.indexOf(lastMsg.msgID);
                if (index >= 0) {
                    end = index;
                } else {
                    end = 0;
                    while (end < c.messages.size() && c.messages.get(end).seq < lastMsg.seq) {
                        end++;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(c.messages.get(i));
            }
            return result;
        }
    }

    /** Forgets everything: users, conversations, messages. */
    static void clear() {
        synchronized (LOCK) {
            profiles.clear();
            conversations.clear();
            lastSeq = 0;
        }
    }
}
