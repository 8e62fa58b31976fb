/*
 * Pairs a User object with a token string; both fields are only stored and returned, never
 * checked.
 */
package com.example.gn.model;

public class UserResponse {
    private User data;
    private String token;

    public User getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public void setData(User data) {
        this.data = data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
