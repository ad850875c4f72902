/*
 * Stand-in for the 3D map SDK (com.amap.api.maps), whose map view draws with native code and
 * vendor tile servers that cannot load here. Written for this project from the calls the app
 * makes and the SDK's public docs; it keeps only the members the app uses.
 */
package com.amap.api.maps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map behind a {@link MapView} or {@link TextureMapView}. There are no tiles: the view stays a
 * plain background, but the camera, markers and info windows are real. Markers are image views
 * placed by a Web-Mercator projection of the camera (256-pixel world at zoom 0, the camera target
 * at the view centre or at {@link #setPointToCenter}); tapping one calls the marker-click listener
 * (unhandled: opens its info window). A tap on the map calls the map-click listener with the point
 * under the finger; a drag pans the camera unless gestures are off; every touch goes to the
 * map-touch listener. Camera changes (moveCamera, animateCamera, drags) are reported to the
 * camera-change listener later on the main thread, coalesced like a rendered frame, so a listener
 * set right after moveCamera still hears of that move. setMyLocationEnabled(true) takes one fix
 * from the location setting (see {@link LocationSetting}) and reports it to the my-location
 * listener, moving the camera there for the centring location types.
 */
public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256d;
    private static final double MAX_LAT = 85.05112878d;
    private static final double EARTH_RADIUS_M = 6378137d;

    private final FrameLayout host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, ImageView> markerViews = new IdentityHashMap<>();
    private final MarkerHost markerHost = new MarkerHost();

    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int pointToCenterX = -1;
    private int pointToCenterY = -1;
    private int markerCount;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;

    private boolean cameraReportPending;
    private boolean cameraFinishPending;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    AMap(FrameLayout host) {
        this.host = host;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        setCamera(update.applyTo(camera));
        reportCamera(true);
    }

    /** Same as {@link #moveCamera}: there are no frames to animate through. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Metres covered by one pixel at the camera's zoom and latitude. */
    public float getScalePerPixel() {
        double lat = Math.toRadians(camera.target.latitude);
        return (float) (Math.cos(lat) * 2 * Math.PI * EARTH_RADIUS_M / worldSize(camera.zoom));
    }

    /** Puts the camera target at this pixel of the view instead of at its centre. */
    public void setPointToCenter(int x, int y) {
        pointToCenterX = x;
        pointToCenterY = y;
        layoutViews();
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null || destroyed) return null;
        Marker marker = new Marker(markerHost, options, "Marker" + (++markerCount));
        ImageView view = new ImageView(host.getContext());
        view.setOnClickListener(v -> onMarkerTapped(marker));
        markers.add(marker);
        markerViews.put(marker, view);
        showIcon(marker, view);
        host.addView(view, wrapContent());
        layoutViews();
        return marker;
    }

    /** The markers now on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        // This returns all markers, off-screen and hidden ones included, unlike the SDK, which
        // lists only the markers within the current screen.
        return new ArrayList<>(markers);
    }

    /** Removes every marker (and so any open info window). */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** true starts one fix (reported later on the main thread); false drops the location layer. */
    public void setMyLocationEnabled(boolean enabled) {
        boolean start = enabled && !myLocationEnabled;
        myLocationEnabled = enabled;
        if (start) {
            // No location dot is drawn and no later fixes follow, unlike the SDK's location layer,
            // which shows the position on the map and keeps locating at the style's interval.
            mainHandler.post(this::deliverMyLocation);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last fix of the location layer, or null before one arrived. */
    public Location getMyLocation() {
        return myLocation;
    }

    // ---- used by the map views ----

    void restoreState(Bundle state) {
        if (state != null && state.containsKey("amap.camera.lat")) {
            setCamera(new CameraPosition(new LatLng(state.getDouble("amap.camera.lat"),
                    state.getDouble("amap.camera.lng")), state.getFloat("amap.camera.zoom"), 0f, 0f));
        }
    }

    void saveState(Bundle out) {
        if (out == null) return;
        out.putDouble("amap.camera.lat", camera.target.latitude);
        out.putDouble("amap.camera.lng", camera.target.longitude);
        out.putFloat("amap.camera.zoom", camera.zoom);
    }

    void destroy() {
        clear();
        destroyed = true;
        myLocationEnabled = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Places the marker and info-window views for the current camera and view size. */
    void layoutViews() {
        for (Marker marker : markers) {
            ImageView view = markerViews.get(marker);
            LatLng position = marker.getPosition();
            boolean visible = marker.isVisible() && position != null;
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (!visible) continue;
            double[] p = toScreen(position);
            view.setTranslationX((float) (p[0] - view.getWidth() * marker.getOptions().getAnchorU()));
            view.setTranslationY((float) (p[1] - view.getHeight() * marker.getOptions().getAnchorV()));
        }
        if (infoWindowView != null && infoWindowMarker.getPosition() != null) {
            ImageView markerView = markerViews.get(infoWindowMarker);
            double[] p = toScreen(infoWindowMarker.getPosition());
            float top = (float) (p[1] - markerView.getHeight() * infoWindowMarker.getOptions().getAnchorV());
            infoWindowView.setTranslationX((float) (p[0] - infoWindowView.getWidth() / 2d));
            infoWindowView.setTranslationY(top - infoWindowView.getHeight());
        }
    }

    boolean onTouch(MotionEvent event) {
        if (destroyed) return false;
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        float x = event.getX();
        float y = event.getY();
        // Only one-finger taps and drags are handled; pinch zoom, double-tap zoom, rotate, tilt
        // and fling gestures of the SDK map do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) {
                    dragging = true;
                    ViewParent parent = host.getParent();
                    if (parent != null && uiSettings.isScrollGesturesEnabled()) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && uiSettings.isScrollGesturesEnabled()) {
                    double[] center = world(camera.target, camera.zoom);
                    setCamera(new CameraPosition(fromWorld(center[0] + lastX - x, center[1] + lastY - y, camera.zoom),
                            camera.zoom, camera.tilt, camera.bearing));
                    reportCamera(false);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && uiSettings.isScrollGesturesEnabled()) {
                    reportCamera(true);
                } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && mapClickListener != null) {
                    mapClickListener.onMapClick(fromScreen(x, y));
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    // ---- internals ----

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        LatLng target = position.target != null ? position.target : camera.target;
        camera = new CameraPosition(target, zoom, position.tilt, position.bearing);
        layoutViews();
    }

    private void reportCamera(boolean finished) {
        if (destroyed) return;
        cameraFinishPending |= finished;
        if (cameraReportPending) return;
        cameraReportPending = true;
        mainHandler.post(() -> {
            boolean finish = cameraFinishPending;
            cameraReportPending = false;
            cameraFinishPending = false;
            OnCameraChangeListener listener = cameraChangeListener;
            if (destroyed || listener == null) return;
            CameraPosition position = camera;
            listener.onCameraChange(position);
            if (finish) listener.onCameraChangeFinish(position);
        });
    }

    private void deliverMyLocation() {
        if (destroyed || !myLocationEnabled) return;
        AMapLocation location = LocationSetting.read();
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        boolean centers = type >= MyLocationStyle.LOCATION_TYPE_LOCATE
                && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && centers) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
    }

    private void onMarkerTapped(Marker marker) {
        boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!handled && !marker.isRemoved()) marker.showInfoWindow();
    }

    private void showIcon(Marker marker, ImageView view) {
        if (marker.getOptions().getIcon() != null) {
            marker.getOptions().getIcon().applyTo(view);
        } else {
            // A marker without an icon shows as a plain red dot 20 dp across, not as the SDK's
            // default pin image.
            int size = Math.round(20 * host.getResources().getDisplayMetrics().density);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFE5473C);
            dot.setSize(size, size);
            view.setImageDrawable(dot);
        }
    }

    private void openInfoWindow(Marker marker) {
        if (!marker.getOptions().isInfoWindowEnable()) return;
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) view = bubble(contents);
            }
        }
        if (view == null && (!TextUtils.isEmpty(marker.getTitle()) || !TextUtils.isEmpty(marker.getSnippet()))) {
            view = defaultInfoContents(marker);
        }
        if (view == null) return;
        closeInfoWindow();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        infoWindowMarker = marker;
        infoWindowView = view;
        host.addView(view, wrapContent());
        layoutViews();
    }

    private void closeInfoWindow() {
        if (infoWindowView != null) host.removeView(infoWindowView);
        infoWindowView = null;
        infoWindowMarker = null;
    }

    private View defaultInfoContents(Marker marker) {
        LinearLayout box = new LinearLayout(host.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        for (String line : new String[]{marker.getTitle(), marker.getSnippet()}) {
            if (TextUtils.isEmpty(line)) continue;
            TextView text = new TextView(host.getContext());
            text.setText(line);
            text.setTextColor(Color.BLACK);
            box.addView(text);
        }
        return bubble(box);
    }

    private View bubble(View contents) {
        FrameLayout frame = new FrameLayout(host.getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * host.getResources().getDisplayMetrics().density);
        frame.setBackground(background);
        int pad = Math.round(8 * host.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad, pad, pad);
        if (contents.getParent() instanceof ViewGroup) ((ViewGroup) contents.getParent()).removeView(contents);
        frame.addView(contents);
        return frame;
    }

    private static FrameLayout.LayoutParams wrapContent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2d, zoom);
    }

    private static double[] world(LatLng point, float zoom) {
        double size = worldSize(zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, point.latitude))));
        double x = (point.longitude + 180d) / 360d * size;
        double y = (0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360d - 180d;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    private double[] anchor() {
        double ax = pointToCenterX >= 0 ? pointToCenterX : host.getWidth() / 2d;
        double ay = pointToCenterY >= 0 ? pointToCenterY : host.getHeight() / 2d;
        return new double[]{ax, ay};
    }

    private double[] toScreen(LatLng point) {
        // Tilt and bearing are kept in the camera but ignored by this flat projection, unlike the
        // SDK, which tilts and rotates the drawn map and the marker positions with it.
        double[] p = world(point, camera.zoom);
        double[] c = world(camera.target, camera.zoom);
        double[] a = anchor();
        return new double[]{a[0] + p[0] - c[0], a[1] + p[1] - c[1]};
    }

    private LatLng fromScreen(float x, float y) {
        double[] c = world(camera.target, camera.zoom);
        double[] a = anchor();
        return fromWorld(c[0] + x - a[0], c[1] + y - a[1], camera.zoom);
    }

    /** What markers ask of the map that owns them. */
    private final class MarkerHost implements Marker.Host {
        @Override
        public void onMarkerChanged(Marker marker) {
            ImageView view = markerViews.get(marker);
            if (view != null) showIcon(marker, view);
            layoutViews();
        }

        @Override
        public void onMarkerInfoWindow(Marker marker, boolean show) {
            if (show) {
                openInfoWindow(marker);
            } else if (infoWindowMarker == marker) {
                closeInfoWindow();
            }
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            if (infoWindowMarker == marker) closeInfoWindow();
            ImageView view = markerViews.remove(marker);
            if (view != null) host.removeView(view);
            markers.remove(marker);
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }
    }
}
