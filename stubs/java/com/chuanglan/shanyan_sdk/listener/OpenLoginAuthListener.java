/*
 * Stand-in for the one-key login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk.listener); see
 * OneKeyLoginManager.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
