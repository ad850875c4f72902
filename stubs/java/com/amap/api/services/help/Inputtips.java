/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

/**
 * Input tips: up to 10 places whose name or address contains the keyword. Places in the query's
 * city come first (only they count with city limit); with a location, nearer places come first
 * within each group. An empty keyword is invalid (code 1901). The async call answers later on the
 * main thread with code 1000, or with the error code and an empty list.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final int MAX_TIPS = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    public List<Tip> requestInputtips() throws AMapException {
        InputtipsQuery q = query;
        if (q == null || q.getKeyword().trim().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.all()) {
            if (!place.name.contains(q.getKeyword().trim()) && !PlaceList.matches(place, q.getKeyword())) continue;
            if (q.getCityLimit() && !PlaceList.inCity(place, q.getCity())) continue;
            found.add(place);
        }
        found.sort((x, y) -> {
            int byCity = Boolean.compare(!PlaceList.inCity(x, q.getCity()), !PlaceList.inCity(y, q.getCity()));
            if (byCity != 0 || q.getLocation() == null) return byCity;
            return Double.compare(PlaceList.distance(x, q.getLocation()), PlaceList.distance(y, q.getLocation()));
        });
        List<Tip> tips = new ArrayList<>();
        for (PlaceList.Place place : found.subList(0, Math.min(MAX_TIPS, found.size()))) {
            tips.add(new Tip(place.id, place.name, place.address(), place.province + place.city + place.district,
                    place.adCode, place.point(), place.type));
        }
        return tips;
    }

    public void requestInputtipsAsyn() {
        // The lookup runs on the main thread inside the posted task, whereas the SDK runs the
        // request on a background thread and posts only the callback to the main thread.
        mainHandler.post(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                tips = requestInputtips();
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) listener.onGetInputtips(tips, code);
        });
    }
}
