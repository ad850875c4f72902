/*
 * Stand-in for the real-time video SDK's beauty-filter settings (com.tencent.liteav.beauty). The
 * filters run in native code that cannot load here; the stand-in keeps the values only.
 */
package com.tencent.liteav.beauty;

/** Beauty-filter settings of the local camera picture. */
public interface TXBeautyManager {

    int TXBeautyStyleSmooth = 0;
    int TXBeautyStyleNature = 1;

    void setBeautyStyle(int beautyStyle);

    void setBeautyLevel(float beautyLevel);

    void setWhitenessLevel(float whitenessLevel);

    void setRuddyLevel(float ruddyLevel);
}
