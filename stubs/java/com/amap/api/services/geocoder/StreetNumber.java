/*
 * Stand-in for the search SDK (com.amap.api.services), whose searches are answered by vendor
 * servers that cannot be reached here. Written for this project from the SDK's public docs and
 * the calls the app makes; it answers from the small place list in core.PlaceList.
 */
package com.amap.api.services.geocoder;

/** The street and house number nearest to a reverse-geocoded point, and how far away it is. */
public class StreetNumber {
    private final String street;
    private final String number;
    private final float distance;

    StreetNumber(String street, String number, float distance) {
        this.street = street;
        this.number = number;
        this.distance = distance;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public float getDistance() {
        return distance;
    }
}
