/*
 * Pairs a file's url with an oldname string through plain getters and setters, with no derived
 * state.
 */
package com.example.gn.model;

public class UploadFile {
    private String url;
    private String oldname;

    public String getOldname() {
        return oldname;
    }

    public String getUrl() {
        return url;
    }

    public void setOldname(String oldname) {
        this.oldname = oldname;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
