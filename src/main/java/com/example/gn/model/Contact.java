/*
 * Holds an emergency contact's id, name and phone number as read-only values, exposed through
 * getters with no setters.
 */
package com.example.gn.model;

/**
 * An emergency contact of the signed-in user.
 */
public class Contact {
    private String id;
    private String username;
    private String phone;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }
}
