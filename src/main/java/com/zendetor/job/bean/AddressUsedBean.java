/*
 * Mutable holder for one saved address: every field is filled through its setter and read back
 * through its getter, with no checks or derived values in between.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One of the company's saved work addresses, as listed when a job address is picked. location holds
 * longitude at index 0 and latitude at index 1; lat and lng repeat them as numbers. select is set
 * by the screen to mark the chosen row and is not part of the reply.
 */
public class AddressUsedBean {

    /**
     * Stays 0 until a setter or the parser fills it.
     */
    private int id;
    private String name;
    private String address;
    /**
     * Nothing here keeps this list in step with lat and lng, because each setter changes only its
     * own field. The getter returns the stored list itself, so changes made through it show up in
     * this object.
     */
    private List<Double> location;
    private double lat;
    private double lng;
    /**
     * A new object starts false, so no row is chosen until the screen sets this flag.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
