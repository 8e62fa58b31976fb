/*
 * Pairs a display name with a phone number, both read-only through getters.
 */
package com.example.gn.model;

/**
 * A common service phone number and the name it belongs to.
 */
public class PhoneMenu {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
