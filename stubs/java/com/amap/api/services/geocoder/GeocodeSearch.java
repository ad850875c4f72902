/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding over the place list. Reverse geocoding gives the nearest place's province, city,
 * district, township and street number, its name as the building when it lies within the radius,
 * and (extensions "all") the places within the radius. The coordinate type is taken as is.
 * Geocoding gives the places whose name or address contains the text, or whose street address the
 * text contains, within the city when one this list knows is given. The async calls answer later
 * on the main thread with code 1000, or with the error code (1901: no point / empty text).
 */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final String ALL = "all";
    public static final String BASE = "base";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored and nothing is checked or thrown here, unlike the SDK, whose
     * constructor throws AMapException when the privacy terms have not been shown and agreed.
     */
    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query == null ? null : query.getPoint();
        PlaceList.Place nearest = PlaceList.nearest(point);
        if (nearest == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        double distance = PlaceList.distance(nearest, point);
        boolean within = distance <= query.getRadius();
        List<PoiItem> pois = new ArrayList<>();
        if (ALL.equals(query.getExtensions())) {
            List<PlaceList.Place> near = new ArrayList<>();
            for (PlaceList.Place place : PlaceList.all()) {
                if (PlaceList.distance(place, point) <= query.getRadius()) near.add(place);
            }
            near.sort((x, y) -> Double.compare(PlaceList.distance(x, point), PlaceList.distance(y, point)));
            for (PlaceList.Place place : near) {
                PoiItem item = place.toPoiItem();
                item.setDistance((int) Math.round(PlaceList.distance(place, point)));
                pois.add(item);
            }
        }
        String format = nearest.province + nearest.city + nearest.district + nearest.township
                + (within ? nearest.name : nearest.address());
        return new RegeocodeAddress(format, nearest.province, nearest.city, nearest.cityCode, nearest.district,
                nearest.adCode, nearest.township, within ? nearest.name : "",
                new StreetNumber(nearest.street, nearest.number, (float) distance), pois);
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The search itself runs on the main thread when the posted task comes up, whereas the SDK
        // does the work on a background thread and only delivers the listener callback on the main
        // thread; only the callback's thread matches the SDK.
        mainHandler.post(() -> {
            RegeocodeAddress address = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                address = getFromLocation(query);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), code);
        });
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        String text = query == null ? "" : query.getLocationName().replaceAll("\\s+", "");
        if (text.isEmpty()) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        boolean cityFilter = PlaceList.knowsCity(query.getCity());
        List<GeocodeAddress> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.all()) {
            if (cityFilter && !PlaceList.inCity(place, query.getCity())) continue;
            String full = place.province + place.city + place.district + place.township + place.address();
            boolean byName = place.name.contains(text) || text.contains(place.name);
            boolean byAddress = full.contains(text) || text.contains(place.address());
            if (!byName && !byAddress) continue;
            found.add(new GeocodeAddress(place.province + place.city + place.district + place.address(),
                    place.province, place.city, place.district, place.township, place.adCode, place.point(),
                    byName ? "兴趣点" : "门牌号"));
        }
        return found;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        mainHandler.post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                found = getFromLocationName(query);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found), code);
        });
    }
}
