/*
 * Holds a latitude and longitude pair as doubles, read through two getters.
 */
package com.example.gn.model;

/**
 * A user's uploaded position.
 */
public class Location {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
