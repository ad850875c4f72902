/*
 * Stand-in for the instant-messaging SDK's custom element (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service.
 */
package com.tencent.imsdk.v2;

/** The body of a custom message: the app's own bytes, plus an optional description/extension. */
public class V2TIMCustomElem {

    private final byte[] data;
    private final String description;
    private final byte[] extension;

    /**
     * The SDK's custom element also has public setters; this one gets its data only through this
     * constructor.
     */
    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
