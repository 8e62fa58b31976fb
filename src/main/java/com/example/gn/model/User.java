/*
 * Holds a user's id, username, nickname, headerurl and type; only nickname and headerurl can be
 * changed once the object exists.
 */
package com.example.gn.model;

/**
 * A signed-in user or a bound family member; type 1 shares its location, type 2 does not.
 */
public class User {
    private String id;
    private String username;
    private String nickname;
    private String headerurl;
    private int type;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Nickname and headerurl are the only fields with setters, so id, username and type keep
     * whatever values the object was created with.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderurl() {
        return headerurl;
    }

    public void setHeaderurl(String headerurl) {
        this.headerurl = headerurl;
    }

    public int getType() {
        return type;
    }
}
