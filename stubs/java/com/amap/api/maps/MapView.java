/*
 * Stand-in for the 3D map SDK (com.amap.api.maps), whose map view draws with native code and
 * vendor tile servers that cannot load here. Written for this project from the calls the app
 * makes and the SDK's public docs; it keeps only the members the app uses.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The map view (a FrameLayout, as in the SDK): it owns one {@link AMap} and forwards the
 * activity's lifecycle to it; the map's markers and info windows are its child views.
 * onCreate restores the camera saved by onSaveInstanceState; onDestroy clears the map and drops
 * its pending callbacks.
 */
public class MapView extends FrameLayout {
    private final AMap map;
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFF2EFE9);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (created) return;
        created = true;
        map.restoreState(savedInstanceState);
    }

    /**
     * Does nothing in this stub, as do onPause and onLowMemory, unlike the SDK, where these calls
     * pass the activity's lifecycle on to the native map renderer.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveState(outState);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.layoutViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event) || super.onTouchEvent(event);
    }
}
