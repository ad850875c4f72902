/*
 * Stand-in for the 3D map SDK (com.amap.api.maps), whose map view draws with native code and
 * vendor tile servers that cannot load here. Written for this project from the calls the app
 * makes and the SDK's public docs; it keeps only the members the app uses.
 */
package com.amap.api.maps.model;

/**
 * A marker on the map. It keeps its options (position, icon, title, snippet) and an app object;
 * changes go to the map that drew it, which redraws it, opens or closes its info window, or drops it.
 */
public final class Marker {
    /** Not in the SDK: the link from a marker back to the map that owns it. */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerInfoWindow(Marker marker, boolean show);

        void onMarkerRemoved(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private final String id;
    private Object object;
    private boolean removed;

    public Marker(Host host, MarkerOptions options, String id) {
        this.host = host;
        this.options = options;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        changed();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
        changed();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
        changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        changed();
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
        changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        if (!removed) host.onMarkerInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        if (!removed) host.onMarkerInfoWindow(this, false);
    }

    public boolean isInfoWindowShown() {
        return !removed && host.isInfoWindowShown(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        host.onMarkerRemoved(this);
    }

    private void changed() {
        if (!removed) host.onMarkerChanged(this);
    }
}
