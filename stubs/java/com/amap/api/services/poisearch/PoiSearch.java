/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in {@link PlaceList}.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * POI search over the place list. A keyword matches names, addresses and types; a category must
 * occur in the type. With a bound, only places within its radius count, nearest first (the city
 * is then ignored); without one, a city this list knows limits the search to it (an unknown city
 * code, such as "0", does not). A query with no keyword, no category and no bound is invalid
 * (code 1901). searchPOIAsyn answers later on the main thread with code 1000, or with the error
 * code and an empty result.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: keyword, category, city, page. Two equal queries ask the same thing. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private String extensions = "base";
        private boolean cityLimit;

        public Query(String query, String ctgr) {
            this(query, ctgr, "");
        }

        public Query(String query, String ctgr, String city) {
            this.queryString = query == null ? "" : query;
            this.category = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = Math.max(1, Math.min(50, size));
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 also means the first page. */
        public void setPageNum(int num) {
            pageNum = num;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setCityLimit(boolean limit) {
            cityLimit = limit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return pageSize == q.pageSize && pageNum == q.pageNum && cityLimit == q.cityLimit
                    && queryString.equals(q.queryString) && category.equals(q.category) && city.equals(q.city)
                    && Objects.equals(extensions, q.extensions);
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, pageSize, pageNum, extensions, cityLimit);
        }
    }

    /** A circle to search in: centre and radius in metres; results nearest first by default. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored and consent is never checked, unlike the SDK, whose constructor
     * throws AMapException when the privacy terms have not been shown and agreed.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public PoiResult searchPOI() throws AMapException {
        return search(query, bound);
    }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        // The query and bound are taken before posting, so later setQuery or setBound calls do not
        // change this request; the search then runs on the main thread, unlike the SDK, which
        // searches on a background thread and only calls back on the main thread.
        mainHandler.post(() -> {
            PoiResult result;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = search(q, b);
            } catch (AMapException e) {
                result = new PoiResult(q, b, new ArrayList<>(), 0, new ArrayList<>());
                code = e.getErrorCode();
            }
            if (listener != null) listener.onPoiSearched(result, code);
        });
    }

    public PoiItem searchPOIId(String poiId) throws AMapException {
        for (PlaceList.Place place : PlaceList.all()) {
            if (place.id.equals(poiId)) return place.toPoiItem();
        }
        throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void searchPOIIdAsyn(String poiId) {
        mainHandler.post(() -> {
            PoiItem item = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                item = searchPOIId(poiId);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) listener.onPoiItemSearched(item, code);
        });
    }

    private static PoiResult search(Query q, SearchBound b) throws AMapException {
        if (q == null || (q.getQueryString().trim().isEmpty() && q.getCategory().trim().isEmpty() && b == null)
                || (b != null && b.getCenter() == null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        boolean cityFilter = b == null && PlaceList.knowsCity(q.getCity());
        List<PlaceList.Place> found = new ArrayList<>();
        Map<String, Integer> otherCities = new LinkedHashMap<>();
        for (PlaceList.Place place : PlaceList.all()) {
            if (!PlaceList.matches(place, q.getQueryString()) || !place.type.contains(q.getCategory().trim())) continue;
            if (b != null && PlaceList.distance(place, b.getCenter()) > b.getRange()) continue;
            if (cityFilter && !PlaceList.inCity(place, q.getCity())) {
                otherCities.merge(place.city, 1, Integer::sum);
                continue;
            }
            found.add(place);
        }
        if (b != null && b.isDistanceSort()) {
            found.sort((x, y) -> Double.compare(PlaceList.distance(x, b.getCenter()), PlaceList.distance(y, b.getCenter())));
        } else if (!q.getQueryString().trim().isEmpty()) {
            String k = q.getQueryString().trim();
            found.sort((x, y) -> Boolean.compare(!x.name.contains(k), !y.name.contains(k)));
        }
        int size = q.getPageSize();
        int from = (Math.max(1, q.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            PoiItem item = found.get(i).toPoiItem();
            if (b != null) item.setDistance((int) Math.round(PlaceList.distance(found.get(i), b.getCenter())));
            page.add(item);
        }
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (found.isEmpty()) {
            for (Map.Entry<String, Integer> e : otherCities.entrySet()) {
                for (PlaceList.Place place : PlaceList.all()) {
                    if (place.city.equals(e.getKey())) {
                        suggestions.add(new SuggestionCity(place.city, place.cityCode, place.cityAdCode, e.getValue()));
                        break;
                    }
                }
            }
        }
        return new PoiResult(q, b, page, (found.size() + size - 1) / size, suggestions);
    }
}
