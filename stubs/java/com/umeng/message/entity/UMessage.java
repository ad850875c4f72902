/*
 * Stand-in for the Umeng push SDK's message entity (com.umeng.message.entity), part of the push
 * stand-in (see PushAgent). A message is read from the push payload's JSON:
 *   {"msg_id": "...", "display_type": "notification" | "custom",
 *    "body": {"title", "text", "ticker", "after_open", "url", "activity", "custom"},
 *    "extra": {"key": "value", ...}}
 * and keeps that JSON as its raw form.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class UMessage {

    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    /** The payload's "extra" pairs; null when the payload has none. */
    public Map<String, String> extra;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("no message payload");
        }
        raw = json;
        msg_id = optString(json, "msg_id");
        display_type = optString(json, "display_type");
        if (display_type == null) {
            display_type = DISPLAY_TYPE_NOTIFICATION;
        }
        // Only these body fields are read; the sound, vibration, lights, image and builder
        // settings that the Umeng SDK's message carries are ignored here.
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = optString(body, "title");
            text = optString(body, "text");
            ticker = optString(body, "ticker");
            after_open = optString(body, "after_open");
            url = optString(body, "url");
            activity = optString(body, "activity");
            custom = optString(body, "custom");
        }
        if (after_open == null) {
            after_open = NOTIFICATION_GO_APP;
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            Map<String, String> map = new LinkedHashMap<>();
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, extras.isNull(key) ? null : String.valueOf(extras.get(key)));
            }
            extra = map;
        }
    }

    /** The payload the message was read from. */
    public JSONObject getRaw() {
        return raw;
    }

    private static String optString(JSONObject json, String name) {
        return json.has(name) && !json.isNull(name) ? json.optString(name) : null;
    }
}
