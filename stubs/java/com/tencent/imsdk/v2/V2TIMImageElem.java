/*
 * Stand-in for the instant-messaging SDK's image element (com.tencent.imsdk.v2), part of the
 * in-memory replacement for the IM service. Nothing is uploaded: both sides live in this process,
 * so the image is offered by its local file URL.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The body of an image message. */
public class V2TIMImageElem {

    private final String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** The local path the sender picked. */
    public String getPath() {
        return path;
    }

    /** The stored versions of the image (here one: the original), filled in when it is sent. */
    public List<V2TIMImage> getImageList() {
        return new ArrayList<>(imageList);
    }

    /** One stored version of an image. */
    public static class V2TIMImage {

        private final int type;
        private final String uuid;
        private final String url;
        private final int width;
        private final int height;
        private final int size;

        V2TIMImage(int type, String uuid, String url, int width, int height, int size) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        /** One of {@link V2TIMMessage#V2TIM_IMAGE_TYPE_ORIGIN} and the others. */
        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }
    }
}
