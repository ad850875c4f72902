/*
 * Stand-in for the instant-messaging SDK's text element (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service.
 */
package com.tencent.imsdk.v2;

/** The body of a text message. */
public class V2TIMTextElem {

    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
