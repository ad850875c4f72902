/*
 * Wraps one AMap PoiItem from a map search with a select flag that starts false. The constructor
 * stores the item as given, null included, and nothing here clears other entries, so the list must
 * keep to a single choice itself.
 */
package com.zendetor.job.bean;

import com.amap.api.services.core.PoiItem;

/**
 * A place found by the map search, with its selection state in the result list.
 */
public class MapSearchBean {

    private PoiItem poiItem;
    private boolean select;

    public MapSearchBean(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
