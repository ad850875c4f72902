/*
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.message). The real agent needs Umeng's
 * push servers and native code, neither of which can be had here. This one keeps what the app
 * sets (app key, resource package, display limit, message and click handlers, aliases per type),
 * registers locally with a device token derived from the app, and hands messages posted to it to
 * the app's handlers:
 *   PushAgent.deliver(context, msg)  - a push arrives: the message handler gets it (only once the
 *                                      agent has registered; an unregistered device gets nothing)
 *   PushAgent.click(context, msg)    - its notification is tapped: the click handler gets it
 *   PushAgent.dismiss(context, msg)  - its notification is swiped away
 */
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PushAgent {

    private static PushAgent instance;
    private static String setupAppKey;
    private static String setupSecret;

    private final Context context;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String registrationId;
    /** Bound aliases, by alias type. */
    private final Map<String, Set<String>> aliases = new LinkedHashMap<>();
    /** Ids of the notifications shown, oldest first. */
    private final Deque<Integer> shownIds = new ArrayDeque<>();
    private int nextId = 1;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    /** Records the push app key and message secret. */
    public static synchronized void setup(Context context, String appKey, String messageSecret) {
        // Only stored, never checked here; register uses this key ahead of the one UMConfigure
        // holds.
        setupAppKey = appKey;
        setupSecret = messageSecret;
    }

    /** Forgets everything the app set, as on a fresh install. */
    public static synchronized void reset() {
        instance = null;
        setupAppKey = null;
        setupSecret = null;
    }

    public synchronized void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public synchronized String getResourcePackageName() {
        return resourcePackageName;
    }

    /** At most this many notifications stay in the status bar; 0 means no limit. */
    public synchronized void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = Math.max(0, number);
    }

    public synchronized int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public synchronized void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public synchronized UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public synchronized void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public synchronized UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /**
     * Registers this device: fails when UMConfigure.init has not run or no app key was given,
     * otherwise succeeds with the device token (the same one every time for the same app).
     */
    public void register(UPushRegisterCallback callback) {
        String token;
        String failure = null;
        synchronized (this) {
            String appKey = !TextUtils.isEmpty(setupAppKey) ? setupAppKey : UMConfigure.getAppKey();
            if (!UMConfigure.getInitStatus()) {
                failure = "UMConfigure.init has not been called";
            } else if (TextUtils.isEmpty(appKey)) {
                failure = "no app key";
            } else if (registrationId == null) {
                // The Umeng SDK gets its device token from Umeng's servers; here it is computed
                // locally, so the same package and app key always give the same token and no
                // network is used.
                registrationId = deviceToken(context.getPackageName(), appKey);
            }
            token = registrationId;
        }
        // The callback runs synchronously on the caller's thread, after the lock is released,
        // whereas the Umeng SDK answers asynchronously once its servers reply.
        if (callback == null) {
            return;
        }
        if (failure != null) {
            callback.onFailure("-1", failure);
        } else {
            callback.onSuccess(token);
        }
    }

    /** The device token once registered, else null. */
    public synchronized String getRegistrationId() {
        return registrationId;
    }

    public synchronized boolean isRegistered() {
        return registrationId != null;
    }

    /** Binds one more alias of the given type. */
    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        String failure;
        synchronized (this) {
            failure = checkAlias(alias, type);
            if (failure == null) {
                // Aliases live only in this object's memory and are lost on reset or when the
                // process ends, whereas the Umeng SDK binds them on Umeng's servers.
                aliasesOf(type).add(alias);
            }
        }
        answer(callback, failure);
    }

    /** Binds the alias as the only one of its type. */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        String failure;
        synchronized (this) {
            failure = checkAlias(alias, type);
            if (failure == null) {
                Set<String> set = aliasesOf(type);
                set.clear();
                set.add(alias);
            }
        }
        answer(callback, failure);
    }

    /** Unbinds the alias from its type. */
    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        String failure;
        synchronized (this) {
            failure = checkAlias(alias, type);
            if (failure == null) {
                Set<String> set = aliases.get(type);
                if (set == null || !set.remove(alias)) {
                    failure = "alias not bound";
                }
            }
        }
        answer(callback, failure);
    }

    /** The aliases bound under the type. */
    public synchronized Set<String> getAliases(String type) {
        Set<String> set = aliases.get(type);
        return set == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }

    /**
     * A push arrives: hands the message to the app's message handler (or the plain one). Returns
     * false, and drops the message, when the agent has not registered.
     */
    public static boolean deliver(Context context, UMessage msg) {
        PushAgent agent = getInstance(context);
        UmengMessageHandler handler;
        synchronized (agent) {
            if (agent.registrationId == null) {
                return false;
            }
            handler = agent.messageHandler != null ? agent.messageHandler : new UmengMessageHandler();
        }
        handler.handleMessage(context, msg);
        return true;
    }

    /** The message's notification is tapped: hands it to the app's click handler. */
    public static void click(Context context, UMessage msg) {
        clickHandler(context).handleMessage(context, msg);
    }

    /** The message's notification is swiped away: tells the app's click handler. */
    public static void dismiss(Context context, UMessage msg) {
        clickHandler(context).dismissNotification(context, msg);
    }

    private static UmengNotificationClickHandler clickHandler(Context context) {
        PushAgent agent = getInstance(context);
        synchronized (agent) {
            return agent.notificationClickHandler != null
                    ? agent.notificationClickHandler : new UmengNotificationClickHandler();
        }
    }

    /** An id for a new notification; cancels the oldest ones beyond the display limit. */
    synchronized int nextNotificationId(NotificationManager manager) {
        int id = nextId++;
        shownIds.addLast(id);
        while (displayNotificationNumber > 0 && shownIds.size() > displayNotificationNumber) {
            manager.cancel(shownIds.removeFirst());
        }
        return id;
    }

    private String checkAlias(String alias, String type) {
        if (registrationId == null) {
            return "not registered";
        }
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(type)) {
            return "alias and type are required";
        }
        return null;
    }

    private Set<String> aliasesOf(String type) {
        Set<String> set = aliases.get(type);
        if (set == null) {
            set = new LinkedHashSet<>();
            aliases.put(type, set);
        }
        return set;
    }

    private static void answer(UPushAliasCallback callback, String failure) {
        if (callback != null) {
            callback.onMessage(failure == null, failure == null ? "" : failure);
        }
    }

    private static String deviceToken(String packageName, String appKey) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((packageName + "|" + appKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            // The 64 hex digits of the hash are cut to 44, the length of the device tokens the
            // Umeng SDK hands out.
            return hex.substring(0, 44);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
