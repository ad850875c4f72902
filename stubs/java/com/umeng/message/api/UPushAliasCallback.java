/*
 * Stand-in for the Umeng push SDK's alias callback (com.umeng.message.api), the type of the
 * callback the app hands to PushAgent.addAlias; see PushAgent.
 */
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean isSuccess, String message);
}
